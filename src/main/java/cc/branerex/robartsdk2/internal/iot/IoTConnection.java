/*
 * Sends robot commands over HTTPS to an IoT host, signing each request with a user name and
 * password from an encrypted preference store. The constructor reads the path prefix and region,
 * loads the credentials, and adds an authorization interceptor to the inherited OkHttp client.
 * Callers pass commands to queueSingleRequest, which queues them under the shared lock. doRequest
 * checks the credentials, sets the timeouts, builds the URL and enqueues an asynchronous call. The
 * callback decodes the JSON reply with Gson and reports either success or a typed exception to the
 * request's listener.
 */
package cc.branerex.robartsdk2.internal.iot;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.configuration.IotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.encryption.SecuredPreferenceStoreWrapper;
import cc.branerex.robartsdk2.exceptions.AuthenticationException;
import cc.branerex.robartsdk2.exceptions.ConnectionException;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.exceptions.BranerexErrorMessage;
import cc.branerex.robartsdk2.internal.CollectionResponseListener;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.internal.adapters.MyGsonAdapterFactory;
import cc.branerex.robartsdk2.internal.base.AbstractQueueRobotConnection;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.models.KeyValuePair;
import cc.branerex.robartsdk2.retrofit.interceptors.AuthorizationInterceptor;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.PostBatchCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKRequestStrategy;
import cc.branerex.robartsdk2.retrofit.response.RobErrorResponse;
import cc.branerex.robartsdk2.retrofit.response.RobOkResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;
import cc.branerex.robartsdk2.retrofit.response.errors.RequestError;
import cc.branerex.robartsdk2.utils.SDKUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * The host configuration type fixes which settings getHostConfiguration returns, and
 * concatenateHost builds the request host from them.
 */
public class IoTConnection extends AbstractQueueRobotConnection<IotHostConfiguration> {

    private static final String TAG = IoTConnection.class.getSimpleName();


    /**
     * Guards credential loading, swapping in the client that carries the interceptor, and
     * queueing; doRequest reads userCredentials without taking it.
     */
    private final Object lock     = new Object();

    /**
     * Set once by updateUserData in the constructor and never reassigned afterwards; doRequest
     * still rejects a null pair or an empty name or password.
     */
    private       KeyValuePair userCredentials;

    /**
     * When non-empty, it is put in front of the configured host with a dot; when empty or null,
     * the bare host is used.
     */
    private final String       iotRegion;
    /**
     * Optional first path segment of every URL; it is skipped when empty or null.
     */
    private       String       parts;

    /**
     * Keeps the store fetched while loading credentials; dispose drops it.
     */
    private SecuredPreferenceStore securedPreferenceStore = null;

    /**
     * Holds the most recently enqueued call; each doRequest overwrites it.
     */
    private Call call;

    /**
     * IOT context.
     */
    private String iot_context;

    /**
     * Interceptor to set up the authorization.
     */
    private AuthorizationInterceptor authorizationInterceptor;

    /**
     * Constructor.
     *
     * @param robotConfiguration the {@code RobotIotConfiguration}
     */
    public IoTConnection(RobotIotConfiguration robotConfiguration) {
        super(robotConfiguration);

        parts = robotConfiguration.getParts();

        iotRegion = robotConfiguration.getIoTRegionPrefix();

        // Order matters: setupAuthorizationInterceptor dereferences userCredentials, so the
        // credentials must load first. If the user or the stored password is missing, an exception
        // is thrown here and no connection object is created.
        updateUserData(robotConfiguration);
        setupAuthorizationInterceptor();
    }


    private void setupAuthorizationInterceptor() {
        RobLog.d(TAG, "Setting up AuthorizationInterceptor");

        synchronized (lock) {
            // newBuilder starts from the current client, so interceptors already present are kept
            // and this one is appended after them; calling this method again would stack a second
            // authorization interceptor.
            authorizationInterceptor = new AuthorizationInterceptor(userCredentials.getName(), userCredentials.getPassword());

            // add authorization interceptor to interceptors
            OkHttpClient okHttpClient = getOkHttpClient()
                    .newBuilder()
                    .addInterceptor(authorizationInterceptor)
                    .build();

            // From here on, every call built by doRequest goes through the new client, and
            // therefore through the interceptor.
            setOkHttpClient(okHttpClient);
        }
    }


    /**
     * load the user credentials (name and password) from the secured preference store
     *
     * @param robotConfig the {@code RobotIotConfiguration}
     */
    private void updateUserData(RobotIotConfiguration robotConfig) {
        synchronized (lock) {
            securedPreferenceStore = SecuredPreferenceStoreWrapper.getInstance();
            String user = robotConfig.getUser();
            if (user == null) {
                throw new IllegalArgumentException("user is null in the provided RobotIotConfiguration");
            }
            RobLog.d(TAG, "Loading the user: " + user);
            // The password is stored under a key equal to the user name. A missing entry and a
            // failed decryption both return the null default, so both end in the same
            // IllegalStateException.
            String password = securedPreferenceStore.getString(user, null);
            if (password == null) {
                throw new IllegalStateException("There was an error decrypting the password");
            }
            userCredentials = KeyValuePair.builder().name(user).password(password).build();
        }
    }


