/*
 * Builds the request that changes an existing scheduled cleaning task, filling its parameters at
 * send time instead of in the constructor. send first rejects legacy tasks whose cleaning mode the
 * scheduler cannot run. mapParams then picks or converts a SchedulerTask, validates it and appends
 * the request parameters. super.send is reached only when both steps succeed. Each rejection goes
 * to callback.onError as a RequestException with code 102 and stops the send.
 */
package cc.branerex.robartsdk2.commands.schedule;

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

@SuppressWarnings("WeakerAccess")
public class ModifyScheduledTaskRobotCommand extends BaseCommandWithId {

    private static final String TAG = ModifyScheduledTaskRobotCommand.class.getName();

    private final ScheduledTask scheduledTask;
    /**
     * Read only for legacy tasks, meaning those with getTask set and no SchedulerTask. When it is
     * null, convertLegacyTaskToSchedulerTask derives it from the legacy CleaningMode and stores it
     * here.
     */
    @Deprecated
    private SchedulerCleaningMode schedulerCleaningMode;

    /**
     * Lets the caller give the scheduler mode explicitly for a legacy task. A non-null mode also
     * skips the clean-spot and start-or-continue check in send.
     */
    @Deprecated
    public ModifyScheduledTaskRobotCommand(ScheduledTask task,
            SchedulerCleaningMode cleaningMode,
            RequestCallbackWithCommandID callback) {
        super(callback);
        scheduledTask = task;
        schedulerCleaningMode = cleaningMode;
    }

    public ModifyScheduledTaskRobotCommand(ScheduledTask task, RequestCallbackWithCommandID callback) {
        super(callback);
        scheduledTask = task;
        schedulerCleaningMode = null;
    }

    @Override
    public BaseCommandRequest getRequest() {
        return createCommandRequest(SDKSetRequestType.MODIFY_SCHEDULED_TASK, param,
                getHttpProtocol(),
                CommandIdResponse.class);
    }

    /**
     * The guard rejects only a legacy task with no explicit scheduler mode whose mode is
     * clean-spot or start-or-continue. convertCleaningModeToSchedulerCleaningMode has no mapping
     * for those two modes.
     */
    @Override
    public void send(Configuration configuration) {
        if (schedulerCleaningMode == null && (scheduledTask.getSchedulerTask() == null &&
                scheduledTask.getTask() != null &&
                (scheduledTask.getTask().getMode() == CleaningMode.CLEANING_MODE_CLEAN_SPOT ||
                scheduledTask.getTask().getMode() == CleaningMode.CLEANING_MODE_START_OR_CONTINUE))) {
            callback.onError(new RequestException("Cleaning Mode not supported by robots scheduler!", 102));
            return;
        }
        if (!mapParams()) {
            return;
        }
        super.send(configuration);
    }

    /**
     * Returns false after reporting an error, or true once the parameters are added. The fixed
     * fields are task_id, cleaning_mode, cleaning_parameter_set, days_of_week, hour, min and
     * map_id. These are followed by mode-specific paramN entries and an optional enabled flag.
     */
    private boolean mapParams() {
        if (scheduledTask.getID() == null) {
            callback.onError(new RequestException("Task Id is null!", 102));
            return false;
        }

        SchedulerTask schedulerTask = null;
        if (scheduledTask.getTask() != null && scheduledTask.getSchedulerTask() == null) {
            schedulerTask = convertLegacyTaskToSchedulerTask();
        } else if (scheduledTask.getTask() == null && scheduledTask.getSchedulerTask() == null) {
            callback.onError(new RequestException("SchedulerTask and currentTask are null! One of these parameters is mandatory.", 102));
            return false;
        }

        // When a SchedulerTask is present it is used as is, and any legacy task on the same
        // ScheduledTask is ignored.
        if (scheduledTask.getSchedulerTask() != null) {
            schedulerTask = scheduledTask.getSchedulerTask();
        }

        if (paramsAreValid(schedulerTask)) {
            param.add(new RequestParam("task_id", scheduledTask.getID()));
            param.add(new RequestParam("cleaning_mode", schedulerTask.getSchedulerCleaningMode().getSchedulerCleaningMode()));
            param.add(new RequestParam("cleaning_parameter_set", schedulerTask.getCleaningParameterSet().getCleaningParam()));
            param.add(new RequestParam("days_of_week", scheduledTask.getDayOfWeekListAsString()));
            param.add(new RequestParam("hour", scheduledTask.getHour()));
            param.add(new RequestParam("min", scheduledTask.getMinute()));
            param.add(new RequestParam("map_id", schedulerTask.getMapId()));
            // CLEAN_ALL, and CLEAN_MAP with no areas, both send param1=0 and param2=0. CLEAN_MAP
            // with areas sends one paramN per area id instead. Any other mode only logs and adds
            // no paramN entries.
            switch (schedulerTask.getSchedulerCleaningMode()) {
                case CLEANING_MODE_CLEAN_ALL:
                    param.add(new RequestParam("param1", "0"));
                    param.add(new RequestParam("param2", "0"));
                    break;
                case CLEANING_MODE_CLEAN_MAP:
                    if (schedulerTask.getAreaIds() == null || schedulerTask.getAreaIds().size() <= 0) {
                        param.add(new RequestParam("param1", "0"));
                        param.add(new RequestParam("param2", "0"));
                    } else {
                        convertAreaIdsToRequestParams(schedulerTask.getAreaIds());
                    }
                    break;
                default:
                    RobLog.e(TAG, "Cleaning mode not known.");
                    break;
            }

            // Sent as 1 or 0, and omitted entirely when isEnabled is null.
            if (scheduledTask.isEnabled() != null) {
                param.add(new RequestParam("enabled", scheduledTask.isEnabled() ? 1 : 0));
            }
            return true;
        } else {
            callback.onError(new RequestException("Invalid Parameters. MapId and areaIds are not allowed to be null or 0.",
                    102));
            return false;
        }
    }

