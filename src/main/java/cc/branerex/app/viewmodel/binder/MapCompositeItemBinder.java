/*
 * Picks an item's binder by looking up the item's model id, given by the subclass, in a sparse
 * array that the subclass fills through insertItems.
 */
package cc.branerex.app.viewmodel.binder;

import android.util.SparseArray;

public abstract class MapCompositeItemBinder<T> implements ItemBinder<T> {

    private final SparseArray<ItemBinder<T>> conditionalDataBinders = new SparseArray<>();

    public MapCompositeItemBinder() {
        // The array is filled once here at construction and is not changed anywhere else in this
        // class.
        this.insertItems(conditionalDataBinders);
    }

    @Override
    public int getLayoutRes(T t) {
        ItemBinder<T> itemBinder = getItemBinder(t);
        if (itemBinder == null) {
            // No binder was registered under this item's model id.
            throw new IllegalStateException();
        }
        return itemBinder.getLayoutRes(t);
    }

    private ItemBinder<T> getItemBinder(T t) {
        return conditionalDataBinders.get(getModelId(t));
    }

    @Override
    public int getBindingVariable(T t) {
        ItemBinder<T> itemBinder = getItemBinder(t);
        if (itemBinder == null) {
            throw new IllegalStateException();
        }
        return itemBinder.getBindingVariable(t);
    }


    protected abstract int getModelId(T item);

    protected abstract void insertItems(SparseArray<ItemBinder<T>> mapModel);
}
