/*
 * Turns a list of items into RecyclerView rows through data binding. getItemViewType asks the
 * ItemBinder for a layout, onCreateViewHolder inflates that layout, and onBindViewHolder puts the
 * item into the binding variable and wires the click handlers. The list-change callback is
 * registered through observe() only while the adapter is attached. It is removed on detach, and
 * also when setItems replaces the list, so an old or detached list does not keep notifying this
 * adapter.
 */
package cc.branerex.app.viewmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.handler.LongClickHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Recycler adapter that inflates one data-binding layout per item; the ItemBinder picks the layout
 * (used as view type) and variable for each item. An ObservableList is kept as it is and watched
 * while the adapter is attached, so items added or removed later show without another setItems
 * call; any other collection is copied.
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.ViewHolder> {

    private final ItemBinder<T> itemBinder;
    private List<T> items = new ArrayList<>();
    private ClickHandler<T> clickHandler;
    private LongClickHandler<T> longClickHandler;
    /**
     * Gates observe(): a list set before attachment is first watched from
     * onAttachedToRecyclerView.
     */
    private boolean attached;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> listChangedCallback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    // notifyItemMoved moves one item only, so a moved range triggers a full
                    // refresh instead.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };

    public BindingRecyclerViewAdapter(ItemBinder<T> itemBinder, Collection<T> items) {
        this.itemBinder = itemBinder;
        // attached is still false here, so observe() registers nothing until the adapter is
        // attached.
        setItems(items);
    }

    public void setItems(Collection<T> newItems) {
        // Passing the current list again skips the unobserve and observe steps, which keeps the
        // callback from being added twice, but the rows are still refreshed.
        if (newItems != items) {
            // Removes the callback from the old list before replacing it, so later changes to that
            // list stop reaching this adapter.
            unobserve();
            if (newItems instanceof ObservableList) {
                // Kept by reference, so the caller's later edits reach the rows through the
                // callback.
                items = (ObservableList<T>) newItems;
            } else {
                // A null list becomes an empty list. Any other collection is copied, so the
                // caller's later edits to it show only after the next setItems call.
                items = newItems == null ? new ArrayList<>() : new ArrayList<>(newItems);
            }
            observe();
        }
        notifyDataSetChanged();
    }

    public void setClickHandler(ClickHandler<T> clickHandler) {
        this.clickHandler = clickHandler;
    }

    public void setLongClickHandler(LongClickHandler<T> longClickHandler) {
        this.longClickHandler = longClickHandler;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The layout resource doubles as the view type, so onCreateViewHolder can inflate it directly.
     */
    @Override
    public int getItemViewType(int position) {
        return itemBinder.getLayoutRes(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each listener captures this position's item, and rebinding the holder replaces both
        // listeners with ones for the new item.
        final T item = items.get(position);
        // executePendingBindings applies the binding right away, so a recycled row shows its new
        // item at once rather than on a later frame.
        holder.binding.setVariable(itemBinder.getBindingVariable(item), item);
        holder.binding.executePendingBindings();
        View root = holder.binding.getRoot();
        // The handlers are read at click time, so a handler bound after this row still applies.
        root.setOnClickListener(view -> {
            if (clickHandler != null) {
                clickHandler.onClick(item);
            }
        });
        // Returns true only when a handler ran; otherwise the long press is left unconsumed.
        root.setOnLongClickListener(view -> {
            if (longClickHandler != null) {
                longClickHandler.onLongClick(item);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        attached = true;
        observe();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removes the callback before clearing attached, so a detached adapter gets no further
        // list events.
        unobserve();
        attached = false;
    }

    private void observe() {
        if (attached && items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(listChangedCallback);
        }
    }

    private void unobserve() {
        // Runs whether or not the adapter is attached, because setItems calls it before replacing
        // any list.
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).removeOnListChangedCallback(listChangedCallback);
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can set the variable without looking it up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
