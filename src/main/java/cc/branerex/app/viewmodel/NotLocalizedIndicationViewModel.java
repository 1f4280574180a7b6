/*
 * Decides whether the map screen shows a message that the robot is not localized, and passes each
 * decision to a listener. While resumed it follows three robot model streams,
 * localized-on-shown-map, moving and localizing, and each change, like each new map state, re-runs
 * one evaluation. The message is shown only in the main map state when the robot is not localized
 * there and is either localizing or moving. Showing is posted to a Handler with a 1500 ms delay
 * while hiding is immediate, and every evaluation first cancels any pending post, so the message
 * appears only after 1500 ms with no newer decision.
 */
package cc.branerex.app.viewmodel;

import android.os.Handler;
import android.util.Log;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.state.MainMapState;
import cc.branerex.app.map.state.MapState;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.viewmodel.listener.MapViewModelListener;

import io.reactivex.disposables.Disposable;

public class NotLocalizedIndicationViewModel extends BaseRobotFragmentViewModel<MapViewModelListener> {

    private static final int MSG_DELAY_MILLIS = 1500;
    private static final String TAG = NotLocalizedIndicationViewModel.class.getSimpleName();

    private final NotLocalizedIndicationListener notLocalizedIndicationListener;
    private final RobotModel robotModel;
    /**
     * Inputs of the last evaluation; isRobotMoving is also kept current by setIsMoving.
     */
    private boolean isLocalizing;
    private boolean isRobotMoving;
    private boolean showLostMessage;
    /**
     * Disposed by hand in onPause; the other two subscriptions end through bindToLifecycle.
     */
    private Disposable isLocalizedOnMapListener;
    private MapState currentState;
    /**
     * Exists only between onResume and onPause and is recreated on each resume.
     */
    private Handler delayedMessageHandler;

    public interface NotLocalizedIndicationListener {
        void setNotLocalizedMessageShown(boolean isNotLocalized);
    }

    public NotLocalizedIndicationViewModel(MapViewModelListener viewModelListener,
                                           NotLocalizedIndicationListener notLocalizedIndicationListener) {
        super(viewModelListener);
        this.notLocalizedIndicationListener = notLocalizedIndicationListener;
        robotModel = getListener().getRobotMasterController().getRobotModel();

        isLocalizing = false;
        isRobotMoving = false;
        showLostMessage = false;

    }

    private void evaluateVisibilityOfRobotLostMessage() {
        boolean shouldMessageBeVisible = false;
        // Class equality, not instanceof, so subclasses of MainMapState also hide the message.
        if (currentState == null || !currentState.getClass().equals(MainMapState.class)) {
            //map state is null or not the main map
            Log.d(TAG, "currState is null or not mainMap");
            updateMessageVisibility(false);
            return;
        }
        if (robotModel.isLocalizedOnShownMap().get()) {
            Log.d(TAG, "robot is localized on this map -- no message should be shown");
        } else {
            updateIsLocalizing();
            if (isLocalizing) {
                //message should be visible if robot is in localizing
                Log.d(TAG, "robot is localizing");
                shouldMessageBeVisible = true;
            } else {
                updateIsRobotMoving();//this needs to be here, we want to avoid needless updates of variable if robot is localized
                Log.d(TAG, "Robot is moving: " + isRobotMoving);
                shouldMessageBeVisible = isRobotMoving;
            }
        }
        updateMessageVisibility(shouldMessageBeVisible);
    }

    private void updateIsRobotMoving() {
        isRobotMoving = robotModel.isMoving().get();
    }

    private void updateMessageVisibility(boolean shouldBeShown) {
        Log.d(TAG, "message should be shown: " + shouldBeShown);
        showLostMessage = shouldBeShown;
        cancelDelayedMessageChange();
        queueMessageChangeOrInstantlyExecute();
    }

