/*
 * Named HTTP status numbers kept as int constants in one holder class, for comparing against the
 * codes of received responses.
 */
package cc.branerex.robartsdk2.retrofit.response;

public final class ResponseCodes {
    /**
     * OK_RESPONSE_CODE and SUCCESS both hold 200, so either name matches the same status.
     */
    public final static int OK_RESPONSE_CODE = 200;

    public final static int BAD_REQUEST = 400;

    public static final int SUCCESS = 200;

    public static final int ACCEPTED = 202;

    public static final int NOT_FOUND = 404;

    public static final int METHOD_NOT_ALLOWED = 405;

    public static final int CREATED = 201;

    public static final int UNAUTHORIZED = 401;

    public static final int UNPROCESSABLE_ENTITY = 422;

    public static final int TIMEOUT = 408;

    public static final int FAILED_DEPENDENCY = 424;

    public static final int INTERNAL_SERVER_ERROR = 500;

    public static final int BAD_GATEAWAY = 502;

    public static final int SERVICE_NOT_AVAILABLE = 504;
}
