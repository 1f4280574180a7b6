/*
 * Drives the robot connection lifecycle. connect runs the SDK connect, then status sync, then map
 * sync, moving the state from DISCONNECTED through CONNECTING and SYNCING to CONNECTED, and
 * setState posts a ConnectionStateChangedEvent on each change. A failure in that chain, or a
 * non-CommandException error posted on the bus while connected, calls disconnect, which clears the
 * command queue, resets requests, drops the bus listener and counts the failed attempt. reconnect
 * chains disconnect and connect with auto-reconnect switched off, and doConnectViaWifiIfNeeded
 * swaps the configuration for an HTTP one aimed at the robot's known Wi-Fi host.
 */
package cc.branerex.app.robot.controller;

import android.text.TextUtils;
import android.util.Log;

import cc.branerex.app.event.ConnectionStateChangedEvent;
import cc.branerex.app.event.ErrorResponseReceivedEvent;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.robot.model.BranerexObservableValue;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIpV4Configuration;
import cc.branerex.robartsdk2.configuration.Strategy;
import cc.branerex.robartsdk2.exceptions.CommandException;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.robartsdk2.internal.data.RobotInfo;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Single Controller that handles all connection related tasks.
 */
public class RobotConnectionControllerImpl implements RobotConnectionController, AutoReconnectController {
    /**
     * Used as the log tag and as the screen name for usage statistics.
     */
    private static final String TAG = "RobotConnectionControllerImpl";

    /**
     * Used only in the infrastructure configuration built for the Wi-Fi connection.
     */
    private static final int DEFAULT_PORT = 10009;

    private static final RxBus rxBus = RxBus.getInstance();

    /**
     * Entered when connect is called and exited on either completion or error of the connect
     * chain.
     */
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics
            .forScreen(TAG, Section.SYNCHRONISATION);

    private final RobotMasterController robotMasterController;

    private final RobotDataController robotDataController;

    private final RobotModel robotModel;

    private final CommandQueue commandQueue;

    /**
     * Starts as DISCONNECTED and changes only through setState, so every transition is announced
     * on the bus.
     */
    private ConnectionState state;

    /**
     * Incremented when disconnect runs from CONNECTING or SYNCING, and reset to 0 once a sync
     * completes. It travels with every state-change event.
     */
    private int failedConnectionAttempts;

    /**
     * Stays null until a connect chain fully completes or doConnectViaWifiIfNeeded replaces it.
     * reconnect and doConnectViaWifiIfNeeded both read it, so they expect an earlier successful
     * connect.
     */
    private Configuration currentRobotConfiguration;

    private final BranerexObservableValue<Boolean> autoReconnectEnabled;

    /**
     * Registered after each SDK connect and disposed in disconnect.
     */
    private Disposable errorListener;

    RobotConnectionControllerImpl(final RobotMasterController robotMasterController) {
        this.robotMasterController = robotMasterController;
        this.robotDataController = robotMasterController.getRobotDataController();
        this.robotModel = robotMasterController.getRobotModel();
        this.commandQueue = robotMasterController.getCommandQueue();
        this.state = ConnectionState.DISCONNECTED;
        this.failedConnectionAttempts = 0;
        this.autoReconnectEnabled = new BranerexObservableValue<>(true);
    }

    @Override
    public Completable connect(final Configuration configuration) {
        LoggingService.debug(TAG, "connect");
        // Only a DISCONNECTED controller may connect. Every other state gets an error Completable,
        // and nothing below runs.
        if (this.state == ConnectionState.DISCONNECTED) {
            // These calls, and the CONNECTING state set by doConnect, happen when connect is
            // called, not when the returned Completable is subscribed.
            robotMasterController.updateDataController(configuration);

            usageStatistics.entered();

            // andThen starts each step only after the previous one completes, so an error skips
            // the later steps. observeOn moves the callbacks below, including state changes and
            // the disconnect in onError, onto the main thread.
            return doConnect(configuration)
                    .andThen(robotDataController.synchronizeRobotStatus())
                    .andThen(robotDataController.synchronizeMaps())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(this::onSynchronized)
                    .doOnComplete(() -> {
                        // The configuration is stored only after the whole sync succeeds, so a
                        // failed connect leaves the previous configuration in place for reconnect.
                        setCurrentRobotConfiguration(configuration);
                        usageStatistics.exited();
                    })
                    .doOnError(this::onError)
                    .doOnError(e -> usageStatistics.exited());
        }
        return Completable.error(new Throwable("Tried to connect to robot while already connected"));
    }

