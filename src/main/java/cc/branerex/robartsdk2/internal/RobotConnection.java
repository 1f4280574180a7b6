/*
 * Transport to a robot host that queues command requests, exposes its host configuration and port,
 * and releases resources on dispose.
 */
package cc.branerex.robartsdk2.internal;

import cc.branerex.robartsdk2.configuration.BaseHostConfiguration;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;

public interface RobotConnection<T extends BaseHostConfiguration> {
    void queueSingleRequest(BaseCommandRequest req);

    void dispose();

    T getHostConfiguration();

    int getPort();
}
