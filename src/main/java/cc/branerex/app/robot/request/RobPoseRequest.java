/*
 * Reads the robot's pose and writes both its map id and the full pose into the robot model. It can
 * be sent once or polled. MapsRequest later reads the stored pose's map id when choosing an active
 * map.
 */
package cc.branerex.app.robot.request;

import android.util.Log;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.request.callback.WrappedRequestCallback;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.GetRobotPoseRobotCommand;
import cc.branerex.robartsdk2.datatypes.RobPose;

public class RobPoseRequest extends BaseRobotRequest<GetRobotPoseRobotCommand> {
    private static final String TAG = "RobPoseRequest";
    private final WrappedRequestCallback<RobPose> callback;

    public RobPoseRequest(CommandQueue commandQueue, RobotModel model) {
        super(commandQueue);
        this.callback = new WrappedRequestCallback<RobPose>(robPose ->
        {
            Log.d(TAG, "robPose onSuccess. The mapId is " + robPose.getMapId());
            // The current map id is set before the pose is handed over, so the map id is already
            // updated by the time the pose changes.
            model.getRobotsCurrentMapId().setIfNotNull(robPose.getMapId());
            model.getRobPose().setIfNotNull(robPose);
        }, this);
    }

    @Override
    public BaseCommand createCommand() {
        return new GetRobotPoseRobotCommand(callback);
    }

    @Override
    public void sendOnce() {
        queueSingleRequest(new GetRobotPoseRobotCommand(callback));
    }

    @Override
    public void startPolling() {
        // Polling shares the callback, so each poll reply updates both model fields.
        queuePollingRequest(new GetRobotPoseRobotCommand(callback));
    }
}
