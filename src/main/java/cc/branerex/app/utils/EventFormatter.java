/*
 * Maps robot events to display strings. The constructor resolves every string resource once
 * through the listener. Later calls look up a message by event type, or by event info for
 * action-skipped events that come from the calendar. getTime formats the event's timestamp as a
 * short time.
 */
package cc.branerex.app.utils;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.listener.MapViewModelListener;
import cc.branerex.robartsdk2.datatypes.Event;
import cc.branerex.robartsdk2.datatypes.EventInfo;
import cc.branerex.robartsdk2.datatypes.EventType;
import cc.branerex.robartsdk2.datatypes.SourceType;

import java.text.DateFormat;
import java.util.EnumMap;
import java.util.Map;

public class EventFormatter {

  private final DateFormat dateFormatter = DateFormat.getTimeInstance(DateFormat.SHORT);
  /**
   * Per-instance copies of the static maps, with resource ids replaced by resolved text, so
   * lookups need no listener.
   */
  private final EnumMap<EventType, String> eventStrings = new EnumMap<>(EventType.class);
  private final EnumMap<EventInfo, String> actionSkippedStrings;

  /**
   * Resource ids of the event types this formatter can show. isSupportedEvent tests membership
   * here, and ACTION_SKIPPED is not a key.
   */
  private final static Map<EventType, Integer> SUPPORTED_STRINGS =
      new EnumMap<>(EventType.class);
  /**
   * Resource ids for calendar action-skipped events, keyed by the reason in the event info; only
   * three reasons have a text.
   */
  private final static  Map<EventInfo, Integer> ACTION_SKIPPED_STRINGS =
          new EnumMap<>(EventInfo.class);

  static {
    SUPPORTED_STRINGS.put(EventType.CLEAN_ALL_STARTED, R.string.event_1000_clean_all_started);
    SUPPORTED_STRINGS.put(EventType.CLEAN_ALL_SUCCEEDED, R.string.event_1001_clean_all_succeeded);
    SUPPORTED_STRINGS.put(EventType.CLEAN_ALL_INTERRUPTED, R.string.event_1002_clean_all_interrupted);
    SUPPORTED_STRINGS.put(EventType.CLEAN_ALL_CONT_STARTED, R.string.event_1003_clean_all_cont_started);
    SUPPORTED_STRINGS.put(EventType.GO_HOME_FAILED, R.string.event_1033_go_home_failed);
    SUPPORTED_STRINGS.put(EventType.RECHARGE_AND_CONTINUE_STARTED, R.string.event_1040_recharge_and_continue_started);
    SUPPORTED_STRINGS.put(EventType.RECHARGE_AND_CONTINUE_SUCCEEDED, R.string.event_1041_recharge_and_continue_succeeded);
    SUPPORTED_STRINGS.put(EventType.CLEAN_MAP_STARTED, R.string.event_1060_clean_map_started);
    SUPPORTED_STRINGS.put(EventType.CLEAN_MAP_SUCCEEDED, R.string.event_1061_clean_map_succeeded);
    SUPPORTED_STRINGS.put(EventType.CLEAN_MAP_INTERRUPTED, R.string.event_1062_clean_map_interrupted);
    SUPPORTED_STRINGS.put(EventType.CLEAN_MAP_CONT_STARTED, R.string.event_1063_clean_map_cont_started);
    SUPPORTED_STRINGS.put(EventType.DOCKING_SEARCH_FAILED, R.string.event_1103_docking_search_failed);

    SUPPORTED_STRINGS.put(EventType.CLEAN_MAP_AREAS_STARTED, R.string.event_1110_clean_map_areas_started);
    SUPPORTED_STRINGS.put(EventType.CLEAN_MAP_AREAS_INTERRUPTED, R.string.event_1112_clean_map_areas_interrupted);
    SUPPORTED_STRINGS.put(EventType.CLEAN_MAP_AREAS_SUCCEEDED, R.string.event_1111_clean_map_areas_succeeded);
    SUPPORTED_STRINGS.put(EventType.CLEAN_MAP_AREAS_CONT_STARTED, R.string.event_1113_clean_map_areas_cont_started);

    SUPPORTED_STRINGS.put(EventType.STATUS_BATTERY_CRITICAL, R.string.event_2001_status_battery_critical);
    SUPPORTED_STRINGS.put(EventType.STATUS_STUCK_WHEEL, R.string.event_2020_status_stuck_wheel);
    SUPPORTED_STRINGS.put(EventType.STATUS_STUCK_FAN, R.string.event_2021_status_stuck_fan);
    SUPPORTED_STRINGS.put(EventType.STATUS_STUCK_MAIN_BRUSH, R.string.event_2022_status_stuck_main_brush);
    SUPPORTED_STRINGS.put(EventType.STATUS_STUCK_SIDE_BRUSH, R.string.event_2023_status_stuck_side_brush);
    SUPPORTED_STRINGS.put(EventType.STATUS_STUCK_BEHAVIOR, R.string.event_2024_status_stuck_behavior);
    SUPPORTED_STRINGS.put(EventType.STATUS_STUCK_DUE_TO_DROP_SENSOR, R.string.event_2025_status_stuck_due_to_drop_sensor);
    SUPPORTED_STRINGS.put(EventType.STATUS_MISSING_MAIN_BRUSH, R.string.event_2026_status_missing_main_brush);
    SUPPORTED_STRINGS.put(EventType.STATUS_DUSTBIN_REMOVED, R.string.event_2030_status_dustbin_missing);
    SUPPORTED_STRINGS.put(EventType.STATUS_DUSTBIN_FULL, R.string.event_2032_status_dustbin_full);
    SUPPORTED_STRINGS.put(EventType.STATUS_MISSING_CAMERA_DATA, R.string.event_2040_status_missing_camera_data);
    SUPPORTED_STRINGS.put(EventType.STATUS_MISSING_IMU_DATA, R.string.event_2041_status_missing_imu_data);
    SUPPORTED_STRINGS.put(EventType.STATUS_SAFETY_SUPERVISOR_EMERGENCY_STOP, R.string.event_2050_status_safety_supervisor_emergency_stop);
    ACTION_SKIPPED_STRINGS.put(EventInfo.ROBOT_NOT_DOCKED, R.string.event_1200_action_skipped_3);
    ACTION_SKIPPED_STRINGS.put(EventInfo.INSUFFICIENT_BATTERY, R.string.event_1200_action_skipped_4);
    ACTION_SKIPPED_STRINGS.put(EventInfo.TIMEOUT, R.string.event_1200_action_skipped_5);
  }



