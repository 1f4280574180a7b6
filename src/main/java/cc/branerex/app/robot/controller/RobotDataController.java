/*
 * Base class for controllers that fetch robot data into a shared RobotModel and hand it out again.
 * The constructor takes the model and four command controllers from a RobotMasterController, and
 * subclasses implement the abstract synchronize methods as Completables. Reset methods clear the
 * displayed map values, and the concatenate methods build JSON-shaped text from the raw responses
 * that the model values hold. The nested interceptor lets a sync Completable finish when a model
 * value next emits, or when an error response arrives on the shared bus. A sync has to fill the
 * model values before a concatenate method reads them through get().
 */
package cc.branerex.app.robot.controller;

import android.util.Log;

import cc.branerex.app.event.DataSyncEvent;
import cc.branerex.app.event.ErrorResponseReceivedEvent;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.robot.model.BranerexObservableValue;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.app.utils.RxEventMapper;
import cc.branerex.robartsdk2.datatypes.Areas;
import cc.branerex.robartsdk2.datatypes.BugReport;
import cc.branerex.robartsdk2.datatypes.CleaningGridMap;
import cc.branerex.robartsdk2.datatypes.Events;
import cc.branerex.robartsdk2.datatypes.MapInfos;
import cc.branerex.robartsdk2.datatypes.MapStatus;
import cc.branerex.robartsdk2.datatypes.NNMap;
import cc.branerex.robartsdk2.datatypes.PolygonMap;
import cc.branerex.robartsdk2.datatypes.PureReportable;
import cc.branerex.robartsdk2.datatypes.RobPose;
import cc.branerex.robartsdk2.datatypes.RobotStatus;
import cc.branerex.robartsdk2.datatypes.TaskHistory;
import cc.branerex.robartsdk2.datatypes.TileMap;
import cc.branerex.robartsdk2.datatypes.UiCommandLog;
import cc.branerex.robartsdk2.exceptions.CommandException;
import cc.branerex.robartsdk2.internal.data.FeatureMap;
import cc.branerex.robartsdk2.internal.data.FeatureSet;
import cc.branerex.robartsdk2.internal.data.RobotInfo;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class RobotDataController {

    protected static final String TAG = "RobotDataController";

    /**
     * One bus instance shared by every subclass; the interceptor uses it both to listen for error
     * responses and to post DataSyncEvent progress.
     */
    protected static final RxBus rxBus = RxBus.getInstance();
    /**
     * Static, so a single usage tracker for the SYNCHRONISATION section, keyed by TAG, serves all
     * instances.
     */
    protected static final ScreenUsageStatistics usageStatistics = UsageStatistics
            .forScreen(TAG, Section.SYNCHRONISATION);

    protected final RobotModel robotModel;
    protected final StatusCommandController statusCommandController;
    protected final MapCommandController mapCommandController;
    protected final ScheduleCommandController scheduleCommandController;
    protected final DebugCommandController debugCommandController;

    /**
     * Package-private; the references are read once here, so subclasses work on the same model and
     * command controllers as the master controller.
     */
    RobotDataController(RobotMasterController robotController) {
        robotModel = robotController.getRobotModel();
        statusCommandController = robotController.getStatusCommandController();
        mapCommandController = robotController.getMapCommandController();
        scheduleCommandController = robotController.getScheduleCommandController();
        debugCommandController = robotController.getDebugCommandController();
    }

    /**
     * Clears the four values shared with the smaller data set first, then the seven extra map
     * values, so all eleven model values end up reset.
     */
    public void resetDisplayedRob3MapData() {
        LoggingService.debug(TAG, "resetting map data");
        resetDisplayedRob2Data();

        robotModel.getMapInfos().reset();
        robotModel.getTileMap().reset();
        robotModel.getMapOutlinePoints().reset();
        robotModel.getMapBackgroundTriangles().reset();
        robotModel.getSeenPolygon().reset();
        robotModel.getTopoMap().reset();
        robotModel.getAreas().reset();
    }

    /**
     * Clears pose, non-navigable map, feature map and cleaning grid; in the shown code it is only
     * reached through resetDisplayedRob3MapData.
     */
    private void resetDisplayedRob2Data() {
        robotModel.getRobPose().reset();
        robotModel.getNonNavigableMap().reset();
        robotModel.getFeatureMap().reset();
        robotModel.getCleaningGridMap().reset();
    }

    /**
     * Each raw response is pasted in unquoted as a value, so the result is valid JSON only if
     * every stored response is itself JSON. Without ROB3 the text ends after robot_id; with ROB3
     * the comma is written before ui_cmd_log, so the last entry never carries a trailing comma.
     */
    public String concatenateNonMapDataRawResponses() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\n");
        sb.append("\"task_history\":").append(robotModel.getTaskHistory().get().getRawResponse()).append(",\n");
        sb.append("\"event_log\":").append(robotModel.getFullEventLog().get().getRawResponse()).append(",\n");
        sb.append("\"status\":").append(robotModel.getRobotStatus().get().getRawResponse()).append(",\n");
        sb.append("\"robot_id\":").append(robotModel.getRobotInfo().get().getRawResponse());
        // The extra entry and the comma before it are written together, which keeps the separator
        // count right in both branches.
        if (robotModel.getRobotFeatureSet().get().equals(FeatureSet.ROB3)) {
            sb.append(",\n");
            sb.append("\"ui_cmd_log\":").append(robotModel.getUiCommandLog().get().getRawResponse());
        }
        sb.append("\n}");
        LoggingService.debug(TAG, "non map data before sending issue report: " + sb.toString());
        return sb.toString();
    }

    /**
     * Wraps the single bug report response in an object under the key bug_report.
     */
    public String concatenateBugReportRawResponse() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\n");
        sb.append("\"bug_report\":").append(robotModel.getBugReport().get().getRawResponse());
        sb.append("\n}");
        LoggingService.debug(TAG, "bug report before sending issue report: " + sb.toString());
        return sb.toString();
    }

    /**
     * Always has four entries; ROB3 adds five more, and as in the non-map variant the separating
     * comma is written only when those follow.
     */
    public String concatenateMapDataRawResponses() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\n");
        sb.append("\"rob_pose\":").append(robotModel.getRobPose().get().getRawResponse()).append(",\n");
        sb.append("\"cleaning_grid_map\":").append(robotModel.getCleaningGridMap().get().getRawResponse()).append(",\n");
        sb.append("\"feature_map\":").append(robotModel.getFeatureMap().get().getRawResponse()).append(",\n");
        sb.append("\"n_n_polygons\":").append(robotModel.getNonNavigableMap().get().getRawResponse());
        if (robotModel.getRobotFeatureSet().get().equals(FeatureSet.ROB3)) {
            sb.append(",\n");
            sb.append("\"map_status\":").append(robotModel.getMapStatus().get().getRawResponse()).append(",\n");
            sb.append("\"maps\":").append(robotModel.getMapInfos().get().getRawResponse()).append(",\n");
            sb.append("\"tile_map\":").append(robotModel.getTileMap().get().getRawResponse()).append(",\n");
            sb.append("\"areas\":").append(robotModel.getAreas().get().getRawResponse()).append(",\n");
            sb.append("\"seen_polygon\":").append(robotModel.getSeenPolygon().get().getRawResponse());
        }
        sb.append("\n}");
        Log.d(TAG, "map data before sending issue report: " + sb.toString());
        return sb.toString();
    }

    /**
     * Returns the stored raw response unchanged, with no wrapping object, unlike the methods
     * above.
     */
    public String concatenateDebugLocalizationResponse() {
        return robotModel.getDebugLocalization().get().getRawResponse();
    }

    public String concatenateDebugExplorationResponse() {
        return robotModel.getDebugExploration().get().getRawResponse();
    }

    public String concatenateDebugCarpetDetectionResponse() {
        return robotModel.getDebugCarpetDetection().get().getRawResponse();
    }

    /**
     * Each sync method returns a Completable; what it requests and which model values it waits for
     * is decided by the subclass.
     */
    public abstract Completable synchronizeRobotStatus();

    public abstract Completable synchronizePermanentTileMapsList();

    public abstract Completable synchronizeForIssueReporting();

    public abstract Completable synchronizeForRob2IssueReporting();

    public abstract Completable synchronizeForRob3IssueReporting();

    public abstract Completable synchronizeRob2MapIssueReport();

    public abstract Completable synchronizeRob3MapIssueReporting();

    public abstract Completable synchronizeStatusIssueReport();

    public abstract Completable synchronizeMaps();

    public abstract Completable syncRob3MapFeatures();

    public abstract Completable synchronizeForExploration();

    public abstract Completable synchronizeForScheduler();

    public abstract Completable synchronizeCurrentMapForEditing();

    public abstract Completable synchronizeCurrentMapForSplitMerge();

    public abstract Completable synchronizeCurrentMapForCleaning();

    public abstract Completable synchronizeCurrentMapAfterReExploration();

    public abstract Completable synchronizeDebuggingData();

    public abstract Completable synchronizeDetectedCarpets();

    public abstract Completable syncTempMapFeatures();

    /**
     * Turns "wait until this model value updates" into completion of a CompletableEmitter. The
     * instance holds no outside reference; it stays reachable through its two subscriptions until
     * cleanUp disposes them.
     */
    static class ObservableValueInterceptor<T> {

        /**
         * Subscription to the awaited value; nulled by cleanUp.
         */
        Disposable disposable;
        /**
         * Bus subscription for ErrorResponseReceivedEvent; nulled by cleanUp.
         */
        Disposable errorListener;

        ObservableValueInterceptor(String controller, RxEventMapper.SyncMessageKey key, BranerexObservableValue<T> value,
                                   CompletableEmitter emitter) {
            Log.d(controller, "wait for " + key.name());
            // The original comparison is kept so that every exit path can put it back after the
            // temporary always-false test.
            final BranerexObservableValue.Comparison<T> test = value.getTest();
            // Never treat a new value as equal, so the next update always reaches the subscriber
            value.setTest((a, b) -> false);
            Consumer<ErrorResponseReceivedEvent> consumer = event -> onErrorEvent(event, controller, value, emitter, key, test);
            // Any error response posted on the bus while waiting fails this wait, even one not
            // caused by this sync, because the consumer does not check the event's key.
            errorListener = rxBus.register(ErrorResponseReceivedEvent.class, consumer);
            rxBus.post(new DataSyncEvent(key, DataSyncEvent.DataSyncStatus.STARTED));
            // On the first emission the test is restored, both subscriptions are dropped and the
            // Completable completes.
            disposable = value
                    .subscribe(newValue -> {
                        Log.d(controller, key.name() + " received");
                        value.setTest(test);
                        cleanUp();
                        emitter.onComplete();
                    }, error -> {
                        handleError(controller, value, emitter, key, test, error);
                    });
        }

        /**
         * Takes a raw BranerexObservableValue so callers can pass values of any type; the
         * constructor's side effects do all the work.
         */
        static void waitFor(String controller, RxEventMapper.SyncMessageKey key, BranerexObservableValue value,
                            CompletableEmitter emitter) {
            //noinspection unchecked
            new ObservableValueInterceptor<>(controller, key, value, emitter);
        }

        /**
         * A CommandException counts as a soft failure: FAILED is posted but the Completable still
         * completes. Any other error fails the Completable and is reported.
         */
        void handleError(String controller, BranerexObservableValue<T> value, CompletableEmitter emitter,
                         RxEventMapper.SyncMessageKey key, BranerexObservableValue.Comparison<T> test, Throwable error) {
            Log.d(controller, "error while waiting for " + key.name(), error);
            cleanUp();
            rxBus.post(new DataSyncEvent(key, DataSyncEvent.DataSyncStatus.FAILED));
            if (error instanceof CommandException) {
                // This runs while the always-false test is still in place, so even an unchanged
                // value is pushed to observers again.
                value.set(value.get()); // re-emit the current value to its observers
                emitter.onComplete();
            } else {
                // Any other error is passed to the emitter, so the Completable fails here.
                value.setTest(test);
                // tryOnError does not throw if the downstream is already disposed; it returns
                // false instead of routing the error to the global handler.
                emitter.tryOnError(error);
                LoggingService.reportAndPropagate("RobotDataController", "Error in sync", error);
            }
            // Restores the test for the CommandException branch; for other errors this repeats the
            // earlier restore with no further effect.
            value.setTest(test);
        }

        /**
         * Passes the error carried by the bus event into the same handling as an error from the
         * value's own stream.
         */
        private void onErrorEvent(ErrorResponseReceivedEvent event, String controller, BranerexObservableValue<T> value,
                                  CompletableEmitter emitter, RxEventMapper.SyncMessageKey key,
                                  BranerexObservableValue.Comparison<T> test) {
            handleError(controller, value, emitter, key, test, event.getError());
        }

        /**
         * Nulling each reference makes repeat calls do nothing, which matters because success, a
         * stream error and a bus error can each reach this method.
         */
        private void cleanUp() {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            if (errorListener != null) {
                errorListener.dispose();
                errorListener = null;
            }
        }
    }
}
