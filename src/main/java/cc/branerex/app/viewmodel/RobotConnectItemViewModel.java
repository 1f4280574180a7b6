/*
 * Wraps one RobotConnectItemData for a list row, exposing its icon, text, action icon and MAC
 * address as bindable properties read straight from that data.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.model.RobotConnectItemData;
import cc.branerex.app.viewmodel.base.ItemViewModel;
import cc.branerex.app.viewmodel.base.StandardItemViewModel;

public class RobotConnectItemViewModel extends ItemViewModel<RobotConnectItemData> implements StandardItemViewModel {

    private RobotConnectItemData data;

    public RobotConnectItemViewModel(RobotConnectItemData data) {
        this.data = data;
    }

    public RobotConnectItemData getData() {
        return data;
    }

    @Override
    public void setItem(RobotConnectItemData data) {
        this.data = data;
        // All getters read from data, so BR._all is used to refresh every bound property at once.
        notifyPropertyChanged(BR._all);
    }

    @Override
    @Bindable
    public int getIconResourceId() {
        return data.getResourceId();
    }

    @Override
    @Bindable
    public String getItemText() {
        return data.getItemText();
    }

    @Override
    @Bindable
    public int getActionIconId() {
        return data.getActionIconId();
    }

    @Bindable
    public String getMacAddress() {
        return data.getMacAddress();
    }

    @Override
    public boolean equals(Object o) {
        // Two view models are equal when the superclass check says so or both report the same MAC
        // address, even if they wrap different data objects.
        return super.equals(o) || (o instanceof RobotConnectItemViewModel
                && ((RobotConnectItemViewModel) o).getMacAddress().equals(getMacAddress()));
    }

    @Override
    public int hashCode() {
        return (data != null ? 31 * data.hashCode() : 1);
    }
}
