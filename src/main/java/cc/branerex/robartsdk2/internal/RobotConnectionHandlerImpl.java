/*
 * Picks and owns the connection that requests go through, based on the configuration type: an
 * infrastructure configuration gets an HTTP connection, and an IoT configuration gets an IoT
 * connection. updateConfiguration has to run before queueSingleRequest, which reads both the
 * configuration and the connection. Both methods synchronize on one lock, so a request never sees
 * a connection half swapped. A request that cannot be routed is failed through its own listener
 * rather than thrown.
 */
package cc.branerex.robartsdk2.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.internal.http.HttpRobotConnectionImpl;
import cc.branerex.robartsdk2.internal.iot.IoTConnection;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;

public class RobotConnectionHandlerImpl implements RobotConnectionHandler {
    private static final String TAG = RobotConnectionHandlerImpl.class.getSimpleName();

    private final Object lock = new Object();
    private Configuration configuration;
    private RobotConnection connection;

    @Override
    public void updateConfiguration(@NonNull Configuration newConfiguration) {
        synchronized (lock) {
            // equals is called on the new configuration, so the first call, with no stored
            // configuration, goes ahead; an equal configuration keeps the current connection.
            if (newConfiguration.equals(configuration)) {
                // Ignore unchanged configuration.
                return;
            }
            RobLog.d(TAG, "updating old configuration: " + configuration + " with new configuration: " + newConfiguration);
            configuration = newConfiguration;

            // The replaced connection is disposed so it does not stay open beside the new one.
            if (connection != null) {
                connection.dispose();
            }

            if (newConfiguration instanceof RobotInfrastructureConfiguration) {
                connection = new HttpRobotConnectionImpl((RobotInfrastructureConfiguration) newConfiguration);
            } else if (newConfiguration instanceof RobotIotConfiguration) {
                connection = new IoTConnection((RobotIotConfiguration) newConfiguration);
            }
        }
    }

    @Override
    public void queueSingleRequest(BaseCommandRequest<?> request) {
        synchronized (lock) {
            RobLog.d(TAG, "** Single BaseCommandRequest: " + request.getSDKRequestType().toString());

            RequestException requestException = null;
            // IoT requests get the robot id added to their own parameter list as robot_id; a null
            // or empty id fails the request instead.
            if (configuration instanceof RobotIotConfiguration) {
                if (!TextUtils.isEmpty(configuration.getRobotId())) {
                    request.getParams().add(new RequestParam("robot_id", configuration.getRobotId()));
                    connection.queueSingleRequest(request);
                } else {
                    requestException = new RequestException("no robot id specified");
                }
            } else if (configuration instanceof RobotInfrastructureConfiguration) {
                RobLog.d(TAG, "request queued: " + request);
                connection.queueSingleRequest(request);
            } else {
                requestException = new RequestException("wrong configuration");
            }

            // The listener is called while the lock is still held.
            if (requestException != null) {
                request.getListener().onError(requestException);
            }
        }
    }

    @Override
    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * The stored configuration is kept, so a later updateConfiguration with an equal configuration
     * returns early without opening a new connection.
     */
    @Override
    public void dispose() {
        if (connection != null) {
            connection.dispose();
        }
    }
}
