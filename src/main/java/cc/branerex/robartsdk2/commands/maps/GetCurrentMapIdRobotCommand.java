/*
 * Reads the robot's current pose and hands on only the map id it contains. The reply's fixed-point
 * coordinates and heading are still converted into a full RobPose first, and that object is then
 * reduced to its map id.
 */
package cc.branerex.robartsdk2.commands.maps;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.RobPose;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.robots.RobPoseResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

public class GetCurrentMapIdRobotCommand extends BaseResponseCommand<RobPoseResponse> {

    public GetCurrentMapIdRobotCommand(RequestCallbackWithResult<Integer> callback) {
        super(callback);
    }

    @Override
    public void onSuccess(RobPoseResponse r) {
        // Only the map id of the built pose reaches the callback; the converted position and
        // heading are discarded.
        RobPose robPose = convertResponseToRobPose(r);
        //noinspection unchecked
        ((RequestCallbackWithResult<Integer>)callback).onSuccess(robPose.getMapId());
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.ROB_POSE,
                param,
                getHttpProtocol(),
                RobPoseResponse.class);
    }

    /**
     * Position values are converted with 2 as the fixed-point argument and the heading with 11.
     * The map id and timestamp are copied without change.
     */
    private RobPose convertResponseToRobPose(final RobPoseResponse r) {
        Point2D points = Point2D.builder()
                .x(SDKUtils.convertFixedPoint2Float(r.getX1(), (short) 2))
                .y(SDKUtils.convertFixedPoint2Float(r.getY1(), (short) 2))
                .build();
        DockingPose dockingPose = DockingPose.builder()
                .heading(SDKUtils.convertFixedPoint2Float(r.getHeading(), (short) 11))
                .vertex(points).build();
        return RobPose.builder().pose(dockingPose)
                .mapId(r.getMapId())
                .timestamp(r.getTimeStamp())
                .build();
    }

}
