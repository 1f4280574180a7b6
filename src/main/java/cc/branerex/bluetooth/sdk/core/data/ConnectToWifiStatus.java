/*
 * Turns a CommandResultResponse into an immutable connected flag and error code, compared by
 * value. The status string goes through CommandStatus and the int code through
 * ConnectToWifiErrorCode, and a failure reported without a code gets one derived from the status.
 */
package cc.branerex.bluetooth.sdk.core.data;

import cc.branerex.bluetooth.sdk.core.response.CommandResultResponse;

import java.util.Objects;

public class ConnectToWifiStatus {

  private final ConnectToWifiErrorCode errorCode;
  private final boolean isConnected;

  /**
   * DONE always means connected with NO_ERROR, ignoring the response's code; every other status
   * means not connected.
   */
  public ConnectToWifiStatus(CommandResultResponse result) {
    CommandStatus status = CommandStatus.fromString(result.getStatus());
    ConnectToWifiErrorCode mapErrorCode = ConnectToWifiErrorCode.fromInt(result.getErrorCode());
    if (CommandStatus.fromString(result.getStatus()) == CommandStatus.DONE) {
      this.isConnected = true;
      this.errorCode = ConnectToWifiErrorCode.NO_ERROR;
    } else {
      this.isConnected = false;
      // For example, ABORTED with code 0 gives ROBOT_ERROR_OPERATION_ABORTED, while ABORTED with
      // code 3 keeps NOT_IN_RANGE.
      if (mapErrorCode == ConnectToWifiErrorCode.NO_ERROR) {
        this.errorCode = mapErrorStatusToErrorCode(status);
      } else {
        this.errorCode = mapErrorCode;
      }
    }
  }

  /**
   * Statuses such as ERROR or EXECUTING fall through to the generic ROBOT_ERROR_OPERATION.
   */
  private ConnectToWifiErrorCode mapErrorStatusToErrorCode(CommandStatus status) {
    switch (status) {
      case INTERRUPTED:
        return ConnectToWifiErrorCode.ROBOT_ERROR_OPERATION_INTERRUPTED;
      case ABORTED:
        return ConnectToWifiErrorCode.ROBOT_ERROR_OPERATION_ABORTED;
      case SKIPPED:
        return ConnectToWifiErrorCode.ROBOT_ERROR_OPERATION_SKIPPED;
      default:
        return ConnectToWifiErrorCode.ROBOT_ERROR_OPERATION;
    }
  }

  public ConnectToWifiErrorCode getErrorCode() {
    return errorCode;
  }

  public boolean isConnected() {
    return isConnected;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ConnectToWifiStatus status = (ConnectToWifiStatus) o;
    return isConnected == status.isConnected &&
      errorCode == status.errorCode;
  }

  @Override
  public int hashCode() {
    return Objects.hash(isConnected, errorCode);
  }

  @Override
  public String toString() {
    return "ConnectToWifiStatus{" +
      "isConnected=" + isConnected +
      ", errorCode=" + errorCode +
      '}';
  }
}
