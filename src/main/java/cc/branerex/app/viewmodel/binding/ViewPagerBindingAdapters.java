package cc.branerex.app.viewmodel.binding;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.branerex.app.utils.CircularPageIndicator;
import cc.branerex.app.viewmodel.adapter.BindingViewPagerAdapter;
import cc.branerex.app.viewmodel.binder.ItemBinder;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Data-binding adapters for ViewPager content and its page indicator.
 */
public class ViewPagerBindingAdapters {

    /**
     * Each pager keeps the indicator bound to it. Pagers and indicators are weakly referenced.
     */
    private static final Map<ViewPager, WeakReference<CircularPageIndicator>> circularPageIndicator = new WeakHashMap<>();
    /**
     * An indicator bound without its pager waits here for the setContent that its binding calls
     * next.
     */
    private static WeakReference<CircularPageIndicator> unlinkedIndicator;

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
        // The indicator bound to this pager is re-attached on each item update.
        WeakReference<CircularPageIndicator> indicatorRef = circularPageIndicator.get(viewPager);
        if (indicatorRef == null && unlinkedIndicator != null) {
            indicatorRef = unlinkedIndicator;
            circularPageIndicator.put(viewPager, indicatorRef);
            unlinkedIndicator = null;
        }
        CircularPageIndicator indicator = indicatorRef != null ? indicatorRef.get() : null;
        if (indicator != null) {
            indicator.setViewPager(viewPager);
        }
    }

    @BindingAdapter("viewPager")
    public static <T> void setPagerIndicator(CircularPageIndicator circularPageIndicator, ViewPager viewPager) {
        // The indicator is linked here if the pager already has items, and again in setContent.
        if (viewPager != null) {
            ViewPagerBindingAdapters.circularPageIndicator.put(viewPager, new WeakReference<>(circularPageIndicator));
            if (viewPager.getAdapter() != null) {
                circularPageIndicator.setViewPager(viewPager);
            }
        } else {
            unlinkedIndicator = new WeakReference<>(circularPageIndicator);
        }
    }
}
