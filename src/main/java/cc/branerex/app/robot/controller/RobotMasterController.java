/*
 * Builds and owns the shared robot state: one RobotModel, one CommandQueue and one
 * delayed-response manager, which the constructor hands to every command controller so they all
 * queue work on the same queue and write into the same model. Construction order matters, because
 * the status interpreter reads the action, map, status and connection controllers back through
 * this object's getters. A data controller matching the configuration type is chosen at
 * construction and again on each connect, clearing queued commands whenever it switches. Lifecycle
 * callbacks pause, resume and dispose the queue, and the layer setters post bus events only when a
 * flag changes.
 */
package cc.branerex.app.robot.controller;

import android.util.Log;

import cc.branerex.app.event.settings.DebugOutputVisibilityChangedEvent;
import cc.branerex.app.event.settings.FeatureMapVisibilityChangedEvent;
import cc.branerex.app.event.settings.PolygonsVisibilityChangedEvent;
import cc.branerex.app.event.settings.RoomsVisibilityChangedEvent;
import cc.branerex.app.event.settings.TileMapVisibilityChangedEvent;
import cc.branerex.app.event.settings.TopoMapVisibilityChangedEvent;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.state.MapState;
import cc.branerex.app.robot.model.BranerexObservableValue;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.queue.CommandQueue;
import cc.branerex.app.robot.queue.DelayedResponseCommandManagerImpl;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.app.ui.menus.MapMenu;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.internal.data.RobotInfo;
import cc.branerex.statemachine.lib.controller.WifiController;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Responsible for sending requests to the robot. Gets the robot's status
 * updates and controls the connection to the robot
 */
public class RobotMasterController implements FirmwareUpdateController, AutoReconnectController {

    /**
     * One bus instance shared by all controllers; the visibility setters below post their change
     * events on it.
     */
    private static final RxBus rxBus = RxBus.getInstance();
    private static final String TAG = RobotMasterController.class.getSimpleName();

    private final WifiController wifiController;
    private final RobotModel robotModel;

    private final CommandQueue commandQueue;
    private final DelayedResponseCommandManagerImpl delayedResponseCommandManager;

    private final StatusCommandController statusCommandController;
    private final ActionCommandController actionCommandController;
    private final MapCommandController mapCommandController;
    private final EditMapCommandController editMapCommandController;
    private final ScheduleCommandController scheduleCommandController;
    private final DebugCommandController debugCommandController;
    private final RobotConnectionController connectionController;
    private final AutoReconnectController autoReconnectController;

    private RobotDataController robotDataController;
    private final RobotStatusInterpreter robotStatusInterpreter;

    private RobotMasterControllerListener masterControllerListener;

    /**
     * The defaults below are the starting visibility; only a setter call with a differing value
     * posts an event, so these initial values are never announced.
     */
    private boolean debugOutputActive = false;

    private boolean multiMapActive = false;

    private boolean tileMapActive = true;
    private boolean topoMapActive = true;
    private boolean featureMapActive = false;
    private boolean polygonsActive = true;
    private boolean roomsActive = true;


    public RobotMasterController(WifiController wifiController,
                                 Configuration configuration) {
        Log.d(TAG, "Constructor");

        this.wifiController = wifiController;

        // A no-op listener goes in first, so the show and update calls never meet a null listener
        // before a real view is attached.
        setViewModelListener(new NoRobotMasterControllerListener());

        robotModel = new RobotModel();
        // Must run after the model exists, since it reads and replaces the model's RobotInfo.
        setUniqueIdToRobotModel(configuration);

        commandQueue = new CommandQueue();
        delayedResponseCommandManager = new DelayedResponseCommandManagerImpl(robotModel);

        statusCommandController = new StatusCommandController(commandQueue, robotModel, delayedResponseCommandManager);

        actionCommandController = new ActionCommandController(commandQueue, delayedResponseCommandManager);

        mapCommandController = new MapCommandController(commandQueue, robotModel);

        editMapCommandController = new EditMapCommandController(commandQueue, robotModel, delayedResponseCommandManager);
        scheduleCommandController = new ScheduleCommandController(commandQueue, robotModel, delayedResponseCommandManager);
        debugCommandController = new DebugCommandController(commandQueue, robotModel);

        // The manager is created before the controllers because they take it in their
        // constructors; only after the status controller exists can its status request be handed
        // back to the manager.
        delayedResponseCommandManager.setCommandStatusRequest(statusCommandController.getCommandStatusRequest());

        // Runs after the queue is created because it clears the queue; robotDataController is
        // still null here, so neither instanceof check matches and a fresh data controller is
        // always built.
        updateDataController(configuration);

        connectionController = new RobotConnectionControllerImpl(this);
        // The cast requires the connection implementation to also implement
        // AutoReconnectController; the auto-reconnect methods of this class delegate to it.
        autoReconnectController = (AutoReconnectController) connectionController;

        // Must follow every controller assignment above, because the interpreter's constructor
        // reads them through the getters and would otherwise get null.
        robotStatusInterpreter = new RobotStatusInterpreter(this);
        // Passing the field's own value posts nothing; the call only applies the setter's change
        // check.
        setDebugOutputActive(debugOutputActive);
    }

