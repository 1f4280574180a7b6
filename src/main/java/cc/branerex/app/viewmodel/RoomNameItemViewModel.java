/*
 * Wraps one room-name entry with a chosen flag and exposes its text and chosen state to data
 * binding; only changes to the chosen flag notify the binding.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.model.RoomName;
import cc.branerex.app.model.RoomNameItemData;
import cc.branerex.app.viewmodel.base.ItemViewModel;

public class RoomNameItemViewModel extends ItemViewModel<RoomNameItemData> {

    private RoomNameItemData data;
    private boolean isChosen;

    public RoomNameItemViewModel(RoomNameItemData data, boolean isChosen) {
        this.data = data;
        this.isChosen = isChosen;
    }

    /**
     * Replaces the data without notifying the binding, unlike setChosen.
     */
    @Override
    public void setItem(RoomNameItemData item) {
        this.data = item;
    }

    @Bindable
    public String getText() {
        return data.getText();
    }

    public RoomName getRoomName() {
        return data.getRoomName();
    }

    @Bindable
    public boolean isChosen() {
        return isChosen;
    }

    public void setChosen(boolean chosen) {
        isChosen = chosen;
        notifyPropertyChanged(BR.chosen);
    }
}
