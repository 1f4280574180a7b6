package cc.branerex.app.retrofit;

/**
 * HTTP status codes for user registration: 202 means success, 422 means error.
 */
public final class AppResponseCodes {

    //2xx.. responses with success
    public static final int USER_ALREADY_EXISTS = 202;

    //4xx... responses when error

    public static final int USER_ALREADY_EXISTS_ERROR_CODE = 422;

    private AppResponseCodes() {
        //prevent initializing
    }
}
