package cc.branerex.robartsdk2.datatypes;

import java.util.Locale;

/**
 * In case of a multi area cleaning task the task state of each task area can be one of the following:
 */
public enum TaskAreaState {
    /**
     * initial value if not set
     */
    UNKNOWN(-1),
    /**
     * executing the task in that area
     */
    EXECUTING(0),
    /**
     * task in that area done
     */
    DONE(1),
    /**
     * task in that area failed
     */
    FAILED(2),
    /**
     * task in that area extended
     */
    EXTENDED(3),
    /**
     * task in that carpet area unprocessed
     */
    CARPET_UNPROCESSED(4),
    /**
     * task in that carpet area processed
     */
    CARPET_PROCESSED(5),
    /**
     * task in that carpet area extended
     */
    CARPET_EXTENDED(6),
    /**
     * task in that area was interrupted because relocalization failed
     */
    INTERRUPTED_FAILED_RELOCALIZATION(10),
    /**
     * task in that carpet area was interrupted because of wet cleaning
     */
    INTERRUPTED_WET_CLEANING_CARPET(11),
    /**
     * task in that area was interrupted because the area state was not clean
     */
    INTERRUPTED_AREA_STATE_NOT_CLEAN(12),
    /**
     * task in that area was interrupted because the area was not reachable
     */
    INTERRUPTED_AREA_NOT_REACHABLE(13),
    /**
     * task in that area was aborted
     */
    ABORTED(14),
    /**
     * task in that area was interrupted because the battery was low
     */
    INTERRUPTED_BATTERY_LOW(15),
    /**
     * task in that area is still pending
     */
    PENDING(99);

    /**
     * Ids are not contiguous: 7 to 9 and 16 to 98 are unused, and PENDING is 99. Ids must stay
     * unique, because the lookup returns the first match.
     */
    private final int taskAreaStateId;

    /**
     * Constructor.
     *
     * @param taskAreaStateId -  the area state mapped to internal state
     */
    TaskAreaState(final int taskAreaStateId) {
        this.taskAreaStateId = taskAreaStateId;
    }

    /**
     * @param state TaskAreaState
     * @return the lower-case string of the task area state
     */
    public static String taskAreaStateToString(final TaskAreaState state) {
        // Produces the lower-case form that getTaskAreaStateFromString accepts, e.g.
        // "carpet_processed". A null argument throws.
        return state.toString().trim().toLowerCase(Locale.ROOT);
    }

    /**
     * @return the internal state id from the API
     */
    public int getTaskAreaStateId() {
        return this.taskAreaStateId;
    }

    /**
     * @param taskAreaStateId to convert
     * @return The TaskAreaState object from the API or UNKNOWN if not known
     */
    public static TaskAreaState getTaskAreaStateFromId(final int taskAreaStateId) {
        // Unmatched ids give UNKNOWN, as does -1 itself. For example, 12 gives
        // INTERRUPTED_AREA_STATE_NOT_CLEAN and 8 gives UNKNOWN.
        for (TaskAreaState state : TaskAreaState.values()) {
            if (state.getTaskAreaStateId() == taskAreaStateId) return state;
        }
        return UNKNOWN;
    }

    /**
     * @param string task area state to get the enum from
     * @return The task area state object from the API or UNKNOWN if not known
     */
    public static TaskAreaState getTaskAreaStateFromString(final String string) {
        for (TaskAreaState state : TaskAreaState.values()) {
            // Exact match against the lower-case name, with no trimming or case folding. "done"
            // gives DONE, while "DONE", " done" or null give UNKNOWN.
            if (state.name().toLowerCase(Locale.ROOT).equals(string)) return state;
        }
        return UNKNOWN;
    }
}
