/*
 * Adds an auth token header to outgoing OkHttp requests, taking the token from a
 * DownloadFirmwareRequest that is passed to the constructor or later through setRequest. Each call
 * to intercept reads the current request object, so a setRequest call affects requests that pass
 * through afterwards.
 */
package cc.branerex.robartsdk2.retrofit.interceptors;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.retrofit.request.DownloadFirmwareRequest;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadFirmwareAuthInterceptor implements Interceptor {
    private static final String TOKEN_HEADER_KEY = "X-Auth-Token";
    /**
     * Stays null after the no-argument constructor until setRequest is called, and while it is
     * null no header is added.
     */
    private DownloadFirmwareRequest downloadFirmwareRequest;

    public DownloadFirmwareAuthInterceptor(@NonNull DownloadFirmwareRequest
                                                   downloadFirmwareRequest) {
        this.downloadFirmwareRequest = downloadFirmwareRequest;
    }

    public DownloadFirmwareAuthInterceptor() {
    }

    public void setRequest(DownloadFirmwareRequest downloadFirmwareRequest) {
        this.downloadFirmwareRequest = downloadFirmwareRequest;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Get request
        Request request = chain.request();
        // Build new request
        Request.Builder builder = request.newBuilder();
        // The header is added only when the request has none, a request object is set and its
        // token is non-empty, so a caller-supplied token wins.
        if (request.header(TOKEN_HEADER_KEY) == null //if there is already a key then don't change it
                && downloadFirmwareRequest != null
                && !TextUtils.isEmpty(downloadFirmwareRequest.getToken())) {
            builder.addHeader(TOKEN_HEADER_KEY, downloadFirmwareRequest.getToken());
        }

        // Proceed with the new request.
        return chain.proceed(builder.build());
    }
}
