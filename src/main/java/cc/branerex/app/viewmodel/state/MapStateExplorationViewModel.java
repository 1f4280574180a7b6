/*
 * Connects the exploration screen buttons to ExploreMapState and holds two bindable flags, loading
 * and explorationPaused. Each click handler asks the state to cancel, pause or continue, then
 * records a statistics action. The pause and continue handlers leave explorationPaused untouched;
 * it changes only through setExplorationPaused.
 */
package cc.branerex.app.viewmodel.state;

import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.map.state.ExploreMapState;
import cc.branerex.app.viewmodel.MapStateViewModel;

public class MapStateExplorationViewModel extends MapStateViewModel {

    private final static String TAG = MapStateExplorationViewModel.class.getCanonicalName();
    private final ExploreMapState exploreMapState;

    private boolean loading;

    private boolean explorationPaused;

    public MapStateExplorationViewModel(ExploreMapState exploreMapState) {
        this.exploreMapState = exploreMapState;
    }

    /**
     * Cancels the running exploration.
     */
    public void onCancelExplorationClick() {
        Log.d(TAG, "User clicked: Cancel exploration");
        exploreMapState.cancelExploration();
        exploreMapState.getStatistics().actionPerformed("explore_btn_cancel");
    }

    /**
     * Pauses the running exploration.
     */
    public void onPauseExplorationClick() {
        Log.d(TAG, "User clicked: Pause exploration");
        exploreMapState.pauseExploration();
        exploreMapState.getStatistics().actionPerformed("explore_btn_pause");

    }

    /**
     * Continues the paused exploration.
     */
    public void onContinueExplorationClick() {
        Log.d(TAG, "User clicked: Continue exploration");
        exploreMapState.continueExploration();
        exploreMapState.getStatistics().actionPerformed("explore_btn_resume");
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public boolean isExplorationPaused() {
        return explorationPaused;
    }

    public void setExplorationPaused(boolean explorationPaused) {
        this.explorationPaused = explorationPaused;
        notifyPropertyChanged(BR.explorationPaused);
    }

    /**
     * Only switches loading on; clearing it again is left to callers of setLoading.
     */
    public void handleExplorationFinishedEvent() {
        setLoading(true);
    }
}
