package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

/**
 * Status of a command. This is not a true error representation. Most codes only track state issues.
 */

public enum CommandStatus {
    /**
     * States that the result of the command is not documented in this enum.
     */
    UNKNOWN,
    /**
     * States that the command is currently in queue but has not been started.
     */
    QUEUED,
    /**
     * States that the command has been skipped.
     */
    SKIPPED,
    /**
     * States that the command has been started and is currently executing.
     */
    EXECUTING,
    /**
     * States that the command has exited successfully.
     */
    DONE,
    /**
     * States that the command has exited unsuccessfully.
     */
    ERROR,
    /**
     * States that the command was already interrupted by another command and thus aborted.
     */
    INTERRUPTED,
    /**
     * States that the command was aborted for another reason.
     */
    ABORTED,
    /**
     * States that the command runtime has exceeded the time limit and was terminated.
     */
    TIMED_OUT,
    /**
     * The result of the command could not be converted to an Enum - the correct result is unknown to the SDK.
     */
    UNKNOWN_BY_SDK;

    private static final String TAG = CommandStatus.class.getName();


    /**
     * This methods transforms the String directly from the JSON response to a CommandResult. The name of the result has to be known on SDK side.
     *
     * @param resultName given command result as a String
     * @return the current command result as a CommandResult object
     */
    public static CommandStatus stringToCommandResult(String resultName) {
        try {
            // Trimming and upper-casing make " done " and "Timed_Out" map to DONE and TIMED_OUT;
            // beyond that, the name must match a constant exactly.
            return CommandStatus.valueOf(resultName.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            // A null string throws NullPointerException at trim(), and an unknown name throws
            // IllegalArgumentException from valueOf. Both are logged and become UNKNOWN_BY_SDK.
            RobLog.e(TAG, "The String: " + resultName + " could not be mapped to a known value: " + e.getMessage());
            return CommandStatus.UNKNOWN_BY_SDK;
        }
    }

    /**
     * This methods transforms a CommandResult to a String.
     *
     * @param result given command result
     * @return the given command result as a String for a JSON request
     */
    public static String commandResultToString(CommandStatus result) {
        // Inverse of stringToCommandResult for known names; for example, TIMED_OUT becomes
        // "timed_out". A null result throws NullPointerException.
        return result.toString().trim().toLowerCase(Locale.ROOT);
    }

}
