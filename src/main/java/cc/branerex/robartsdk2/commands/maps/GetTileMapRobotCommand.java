/*
 * Requests the TILE_MAP for the robot, optionally for one map_id, and converts the reply into a
 * TileMap for the callback. onSuccess builds five pieces in turn: wall lines, area ids, docking
 * pose, outline points and suggested orientation. It then combines them with the map id, timestamp
 * and raw response. Positions are converted from fixed point with argument 2, and headings with
 * argument 11.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.SuggestedOrientation;
import cc.branerex.robartsdk2.datatypes.TileMap;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.PointResponse;
import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;
import cc.branerex.robartsdk2.retrofit.response.map.LineResponse;
import cc.branerex.robartsdk2.retrofit.response.map.TileMapResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

import java.util.ArrayList;
import java.util.List;

public class GetTileMapRobotCommand extends BaseResponseCommand<TileMapResponse> {

	public GetTileMapRobotCommand(RequestCallbackWithResult<TileMap> callback) {
		super(callback);
	}

	/**
	 * Map id here is a primitive int, so this constructor always sends map_id; the single-argument
	 * constructor is the way to leave it out.
	 */
	public GetTileMapRobotCommand(int mapId, RequestCallbackWithResult<TileMap> callback) {
		super(callback);

		param.add(new RequestParam("map_id", mapId));
	}

	@Override
	public BaseCommandRequest getRequest() {
		return createCommandRequest(SDKGetRequestType.TILE_MAP, param,
				getHttpProtocol(), TileMapResponse.class);
	}

	@Override
	public void onSuccess(TileMapResponse tileMapResponse) {
		// Lines, area ids, docking pose and orientation are read without null checks, so the
		// response must contain all of them. Only the outline is treated as optional.
		List<Line> mapLines = new ArrayList<>(tileMapResponse.getMap().getLines().size());
		for (LineResponse lineResponse : tileMapResponse.getMap().getLines()) {
			Point2D startPoint = Point2D.builder()
					.x(SDKUtils.convertFixedPoint2Float(lineResponse.getX1(), (short) 2))
					.y(SDKUtils.convertFixedPoint2Float(lineResponse.getY1(), (short) 2))
					.build();

			Point2D endPoint = Point2D.builder()
					.x(SDKUtils.convertFixedPoint2Float(lineResponse.getX2(), (short) 2))
					.y(SDKUtils.convertFixedPoint2Float(lineResponse.getY2(), (short) 2))
					.build();

			mapLines.add(Line.builder()
					.startPoint(startPoint)
					.endPoint(endPoint)
					.build());
		}

		// Area ids are unwrapped from AreaIdResponse objects in response order, and duplicates are
		// kept.
		List<Integer> areaIds = new ArrayList<>();
		for (AreaIdResponse areaId : tileMapResponse.getMap().getAreaIds()) {
			areaIds.add(areaId.getAreaId());
		}

		float dockingX = SDKUtils.convertFixedPoint2Float(tileMapResponse.getMap().getDockingPoseResponse().getX(), (short) 2);
		float dockingY = SDKUtils.convertFixedPoint2Float(tileMapResponse.getMap().getDockingPoseResponse().getY(), (short) 2);
		Point2D dockingPoseVertex = Point2D
				.builder()
				.x(dockingX)
				.y(dockingY)
				.build();

		// The docking heading uses argument 11 instead of 2, so it is scaled differently from the
		// x and y coordinates. The valid flag is copied over as it is.
		DockingPose dockingPose = DockingPose
				.builder()
				.heading(SDKUtils.convertFixedPoint2Float(tileMapResponse.getMap().getDockingPoseResponse().getHeading(), (short) 11))
				.valid(tileMapResponse.getMap().getDockingPoseResponse().isValid())
				.vertex(dockingPoseVertex)
				.build();

		// A missing outline gives an empty list in the TileMap rather than null.
		List<Point2D> outline = new ArrayList<>();
		if (tileMapResponse.getOutline() != null) {
			for (PointResponse pointResponse : tileMapResponse.getOutline()) {
				Float tempX = SDKUtils.convertFixedPoint2Float(pointResponse.getX(), (short) 2);
				Float tempY = SDKUtils.convertFixedPoint2Float(pointResponse.getY(), (short) 2);
				outline.add(Point2D.builder().
						x(tempX).
						y(tempY).
						build());
			}
		}

		float suggestedX = SDKUtils.convertFixedPoint2Float(tileMapResponse.getMap().getOrientationResponse().getX(), (short) 2);
		float suggestedY = SDKUtils.convertFixedPoint2Float(tileMapResponse.getMap().getOrientationResponse().getY(), (short) 2);
		Point2D suggestedOrientationVertex = Point2D
				.builder()
				.x(suggestedX)
				.y(suggestedY)
				.build();

		// The response field is named angle, but it fills the heading slot and is converted with
		// argument 11, just like the docking heading.
		SuggestedOrientation suggestedOrientation = SuggestedOrientation
				.builder()
				.heading(SDKUtils.convertFixedPoint2Float(tileMapResponse.getMap().getOrientationResponse().getAngle(), (short) 11))
				.vertex(suggestedOrientationVertex)
				.build();

		// Timestamp and raw response come from the top level of the response; every other field
		// comes from getMap().
		TileMap tileMap = TileMap.builder()
				.mapId(tileMapResponse.getMap().getMapId())
				.areaIds(areaIds)
				.dockingPpose(dockingPose)
				.suggestedOrientation(suggestedOrientation)
				.lines(mapLines)
				.outline(outline)
				.timeStamp(tileMapResponse.getTimestamp())
				.rawResponse(tileMapResponse.getRawResponse())
				.build();

		((RequestCallbackWithResult<TileMap>) callback).onSuccess(tileMap);
	}
}
