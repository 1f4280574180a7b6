package cc.branerex.robartsdk2.commands.schedule;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.commands.base.BaseCommandWithId;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.CleaningMode;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;
import cc.branerex.robartsdk2.datatypes.SchedulerCleaningMode;
import cc.branerex.robartsdk2.datatypes.SchedulerTask;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKSetRequestType;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;

import java.util.List;

/**
 * This command is used to add a
 * {@link ScheduledTask}, consisting of a {@link ScheduledTask} and an {@link SchedulerTask}.
 * Internally the {@link ScheduledTask} will be translated into a request object for the
 * robot-scheduler and the {@link Task} will be translated into request object for cleaning the map.
 * <p>
 * If only the task-attribute in the {@link ScheduledTask} is set, mode, map- id and an empty array
 * of areaIds, together with a {@link CleaningParameterSet} will be set by default when translating.
 *
 * @see {@link ScheduledTask}
 * @see {@link SchedulerCleaningMode}
 */
public class AddScheduledTaskRobotCommand extends BaseCommandWithId {

  private static final String TAG = AddScheduledTaskRobotCommand.class.getName();

  /**
   * Every request parameter is read from this task; the mode field only overrides how the legacy
   * task is translated.
   */
  private final ScheduledTask scheduledTask;

  /**
   * The SchedulerCleaningmode which should be used on the robot for cleaning.
   */
  @Deprecated
  private SchedulerCleaningMode mode;

  /**
   * This command is used to add a {@link
   * ScheduledTask}, consisting of a {@link ScheduledTask} and an {@link SchedulerTask}. Internally
   * the {@link ScheduledTask} will be translated into a request object for the robot-scheduler and
   * the {@link Task} will be translated into request object for cleaning the map.
   * <p>
   * If only the currentTask-attribute in the {@link ScheduledTask} is set, mode, map-id and an
   * empty array of areaIds, together with a {@link CleaningParameterSet} will be set by default
   * when translating.
   *
   * @param scheduledTask the scheduledTask
   * @param callback      the RequestCallbackWithCommandID
   * @see ScheduledTask
   * @see RequestCallbackWithCommandID
   */
  public AddScheduledTaskRobotCommand(@NonNull ScheduledTask scheduledTask,
      RequestCallbackWithCommandID callback) {
    super(callback);
    this.scheduledTask = scheduledTask;
    // A null mode makes convertLegacyTaskToSchedulerTask derive it from the legacy task's
    // CleaningMode.
    this.mode = null;
  }

  /**
   * Use {@link #AddScheduledTaskRobotCommand(ScheduledTask, RequestCallbackWithCommandID)} if only
   * the task-attribute is not null.
   * <p>
   * If only the currentTask-attribute in the {@link ScheduledTask} is set, the schedulerTask will
   * be built from the parameters mode, mapId and areaIds in the {@link ScheduledTask}. If mode is
   * not null, this mode will be used. If mode == null, the cleaning mode will be translated to the
   * closest {@link SchedulerCleaningMode} (i.e. {@link CleaningMode#CLEANING_MODE_CLEAN_ALL} will
   * be translated to {@link SchedulerCleaningMode#CLEANING_MODE_CLEAN_ALL},
   * {@link CleaningMode#CLEANING_MODE_CLEAN_MAP} will be translated to {@link
   * SchedulerCleaningMode#CLEANING_MODE_CLEAN_MAP} and other modes are not supported.
   *
   * @param scheduledTask the scheduledTask
   * @param mode          the cleaning mode
   * @param callback      the RequestCallbackWithCommandID
   */
  @Deprecated
  public AddScheduledTaskRobotCommand(@NonNull ScheduledTask scheduledTask,
      SchedulerCleaningMode mode, RequestCallbackWithCommandID callback) {
    super(callback);
    this.scheduledTask = scheduledTask;
    this.mode = mode;
  }

  @Override
  public BaseCommandRequest getRequest() {
    return createCommandRequest(SDKSetRequestType.ADD_SCHEDULED_TASK, param, getHttpProtocol(),
        CommandIdResponse.class);
  }

  /**
   * Spot and start-or-continue have no scheduler equivalent, so they are rejected with error 102
   * before any parameter is mapped. This check applies only when no explicit mode and no
   * schedulerTask are given.
   */
  @Override
  public void send(Configuration configuration) {
    // check params
    if (mode == null && scheduledTask.getSchedulerTask() == null &&
        scheduledTask.getTask() != null &&
        (scheduledTask.getTask().getMode() == CleaningMode.CLEANING_MODE_CLEAN_SPOT ||
            scheduledTask.getTask().getMode() == CleaningMode.CLEANING_MODE_START_OR_CONTINUE)) {
      callback.onError(new RequestException(
          "Cleaning Mode not supported by robots scheduler!", 102));
      return;
    }
    // mapParams has already reported its failure through the callback, so this only stops the
    // send.
    if (!mapParams()) {
      return;
    }
    super.send(configuration);
  }

