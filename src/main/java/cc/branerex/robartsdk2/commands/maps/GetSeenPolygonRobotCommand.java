/*
 * Requests the SEEN_POLYGON data for a map and delivers it as a PolygonMap. onSuccess converts
 * each fixed-point segment into a Line of float Point2D endpoints and groups the lines by response
 * polygon. It then passes the polygon list through MapsUtils.sortPolygonsByOrientation before
 * building the result. Apart from the protocol, getRequest reads only the parameters added in the
 * constructor.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.PolygonMap;
import cc.branerex.robartsdk2.datatypes.RequestCallbackBase;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.internal.data.Polygon;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.map.LineResponse;
import cc.branerex.robartsdk2.retrofit.response.map.PolygonResponse;
import cc.branerex.robartsdk2.retrofit.response.map.SeenPolygonResponse;
import cc.branerex.robartsdk2.utils.MapsUtils;
import cc.branerex.robartsdk2.utils.SDKUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  <p> Terminology
 *  <ul>
 *  <li>Line is defined as a part of the polygon </li>
 *  <li>Polygon is an array of lines</li>
 *  </ul>
 */
public class GetSeenPolygonRobotCommand extends BaseResponseCommand<SeenPolygonResponse> {

	/**
	 * The constructor accepts any RequestCallbackBase, but onSuccess casts it to
	 * RequestCallbackWithResult<PolygonMap>. Any other callback type therefore fails with a
	 * ClassCastException, and only when a response arrives.
	 */
	public GetSeenPolygonRobotCommand(Integer mapId, RequestCallbackBase callback) {
		super(callback);
		if (mapId != null) {
			param.add(new RequestParam("map_id", mapId));
		}
	}

	public GetSeenPolygonRobotCommand(RequestCallbackBase callback) {
		this(null, callback);
	}

	@Override
	public void onSuccess(SeenPolygonResponse response) {
		int mapId = response.getSeenPolygon().getMapId();
		List<Polygon> polygons = new ArrayList<>(response.getSeenPolygon().getPolygons().size());
		for (PolygonResponse polygonResponse : response.getSeenPolygon().getPolygons()) {
			// Segments are converted the same way as in GetNNPolygonsRobotCommand: each coordinate
			// uses fixed-point argument 2, and the lines keep the response order within their
			// polygon.
			List<Line> lines = new ArrayList<>(polygonResponse.getSegments().size());
			for (LineResponse lineResponse : polygonResponse.getSegments()) {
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

		// The result carries the list returned by the sort, not the list in parse order. Polygon
		// order in PolygonMap therefore follows MapsUtils rather than the response.
		List<Polygon> sortedPolygons = MapsUtils.sortPolygonsByOrientation(polygons);

		PolygonMap polygonMap = PolygonMap.builder()
				.mapId(mapId)
				.polygons(sortedPolygons)
				.rawResponse(response.getRawResponse())
				.build();
		((RequestCallbackWithResult<PolygonMap>)callback).onSuccess(polygonMap);
	}

	@Override
	public BaseCommandRequest getRequest() {
		return createCommandRequest(SDKGetRequestType.SEEN_POLYGON, param,
				getHttpProtocol(), SeenPolygonResponse.class);
	}
}
