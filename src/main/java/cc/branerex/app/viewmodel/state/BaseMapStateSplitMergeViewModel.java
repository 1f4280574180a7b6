/*
 * Holds the bindable UI state for a split or merge step on the map: a loading flag, whether an
 * area is selected and an info text, alongside the map state passed in. Each setter stores its
 * value and then calls notifyPropertyChanged with its own BR id so that data-bound views refresh.
 * The state reference is set once in the constructor and only read afterwards.
 */
package cc.branerex.app.viewmodel.state;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.map.state.BaseSplitMergeMapState;
import cc.branerex.app.viewmodel.MapStateViewModel;

public class BaseMapStateSplitMergeViewModel extends MapStateViewModel {

    private BaseSplitMergeMapState state;

    public BaseMapStateSplitMergeViewModel(BaseSplitMergeMapState state) {
        this.state = state;
    }

    public BaseSplitMergeMapState getState() {
        return state;
    }

    private boolean loading;

    private boolean areaSelected;

    private String infoText;

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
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
    public String getInfoText() {
        return infoText;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
        notifyPropertyChanged(BR.infoText);
    }
}
