/*
 * Base for view models that show one item, replaced through setItem.
 */
package cc.branerex.app.viewmodel.base;

public abstract class ItemViewModel<ITEM_T> extends BaseViewModel {

    public abstract void setItem(ITEM_T item);

}
