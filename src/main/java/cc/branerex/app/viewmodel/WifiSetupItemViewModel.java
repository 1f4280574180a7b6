/*
 * Adapts one WifiInfoItem into a bindable list row. The StandardItemViewModel getters supply the
 * icon, display text and action icon, and level and capabilities are extra bindable properties.
 * Every getter reads through the held item, so bindings see a replaced or mutated item once a
 * change is notified.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.app.viewmodel.base.ItemViewModel;
import cc.branerex.app.viewmodel.base.StandardItemViewModel;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

public class WifiSetupItemViewModel extends ItemViewModel<WifiInfoItem> implements StandardItemViewModel {

    private WifiInfoItem data;

    public WifiSetupItemViewModel(WifiInfoItem data) {
        this.data = data;
    }

    public WifiInfoItem getData() {
        return data;
    }

    @Override
    public void setItem(WifiInfoItem data) {
        this.data = data;
        // The whole item was replaced, so the change is raised for the model as a whole instead of
        // for one BR field.
        notifyChange();
    }

    @Override
    public int getIconResourceId() {
        return data.getResourceId();
    }

    @Override
    public String getItemText() {
        return data.getSsid().toDisplayString();
    }

    @Bindable
    @Override
    public int getActionIconId() {
        return data.getActionIconId();
    }

    public BranerexSsid getSsid() {
        return data.getSsid();
    }

    public void setLevel(int level) {
        // Writes into the held item itself, so any other holder of the same WifiInfoItem sees the
        // new level, and only the level binding is told.
        data.setLevel(level);
        notifyPropertyChanged(BR.level);
    }

    @Bindable
    public int getLevel() {
        return data.getLevel();
    }

    @Bindable
    public String getCapabilities() {
        return data.getCapabilities();
    }

    public void setCapabilities(String capabilities) {
        data.setCapabilities(capabilities);
        notifyPropertyChanged(BR.capabilities);
    }

    public boolean isPreselected() {
        return data.isPreselected();
    }

}
