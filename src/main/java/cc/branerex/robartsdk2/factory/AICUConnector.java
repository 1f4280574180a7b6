package cc.branerex.robartsdk2.factory;

import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.commands.base.BatchCommand;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.exceptions.RobRuntimeException;
import cc.branerex.robartsdk2.internal.RobotConnectionHandler;
import cc.branerex.robartsdk2.internal.RobotConnectionHandlerImpl;

/**
 *  This class handles the sdk internally. It holds the current configuration and the connection handler.
 */
public class AICUConnector {

    private Configuration configuration;
    private RobotConnectionHandler connectionHandler;

    protected AICUConnector() {}


    /**
     * checks if the sdk is already initialized
     * @return true if a configuration is set
     */
    boolean isSDKInitialised() {
        // The configuration alone marks the SDK as initialised; reset() clears it, so later sends
        // report "sdk not initialised" through the command's own onError.
        return configuration != null;
    }

    /**
     * DO NOT CALL DIRECTLY FROM THE OUTSIDE
     * initializes the sdk providing certain information that define how the connection will work
     *
     * @param config the configuration for the connection
     */
    void initDefaultSDK(Configuration config) {
        configuration = config;
        // before creating a completely new connection handler, dispose old one and create a new one;
        if (connectionHandler != null) {
            connectionHandler.dispose();
        }

        // Every init replaces the handler, so a handler fetched earlier through
        // getConnectionHandler has already been disposed.
        connectionHandler = new RobotConnectionHandlerImpl();
    }

    public void sendCommand(BaseCommand command) {
        if (isSDKInitialised()) {
            // Failures go to command.onError instead of being thrown, so the caller always gets
            // its answer through the command's callback.
            command.send(configuration);
        } else {
            command.onError(new RobRuntimeException("sdk not initialised"));
        }
    }

    public void sendBatchCommand(final BatchCommand command) {
        if (isSDKInitialised()) {
            // Batch commands are only sent with an IoT configuration; any other configuration
            // fails with IllegalStateException.
            if (configuration instanceof RobotIotConfiguration) {
                command.send(configuration);
            } else {
                command.onError(new IllegalStateException("BatchCommand can only be sent via IoTConfiguration"));
            }
        } else {
            command.onError(new RobRuntimeException("sdk not initialised"));
        }
    }

    public String getCurrentRobotId() {
        // Throws NullPointerException when no configuration is set.
        return getConfiguration().getRobotId();
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public RobotConnectionHandler getConnectionHandler() {
        return connectionHandler;
    }

    public void reset() {
        // Disposes the handler but keeps the reference, so getConnectionHandler still returns the
        // disposed instance.
        if (connectionHandler != null) {
            connectionHandler.dispose();
        }
        if (configuration != null) {
            configuration = null;
        }
    }
}