    /**
     * Queues a single command request.
     *
     * @param commandRequest the command request
     */
    @Override
    public void queueSingleRequest(BaseCommandRequest commandRequest) {
        RobLog.d(TAG, "** send command request " + commandRequest.getSDKRequestType().toString() + "**");

        synchronized (lock) {
            // The base-class queue decides when doRequest runs for this command; holding the lock
            // keeps enqueueing from overlapping with credential setup.
            queue(commandRequest);
        }
    }



    @Override
    protected void doRequest(final BaseCommandRequest<?> request) {

        // The connection timeout is always 5000. The read timeout is 30000 unless the request
        // carries its own value, which replaces only the read timeout.
        int connectionTimeout = 5000;
        int readTimeout       = 30000;

        // Without usable credentials, nothing goes on the network; the listener receives an
        // AuthenticationException right away, and the command is never sent.
        if(userCredentials == null || TextUtils.isEmpty(userCredentials.getName()) || TextUtils.isEmpty(userCredentials.getPassword())) {
            //no valid credentials, so no request is sent
            request.getListener().onError(new AuthenticationException(BranerexErrorMessage.createInvalidUserMessage()));
            return;
        }

        //debugging Interceptors
        debugLogInterceptors();

        if (request.hasTimeout()) {
            setTimeouts(connectionTimeout, request.getTimeout());
        } else {
            setTimeouts(connectionTimeout, readTimeout);
        }

        String urlString = getUrlString(request);

        // Both headers are fixed, so every request asks for and declares JSON, even bodiless GETs.
        Request.Builder requestBuilder = new Request.Builder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .url(urlString);

        // Only batch requests get a body and become POSTs; every other request stays a GET, which
        // is OkHttp's default, whatever strategy its type names.
        if (isBatch(request)) {
            PostBatchCommandRequest pbcr = (PostBatchCommandRequest) request;
            requestBuilder.post(pbcr.getRequestBody());
        }

        Request okHttpRequest = requestBuilder.build();
        call = getOkHttpClient().newCall(okHttpRequest);
        // enqueue returns at once; the callback runs later on an OkHttp worker thread, so
        // listeners are called off the caller's thread.
        call.enqueue(getResponseCallback(request));
    }



    private boolean isBatch(BaseCommandRequest<?> request) {
        // A request counts as batch only when its type prints exactly "get/batch", ignoring case;
        // any other spelling goes down the non-batch URL path.
        String sdkReqType = request.getSDKRequestType().toString().toLowerCase();
        return sdkReqType.equals("get/batch");
    }



    private void debugLogInterceptors() {

        // Only logs; it reads the interceptor list three times but changes nothing on the client.
        if (!getOkHttpClient().interceptors().isEmpty()) {

            RobLog.d(TAG, "Number of Interceptors: " + getOkHttpClient().interceptors().size());
            StringBuilder sb = new StringBuilder();

            for (Interceptor i : getOkHttpClient().interceptors()) {
                sb.append(i.toString() + "\n\n");
                String t = i.toString();
            }

            RobLog.d(TAG, "Interceptors: " + "\n" + sb.toString());
        }
    }


    //determine if the host has an IoT prefix or not (see the {@code RobotIotConfiguration} and its use of the requireIoT)
    private String concatenateHost() {
        // With region R and host H, the result is "R.H"; otherwise it is just H.
        if (!TextUtils.isEmpty(iotRegion)) {
            IotHostConfiguration hostConfig = getHostConfiguration();
            String host = hostConfig.getHost();

            return iotRegion + "." + host;
        }

        return getHostConfiguration().getHost();
    }



    private String getUrlString(BaseCommandRequest<?> request) {
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.host(concatenateHost())
                .scheme("https");

        if (!TextUtils.isEmpty(parts)) {
            urlBuilder.addPathSegment(parts);
        }

        // Batch types already start with "get/", so adding the strategy would double it; for the
        // rest, the strategy name in lower case comes first.
        if (!isBatch(request)) {//note: post/batch requests are delivered as get/batch, so they are handled here too
            urlBuilder.addPathSegments(request.getSDKRequestType().getRequestStrategy().toString().toLowerCase());
        }

        // addPathSegments splits on slashes, so a type that prints as "get/batch" adds the two
        // segments "get" and "batch".
        urlBuilder.addPathSegments(request.getSDKRequestType().toString().toLowerCase());

        // Parameters go into the query string for batch requests and for every non-POST strategy;
        // a non-batch POST sends none of its parameters in the URL.
        if (isBatch(request) || !request.isOfRequestStrategy(SDKRequestStrategy.POST)) {
            for (RequestParam requestParam : request.getParams()) {
                if (!TextUtils.isEmpty(requestParam.getName())
                    && requestParam.getValue() != null) {
                    // Values are sent as their toString form. Entries with an empty name or a null
                    // value are skipped with only a debug log, so the request still goes out
                    // without them.
                    urlBuilder.addQueryParameter(requestParam.getName(), requestParam.getValue().toString());
                } else {
                    RobLog.d(TAG, "request param was invalid, either name or value was null.");
                }
            }
        }
        return urlBuilder.build().toString();
    }



