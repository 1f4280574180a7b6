/*
 * Drives the room-editor selection screen. Merge and split clicks navigate through
 * SplitMergeSelectionState, save is offered after exploration or re-exploration, and area
 * selection lives in this class's own field. Save visibility reads both the local
 * isAfterExploration flag and the state's isAfterReExplore().
 */
package cc.branerex.app.viewmodel.state;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.map.state.SplitMergeSelectionState;

public class MapStateSplitMergeViewModel extends BaseMapStateSplitMergeViewModel {
    private boolean areaSelected;

    private SplitMergeSelectionState state;
    private boolean isAfterExploration;

    public MapStateSplitMergeViewModel(SplitMergeSelectionState state) {
        super(state);
        this.state = state;
    }

    public void onMergeClick() {
        state.navigateToMerge();
    }

    public void onSplitClick() {
        state.navigateToSplit();
    }

    @Bindable
    public boolean isAfterExploration() {
        return isAfterExploration;
    }

    public void setIsAfterExploration(boolean isAfterExploration) {
        this.isAfterExploration = isAfterExploration;
        notifyPropertyChanged(BR.afterExploration);
    }

    public void onSaveClicked() {
        state.onSaveClicked();
    }

    @Bindable
    public boolean isSaveVisible() {
        // For example, a screen that is not after exploration but is after re-explore still shows
        // save.
        return isAfterExploration || state.isAfterReExplore();
    }

    /**
     * Reads and writes only this class's areaSelected field, not the inherited implementation.
     */
    @Override
    @Bindable
    public boolean isAreaSelected() {
        return areaSelected;
    }

    @Override
    public void setAreaSelected(boolean areaSelected) {
        this.areaSelected = areaSelected;
        notifyPropertyChanged(BR.areaSelected);
    }

}
