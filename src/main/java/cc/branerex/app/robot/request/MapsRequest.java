/*
 * Fetches the robot's list of maps, keeps the permanent ones in the model, and picks an active map
 * when none is set yet. The callback first rebuilds the permanent list, then reads it back to
 * choose the active map id, and only afterwards passes the full list to updateMapInfoList. The
 * choice draws on the pose and main map id stored by RobPoseRequest and GetMainMapIdRequest, so it
 * depends on which of those replies arrived earlier.
 */
package cc.branerex.app.robot.request;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.maps.GetMapsRobotCommand;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.datatypes.MapInfos;

import java.util.ArrayList;
import java.util.List;

public class MapsRequest extends BaseRobotRequest<GetMapsRobotCommand> {
    private static final String TAG = "MapsRequest";
    private final WrappedRequestCallback<MapInfos> callback;

    public MapsRequest(CommandQueue commandQueue, RobotModel model) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<MapInfos>(mapInfos -> {
            // This must run before the list is read below; otherwise the selection would see the
            // permanent maps from the previous reply.
            updatePermanentMapInfoList(model, mapInfos);
            List<MapInfo> permanentMaps = model.getPermanentMapInfoList().get();

            // An active id of 0 counts as unset, and with no permanent maps nothing is chosen.
            // Example: unset, not localized, main map id 0, and permanent maps with ids 3 and 7
            // gives active map 3.
            if (model.getActiveMapId() == 0 && !permanentMaps.isEmpty()) {
                if (model.isLocalizedOnAnyPermaMap()) {
                    LoggingService.debug(TAG, "robot is localized -- active map is set to: " +
                            model.getRobPose().get().getMapId());
                    model.setActiveMapId(model.getRobPose().get().getMapId());
                } else if (model.getMainMapId().get() != 0) {
                    LoggingService.debug(TAG, "setting active map to the main map: " +
                            String.valueOf(model.getMainMapId().get()));
                    model.setActiveMapId(model.getMainMapId().get());
                } else {
                    LoggingService.debug(TAG, "the active map will be just the first perma map");
                    model.setActiveMapId(permanentMaps.get(0).getMapId());
                }
            }

            model.updateMapInfoList(mapInfos);
        }, this);
    }

    private void updatePermanentMapInfoList(RobotModel model, MapInfos mapInfos) {
        List<MapInfo> permanentMapInfoList = new ArrayList<>();
        // The model list is cleared, then refilled with only the permanent entries in the order
        // the robot sent them, so maps no longer reported drop out.
        model.getPermanentMapInfoList().reset();
        for (MapInfo mapInfo : mapInfos.getMapInfos()) {
            if (mapInfo.isPermanent()) {
                permanentMapInfoList.add(mapInfo);
            }
        }

        model.getPermanentMapInfoList().addAll(permanentMapInfoList);
        // This logs the active id as it stood before the callback's selection step, which runs
        // after this method returns.
        LoggingService.debug(TAG, "the active mapId is now: " + model.getActiveMapId());
    }

    @Override
    public BaseCommand createCommand() {
        return new GetMapsRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetMapsRobotCommand(callback));
    }

}