    /**
     * CLEAN_ALL passes without looking at the map or the areas. Every other mode needs a non-null,
     * non-zero map id and an area list that contains no 0. For example, map 3 with areas [4, 0]
     * fails, while map 3 with no areas passes.
     */
    private boolean paramsAreValid(SchedulerTask schedulerTask) {
        if (schedulerTask.getSchedulerCleaningMode() == SchedulerCleaningMode.CLEANING_MODE_CLEAN_ALL) {
            return true;
        }
        if (schedulerTask.getMapId() == null || schedulerTask.getMapId() == 0) {
            return false;
        }
        return areaIdsAreValidForCleanMap(schedulerTask.getAreaIds());
    }

    /**
     * A null or empty list is accepted; for CLEAN_MAP it later becomes param1=0 and param2=0.
     * contains(0) autoboxes to Integer 0, so it matches Integer elements.
     */
    private boolean areaIdsAreValidForCleanMap(List areaIds) {
        if (areaIds == null || areaIds.isEmpty()) {
            return true;
        }
        return !areaIds.contains(0);
    }

    /**
     * Copies the map id, area ids and cleaning parameter set from the legacy task. The mode is the
     * one given to the deprecated constructor, or else it is derived from the legacy mode and kept
     * in the field.
     */
    @Deprecated
    private SchedulerTask convertLegacyTaskToSchedulerTask() {
        if (schedulerCleaningMode == null && scheduledTask.getTask() != null) {
            schedulerCleaningMode = convertCleaningModeToSchedulerCleaningMode(scheduledTask.getTask().getMode());
        }
        return SchedulerTask.builder().mapId(scheduledTask.getTask().getMapId()).schedulerCleaningMode(schedulerCleaningMode).areaIds(scheduledTask.getTask().getAreaIds()).cleaningParameterSet(scheduledTask.getTask().getCleaningParameterSet()).build();
    }

    /**
     * Entries are numbered from 1 in list order. For example, areas [7, 9] give param1=7 and
     * param2=9.
     */
    private void convertAreaIdsToRequestParams(List<Integer> areaIds) {
        int index = 1;
        for (Integer areaId : areaIds) {
            param.add(new RequestParam("param" + Integer.toString(index), areaId));
            index++;
        }
    }

    /**
     * Compares getMode() values rather than enum identity. Any mode other than clean-all or
     * clean-map maps to null.
     */
    @Deprecated
    private SchedulerCleaningMode convertCleaningModeToSchedulerCleaningMode(CleaningMode mode) {
        if (mode.getMode() == CleaningMode.CLEANING_MODE_CLEAN_ALL.getMode()) {
            return SchedulerCleaningMode.CLEANING_MODE_CLEAN_ALL;
        } else if (mode.getMode() == CleaningMode.CLEANING_MODE_CLEAN_MAP.getMode()) {
            return SchedulerCleaningMode.CLEANING_MODE_CLEAN_MAP;
        } else {
            // Robot does not support "clean spot"
            return null;
        }
    }

}
