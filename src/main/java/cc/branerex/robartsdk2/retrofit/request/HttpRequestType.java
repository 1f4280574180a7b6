package cc.branerex.robartsdk2.retrofit.request;

/**
 * The protocols a request can be sent over.
 */
public enum HttpRequestType {

    /**
     * getHttpRequestType() returns a lowercase string rather than one of these constants.
     */
    HTTP,
    HTTPS
}
