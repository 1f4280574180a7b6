/*
 * Backs the split-room screen. Cancel and split clicks go to SplitRoomMapState, and the layout
 * binds to the split button's activity, a loading flag and an info text kept here.
 */
package cc.branerex.app.viewmodel.state;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.map.state.SplitRoomMapState;
import cc.branerex.app.viewmodel.MapStateViewModel;

public class MapStateSplitRoomViewModel extends MapStateViewModel {

    private SplitRoomMapState state;

    /**
     * Starts false, so the split button stays inactive until setSplitButtonActive(true) is called.
     */
    private boolean isSplitButtonActive;
    private boolean loading;

    private String infoText;

    public MapStateSplitRoomViewModel(SplitRoomMapState state) {
        this.state = state;
    }

    public void onCancelClick() {
        state.onBackPressed();
    }

    public void onSplitClick() {
        // Loading is set and the button deactivated before delegating, so the bound button reports
        // inactive while the split is pending.
        setLoading(true);
        setSplitButtonActive(false);
        state.onSplitClick();
    }

    @Bindable
    public boolean isSplitButtonActive() {
        // For example, an active flag of true with loading also true gives false.
        return isSplitButtonActive && !isLoading();
    }

    public void setSplitButtonActive(boolean isSplitButtonActive) {
        this.isSplitButtonActive = isSplitButtonActive;
        notifyPropertyChanged(BR.splitButtonActive);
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
    public String getInfoText() {
        return infoText;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
        notifyPropertyChanged(BR.infoText);
    }
}
