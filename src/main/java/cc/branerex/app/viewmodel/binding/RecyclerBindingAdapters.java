/*
 * Binding adapters that configure a RecyclerView and feed it items through a
 * BindingRecyclerViewAdapter. setContent creates that adapter on first use and applies the current
 * items. A click or long-click handler bound before any adapter exists is parked in a view tag
 * under a private key. setContent then picks it up from the tag, so the handlers work whichever
 * order the binding calls these methods in.
 */
package cc.branerex.app.viewmodel.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.viewmodel.adapter.BindingRecyclerViewAdapter;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.handler.LongClickHandler;

import java.util.Collection;

public class RecyclerBindingAdapters {

    /**
     * These keys store parked handlers in the RecyclerView's keyed tags until setContent applies
     * them.
     */
    private static final int KEY_CLICK_HANDLER = -131;
    private static final int KEY_LONG_CLICK_HANDLER = -132;

    private RecyclerBindingAdapters() {
    }

    /**
     * This variant is chosen when the layout also sets itemDecoration; otherwise the
     * three-attribute overload below applies.
     */
    @BindingAdapter(value = {"fixedSize",
            "itemAnimator",
            "layoutManager",
            "itemDecoration"})
    public static void configure(RecyclerView recyclerView, boolean isFixedSize,
                                 RecyclerView.ItemAnimator itemAnimator,
                                 RecyclerView.LayoutManager layoutManager,
                                 RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.setHasFixedSize(isFixedSize);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setLayoutManager(layoutManager);
        // This adds rather than replaces, so running it again stacks another decoration.
        recyclerView.addItemDecoration(itemDecoration);
    }

    @BindingAdapter(value = {"fixedSize",
            "itemAnimator",
            "layoutManager"})
    public static void configure(RecyclerView recyclerView, boolean isFixedSize,
                                 RecyclerView.ItemAnimator itemAnimator,
                                 RecyclerView.LayoutManager layoutManager) {
        recyclerView.setHasFixedSize(isFixedSize);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter("adapter")
    public static void adapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter(value = {"items", "itemsViewBinder"})
    public static <T> void setContent(RecyclerView recyclerView, Collection<T> newItems, ItemBinder<T> itemBinder) {
        // This cast requires that any adapter already set is a BindingRecyclerViewAdapter.
        BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            // itemBinder is only used here; on later calls the existing adapter keeps the binder
            // it was built with.
            adapter = new BindingRecyclerViewAdapter<>(itemBinder, newItems);
            recyclerView.setAdapter(adapter);
        }
        // This also runs right after construction, so a new adapter receives the items twice.
        adapter.setItems(newItems);
        // Parked tags are not cleared, so every later setContent reapplies them to the adapter.
        final ClickHandler<T> clickHandler = (ClickHandler<T>) recyclerView.getTag(KEY_CLICK_HANDLER);
        if (clickHandler != null) {
            adapter.setClickHandler(clickHandler);
        }
        final LongClickHandler<T> longClickHandler = (LongClickHandler<T>) recyclerView.getTag(KEY_LONG_CLICK_HANDLER);
        if (longClickHandler != null) {
            adapter.setLongClickHandler(longClickHandler);
        }
    }

    @BindingAdapter("clickHandler")
    public static <T> void setHandler(RecyclerView recyclerView, ClickHandler<T> handler) {
        final BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        // With no adapter yet, the handler waits in the tag until setContent creates one.
        if (adapter == null) {
            recyclerView.setTag(KEY_CLICK_HANDLER, handler);
        } else {
            adapter.setClickHandler(handler);
        }
    }

    @BindingAdapter("longClickHandler")
    public static <T> void setHandler(RecyclerView recyclerView, LongClickHandler<T> longClickHandler) {
        final BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            // This follows the same parking rule as the click handler, under its own key.
            recyclerView.setTag(KEY_LONG_CLICK_HANDLER, longClickHandler);
        } else {
            adapter.setLongClickHandler(longClickHandler);
        }

    }

    @BindingAdapter("scrollListener")
    public static <T> void setScrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener onScrollListener) {
        // Each call adds a further listener; earlier ones stay registered.
        recyclerView.addOnScrollListener(onScrollListener);
    }
}
