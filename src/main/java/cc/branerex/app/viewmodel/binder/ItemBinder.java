/*
 * Supplies, per item, the layout to inflate and the binding variable receiving it.
 */
package cc.branerex.app.viewmodel.binder;

public interface ItemBinder<T> {

    int getLayoutRes(T t);

    int getBindingVariable(T t);
}
