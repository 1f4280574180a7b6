/*
 * Pulls robot status and map data into the robot model by wrapping each sync step in an RxJava
 * Completable that sends one batch of commands and finishes through
 * ObservableValueInterceptor.waitFor. Each step follows the same order: reset its own Boolean
 * observable flag, register the emitter with waitFor under a SyncMessageKey and that flag, then
 * build the command list and send it once through the command controller's batch request bound to
 * the same flag. Public synchronize methods chain these steps with andThen or Completable.concat,
 * so a batch is sent only after the previous step completes, and an error stops the rest of the
 * chain. Many steps or single commands are gated on the robot's feature set, on
 * isMinProtocolVersionGiven, or on the app feature set. Several screen-level flows bracket their
 * work with usageStatistics entered and exited.
 */
package cc.branerex.app.robot.controller;

import android.text.TextUtils;

import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.exception.RobotNotSupportedException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.BranerexObservableValue;
import cc.branerex.app.robot.model.BranerexObservableValueList;
import cc.branerex.app.utils.RxEventMapper.SyncMessageKey;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.internal.data.FeatureSet;
import cc.branerex.robartsdk2.internal.data.RobotInfo;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses robotModel, usageStatistics and the status, map, debug and schedule command controllers
 * from RobotDataController. Every sendOnce call sits inside a create block, so nothing goes to the
 * robot until a returned Completable is subscribed. Some methods still do work at call time: they
 * reset flags, clear model lists or evaluate gates.
 */
public class RobotIotDataController extends RobotDataController {
    /**
     * One completion flag per sync step, each starting false. A step resets its flag and passes it
     * to both waitFor and getSyncBatchRequest, so the flag ties the outgoing batch to the wait
     * that ends the step. isSchedulerSynchronized is the one flag used by two methods, and those
     * two only run one after another inside a single concat.
     */
    private BranerexObservableValue<Boolean> isTempMapSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isEditMapSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isEditMapSynchronizedPartTwo = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isSplitMergeMapSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isCleanMapSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isRob3MapSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isStatusIssueReportSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isPrimaryStatusSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isSecondaryStatusSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isRob2IssueReportSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isRob3IssueReportSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isExplorationSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isSchedulerSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isTileMapsListSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isCarpetAreaDetectionSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isTaskHistorySynchronized = new BranerexObservableValue<>(false, true);

    /**
     * Flags for the three debug batches that run only in the ROB3 issue-reporting flow.
     */
    private BranerexObservableValue<Boolean> isDebugLocalizationSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isDebugExplorationSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isDebugCarpetDetectionSynchronized = new BranerexObservableValue<>(false, true);

    /**
     * Flags for the single-command steps: main map id, maps list and robot pose.
     */
    private BranerexObservableValue<Boolean> isMainMapSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isMapSynchronized = new BranerexObservableValue<>(false, true);
    private BranerexObservableValue<Boolean> isRobPoseSynchronized = new BranerexObservableValue<>(false, true);

    /**
     * Package-private, so instances are created from this package; the master controller is only
     * forwarded to the base class.
     */
    RobotIotDataController(RobotMasterController masterController) {
        super(masterController);
    }

