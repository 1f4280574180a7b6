/*
 * Maps integer and lowercase text task state codes to named constants and back. Each constant
 * carries a fixed integer id. Both lookups check every constant in turn and return UNKNOWN when
 * nothing matches, so callers never get null. taskStateToString produces the lowercase form that
 * getTaskStateFromString accepts, so the two round-trip.
 */
package cc.branerex.robartsdk2.datatypes;

import java.util.Locale;

public enum TaskState {
    /**
     * UNKNOWN is also what both lookups return on no match, so an id of -1 and an unlisted id
     * cannot be told apart.
     */
    UNKNOWN(-1),

    // general states
    EXECUTING(0),
    DONE(1),
    FAILED(2),

    // states when interrupted
    //  user-initiated:
    INTERRUPTED_BY_USER(3),

    //  interruptions by behaviour-related:
    INTERRUPTED_BATTERY_CRITICAL(20),
    INTERRUPTED_BATTERY_LOW(21),
    INTERRUPTED_CABLE_CONNECTED(27),
    INTERRUPTED_LIFTED(30),
    INTERRUPTED_TOPLID_OPEN(35),
    INTERRUPTED_STUCK_MAIN_BRUSH(40),
    INTERRUPTED_STUCK_SIDE_BRUSH(41),
    INTERRUPTED_STUCK_WHEELS(42),
    INTERRUPTED_STUCK_FAN(43),
    INTERRUPTED_STUCK_BY_BEHAVIOUR(44),
    INTERRUPTED_STUCK_BY_DROPSENSOR(45),
    INTERRUPTED_STUCK_BUMPER(46),
    INTERRUPTED_MISSING_DUSTBIN(50),
    INTERRUPTED_SAFETY_SUPERVISOR(60),
    INTERRUPTED_MISSING_MAIN_BRUSH(70),
    INTERRUPTED_BATTERY_TEMP_CRITICAL_WHILE_CHARGING(75),
    INTERRUPTED_BATTERY_TEMP_CRITICAL_WHILE_DISCHARGING(77),
    INTERRUPTED_WATER_TANK_REMOVED(80),
    INTERRUPTED_WATER_TANK_INSERTED(81),
    INTERRUPTED_WATER_TANK_EMPTY(82),

    STARTED_DOCKING_SEARCH(142),
    STARTED_RECHARGE_AND_CONTINUE(143),
    STARTED_REDOCKING(147),
    STARTED_REEXPLORE(148),

    SUCCEEDED_DOCKING_SEARCH(152),
    SUCCEEDED_RECHARGE_AND_CONTINUE(153),
    SUCCEEDED_REDOCKING(157),
    SUCCEEDED_REEXPLORE(158),

    FAILED_GO_HOME(160),
    FAILED_LOCALIZATION(161),
    FAILED_DOCKING_SEARCH(162),
    FAILED_RECHARGE_AND_CONTINUE(163),
    FAILED_GO_TO(164),

    SKIPPED_DUE_TO_NOT_DOCKED(220),
    SKIPPED_DUE_TO_INSUFFICIENT_BATTERY_LEVEL(221),
    SKIPPED_DUE_TO_TIMEOUT(222),
    SKIPPED_DUE_TO_OPEN_TOPLID(223);

    private final int stateId;

    TaskState(final int stateId) {
        this.stateId = stateId;
    }

    public int getStateId() {
        return stateId;
    }

    /**
     * The ids are distinct, so at most one constant matches. For example, 21 yields
     * INTERRUPTED_BATTERY_LOW, while an unlisted id such as 22 yields UNKNOWN.
     */
    public static TaskState getTaskStateFromId(final int _stateId) {
        for (final TaskState state : TaskState.values()) {
            if (state.getStateId() == _stateId) {
                return state;
            }
        }
        return UNKNOWN;
    }

    public static TaskState getTaskStateFromString(final String string) {
        for (final TaskState state : TaskState.values()) {
            // The input is compared exactly as given, without trimming or lowercasing. "done"
            // yields DONE, but "DONE" or " done" yields UNKNOWN, and null also yields UNKNOWN
            // because equals(null) is false.
            if (state.name().toLowerCase(Locale.ROOT).equals(string)) {
                return state;
            }
        }
        return UNKNOWN;
    }

    /**
     * value must not be null. toString is not overridden here, so it gives the constant name;
     * FAILED_GO_TO becomes "failed_go_to", which getTaskStateFromString maps back to FAILED_GO_TO.
     */
    public static String taskStateToString(final TaskState value) {
        return value.toString().trim().toLowerCase(Locale.ROOT);
    }
}