    /**
     * The posted runnable reads showLostMessage when it runs, not when it was posted.
     */
    private void queueMessageChangeOrInstantlyExecute() {
        // showing the lost message is delayed
        if (showLostMessage) {
            Log.d(TAG, "adding lost message change to handler: " + showLostMessage);
            delayedMessageHandler.postDelayed(() -> {
                Log.d(TAG, "Showing lost message: " + showLostMessage);
                notLocalizedIndicationListener.setNotLocalizedMessageShown(showLostMessage);
            }, MSG_DELAY_MILLIS);
        } else {
            //hiding the message happens immediately
            Log.d(TAG, "Showing lost message: " + showLostMessage + " instantly.");
            notLocalizedIndicationListener.setNotLocalizedMessageShown(showLostMessage);
        }
    }

    /**
     * Drops all pending posts, so an earlier delayed show cannot fire after a newer decision.
     */
    private void cancelDelayedMessageChange() {
        if (delayedMessageHandler != null) {
            Log.d(TAG, "cancelling last handler.");
            delayedMessageHandler.removeCallbacksAndMessages(null);
        } else {//this should not happen, but if it does we log it
            LoggingService.error(TAG, "Handler is not supposed to be null", new Throwable("Handler is not supposed to be null"));
        }
    }

    private void registerForIsLocalizedOnShownMap() {
        Log.d(TAG, "Registering on isLocalizedOnShownMap");
        // Kept in a field so onPause can dispose it.
        isLocalizedOnMapListener = robotModel.isLocalizedOnShownMap().subscribe(
                this::onNextRobotLocalizedOnMapEventReceived,
                error -> LoggingService.reportAndPropagate(TAG, "errror getting isLocalizedOnCurrentlyShownMap", error));
    }

    private void registerForIsRobotMoving() {
        Log.d(TAG, "Registering on isMoving");
        robotModel.isMoving().getObservable()
                .compose(bindToLifecycle())
                .subscribe(this::setIsMoving, error -> LoggingService.reportAndPropagate(TAG, "error registering for isRobotMoving", error));
    }

    private void registerForIsLocalizing() {
        Log.d(TAG, "Registering on isLocalizing");
        robotModel.isLocalizing().getObservable()
                .compose(bindToLifecycle())
                .subscribe(localizing -> evaluateVisibilityOfRobotLostMessage(), error -> LoggingService.reportAndPropagate(TAG, "error registering for isLocalizing", error));
    }

    private void onNextRobotLocalizedOnMapEventReceived(boolean isLocalizedOnCurrentlyShownMap) {
        Log.d(TAG, "isLocalizedOnShownMap has changed to: " + isLocalizedOnCurrentlyShownMap);
        evaluateVisibilityOfRobotLostMessage();
    }

    private void resetDelayedMessageHandler() {
        if (delayedMessageHandler != null) {
            delayedMessageHandler.removeCallbacksAndMessages(null);
            delayedMessageHandler = null;//reset
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "on Resume");
        // Clears any leftover handler before creating a new one, so no stale post survives into
        // the resumed screen.
        resetDelayedMessageHandler();

        delayedMessageHandler = new Handler();

        registerForIsLocalizedOnShownMap();
        registerForIsRobotMoving();
        registerForIsLocalizing();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "on Pause");
        if (isLocalizedOnMapListener != null) {
            isLocalizedOnMapListener.dispose();
            isLocalizedOnMapListener = null;
        }
        resetDelayedMessageHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "on Destroy");
    }

    private void setIsMoving(Boolean newValue) {
        // Repeated values are ignored so only a real change re-evaluates; flipping the flag is
        // correct because newValue differs from the current value here.
        if (isRobotMoving == newValue) {
            return;
        }
        isRobotMoving = !isRobotMoving;
        Log.d(TAG, "isMoving changed to: " + isRobotMoving);
        evaluateVisibilityOfRobotLostMessage();
    }

    private void updateIsLocalizing() {
        // The localizing value is numeric; any non-zero value counts as localizing.
        isLocalizing = robotModel.isLocalizing().get() != 0;
        LoggingService.debug(TAG, "Robot is localizing: " + isLocalizing);
    }

    /**
     * Re-evaluates at once for the new state; currentState is dereferenced for logging, so it must
     * be non-null here.
     */
    void setCurrentState(MapState currentState) {
        this.currentState = currentState;
        Log.d(TAG, "Current state is: " + currentState.getType().name());
        evaluateVisibilityOfRobotLostMessage();
    }
}
