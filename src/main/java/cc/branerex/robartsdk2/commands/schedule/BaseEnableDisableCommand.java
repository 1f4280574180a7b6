/*
 * Changes only the enabled flag of one task on the robot scheduler by reading the whole schedule
 * first and then writing the task back. send fetches the schedule with GetScheduleRobotCommand.
 * Its callback finds the task by taskId and lets the subclass hook updateTask set the flag. It
 * then appends the task's fields to this command's param list and sends a
 * ModifyScheduledTaskRobotCommand. Errors from the fetch, and an ID that is not in the schedule,
 * go to the caller's callback; the modify command receives that same callback.
 */
package cc.branerex.robartsdk2.commands.schedule;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.CleaningMode;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.Schedule;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;
import cc.branerex.robartsdk2.datatypes.SchedulerCleaningMode;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.CommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

/**
 * This command changes the enabled-flag of the {@link ScheduledTask} object on the robot-scheduler.
 * All other attributes remain unchanged!
 * <p>
 * An ID (as long as the scheduler existing ID) must be present in the {@link ScheduledTask}.
 */
public abstract class BaseEnableDisableCommand extends BaseCommandWithId {

  private static final String TAG = BaseEnableDisableCommand.class.getSimpleName();

  /**
   * Shared monitor for send and the schedule callback, so the lookup and parameter mapping for
   * this instance never overlap a running send; Java monitors are reentrant, so a callback
   * delivered on the sending thread does not block itself.
   */
  private final Object lock = new Object();
  /**
   * ID of the task to change, compared against every task of the fetched schedule.
   */
  private int taskId;

  /**
   * Use {@link #BaseEnableDisableCommand(RequestCallbackWithCommandID, ScheduledTask)} instead!
   */
  public BaseEnableDisableCommand(RequestCallbackWithCommandID callback, int taskId) {
    super(callback);
    this.taskId = taskId;
  }

  /**
   * Creates the command for an existing scheduled task.
   *
   * @param callback      the callback to be called
   * @param scheduledTask an existing scheduled task-instance
   */
  public BaseEnableDisableCommand(RequestCallbackWithCommandID callback,
      ScheduledTask scheduledTask) {
    super(callback);
    // The task's boxed ID is unboxed into an int here, so the task must carry an ID.
    this.taskId = scheduledTask.getID();
  }

  @Override
  public BaseCommandRequest getRequest() {
    // Request of the modify type built from this command's own param list, with this command as
    // response listener and a command-ID response expected.
    return CommandRequest.builder()
        .sdkRequestType(SDKSetRequestType.MODIFY_SCHEDULED_TASK)
        .params(param)
        .responseListener(this)
        .expectedResponseClass(CommandIdResponse.class)
        .build();
  }

  @Override
  public void send(final Configuration configuration) {
    synchronized (lock) {
      // Only starts the schedule read; the modify request is sent later from that read's callback.
      sendGetScheduleCommand(configuration);
    }
  }

  private void sendGetScheduleCommand(final Configuration configuration) {
    sendGetScheduleCommandInternal(configuration);
  }

  private void sendGetScheduleCommandInternal(final Configuration configuration) {
    RequestCallbackWithResult<Schedule> innerCallback = new RequestCallbackWithResult<Schedule>() {
      @Override
      public void onSuccess(Schedule schedule) {
        synchronized (lock) {
          boolean foundTask = false;
          // Linear search: the first task whose ID equals taskId is used and the loop stops, so
          // later entries with the same ID are ignored.
          for (ScheduledTask task : schedule.getSchedule()) {
            if (task.getID() == taskId) {
              ScheduledTask updateTask = updateTask(task);
              foundTask = true;
              sendModifyCommand(updateTask, configuration);
              break;
            }
          }
          // An ID absent from the fetched schedule ends the command with error code 104, and no
          // modify request is sent.
          if (!foundTask) {
            callback.onError(
                new RequestException(
                    "Task with id " + taskId + " does not exist!",
                        104));
          }
        }
      }

      @Override
      public void onError(Throwable error) {
        // Failures of the schedule read are passed to the caller unchanged.
        callback.onError(error);
      }
    };
    GetScheduleRobotCommand command = new GetScheduleRobotCommand(innerCallback);
    command.send(configuration);
  }

