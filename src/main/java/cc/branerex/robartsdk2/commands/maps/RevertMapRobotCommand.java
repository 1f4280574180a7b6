/*
 * Sends a REVERT_MAP set request for the given map id and reports the resulting command id. The
 * map id is required, since no constructor leaves it out.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

public class RevertMapRobotCommand extends BaseCommandWithId {

	public RevertMapRobotCommand(int mapId, RequestCallbackWithCommandID callback) {
		super(callback);
		param.add(new RequestParam("map_id", mapId));
	}

	@Override
	public BaseCommandRequest getRequest() {
		return createCommandRequest(SDKSetRequestType.REVERT_MAP, param,
				getHttpProtocol(), CommandIdResponse.class);
	}
	
	/**
	 * Adds nothing to BaseCommandWithId's handling; the response is passed straight to the
	 * superclass.
	 */
	@Override
	public void onSuccess(CommandIdResponse response) {
		super.onSuccess(response);
	}
}
