/*
 * Backs the main map screen's cleaning controls for data binding. It turns the robot's
 * CleanButtonState into four exclusive flags (cleaning, paused, stopped, goingHome), plus derived
 * spot-button visibility and button enablement. User clicks are forwarded to MainMapState together
 * with a statistics action. State arrives through setCleanButtonState or, for robots without abort
 * support, setLegacyCleanButtonState; both skip all work when the state is unchanged. Every click
 * handler first disables the buttons and schedules their re-enabling on the main thread.
 * onMiddleButtonClick picks its action from the stored cleanButtonState, so the state setters must
 * have run for it to choose correctly.
 */
package cc.branerex.app.viewmodel.state;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.state.CleanButtonState;
import cc.branerex.app.map.state.MainMapState;
import cc.branerex.app.viewmodel.MapStateViewModel;

public class MapStateMainViewModel extends MapStateViewModel {

    private static final String TAG = MapStateMainViewModel.class.getName();

    /**
     * Milliseconds the buttons stay disabled after a click (5000 ms, five seconds) before the
     * posted callback re-enables them.
     */
    private static final int BUTTON_DISABLE_DELAY = 5000;
    private final MainMapState mainMapState;
    /**
     * Bound to the main looper, so the delayed re-enable always runs on the UI thread, whichever
     * thread posted it.
     */
    private final Handler buttonEnableHandler;
    private boolean cleaning;
    private boolean enableButton;
    private boolean paused;
    private boolean stopped;
    private boolean goingHome;
    private boolean ready;
    private boolean areaSelected;
    private boolean loading;
    /**
     * Last state passed to either state setter; it also decides the action of onMiddleButtonClick.
     */
    private CleanButtonState cleanButtonState;
    private boolean legacyRobot;

    public MapStateMainViewModel(final MainMapState mainMapState) {
        this.mainMapState = mainMapState;
        // Starting as UNKNOWN with all four flags false means a first setCleanButtonState(UNKNOWN)
        // counts as unchanged and leaves stopped false.
        this.cleanButtonState = CleanButtonState.UNKNOWN;
        this.ready = true;

        buttonEnableHandler = new Handler(Looper.getMainLooper());

        setButtonEnabled(true);

        // legacyRobot is stored as the inverse of isAbortSupported().
        setLegacyRobot(mainMapState.isAbortSupported());
    }

    public void setCleanButtonState(final CleanButtonState cleanButtonState) {
        // Returns early when the state equals the stored one, so pushing CLEANING twice fires no
        // notifications the second time.
        if (updateButtonStateValue(cleanButtonState)) return;
        updateButtonStates();
    }

    /**
     * Returns true when nothing changed, telling the caller to stop; otherwise stores the new
     * state and returns false. A null argument throws NullPointerException, because equals is
     * called on it.
     */
    private boolean updateButtonStateValue(CleanButtonState cleanButtonState) {
        if (cleanButtonState.equals(this.cleanButtonState)) return true;
        this.cleanButtonState = cleanButtonState;
        return false;
    }

    public void setLegacyCleanButtonState(final CleanButtonState cleanButtonState) {
        if (updateButtonStateValue(cleanButtonState)) return;
        legacyUpdateButtonStates();
    }

    /**
     * Differs from updateButtonStates only for PAUSE, which gets the stopped layout, so
     * setPaused(true) is never reached on this path.
     */
    private void legacyUpdateButtonStates() {
        LoggingService.debug(TAG, "(legacy) updating button state to: " + cleanButtonState.name());
        switch (cleanButtonState) {
            case CLEANING:
                setToLegacyCleaningState();
                break;
            case DOCKING:
                setToDockingState();
                break;
            case PAUSE:
                // fall thru
            case STOP:
                // fall thru
            case NOT_CLEANING_RELATED:
                // fall thru
            case UNKNOWN:
                setToLegacyStoppedState();
                break;
            default:
                LoggingService.debug(TAG, "default clause. CleanButtonState: " + cleanButtonState.name());
        }
    }

    /**
     * Maps each state to exactly one true flag: CLEANING to cleaning, DOCKING to goingHome, PAUSE
     * to paused, and STOP, NOT_CLEANING_RELATED and UNKNOWN to stopped.
     */
    private void updateButtonStates() {
        LoggingService.debug(TAG, "updating button state to: " + cleanButtonState.name());
        switch (cleanButtonState) {
            case CLEANING:
                setToCleaningState();
                break;
            case DOCKING:
                setToDockingState();
                break;
            case PAUSE:
                setToPausedState();
                break;
            case STOP:
                // fall thru
            case NOT_CLEANING_RELATED:
                // fall thru
            case UNKNOWN:
                setToStoppedState();
                break;
            default:
                LoggingService.debug(TAG, "default clause. CleanButtonState: " + cleanButtonState.name());
                break;
        }
    }

    /**
     * Each setToXxxState writes all four flags so no earlier flag stays set; every setter notifies
     * even when its value did not change.
     */
    private void setToStoppedState() {
        setCleaning(false);
        setPaused(false);
        setStopped(true);
        setGoingHome(false);
    }

    private void setToPausedState() {
        setPaused(true);
        setStopped(false);
        setCleaning(false);
        setGoingHome(false);
    }

