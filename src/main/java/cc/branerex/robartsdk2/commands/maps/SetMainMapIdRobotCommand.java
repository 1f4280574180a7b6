/*
 * Sends SET_MAIN_MAP with the chosen map id. The robot's OK response is parsed as RobOkResponse,
 * and onSuccess turns it into a CommandId of 0. This lets the command share the command-id
 * callback type used by the other set commands.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

public class SetMainMapIdRobotCommand extends BaseCommand<RobResponse> {

	public SetMainMapIdRobotCommand(int mainMapId, RequestCallbackWithCommandID callback) {
		super(callback);
		// The cast narrows the id to short, so ids above 32767 wrap; for example, 32768 is sent as
		// -32768.
		param.add(new RequestParam("main_map_id", (short)mainMapId));
	}

	@Override
	public BaseCommandRequest getRequest() {
		return createCommandRequest(SDKSetRequestType.SET_MAIN_MAP, param,
				getHttpProtocol(), RobOkResponse.class);
	}

	@Override
	public void onSuccess(RobResponse response) {
		//the ok response gets translated to commandId 0
		((RequestCallbackWithCommandID) callback).onSuccess(CommandId.builder().commandId(0).build());
	}
}