  /**
   * Fills param in place and returns false after calling onError. A schedulerTask always takes
   * precedence. The legacy task is converted only when no schedulerTask is set, and having neither
   * is error 102.
   */
  private boolean mapParams() {
    SchedulerTask schedulerTask = null;

    if (scheduledTask.getTask() != null && scheduledTask.getSchedulerTask() == null) {
      // only currentTask is given
      schedulerTask = convertLegacyTaskToSchedulerTask();
    } else if (scheduledTask.getTask() == null && scheduledTask.getSchedulerTask() == null) {
      callback.onError(new RequestException(
          "SchedulerTask and currentTask are null! One of these parameters is mandatory.",
          102));
      return false;
    }

    if (scheduledTask.getSchedulerTask() != null) {
      // in here, don't care what task is there, since schedulerTask takes precedence!
      schedulerTask = scheduledTask.getSchedulerTask();
    }

    // check params
    if (!paramsAreValid(schedulerTask)) {
      callback.onError(new RequestException(
          "Invalid Parameters. MapId and areaIds are not "
              + "allowed to be null or 0.", 102));
      return false;
    }

    // map params
    param.add(new RequestParam(
        "cleaning_mode", schedulerTask.getSchedulerCleaningMode().getSchedulerCleaningMode()));
    param.add(new RequestParam(
        "cleaning_parameter_set", schedulerTask.getCleaningParameterSet().getCleaningParam()));
    param.add(new RequestParam("days_of_week", scheduledTask.getDayOfWeekListAsString()));
    param.add(new RequestParam("hour", scheduledTask.getHour()));
    param.add(new RequestParam("min", scheduledTask.getMinute()));
    param.add(new RequestParam("map_id", schedulerTask.getMapId()));

    // area ids
    switch (schedulerTask.getSchedulerCleaningMode()) {
      // Clean-all sends param1 and param2 as "0". GetScheduleRobotCommand reads exactly this zero
      // pair back as no area ids.
      case CLEANING_MODE_CLEAN_ALL:
        // set params1, 2 to 0
        param.add(new RequestParam("param1", "0"));
        param.add(new RequestParam("param2", "0"));
        break;
      case CLEANING_MODE_CLEAN_MAP:
        // A null or empty area list gets the same zero pair as clean-all.
        if (schedulerTask.getAreaIds() == null || schedulerTask.getAreaIds().size() <= 0) {
          // set params1, 2 to 0
          param.add(new RequestParam("param1", "0"));
          param.add(new RequestParam("param2", "0"));
        } else {
          // Each id becomes its own numbered parameter: [4, 7, 9] gives param1=4, param2=7,
          // param3=9.
          convertAreaIdsToRequestParams(schedulerTask.getAreaIds());
        }
        break;
      default:
        // Any other mode only logs, and the request is still sent without param1 or param2.
        RobLog.e(TAG, "Cleaning mode not known.");
    }

    // enabled is optional here and is omitted when null; true is sent as 1 and false as 0.
    if (scheduledTask.isEnabled() != null) {
      param.add(new RequestParam("enabled", scheduledTask.isEnabled() ? 1 : 0));
    }
    return true;
  }

  /**
   * Clean-all needs no map or areas. Otherwise mapId must be non-null and non-zero, and no area id
   * may be 0.
   */
  private boolean paramsAreValid(SchedulerTask schedulerTask) {

    // SCHEDULER_CLEANING_MODE_CLEAN_ALL
    if (schedulerTask.getSchedulerCleaningMode() == SchedulerCleaningMode
        .CLEANING_MODE_CLEAN_ALL) {
      return true;
    }

    return schedulerTask.getMapId() != null && schedulerTask.getMapId() != 0 &&
        areaIdsAreValidForCleanMap(schedulerTask.getAreaIds());
  }

  private boolean areaIdsAreValidForCleanMap(List<Integer> areaIds) {
    // Null or empty lists pass, [3, 5] passes, and [3, 0] fails.
    return areaIds == null || areaIds.isEmpty() || !areaIds.contains(0);
  }

  /**
   * Writes the derived mode back into the field. The result is null for modes other than clean-all
   * and clean-map.
   */
  @Deprecated
  private SchedulerTask convertLegacyTaskToSchedulerTask() {
    if (mode == null && scheduledTask.getTask() != null) {
      mode = convertCleaningModeToSchedulerCleaningMode(scheduledTask.getTask().getMode());
    }
    return SchedulerTask.builder()
        .mapId(scheduledTask.getTask().getMapId())
        .schedulerCleaningMode(mode)
        .areaIds(scheduledTask.getTask().getAreaIds())
        .cleaningParameterSet(scheduledTask.getTask().getCleaningParameterSet())
        .build();
  }

  private void convertAreaIdsToRequestParams(List<Integer> areaIds) {
    int indexParam = 1;
    for (Integer areaId : areaIds) {
      param.add(new RequestParam("param" + Integer.toString(indexParam), areaId));
      indexParam++;
    }
  }

  /**
   * Matches on getMode() values, not on enum identity; returns null when there is no scheduler
   * equivalent.
   */
  @Deprecated
  private SchedulerCleaningMode convertCleaningModeToSchedulerCleaningMode(CleaningMode mode) {
    if (mode.getMode() == CleaningMode.CLEANING_MODE_CLEAN_ALL.getMode()) {
      return SchedulerCleaningMode.CLEANING_MODE_CLEAN_ALL;
    } else if (mode.getMode() == CleaningMode.CLEANING_MODE_CLEAN_MAP.getMode()) {
      return SchedulerCleaningMode.CLEANING_MODE_CLEAN_MAP;
    } else {
      // no scheduler equivalent for this cleaning mode
      return null;
    }
  }
}
