/*
 * Wraps one floor type option for a list row. Text, icon and floor type are read directly from the
 * current FloorTypeItemData. The chosen flag is kept here, so a selection change refreshes only
 * this row through BR.chosen.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.model.FloorTypeItemData;
import cc.branerex.app.viewmodel.base.ItemViewModel;
import cc.branerex.robartsdk2.datatypes.FloorType;

/**
 * ViewModel for an item of the floor type list
 */
public class FloorTypeItemViewModel extends ItemViewModel<FloorTypeItemData> {

    private FloorTypeItemData data;

    private boolean isChosen;

    public FloorTypeItemViewModel(FloorTypeItemData data, boolean isChosen) {
        this.data = data;
        this.isChosen = isChosen;
    }

    @Override
    public void setItem(FloorTypeItemData data) {
        this.data = data;
    }

    @Bindable
    public String getText() {
        return data.getText();
    }

    @Bindable
    public int getIcon() {
        return data.getIcon();
    }

    public FloorType getFloorType() {
        return data.getFloorType();
    }

    @Bindable
    public boolean isChosen() {
        return isChosen;
    }

    /**
     * Depends on the app-wide wet-clean feature flag, not on the row's data, so every row returns
     * the same value.
     */
    @Bindable
    public boolean isShowIcon() {
        return AppFeatureSet.isWetCleanEnabled();
    }

    public void setChosen(boolean isChosen) {
        this.isChosen = isChosen;
        notifyPropertyChanged(BR.chosen);
    }
}