    /**
     * Write the unique id from sdk configuration to the robot model for convenient accessibility.
     *
     * @param configuration Used to get robots id
     */
    private void setUniqueIdToRobotModel(Configuration configuration) {
        // Copies the current RobotInfo through its builder so that only the unique id is replaced
        // and the other fields are kept.
        RobotInfo robotInfo = robotModel.getRobotInfo().get().newBuilder()
                .uniqueId(configuration.getRobotId())
                .build();
        robotModel.getRobotInfo().set(robotInfo);
    }

    /**
     * Picks RobotIotDataController for a RobotIotConfiguration and RobotImDataController for
     * anything else. If the current controller already has the right type it returns early and
     * queued commands survive; otherwise the queue is emptied before the new controller is made.
     * Example: current Im, IoT configuration arrives, queue cleared, IoT controller built; a
     * second IoT call is a no-op.
     */
    void updateDataController(Configuration configuration) {
        Log.d(TAG, "updating dataController");
        if (configuration instanceof RobotIotConfiguration) {
            if (robotDataController instanceof RobotIotDataController) {
                Log.d(TAG, "iot data controller is up to date already");
                return;
            }
            getCommandQueue().removeAllCommands();
            Log.d(TAG, "creating new iot data controller");
            robotDataController = new RobotIotDataController(this);
        } else {
            if (robotDataController instanceof RobotImDataController) {
                Log.d(TAG, "im data controller is up to date already");
                return;
            }
            getCommandQueue().removeAllCommands();
            Log.d(TAG, "creating new im data controller");
            robotDataController = new RobotImDataController(this);
        }
    }

    public void onCreate() {
        Log.d(TAG, "onCreate");
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
        // The queue resumes before the manager, and onPause reverses that order, pausing the
        // manager before the queue.
        commandQueue.resume();
        delayedResponseCommandManager.onResume();
    }

    public void onPause() {
        Log.d(TAG, "onPause");
        delayedResponseCommandManager.onPause();
        commandQueue.pause();
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");

        // Tears down the model and stops the queue and the interpreter's subscriptions; nothing
        // here restarts them.
        robotModel.tearDown();
        commandQueue.dispose();
        robotStatusInterpreter.dispose();
    }


    public CommandQueue getCommandQueue() {
        return commandQueue;
    }

    public void setViewModelListener(RobotMasterControllerListener masterControllerListener) {
        // Null is replaced by the no-op listener, so callers can detach a view by passing null.
        this.masterControllerListener = masterControllerListener == null ? new NoRobotMasterControllerListener() : masterControllerListener;
    }

    public RobotMasterControllerListener getViewModelListener() {
        return masterControllerListener;
    }

    public RobotModel getRobotModel() {
        return robotModel;
    }

    public StatusCommandController getStatusCommandController() {
        return statusCommandController;
    }

    public ActionCommandController getActionCommandController() {
        return actionCommandController;
    }

    public MapCommandController getMapCommandController() {
        return mapCommandController;
    }

    public EditMapCommandController getEditMapCommandController() {
        return editMapCommandController;
    }

    public ScheduleCommandController getScheduleCommandController() {
        return scheduleCommandController;
    }

    public DebugCommandController getDebugCommandController() {
        return debugCommandController;
    }

    public RobotDataController getRobotDataController() {
        return robotDataController;
    }

    public RobotConnectionController getConnectionController() {
        return connectionController;
    }


    public void showMenu(MapMenu menu) {
        masterControllerListener.showMainMapMenu(menu);
    }

    public void showEditorMenu(MapMenu menu) {
        masterControllerListener.showEditorPopUpMenu(menu);
    }

    public void showCleaningPowerPopUpMenu() {
        masterControllerListener.showCleaningPowerPopUpMenu();
    }

    /**
     * @param shouldBeActive Flag of debug game layer
     */
    public void setDebugOutputActive(boolean shouldBeActive) {
        // Posts only on a real change; two calls with true post a single event.
        if (shouldBeActive != debugOutputActive) {
            debugOutputActive = shouldBeActive;
            rxBus.post(new DebugOutputVisibilityChangedEvent(shouldBeActive));
        }
    }

    public void setTileMapActive(boolean shouldBeActive) {
        if (shouldBeActive != this.tileMapActive) {
            this.tileMapActive = shouldBeActive;
            rxBus.post(new TileMapVisibilityChangedEvent(shouldBeActive));
        }
    }

    /**
     * @param shouldBeActive Flag of topo game layer
     */
    public void setTopoMapActive(boolean shouldBeActive) {
        if (shouldBeActive != this.topoMapActive) {
            this.topoMapActive = shouldBeActive;
            rxBus.post(new TopoMapVisibilityChangedEvent(shouldBeActive));
        }
    }

