/*
 * Builds the pages of the exploration introduction pager and exposes them to data binding,
 * together with a binder for their layout and a skip flag. initPages picks one of two four-page
 * sets by isExploreForOneMoreMap, so setExploreForOneMoreMap must run first. Every page gets the
 * same ExploreIntroMapState. The cancel button goes to doCancelExploration or cancelExploration by
 * the same flag, and the skip flag is recomputed from the state's current screen index on each
 * read.
 */
package cc.branerex.app.viewmodel.state;

import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.map.state.ExploreIntroMapState;
import cc.branerex.app.viewmodel.ExplorationIntroPageViewModel;
import cc.branerex.app.viewmodel.MapStateViewModel;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;

import java.util.ArrayList;
import java.util.List;

public class MapStateExploreIntroViewModel extends MapStateViewModel {

    private static final String TAG = MapStateExploreIntroViewModel.class.getSimpleName();

    private ExploreIntroMapState exploreIntroMapState;

    private boolean showSkipExploration;

    /**
     * Never cleared, so each initPages call appends four more pages.
     */
    private List<ExplorationIntroPageViewModel> items = new ArrayList<>();

    private boolean isExploreForOneMoreMap = false;


    public MapStateExploreIntroViewModel(ExploreIntroMapState exploreIntroMapState) {
        this.exploreIntroMapState = exploreIntroMapState;
    }

    public void initPages() {
        // The multi-map set differs from the default one in its first page and in the description
        // of its last page; pages two and three are identical.
        if (isExploreForOneMoreMap()) {
            items.add(new ExplorationIntroPageViewModel(R.drawable.ic_expl_intro_mm, R.string.exploration_intro_multi_map, R.string.exploration_intro_multi_map_description, R.string.exploration_next, this.exploreIntroMapState));
            items.add(new ExplorationIntroPageViewModel(R.drawable.ic_expl_intro2, R.string.exploration_open_doors, R.string.exploration_intro_check_2, R.string.exploration_next, this.exploreIntroMapState));
            items.add(new ExplorationIntroPageViewModel(R.drawable.ic_expl_intro3, R.string.exploration_remove_obstacles, R.string.exploration_intro_check_3, R.string.exploration_next, this.exploreIntroMapState));
            items.add(new ExplorationIntroPageViewModel(R.drawable.ic_expl_intro4, R.string.exploration_start_docking_station, R.string.exploration_intro_multi_map_docking, R.string.exploration_intro_start_explore, this.exploreIntroMapState));
        } else {
            items.add(new ExplorationIntroPageViewModel(R.drawable.ic_expl_intro1, R.string.exploration_setup_dock, R.string.exploration_intro_check_4, R.string.exploration_next, this.exploreIntroMapState));
            items.add(new ExplorationIntroPageViewModel(R.drawable.ic_expl_intro2, R.string.exploration_open_doors, R.string.exploration_intro_check_2, R.string.exploration_next, this.exploreIntroMapState));
            items.add(new ExplorationIntroPageViewModel(R.drawable.ic_expl_intro3, R.string.exploration_remove_obstacles, R.string.exploration_intro_check_3, R.string.exploration_next, this.exploreIntroMapState));
            items.add(new ExplorationIntroPageViewModel(R.drawable.ic_expl_intro4, R.string.exploration_start_docking_station, R.string.exploration_intro_check_1, R.string.exploration_intro_start_explore, this.exploreIntroMapState));
        }


        notifyPropertyChanged(BR.items);
    }

    @Bindable
    public List<ExplorationIntroPageViewModel> getItems() {
        return items;
    }

    @Bindable
    public ItemBinder<ExplorationIntroPageViewModel> getItemsViewBinder() {
        // A new binder is created on every read.
        return new BaseItemBinder<ExplorationIntroPageViewModel>(77, R.layout.item_exlpore_intro_view_pager);
    }

    public void onCancelExplorationClick() {
        Log.d(TAG, "User clicked: Cancel exploration");
        // Uses the same flag as initPages: the multi-map flow calls doCancelExploration and the
        // default flow calls cancelExploration.
        if (isExploreForOneMoreMap()) {
            exploreIntroMapState.doCancelExploration();
        } else {
            exploreIntroMapState.cancelExploration();
        }
    }

    private void setShowSkipExploration() {
        // True when the state's current screen index is the last page. With four pages, index 3
        // gives true and indexes 0 to 2 give false.
        showSkipExploration = exploreIntroMapState.getCurrentExplorationScreenIndex() == items.size() - 1;
        notifyPropertyChanged(BR.showSkipExploration);
    }

    @Bindable
    public boolean isShowSkipExploration() {
        // Reading the property recomputes it and also fires its change notification.
        setShowSkipExploration();
        return showSkipExploration;
    }

    @Bindable
    public boolean isExploreForOneMoreMap() { return isExploreForOneMoreMap; }

    /**
     * Does not rebuild items, so pages already added keep the set chosen earlier.
     */
    public void setExploreForOneMoreMap(boolean set) {
        this.isExploreForOneMoreMap = set;
        notifyPropertyChanged(BR.exploreForOneMoreMap);
    }
}
