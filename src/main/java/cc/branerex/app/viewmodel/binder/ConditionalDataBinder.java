/*
 * Binder with a fixed layout and variable that also decides which items it serves.
 */
package cc.branerex.app.viewmodel.binder;

public abstract class ConditionalDataBinder<T> extends BaseItemBinder<T> {

    public ConditionalDataBinder(int bindingVariable, int layoutId) {
        super(bindingVariable, layoutId);
    }

    public abstract boolean canHandle(T t);

    /**
     * Matches by layout id instead of by item.
     */
    public boolean canHandle(int layoutId) {
        return this.layoutId == layoutId;
    }
}
