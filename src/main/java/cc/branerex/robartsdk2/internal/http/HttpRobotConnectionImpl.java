/*
 * Sends SDK command requests to a robot over OkHttp and passes the decoded results to each
 * request's listener. queueSingleRequest hands requests to the inherited queue. doRequest builds
 * the URL from the host IP, a path taken from the request strategy and type, and a scheme and port
 * chosen per request. It then adds query parameters or a POST body, sets timeouts, pins
 * certificates for https, and enqueues the call asynchronously. The constructor, network changes
 * and pinning each replace the shared client rather than changing it, so each later request uses
 * the newest socket factory and TLS settings. The callback turns failures, HTTP errors and parse
 * errors into exceptions on the listener.
 */
package cc.branerex.robartsdk2.internal.http;

import android.annotation.TargetApi;
import android.net.Network;
import android.os.Build;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.application.BranerexSDKApplication;
import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.Strategy;
import cc.branerex.robartsdk2.exceptions.CommandException;
import cc.branerex.robartsdk2.exceptions.ConnectionException;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.exceptions.ResponseParsingException;
import cc.branerex.robartsdk2.exceptions.RobCertificateException;
import cc.branerex.robartsdk2.exceptions.BranerexErrorMessage;
import cc.branerex.robartsdk2.internal.CollectionResponseListener;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.internal.adapters.MyGsonAdapterFactory;
import cc.branerex.robartsdk2.internal.base.AbstractQueueRobotConnection;
import cc.branerex.robartsdk2.internal.http.transport.NetworkListener;
import cc.branerex.robartsdk2.internal.http.transport.NetworkTransportManager;
import cc.branerex.robartsdk2.internal.http.transport.NetworkTransportManagerImpl;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.client.builder.CertificatesManager;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.CommandRequest;
import cc.branerex.robartsdk2.retrofit.request.PostCommandRequest;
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

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

