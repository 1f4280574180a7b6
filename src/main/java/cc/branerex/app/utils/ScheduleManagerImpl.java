/*
 * Keeps an editable local copy of the robot's cleaning schedule and, on exit, pushes the
 * differences back to the robot as modify, delete and add commands. getScheduleFromRobot
 * synchronizes, then onSynchronized sends deletes for tasks on non-permanent or unknown maps and
 * fills tempTasks (the working copy changed by add, remove and replace) and initialTasks (the
 * baseline). doExitSynchronisation diffs the two lists into three bounded queues and sends the
 * head of each. Status callbacks then take the head off and send the next, and evaluateQueues
 * tells the listener once all three queues are null or empty. A one-minute Handler timeout reports
 * failure if that never happens, and onStop cancels it.
 */
package cc.branerex.app.utils;

import android.os.Handler;
import android.util.Log;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.controller.RobotDataController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.controller.ScheduleCommandController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.Areas;
import cc.branerex.robartsdk2.datatypes.CommandStatus;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.datatypes.Schedule;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;
import cc.branerex.robartsdk2.internal.data.FeatureSet;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

public class ScheduleManagerImpl implements ScheduleManager {

    private static final String TAG = ScheduleManagerImpl.class.getSimpleName();
    /**
     * Delay before syncFailSecureRunnable declares the exit sync stuck: 60 * 1000 = 60000 ms.
     */
    private static final int MAX_SYNC_TIME_MILLIS = 60 * 1000;

    private final Listener listener;
    private final RobotDataController robotDataController;
    private final RobotModel robotModel;
    private final ScheduleCommandController scheduleCommandController;
    private Disposable getScheduleDisposable;
    private Disposable addScheduleSubscription;
    private Disposable deleteScheduleSubscription;
    private Disposable modifyScheduleSubscription;
    /**
     * Set when a task is replaced locally or when any modify, delete or add command is sent, and
     * reset by onSynchronized; evaluateQueues passes it to synchronisationDone so the listener
     * learns whether the robot's schedule changed.
     */
    private boolean isDirty;
    /**
     * The queues are null outside an exit sync, and every reader treats null like empty. The head
     * of each queue is the task whose command is in flight; it is taken off only when its status
     * callback reports success.
     */
    private ArrayBlockingQueue<ScheduledTask> addScheduledTaskQueue;
    private ArrayBlockingQueue<ScheduledTask> modifyScheduledTaskQueue;
    private ArrayBlockingQueue<ScheduledTask> deleteScheduledTaskQueue;
    /**
     * Working copy edited by addScheduledTask, removeScheduledTask and replaceScheduledTask;
     * initialTasks below keeps the synchronized state to diff against.
     */
    private List<ScheduledTask> tempTasks;
    private List<ScheduledTask> initialTasks;
    private List<Areas> schedulerAreas;
    /**
     * Counter for locally created tasks: onSynchronized sets it to -1 and
     * createScheduledTaskObject decrements before use, so new tasks get -2, -3 and so on. A
     * negative id is what marks a task as one to add rather than modify.
     */
    private int tempTaskId;
    /**
     * Created in doExitSynchronisation on the calling thread, so it is null until the first exit
     * sync and onStop or evaluateQueues then have nothing to cancel.
     */
    private Handler handler;
    private Runnable syncFailSecureRunnable;

    /**
     * The listener must not be null here, since its RobotMasterController is read before anything
     * else to obtain the command controller, data controller and model.
     */
    public ScheduleManagerImpl(Listener listener) {
        final RobotMasterController robotMasterController = listener.getRobotMasterController();
        this.scheduleCommandController = robotMasterController.getScheduleCommandController();
        this.robotDataController = robotMasterController.getRobotDataController();
        this.robotModel = robotMasterController.getRobotModel();
        this.listener = listener;

        this.tempTasks = new ArrayList<>();
        this.initialTasks = new ArrayList<>();

        initSyncFailRunnable();
    }