    /**
     * @param shouldBeActive Flag of the feature map layer
     */
    public void setFeatureMapActive(boolean shouldBeActive) {
        if (shouldBeActive != this.featureMapActive) {
            this.featureMapActive = shouldBeActive;
            rxBus.post(new FeatureMapVisibilityChangedEvent(shouldBeActive));
        }
    }

    /**
     * @param shouldBeActive Flag of polygon game layer
     */
    public void setPolygonsActive(boolean shouldBeActive) {
        if (shouldBeActive != this.polygonsActive) {
            this.polygonsActive = shouldBeActive;
            rxBus.post(new PolygonsVisibilityChangedEvent(shouldBeActive));
        }
    }

    /**
     * @param shouldBeActive Flag of room game layer
     */
    public void setRoomsActive(boolean shouldBeActive) {
        if (shouldBeActive != this.roomsActive) {
            this.roomsActive = shouldBeActive;
            rxBus.post(new RoomsVisibilityChangedEvent(shouldBeActive));
        }
    }

    public boolean isDebugOutputActive() {
        return debugOutputActive;
    }

    public boolean isTileMapActive() {
        return tileMapActive;
    }

    public boolean isTopoMapActive() {
        return topoMapActive;
    }

    public boolean isFeatureMapActive() {
        return featureMapActive;
    }

    public boolean isPolygonsActive() {
        return polygonsActive;
    }

    public boolean isRoomsActive() {
        return roomsActive;
    }

    /**
     * The data controller is switched first so it matches the configuration before the connection
     * starts; the connect result is turned into a Single that emits the same configuration on
     * completion.
     */
    public Single<Configuration> connectToRobot(Configuration configuration) {
        LoggingService.debug(TAG, "connectToRobot()");
        updateDataController(configuration);
        return connectionController.connect(configuration).toSingleDefault(configuration);
    }

    @Override
    public Flowable<Integer> updateFirmware() {
        // Each call builds a new firmware updater over the shared connection controller and queue.
        return new FirmwareUpdateControllerImpl(connectionController, commandQueue).updateFirmware();
    }

    /**
     * Resets the status, action, map and edit map command controllers.
     */
    public void resetRequests() {
        statusCommandController.reset();
        actionCommandController.reset();
        mapCommandController.reset();
        editMapCommandController.reset();
    }

    public boolean isConnectionStateConnected() {
        // True only for the CONNECTED state; every other state counts as not connected.
        return this.connectionController.getState() == RobotConnectionController.ConnectionState.CONNECTED;
    }

    @Override
    public BranerexObservableValue<Boolean> getAutoReconnectEnabled() {
        // The auto-reconnect methods all forward to the connection controller cast in the
        // constructor.
        return autoReconnectController.getAutoReconnectEnabled();
    }

    @Override
    public boolean isAutoReconnectEnabled() {
        return autoReconnectController.isAutoReconnectEnabled();
    }

    @Override
    public void setAutoReconnectEnabled(boolean autoReconnectEnabled) {
        autoReconnectController.setAutoReconnectEnabled(autoReconnectEnabled);
    }

    public BranerexSsid getCurrentSsid() {
        return wifiController.getCurrentSsid();
    }

    /**
     * Unlike updateDataController, this replaces the controller without clearing the command queue
     * and accepts only the IoT type.
     */
    public void setDataController(RobotIotDataController robotDataController) {
        this.robotDataController = robotDataController;
    }

    /**
     * Callbacks into the view; the master controller calls them for menus, and a no-op version
     * stands in when none is set.
     */
    public interface RobotMasterControllerListener {
        /**
         * Show a message
         *
         * @param messageRected Message to be shown
         */
        void showMessage(int messageRected);

        void showCleaningPowerPopUpMenu();

        /**
         * Redirects to editor menu
         *
         * @param menu Type of menu to be shown in editor mode
         */
        void showEditorPopUpMenu(MapMenu menu);

        /**
         * Redirects to main map menu
         *
         * @param menu Type of menu to be shown in main map screen
         */
        void showMainMapMenu(MapMenu menu);

        void updateView(MapState mapState);
    }


    private class NoRobotMasterControllerListener implements RobotMasterControllerListener {

        @Override
        public void showMessage(int messageRected) {
        }

        @Override
        public void showCleaningPowerPopUpMenu() {
        }

        @Override
        public void showEditorPopUpMenu(MapMenu menu) {
        }

        @Override
        public void showMainMapMenu(MapMenu menu) {
        }

        @Override
        public void updateView(MapState mapState) {
        }
    }

    public boolean isMultiMapActive() {
        return multiMapActive;
    }

    /**
     * Plain flag: no bus event is posted, unlike the layer visibility setters.
     */
    public void setMultiMapActive(boolean active) {
        multiMapActive = active;
    }
}
