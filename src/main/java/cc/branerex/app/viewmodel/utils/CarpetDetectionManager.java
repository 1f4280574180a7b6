/*
 * Watches robot model streams for newly detected carpet areas and sends the confirmed ones, one at
 * a time, as modify-area requests. The latest task history entry starts the flow: a finished
 * CLEAN_MAP task on the active map triggers one unprocessed-carpet request per task id, and the
 * resulting areas fill a queue and notify the listener. After onUserNotifiedAboutNewCarpets, each
 * queued area is sent with its metadata cleared, and command statuses advance the queue; once the
 * queue is empty, an areas request is sent, and the next areas update ends the flow through
 * onAllCarpetsProcessed. onPause disposes the subscriptions and onResume re-creates them.
 */
package cc.branerex.app.viewmodel.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.AreasRequest;
import cc.branerex.app.robot.request.ModifyAreaRequest;
import cc.branerex.app.robot.request.UnprocessedCarpetAreasRequest;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.Areas;
import cc.branerex.robartsdk2.datatypes.CommandStatus;
import cc.branerex.robartsdk2.datatypes.TaskHistory;
import cc.branerex.robartsdk2.datatypes.TaskHistoryEntry;
import cc.branerex.robartsdk2.datatypes.TaskState;
import cc.branerex.robartsdk2.datatypes.TaskType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.ArrayBlockingQueue;

public class CarpetDetectionManager {
    private static final String TAG = "CarpetDetectionManager";
    private final RobotModel robotModel;
    private final UnprocessedCarpetAreasRequest unprocessedCarpetAreasRequest;
    private final AreasRequest areasRequest;
    private final ModifyAreaRequest modifyAreaRequest;
    private final CarpetDetectionManagerListener listener;
    @Nullable
    private CompositeDisposable compositeDisposable;
    /**
     * True from the moment the listener hears about new carpets until
     * onUserNotifiedAboutNewCarpets runs; while it is set, further carpet updates are ignored, so
     * the queue is not replaced mid-dialog.
     */
    private boolean isDialogVisible;
    /**
     * The head is the area currently being modified; it is removed only when a terminal command
     * status arrives. Capacity equals the number of areas received.
     */
    private ArrayBlockingQueue<Area> carpetAreasToProcess;
    /**
     * Id of the task whose unprocessed carpet areas were last requested, so the same task never
     * triggers a second request.
     */
    private int taskIdAreasAreRequestedFor;
    /**
     * Last entry acted on, used to ignore repeated emissions of an unchanged history.
     */
    private TaskHistoryEntry lastTaskHistoryEntry;
    /**
     * The user's answer, carried through unchanged to onAllCarpetsProcessed.
     */
    private boolean isEditingWanted;
    /**
     * Set whenever a modify request is sent; only while it is set does an areas update finish the
     * flow.
     */
    private boolean isAreasUpdateNeeded;
    @Nullable
    private Disposable modifyAreaCommandStatusDisposable;

    public CarpetDetectionManager(RobotModel robotModel, UnprocessedCarpetAreasRequest unprocessedCarpetAreasRequest, AreasRequest areasRequest, ModifyAreaRequest modifyAreaRequest, CarpetDetectionManagerListener listener) {
        this.robotModel = robotModel;
        this.unprocessedCarpetAreasRequest = unprocessedCarpetAreasRequest;
        this.areasRequest = areasRequest;
        this.modifyAreaRequest = modifyAreaRequest;
        this.listener = listener;
        taskIdAreasAreRequestedFor = 0;
        init();
        LoggingService.debug(TAG, "CarpetDetectionManager created");
    }

    private void init() {
        LoggingService.debug(TAG, "initializing");
        isDialogVisible = false;
        // Subscriptions are made here, at construction, and again in onResume after a pause.
        registerListeners();
    }

    public void onResume() {
        registerListeners();
    }

    public void onPause() {
        unregisterListeners();
    }

    private void unregisterListeners() {
        LoggingService.debug(TAG, "unregistering listeners");
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        unregisterForModifyAreaCommandStatus();
    }

    private void unregisterForModifyAreaCommandStatus() {
        LoggingService.debug(TAG, "unregistering for modify area request command status");
        if (modifyAreaCommandStatusDisposable != null && !modifyAreaCommandStatusDisposable.isDisposed()) {
            modifyAreaCommandStatusDisposable.dispose();
            modifyAreaCommandStatusDisposable = null;
        }
    }

