/*
 * Fallback screen on a temporary map while the robot has no permanent map. In doAction and on
 * every map-info emission it checks hasPermanentMaps, and once one exists it navigates to the map
 * screen. It also logs each status of the start-cleaning command. The map-info subscription
 * follows the base class's start and stop of event listeners, guarded by isListening.
 */
package cc.branerex.app.map.state;

import android.util.Log;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.viewmodel.state.MapStateRob2FallbackViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Rob2FallbackState extends TemporaryMapState {

    private static final String TAG = Rob2FallbackState.class.getName();
    private static final ScreenUsageStatistics statistics =
            UsageStatistics.forScreen(TAG, Section.MAP_ROB2_FALLBACK);

    private Disposable mapInfoListener;

    public Rob2FallbackState(RobotMasterController robotMasterController, MapController mapController) {
        super(robotMasterController, mapController);
    }

    @Override
    protected MapStateRob2FallbackViewModel createViewModel() {
        return new MapStateRob2FallbackViewModel(this);
    }

    @Override
    public void doAction() {
        // When it navigates away, the base doAction and the cleaning-status subscription are
        // skipped.
        if (changeStateIfNeeded()) return;

        super.doAction();
        Log.d(TAG, "rob2 fallback state ready");
        Log.d(TAG, "subscribing for cleanCommand status");
        // The subscription only logs status changes; it does not act on them.
        robotMasterController.getActionCommandController()
                .getStartCleaningRequest()
                .getCommandStatusEmitter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        goalStatus -> Log.d(TAG, "The command Status changed to: " + goalStatus.name()),
                        error -> Log.e(TAG, "error when subscribing to clean request status" + error));
    }

    @Override
    public void initialize() {
        super.initialize();

        statistics.entered();
    }

    @Override
    public void onExit() {
        super.onExit();

        statistics.exited();
    }

    /**
     * Returns true when it has navigated, so doAction can stop early.
     */
    private boolean changeStateIfNeeded() {
        if (robotModel.hasPermanentMaps()) {
            mapController.navigateToMap();
            return true;
        }
        return false;
    }

    @Override
    protected void startEventListeners() {
        // Reads isListening before the base call, so the subscription is made only while the base
        // listeners are not yet running.
        if (!isListening) {
            mapInfoListener = robotModel.getMapInfos().subscribe(
                    mapInfosEvent -> changeStateIfNeeded(),
                    error -> LoggingService.reportAndPropagate(TAG, "error getting mapInfos", error));
        }

        super.startEventListeners();
    }

    @Override
    protected void stopEventListeners() {
        // Disposes before the base call stops the listeners, while isListening still shows the
        // subscription exists.
        if (isListening) {
            mapInfoListener.dispose();
        }

        super.stopEventListeners();
    }

    @Override
    public Type getType() {
        return Type.ROB2_FALLBACK;
    }

    @Override
    public boolean hasHamburgerMenu() {
        return true;
    }

    @Override
    public boolean hasMapSelection() {
        return true;
    }
}
