/*
 * Static helpers for ScheduleManagerImpl: createTask builds a new enabled task from the user's
 * time, map, areas and days, and scheduledTasksAreIdentical compares a synchronized task with its
 * edited copy field by field to decide whether a modify command is needed.
 */
package cc.branerex.app.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;
import cc.branerex.robartsdk2.datatypes.SchedulerCleaningMode;
import cc.branerex.robartsdk2.datatypes.SchedulerTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class ScheduleUtils {

    private ScheduleUtils() {
        // Nothing to do here, this class shall not be instantiated.
    }

    @NonNull
    public static ScheduledTask createTask(String tag, Calendar calendar, int mapId, int tempTaskId, List<Integer> areaIds, List<Integer> days) {
        Log.d(tag, calendar + " " + mapId);
        final SchedulerCleaningMode schedulerCleaningMode = mapId == 0 ?  // 0 = whole house
                SchedulerCleaningMode.CLEANING_MODE_CLEAN_ALL : SchedulerCleaningMode.CLEANING_MODE_CLEAN_MAP;
        final List<Integer> workingDays = days == null || days.isEmpty() ? createAllDay() : days;

        return ScheduledTask.builder()
            .schedulerTask(SchedulerTask.builder()
                    .schedulerCleaningMode(schedulerCleaningMode)
                    .areaIds(areaIds)
                    .mapId(mapId)
                    .cleaningParameterSet(CleaningParameterSet.DEFAULT)
                    .build())
            .daysOfWeek(workingDays)
            .id(tempTaskId)
            .enabled(true)
            .hour(calendar.get(Calendar.HOUR_OF_DAY))
            .minute(calendar.get(Calendar.MINUTE))
            .build();
    }

    /**
     * Day numbers 1 through 7; the loop stops after 7 since i < 8.
     */
    private static List<Integer> createAllDay() {
        final ArrayList<Integer> allDays = new ArrayList<>();
        for (int i = 1; i < 8; i++) {
            allDays.add(i);
        }
        return allDays;
    }

    /**
     * Checks id, enabled flag, day list, hour and minute, then the scheduler tasks. Day lists
     * compare in order, so [1, 2] and [2, 1] differ. A null scheduler task on either side,
     * including both, makes the tasks differ.
     */
    static boolean scheduledTasksAreIdentical(ScheduledTask firstTask, ScheduledTask secondTask) {
        if (!firstTask.getID().equals(secondTask.getID())) {
            return false;
        }
        if (!firstTask.isEnabled().equals(secondTask.isEnabled())) {
            return false;
        }
        if (!firstTask.getDaysOfWeek().equals(secondTask.getDaysOfWeek())) {
            return false;
        }
        if (!firstTask.getHour().equals(secondTask.getHour())) {
            return false;
        }
        if (!firstTask.getMinute().equals(secondTask.getMinute())) {
            return false;
        }
        if (firstTask.getSchedulerTask() != null && secondTask.getSchedulerTask() != null) {
            return schedulerTasksAreIdentical(firstTask.getSchedulerTask(), secondTask.getSchedulerTask());
        }
        if (firstTask.getSchedulerTask() == null || secondTask.getSchedulerTask() == null) {
            return false;
        }
        return true;
    }

    /**
     * Null and empty area lists count as equal; otherwise both must be non-empty and equal in
     * order, so [3, 5] and [5, 3] differ.
     */
    private static boolean schedulerTasksAreIdentical(SchedulerTask firstTask, SchedulerTask secondTask) {
        if (!firstTask.getMapId().equals(secondTask.getMapId())) {
            return false;
        }
        if (!firstTask.getSchedulerCleaningMode().equals(secondTask.getSchedulerCleaningMode())) {
            return false;
        }
        if (!firstTask.getCleaningParameterSet().equals(secondTask.getCleaningParameterSet())) {
            return false;
        }
        if ((firstTask.getAreaIds() == null || firstTask.getAreaIds().isEmpty())
                && (secondTask.getAreaIds() == null || secondTask.getAreaIds().isEmpty())) {
            return true;
        }
        if (firstTask.getAreaIds() == null || firstTask.getAreaIds().isEmpty()) {
            return false;
        }
        if (secondTask.getAreaIds() == null || secondTask.getAreaIds().isEmpty()) {
            return false;
        }
        return firstTask.getAreaIds().equals(secondTask.getAreaIds());
    }
}
