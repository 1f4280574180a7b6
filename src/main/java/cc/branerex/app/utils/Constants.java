package cc.branerex.app.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Static holder. The private constructor keeps it from being instantiated.
 */
public class Constants {

  /** Setting: the robot's address on its own access point. */
  public static String ROBOT_AP_HOST = "192.168.1.23";

  /** Setting: the port of the robot's local API. */
  public static int ROBOT_AP_PORT = 10009;

  // Indicates the minimum version of Multi map
  public static final int MIN_MULTI_MAP_MAJOR_NUM = 6;
  /**
   * Minimum robot versions are split into major, minor and patch. For example, multi map needs
   * 6.31.0 or later.
   */
  public static final int MIN_MULTI_MAP_MINOR_NUM = 31;
  public static final int MIN_MULTI_MAP_PATCH_LEVEL = 0;

  // Updates version required of the robot status screen
  public static final int DEBUG_MIN_MAJOR_NUM = 6;
  /**
   * The robot status screen needs 6.40.0.
   */
  public static final int DEBUG_MIN_MINOR_NUM = 40;
  public static final int DEBUG_MIN_PATCH_LEVEL = 0;

  // Updates version required for timezones
  public static final int TIMEZONE_MIN_MAJOR_NUM = 6;
  /**
   * Timezones need 6.36.0.
   */
  public static final int TIMEZONE_MIN_MINOR_NUM = 36;
  public static final int TIMEZONE_MIN_PATCH_LEVEL = 0;

  // Updates version required for needing 3 flags to imply status
  public static final int ROBOT_FLAGS_MIN_MAJOR_NUM = 6;
  public static final int ROBOT_FLAGS_MIN_MINOR_NUM = 24;
  public static final int ROBOT_FLAGS_MIN_PATCH_LEVEL = 0;

  // Updates version required for Cpr Map Id
  public static final int MAIN_MAP_ID_MIN_MAJOR_NUM = 6;
  public static final int MAIN_MAP_ID_MIN_MINOR_NUM = 38;
  public static final int MAIN_MAP_ID_MIN_PATCH_LEVEL = 0;

  // Updates version required for strategy mode inside of Robot Status
  public static final int ROBOT_STRATEGY_MODE_MIN_MAJOR_NUM = 6;
  public static final int ROBOT_STRATEGY_MODE_MIN_MINOR_NUM = 29;
  public static final int ROBOT_STRATEGY_MODE_MIN_PATCH_LEVEL = 0;

  // Updates version for taskHistory
  public static final int TASK_HISTORY_MIN_MAJOR_NUM = 6;
  public static final int TASK_HISTORY_MIN_MINOR_NUM = 24;
  public static final int TASK_HISTORY_MIN_PATCH_LEVEL = 0;

  // Updates version for taskHistory continuation flags
  public static final int TASK_HISTORY_CONTINUE_FLAG_MIN_MAJOR_NUM = 6;
  public static final int TASK_HISTORY_CONTINUE_FLAG_MIN_MINOR_NUM = 25;
  public static final int TASK_HISTORY_CONTINUE_FLAG_MIN_PATCH_LEVEL = 0;

  // Updates version for startup task
  public static final int REEXPLORE_MIN_MAJOR_NUM = 6;
  /**
   * Reexplore and setAbort share the same minimum, 6.41.0.
   */
  public static final int REEXPLORE_MIN_MINOR_NUM = 41;
  public static final int REEXPLORE_MIN_PATCH_LEVEL = 0;

  // Updates version for setAbort API
  public static final int SET_ABORT_MIN_MAJOR_NUM = 6;
  public static final int SET_ABORT_MIN_MINOR_NUM = 41;
  public static final int SET_ABORT_MIN_PATCH_LEVEL = 0;

  // Updates version for statePending area task
  public static final int AREA_STATE_PENDING_MIN_MAJOR_NUM = 6;
  public static final int AREA_STATE_PENDING_MIN_MINOR_NUM = 25;
  public static final int AREA_STATE_PENDING_MIN_PATCH_LEVEL = 0;

  public static final String KEY_TOKEN = "TOKEN";
  public static final String KEY_IS_PN_REGISTERED = "IS_PN_REGISTERED";
  public static final String KEY_ERROR = "ERROR";

  /**
   * Same value as BluetoothWifiConnectionHelper.EMPTY_IP_ADDRESS. Keep the two equal.
   */
  public static final String EMPTY_IP_ADDRESS = "0.0.0.0";

  // UNPROCESSED_CARPET_STRING indicates the string which marks the map segments that
  // don't make it into the parsedMap from the corresponding cprMap.
  public static final CharSequence UNPROCESSED_CARPET_STRING = "unprocessed";

  // Prefixes of configuration properties.
  public static List<String> configPrefixes;

  // List of pinger endpoints.
  public static String[] pingerEndpoints;

  static {
    // Both collections are public and mutable, so a change made anywhere is seen by every reader.
    configPrefixes = new ArrayList<>();
    configPrefixes.add("branerex-");

    // Production and staging hosts for three regions.
    pingerEndpoints = new String[]{"eu.pl.prod.iot.vendor.example",
        "us.pl.prod.iot.vendor.example",
        "cn.pl.prod.iot.vendor.example",
        "eu.pl.staging.iot.vendor.example",
        "us.pl.staging.iot.vendor.example",
        "cn.pl.staging.iot.vendor.example"};

  }

  private Constants() {

  }

}
