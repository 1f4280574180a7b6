package cc.branerex.robartsdk2.listeners;

import cc.branerex.robartsdk2.datatypes.Schedule;

/**
 * Interface for receiving schedule data updates.
 */
public interface ScheduleDataListener extends DataListener<Schedule> {

    /* Just for having a typed DataListener for schedule */
}
