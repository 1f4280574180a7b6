package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

/**
 * Phase of an action reported by a robot event.
 */
public enum EventPhase {
    /** The phase is not known. */
    UNKNOWN,
    /** The action has started. */
    ACTION_STARTED,
    /** The action has ended successfully. */
    ACTION_SUCCEEDED,
    /** The action was interrupted. */
    ACTION_INTERRUPTED,
    /** The action was aborted. */
    ACTION_ABORTED;

    private static final String TAG = EventPhase.class.getName();

    /**
     * Converts the event type string of the robot, e.g. "action_started", into an
     * {@code EventPhase}.
     *
     * @param phase the type string of the event
     * @return the acquired {@code EventPhase}, {@code UNKNOWN} if the string is not known
     */
    public static EventPhase getEventPhaseFromString(final String phase) {
        try {
            return EventPhase.valueOf(phase.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            RobLog.e(TAG, "The String: " + phase + " could not be mapped to a known value: " + e.getMessage());
            return UNKNOWN;
        }
    }
}
