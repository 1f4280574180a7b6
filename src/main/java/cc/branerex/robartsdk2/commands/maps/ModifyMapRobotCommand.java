/*
 * Sends a MODIFY_MAP set request for one map and reports the command id through BaseCommandWithId.
 * The constructor always adds map_id and adds map_meta_data when it is given. It adds the four
 * docking parameters together, and only when isDockingPoseComplete finds x, y, valid and heading
 * all non-null.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

public class ModifyMapRobotCommand extends BaseCommandWithId {

	public ModifyMapRobotCommand(int mapId, String mapMetaData, DockingPose dockingPose,
								 RequestCallbackWithCommandID callback) {
		super(callback);

		param.add(new RequestParam("map_id", mapId));

		if (mapMetaData != null) {
			param.add(new RequestParam("map_meta_data", mapMetaData));
		}

		// A pose missing any field is dropped entirely rather than sent in part. Coordinates use
		// fixed-point argument 2 and the heading uses 11, the same arguments
		// GetTileMapRobotCommand uses to read them back.
		if (dockingPose != null && isDockingPoseComplete(dockingPose)) {
			param.add(new RequestParam("docking_pose_x", SDKUtils.convertFloatsToFixpoint(dockingPose.getX(), (short) 2)));
			param.add(new RequestParam("docking_pose_y", SDKUtils.convertFloatsToFixpoint(dockingPose.getY(), (short) 2)));

			// The valid flag is sent as an integer: true becomes 1 and false becomes 0.
			int stationAvilable = dockingPose.isValid() ? 1 : 0;
			param.add(new RequestParam("docking_pose_heading", SDKUtils
					.convertFloatsToFixpoint(dockingPose.getHeading(), (short) 11)));
			param.add(new RequestParam("docking_station_available", stationAvilable));
		}
	}

	private boolean isDockingPoseComplete(DockingPose dockingPose) {
		return dockingPose.getX() != null
				&& dockingPose.getY() != null
				&& dockingPose.isValid() != null
				&& dockingPose.getHeading() != null;
	}

	@Override
	public BaseCommandRequest getRequest() {
		return createCommandRequest(SDKSetRequestType.MODIFY_MAP, param,
				getHttpProtocol(), CommandIdResponse.class);
	}
}
