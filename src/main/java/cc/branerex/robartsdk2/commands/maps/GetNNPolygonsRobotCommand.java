/*
 * Requests the N_N_POLYGONS data for a robot map and turns the reply into an NNMap for the
 * caller's callback. The constructor can add a map_id parameter, and getRequest builds the GET
 * request from the collected parameters. onSuccess walks the response's polygons and converts each
 * segment's fixed-point endpoints to floats. It wraps the segments in Line and Polygon objects
 * before building the result.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.NNMap;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.internal.data.Polygon;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.map.LineResponse;
import cc.branerex.robartsdk2.retrofit.response.map.NNPolygonsResponse;
import cc.branerex.robartsdk2.retrofit.response.map.PolygonResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

import java.util.ArrayList;
import java.util.List;

public class GetNNPolygonsRobotCommand extends BaseResponseCommand<NNPolygonsResponse> {

	/**
	 * A null mapId adds no map_id parameter at all, and the one-argument constructor relies on
	 * this to build a request without one.
	 */
	public GetNNPolygonsRobotCommand(Integer mapId, RequestCallbackWithResult<NNMap> callback) {
		super(callback);
		if (mapId != null) {
			param.add(new RequestParam("map_id", mapId));
		}
	}

	public GetNNPolygonsRobotCommand(RequestCallbackWithResult<NNMap> callback) {
		this(null, callback);
	}

	@Override
	public BaseCommandRequest getRequest() {
		return createCommandRequest(SDKGetRequestType.N_N_POLYGONS, param, getHttpProtocol(), NNPolygonsResponse.class);
	}

	@Override
	public void onSuccess(NNPolygonsResponse response) {
		int mapId = response.getNNPolyMap()
				.getMapId();

		// The lists are presized from the response counts, and each Polygon keeps the response's
		// order and segment count; an empty polygon list gives an NNMap with no polygons.
		List<Polygon> polygons = new ArrayList<>(response.getNNPolyMap()
				.getPolygons()
				.size());
		for (PolygonResponse polygonResponse : response.getNNPolyMap()
				.getPolygons()) {
			List<Line> lines = new ArrayList<>(polygonResponse.getSegments()
					.size());
			for (LineResponse lineResponse : polygonResponse.getSegments()) {
				// All four endpoint coordinates go through convertFixedPoint2Float with the same
				// argument 2, so start and end points share one scale.
				Point2D startPoint = Point2D.builder()
						.x(SDKUtils.convertFixedPoint2Float(lineResponse.getX1(), (short) 2))
						.y(SDKUtils.convertFixedPoint2Float(lineResponse.getY1(), (short) 2))
						.build();

				Point2D endPoint = Point2D.builder()
						.x(SDKUtils.convertFixedPoint2Float(lineResponse.getX2(), (short) 2))
						.y(SDKUtils.convertFixedPoint2Float(lineResponse.getY2(), (short) 2))
						.build();

				lines.add(Line.builder()
						.startPoint(startPoint)
						.endPoint(endPoint)
						.build());
			}
			polygons.add(new Polygon(lines));
		}

		// The raw response is passed into the result unchanged, next to the converted data. The
		// callback is cast without a check, so only the constructor's
		// RequestCallbackWithResult<NNMap> parameter type keeps this cast valid.
		NNMap nnPolyMap = NNMap.builder()
				.mapId(mapId)
				.polygons(polygons)
				.rawResponse(response.getRawResponse())
				.build();
		((RequestCallbackWithResult<NNMap>) callback).onSuccess(nnPolyMap);
	}
}