public class HttpRobotConnectionImpl extends AbstractQueueRobotConnection<RobotHostConfiguration>
        implements NetworkListener {

    private static final String TAG = HttpRobotConnectionImpl.class.getSimpleName();

    /** Setting: the robot's TLS port. */
    public static int SSL_PORT = 443;
    /**
     * With zero idle connections allowed, the pool keeps no socket open between requests, which
     * fits the Connection: close header that every request sends.
     */
    private static final int MAX_IDLE_CONNECTIONS = 0;
    private static final int KEEP_ALIVE_DURATION = 1;

    /**
     * Set by enqueuedCall to the newest call and overwritten on every request.
     */
    private Call call;
    /**
     * Makes queueing and request building run on one thread at a time.
     */
    private final Object lock = new Object();

    private NetworkTransportManager transportManager;
    private Disposable transportDisposable;
    private HandlerThread handlerThread;

    /**
     * Replaces the inherited client with one that uses the restricted pool. It then follows
     * network changes, but only when the configuration enables the transport manager and the
     * device runs Lollipop or later.
     */
    public HttpRobotConnectionImpl(RobotInfrastructureConfiguration configuration) {
        super(configuration);
        OkHttpClient poolClient = getOkHttpClient().newBuilder()
                .connectionPool(new ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_DURATION, TimeUnit.MINUTES))
                .build();
        setOkHttpClient(poolClient);
        if (configuration.isUseTransportManager() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            initTransportManagerAndRegisterToNetworkChanges(configuration);
        }
    }

    /**
     * Subscribes to the transport manager's network-change stream and applies each emitted network
     * through setNetwork; errors on the stream are only logged. The subscription is kept so that
     * dispose can cancel it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initTransportManagerAndRegisterToNetworkChanges(RobotInfrastructureConfiguration configuration) {
        RobLog.d(TAG, "initializing TransportManager");
        transportManager = new NetworkTransportManagerImpl(BranerexSDKApplication.getContext(), configuration);
        transportDisposable = transportManager.registerToNetworkStateChange()
                .subscribe(sentinel -> {
                    RobLog.d(TAG, "network changed: " + sentinel.getNetwork());
                    setNetwork(sentinel.getNetwork());
                }, e -> {
                    RobLog.e(TAG, "Unexpected error in WifiNetworkStateChangeListener", e);
                });
    }

    @Override
    public void setNetwork(Network network) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //if we lost the network, we want to use the default one
            SocketFactory socketFactory = (network == null) ? SocketFactory.getDefault() : network.getSocketFactory();
            OkHttpClient oldClient = getOkHttpClient();
            OkHttpClient client = oldClient.newBuilder()
                    .socketFactory(socketFactory)
                    .build();
            setOkHttpClient(client);
        }
    }

    @Override
    public void queueSingleRequest(BaseCommandRequest commandRequest) {
        synchronized (lock) {
            queue(commandRequest);
        }
    }

    @Override
    protected void doRequest(BaseCommandRequest<?> commandRequest) {
        synchronized (lock) {
            internalDoRequest(commandRequest);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        if (handlerThread != null) {
            try {
                handlerThread.quitSafely();
                handlerThread = null;
            } catch (Exception e) {
                RobLog.e(TAG, "exception in quiting the thread: " + e);
            }
        }
        if (transportManager != null) {
            transportManager.dispose();
        }

        if (transportDisposable != null) {
            transportDisposable.dispose();
        }
    }

    private Call getCall() {
        return call;
    }

    /**
     * Certificate pinning replaces the shared client, so it has to run before enqueuedCall reads
     * getOkHttpClient(). Otherwise the call would be built without the pinned TLS setup.
     */
    private void internalDoRequest(@NonNull BaseCommandRequest<?> commandRequest) {

        Exception exception = null;
        HttpUrl urlString = getUrlString(commandRequest);
        // This base request holds only the URL and headers. The branch below adds either a POST
        // body or query parameters.
        Request.Builder builder = new Request.Builder()
                .url(urlString)
                .addHeader("Accept", "application/json")
                .addHeader("Connection", "close");

        final Request request;
        if (commandRequest.isOfRequestStrategy(SDKRequestStrategy.POST)) {
            // POST traffic is logged at header level only; all other requests are logged with
            // their full bodies.
            setLogLevel(HttpLoggingInterceptor.Level.HEADERS);
            request = preparePostRequest((PostCommandRequest) commandRequest, builder.build());
        } else {
            setLogLevel(HttpLoggingInterceptor.Level.BODY);
            request = prepareNonPostRequest(commandRequest, urlString, builder.build());
        }

        /*
        set timeouts for request based on waiting time by request
         */
        if (commandRequest.hasTimeout()) {
            setTimeouts(5000L, commandRequest.getTimeout());
        } else {
            setTimeouts(5000L, 14000L);
        }

        // Pinning applies only to https CommandRequests. If building the pinned TLS setup throws,
        // the error is logged, the listener gets a RequestException, and no call is sent.
        if (isTLSRequest(commandRequest)) {
            //pin SSL
            try {
                pinCertificatesForTLS((CommandRequest) commandRequest);
            } catch (RobCertificateException | IllegalArgumentException e) {
                exception = e;
                RobLog.e(e);
            }

        }

        if (exception != null) {
            RobLog.d(TAG, "request exception being thrown." + exception.getMessage());
            commandRequest.getListener().onError(new RequestException(exception));
        } else {
            enqueuedCall(commandRequest, request);
        }
    }

    /**
     * The call is built from whatever client is current at this moment. Its callback runs later on
     * OkHttp's dispatcher thread.
     */
    private void enqueuedCall(BaseCommandRequest<?> commandRequest, Request request) {
        call = getOkHttpClient().newCall(request);
        call.enqueue(getResponseCallback(commandRequest));
    }

    private boolean isTLSRequest(BaseCommandRequest<?> commandRequest) {
        // The scheme check ignores case, so "HTTPS" also counts. The instanceof check guards the
        // cast to CommandRequest in pinCertificatesForTLS.
        return "https".equalsIgnoreCase(commandRequest.getHttpRequestType()) && commandRequest instanceof CommandRequest;
    }

    private Request preparePostRequest(@NonNull PostCommandRequest postCommandRequest, Request request) {

        RequestBody requestBody = postCommandRequest.getRequestBody();
        // Attaching the body is what makes the copied request a POST.
        Request.Builder builderPost = request.newBuilder().post(requestBody);
        return builderPost.build();
    }

    /**
     * Each parameter with a non-empty name and a non-null value is added as a query parameter
     * using its toString; other parameters are skipped. For example, params a=1 and b=null on /x/y
     * give /x/y?a=1. Without params the request is returned unchanged.
     */
    private Request prepareNonPostRequest(@NonNull BaseCommandRequest<?> commandRequest,
                                          HttpUrl httpUrl,
                                          @NonNull Request request) {

        if (commandRequest.getParams() != null && !commandRequest.getParams().isEmpty()) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (RequestParam param : commandRequest.getParams()) {
                if (!TextUtils.isEmpty(param.getName()) && param.getValue() != null) {
                    urlBuilder.addQueryParameter(param.getName(), param.getValue().toString());
                }
            }

            HttpUrl finalUrl = urlBuilder.build();
            Request.Builder requestBuilder = request.newBuilder().url(finalUrl);
            return requestBuilder.build();
        }
        return request;
    }

    /**
     * Builds a certificate manager from the request's certificate infos. It then installs that
     * manager's hostname verifier, SSL socket factory and trust manager on a new client, which
     * also stays in place for later requests.
     */
    private void pinCertificatesForTLS(CommandRequest commandRequest)
            throws RobCertificateException, IllegalArgumentException {
        CertificatesManager.CertificatesBuilder builder = new CertificatesManager.CertificatesBuilder();
        CertificatesManager certificatesManager = builder.pinCertificatesByKeystore(commandRequest.getCertificateInfos()).build();
        setOkHttpClient(getOkHttpClient().newBuilder()
                .hostnameVerifier(certificatesManager.getHostnameVerifier())
                .sslSocketFactory(certificatesManager.getSslSocketFactory(),
                        certificatesManager.getX509TrustManager()).build());
    }

    private HttpUrl getUrlString(@NonNull BaseCommandRequest commandRequest) {

        HttpUrl.Builder builder = new HttpUrl.Builder()
                .addPathSegments(commandRequest.getSDKRequestType()
                        .getRequestStrategy().toString().toLowerCase())
                .addPathSegments(commandRequest.getSDKRequestType().toString().toLowerCase());

        String hostName = getHostUrl(getHostConfiguration());
        int port = retrievePort(commandRequest);
        String scheme = getHttpRequestType(commandRequest);


        // HttpUrl.Builder.scheme accepts only http or https, ignoring case; any other value makes
        // it throw IllegalArgumentException. The host must also be set before build.
        builder.port(port).host(hostName).scheme(scheme);

        return builder.build();
    }

    /**
     * finds the port to use depending on the {@link BaseCommandRequest}
     * and the currently defined {@link RobotHostConfiguration}
     *
     * @param commandRequest which is used to find out which port to use
     */
    private int retrievePort(@NonNull BaseCommandRequest commandRequest) {
        if (commandRequest instanceof PostCommandRequest) {
            // POST always uses the configured port
            return getPort();
        } else {
            // For example, "http" or "HTTP" uses the configured port, while "https" or any other
            // value uses SSL_PORT, which is 443 unless it is reassigned.
            return isHttpPort(commandRequest.getHttpRequestType()) ? getPort() : SSL_PORT;
        }
    }


    /**
     * finds which scheme to use for the request, http or https
     *
     * @param baseCommandRequest to find the scheme for
     * @return the string for the scheme to use (http / https)
     */
    private String getHttpRequestType(@NonNull BaseCommandRequest baseCommandRequest) {
        if (baseCommandRequest instanceof PostCommandRequest) {
            // name() of the HTTP constant gives "HTTP", so POST requests always use plain http,
            // matching the configured port that retrievePort returns for them.
            return Strategy.HTTP.name();
        } else {
            return baseCommandRequest.getHttpRequestType();
        }
    }

    private boolean isHttpPort(String httpRequestType) {
        // True only for the text HTTP in any case; null gives false.
        return Strategy.HTTP.name().equalsIgnoreCase(httpRequestType);
    }

    private String getHostUrl(RobotHostConfiguration configuration) {
        return configuration.getIpConfiguration().getIpAddress();
    }

    @NonNull
    private Callback getResponseCallback( @NonNull final BaseCommandRequest request) {
        return new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                // Every failure becomes a ConnectionException; the branches differ only in their
                // message and logging.
                if (e instanceof MalformedURLException) {

                    Log.e(TAG, "command request error for "
                            + request.getSDKRequestType().getRequestStrategy().toString()
                            + "/"
                            + request.getSDKRequestType().toString()
                            + ": " + e.getMessage());
                    request.getListener().onError(new ConnectionException("Error connecting to Robot: ", e));
                } else if (e instanceof SocketTimeoutException) {
                    RobLog.e(TAG, "socket timeout exception");
                    request.getListener().onError(new ConnectionException("Socket timed out", e));
                } else {
                    RobLog.e(TAG, "Exception" + e.getMessage());
                    request.getListener().onError(new ConnectionException(e.getMessage(), e));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody responseBody = response.body();

                // For POST replies the whole body is buffered and a clone of it is logged. Cloning
                // leaves the buffer unread, so the body can still be read in full below.
                if (responseBody != null && request.isOfRequestStrategy(SDKRequestStrategy.POST)) {
                    BufferedSource source = responseBody.source();
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    Charset UTF8 = Charset.forName("UTF-8");
                    RobLog.d(TAG, "POST onResponse: " + buffer.clone().readString(UTF8));
                }

                // The body is read once into a string, which is reused for single, collection and
                // error decoding.
                String responseAsString = SDKUtils.readAllLines(responseBody.byteStream());
                if (response.isSuccessful()) {
                    // no error
                    if (request.getCollectionType() == null) {
                        try {
                            request.getListener().onSuccess(decodeResponse(request.getExpectedResponseClass(),
                                    response.code(),
                                    responseAsString));
                        } catch (JsonSyntaxException e) {
                            Log.e(TAG, "Parsing Exception [" + e.getLocalizedMessage() + "]: ", e);
                            request.getListener().onError(new ResponseParsingException("Parsing error at "
                                    + request.getSDKRequestType().getRequestStrategy().toString() + "/"
                                    + request.getSDKRequestType().toString(),
                                    RequestError.ErrorCode.INTERNAL_ERROR.getId(), e));
                        }
                    } else {
                        List<RobResponse> responseList;
                        try {
                            responseList = decodeCollectionResponse(request.getCollectionType(), responseAsString);
                        } catch (JsonSyntaxException e) {
                            Log.e(TAG, "Parsing Exception [" + e.getLocalizedMessage() + "]: ", e);
                            request.getListener().onError(new ResponseParsingException("Parsing error at "
                                    + request.getSDKRequestType().getRequestStrategy().toString() + "/"
                                    + request.getSDKRequestType().toString(),
                                    RequestError.ErrorCode.INTERNAL_ERROR.getId(), e));
                            // Returning here stops onCollectionSuccess from running when parsing
                            // failed.
                            return;
                        }
                        ((CollectionResponseListener) request.getListener()).onCollectionSuccess(responseList, responseAsString);

                    }
                } else {
                    // For non-2xx replies the body is decoded as a RobErrorResponse. If that gives
                    // an object, the listener gets a CommandException with it and the status code.
                    // If it gives null, as an empty body does, the listener gets a
                    // ConnectionException with the code. When parsing throws, the listener
                    // receives the ResponseParsingException and then the ConnectionException.
                    int code = response.code();

                    // error case
                    RobErrorResponse decodeErrorResponse = null;
                    try {
                        decodeErrorResponse = decodeErrorResponse(RobErrorResponse.class, responseAsString);
                    } catch (JsonSyntaxException e) {
                        Log.e(TAG, "Parsing Exception [" + e.getLocalizedMessage() + "]: ", e);
                        request.getListener().onError(new ResponseParsingException("Parsing error at "
                                + request.getSDKRequestType().getRequestStrategy().toString() + "/"
                                + request.getSDKRequestType().toString(),
                                RequestError.ErrorCode.INTERNAL_ERROR.getId(), e));
                    }
                    String errorMessage = BranerexErrorMessage.createBadRequestMessage(code);
                    Log.e(TAG, errorMessage);

                    // still execute general error
                    if (null != decodeErrorResponse) {
                        request.getListener().onError(new CommandException("Error response received", code, decodeErrorResponse));
                    } else {
                        request.getListener().onError(new ConnectionException("Connection failed", code));
                    }
                }
            }
        };
    }

    /**
     * Gson decodes the JSON into the given collection Type, and empty input gives null. Parse
     * errors are logged and rethrown to the callback, which reports them.
     */
    private List<RobResponse> decodeCollectionResponse(Type collectionType, String json) {
        List<RobResponse> robResponseList = null;
        try {
            robResponseList = getGson().fromJson(json, collectionType);

        } catch (JsonSyntaxException e) {
            Log.e(TAG, "error parsing collection json: ", e);
            throw e;
        }

        return robResponseList;
    }

    @NonNull
    private Gson getGson() {
        return new GsonBuilder()
                .setPrettyPrinting()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapterFactory(MyGsonAdapterFactory.create())
                .create();
    }

    /**
     * The raw JSON is stored on the decoded result. For example, an empty body with code 200 gives
     * an OK response whose message is "OK" and whose raw text is empty.
     */
    private RobResponse decodeResponse(Class<? extends RobResponse> cls, Integer
            code, String json) throws JsonSyntaxException {
        RobResponse robResponse;
        try {
            // Gson returns null for an empty body; with a successful code that becomes a plain OK response.
            robResponse = getGson().fromJson(json, cls);
            if (null == robResponse) {
                if (200 <= code && code < 300) {
                    robResponse = RobOkResponse.builder()
                            .message("OK")
                            .build();
                }
            }

            robResponse.setRawResponse(json);

        } catch (JsonSyntaxException e) {
            Log.e(TAG, "error parsing json: ", e);
            throw e;
        }

        return robResponse;
    }

    /**
     * Decodes the error body, returning null for empty input. JsonSyntaxException is logged and
     * rethrown so that onResponse can report it.
     */
    private RobErrorResponse decodeErrorResponse(Class<? extends RobErrorResponse> cls,
                                                        String json) throws JsonSyntaxException,
            IOException {

        RobErrorResponse errorResponse;
        try {
            errorResponse = getGson().fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "error parsing json: ", e);
            throw e;
        }
        return errorResponse;
    }

}