    private void setToCleaningState() {
        setCleaning(true);
        setPaused(false);
        setStopped(false);
        setGoingHome(false);
    }

    private void setToLegacyStoppedState() {
        setToStoppedState();
    }

    private void setToLegacyCleaningState() {
        setToCleaningState();
    }

    private void setToDockingState() {
        setCleaning(false);
        setPaused(false);
        setStopped(false);
        setGoingHome(true);
    }

    @Bindable
    public boolean isCleaning() {
        return cleaning;
    }

    public void setCleaning(boolean cleaning) {
        this.cleaning = cleaning;
        notifyPropertyChanged(BR.cleaning);
    }

    @Bindable
    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        notifyPropertyChanged(BR.paused);
    }

    @Bindable
    public boolean isStopped() {
        return stopped;
    }

    @Bindable
    public boolean isLegacyRobot() {
        return legacyRobot;
    }

    /**
     * abortSupported false gives legacyRobot true; spotButtonVisible is notified too because
     * isSpotButtonVisible reads this flag.
     */
    private void setLegacyRobot(boolean abortSupported) {
        this.legacyRobot = !abortSupported;
        notifyPropertyChanged(BR.legacyRobot);
        notifyPropertyChanged(BR.spotButtonVisible);
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
        notifyPropertyChanged(BR.stopped);
        notifyPropertyChanged(BR.spotButtonVisible); // to update 'spot button visible'
    }

    @Bindable
    public boolean isGoingHome() {
        return goingHome;
    }

    public void setGoingHome(boolean goingHome) {
        this.goingHome = goingHome;
        notifyPropertyChanged(BR.goingHome);
        notifyPropertyChanged(BR.spotButtonVisible); //to update 'spot button visible'
    }

    @Bindable
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        notifyPropertyChanged(BR.ready);
    }

    @Bindable
    public boolean isAreaSelected() {
        return areaSelected;
    }

    public void setAreaSelected(boolean areaSelected) {
        this.areaSelected = areaSelected;
        notifyPropertyChanged(BR.areaSelected);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * Also notifies buttonEnabled, because isButtonEnabled returns false whenever loading is true.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
        notifyPropertyChanged(BR.buttonEnabled);
    }

    @Bindable
    public boolean isSpotButtonVisible() {
        // For example, a legacy robot that is cleaning still shows the spot button, because
        // legacyRobot alone is enough.
        return isStopped() || isGoingHome() || isLegacyRobot();
    }

    public void onCleanMapClick() {
        Log.d(TAG, "User clicked: Clean map");
        disableButton();
        mainMapState.cleanMapOrSelectedAreas();
    }

    /**
     * DOCKING also starts a clean, so pressing the middle button while the robot heads home sends
     * a new clean command.
     */
    public void onMiddleButtonClick() {
        switch (cleanButtonState) {
            case CLEANING:
                onPauseButtonClick();
                break;
            case DOCKING:
            case STOP:
            case NOT_CLEANING_RELATED:
            case UNKNOWN:
                onCleanMapClick();
                break;
            case PAUSE:
                onContinueButtonClick();
                break;
            default:
                LoggingService.debug(TAG, "on default clause middle button click");
                break;
        }
    }

    /**
     * Package-private; reached from onMiddleButtonClick when the stored state is PAUSE.
     */
    void onContinueButtonClick() {
        LoggingService.debug(TAG, "sending clean continue");
        disableButton();
        mainMapState.handleContinueButtonClick();
        mainMapState.getStatistics().actionPerformed("continue_cleaning");
    }

    public void onPauseButtonClick() {
        Log.d(TAG, "User clicked: Pause button");
        disableButton();
        mainMapState.handlePauseButtonClick();
        mainMapState.getStatistics().actionPerformed("pause_cleaning");
    }

    public void onStopButtonClick() {
        Log.d(TAG, "User clicked: Stop button");
        disableButton();
        mainMapState.handleStopButtonClick();
        mainMapState.getStatistics().actionPerformed("stop_cleaning");
    }

    public void onSpotCleanClick() {
        Log.d(TAG, "User clicked: Spot cleaning button");
        disableButton();
        mainMapState.handleSpotCleanClick();
        mainMapState.getStatistics().actionPerformed("spot_clean_choose");
    }

    public void onGoHomeMainMapClick() {
        Log.d(TAG, "User clicked: Go home");
        disableButton();
        mainMapState.goHome();
        mainMapState.getStatistics().actionPerformed("main_map_go_home");
    }

    public void setButtonEnabled(final boolean enableButton) {
        this.enableButton = enableButton;
        notifyPropertyChanged(BR.buttonEnabled);
    }

    /**
     * Each call posts its own callback and none are cancelled; for example, clicks at 0 s and 2 s
     * re-enable at 5 s and again at 7 s.
     */
    private void disableButton() {
        setButtonEnabled(false);
        buttonEnableHandler.postDelayed(() -> setButtonEnabled(true), BUTTON_DISABLE_DELAY);
    }

    @Bindable
    public boolean isButtonEnabled() {
        // For example, loading true yields false even when enableButton is true.
        return !loading && enableButton;
    }
}
