/*
 * Wraps one ScanItemData and exposes its text, icon, found flag and status icon as bindable
 * properties for a list row. The object passed in is kept by reference, so setters change that
 * same ScanItemData and then notify only the property they touched, while setItem swaps the whole
 * object.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.viewmodel.base.ItemViewModel;
import cc.branerex.statemachine.lib.model.ScanItemData;

public class ScanItemViewModel extends ItemViewModel<ScanItemData> {

    private ScanItemData data;

    public ScanItemViewModel(ScanItemData data) {
        this.data = data;
    }

    public ScanItemData getData() {
        return data;
    }

    @Override
    public void setItem(ScanItemData item) {
        this.data = item;
        // notifyChange refreshes every binding at once, since every getter now reads from the new
        // object.
        notifyChange();
    }

    @Bindable
    public int getIconRes() {
        return data.getResourceId();
    }

    @Bindable
    public String getItemText() {
        return data.getItemText();
    }

    public void setItemText(String text) {
        data.setItemText(text);
        notifyPropertyChanged(BR.itemText);
    }

    @Bindable
    public boolean isFound() {
        return data.isFound();
    }

    public void setFound(boolean found) {
        data.setFound(found);
        notifyPropertyChanged(BR.found);
    }

    @Bindable
    public int getConnectionStatusId() {
        return data.getConnectionStatusId();
    }

    public void setConnectionStatusId(int connectionStatusId) {
        data.setConnectionStatusId(connectionStatusId);
        notifyPropertyChanged(BR.connectionStatusId);
        notifyPropertyChanged(71);
    }
}