  /**
   * Returns the task with the changed enabled-flag; disables it unless overridden.
   *
   * @param task the task as stored on the robot
   */
  protected ScheduledTask updateTask(ScheduledTask task) {
    // Default hook turns the flag off; subclasses return a copy with the flag they need, built
    // from the task as read from the robot.
    return task.newBuilder().enabled(false).build();
  }

  private void sendModifyCommand(ScheduledTask task, Configuration configuration) {
    ModifyScheduledTaskRobotCommand command = getModifyScheduledTaskRobotCommand(task);
    command.send(configuration);
  }

  @NonNull
  private ModifyScheduledTaskRobotCommand getModifyScheduledTaskRobotCommand(ScheduledTask task) {
    // Params are appended to this command's param list before the modify command is created from
    // the same task.
    mapParams(task);
    // Both constructors take a RequestCallbackWithCommandID, and this cast relies on that.
    return new ModifyScheduledTaskRobotCommand(task, (RequestCallbackWithCommandID) callback);
  }


  private void convertAreaIdsToRequestParams(ScheduledTask task) {
    int indexParam = 1;
    // Area IDs become numbered params in list order starting at 1, e.g. [3, 7] gives param1=3 and
    // param2=7.
    for (Integer areaId : task.getTask().getAreaIds()) {
      param.add(new RequestParam("param" + Integer.toString(indexParam), areaId));
      indexParam++;
    }
  }

  private void mapParams(ScheduledTask scheduledTask) {
    // Only clean-all and clean-map have a scheduler equivalent; any other legacy mode yields null
    // here.
    SchedulerCleaningMode mode =
        convertCleaningModeToSchedulerCleaningMode(scheduledTask.getTask().getMode());
    param.add(new RequestParam("task_id", scheduledTask.getID()));
    param.add(new RequestParam("cleaning_mode", mode.getSchedulerCleaningMode()));
    param.add(new RequestParam(
        "cleaning_parameter_set",
        scheduledTask.getTask().getCleaningParameterSet().getCleaningParam()));
    param.add(new RequestParam("days_of_week", scheduledTask.getDayOfWeekListAsString()));
    param.add(new RequestParam("hour", scheduledTask.getHour()));
    param.add(new RequestParam("min", scheduledTask.getMinute()));
    param.add(new RequestParam("map_id", scheduledTask.getTask().getMapId()));

    // Clean-all, and clean-map without area IDs, send param1 and param2 as "0"; a clean-map task
    // that has area IDs sends those IDs instead.
    switch (scheduledTask.getTask().getMode()) {
      case CLEANING_MODE_CLEAN_ALL:
        // set params 1 & 2 to 0
        param.add(new RequestParam("param1", "0"));
        param.add(new RequestParam("param2", "0"));
        break;
      case CLEANING_MODE_CLEAN_MAP:
        if (scheduledTask.getTask().getAreaIds() == null ||
            scheduledTask.getTask().getAreaIds().size() <= 0) {
          // set params 1 & 2 to 0
          param.add(new RequestParam("param1", "0"));
          param.add(new RequestParam("param2", "0"));
        } else {
          // convert the given areaIds into request params
          convertAreaIdsToRequestParams(scheduledTask);
        }
        break;
      default:
        // Other modes are only logged and add no area params.
        RobLog.e(TAG, "Tried to modify a task with and invalid Mode");
    }
    // Written last, after updateTask has set the flag: true becomes 1 and false becomes 0.
    param.add(new RequestParam("enabled", scheduledTask.isEnabled() ? 1 : 0));
  }

  private SchedulerCleaningMode convertCleaningModeToSchedulerCleaningMode(CleaningMode mode) {
    if (mode.getMode() == CleaningMode.CLEANING_MODE_CLEAN_ALL.getMode()) {
      return SchedulerCleaningMode.CLEANING_MODE_CLEAN_ALL;
    } else if (mode.getMode() == CleaningMode.CLEANING_MODE_CLEAN_MAP.getMode()) {
      return SchedulerCleaningMode.CLEANING_MODE_CLEAN_MAP;
    } else {
      return null;
    }
  }
}
