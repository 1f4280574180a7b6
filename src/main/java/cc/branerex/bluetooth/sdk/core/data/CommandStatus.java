package cc.branerex.bluetooth.sdk.core.data;

import android.util.Log;

public enum CommandStatus {
  QUEUED,
  SKIPPED,
  EXECUTING,
  DONE,
  ERROR,
  INTERRUPTED,
  ABORTED,
  UNKNOWN_BY_SDK;

  private static final String TAG = CommandStatus.class.getName();

  /**
   * Never throws. Input is trimmed and upper-cased, so " done " maps to DONE; null or unmatched
   * text gives UNKNOWN_BY_SDK.
   */
  public static CommandStatus fromString(String status) {
    try {
      return CommandStatus.valueOf(status.trim().toUpperCase());
    } catch (IllegalArgumentException | NullPointerException e) {
      Log.e(TAG, "The String: " + status + " could not be mapped to a known value: " + e.getMessage());
      return UNKNOWN_BY_SDK;
    }
  }

  /**
   * This method converts the {@link CommandStatus} to a {@link String}.
   *
   * @param status the {@link CommandStatus} that should be converted to String.
   * @return a String with the name of the Status
   */
  public static String toString(CommandStatus status) {
    // Inverse of fromString in form, e.g. DONE becomes "done"; a null status throws.
    return status.toString().trim().toLowerCase();
  }

  public static boolean isCompleted(CommandStatus status) {
    // UNKNOWN_BY_SDK counts as completed, so an unmapped robot status ends any wait instead of
    // polling forever.
    switch (status) {
      case ABORTED:
      case DONE:
      case ERROR:
      case SKIPPED:
      case INTERRUPTED:
      case UNKNOWN_BY_SDK:
        return true;

      case EXECUTING:
      case QUEUED:
        return false;

      // Reached only if a constant is added without being listed above.
      default:
        throw new IllegalArgumentException("Received CommandStatus is unknown!");
    }
  }

  public static boolean isCompleted(String status) {
    // Safe for any string, since fromString never returns null.
    return isCompleted(fromString(status));
  }
}
