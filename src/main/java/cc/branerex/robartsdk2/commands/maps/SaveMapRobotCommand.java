/*
 * Sends a SAVE_MAP set request, either for a given map_id or with no map_id parameter. The
 * resulting command id is reported through BaseCommandWithId.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

public class SaveMapRobotCommand extends BaseCommandWithId {

	public SaveMapRobotCommand(int mapId, RequestCallbackWithCommandID callback) {
		super(callback);
		param.add(new RequestParam("map_id", mapId));
	}

	/**
	 * This constructor adds no parameter, so the request carries no map_id, unlike the other
	 * constructor.
	 */
	public SaveMapRobotCommand(RequestCallbackWithCommandID callback) {
		super(callback);
	}

	@Override
	public BaseCommandRequest getRequest() {
		return createCommandRequest(SDKSetRequestType.SAVE_MAP,
				param, getHttpProtocol(), CommandIdResponse.class);
	}
}
