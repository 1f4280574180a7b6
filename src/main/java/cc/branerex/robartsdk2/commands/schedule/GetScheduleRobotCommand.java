/*
 * Reads the robot's full schedule and turns each raw entry into a ScheduledTask for the caller.
 * onSuccess walks the response list in order. For each entry, createScheduledTask builds a legacy
 * Task and a SchedulerTask from the same raw task, and adds the time, the days of week and the
 * enabled flag. Area IDs come from the raw string parameters, and the robot's two-zero placeholder
 * becomes null.
 */
package cc.branerex.robartsdk2.commands.schedule;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.commands.base.BaseResponseCommand;
import cc.branerex.robartsdk2.datatypes.CleaningMode;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.datatypes.Schedule;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;
import cc.branerex.robartsdk2.datatypes.SchedulerCleaningMode;
import cc.branerex.robartsdk2.datatypes.SchedulerTask;
import cc.branerex.robartsdk2.datatypes.Task;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKGetRequestType;
import cc.branerex.robartsdk2.retrofit.response.schedule.ScheduleResponse;
import cc.branerex.robartsdk2.retrofit.response.schedule.ScheduleTaskResponse;
import cc.branerex.robartsdk2.retrofit.response.task.TaskResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This command is used to get the complete schedule. The response will be a Schedule.
 */
public class GetScheduleRobotCommand extends BaseResponseCommand<ScheduleResponse> {

  /**
   * This command is used to get the complete schedule. The response will be a Schedule.
   *
   * @param callback the callback
   */
  public GetScheduleRobotCommand(RequestCallbackWithResult<Schedule> callback) {
    super(callback);
  }

  @Override
  public BaseCommandRequest getRequest() {
    // GET request for the schedule; it expects a ScheduleResponse, which arrives in onSuccess.
    return createCommandRequest(SDKGetRequestType.SCHEDULE, param, getHttpProtocol(), ScheduleResponse.class);
  }

  @Override
  public void onSuccess(ScheduleResponse response) {
    // Starts from a fresh mutable list so that each converted task can be appended through
    // getSchedule().
    Schedule schedule = Schedule.builder()
        .schedule(new ArrayList<ScheduledTask>())
        .build();

    for (ScheduleTaskResponse scheduleResponse : response.getSchedule()) {
      ScheduledTask scheduledTask = createScheduledTask(scheduleResponse);
      // Rebuilds each task through its builder and carries over the enabled flag that
      // isScheduleTaskEnabled already decided.
      ScheduledTask enabledTask = scheduledTask.newBuilder()
          .enabled(scheduledTask.isEnabled())
          .build();
      schedule.getSchedule().add(enabledTask);
    }
    ((RequestCallbackWithResult<Schedule>) callback).onSuccess(schedule);
  }

  /**
   * currentTask and schedulerTask are both built from the same TaskResponse. A mode other than
   * clean-all or clean-map leaves the mode of currentTask null.
   */
  private ScheduledTask createScheduledTask(ScheduleTaskResponse scheduleResponse) {
    return ScheduledTask.builder()
        .id(scheduleResponse.getTaskId())
        .currentTask(createTaskFromScheduler(scheduleResponse.getTask()))
        .schedulerTask(createSchedulerTaskFromFromResponse(scheduleResponse.getTask()))
        .minute(scheduleResponse.getScheduleDate().getMinute())
        .hour(scheduleResponse.getScheduleDate().getHour())
        .enabled(isScheduleTaskEnabled(scheduleResponse))
        .daysOfWeek(SDKUtils.convertDayOfWeekToList(scheduleResponse.getScheduleDate().getDaysOfWeek()))
        .build();
  }

  private SchedulerTask createSchedulerTaskFromFromResponse(TaskResponse taskFromResponse) {
    // The mode is looked up from the raw integer code, and the map ID is passed through as is, so
    // a 0 from the robot stays 0.
    return SchedulerTask.builder()
        .schedulerCleaningMode(
            SchedulerCleaningMode.getSchedulerCleaningMode(taskFromResponse.getMode()))
        .mapId((taskFromResponse.getMapId()))
        .cleaningParameterSet(
            CleaningParameterSet.getCleaningParam((taskFromResponse.getCleaningParameterSet())))
        .areaIds(mapParametersToAreaIds((taskFromResponse.getParameters())))
        .build();
  }

  private static Boolean isScheduleTaskEnabled(ScheduleTaskResponse scheduleResponse) {
    // Enabled only when the flag is exactly 1; any other value, e.g. 0 or 2, and a null entry give
    // false, so the result is never null.
    return scheduleResponse != null && scheduleResponse.isEnabled() == 1;
  }

  @Deprecated
  private Task createTaskFromScheduler(TaskResponse taskFromResponse) {
    // Map ID, parameter set and area IDs are derived exactly as for the SchedulerTask, so both
    // views agree on them.
    return Task.builder()
        .mode(translateCleaningMode(taskFromResponse.getMode()))
        .mapId((taskFromResponse.getMapId()))
        .cleaningParameterSet(
            CleaningParameterSet.getCleaningParam((taskFromResponse.getCleaningParameterSet())))
        .areaIds(mapParametersToAreaIds((taskFromResponse.getParameters())))
        .build();
  }

  @Nullable
  private Integer filterInvalidMapId(Integer mapId) {
    return mapId == 0 ? null : mapId;
  }

  private List<Integer> mapParametersToAreaIds(List<String> parameters) {
    // Null or empty params, or the robot's placeholder of two zeros, give null area IDs rather
    // than an empty list; e.g. ["0","0"] gives null and ["4","9","12"] gives [4, 9, 12].
    if (parameters == null || parameters.isEmpty() || isInvalidAreaIdsByRobot(parameters)) {
      return null;
    }
    ArrayList<Integer> areaIds = new ArrayList<>();
    for (String parameter : parameters) {
      // Each parameter must be a decimal integer string; otherwise Integer.valueOf throws
      // NumberFormatException, which aborts the whole conversion.
      Integer value = Integer.valueOf(parameter);
      areaIds.add(value);
    }
    return areaIds;
  }

  private boolean isInvalidAreaIdsByRobot(List<String> parameters) {
    // Only a list of exactly two entries, both parsing to 0, counts as the placeholder; ["5","0"]
    // yields [5, 0] and ["0","0","0"] yields three zero IDs.
    return parameters.size() == 2 && Integer.valueOf(parameters.get(0)) == 0 && Integer
        .valueOf(parameters.get(1)) == 0;
  }

  /**
   * Reverse of the add command's mapping; it returns null for unknown modes.
   */
  @Deprecated
  private CleaningMode translateCleaningMode(int mode) {
    // The raw code is compared with each scheduler mode's integer code, the same codes the add
    // command sends as cleaning_mode.
    if (mode == SchedulerCleaningMode.CLEANING_MODE_CLEAN_ALL.getSchedulerCleaningMode()) {
      return CleaningMode.CLEANING_MODE_CLEAN_ALL;
    } else if (mode == SchedulerCleaningMode.CLEANING_MODE_CLEAN_MAP.getSchedulerCleaningMode()) {
      return CleaningMode.CLEANING_MODE_CLEAN_MAP;
    } else {
      return null;
    }
  }
}
