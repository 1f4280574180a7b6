/*
 * Presents one expandable list entry backed by a mutable ExpandableItemData. The title and
 * description setters write through to that data and raise binding notifications, while the
 * expanded flag lives only in this view model. The link row shows only when a link listener was
 * supplied and the item is expanded. A link click either calls the listener's second callback for
 * one special custom action, or sends the data's link category and question to the listener.
 */
package cc.branerex.app.viewmodel;

import android.text.Spanned;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.viewmodel.base.ItemViewModel;
import cc.branerex.statemachine.lib.model.CustomExpandableItemAction;
import cc.branerex.statemachine.lib.model.ExpandableItemData;

public class ExpandableItemViewModel extends ItemViewModel<ExpandableItemData> {
    private static final String TAG = "ExpandableItemViewModel";

    private ExpandableItemData data;
    private OnLinkClickedListener onLinkClickedListener;

    private boolean isExpanded;

    /**
     * Only this constructor sets a link listener. With the one-argument form the listener stays
     * null, so isLinkVisible always returns false.
     */
    public ExpandableItemViewModel(ExpandableItemData data, OnLinkClickedListener onLinkClickedListener) {
        this.data = data;
        this.onLinkClickedListener = onLinkClickedListener;
    }

    public ExpandableItemViewModel(ExpandableItemData data) {
        this.data = data;
    }

    @Override
    public void setItem(ExpandableItemData item) {
        this.data = item;
        // The whole backing item was replaced, so every bound property is refreshed rather than
        // single ones.
        notifyChange();
    }

    public ExpandableItemData getData() {
        return data;
    }

    public void setTitle(String title) {
        data.setTitle(title);
        notifyPropertyChanged(BR.title);
    }

    public void setDescription(Spanned description) {
        data.setDescription(description);
        notifyPropertyChanged(BR.description);
    }

    public void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
        notifyPropertyChanged(BR.expanded);
        // The linkVisible property is derived from the expanded flag, so it has to be notified
        // whenever the flag changes.
        notifyPropertyChanged(BR.linkVisible);
    }

    @Bindable
    public Spanned getDescription() {
        return this.data.getDescription();
    }

    @Bindable
    public String getTitle() {
        return data.getTitle();
    }

    @Bindable
    public boolean isExpanded() {
        return isExpanded;
    }

    @Bindable
    public String getLinkQuestion() {
        return data.getLinkQuestion();
    }

    @Bindable
    public boolean isLinkVisible() {
        // Example: an expanded item with no listener keeps its link hidden, and a collapsed item
        // with a listener also keeps it hidden.
        return onLinkClickedListener != null && isExpanded();
    }

    public String getLinkCategory() {
        return data.getLinkCategory();
    }

    public void onLinkClick() {
        // Items carrying this custom action go to the listener's other callback and return early.
        // The category link callback is never made for them.
        if (data.getCustomExpandableItemAction().equals(CustomExpandableItemAction.OPEN_ALEXA_APP)) {
            LoggingService.debug(TAG, "link to Alexa clicked");
            onLinkClickedListener.openAlexaApp();
            return;
        }
        // For ordinary items with no listener, the click does nothing.
        if (onLinkClickedListener != null)
            onLinkClickedListener.onLinkClicked(getLinkCategory(), getLinkQuestion());
    }

    public interface OnLinkClickedListener {
        void onLinkClicked(String category, String question);

        void openAlexaApp();
    }
}
