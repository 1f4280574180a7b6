/*
 * Sets up the HTTP side that robot connections share. The constructor copies host, port and
 * protocol out of the configuration, then builds an OkHttp client with a logging interceptor, a
 * dispatcher limited to one request and default timeouts. Subclasses can later change the log
 * level, rebuild the client with new timeouts or replace it, and must supply doRequest() to send a
 * command.
 */
package cc.branerex.robartsdk2.internal.base;

import cc.branerex.robartsdk2.application.BranerexSDKApplication;
import cc.branerex.robartsdk2.configuration.BaseHostConfiguration;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.internal.RobotConnection;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class AbstractRobotConnection<T extends BaseHostConfiguration> implements
        RobotConnection {

    protected static final String OK = "OK";

    private static final int MAX_REQUESTS = 1;
    private static final String TAG = AbstractRobotConnection.class.getCanonicalName();
    private OkHttpClient okHttpClient;
    private T host;
    private int port;
    private String protocol;
    private HttpLoggingInterceptor loggingInterceptor;

    public AbstractRobotConnection(Configuration<T> hostConfiguration) {
        host = hostConfiguration.getHostConfiguration();
        port = hostConfiguration.getPort();
        protocol = hostConfiguration.getStrategy().toString();
        initHttpClient();
    }

    private void initHttpClient() {
        // Created before setLogLevel() is called, because that method dereferences it. It is also
        // added to the client, so later level changes act on the interceptor the client already
        // uses.
        loggingInterceptor = new HttpLoggingInterceptor();
        setLogLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();
        // The dispatcher runs at most MAX_REQUESTS (one) asynchronous call at a time; further
        // enqueued calls wait.
        okHttpClient.dispatcher().setMaxRequests(MAX_REQUESTS);
        // Connect timeout of 5 s, read and write timeouts of 14 s.
        setTimeouts(5000L, 14000L); // default timeouts
    }

    protected void setLogLevel(HttpLoggingInterceptor.Level level) {
        // When debug logs are off the requested level is ignored and NONE is used, so a request
        // for BODY logs nothing.
        if (!BranerexSDKApplication.printDebugLogs) {
            level = HttpLoggingInterceptor.Level.NONE;
        }

        loggingInterceptor.setLevel(level);
    }

    protected void setTimeouts(long connect, long readWrite) {
        // Rebuilds only when one of the three values differs, so calling setTimeouts(5000, 14000)
        // again after init leaves the client untouched.
        if (connect != okHttpClient.connectTimeoutMillis()
                || readWrite != okHttpClient.readTimeoutMillis()
                || readWrite != okHttpClient.writeTimeoutMillis()) {
            RobLog.d(TAG, "Setting client connect timeout to "
                    + connect + " ms and read/write timeout to "
                    + readWrite + " ms");
            // newBuilder() shares the dispatcher and connection pool, so the one-request limit
            // carries over. Callers that already hold the old client keep its old timeouts.
            okHttpClient = okHttpClient.newBuilder()
                    .connectTimeout(connect, TimeUnit.MILLISECONDS)
                    .readTimeout(readWrite, TimeUnit.MILLISECONDS)
                    .writeTimeout(readWrite, TimeUnit.MILLISECONDS)
                    .build();
        }
    }

    @Override
    public T getHostConfiguration() {
        return host;
    }

    @Override
    public int getPort() {
        return port;
    }

    public String getProtocol() {
        return protocol;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    protected void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Sends one command. AbstractQueueRobotConnection calls it from its runner thread, one request
     * at a time.
     */
    protected abstract void doRequest(BaseCommandRequest<?> request);
}
