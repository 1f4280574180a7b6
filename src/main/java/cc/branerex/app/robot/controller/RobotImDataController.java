/*
 * Fetches robot state and map data from the robot as RxJava Completables. Each one hands its
 * emitter to ObservableValueInterceptor.waitFor, together with a sync key and the robotModel value
 * the reply fills, then sends one request through the status, map, debug or schedule command
 * controller inherited from RobotDataController. The public synchronize methods chain these steps
 * with andThen, so each request goes out only after the previous step completes, and an error
 * skips every later step. Many steps read what earlier steps stored in robotModel: version checks
 * read the protocol version, map requests read the active map id, and per-map loops read the
 * permanent map list. Some checks run when a method is called and others only on subscription, via
 * defer or inside create, which decides whether they see values fetched earlier in the same chain.
 */
package cc.branerex.app.robot.controller;

import android.text.TextUtils;
import android.util.Log;

import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.exception.RobotNotSupportedException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.BranerexObservableValueList;
import cc.branerex.app.utils.RxEventMapper;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.internal.data.FeatureSet;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Every fetch here calls waitFor before sendOnce, so the emitter is registered before the request
 * leaves. The step can only finish through that emitter, or through a direct onComplete on the
 * version-gated paths.
 */
public class RobotImDataController extends RobotDataController {

    /**
     * The base class receives the master controller. robotModel, the command controllers and
     * usageStatistics are not declared here, so they come from the superclass.
     */
    RobotImDataController(RobotMasterController robotMasterController) {
        super(robotMasterController);
    }

