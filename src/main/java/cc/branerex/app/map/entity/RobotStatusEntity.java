/*
 * Shows a status overlay combining a frame-rate estimate, details of the current map, and the
 * robot's mode, charging, battery and cleaning parameter values. The constructor styles the HUD
 * actor, renders once, then adds seven subscriptions to one composite. Each of them ignores the
 * emitted value and calls refreshTextFromRobot, which re-reads every value from the model. update
 * smooths the frame-rate figure, but the new value reaches the screen only on the next refresh
 * triggered by a model change. tearDown disposes the composite and then the actor.
 */
package cc.branerex.app.map.entity;

import androidx.annotation.NonNull;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.visual.HUDActor;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.robartsdk2.datatypes.MapInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RobotStatusEntity extends Entity {
    public final static String TAG = RobotStatusEntity.class.getName();
    /**
     * Weight of the newest frame's rate in the running average; the previous average keeps the
     * remaining 0.4.
     */
    private static final float NEW_FPS_WEIGHT = 0.6f;
    private final HUDActor statusHUDActor;
    private final RobotModel robotModel;

    /**
     * Starting value of the averaged frame rate before any update call.
     */
    private int currentFPS = 60;

    private final CompositeDisposable compositeDisposable;

    public RobotStatusEntity(StageController stageController, RobotModel robotModel) {
        this.robotModel = robotModel;
        this.statusHUDActor = new HUDActor(stageController.getHUDActorParent(), stageController.getFontManager());

        this.statusHUDActor.applyStyle(ActorStyleTemplates.DEFAULT_STATUS_HUD_STYLE);
        // Renders the model's current values right away rather than waiting for a subscription to
        // fire.
        refreshTextFromRobot();

        this.compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(getModeDisposable(robotModel));

        compositeDisposable.add(getChargingStateDisposable(robotModel));

        compositeDisposable.add(getBatteryLevelDisposable(robotModel));

        compositeDisposable.add(getBatteryVoltageDisposable(robotModel));

        compositeDisposable.add(getCleaningParameterSetDisposable(robotModel));

        compositeDisposable.add(getCurrentMapIdDisposable(robotModel));

        compositeDisposable.add(getMapInfoListDisposable(robotModel));
    }

    /**
     * The map info list only triggers a refresh. Errors here go through reportAndPropagate, while
     * the other subscriptions only log errors through LoggingService.error.
     */
    private Disposable getMapInfoListDisposable(RobotModel robotModel) {
        return robotModel.getMapInfos().subscribe(
                mapInfos -> {
                    refreshTextFromRobot();
                },
                throwable -> {LoggingService.reportAndPropagate(TAG, "error getting map info list", throwable);}
        );
    }

    private Disposable getCurrentMapIdDisposable(RobotModel robotModel) {
        return robotModel.getRobotsCurrentMapId().subscribe(
                currentMapIdNumber -> {
                    refreshTextFromRobot();
                },
                throwable -> LoggingService.error(TAG, "error getting curr map id", throwable)
        );
    }

    @NonNull
    private Disposable getCleaningParameterSetDisposable(RobotModel robotModel) {
        return robotModel.getCleaningParameterSet().subscribe(
                cleaningParameterSet -> {
                    refreshTextFromRobot();
                },
                throwable -> LoggingService.error(TAG, "error getting cleaning parameter set", throwable)
        );
    }

    @NonNull
    private Disposable getBatteryVoltageDisposable(RobotModel robotModel) {
        return robotModel.getBatteryVoltage().subscribe(
                batteryVoltage -> {
                    refreshTextFromRobot();
                },
                throwable -> LoggingService.error(TAG, "error getting battery voltage", throwable)
        );
    }

    @NonNull
    private Disposable getBatteryLevelDisposable(RobotModel robotModel) {
        return robotModel.getBatteryLevel().subscribe(
                batteryLevel -> {
                    refreshTextFromRobot();
                },
                throwable -> LoggingService.error(TAG, "error getting battery level", throwable)
        );
    }

    @NonNull
    private Disposable getChargingStateDisposable(RobotModel robotModel) {
        return robotModel.getChargingState().subscribe(
            chargingState -> {
                refreshTextFromRobot();
            },
            throwable -> LoggingService.error(TAG, "error getting charging state", throwable)
        );
    }

    @NonNull
    private Disposable getModeDisposable(RobotModel robotModel) {
        return robotModel.getMode().subscribe(
                mode -> {
                    refreshTextFromRobot();
                },
                throwable -> LoggingService.error(TAG, "error getting mode", throwable)
        );
    }

    private void refreshTextFromRobot() {
        // Joins the three blocks with blank lines. With no current map info the middle block is
        // empty, which leaves four newlines between the FPS line and the status block.
        statusHUDActor.setText(generateFPSText() + "\n\n" + generateMapInfoText() + "\n\n" + generateRobotStatusText());
    }

    @Override
    protected void tearDown() {
        compositeDisposable.dispose();
        statusHUDActor.dispose();
    }

    @Override
    public void update(double frameTime) {
        // Exponential moving average of 1/frameTime. Example: a frameTime of 0.02 (50 per second)
        // with currentFPS 60 gives 50*0.6 + 60*0.4 = 54, truncated to int. A frameTime of 0 yields
        // Infinity, which the int cast turns into Integer.MAX_VALUE.
        currentFPS = (int) ((1.0 / frameTime) * NEW_FPS_WEIGHT + ((1 - NEW_FPS_WEIGHT) * currentFPS));
    }

    public void setVisible(boolean visible) {
        statusHUDActor.setVisible(visible);
    }

    private String generateMapInfoText() {
        // Returns an empty string when the model has no current map info; otherwise it builds nine
        // lines from the map id, metadata, statistics and permanence.
        MapInfo mapInfo = robotModel.getCurrentMapInfo();
        String result = "";
        if(mapInfo != null) {
            result += "map_id: " + mapInfo.getMapId() + "\n";
            result += "meta_data: " + mapInfo.getMapMetaData() + "\n";
            result += "Statistics:" + mapInfo.getMapStatistics() + "\n";
            result += "Area size: " + mapInfo.getMapStatistics().getAreaSize() + "\n";
            result += "Av cleaning time in seconds: " + mapInfo.getMapStatistics().getAverageCleaningTime() + "\n";
            result += "Est cleaning time in seconds: " + mapInfo.getMapStatistics().getEstimatedCleaningTime() + "\n";
            result += "Number of cleaning runs: " + mapInfo.getMapStatistics().getCleaingCounter() + "\n";
            result += "lastCleaned: " + mapInfo.getMapStatistics().getLastCleaningTimeAndDate().toString() + "\n";
            result += "isPermanent?: " + mapInfo.isPermanent();
        }
        return result;
    }

    private String generateRobotStatusText() {
        String result = "";
        // Every value is read from the model at call time, so each refresh shows the latest of all
        // five, whichever one triggered it.
        result += "Mode: " + robotModel.getMode().get().toString() + "\n";
        result += "Battery Charging State: " + robotModel.getChargingState().get().toString() + "\n";
        result += "Battery Level: " + robotModel.getBatteryLevel().get() + "\n";
        result += "Battery Voltage: " + robotModel.getBatteryVoltage().get() + "\n";
        result += "Cleaning parameter set: " + robotModel.getCleaningParameterSet().get();
        return result;
    }

    private String generateFPSText() {
        String result = "";
        result += "FPS: " + currentFPS;
        return result;
    }
}