  public EventFormatter(MapViewModelListener listener) {
    // Calls listener.getStringFromRes once per entry, so the listener must be able to resolve
    // resources when the formatter is built.
    for (Map.Entry<EventType, Integer> eventTypeResEntry : SUPPORTED_STRINGS.entrySet()) {
      eventStrings.put(eventTypeResEntry.getKey(), listener.getStringFromRes(eventTypeResEntry.getValue()));
    }
    actionSkippedStrings = new EnumMap<>(EventInfo.class);
    for (Map.Entry<EventInfo, Integer> eventTypeResEntry : ACTION_SKIPPED_STRINGS.entrySet()) {
      actionSkippedStrings.put(eventTypeResEntry.getKey(), listener.getStringFromRes(eventTypeResEntry.getValue()));
    }

  }

  /**
   * Returns false for ACTION_SKIPPED events, even calendar ones that getEventMessage can describe;
   * isSupportedActionSkippedSourceType covers those.
   */
  public boolean isSupportedEvent(Event event) {
    return SUPPORTED_STRINGS.containsKey(event.getEventType());
  }

  public String getEventMessage(Event event) {
    // Calendar action-skipped events resolve by event info and return null when the info has no
    // text. Every other event resolves by type and returns null for types absent from
    // SUPPORTED_STRINGS, including action-skipped events from other sources.
    if (event.getEventType() == EventType.ACTION_SKIPPED &&
            event.getSourceType() == SourceType.CALENDAR) {

      return actionSkippedStrings.get(event.getEventInfo());
    }

    return eventStrings.get(event.getEventType());
  }

  /**
   * Does the same lookup as the calendar branch of getEventMessage, but throws
   * IllegalStateException for anything isSupportedActionSkippedSourceType rejects.
   */
  public String getCalendarActionSkippedString(Event event) {
    if (isSupportedActionSkippedSourceType(event)) {
      return actionSkippedStrings.get(event.getEventInfo());
    } else {
      throw new IllegalStateException("we only support action skipped events if source is calendar.");
    }
  }

  /**
   * True only for ACTION_SKIPPED events from the calendar whose info is one of the three reasons
   * with a text.
   */
  public boolean isSupportedActionSkippedSourceType(Event event) {
    return event.getEventType() == EventType.ACTION_SKIPPED &&
            event.getSourceType() != null &&
            event.getSourceType() == SourceType.CALENDAR &&
            ACTION_SKIPPED_STRINGS.containsKey(event.getEventInfo());
  }

  public String getTime(Event event) {
    // DateFormat.getTimeInstance with SHORT uses the default locale, so the form of the time
    // follows the device settings.
    return dateFormatter.format(event.getTimestamp().getTime());
  }
}