    // The time is only set for robots with a unique id that don't use chronos.
    Completable synchronizeRobotTime() {

        // This condition is checked when the Completable is subscribed. Inside
        // synchronizeRobotStatus it therefore sees the unique id stored by getRobotId in that
        // same chain.
        return Completable.defer(() -> {
        // TextUtils.isEmpty is true for both a null and a zero-length unique id. Either of those,
        // or a chronos robot, completes at once without a set-time request.
        if (!TextUtils.isEmpty(robotModel.getRobotInfo().get().getUniqueId()) && !robotModel.isChronos()) {
            return Completable.create(emitter -> {
                // The step waits on robotModel.isRobotTimeSynced under the ROBOT_TIME key, and the
                // set-time request is sent only after this waiter is registered.
                RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                        RxEventMapper.SyncMessageKey.ROBOT_TIME, robotModel.isRobotTimeSynced(),
                        emitter);
                statusCommandController.getSetTimeRequest().sendOnce();
            });
        } else {
            return Completable.complete();
        }
        });
    }

    @Override
    public Completable synchronizeRobotStatus() {

        Log.d("RobotDataController", "starting status sync");

        // Each step is subscribed only after the one before it completes. A step that never
        // completes stalls the rest, and an error skips all later steps. The finish log is
        // attached only to getRobotName, the last step, so it prints only after every earlier step
        // has completed.
        return getRobotFeatureSet()
                .andThen(getProtocolVersion())
                .andThen(getRobotId())
                .andThen(synchronizeRobotTime())
                .andThen(getTimeZone())
                .andThen(getEventLog())
                .andThen(getRobotStatus())
                .andThen(getRobotFlags())
                .andThen(getRobotStatistics())
                .andThen(getWifiStatus())
                .andThen(getRobotName().doOnComplete(() -> Log.d("RobotDataController", "status sync finished")));
    }

    /**
     * Retrieves the time zone of the robot if the robots protocol version supports it (from
     * version 6.36.0 on)
     */
    private Completable getTimeZone() {

        LoggingService.debug("RobotDataController", "robots protocol version is fit to get the zone name");
        // The version check sits inside create, so it runs at subscription
        // time, after getProtocolVersion earlier in the status chain has stored the version. A
        // robot below 6.36.0, e.g. 6.35.9, completes at once and sends no request.
        return Completable.create(emitter -> {
            // Below the version, the emitter completes directly and no waiter is registered, so
            // nothing is left pending for the ROBOT_TIME key.
            if (!robotModel.isMinProtocolVersionGiven(6, 36, 0)) {
                LoggingService.debug("RobotDataController", "robots protocol version is not fit to get the zone name");
                emitter.onComplete();
            } else {
                RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                        RxEventMapper.SyncMessageKey.ROBOT_TIME, robotModel.getRobotTimeZone(),
                        emitter);
                statusCommandController.getRobotTimeZoneRequest().sendOnce();
            }
        });
    }

    /**
     * Retrieves the protocol version of the robot
     */
    private Completable getProtocolVersion() {
        // The reply fills robotModel.getRobotsProtocolVersion. This step runs second in the status
        // chain, before any step that checks a minimum protocol version.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.FEATURE_SET, robotModel.getRobotsProtocolVersion(),
                    emitter);
            statusCommandController.getRobotProtocolVersionRequest().sendOnce();
        });
    }

    /**
     * Retrieves the feature set of the robot
     */
    protected Completable getRobotFeatureSet() {
        // Runs first in synchronizeRobotStatus. The stored feature set is later read by
        // synchronizeMaps, syncRob3MapFeatures and synchronizeForIssueReporting to choose their
        // paths.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.FEATURE_SET, robotModel.getRobotFeatureSet(),
                    emitter);
            statusCommandController.getRobotFeatureSetRequest().sendOnce();
        });
    }

    /**
     * Retrieves the event log of the robot
     */
    protected Completable getEventLog() {
        // Uses sendOnceGetFullEventLog instead of sendOnce and waits on the full event log value.
        // getFullEventLog further down sends the same request for the issue-report chain.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.EVENT_LOG, robotModel.getFullEventLog(), emitter);
            statusCommandController.getEventLogRequest().sendOnceGetFullEventLog();
        });
    }

    /**
     * Retrieves the id of the robot
     */
    protected Completable getRobotId() {
        // The reply fills robotInfo, whose unique id synchronizeRobotTime checks.
        // synchronizeStatusIssueReport reuses this step as well.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.ROBOT_ID, robotModel.getRobotInfo(), emitter);
            statusCommandController.getRobotIdRequest().sendOnce();
        });
    }

    /**
     * Retrieves the name of the robot
     */
    protected Completable getRobotName() {
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.ROBOT_NAME, robotModel.getName(), emitter);
            statusCommandController.getRobotNameRequest().sendOnce();
        });
    }

    /**
     * Retrieves the status of the robot
     */
    private Completable getRobotStatus() {
        // Used both in the status sync and as the first step of synchronizeStatusIssueReport.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.ROBOT_STATUS, robotModel.getRobotStatus(), emitter);
            statusCommandController.getRobotStatusRequest().sendOnce();
        });
    }

    /**
     * Retrieves the flags of the robot if the robots protocol version supports it (from version 6.24.0 on)
     */
    private Completable getRobotFlags() {
        // This version check runs when the Completable is subscribed. In synchronizeRobotStatus
        // that happens after getProtocolVersion in the same chain has run.
        return Completable.defer(() -> {
        // Below 6.24.0, e.g. 6.23.5, an already completed Completable is returned and no flags
        // request is sent.
        if (!robotModel
                .isMinProtocolVersionGiven(6, 24, 0)) {
            return Completable.complete();
        }
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.ROBOT_FLAGS, robotModel.getRobotFlags(), emitter);
            statusCommandController.getRobotFlagsRequest().sendOnce();
        });
        });
    }

    /**
     * Retrieves the statistics of the robot
     */
    private Completable getRobotStatistics() {
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.STATISTICS, robotModel.getStatistics(), emitter);
            statusCommandController.getRobotStatisticsRequest().sendOnce();
        });
    }

    /**
     * Retrieves the wifi status of the robot
     */
    protected Completable getWifiStatus() {
        // Waits on robotModel.getWifiHost under WIFI_STATUS. It runs just before getRobotName in
        // the status chain.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.WIFI_STATUS, robotModel.getWifiHost(), emitter);
            statusCommandController.getWifiStatusRequest().sendOnce();
        });
    }

    /**
     * Retrieves the task history of the robot if the robots protocol version supports it (from
     * version 6.24.0 on)
     */
    protected Completable getTaskHistory() {
        // Unlike getRobotFlags, the version check sits inside create. It runs on each subscription
        // and completes the emitter directly below 6.24.0, rather than returning a separate
        // completed Completable.
        return Completable.create(emitter -> {
            if (!robotModel.isMinProtocolVersionGiven(6,
                    24, 0)) {
                LoggingService.debug("RobotDataController", "robots protocol version is not fit to get the task history");
                emitter.onComplete();
            } else {
                RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                        RxEventMapper.SyncMessageKey.TASK_HISTORY, robotModel.getTaskHistory(),
                        emitter);
                statusCommandController.getTaskHistoryRequest().sendOnce();
            }
        });
    }

    /**
     * Uses the robot feature set given by the robot to execute the corresponding
     * synchronization methods. If the robot isn't supported, an error is returned. The map
     * features are only synchronized for rob3.
     */
    @Override
    public Completable synchronizeMaps() {

        // defer reads the feature set on each subscription, so the decision uses the value stored
        // by getRobotFeatureSet even if this Completable was built earlier.
        return Completable.defer(() -> {

            FeatureSet robotFeatureSet = robotModel.getRobotFeatureSet().get();
            Log.d("RobotDataController", "Robot Feature Set: " + robotFeatureSet.name());

            // A supported robot gets its pose fetched, then syncRob3MapFeatures runs. That method
            // completes at once for anything but ROB3, so a supported non-ROB3 robot only gets its
            // pose here.
            if (RobotConnectionController.isRobotSupported(robotFeatureSet)) {
                return getRobPose().andThen(syncRob3MapFeatures());
            } else {
                // An unsupported feature set is logged and returned as an error. The error stops
                // any chain this Completable is part of, without sending a request.
                RobotNotSupportedException e = new RobotNotSupportedException("Robot is not supported");
                LoggingService.error("RobotDataController", "Trying to connect either a Rob2Light or unknown robot type.", e);
                return Completable.error(e);
            }
        });
    }

    @Override
    public Completable syncTempMapFeatures() {
        // Fetches pose, feature map and cleaning grid map with no version or feature-set check.
        // The feature map request uses the active map id as read when that step starts.
        return getRobPose()
                .andThen(getFeatureMap())
                .andThen(getCleaningGridMap());
    }

    /**
     * Retrieves the map synchronization stuff
     */
    @Override
    public Completable syncRob3MapFeatures() {

        return Completable.defer(() -> {

            FeatureSet robotFeatureSet = robotModel.getRobotFeatureSet().get();
            // Any feature set other than ROB3 completes with no map requests.
            if (robotFeatureSet != FeatureSet.ROB3) {
                return Completable.complete();
            }

            // The main map id comes first, then the map list, then tile map and seen polygons. The
            // last two each send the active map id as read when their own step starts.
            return getMainMapSyncRequest()
                    .andThen(getMaps())
                    .andThen(getTileMap())
                    .andThen(getSeenPolygons());
        });
    }

    /**
     * Synchronizes everything needed for exploration
     */
    @Override
    public Completable synchronizeForExploration() {
        return Completable.defer(() -> {
            // getTaskHistory checks 6.24.0 itself, but this outer check makes 6.25.0 the real
            // minimum here: a 6.24.3 robot completes without a task history request.
            if (robotModel.isMinProtocolVersionGiven(6, 25, 0)) {
                return getTaskHistory();
            } else {
                return Completable.complete();
            }
        });
    }

    @Override
    public Completable synchronizeCurrentMapAfterReExploration() {
        LoggingService.debug("RobotDataController", "synchronizeCurrentMapAfterReExploration called");
        usageStatistics.entered();
        // Runs the cleaning fetch sequence without first refreshing the map list, unlike
        // synchronizeCurrentMapForCleaning.
        return getCleaningSyncRequests();
    }

    /**
     * Synchronizes everything needed for cleaning
     */
    @Override
    public Completable synchronizeCurrentMapForCleaning() {
        // entered runs when the method is called. exited runs only on completion or error of the
        // chain, so a disposed subscription calls neither callback.
        usageStatistics.entered();
        // The active map id read here is only logged. Each map request below reads it again when
        // its own step starts.
        LoggingService.debug("RobotDataController",
                "sync for cleaning triggered for mapId: " + robotModel.getActiveMapId());
        // synchronizePermanentTileMapsList and synchronizeDetectedCarpets are invoked while this
        // chain is built. The tile map list reset, the read of the permanent map list and the
        // wet-clean check therefore all happen before getMaps in this chain is subscribed.
        return getMaps()
                .andThen(getCleaningSyncRequests())
                .andThen(synchronizePermanentTileMapsList())
                .andThen(synchronizeDetectedCarpets())
                .andThen(getTaskHistory())
                .doOnComplete(usageStatistics::exited)
                .doOnError(e -> usageStatistics.exited());
    }

    private Completable getCleaningSyncRequests() {
        // getMainMapId completes at once below 6.38.0, so on older robots the remaining steps
        // still run.
        return getTileMap()
                .andThen(getSeenPolygons())
                .andThen(getMainMapId())
                .andThen(getTopoMap())
                .andThen(getFeatureMap())
                .andThen(getCleaningGridMap())
                .andThen(getRobPose())
                .andThen(getAreas());
    }

    /**
     * Synchronizes everything needed to edit the current map
     */
    @Override
    public Completable synchronizeCurrentMapForEditing() {
        usageStatistics.entered();
        // getMaps runs first, so the map list is refreshed before the active-map requests that
        // follow.
        return getMaps()
                .andThen(getFeatureMap())
                .andThen(getAreas())
                .andThen(getNNPolygons())
                .andThen(getSeenPolygons())
                .doOnComplete(usageStatistics::exited)
                .doOnError(e -> usageStatistics.exited());
    }

    /**
     * Synchronizes everything needed to split and merge the current map
     */
    @Override
    public Completable synchronizeCurrentMapForSplitMerge() {
        usageStatistics.entered();
        // Same steps as synchronizeCurrentMapForEditing, with getTopoMap added as the last step.
        return getMaps()
                .andThen(getFeatureMap())
                .andThen(getAreas())
                .andThen(getNNPolygons())
                .andThen(getSeenPolygons())
                .andThen(getTopoMap())
                .doOnComplete(usageStatistics::exited)
                .doOnError(e -> usageStatistics.exited());
    }

    private Completable getMainMapSyncRequest() {
        // This check runs when the method is called, not on subscription. Its only caller in this
        // class builds it inside the defer of syncRob3MapFeatures, so it still sees the version
        // stored by the status sync.
        if (!robotModel.isMinProtocolVersionGiven(6, 38, 0)) {
            return Completable.complete();
        }
        // Same waiter and request as getMainMapId, without that method's logging.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.MAIN_MAP_ID, robotModel.getMainMapId(), emitter);
            mapCommandController.getMainMapIdRequest().sendOnce();
        });
    }

    /**
     * Retrieves a list of all permanent maps the robot knows
     */
    protected Completable getMaps() {
        // Refreshes robotModel.getMapInfos. It leads the cleaning, editing, split-merge and ROB3
        // issue-report chains.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.MAP_INFO, robotModel.getMapInfos(), emitter);
            mapCommandController.getMapsRequest().sendOnce();
        });
    }

    /**
     * Sent through debugCommandController. Below 6.40.0, e.g. 6.39.2, the emitter completes at
     * once and no request is sent.
     */
    private Completable getDebugLocalization() {
        return Completable.create(emitter -> {
            if (!robotModel.isMinProtocolVersionGiven(6, 40, 0)) {
                LoggingService.debug("RobotDataController", "robots protocol version is not fit to send debug calls");
                emitter.onComplete();
            } else {
                RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                        RxEventMapper.SyncMessageKey.DEBUG_LOCALIZATION,
                        robotModel.getDebugLocalization(), emitter);
                debugCommandController.getDebugLocalizationRequest().sendOnce();
            }
        });
    }

    /**
     * Same 6.40.0 gate as getDebugLocalization, waiting on robotModel.getDebugExploration.
     */
    private Completable getDebugExploration() {
        return Completable.create(emitter -> {
            if (!robotModel.isMinProtocolVersionGiven(6, 40, 0)) {
                LoggingService.debug("RobotDataController", "robots protocol version is not fit to send debug calls");
                emitter.onComplete();
            } else {
                RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                        RxEventMapper.SyncMessageKey.DEBUG_EXPLORATION,
                        robotModel.getDebugExploration(), emitter);
                debugCommandController.getDebugExplorationRequest().sendOnce();
            }
        });
    }

    /**
     * Same 6.40.0 gate, waiting on robotModel.getDebugCarpetDetection.
     */
    private Completable getDebugCarpetDetection() {
        return Completable.create(emitter -> {
            if (!robotModel.isMinProtocolVersionGiven(6, 40, 0)) {
                LoggingService.debug("RobotDataController", "robots protocol version is not fit to send debug calls");
                emitter.onComplete();
            } else {
                RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                        RxEventMapper.SyncMessageKey.DEBUG_EXPLORATION,
                        robotModel.getDebugCarpetDetection(), emitter);
                debugCommandController.getDebugCarpetDetectionRequest().sendOnce();
            }
        });
    }

    /**
     * Retrieves all areas the robot has seen
     */
    private Completable getSeenPolygons() {
        // The active map id is read when this step is subscribed, so a change of active map
        // between building the chain and reaching this step is picked up.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.SEEN_POLYGON, robotModel.getSeenPolygon(), emitter);
            mapCommandController.getSeenPolygonRequest().sendOnce(robotModel.getActiveMapId());
        });
    }

    /**
     * Retrieves the pose of the robot
     */
    protected Completable getRobPose() {
        // Takes no map id. It starts synchronizeMaps and syncTempMapFeatures and also appears near
        // the end of the cleaning sequence.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.ROBOT_POSE, robotModel.getRobPose(), emitter);
            mapCommandController.getRobPoseRequest().sendOnce();
        });
    }

    /**
     * Retrieves the feature map
     */
    protected Completable getFeatureMap() {
        // Sent for the active map id at subscription. The temp, cleaning, editing, split-merge and
        // issue-report chains all use it.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.FEATURE_MAP, robotModel.getFeatureMap(), emitter);
            mapCommandController.getFeatureMapRequest().sendOnce(robotModel.getActiveMapId());
        });
    }

    /**
     * Retrieves the tile map of the robot
     */
    protected Completable getTileMap() {
        // Fills robotModel.getTileMap for the active map only. getTileMapForTileMapsList fetches
        // tile maps for explicit ids into a separate list.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.TILE_MAP, robotModel.getTileMap(), emitter);
            mapCommandController.getTileMapRequest().sendOnce(robotModel.getActiveMapId());
        });
    }

    /**
     * Retrieves the topological map of the robot
     */
    protected Completable getTopoMap() {
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.TOPO_MAP, robotModel.getTopoMap(), emitter);
            mapCommandController.getTopoMapRequest().sendOnce(robotModel.getActiveMapId());
        });
    }

    /**
     * Retrieves the cleaning grid map of the robot
     */
    protected Completable getCleaningGridMap() {
        // Takes no map id, like getRobPose and getMapStatus.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.CLEANING_GRID_MAP, robotModel.getCleaningGridMap(), emitter);
            mapCommandController.getCleaningGridMapRequest().sendOnce();
        });
    }

    /**
     * Retrieves the areas of the active map
     */
    protected Completable getAreas() {
        // Fills robotModel.getAreas for the active map, unlike getAreasForScheduler, which takes
        // an explicit map id.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.AREAS, robotModel.getAreas(), emitter);
            mapCommandController.getAreasRequest().sendOnce(robotModel.getActiveMapId());
        });
    }

    /**
     * Retrieves non navigable areas the robot has detected
     */
    protected Completable getNNPolygons() {
        // Waits on robotModel.getNonNavigableMap under NN_POLYGON and sends the active map id.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.NN_POLYGON, robotModel.getNonNavigableMap(), emitter);
            mapCommandController.getNnMapRequest().sendOnce(robotModel.getActiveMapId());
        });
    }

    /**
     * Retrieve map status
     */
    protected Completable getMapStatus() {
        // Within this class, only synchronizeRob3MapIssueReporting uses it.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.MAP_STATUS, robotModel.getMapStatus(), emitter);
            mapCommandController.getMapStatusRequest().sendOnce();
        });
    }

    /**
     * Retrieves the areas of a map for the scheduler
     *
     * @param mapId mapId in which the areas are
     */
    protected Completable getAreasForScheduler(int mapId) {
        // The mapId parameter is sent instead of the active map id. synchronizeSchedulerMaps calls
        // this once per permanent map, and each reply is awaited on the same scheduler areas
        // value.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.AREAS_FOR_SCHEDULER,
                    robotModel.getSchedulerAreas(), emitter);
            scheduleCommandController.getAreasForSchedulerRequest().sendOnce(mapId);
        });
    }

    /**
     * Retrieves the id of the main map if the robots protocol version supports it (from version 6.38.0 on)
     */
    protected Completable getMainMapId() {
        LoggingService.debug("RobotDataController", "robots protocol version is fit to get the zone name");
        return Completable.create(emitter -> {
            // Below 6.38.0 the emitter completes at once, so getCleaningSyncRequests continues
            // without a main map id request.
            if (!robotModel.isMinProtocolVersionGiven(6, 38, 0)) {
                LoggingService.debug("RobotDataController", "robots protocol version is not fit to get main map id");
                emitter.onComplete();
            } else {
                RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                        RxEventMapper.SyncMessageKey.MAIN_MAP_ID, robotModel.getMainMapId(), emitter);
                mapCommandController.getMainMapIdRequest().sendOnce();
            }
        });
    }

    /**
     * Used as the last step of the ROB3 issue-report chain.
     */
    protected Completable getUiCommandLog() {
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.UI_COMMAND_LOG, robotModel.getUiCommandLog(), emitter);
            statusCommandController.getUiCommandLogRequest().sendOnce();
        });
    }

    /**
     * Last step of synchronizeStatusIssueReport.
     */
    protected Completable getBugReport() {
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.BUG_REPORT, robotModel.getBugReport(), emitter);
            statusCommandController.getBugReportRequest().sendOnce();
        });
    }

    /**
     * Synchronizes some data needed for the scheduler
     */
    @Override
    public Completable synchronizeForScheduler() {
        // synchronizeSchedulerMaps is called while this chain is built. The scheduler areas are
        // therefore cleared and the permanent map list is read before the schedule request is
        // sent.
        return getScheduledTasks()
                .andThen(synchronizeSchedulerMaps());
    }

    @Override
    public Completable synchronizePermanentTileMapsList() {
        // The reset and the map list read below happen when this method is called, not when the
        // returned Completable is subscribed.
        LoggingService.debug("RobotDataController", "start sync permanent tile map list");

        // reset current list of tile maps
        robotModel.getAllPermanentTileMapsList().reset();

        // get complete infos of permanent map list
        BranerexObservableValueList<MapInfo> permanentMapInfoList =
                robotModel.getPermanentMapInfoList();

        // if there is no map, there is no need to query the tile map
        if (permanentMapInfoList.get().isEmpty()) {
            // With no permanent maps, the list stays reset and nothing is requested.
            return Completable.complete();
        } else {

            // request for every permanent map the tile map
            BlockingQueue<Completable> completableBlockingQueue =
                    new ArrayBlockingQueue<>(permanentMapInfoList.get().size());
            // The queue's capacity equals the list size, and exactly one Completable is added per
            // map, so add never runs out of room.
            for (MapInfo mapInfo : permanentMapInfoList.get()) {
                // Each entry only builds a Completable; no request is sent until concat subscribes
                // it.
                completableBlockingQueue.add(getTileMapForTileMapsList(mapInfo.getMapId()));
            }
            // concat subscribes the entries one after another in list order. For maps with ids 3
            // and 7, the tile map for 3 must complete before the request for 7 is sent, and an
            // error stops the rest.
            return Completable.concat(completableBlockingQueue);
        }
    }

    @Override
    public Completable synchronizeDetectedCarpets() {
        // carpets are only synchronized when wet cleaning is enabled
        if (!AppFeatureSet.isWetCleanEnabled()) {
            // The wet-clean check runs at call time, so a Completable already built keeps the
            // outcome it had then.
            return Completable.complete();
        }
        // Carpet areas are requested for the active map id read when this step is subscribed.
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.AREAS, robotModel.getUnprocessedCarpetAreas(), emitter);
            mapCommandController.getUnprocessedCarpetAreasRequest()
                    .sendOnce(robotModel.getActiveMapId());
        });
    }

    /**
     * Unlike getTileMap, the map id is passed in. The reply is awaited on the shared
     * all-permanent-tile-maps list, which synchronizePermanentTileMapsList resets first.
     */
    private Completable getTileMapForTileMapsList(Integer mapId) {
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.TILE_MAP,
                    robotModel.getAllPermanentTileMapsList(), emitter);
            mapCommandController.getTileMapForTileMapsListRequest().sendOnce(mapId);
        });
    }

    /**
     * Retrieves the scheduler areas of every permanent map
     */
    private Completable synchronizeSchedulerMaps() {

        // remove all previous areas from all maps
        robotModel.getSchedulerAreas().set(new ArrayList<>());
        // get complete infos of permanent map list
        BranerexObservableValueList<MapInfo> permanentMapInfoList =
                robotModel.getPermanentMapInfoList();

        // if there is no map, there is no need to query the areas
        if (permanentMapInfoList.get().isEmpty()) {
            // With no permanent maps, the scheduler areas stay as the empty list set above.
            return Completable.complete();
        } else {
            // request the scheduled areas for every permanent map
            BlockingQueue<Completable> completableBlockingQueue =
                    new ArrayBlockingQueue<>(permanentMapInfoList.get().size());
            // One getAreasForScheduler per map, with the same capacity reasoning as the tile map
            // loop. concat then fetches them in list order.
            for (MapInfo mapInfo : permanentMapInfoList.get()) {
                completableBlockingQueue.add(getAreasForScheduler(mapInfo.getMapId()));
            }
            return Completable.concat(completableBlockingQueue);
        }
    }

    /**
     * Retrieves all scheduled tasks of the robot
     */
    private Completable getScheduledTasks() {
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.SCHEDULE, robotModel.getSchedule(), emitter);
            scheduleCommandController.getScheduleRequest().sendOnce();
        });
    }

    /**
     * Synchronizes the stuff needed for issue reporting
     */
    @Override
    public Completable synchronizeForIssueReporting() {
        usageStatistics.entered();
        // The feature set is read when this method is called, not per subscription, so it must
        // already be synchronized. ROB3 gets map, status, debugging and UI command data; any other
        // value gets only status and basic map data.
        FeatureSet robotFeatureSet = robotModel.getRobotFeatureSet().get();
        if (robotFeatureSet == FeatureSet.ROB3) {
            return synchronizeForRob3IssueReporting()
                    .andThen(synchronizeDebuggingData())
                    .andThen(getUiCommandLog())
                    .doOnComplete(usageStatistics::exited)
                    .doOnError(e -> usageStatistics.exited());
        } else {
            // Non-ROB3 path: status and the basic map reports only, with no debugging data or UI
            // command log.
            return synchronizeForRob2IssueReporting()
                    .doOnComplete(usageStatistics::exited)
                    .doOnError(e -> usageStatistics.exited());
        }
    }

    @Override
    public Completable synchronizeForRob3IssueReporting() {
        // ROB3 map data first, then the same status and basic map steps that other robots get.
        return synchronizeRob3MapIssueReporting()
                .andThen(synchronizeForRob2IssueReporting());
    }

    @Override
    public Completable synchronizeForRob2IssueReporting() {
        return synchronizeStatusIssueReport()
                .andThen(synchronizeRob2MapIssueReport());
    }

    @Override
    public Completable synchronizeRob2MapIssueReport() {
        // Pose, cleaning grid, feature map and non-navigable polygons, none of them gated by
        // version or feature set.
        return getRobPose()
                .andThen(getCleaningGridMap())
                .andThen(getFeatureMap())
                .andThen(getNNPolygons());
    }

    @Override
    public Completable synchronizeStatusIssueReport() {
        // getFullEventLog is used here; it sends the same full-log request as getEventLog.
        return getRobotStatus()
                .andThen(getFullEventLog())
                .andThen(getRobotId())
                .andThen(getBugReport());
    }

    @Override
    public Completable synchronizeRob3MapIssueReporting() {
        // Map list and map status first, then tile map, seen polygons and areas for the active
        // map.
        return getMaps()
                .andThen(getMapStatus())
                .andThen(getTileMap())
                .andThen(getSeenPolygons())
                .andThen(getAreas());
    }

    @Override
    public Completable synchronizeDebuggingData() {
        // Each debug step checks 6.40.0 on its own, so on older robots this whole chain completes
        // without requests.
        return getDebugLocalization()
                .andThen(getDebugExploration())
                .andThen(getDebugCarpetDetection());
    }

    /**
     * Sends the same full-log request and waits on the same value as getEventLog.
     * synchronizeStatusIssueReport uses it.
     */
    protected Completable getFullEventLog() {
        return Completable.create(emitter -> {
            RobotDataController.ObservableValueInterceptor.waitFor("RobotDataController",
                    RxEventMapper.SyncMessageKey.EVENT_LOG, robotModel.getFullEventLog(), emitter);
            statusCommandController.getEventLogRequest().sendOnceGetFullEventLog();
        });
    }
}
