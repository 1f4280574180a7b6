/*
 * Groups the scheduling requests, each built on the command queue that is also passed to the batch
 * base class. The read requests for the schedule and the scheduler areas receive the robot model,
 * while add, delete and modify receive the delayed-response manager instead. Each request is
 * created once in the constructor, and the getters hand out those same instances on every call.
 */
package cc.branerex.app.robot.controller;

import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManagerImpl;
import cc.branerex.app.robot.request.AddScheduledTaskRequest;
import cc.branerex.app.robot.request.AreasForSchedulerRequest;
import cc.branerex.app.robot.request.DeleteScheduledTaskRequest;
import cc.branerex.app.robot.request.ModifyScheduledTaskRequest;
import cc.branerex.app.robot.request.ScheduleRequest;

public class ScheduleCommandController extends BatchCommandController {

    private final ScheduleRequest getScheduleRequest;
    private final AddScheduledTaskRequest addScheduledTaskRequest;
    private final DeleteScheduledTaskRequest deleteScheduledTaskRequest;
    private final ModifyScheduledTaskRequest modifyScheduledTaskRequest;
    private final AreasForSchedulerRequest areasForSchedulerRequest;

    /**
     * Package-private, so only code in this package, such as the master controller, constructs it
     * with the shared queue, model and manager.
     */
    ScheduleCommandController(CommandQueue commandQueue,
                              RobotModel robotModel,
                              DelayedResponseCommandManagerImpl delayedResponseCommandManager) {
        super(commandQueue);
        this.getScheduleRequest = new ScheduleRequest(commandQueue, robotModel);
        this.addScheduledTaskRequest = new AddScheduledTaskRequest(commandQueue, delayedResponseCommandManager);
        this.deleteScheduledTaskRequest = new DeleteScheduledTaskRequest(commandQueue, delayedResponseCommandManager);
        this.modifyScheduledTaskRequest = new ModifyScheduledTaskRequest(commandQueue, delayedResponseCommandManager);
        this.areasForSchedulerRequest = new AreasForSchedulerRequest(commandQueue, robotModel);
    }

    public ScheduleRequest getScheduleRequest() {
        return getScheduleRequest;
    }

    public AddScheduledTaskRequest getAddScheduledTaskRequest() {
        return addScheduledTaskRequest;
    }

    public DeleteScheduledTaskRequest getDeleteScheduledTaskRequest() {
        return deleteScheduledTaskRequest;
    }

    public ModifyScheduledTaskRequest getModifyScheduledTaskRequest() {
        return modifyScheduledTaskRequest;
    }

    public AreasForSchedulerRequest getAreasForSchedulerRequest() {
        return areasForSchedulerRequest;
    }
}
