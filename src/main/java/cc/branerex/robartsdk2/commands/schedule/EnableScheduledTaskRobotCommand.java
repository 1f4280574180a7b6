package cc.branerex.robartsdk2.commands.schedule;

import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;

/**
 * This command changes the enabled-flag of the {@link ScheduledTask} object on the robot-scheduler
 * to enabled. All other attributes remain unchanged!
 * <p>
 * An ID (as long as the scheduler existing ID) must be present in the {@link ScheduledTask}.
 */
@Deprecated
public class EnableScheduledTaskRobotCommand extends BaseEnableDisableCommand {

  /**
   * Use {@link #EnableScheduledTaskRobotCommand(ScheduledTask, RequestCallbackWithCommandID)}!
   */
  public EnableScheduledTaskRobotCommand(int scheduledTaskId, RequestCallbackWithCommandID callback) {
    super(callback, scheduledTaskId);
  }

  /**
   * Creates the command for an existing scheduled task.
   *
   * @param callback  the callback to be called
   * @param scheduledTask an existing scheduled task-instance
   */
  public EnableScheduledTaskRobotCommand(ScheduledTask scheduledTask, RequestCallbackWithCommandID callback) {
    // intValue() requires the task's ID to be non-null.
    super(callback, scheduledTask.getID().intValue());
  }

  @Override
  protected ScheduledTask updateTask(ScheduledTask task) {
    // Only the enabled flag changes; the remaining attributes come from the fetched task.
    return task.newBuilder()
        .enabled(true)
        .build();
  }
}
