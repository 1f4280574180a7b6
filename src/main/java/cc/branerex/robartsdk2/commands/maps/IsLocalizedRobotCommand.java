/*
 * Asks for the MAP_STATUS and reports to the callback whether the active map id and the operation
 * map id compare equal. The command adds no parameters of its own.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.map.MapStatusResponse;

public class IsLocalizedRobotCommand extends BaseResponseCommand<MapStatusResponse> {

	public IsLocalizedRobotCommand(RequestCallbackWithResult<Boolean> callback) {
		super(callback);
	}

	@Override
	public BaseCommandRequest getRequest() {
		return createCommandRequest(SDKGetRequestType.MAP_STATUS, param,
				getHttpProtocol(), MapStatusResponse.class);
	}
	
	@Override
	public void onSuccess(MapStatusResponse response) {
		// The callback receives only this Boolean, and every other status field in the response is
		// dropped.
		Boolean isMapIntanceIdIdentical = response.getActiveMapId() == response.getOperationMapId();
		((RequestCallbackWithResult<Boolean>) callback).onSuccess(isMapIntanceIdIdentical);
	}
}
