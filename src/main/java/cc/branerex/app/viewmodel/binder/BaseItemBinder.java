/*
 * Binds every item to the same layout and binding variable, ignoring the item passed to each
 * getter.
 */
package cc.branerex.app.viewmodel.binder;

public class BaseItemBinder<T> implements ItemBinder<T> {

    /**
     * Variable id that receives the item.
     */
    protected final int bindingVariable;
    protected final int layoutId;

    public BaseItemBinder(int bindingVariable, int layoutId) {
        this.bindingVariable = bindingVariable;
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutRes(T t) {
        return layoutId;
    }

    @Override
    public int getBindingVariable(T t) {
        return bindingVariable;
    }

}