    /**
     * Sets CONNECTING eagerly, before the SDK call is subscribed.
     */
    private Completable doConnect(final Configuration configuration) {
        LoggingService.debug(TAG, "do Connect");
        setState(ConnectionState.CONNECTING);
        return BranerexSDKFactory.getInstance().connectToRobot(configuration)
                .doOnComplete(() -> {
                    LoggingService.debug(TAG, "successfully reconnected the SDK");
                    onNextConnect();
                });
    }

    /**
     * Runs only after the SDK connect completes. The model is cleared before the syncs fill it
     * again, and error events are watched from this point until disconnect.
     */
    private void onNextConnect() {
        setState(ConnectionState.SYNCING);
        robotModel.reset();
        errorListener = rxBus.register(ErrorResponseReceivedEvent.class, this::onErrorEvent);
    }

    private void onErrorEvent(final ErrorResponseReceivedEvent event) {
        // CommandException errors are only logged and leave the connection up. Any other error
        // tears it down.
        if (event.getError() instanceof CommandException) {
            LoggingService.debug(TAG, "onErrorEvent: CommandException");
        } else {
            LoggingService.debug(TAG, "onErrorEvent: event.getError");
            // The returned Completable is ignored here, but disconnect does its work on the call
            // itself, so the teardown still happens.
            onError(event.getError());
        }
    }

    private void onSynchronized() {
        LoggingService.debug(TAG, "synchronization done --> Connected");
        failedConnectionAttempts = 0;
        setState(ConnectionState.CONNECTED);
    }

    /**
     * Also used as a doOnError consumer, where the returned Completable is discarded. This works
     * because disconnect acts synchronously.
     */
    private Completable onError(final Throwable e) {
        Log.d(TAG, "connection failed: " + e);
        return disconnect();
    }

    @Override
    public Completable disconnect() {
        LoggingService.debug(TAG, "disconnect");
        // Proceeds only from CONNECTING, SYNCING or CONNECTED.
        if (this.state != ConnectionState.DISCONNECTED && this.state != ConnectionState.DISCONNECTING) {
            // For example, a failure while SYNCING raises the count from 0 to 1, and that count is
            // carried by the DISCONNECTING and DISCONNECTED events. Disconnecting from CONNECTED
            // leaves the count unchanged.
            if (this.state != ConnectionState.CONNECTED) {
                this.failedConnectionAttempts++;
                LoggingService.debug(TAG, "failed connection attempts: " + this.failedConnectionAttempts);
            }
            setState(ConnectionState.DISCONNECTING);

            commandQueue.removeAllCommands();
            commandQueue.sendNext();
            // Pending commands are removed from the queue before the requests are reset.
            robotMasterController.resetRequests();
            if (errorListener != null) {
                errorListener.dispose();
                errorListener = null;
            }
            setState(ConnectionState.DISCONNECTED);
            // All teardown has already run synchronously, so an already-completed Completable is
            // returned.
            return Completable.complete();
        }
        return Completable.error(new Throwable("Tried to disconnect from robot while already disconnected"));
    }

