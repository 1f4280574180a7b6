package cc.branerex.app.viewmodel.binding;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.branerex.app.utils.CircularPageIndicator;
import cc.branerex.app.viewmodel.adapter.BindingViewPagerAdapter;
import cc.branerex.app.viewmodel.binder.ItemBinder;

import java.util.Collection;

/**
 * Data-binding adapters for ViewPager content and its page indicator.
 */
public class ViewPagerBindingAdapters {

    /**
     * A single static indicator is shared by every pager. The last bound indicator wins.
     */
    private static CircularPageIndicator circularPageIndicator;

    private ViewPagerBindingAdapters() {
    }

    @BindingAdapter(value = {"items", "itemsViewBinder"})
    public static <T> void setContent(ViewPager viewPager, Collection<T> newItems, ItemBinder<T> itemBinder) {
        BindingViewPagerAdapter<T> adapter = (BindingViewPagerAdapter<T>) viewPager.getAdapter();
        if (adapter == null) {
            // itemBinder is used only when the adapter is first created. Later calls only replace
            // the items.
            adapter = new BindingViewPagerAdapter<>(itemBinder, newItems);
            viewPager.setAdapter(adapter);
        }
        adapter.setItems(newItems);
        // The indicator is attached only when items are bound after it was set, and is re-attached
        // on each item update.
        if (circularPageIndicator != null) {
            circularPageIndicator.setViewPager(viewPager);
        }
    }

    @BindingAdapter("viewPager")
    public static <T> void setPagerIndicator(CircularPageIndicator circularPageIndicator, ViewPager viewPager) {
        // The viewPager argument is not used here. The link is made in setContent.
        ViewPagerBindingAdapters.circularPageIndicator = circularPageIndicator;
    }
}
