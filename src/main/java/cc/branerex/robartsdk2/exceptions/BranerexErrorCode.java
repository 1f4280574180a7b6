/*
 * Integer error codes 101 through 106 for unknown requests, bad parameters, unknown values,
 * unimplemented features, timeouts and deprecated requests.
 */
package cc.branerex.robartsdk2.exceptions;

public class BranerexErrorCode {
    public static final int UNKNOW_REQUEST = 101;
    public static final int PARAMETER_ERROR = 102;
    public static final int VALUE_UKNOWN = 103;
    public static final int NOT_IMPLEMENTED = 104;
    public static final int TIMEOUT = 105;
    public static final int REQUEST_DEPRECATED = 106;
}
