/*
 * Fetches the robot's pose and delivers it as a RobPose. getRequest sends a ROB_POSE GET typed to
 * RobPoseResponse. onSuccess converts the reply's fixed-point position and heading to floats
 * through SDKUtils and nests them in a DockingPose. It then adds map id, timestamp and the raw
 * reply.
 */
package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.RobPose;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.robots.RobPoseResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

public class GetRobotPoseRobotCommand extends BaseResponseCommand<RobPoseResponse> {

    public GetRobotPoseRobotCommand(RequestCallbackWithResult<RobPose> callback) {
        super(callback);
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKGetRequestType.ROB_POSE, param, getHttpProtocol(), RobPoseResponse.class);
    }

    @Override
    public void onSuccess(RobPoseResponse response) {
        RobPose robPose = convertResponseToRobPose(response);
        ((RequestCallbackWithResult<RobPose>) callback).onSuccess(robPose);
    }

    /**
     * x and y are both converted with the second argument 2, while heading uses 11; changing one
     * of these alters only the value it is passed with. The vertex is built first because
     * DockingPose takes it as a field, and RobPose wraps that DockingPose.
     */
    private RobPose convertResponseToRobPose(RobPoseResponse response) {
        Point2D vertex = Point2D.builder()
                .x(SDKUtils.convertFixedPoint2Float(response.getX1(), (short) 2))
                .y(SDKUtils.convertFixedPoint2Float(response.getY1(), (short) 2))
                .build();
        DockingPose pose = DockingPose.builder()
                .heading(SDKUtils.convertFixedPoint2Float(response.getHeading(), (short) 11))
                .vertex(vertex)
                .build();
        return RobPose.builder()
                .pose(pose)
                .mapId(response.getMapId())
                .timestamp(response.getTimeStamp())
                .rawResponse(response.getRawResponse())
                .build();
    }
}
