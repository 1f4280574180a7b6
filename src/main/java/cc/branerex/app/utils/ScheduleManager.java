package cc.branerex.app.utils;

import cc.branerex.robartsdk2.datatypes.ScheduledTask;

/**
 * The interface Schedule manager.
 */
public interface ScheduleManager {

    /**
     * Add scheduled task.
     *
     * @param scheduledTask the scheduled task
     */
    void addScheduledTask(ScheduledTask scheduledTask);

    /**
     * Remove scheduled task.
     *
     * @param scheduledTaskId the scheduled task id
     */
    void removeScheduledTask(int scheduledTaskId);

    /**
     * Replace scheduled task.
     *
     * @param scheduledTask the scheduled task
     */
    void replaceScheduledTask(ScheduledTask scheduledTask);

    /**
     * Gets schedule from robot.
     */
    void getScheduleFromRobot();

}
