/*
 * Holds a fixed slideshow of eight exploration tips, each a drawable and text resource pair built
 * once in the constructor. The list and a row binder are handed to data binding. The arrow
 * handlers only forward to the listener, which owns the paging, so this class keeps no
 * current-page position.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;

import java.util.ArrayList;
import java.util.List;

public class ExplorationTipsViewModel extends BaseObservable{

    /**
     * Filled only by initTips, and getItems returns this same list instance.
     */
    private List<ExplorationTipViewModel> items = new ArrayList<>();

    private ExplorationTipsListener listener;

    public ExplorationTipsViewModel(ExplorationTipsListener listener) {
        this.listener = listener;
        initTips();
    }

    private void initTips() {
        // The order of these calls is the display order. The text numbering jumps from slideshow 1
        // to slideshow 3.
        items.add(new ExplorationTipViewModel(R.drawable.ic_explore, R.string.explore_slideshow_1));
        items.add(new ExplorationTipViewModel(R.drawable.ic_intro_3, R.string.explore_slideshow_3));
        items.add(new ExplorationTipViewModel(R.drawable.ic_intro_4, R.string.explore_slideshow_4));
        items.add(new ExplorationTipViewModel(R.drawable.ic_intro_5, R.string.explore_slideshow_5));
        items.add(new ExplorationTipViewModel(R.drawable.ic_intro_6, R.string.explore_slideshow_6));
        items.add(new ExplorationTipViewModel(R.drawable.ic_intro_7, R.string.explore_slideshow_7));
        items.add(new ExplorationTipViewModel(R.drawable.ic_intro_8, R.string.explore_slideshow_8));
        items.add(new ExplorationTipViewModel(R.drawable.ic_intro_9, R.string.explore_slideshow_9));
        // Raised once, after all eight entries are in place, so an observer sees the complete
        // list.
        notifyPropertyChanged(BR.items);
    }

    @Bindable
    public List<ExplorationTipViewModel> getItems() {
        return items;
    }

    @Bindable
    public ItemBinder<ExplorationTipViewModel> getItemsViewBinder() {
        // Each call builds a new binder from the constant shown and the tip row layout.
        return new BaseItemBinder<>(77, R.layout.view_explore_tip);
    }

    public void onRightArrowClicked() {
        listener.onNextExploreTipItemPressed();
    }

    public void onLeftArrowClicked() {
        listener.onPreviousExploreTipItemPressed();
    }

    interface ExplorationTipsListener {

        void onNextExploreTipItemPressed();

        void onPreviousExploreTipItemPressed();

    }
}