    /**
     * The null check stops duplicate subscriptions when onResume follows construction without a
     * pause; unregisterListeners nulls the composite so the next onResume subscribes again. The
     * composite must exist before the register calls, because each of them adds to it.
     */
    private void registerListeners() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
            registerForActiveCarpetAreas();
            registerForAreas();
            registerForTaskHistory();
        }
    }

    private void registerForAreas() {
        Disposable disposable = robotModel.getAreas().getObservable().subscribe(this::onAreasUpdated,
                e -> LoggingService.reportAndPropagate(TAG, "error getting areas", e));
        compositeDisposable.add(disposable);
    }

    /**
     * The areas stream can emit for unrelated reasons, so only the first update after a modify
     * request counts as the end of processing.
     */
    private void onAreasUpdated(Areas areas) {
        if (!isAreasUpdateNeeded) {
            LoggingService.debug(TAG, "area update not interresting");
            return;
        }
        LoggingService.debug(TAG, "received areas update, we are done");
        isAreasUpdateNeeded = false;
        listener.onAllCarpetsProcessed(isEditingWanted);
        unregisterForModifyAreaCommandStatus();
    }

    private void registerForTaskHistory() {
        Disposable disposable = robotModel.getTaskHistory().getObservable().subscribe(this::onTaskHistoryUpdated,
                e -> LoggingService.reportAndPropagate(TAG, "error getting taskHistory", e));
        compositeDisposable.add(disposable);
    }

    private void registerForActiveCarpetAreas() {
        Disposable disposable = robotModel.getUnprocessedCarpetAreas().getObservable().subscribe(this::onUnprocessedCarpetAreasUpdated,
                e -> LoggingService.reportAndPropagate(TAG, "error getting areas", e));
        compositeDisposable.add(disposable);
    }

    /**
     * Updates are dropped if they are empty, belong to another map, or arrive while a dialog is
     * pending. For example, three areas for the active map create a queue of capacity 3 holding
     * all three, notify the listener with that map id, and mark the dialog visible.
     */
    private void onUnprocessedCarpetAreasUpdated(Areas areas) {
        LoggingService.debug(TAG, "unprocessed updated. Size: " + areas.getAreas().size());
        if (areas.getAreas().isEmpty()) {
            LoggingService.debug(TAG, "do nothing, it's empty");
            return;
        }
        if (areas.getMapId() != robotModel.getActiveMapId()) {
            LoggingService.debug(TAG, "detected carpets are not from the active map");
            return;
        }
        if (isDialogVisible) {
            LoggingService.debug(TAG, "dialog is already visible");
            return;
        }
        LoggingService.debug(TAG, "we will now notify the listener that the carpets have changed");
        carpetAreasToProcess = new ArrayBlockingQueue<>(areas.getAreas().size());
        carpetAreasToProcess.addAll(areas.getAreas());
        listener.onCarpetAreasUpdated(areas.getMapId());
        isDialogVisible = true;
    }

    /**
     * The last list element is treated as the newest task. Example: entry 42, a CLEAN_MAP task in
     * state DONE on the active map, with no earlier entry and a requested id of 0, sends the
     * request and records 42; a later emission that still ends with entry 42 stops at the
     * duplicate check.
     */
    private void onTaskHistoryUpdated(TaskHistory history) {
        if (history.getTaskHistoryEntries().isEmpty()) {
            LoggingService.debug(TAG, "empty taskHistory received");
            return;
        }
        int size = history.getTaskHistoryEntries().size();
        TaskHistoryEntry entry = history.getTaskHistoryEntries().get(size - 1);
        if (!isLastTaskACleanMapSuccess(entry)) {
            return;
        }
        if (entry.getMapId() != robotModel.getActiveMapId()) {
            return;
        }
        if (lastTaskHistoryEntry != null && entry.getId().equals(lastTaskHistoryEntry.getId())) {
            // already handled this task
            return;
        }
        lastTaskHistoryEntry = entry;
        LoggingService.debug(TAG, "taskIdAreasAreRequestedFor: " + taskIdAreasAreRequestedFor + ", last taskhistoryentries id: " + lastTaskHistoryEntry.getId());
        // This still guards the case where the recorded entry differs but its id matches the task
        // already requested, such as a first entry whose id equals the initial 0.
        if (taskIdAreasAreRequestedFor == lastTaskHistoryEntry.getId()) {
            // no need to request areas again
            return;
        }
        LoggingService.debug(TAG, "last task is a clean map success --requesting carpet areas");
        unprocessedCarpetAreasRequest.sendOnce(lastTaskHistoryEntry.getMapId());
        taskIdAreasAreRequestedFor = lastTaskHistoryEntry.getId();
    }

    private boolean isLastTaskACleanMapSuccess(TaskHistoryEntry entry) {
        return entry.getTaskType().equals(TaskType.CLEAN_MAP) && entry.getState().equals(TaskState.DONE);
    }

    /**
     * The dialog flag is cleared before the queue check, so new carpet updates can be shown again
     * even when there is nothing to process. The first area is sent before the status subscription
     * is made.
     */
    public void onUserNotifiedAboutNewCarpets(boolean isEditingWanted) {
        isDialogVisible = false;
        if (carpetAreasToProcess == null || carpetAreasToProcess.isEmpty()) {
            LoggingService.warn(TAG, "carpetAreasToProcess should not be null or empty");
            return;
        }
        this.isEditingWanted = isEditingWanted;
        evaluateCarpetsToProcess();
        subscribeOnModifyAreaCommandStatus();
    }

    @NonNull
    private Area clearMetaDataFromArea(@NonNull Area area) {
        // Only the metadata is replaced, with an empty string; every other field is copied through
        // the builder.
        return area.newBuilder().metaData("").build();
    }

    private void subscribeOnModifyAreaCommandStatus() {
        LoggingService.debug(TAG, "Subscribing for modify area request command status");
        modifyAreaCommandStatusDisposable = modifyAreaRequest.getCommandStatusEmitter()
                .subscribe(this::onCommandStatusUpdated, e -> LoggingService.reportAndPropagate(TAG, "error requesting command status", e));
    }

    private void onCommandStatusUpdated(CommandStatus status) {
        LoggingService.debug(TAG, "modifyCommand status updated: " + status.name());
        // SKIPPED, INTERRUPTED, ABORTED and DONE all drop the head and move on, so a failed area
        // is not retried, while EXECUTING and QUEUED just wait. Example: with queue [A, B], A
        // reaching DONE sends B; if B is then ABORTED, the queue is empty and the areas request
        // goes out.
        switch (status) {
            case SKIPPED:
            case INTERRUPTED:
            case ABORTED:
                LoggingService.debug(TAG, "modifyCommand had no success: " + status.name());
                carpetAreasToProcess.poll();
                evaluateCarpetsToProcess();
                break;
            case EXECUTING:
                LoggingService.debug(TAG, "modifyCommand is being executed");
                break;
            case DONE:
                LoggingService.debug(TAG, "modifyCommand sent successfully");
                carpetAreasToProcess.poll();
                evaluateCarpetsToProcess();
                break;
            case QUEUED:
                LoggingService.debug(TAG, "modifyCommand still queued");
                break;
            default:
                LoggingService.debug(TAG, "modifyCommand default clause: " + status.name());
                break;

        }
    }

    /**
     * peek, rather than poll, leaves the area at the head so that the status handler removes it
     * once the command settles. An empty queue sends the areas request only if at least one modify
     * request went out.
     */
    private void evaluateCarpetsToProcess() {
        if (carpetAreasToProcess.isEmpty()) {
            LoggingService.debug(TAG, "successfully modified all new carpet areas");
            if (isAreasUpdateNeeded) {
                LoggingService.debug(TAG, "sending areas request");
                areasRequest.sendOnce(robotModel.getActiveMapId());
            }
            return;
        }
        Area area = carpetAreasToProcess.peek();
        if (area == null) {
            LoggingService.error(TAG, "No active CarpetArea present", new IllegalStateException("No active CarpetArea present"));
            return;
        }
        Area areaWithoutMetaData = clearMetaDataFromArea(area);
        LoggingService.debug(TAG, "sending modifyAreaRequest for area: " + areaWithoutMetaData.toString() + ". MapId = " + robotModel.getActiveMapId());
        modifyAreaRequest.sendOnce(robotModel.getActiveMapId(), areaWithoutMetaData);
        // Setting this after each send makes the final empty-queue pass request areas, and lets
        // the resulting update end the flow.
        isAreasUpdateNeeded = true;
    }

    /**
     * onCarpetAreasUpdated fires with the map id when new carpets are queued, and the caller
     * answers with onUserNotifiedAboutNewCarpets. onAllCarpetsProcessed fires once the areas
     * update after the last modification arrives.
     */
    public interface CarpetDetectionManagerListener {
        void onCarpetAreasUpdated(int mapId);

        void onAllCarpetsProcessed(boolean isEditingWanted);
    }
}
