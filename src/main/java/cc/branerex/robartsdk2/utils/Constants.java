package cc.branerex.robartsdk2.utils;

/**
 * Class which holds all constant values of the SDK
 */
public interface Constants {

    /**
     * Exception Messages
     */
    interface ExceptionMessageConstants {
        /**
         * Fields of an interface are implicitly public, static and final.
         */
        String NETWORK_ERROR = "network error";
        String NOT_FOUND = "not found";
        String AUTHENTICATION_FAILED = "authentication failed";
        String UNKNOWN_EXCEPTION = "unknown exception";
        String INTERNAL_SERVER_ERROR = "internal server error";
    }

    /**
     * The Robot default port and string constants for robot descriptions
     */
    interface RobotConstants {
        int STANDARD_PORT = 10009;
        String EMPTY_STRING = "";
        /**
         * Despite the name, this holds a single double-quote character.
         */
        String SLASH_STRING = "\"";
        /**
         * It starts with a double quote, so it matches the start of a quoted SSID.
         */
        String BRANEREX_WIFI_START_SSID = "\"branerex-";
        String IOT_STRING = "IoT ";
        String HTTP_STRING = "http ";
        String AP_STRING = "AP ";
        String ID_STRING = " (ID:";
        String BRACKETS_CLOSE = ")";
        String RIGHT_PARANTHESES_START = " [ ";
        String RIGHT_PARANTHESES_END = "]";
    }
}