    @NonNull
    private Callback getResponseCallback(final BaseCommandRequest<?> request) {
        return new Callback() {

            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                parseErrorReposeAndUpdateListeners(e, request);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                //log the body of POST responses without consuming it
                 ResponseBody body =   response.body();
               // Only POST replies are logged. The whole body is buffered and a clone of the
               // buffer is read, so the original stream stays unread for the full read just below.
               if(body != null && request.isOfRequestStrategy(SDKRequestStrategy.POST)) {
                    // Get the body's source, ask it to buffer the entire body, then clone the buffer.
                    BufferedSource source = body.source();
                    source.request(Long.MAX_VALUE); // Buffer the entire body.

                    String streamReadToFormConsume = source.buffer().clone()// Make a clone of the existing buffer.
                            .readString(Charset.forName("UTF-8"));

                    RobLog.d(TAG, "POST onResponse: " + streamReadToFormConsume);
                }

                //attempt to parse the response body and type it to the output format (json)
                String jresponse = SDKUtils.readAllLines(body.byteStream());

                if (response.isSuccessful()) {

                        // A request without a collection type is decoded as one RobResponse.
                        // Otherwise its listener is cast to CollectionResponseListener and
                        // receives both the decoded list and the raw JSON.
                        if (request.getCollectionType() == null) {
                            try {
                                request
                                    .getListener()
                                    .onSuccess(decodeResponse(request.getExpectedResponseClass(), response.code(),
                                        jresponse));
                            } catch (JsonSyntaxException ex) {
                                // A JSON parse failure does not reach OkHttp. It becomes a
                                // RequestException with the INTERNAL_ERROR id, naming the strategy
                                // and type, for example "Parsing error at GET/status".
                                Log.e(TAG, "Parsing Exception [" + ex.getLocalizedMessage() + "]: ", ex);
                                request.getListener().onError(
                                    new RequestException("Parsing error at "
                                        + request.getSDKRequestType().getRequestStrategy().toString()
                                        + "/" + request.getSDKRequestType().toString()
                                        , RequestError.ErrorCode.INTERNAL_ERROR.getId()));
                            }
                        } else {
                            try {
                                ((CollectionResponseListener) request
                                    .getListener())
                                    .onCollectionSuccess(decodeCollectionResponse(request.getCollectionType(), jresponse),
                                        jresponse);
                            } catch (JsonSyntaxException ex) {
                                Log.e(TAG, "Parsing Exception [" + ex.getLocalizedMessage() + "]: ", ex);
                                request.getListener().onError(
                                    new RequestException("Parsing error at "
                                        + request.getSDKRequestType().getRequestStrategy().toString()
                                        + "/" + request.getSDKRequestType().toString()
                                        , RequestError.ErrorCode.INTERNAL_ERROR.getId()));
                            }
                        }
                } else {
                    // Any status outside 200–299 goes to error parsing, along with the body text
                    // already read.
                    parseErrorAndUpdateListeners(response, request, jresponse);
                }
            }
        };
    }


    private void parseErrorReposeAndUpdateListeners(IOException e, BaseCommandRequest<?> request) {
        // Transport failures fall into three cases: a malformed URL becomes an internal
        // RequestException, a socket timeout becomes a ConnectionException with a fixed message,
        // and any other IOException is wrapped as is.
        if (e instanceof MalformedURLException) {
            Log.e(TAG, " Command request error for "
                + request.getSDKRequestType().getRequestStrategy().toString()
                + "/" + request.getSDKRequestType().toString() + ": "
                + e.getMessage());
            request.getListener().onError(
                new RequestException("unknown error code", RequestError.ErrorCode.INTERNAL_ERROR.getId()));
        } else if (e instanceof SocketTimeoutException) {
            RobLog.e(TAG, "socket timeout exception");

            request.getListener().onError(new ConnectionException("Socket timed out", e));
        } else {
            RobLog.e(TAG, "Exception");
            request.getListener().onError(new ConnectionException(e));
        }

    }






    /***
     * try to decode the response body and process an appropriate, specific error message based upon the response code
     *
     * @param response the response used to determine the error code and the error body json
     * @param request the various types of request used
     * @param responseString the json that is extracted from the body
     */
    private void parseErrorAndUpdateListeners(@NonNull Response response, BaseCommandRequest<?> request, String responseString) {
        int status = response.code();
        // Only 400 and 500 try to decode an error body. Its message wins, and if the body is not
        // valid JSON a generic bad-request text with the status is used. A 401 carries the HTTP
        // reason phrase, and every other status becomes a ConnectionException.
        switch (status) {
            case 400:
            case 500:
                RobErrorResponse errorResponse = null;
                try {
                    errorResponse = decodeErrorResponse(RobErrorResponse.class, responseString);
                } catch (JsonSyntaxException ex) {
                    errorResponse = null;
                }
                request.getListener().onError(
                    new RequestException(errorResponse != null ? errorResponse.getErrorMessage()
                        : BranerexErrorMessage.createBadRequestMessage(status)));
                Log.e(TAG, BranerexErrorMessage.createBadRequestMessage(status));
                break;
            case 401:
                request.getListener().onError(
                    new AuthenticationException(response.message()));
                Log.e(TAG, BranerexErrorMessage.createAuthErrorMessage());
                break;
            default:
                Log.e(TAG, "Connection Error: " + response.body().toString());
                request.getListener().onError(
                    new ConnectionException("Error connecting to Robot("
                        + status + "): "));
                break;
        }

    }




    /**
     * decode the json collection contained in the response body of a successful query
     * @param collectionType the type
     * @param jsonResponse  the json response
     * @return the mapped json into POJO
     * @throws com.google.gson.JsonSyntaxException
     */
    private List<RobResponse> decodeCollectionResponse(final Type collectionType, final String jsonResponse) {
        try {
            // The collection type must be a list type of RobResponse elements, otherwise the
            // unchecked result will not match the declared return type; the parse error is logged
            // and rethrown so the callback can turn it into a listener error.
            return getGson().fromJson(jsonResponse, collectionType);
        } catch (JsonSyntaxException ex) {
            Log.e(TAG, "error parsing collection json: ", ex);
            throw ex;
        }
    }


    @NonNull
    private Gson getGson() {
        // A new Gson is built on each call. Lower-case-with-underscores naming maps a JSON key
        // like "error_message" to a field named errorMessage.
        return new GsonBuilder()
            .setPrettyPrinting()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(MyGsonAdapterFactory.create())
            .create();
    }


    /**
     * decode the json object contained in the response body of a successful query
     * @param collectionType the type
     * @param code the HTTP status code
     * @param jsonResponse  the json response
     * @return the mapped json into POJO
     * @throws com.google.gson.JsonSyntaxException
     */
    private RobResponse decodeResponse(final Class<? extends RobResponse> collectionType, Integer code, final String jsonResponse) throws JsonSyntaxException {
        try {
            RobResponse robResponse = getGson().fromJson(jsonResponse, collectionType);
            // Gson returns null for an empty body. Only a successful (2xx) status then gets a
            // substitute OK response with message "OK".
            if (robResponse == null && code >= 200 && code < 300) {
                // This happens, for instance, when a 204 arrives with an empty body, which decodes
                // to null.
                robResponse = RobOkResponse.builder().message("OK").build();
            }
            // Every decoded response keeps the unparsed JSON string as well, for callers that need
            // fields the model lacks.
            robResponse.setRawResponse(jsonResponse);
            return robResponse;
        } catch (JsonSyntaxException ex) {
            Log.e(TAG, "error parsing json: ", ex);
            throw ex;
        }
    }


    /**
     * decode the json error object contained in the response body of a failed request
     * @param collectionType the type
     * @param jsonResponse  the json response
     * @return the mapped json into POJO
     * @throws com.google.gson.JsonSyntaxException
     */
    private RobErrorResponse decodeErrorResponse(final Class<? extends RobErrorResponse> collectionType, String jsonResponse)
        throws JsonSyntaxException {
        try {
            // A JSON literal null or an empty body gives back null here, and the caller then falls
            // back to the generic message.
            return getGson().fromJson(jsonResponse, collectionType);
        } catch (JsonSyntaxException ex) {
            Log.e(TAG, "error parsing json: ", ex);
            throw ex;
        }
    }


    public String getContext() {
        // Nothing in this class reads or sets the context itself; it is only stored and returned
        // for callers.
        return iot_context;
    }



    public KeyValuePair getUser() {
        // Returns the credential pair itself, including the decrypted password.
        return userCredentials;
    }



    public void setContext(String context) {
        iot_context = context;
    }


    @Override
    public void dispose() {
        // Only the store reference is dropped; the HTTP client, its interceptor and the last call
        // are left untouched.
        if (securedPreferenceStore != null) {
            securedPreferenceStore = null;
        }

    }


}
