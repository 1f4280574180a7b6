/*
 * Requests the TOPO_MAP, with or without a map_id, and passes the converted TopoMap to the
 * callback. The other map getters here convert their replies themselves, but in this one all
 * conversion lives in TopoMapResponse.convertToTopoMap. This class therefore only builds the
 * request and forwards the result.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.TopoMap;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.map.TopoMapResponse;

public class GetTopoMapRobotCommand extends BaseResponseCommand<TopoMapResponse> {

	public GetTopoMapRobotCommand(RequestCallbackWithResult<TopoMap> callback) {
		super(callback);
	}

	public GetTopoMapRobotCommand(int mapId, RequestCallbackWithResult<TopoMap> callback) {
		super(callback);
		param.add(new RequestParam("map_id", mapId));
	}

	@Override
	public BaseCommandRequest getRequest() {
		return createCommandRequest(SDKGetRequestType.TOPO_MAP, param, getHttpProtocol(), TopoMapResponse.class);
	}

	/**
	 * Whatever convertToTopoMap returns reaches the caller unmodified, cast to the callback type
	 * set in the constructor.
	 */
	@Override
	public void onSuccess(TopoMapResponse response) {
		((RequestCallbackWithResult<TopoMap>) callback).onSuccess(response.convertToTopoMap());
	}
}
