/*
 * Backs one page of the exploration intro. The page's two button clicks go straight to the map
 * state given at construction, and the page reports whether its button is the start-exploration
 * one.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.R;
import cc.branerex.app.map.state.ExploreIntroMapState;

public class ExplorationIntroPageViewModel extends PageViewModel {

    private static final String TAG = ExplorationIntroPageViewModel.class.getSimpleName();
    private ExploreIntroMapState exploreMapState;
    private boolean canStartExploration;

    public ExplorationIntroPageViewModel(int title, int description,
                                         int icon,
                                         int buttonText, ExploreIntroMapState exploreMapState) {
        super(title, description, icon, buttonText);
        this.exploreMapState = exploreMapState;
        // The start button is recognized only by its text resource id. A page built with any other
        // button text gets false.
        canStartExploration = buttonText == R.string.exploration_intro_start_explore;
    }

    public void onStartExplorationClick() {
        Log.d(TAG, "User clicked: Start exploration");
        // This method only logs and delegates; any decision about starting is left to the map
        // state.
        exploreMapState.startExplorationIfPossible();
    }

    public void onNextExplorationClick() {
        exploreMapState.onNextExplorationItemPressed();
    }

    @Bindable
    public boolean isCanStartExploration() {
        // The value is fixed at construction and never re-notified.
        return canStartExploration;
    }
}
