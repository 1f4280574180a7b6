package cc.branerex.robartsdk2.commands;

import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.datatypes.RequestCallbackBase;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.robartsdk2.internal.RequestParam;
import cc.branerex.robartsdk2.internal.ResponseListener;
import cc.branerex.robartsdk2.internal.RobotConnectionHandler;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.request.BaseCommandRequest;
import cc.branerex.robartsdk2.retrofit.request.CommandRequest;
import cc.branerex.robartsdk2.retrofit.request.SDKRequestType;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import java.util.LinkedHashSet;

/**
 * Base class for the execution of commands on the robot. It stores the request parameters send to
 * the robot.
 *
 * @see cc.branerex.robartsdk2.commands
 */
public abstract class BaseCommand<T extends RobResponse>
        implements ResponseListener<T> {


    protected static final String MAP_ID_KEY = "map_id";
    protected static final String AREA_ID_KEY = "area_id";
    protected static final String STRATEGY_MODE_KEY = "strategy_mode";
    protected static final String CLEANING_PARAMETER_SET_KEY = "cleaning_parameter_set";
    protected static final String CLEANING_STRATEGY_MODE_KEY = "cleaning_strategy_mode";
    protected static final String X1_KEY = "x1";
    protected static final String Y1_KEY = "y1";
    protected static final String AREA_META_DATA_KEY = "area_meta_data";
    protected static final String AREA_TYPE_KEY = "area_type";
    protected static final String AREA_STATE_KEY = "area_state";
    protected static final String FLOOR_TYPE_KEY = "floor_type";
    protected static final String ROOM_TYPE_KEY = "room_type";
    protected static final String REGION_KEY = "region";
    private static final String TAG = BaseCommand.class.getName();
    protected RequestCallbackBase callback;
    /**
     * Insertion-ordered set, so parameters reach the request in the order subclasses add them.
     */
    protected LinkedHashSet<RequestParam> param;
    private RobotConnectionHandler handler;

    /**
     * Create a command.
     *
     * @param callback The RequestCallback of the command.
     */
    protected BaseCommand(RequestCallbackBase callback) {
        // The handler is taken from the factory singleton when the command is constructed. The
        // factory must therefore have a default connector before any command is created.
        this(callback, BranerexSDKFactory.getInstance().getDefaultAICUConnector().getConnectionHandler());
    }

    /**
     * Crate a command.
     *
     * @param callback The RequestCallback of the command.
     * @param handler  The {@link RobotConnectionHandler} to use for updating configuration.
     */
    protected BaseCommand(RequestCallbackBase callback, RobotConnectionHandler handler) {
        this.callback = callback;
        this.handler = handler;
        this.param = new LinkedHashSet<>();
    }

    /**
     * Send the command with the given {@link Configuration}.
     *
     * @param configuration The configuration with which the command shall be send.
     */
    public void send(Configuration configuration) {
        RobLog.d(TAG, "sending command: " + this.getClass().getSimpleName());
        RobLog.d(TAG, "sending command with configuration: \n" + configuration.toString());
        // This must run before getRequest. getRequest reads the HTTP strategy from the handler's
        // configuration, so it picks up the configuration passed here.
        handler.updateConfiguration(configuration);

        BaseCommandRequest request = getRequest();
        // Certificates are attached only when a CommandRequest is sent with a
        // RobotInfrastructureConfiguration. The request is rebuilt through its builder rather than
        // changed in place.
        if (request instanceof CommandRequest && configuration instanceof RobotInfrastructureConfiguration) {
            RobotInfrastructureConfiguration robotInfrastructureConfiguration = (RobotInfrastructureConfiguration) configuration;
            CommandRequest commandRequest = (CommandRequest) request;
            request = commandRequest.newBuilder().certificateInfos(robotInfrastructureConfiguration.getCertificates()).build();
        }
        handler.queueSingleRequest(request);
    }

    @Override
    public void onError(Throwable throwable) {
        // Forwards the failure unchanged to the caller's callback.
        callback.onError(throwable);
    }

    /**
     * Get the {@link BaseCommandRequest} of this {@link BaseCommand}, which is queued by
     * {@link #send(Configuration)}.
     *
     * @return The request which should be send to the robot.
     */
    public abstract BaseCommandRequest getRequest();


    /**
     * Reads the handler's current configuration, which is the last one passed to send.
     */
    protected String getHttpProtocol() {
        return getConfiguration().getStrategy().name();
    }

    protected BaseCommandRequest createCommandRequest(SDKRequestType type
            , LinkedHashSet<RequestParam> param, String httProtocol
            , Class<? extends T> expectedResponseClass) {

        // Registers this command as the response listener, so replies come back to onSuccess and
        // onError on this object.
        return CommandRequest.builder()
                .sdkRequestType(type)
                .params(param)
                .httpRequestType(httProtocol)
                .expectedResponseClass(expectedResponseClass)
                .responseListener(this)
                .build();
    }

    protected Configuration getConfiguration() {
        return handler.getConfiguration();
    }
}