    private void initSyncFailRunnable() {
        // Posted with a MAX_SYNC_TIME_MILLIS delay; if it runs, the listener gets
        // synchronisationDone(false) no matter how many commands were already sent.
        syncFailSecureRunnable = () -> {
            if (listener != null) {
                LoggingService.error(TAG, "sync is stuck we are now navigating back",
                        new IllegalStateException("sync is stuck we are now navigating back"));
                listener.synchronisationDone(false);
            }
        };
    }

    /**
     * Only cancels a pending timeout; the command status subscriptions are left as they are.
     */
    public void onStop() {
        LoggingService.debug(TAG, "onStop -- unsubscribing all");
        if (handler != null) {
            handler.removeCallbacks(syncFailSecureRunnable);
        }
    }

    /**
     * Disposes all four subscriptions so the next exit sync creates fresh status subscriptions;
     * each helper does nothing when its subscription is already null.
     */
    private void unsubscribeAll() {
        unsubscribeAddEditScheduledTasks();
        unsubscribeFromDeleteScheduledTasks();
        unsubscribeFromEditScheduledTasks();
        unsubscribeGetSchedule();
    }

    @Override
    public void getScheduleFromRobot() {
        // The result is observed on the main thread, where onSynchronized reads the refreshed
        // schedule and areas from robotModel.
        getScheduleDisposable =
                robotDataController.synchronizeForScheduler()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onSynchronized,
                                this::onSynchronizeError);
    }

    /**
     * Only logs and disposes; the listener is not called, so no initial schedule is delivered for
     * this attempt.
     */
    private void onSynchronizeError(Throwable error) {
        LoggingService.error(TAG, "error when synchronizing scheduler", error);
        unsubscribeGetSchedule();
    }

    private void unsubscribeGetSchedule() {
        if (getScheduleDisposable != null) {
            getScheduleDisposable.dispose();
            getScheduleDisposable = null;
        }
    }

    /**
     * Resets all local edit state, so any unsent edits from before this sync are discarded.
     */
    private void onSynchronized() {
        Log.d(TAG, "Schedule synchronisation success");
        final Schedule schedule = robotModel.getSchedule().get();
        tempTasks.clear();
        initialTasks.clear();
        // Start the temporary id counter at -1 so the first created task gets -2.
        tempTaskId = -1;
        isDirty = false;
        final Iterator<ScheduledTask> iterator = schedule.getSchedule().iterator();
        while (iterator.hasNext()) {
            final ScheduledTask task = iterator.next();
            //remove all schedulers that do not use a known permanent map
            final MapInfo mapInfo = robotModel.getMapInfoById(
                    task.getSchedulerTask().getMapId());
            if (mapInfo != null && mapInfo.isPermanent()) {
                continue;
            }
            // temporary or unknown map - delete directly and remove from schedule
            scheduleCommandController.getDeleteScheduledTaskRequest().sendOnce(task.getID());
            iterator.remove();
        }

        // Both lists start with the same task objects; only tempTasks is edited afterwards, and
        // initialTasks stays as the baseline for doExitSynchronisation.
        tempTasks.addAll(schedule.getSchedule());
        initialTasks.addAll(schedule.getSchedule());

        schedulerAreas = robotModel.getSchedulerAreas().get();

        if (listener != null) {
            listener.onScheduleInitialStateSynchronized(schedule);
        }
        // Clearing the queues means evaluateQueues sees nothing pending from an earlier exit sync.
        unsubscribeGetSchedule();
        modifyScheduledTaskQueue = null;
        addScheduledTaskQueue = null;
        deleteScheduledTaskQueue = null;
    }

    /**
     * Null until a sync has succeeded.
     */
    public List<Areas> getSchedulerAreas() {
        return schedulerAreas;
    }

    public MapInfo getMapInfoById(int mapId) {
        return robotModel.getMapInfoById(mapId);
    }

    /**
     * Returns the areas of the first entry whose map id matches, or a new empty list when none
     * match. getSchedulerAreas is iterated directly, so a successful sync must have filled it
     * first.
     */
    public List<Area> getSchedulerAreasForMap(int mapId) {
        for (final Areas areas : getSchedulerAreas()) {
            if (areas.getMapId() == mapId) {
                return areas.getAreas();
            }
        }

        return new ArrayList<>();
    }

    /**
     * Only the ROB3 feature set gets the chosen map, areas and days; any other robot gets map 0,
     * which ScheduleUtils turns into clean-all mode, with no areas and null days, which become all
     * seven days. The task is not added to tempTasks here; the caller passes it to
     * addScheduledTask.
     */
    public Single<ScheduledTask> createScheduledTaskObject(Calendar calendar, int mapId,
                                                           List<Area> selectedAreas, List<Integer> days) {
        tempTaskId--;

        if (robotModel.getRobotFeatureSet().get() == FeatureSet.ROB3) {
            return Single.just(ScheduleUtils.createTask(TAG, calendar, mapId, tempTaskId, getAreaIdsFromAreasList(selectedAreas), days));
        } else {
            // no area support and full clean fallback for other vacuums
            return Single.just(ScheduleUtils.createTask(TAG, calendar, 0, tempTaskId, new ArrayList<>(), null));
        }
    }

    /**
     * Returns null rather than an empty list for null or empty input, so createTask gets null area
     * ids then; areas with ids 3 and 5 give [3, 5] in list order.
     */
    public List<Integer> getAreaIdsFromAreasList(List<Area> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        final List<Integer> areaIds = new ArrayList<>();
        for (Area area : list) {
            areaIds.add(area.getAreaId());
        }

        return areaIds;
    }

    @Override
    public void addScheduledTask(ScheduledTask scheduledTask) {
        Log.d(TAG, "Created a scheduled task locally");
        tempTasks.add(scheduledTask);
    }

    @Override
    public void removeScheduledTask(int scheduledTaskID) {
        for (Iterator<ScheduledTask> iterator = tempTasks.iterator(); iterator.hasNext(); ) {
            final ScheduledTask task = iterator.next();
            if (scheduledTaskID == task.getID()) {
                iterator.remove();
                break;
            }
        }
    }

    @Override
    public void replaceScheduledTask(ScheduledTask scheduledTask) {
        for (int i = 0; i < tempTasks.size(); i++) {
            if (tempTasks.get(i).getID().equals(scheduledTask.getID())) {
                tempTasks.set(i, scheduledTask);
                isDirty = true; // we modified a task
                break;
            }
        }
    }

    public void doExitSynchronisation() {
        // Disposing old subscriptions first ensures each status subscription made below belongs to
        // this sync only.
        unsubscribeAll();
        handler = new Handler();
        // The timeout is armed before the empty check, so it also covers that path; evaluateQueues
        // cancels it when the queues drain.
        handler.postDelayed(syncFailSecureRunnable, MAX_SYNC_TIME_MILLIS);

        LoggingService.debug(TAG, "doing exit synchronisation");
        // With both lists empty the queues are still null from onSynchronized, so sendNextCommands
        // goes straight through to evaluateQueues, which reports isDirty.
        if (tempTasks.isEmpty() && initialTasks.isEmpty()) {
            // empty schedule => we can navigate back
            LoggingService.debug(TAG, "nothing to synchronize");
            sendNextCommands();
            return;
        }

        final Map<Integer, ScheduledTask> temporaryTasksHashMap = new HashMap<>();
        // Each queue can hold the worst case, so put() never blocks, and Math.max keeps the
        // capacity at least 1, which ArrayBlockingQueue requires; for example 2 initial and 3
        // temporary tasks give a capacity of 5 per queue.
        final int commandCount = Math.max(initialTasks.size() + tempTasks.size(), 1);
        modifyScheduledTaskQueue = new ArrayBlockingQueue<>(commandCount);
        addScheduledTaskQueue = new ArrayBlockingQueue<>(commandCount);
        deleteScheduledTaskQueue = new ArrayBlockingQueue<>(commandCount);

        // Negative ids exist only locally and go to the add queue; the rest are indexed by id for
        // matching against the baseline.
        for (ScheduledTask task : tempTasks) {
            if (task.getID() < 0) {
                try {
                    Log.d(TAG, "putting task to add scheduled task queue");
                    addScheduledTaskQueue.put(task);
                } catch (InterruptedException e) {
                    LoggingService.reportAndPropagate(TAG, "error putting task into queue", e);
                }
            } else {
                temporaryTasksHashMap.put(task.getID(), task);
            }
        }

        // A baseline task still present locally is queued for modification only if some field
        // differs, and one removed locally is queued for deletion. Example: initial ids {4, 7} and
        // temp {4 with a new hour, -2} give add -2, modify 4, delete 7.
        for (ScheduledTask initialTask : initialTasks) {
            final int initialTaskId = initialTask.getID();
            if (temporaryTasksHashMap.containsKey(initialTaskId)) {
                final ScheduledTask temporaryTask = temporaryTasksHashMap.get(initialTaskId);
                if (!ScheduleUtils.scheduledTasksAreIdentical(initialTask, temporaryTask)) {
                    try {
                        modifyScheduledTaskQueue.put(temporaryTask);
                        LoggingService.debug(TAG, "putting task to modify scheduled task queue. New size: " + modifyScheduledTaskQueue.size());
                    } catch (InterruptedException e) {
                        LoggingService.reportAndPropagate(TAG, "error putting task into queue", e);
                    }
                }
            } else {
                try {
                    LoggingService.debug(TAG, "putting task to delete scheduled task queue");
                    deleteScheduledTaskQueue.put(initialTask);
                } catch (InterruptedException e) {
                    LoggingService.reportAndPropagate(TAG, "error putting task into queue", e);
                }
            }
        }
        sendNextCommands();
    }

    /**
     * Starts at most one command per queue; the three queues then run side by side, each advanced
     * by its own status callback. A send method that finds its queue empty nulls it, and the final
     * evaluateQueues covers the case where every queue started empty.
     */
    private void sendNextCommands() {
        sendNextModifyScheduledTaskCommand();
        sendNextDeleteScheduledTaskCommand();
        sendNextAddScheduledTaskCommand();
        evaluateQueues();
    }

    /**
     * peek leaves the task in the queue, so it stays pending until
     * onNextCommandStatusDeleteSchedule takes it off after DONE.
     */
    private void sendNextDeleteScheduledTaskCommand() {
        if (deleteScheduledTaskQueue != null && !deleteScheduledTaskQueue.isEmpty()) {
            scheduleCommandController.getDeleteScheduledTaskRequest()
                    .sendOnce(deleteScheduledTaskQueue.peek().getID());
            isDirty = true;
            subscribeForDeleteScheduleCommandStatus();
        } else {
            LoggingService.debug(TAG, "no delete scheduled task command is left");
            deleteScheduledTaskQueue = null;
        }
    }

    private void sendNextAddScheduledTaskCommand() {
        // Same pattern as the delete sender: send the head, keep it queued, and make sure the
        // status subscription exists.
        if (addScheduledTaskQueue != null && !addScheduledTaskQueue.isEmpty()) {
            scheduleCommandController.getAddScheduledTaskRequest()
                    .sendOnce(addScheduledTaskQueue.peek());
            isDirty = true;
            subscribeForAddScheduleCommandStatus();
        } else {
            LoggingService.debug(TAG, "no add scheduled task command is left");
            addScheduledTaskQueue = null;
        }
    }

    private void sendNextModifyScheduledTaskCommand() {
        // Same pattern for modifications; the head stays queued until DONE or TIMED_OUT.
        if (modifyScheduledTaskQueue != null && !modifyScheduledTaskQueue.isEmpty()) {
            scheduleCommandController.getModifyScheduledTaskRequest()
                    .sendOnce(modifyScheduledTaskQueue.peek());
            isDirty = true;
            subscribeForModifyScheduleCommandStatus();
        } else {
            LoggingService.debug(TAG, "no modify scheduled task command is left");
            modifyScheduledTaskQueue = null;
        }
    }

    private void subscribeForModifyScheduleCommandStatus() {
        // One subscription serves every send of this request within an exit sync, so later sends
        // reuse it; unsubscribeAll resets it before the next exit sync.
        if (modifyScheduleSubscription != null) {
            // already subscribed
            return;
        }

        modifyScheduleSubscription = scheduleCommandController.getModifyScheduledTaskRequest()
                .getCommandStatusEmitter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onNextCommandStatusModifySchedule,
                        error -> LoggingService.reportAndPropagate(TAG, "error getting command status for modify scheduler", error));
    }

    private void subscribeForDeleteScheduleCommandStatus() {
        if (deleteScheduleSubscription != null) {
            // already subscribed
            return;
        }

        deleteScheduleSubscription = scheduleCommandController.getDeleteScheduledTaskRequest()
                .getCommandStatusEmitter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onNextCommandStatusDeleteSchedule,
                        error -> LoggingService.reportAndPropagate(TAG, "error getting command status for delete scheduler", error));
    }

    private void subscribeForAddScheduleCommandStatus() {
        if (addScheduleSubscription != null) {
            // already subscribed
            return;
        }

        addScheduleSubscription = scheduleCommandController.getAddScheduledTaskRequest()
                .getCommandStatusEmitter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onNextCommandStatusAddSchedule,
                        error -> LoggingService.reportAndPropagate(TAG, "error getting command status for add scheduler", error));
    }

    /**
     * DONE and TIMED_OUT both count as success here. Removing the head and evaluating before
     * sending the next lets the last modification finish the sync when the other queues are
     * already empty, after which the send nulls the empty queue. A failure drops the remaining
     * modifications so the sync can still finish, and any other status is ignored.
     */
    private void onNextCommandStatusModifySchedule(CommandStatus status) {
        LoggingService.debug(TAG, "Modify Scheduled Task CommandStatus updated: " + status);
        if (status.equals(CommandStatus.DONE) || status.equals(CommandStatus.TIMED_OUT)) {
            LoggingService.debug(TAG, "successfully modified Scheduled Task");
            removeNextElementFromEditScheduledTasksQueue();
            evaluateQueues();
            sendNextModifyScheduledTaskCommand();
        }
        if (status.equals(CommandStatus.ERROR)
                || status.equals(CommandStatus.ABORTED)
                || status.equals(CommandStatus.SKIPPED)) {
            onErrorTaskCommand(new RuntimeException("Error modifying Scheduled Task"), "error modifying scheduler");
            modifyScheduledTaskQueue = null;
            evaluateQueues();
        }
    }

    /**
     * Only DONE advances the add queue; TIMED_OUT matches neither branch and leaves the head in
     * place, so the sync then ends only when the timeout runnable fires.
     */
    private void onNextCommandStatusAddSchedule(CommandStatus status) {
        LoggingService.debug(TAG, "Add Scheduled Task CommandStatus updated: " + status);
        if (status.equals(CommandStatus.DONE)) {
            LoggingService.debug(TAG, "successfully added Scheduled Task");
            removeNextElementFromAddScheduledTasksQueue();
            evaluateQueues();
            sendNextAddScheduledTaskCommand();
        }
        if (status.equals(CommandStatus.ERROR)
                || status.equals(CommandStatus.ABORTED)
                || status.equals(CommandStatus.SKIPPED)) {
            onErrorTaskCommand(new RuntimeException("Error adding Scheduled Task"), "error adding scheduler");
            addScheduledTaskQueue = null;
            evaluateQueues();
        }
    }

    /**
     * Same handling as additions: DONE advances and failure statuses drop the rest of the delete
     * queue.
     */
    private void onNextCommandStatusDeleteSchedule(CommandStatus status) {
        LoggingService.debug(TAG, "Delete Scheduled Task CommandStatus updated: " + status);
        if (status.equals(CommandStatus.DONE)) {
            LoggingService.debug(TAG, "successfully deleted Scheduled Task");
            removeNextElementFromDeleteScheduledTasksQueue();
            evaluateQueues();
            sendNextDeleteScheduledTaskCommand();
        }
        if (status.equals(CommandStatus.ERROR)
                || status.equals(CommandStatus.ABORTED)
                || status.equals(CommandStatus.SKIPPED)) {
            onErrorTaskCommand(new RuntimeException("Error deleting Scheduled Task"), "error deleting scheduler");
            deleteScheduledTaskQueue = null;
            evaluateQueues();
        }
    }

    /**
     * Reports the failure with the caller's message; the callbacks null their queue after this
     * call.
     */
    private void onErrorTaskCommand(RuntimeException error, String msg) {
        LoggingService.reportAndPropagate(TAG, msg, error);
    }

    /**
     * Null and empty both count as finished. When all three are, the listener receives isDirty and
     * the timeout is removed: an exit sync that sent one command reports true, and one right after
     * onSynchronized with no edits reports false.
     */
    private void evaluateQueues() {
        if ((modifyScheduledTaskQueue == null || modifyScheduledTaskQueue.isEmpty())
                && (deleteScheduledTaskQueue == null || deleteScheduledTaskQueue.isEmpty())
                && (addScheduledTaskQueue == null || addScheduledTaskQueue.isEmpty())) {
            // all done
            LoggingService.debug(TAG, "telling listener that the sync is done and the queues are empty. Are we dirty? " + isDirty);
            listener.synchronisationDone(isDirty);
            if (handler != null) {
                handler.removeCallbacks(syncFailSecureRunnable);
            }
            return;
        }
        LoggingService.debug(TAG, "at least one of the queues is not yet empty");
    }

    /**
     * take() on a non-empty queue returns at once, so the main thread does not block; a null or
     * empty queue is instead nulled and its status subscription disposed.
     */
    private void removeNextElementFromEditScheduledTasksQueue() {
        if (modifyScheduledTaskQueue == null || modifyScheduledTaskQueue.isEmpty()) {
            modifyScheduledTaskQueue = null;
            unsubscribeFromEditScheduledTasks();
        } else {
            try {
                final ScheduledTask taskToRemove = modifyScheduledTaskQueue.take();
                LoggingService.debug(TAG, "Modification of task with id:" + taskToRemove.getID() + " done");
            } catch (InterruptedException e) {
                LoggingService.error(TAG, "error using blocking queue", e);
            }
        }
    }

    private void unsubscribeFromEditScheduledTasks() {
        LoggingService.debug(TAG, "unsubscribing from edit scheduled tasks");
        if (modifyScheduleSubscription == null) {
            return;
        }
        modifyScheduleSubscription.dispose();
        modifyScheduleSubscription = null;
    }

    /**
     * Same as the modify variant, applied to the add queue and add subscription.
     */
    private void removeNextElementFromAddScheduledTasksQueue() {
        if (addScheduledTaskQueue == null || addScheduledTaskQueue.isEmpty()) {
            addScheduledTaskQueue = null;
            unsubscribeAddEditScheduledTasks();
            return;
        }
        try {
            final ScheduledTask taskToRemove = addScheduledTaskQueue.take();
            LoggingService.debug(TAG, "Addition of task with id:" + taskToRemove.getID() + " done");
        } catch (InterruptedException e) {
            LoggingService.error(TAG, "error using blocking queue", e);
        }
    }

    private void unsubscribeAddEditScheduledTasks() {
        LoggingService.debug(TAG, "unsubscribing from adding scheduled tasks");
        if (addScheduleSubscription == null) {
            return;
        }
        addScheduleSubscription.dispose();
        addScheduleSubscription = null;
    }

    /**
     * Same as the modify variant, applied to the delete queue and delete subscription.
     */
    private void removeNextElementFromDeleteScheduledTasksQueue() {
        if (deleteScheduledTaskQueue == null || deleteScheduledTaskQueue.isEmpty()) {
            deleteScheduledTaskQueue = null;
            unsubscribeFromDeleteScheduledTasks();
        } else {
            try {
                final ScheduledTask taskToRemove = deleteScheduledTaskQueue.take();
                LoggingService.debug(TAG, "Deletion of task with id:" + taskToRemove.getID() + " done");
            } catch (InterruptedException e) {
                LoggingService.error(TAG, "error using blocking queue", e);
            }
        }
    }

    private void unsubscribeFromDeleteScheduledTasks() {
        LoggingService.debug(TAG, "unsubscribing from delete scheduled tasks");
        if (deleteScheduleSubscription == null) {
            return;
        }
        deleteScheduleSubscription.dispose();
        deleteScheduleSubscription = null;
    }

    /**
     * synchronisationDone receives true once all queues drain and any change was sent, and false
     * from the timeout; getRobotMasterController is only read in the constructor.
     */
    public interface Listener {
        void synchronisationDone(boolean scheduledTasksUpdated);
        RobotMasterController getRobotMasterController();
        void onScheduleInitialStateSynchronized(Schedule initialSchedule);
    }
}
