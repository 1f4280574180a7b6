/*
 * Adapts a FaqCategoryItem to the standard list row contract. The row text comes from the backing
 * item, the action icon id is 0, and the row icon is always the no-icon drawable.
 */
package cc.branerex.app.viewmodel;

import cc.branerex.app.R;
import cc.branerex.app.model.FaqCategoryItem;
import cc.branerex.app.viewmodel.base.ItemViewModel;
import cc.branerex.app.viewmodel.base.StandardItemViewModel;

public class FaqCategoryItemViewModel extends ItemViewModel<FaqCategoryItem> implements StandardItemViewModel {

    private FaqCategoryItem data;

    public FaqCategoryItemViewModel(FaqCategoryItem data) {
        this.data = data;
    }

    @Override
    public String getItemText() {
        return data.getTextItem();
    }

    @Override
    public void setItem(FaqCategoryItem item) {
        this.data = item;
        // Replacing the backing item can change the row text, so every bound property is
        // refreshed.
        notifyChange();
    }

    @Override
    public int getActionIconId() {
        return 0;
    }

    @Override
    public int getIconResourceId() {
        return R.drawable.no_icon;
    }
}