    @Override
    public Completable reconnect() {
        Log.d(TAG, "reconnecting..");
        setAutoReconnectEnabled(false);
        // disconnect runs immediately, so reconnecting from DISCONNECTED fails here and connect is
        // never attempted. defer delays the connect call, and its read of the configuration, until
        // the disconnect completes. doFinally restores auto-reconnect on success, error or
        // disposal.
        return disconnect()
                .andThen(Completable.defer(() -> connect(currentRobotConfiguration)))
                .doFinally(() -> setAutoReconnectEnabled(true));
    }

    @Override
    public Completable doConnectViaWifiIfNeeded() {
        // A host-based configuration is already an IP connection, so nothing more is needed.
        if (currentRobotConfiguration.getHostConfiguration() instanceof RobotHostConfiguration) {
            return Completable.complete();
        }

        if (TextUtils.isEmpty(robotModel.getWifiHost().get())) {
            return Completable.error(new Throwable("Cannot connect via wifi. Hostname is not known."));
        }

        if (robotModel.getWifiSsid().get().isEmpty()) {
            return Completable.error(new Throwable("Cannot connect via wifi. Ssid is not known."));
        }

        // The phone must be on the same SSID the robot reported, or the robot's host address
        // cannot be reached.
        if (!robotMasterController.getCurrentSsid().equals(robotModel.getWifiSsid().get())) {
            return Completable.error(new Throwable("Cannot connect via wifi. Not on same network."));
        }

        RobotIpV4Configuration ipV4Configuration = RobotIpV4Configuration.builder()
                .setIpAddress(robotModel.getWifiHost().get()).build();

        RobotHostConfiguration hostConfiguration = RobotHostConfiguration.builder()
                .setIpConfiguration(ipV4Configuration).build();

        // The robot id is kept while the transport settings are replaced. The field is overwritten
        // before connecting, so a later reconnect uses this Wi-Fi configuration even if the
        // connect below fails.
        currentRobotConfiguration = RobotInfrastructureConfiguration.builder()
                .setRobotId(currentRobotConfiguration.getRobotId()).setIsTransportManagerEnabled(true)
                .setHostConfiguration(hostConfiguration).setPort(DEFAULT_PORT).setStrategy(Strategy.HTTP).build();

        // The SDK connect is followed by status and map sync, as in connect.
        return doConnect(currentRobotConfiguration)
                .andThen(robotDataController.synchronizeRobotStatus())
                .andThen(robotDataController.synchronizeMaps())
                .doOnComplete(this::onSynchronized)
                .doOnError(this::onError);
    }

    @Override
    public RobotConnectionController.ConnectionState getState() {
        return state;
    }

    private void setState(final RobotConnectionController.ConnectionState state) {
        // Setting the same state again posts no event, so listeners only see real transitions
        // along with the previous state and the current failure count.
        if (state != this.state) {
            LoggingService.debug(TAG, "new connection state: " + state.name());
            ConnectionState previousState = this.state;
            this.state = state;

            rxBus.post(new ConnectionStateChangedEvent(previousState, state, this.failedConnectionAttempts));
        }
    }

    @Override
    public Configuration getCurrentRobotConfiguration() {
        return currentRobotConfiguration;
    }

    private void setCurrentRobotConfiguration(final Configuration configuration) {
        LoggingService.debug(TAG, "setting current robot config");
        // The robot info is read from the model, which has just been filled by the sync. Its
        // unique id becomes the usage-statistics robot id.
        RobotInfo robotInfo = robotMasterController.getRobotModel().getRobotInfo().get();
        this.currentRobotConfiguration = configuration;
        LoggingService.setSelectedRobot(configuration, robotInfo);
        UsageStatistics.setRobotId(robotInfo.getUniqueId());
    }

    @Override
    public BranerexObservableValue<Boolean> getAutoReconnectEnabled() {
        return autoReconnectEnabled;
    }

    @Override
    public boolean isAutoReconnectEnabled() {
        return autoReconnectEnabled.get();
    }

    @Override
    public void setAutoReconnectEnabled(final boolean enabled) {
        autoReconnectEnabled.set(enabled);
    }
}
