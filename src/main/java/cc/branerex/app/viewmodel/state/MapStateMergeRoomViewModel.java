/*
 * Lets the merge-rooms screen confirm or cancel. Clicks go to MergeRoomsMapState, and the bound
 * merge enablement combines a local flag with the inherited loading state.
 */
package cc.branerex.app.viewmodel.state;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.map.state.MergeRoomsMapState;

public class MapStateMergeRoomViewModel extends BaseMapStateSplitMergeViewModel {

    private MergeRoomsMapState state;

    boolean isAbleToMerge;

    public MapStateMergeRoomViewModel(MergeRoomsMapState state) {
        super(state);
        this.state = state;
        setAbleToMerge(true);
    }

    public void onCancelClick() {
        state.onBackPressed();
    }

    public void onMergeClick() {
        // The merge is requested first, and only then is onBackPressed called.
        state.mergeAreas();
        state.onBackPressed();
    }

    @Bindable
    public boolean isAbleToMerge(){
        // Returns false while loading even when the flag is set; the constructor sets the flag to
        // true.
        return isAbleToMerge && !isLoading();
    }

    public void setAbleToMerge(boolean isAbleToMerge) {
        this.isAbleToMerge = isAbleToMerge;
        notifyPropertyChanged(BR.ableToMerge);
    }
}
