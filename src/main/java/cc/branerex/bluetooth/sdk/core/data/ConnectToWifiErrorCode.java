/*
 * Maps integer error codes from a wifi connect attempt to enum constants, each of which holds its
 * own int code.
 */
package cc.branerex.bluetooth.sdk.core.data;

import android.util.Log;

public enum ConnectToWifiErrorCode {
  NO_ERROR(0),
  DEAUTHENTICATION(1),
  DISSOCIATED(2),
  NOT_IN_RANGE(3),
  WLAN_CHIP_NOT_RESPONDING(4),
  SSID_LEN_INVALID(5),
  CIPHER_NOT_SUPPORTED(6),
  PSK_LEN_INVALID(7),
  DHCP_START_ERROR(8),
  DHCP_TIMEOUT_ERROR(9),
  ASSOC_ERROR(10),
  UNKNOWN_BY_SDK(99),
  ROBOT_ERROR_OPERATION_SKIPPED(100),
  ROBOT_ERROR_OPERATION_ABORTED(101),
  ROBOT_ERROR_OPERATION_INTERRUPTED(102),
  ROBOT_ERROR_OPERATION(103);

  private final int errorCode;

  ConnectToWifiErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * Scans values() linearly for a matching code, so 3 gives NOT_IN_RANGE. An unmatched value such
   * as 11 is logged and mapped to UNKNOWN_BY_SDK, whose code is 99.
   */
  public static ConnectToWifiErrorCode fromInt(int intErrorCode) {
    for (ConnectToWifiErrorCode enumErrorCode : ConnectToWifiErrorCode.values()) {
      if (intErrorCode == enumErrorCode.errorCode) {
        return enumErrorCode;
      }
    }
    final String TAG = "ConnectToWifiErrorCode";
    Log.e(TAG, "ConnectToWifiErrorCode " + intErrorCode + " is not recognized by the sdk");
    return UNKNOWN_BY_SDK;
  }
}
