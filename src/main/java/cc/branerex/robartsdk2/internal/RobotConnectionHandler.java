package cc.branerex.robartsdk2.internal;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;

/**
 * Owns the one active robot connection and routes requests to it, replacing that connection when
 * the configuration changes.
 */
public interface RobotConnectionHandler {

    /**
     * Update configuration data and if changed tell open connection to dispose and create new connection.
     */
    void updateConfiguration(@NonNull Configuration configuration);

    /**
     * Adds request to queue.
     *
     * @param request {@link BaseCommandRequest} to be queued
     */
    void queueSingleRequest(BaseCommandRequest<?> request);

    /**
     * @return robot configuration object
     */
    Configuration getConfiguration();

    /**
     * Disposes the current connection.
     */
    void dispose();
}
