package cc.branerex.robartsdk2.commands.schedule;

import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;

/**
 * This command changes the enabled-flag of the {@link ScheduledTask} object on the robot-scheduler
 * to disabled. All other attributes remain unchanged!
 * <p>
 * An ID (as long as the scheduler existing ID) must be present in the {@link ScheduledTask}.
 */
@Deprecated
public class DisableScheduledTaskCommand extends BaseEnableDisableCommand {

  /**
   * Use {@link #DisableScheduledTaskCommand(ScheduledTask, RequestCallbackWithCommandID)} instead!
   */
  public DisableScheduledTaskCommand(int scheduledTaskId, RequestCallbackWithCommandID callback) {
    // The id must belong to a task currently on the robot, otherwise the base command reports
    // error 104.
    super(callback, scheduledTaskId);
  }

  /**
   * Creates the command for an existing scheduled task.
   *
   * @param callback  the callback to be called
   * @param scheduledTask an existing scheduled task-instance
   */
  public DisableScheduledTaskCommand(ScheduledTask scheduledTask, RequestCallbackWithCommandID callback) {
    super(callback, scheduledTask);
  }

  /**
   * Matches the base default; only the enabled flag changes and every other attribute is kept as
   * fetched.
   */
  @Override
  protected ScheduledTask updateTask(ScheduledTask scheduledTask) {
    return scheduledTask.newBuilder()
        .enabled(false)
        .build();
  }
}