    /**
     * Unlike the batch steps, this waits on the model's UI command log value itself rather than on
     * a Boolean flag, and that value is not reset first. It fires a single request with sendOnce()
     * instead of a batch. The waiter is registered before the request goes out, so it is in place
     * before any reply is processed.
     */
    public Completable getUiCommandLog() {
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.UI_COMMAND_LOG,
                    robotModel.getUiCommandLog(), e);
            statusCommandController.getUiCommandLogRequest().sendOnce();
        });
    }

    /**
     * andThen subscribes to the secondary step only after the primary one completes. The
     * protocol-version and unique-id checks inside the secondary create block therefore run only
     * after the whole primary batch has finished. If the primary step errors, the secondary batch
     * is never sent.
     */
    @Override
    public Completable synchronizeRobotStatus() {
        LoggingService.debug("RobotDataController", "starting status sync");
        return getPrimaryStatusSyncRequests()
                .andThen(getSecondaryStatusSyncRequests())
                .doOnComplete(() -> LoggingService.debug("RobotDataController", "status sync finished"));
    }

    @Override
    public Completable synchronizeMaps() {
        // Deferred so the feature set is read at subscription, not when the Completable is built.
        // A supported robot gets the pose step first, then the ROB3 map steps. Any other feature
        // set yields an error Completable carrying RobotNotSupportedException, and the completion
        // log does not run for it.
        return Completable.defer(() -> {
            FeatureSet robotFeatureSet = robotModel.getRobotFeatureSet().get();
            LoggingService.debug("RobotDataController", "Robot Feature Set: " + robotFeatureSet.name());
            if (RobotConnectionController.isRobotSupported(robotFeatureSet)) {
                return getRobPoseSyncRequest().andThen(syncRob3MapFeatures());
            } else {
                RobotNotSupportedException exception = new RobotNotSupportedException("Robot is not supported");
                LoggingService.error("RobotDataController", "Trying to connect either a Rob2Light or unknown robot type.",
                        exception);
                return Completable.error(exception);
            }
        }).doOnComplete(() -> LoggingService.debug("RobotDataController", "synchronize maps done"));
    }

    @Override
    public Completable syncTempMapFeatures() {
        return getTempMapSyncRequests();
    }

    @Override
    public Completable syncRob3MapFeatures() {
        // Also deferred, so the feature-set test runs per subscription; any set other than ROB3
        // completes at once with no requests. For ROB3 the order is: main map id (skipped when
        // isMinProtocolVersionGiven(6, 38, 0) is false), then the maps list, then the tile map and
        // seen polygon of the active map.
        return Completable.defer(() -> {
            if (robotModel.getRobotFeatureSet().get() != FeatureSet.ROB3) {
                LoggingService.debug("RobotDataController", "not a rob3");
                return Completable.complete();
            }
            return getMainMapSyncRequest()   //For iot
                    .andThen(getMapSyncRequest())
                    .andThen(getRob3MapSyncRequests());
        });
    }

    @Override
    public Completable synchronizeForExploration() {
        // entered runs when this method is called; exited runs on completion or on error. The
        // version gate sits in defer, so it is evaluated at subscription.
        // getExplorationSyncRequests adds its own 6.24.0 gate, and both must pass for the
        // task-history command to be sent.
        usageStatistics.entered();
        return Completable.defer(() -> {
            if ((robotModel.isMinProtocolVersionGiven(6, 25, 0))) {
                return getExplorationSyncRequests();
            }
            return Completable.complete();
        }).doOnComplete(usageStatistics::exited).doOnError((e) -> usageStatistics.exited());
    }

    @Override
    public Completable synchronizeCurrentMapForCleaning() {
        LoggingService.debug("RobotDataController", "SynchronizeCurrentMapForCleaning called");
        usageStatistics.entered();
        // Five steps in order: maps list, cleaning batch for the active map, one tile map per
        // permanent map, carpet areas, then task history. Building this chain here also runs
        // several things immediately: the cleaning flag reset, the clearing of the tile-map list,
        // the wet-clean check, and the task-history gate and reset. The first error skips the
        // remaining steps and still calls exited.
        return getMapSyncRequest()  //For iot
                .andThen(getCleaningSyncRequests())
                .andThen(synchronizePermanentTileMapsList())
                .andThen(synchronizeDetectedCarpets())
                .andThen(syncTaskHistory())
                .doOnComplete(usageStatistics::exited)
                .doOnComplete(() -> LoggingService.debug("RobotDataController",
                        "SynchronizeCurrentMapForCleaning completed"))
                .doOnError((e) -> usageStatistics.exited());
    }

    @Override
    public Completable synchronizeCurrentMapAfterReExploration() {
        LoggingService.debug("RobotDataController", "synchronizeCurrentMapAfterReExploration called");
        // Records entered at call time and returns only the cleaning batch for the active map.
        usageStatistics.entered();
        return getCleaningSyncRequests();
    }

    @Override
    public Completable synchronizeCurrentMapForEditing() {
        usageStatistics.entered();
        // Two batches in sequence. The first holds the maps list plus the active map's feature map
        // and areas; the second holds the seen polygon and the getNnMapRequest map. Both flags are
        // reset here, when the steps are built, because each reset sits outside create.
        return getEditingSyncRequests()
                .andThen(getEditingSyncRequestsPartTwo())
                .doOnComplete(usageStatistics::exited)
                .doOnError((e) -> usageStatistics.exited());
    }

    @Override
    public Completable synchronizeCurrentMapForSplitMerge() {
        usageStatistics.entered();
        // One six-command batch: the maps list plus the active map's feature map, areas, seen
        // polygon, getNnMapRequest map and topo map.
        return getSplitMergeSyncRequests()
                .doOnComplete(usageStatistics::exited)
                .doOnError((e) -> usageStatistics.exited());
    }

    @Override
    public Completable synchronizeForScheduler() {
        return getSchedulerSyncRequests();
    }

    @Override
    public Completable synchronizePermanentTileMapsList() {
        LoggingService.debug("RobotDataController", "synchronizePermanentTileMapsList called");
        // Clears the model's tile-map list at call time, so the list starts empty before any of
        // the per-map requests below are subscribed.
        robotModel.getAllPermanentTileMapsList().set(new ArrayList<>());
        LoggingService.debug("RobotDataController", "TileMapForTileMapList emptied -- size: "
                + robotModel.getAllPermanentTileMapsList().get().size());

        //Sending single TileMap request for each permanent MapId
        BranerexObservableValueList<MapInfo> permanentMapList = robotModel.getPermanentMapInfoList();
        List<Completable> singleTileMapRequestsCompletables = new ArrayList<>();
        // The permanent map list is read now, so maps added after this call are not requested by
        // this Completable. For example, with permanent map ids 3 and 7, two Completables are
        // built, and concat subscribes to the one for 7 only after the one for 3 completes. An
        // empty list gives a Completable that completes at once.
        for (MapInfo mapInfo : permanentMapList.get()) {
            Integer mapId = mapInfo.getMapId();
            LoggingService.debug("RobotDataController", "TileMapForTileMapList assembling for mapId: " + mapId);
            singleTileMapRequestsCompletables.add(getTileMapForTileMapsList(mapId));
        }

        return Completable.concat(singleTileMapRequestsCompletables)
                .doOnComplete(() -> LoggingService.debug("RobotDataController",
                        "synchronizePermanentTileMapsList completed"));
    }

    @Override
    public Completable synchronizeDetectedCarpets() {
        LoggingService.debug("RobotDataController", "synchronizeDetectedCarpets started");
        // The wet-clean check runs at call time; when it is off, no carpet request is built and
        // the step completes immediately.
        if (!AppFeatureSet.isWetCleanEnabled()) {
            LoggingService.debug("RobotDataController", "dry only --> no carpet sync required");
            return Completable.complete();
        } else {
            return Completable.create(emitter -> {
                // Reset inside create, so it happens on each subscription, right before the waiter
                // is registered.
                isCarpetAreaDetectionSynchronized.reset();
                ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.AREAS,
                        isCarpetAreaDetectionSynchronized, emitter);
                List<BaseCommand> requests = new ArrayList<>();
                // The active map id is read at subscription, inside create, and goes into the
                // single unprocessed-carpet-areas command.
                requests.add(mapCommandController.getUnprocessedCarpetAreasRequest().createCommand(robotModel
                        .getActiveMapId()));

                mapCommandController.getSyncBatchRequest(isCarpetAreaDetectionSynchronized).sendOnce(requests);
            }).doOnComplete(() -> LoggingService.debug("RobotDataController", "synchronizeDetectedCarpets completed"));
        }
    }

    private Completable getTileMapForTileMapsList(final Integer mapId) {
        return Completable.create(e -> {
            // The reset must sit inside create because this one flag serves every map id in the
            // concatenated sequence. A reset at build time would run once for all maps before any
            // of them was subscribed, instead of once before each map's request.
            isTileMapsListSynchronized.reset();
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.TILE_MAP,
                    isTileMapsListSynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            // Requests the tile map for the given mapId, not for the active map.
            syncRequests.add(mapCommandController.getTileMapForTileMapsListRequest().createCommand(mapId));
            mapCommandController.getSyncBatchRequest(isTileMapsListSynchronized).sendOnce(syncRequests);
        }).doOnComplete(() -> LoggingService.debug("RobotDataController",
                "getTileMapForTileMap id: " + mapId + " completed"));
    }

    @Override
    public Completable synchronizeForIssueReporting() {
        usageStatistics.entered();
        // The feature set is read at call time, so the branch is fixed when this method runs, not
        // at subscription. The ROB3 order is: maps list, ROB3 map batch, status batch, ROB2-style
        // map batch, three debug batches, then the UI command log. Any other feature set gets only
        // the status batch and the ROB2-style map batch.
        if (robotModel.getRobotFeatureSet().get() == FeatureSet.ROB3) {
            return synchronizeForRob3IssueReporting()
                    .andThen(synchronizeDebuggingData())
                    .andThen(getUiCommandLog())
                    .doOnComplete(usageStatistics::exited)
                    .doOnError((e) -> usageStatistics.exited());
        } else {
            return synchronizeForRob2IssueReporting()
                    .doOnComplete(usageStatistics::exited)
                    .doOnError((e) -> usageStatistics.exited());
        }
    }

    @Override
    public Completable synchronizeForRob3IssueReporting() {
        // ROB3 map data first, then the whole ROB2 flow, so a ROB3 report holds both sets of map
        // data.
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
        return getIssueReportingRob2SyncRequests();
    }

    @Override
    public Completable synchronizeStatusIssueReport() {
        return getStatusIssueReportingSyncRequests();
    }

    @Override
    public Completable synchronizeRob3MapIssueReporting() {
        return getMapSyncRequest()   //For iot
                .andThen(getIssueReportingRob3SyncRequests());
    }

    @Override
    public Completable synchronizeDebuggingData() {
        // The three debug steps run in sequence. Each one completes without sending anything when
        // isMinProtocolVersionGiven(6, 40, 0) is false, so on such robots this chain completes at
        // once. All three flags are reset as soon as this method is called, because each reset
        // sits outside create.
        return getDebugLocalization()
                .andThen(getDebugExploration())
                .andThen(getDebugCarpetDetection());
    }

    private Completable getDebugCarpetDetection() {
        isDebugCarpetDetectionSynchronized.reset();
        return Completable.create(e -> {
            // The version test runs inside create, so it is evaluated per subscription. Calling
            // onComplete and then returning skips registering the waiter and sending the batch;
            // without the return, a waiter would still be registered on an already completed
            // emitter.
            if (!robotModel.isMinProtocolVersionGiven(6, 40, 0)) {
                LoggingService.debug("RobotDataController", "robots protocol version is not fit to send debug calls");
                e.onComplete();
                return;
            }
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.DEBUG_EXPLORATION,
                    isDebugCarpetDetectionSynchronized,
                    e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            syncRequests.add(debugCommandController.getDebugCarpetDetectionRequest().createCommand());
            statusCommandController.getSyncBatchRequest(isDebugCarpetDetectionSynchronized).sendOnce(syncRequests);
        });
    }

    private Completable getDebugExploration() {
        // Same structure as getDebugCarpetDetection, with the exploration debug request.
        isDebugExplorationSynchronized.reset();
        return Completable.create(e -> {
            if (!robotModel.isMinProtocolVersionGiven(6, 40, 0)) {
                LoggingService.debug("RobotDataController", "robots protocol version is not fit to send debug calls");
                e.onComplete();
                return;
            }
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.DEBUG_EXPLORATION,
                    isDebugExplorationSynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            syncRequests.add(debugCommandController.getDebugExplorationRequest().createCommand());
            statusCommandController.getSyncBatchRequest(isDebugExplorationSynchronized).sendOnce(syncRequests);
        });
    }

    private Completable getDebugLocalization() {
        // Same structure again, using the localization key and request.
        isDebugLocalizationSynchronized.reset();
        return Completable.create(e -> {
            if (!robotModel.isMinProtocolVersionGiven(6, 40, 0)) {
                LoggingService.debug("RobotDataController", "robots protocol version is not fit to send debug calls");
                e.onComplete();
                return;
            }
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.DEBUG_LOCALIZATION,
                    isDebugLocalizationSynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            syncRequests.add(debugCommandController.getDebugLocalizationRequest().createCommand());
            statusCommandController.getSyncBatchRequest(isDebugLocalizationSynchronized).sendOnce(syncRequests);
        });
    }

    private Completable getStatusIssueReportingSyncRequests() {
        // Reset at call time, when synchronizeStatusIssueReport builds the step.
        isStatusIssueReportSynchronized.reset();
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.NON_MAP_DATA,
                    isStatusIssueReportSynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            // The batch holds 4 commands, or 5 when the 6.24.0 gate passes; in that case the
            // task-history command comes first.
            if (robotModel.isMinProtocolVersionGiven(6, 24, 0)) {
                syncRequests.add(statusCommandController.getTaskHistoryRequest().createCommand());
            }
            syncRequests.add(statusCommandController.getBugReportRequest().createCommand());
            syncRequests.add(statusCommandController.getRobotStatusRequest().createCommand());
            syncRequests.add(statusCommandController.getEventLogRequest().createCommand(true));
            syncRequests.add(statusCommandController.getRobotIdRequest().createCommand());

            statusCommandController.getSyncBatchRequest(isStatusIssueReportSynchronized).sendOnce(syncRequests);
        });
    }

    private Completable syncTaskHistory() {
        LoggingService.debug("RobotDataController", "syncTaskHistory started");
        // The gate and the flag reset both run at call time. When the gate fails, nothing is built
        // and an already completed Completable is returned.
        if (!robotModel.isMinProtocolVersionGiven(6, 24, 0)) {
            LoggingService.debug("RobotDataController", "Preconditions not given to request task history");
            return Completable.complete();
        }
        isTaskHistorySynchronized.reset();
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.TASK_HISTORY,
                    isTaskHistorySynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            syncRequests.add(statusCommandController.getTaskHistoryRequest().createCommand());
            statusCommandController.getSyncBatchRequest(isTaskHistorySynchronized).sendOnce(syncRequests);
        }).doOnComplete(() -> LoggingService.debug("RobotDataController", "syncTaskHistory completed"));
    }

    private Completable getIssueReportingRob2SyncRequests() {
        // Four map commands: robot pose, cleaning grid map, and the feature map and
        // getNnMapRequest map for the active map id, which is read at subscription.
        isRob2IssueReportSynchronized.reset();
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.MAP_DATA,
                    isRob2IssueReportSynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            syncRequests.add(mapCommandController.getRobPoseRequest().createCommand());
            syncRequests.add(mapCommandController.getCleaningGridMapRequest().createCommand());
            syncRequests.add(mapCommandController.getFeatureMapRequest().createCommand(robotModel.getActiveMapId()));
            syncRequests.add(mapCommandController.getNnMapRequest().createCommand(robotModel.getActiveMapId()));
            mapCommandController.getSyncBatchRequest(isRob2IssueReportSynchronized).sendOnce(syncRequests);
        });
    }

    private Completable getIssueReportingRob3SyncRequests() {
        // Map status plus the tile map, seen polygon and areas of the active map, all in one
        // batch.
        isRob3IssueReportSynchronized.reset();
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.MAP_DATA,
                    isRob3IssueReportSynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            syncRequests.add(mapCommandController.getMapStatusRequest().createCommand());
            syncRequests.add(mapCommandController.getTileMapRequest().createCommand(robotModel.getActiveMapId()));
            syncRequests.add(mapCommandController.getSeenPolygonRequest().createCommand(robotModel
                    .getActiveMapId()));
            syncRequests.add(mapCommandController.getAreasRequest().createCommand(robotModel.getActiveMapId()));
            mapCommandController.getSyncBatchRequest(isRob3IssueReportSynchronized).sendOnce(syncRequests);
        });
    }

    private Completable getPrimaryStatusSyncRequests() {
        LoggingService.debug("RobotDataController", "syncing prim status sync requests");
        // Reset at call time. This batch always holds the same seven commands; no gate applies.
        isPrimaryStatusSynchronized.reset();

        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.NON_MAP_DATA,
                    isPrimaryStatusSynchronized, e);
            List<BaseCommand> requests = new ArrayList<>();
            // The feature-set and protocol-version requests sit in this first batch, ahead of the
            // secondary batch, whose contents depend on isMinProtocolVersionGiven.
            requests.add(statusCommandController.getRobotFeatureSetRequest().createCommand());
            requests.add(statusCommandController.getRobotProtocolVersionRequest().createCommand());
            requests.add(statusCommandController.getEventLogRequest().createCommand(true));
            requests.add(statusCommandController.getRobotIdRequest().createCommand());
            requests.add(statusCommandController.getRobotStatusRequest().createCommand());
            requests.add(statusCommandController.getRobotStatisticsRequest().createCommand());
            requests.add(statusCommandController.getWifiStatusRequest().createCommand());
            statusCommandController.getSyncBatchRequest(isPrimaryStatusSynchronized).sendOnce(requests);
        }).doOnComplete(() -> LoggingService.debug("RobotDataController", "prim status sync completed"));
    }

    private Completable getSecondaryStatusSyncRequests() {
        LoggingService.debug("RobotDataController", "syncing secondary status sync requests");
        isSecondaryStatusSynchronized.reset();

        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.NON_MAP_DATA,
                    isSecondaryStatusSynchronized, e);
            List<BaseCommand> secondaryRequests = new ArrayList<>();

            // Read at subscription, which in synchronizeRobotStatus is after the primary batch has
            // completed.
            BranerexObservableValue<RobotInfo> robotInfo = robotModel.getRobotInfo();
            if (robotModel.isMinProtocolVersionGiven(6, 24, 0)) {
                secondaryRequests.add(statusCommandController.getRobotFlagsRequest().createCommand());
            }
            // TextUtils.isEmpty is true for null and for an empty string. The set-time command is
            // therefore added only when the unique id has characters and isChronos() is false.
            if (!TextUtils.isEmpty(robotInfo.get().getUniqueId()) && !robotModel.isChronos()) {
                secondaryRequests.add(statusCommandController.getSetTimeRequest().createCommand());
            }
            if (robotModel.isMinProtocolVersionGiven(6, 36, 0)) {
                secondaryRequests.add(statusCommandController.getRobotTimeZoneRequest().createCommand());
            }
            if (robotModel.isMinProtocolVersionGiven(6, 41, 0)) {
                secondaryRequests.add(statusCommandController.getGetLiveParametersRequest().createCommand());
            }
            // The name request is always added, so the secondary batch holds between 1 and 5
            // commands. Example: isMinProtocolVersionGiven is true for 6.24.0 but false for 6.36.0
            // and 6.41.0, the unique id is non-empty and isChronos() is false. The batch is then
            // flags, set-time and name: 3 commands.
            secondaryRequests.add(statusCommandController.getRobotNameRequest().createCommand());
            statusCommandController.getSyncBatchRequest(isSecondaryStatusSynchronized).sendOnce(secondaryRequests);
        }).doOnComplete(() -> LoggingService.debug("RobotDataController", "sec status sync completed"));
    }

    //For iot
    private Completable getMainMapSyncRequest() {
        // The gate runs when this method is called. For syncRob3MapFeatures that is inside its
        // defer, so at subscription. Failing the gate skips the main-map-id step entirely.
        if (!robotModel.isMinProtocolVersionGiven(6, 38, 0)) {
            return Completable.complete();
        }

        return Completable.create(e -> {
            // Reset per subscription, just before the waiter for MAIN_MAP_ID is registered.
            isMainMapSynchronized.reset();
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.MAIN_MAP_ID,
                    isMainMapSynchronized, e);
            List<BaseCommand> mainMapIdRequest = new ArrayList<>();
            mainMapIdRequest.add(mapCommandController.getMainMapIdRequest().createCommand());
            mapCommandController.getSyncBatchRequest(isMainMapSynchronized).sendOnce(mainMapIdRequest);
        }).doOnComplete(() -> LoggingService.debug("RobotDataController", "mainMapSync completed"));
    }

    //For iot
    private Completable getMapSyncRequest() {
        LoggingService.debug("RobotDataController", "getMapSyncReq called");
        return Completable.create(e -> {
            // Reset inside create, so each subscription starts from a freshly reset flag. That
            // matters because this step is built into the maps, cleaning and ROB3 issue-reporting
            // chains.
            isMapSynchronized.reset();
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.MAP_INFO, isMapSynchronized, e);
            List<BaseCommand> mapRequest = new ArrayList<>();
            mapRequest.add(mapCommandController.getMapsRequest().createCommand());
            mapCommandController.getSyncBatchRequest(isMapSynchronized).sendOnce(mapRequest);
        }).doOnComplete(() -> LoggingService.debug("RobotDataController", "mapSyncRequest completed"));
    }

    //For iot
    private Completable getRobPoseSyncRequest() {
        return Completable.create(e -> {
            // No gate here: the pose request is sent on every subscription, and the flag is reset
            // first.
            isRobPoseSynchronized.reset();
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.ROBOT_POSE,
                    isRobPoseSynchronized, e);
            List<BaseCommand> pose = new ArrayList<>();
            pose.add(mapCommandController.getRobPoseRequest().createCommand());
            mapCommandController.getSyncBatchRequest(isRobPoseSynchronized).sendOnce(pose);
        });
    }

    private Completable getCleaningSyncRequests() {
        LoggingService.debug("RobotDataController", "getCleaningSyncRequests started");
        // Flag reset at call time. The batch has 7 commands, or 8 when the 6.38.0 gate passes,
        // which adds the main-map-id request here as well.
        isCleanMapSynchronized.reset();
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.MAP_DATA,
                    isCleanMapSynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            syncRequests.add(mapCommandController.getTileMapRequest().createCommand(robotModel.getActiveMapId()));
            syncRequests.add(mapCommandController.getSeenPolygonRequest().createCommand(robotModel.getActiveMapId
                    ()));
            if (robotModel.isMinProtocolVersionGiven(6, 38, 0)) {
                syncRequests.add(mapCommandController.getMainMapIdRequest().createCommand());
            }
            syncRequests.add(mapCommandController.getCleaningGridMapRequest().createCommand());
            syncRequests.add(mapCommandController.getTopoMapRequest().createCommand(robotModel.getActiveMapId()));
            syncRequests.add(mapCommandController.getFeatureMapRequest().createCommand(robotModel.getActiveMapId()));
            syncRequests.add(mapCommandController.getRobPoseRequest().createCommand());
            syncRequests.add(mapCommandController.getAreasRequest().createCommand(robotModel.getActiveMapId()));
            mapCommandController.getSyncBatchRequest(isCleanMapSynchronized).sendOnce(syncRequests);
        }).doOnComplete(() -> LoggingService.debug("RobotDataController", "getCleaningSyncRequests completed"));
    }

    private Completable getEditingSyncRequests() {
        isEditMapSynchronized.reset();
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.MAP_DATA,
                    isEditMapSynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            syncRequests.add(mapCommandController.getMapsRequest().createCommand());
            syncRequests.add(mapCommandController.getFeatureMapRequest().createCommand(robotModel.getActiveMapId()));
            syncRequests.add(mapCommandController.getAreasRequest().createCommand(robotModel.getActiveMapId()));
            mapCommandController.getSyncBatchRequest(isEditMapSynchronized).sendOnce(syncRequests);
        });
    }

    private Completable getEditingSyncRequestsPartTwo() {
        isEditMapSynchronizedPartTwo.reset();
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.MAP_DATA,
                    isEditMapSynchronizedPartTwo, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            syncRequests.add(mapCommandController.getSeenPolygonRequest().createCommand(robotModel.getActiveMapId
                    ()));
            syncRequests.add(mapCommandController.getNnMapRequest().createCommand(robotModel.getActiveMapId()));
            mapCommandController.getSyncBatchRequest(isEditMapSynchronizedPartTwo).sendOnce(syncRequests);
        });
    }

    private Completable getSplitMergeSyncRequests() {
        isSplitMergeMapSynchronized.reset();
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.MAP_DATA,
                    isSplitMergeMapSynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            syncRequests.add(mapCommandController.getMapsRequest().createCommand());
            syncRequests.add(mapCommandController.getFeatureMapRequest().createCommand(robotModel.getActiveMapId()));
            syncRequests.add(mapCommandController.getAreasRequest().createCommand(robotModel.getActiveMapId()));
            syncRequests.add(mapCommandController.getSeenPolygonRequest().createCommand(robotModel.getActiveMapId
                    ()));
            syncRequests.add(mapCommandController.getNnMapRequest().createCommand(robotModel.getActiveMapId()));
            syncRequests.add(mapCommandController.getTopoMapRequest().createCommand(robotModel.getActiveMapId()));
            mapCommandController.getSyncBatchRequest(isSplitMergeMapSynchronized).sendOnce(syncRequests);
        });
    }

    private Completable getTempMapSyncRequests() {
        // Reset when syncTempMapFeatures is called. The batch is three commands: robot pose, the
        // feature map of the active map, and the cleaning grid map.
        isTempMapSynchronized.reset();
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.MAP_DATA,
                    isTempMapSynchronized, e);
            List<BaseCommand> requests = new ArrayList<>();
            requests.add(mapCommandController.getRobPoseRequest().createCommand());
            requests.add(mapCommandController.getFeatureMapRequest().createCommand(robotModel.getActiveMapId()));
            requests.add(mapCommandController.getCleaningGridMapRequest().createCommand());
            mapCommandController.getSyncBatchRequest(isTempMapSynchronized).sendOnce(requests);
        });
    }

    private Completable getRob3MapSyncRequests() {
        // The reset runs at call time, which for syncRob3MapFeatures is during its defer. The
        // active map id is read inside create, after the main-map-id and maps-list steps have
        // completed, so it reflects whatever the model holds at that point.
        isRob3MapSynchronized.reset();
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.MAP_DATA,
                    isRob3MapSynchronized, e);
            List<BaseCommand> requests = new ArrayList<>();
            LoggingService.debug("RobotDataController", "we are about to send a batch request. Active Map: " + robotModel
                    .getActiveMapId());
            requests.add(mapCommandController.getTileMapRequest().createCommand(robotModel
                    .getActiveMapId()));
            requests.add(mapCommandController.getSeenPolygonRequest().createCommand(robotModel.getActiveMapId
                    ()));
            mapCommandController.getSyncBatchRequest(isRob3MapSynchronized).sendOnce(requests);
        }).doOnComplete(() -> LoggingService.debug("RobotDataController", "rob3MapSync completed"));
    }

    private Completable getExplorationSyncRequests() {
        // The gate runs at call time; in synchronizeForExploration that is inside defer, so at
        // subscription. On success, a single task-history command is sent, keyed TASK_HISTORY and
        // using the exploration flag.
        if (!(robotModel.isMinProtocolVersionGiven(6, 24, 0))) {
            LoggingService.debug("RobotDataController", "Preconditions not given to request task history");
            return Completable.complete();
        }
        isExplorationSynchronized.reset();
        return Completable.create(e -> {
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.TASK_HISTORY,
                    isExplorationSynchronized, e);
            List<BaseCommand> requests = new ArrayList<>();
            requests.add(statusCommandController.getTaskHistoryRequest().createCommand());
            statusCommandController.getSyncBatchRequest(isExplorationSynchronized).sendOnce(requests);
        });
    }

    private Completable getSchedulerSyncRequests() {
        // Clears the model's scheduler areas and reads the permanent map list at call time. With
        // two permanent maps, concat runs three Completables: the schedule, then the areas of the
        // first map, then the areas of the second. With none, only the schedule is requested.
        robotModel.getSchedulerAreas().set(new ArrayList<>());

        // The schedule first, then the areas of every permanent map
        List<Completable> schedulerRequests = new ArrayList<>();
        schedulerRequests.add(getSchedule());
        BranerexObservableValueList<MapInfo> permanentMapList = robotModel.getPermanentMapInfoList();
        for (MapInfo mapInfo : permanentMapList.get()) {
            schedulerRequests.add(getAreasForScheduler(mapInfo.getMapId()));
        }

        return Completable.concat(schedulerRequests);
    }

    private Completable getAreasForScheduler(final Integer mapId) {
        return Completable.create(e -> {
            // isSchedulerSynchronized is shared with getSchedule. Resetting inside create means
            // each concatenated step resets it only when its turn comes, after the previous step
            // has completed.
            isSchedulerSynchronized.reset();
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.AREAS_FOR_SCHEDULER,
                    isSchedulerSynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            // Requests the scheduler areas for the given mapId, not for the active map.
            syncRequests.add(scheduleCommandController.getAreasForSchedulerRequest().createCommand(mapId));
            scheduleCommandController.getSyncBatchRequest(isSchedulerSynchronized).sendOnce(syncRequests);
        });
    }

    private Completable getSchedule() {
        return Completable.create(e -> {
            // Same shared flag, reset at subscription; concat always subscribes to this step
            // first.
            isSchedulerSynchronized.reset();
            ObservableValueInterceptor.waitFor("RobotDataController", SyncMessageKey.SCHEDULE,
                    isSchedulerSynchronized, e);
            List<BaseCommand> syncRequests = new ArrayList<>();
            syncRequests.add(scheduleCommandController.getScheduleRequest().createCommand());
            scheduleCommandController.getSyncBatchRequest(isSchedulerSynchronized).sendOnce(syncRequests);
        });
    }
}
