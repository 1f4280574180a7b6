/*
 * Holds one region string for a list row and exposes it as bindable text; setItem replaces it
 * without raising a change notification.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;

import cc.branerex.app.viewmodel.base.ItemViewModel;

public class IoTRegionItemViewModel extends ItemViewModel<String> {

    private String regionString;

    public IoTRegionItemViewModel(String regionString) {
        this.regionString = regionString;
    }

    @Override
    public void setItem(String regionString) {
        this.regionString = regionString;
    }

    @Bindable
    public String getText() {
        return regionString;
    }
}
