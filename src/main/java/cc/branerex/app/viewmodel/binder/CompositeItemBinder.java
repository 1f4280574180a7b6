/*
 * Chooses a binder per item from the conditional binders, asking each in array order and using the
 * first whose canHandle accepts the item.
 */
package cc.branerex.app.viewmodel.binder;

public class CompositeItemBinder<T> implements ItemBinder<T> {

    private final ConditionalDataBinder<T>[] conditionalDataBinders;

    public CompositeItemBinder(ConditionalDataBinder<T>... conditionalDataBinders) {
        this.conditionalDataBinders = conditionalDataBinders;
    }

    @Override
    public int getLayoutRes(T t) {
        for (int i = 0; i < conditionalDataBinders.length; i++) {
            ConditionalDataBinder<T> binder = conditionalDataBinders[i];
            if (binder.canHandle(t)) {
                return binder.getLayoutRes(t);
            }
        }
        // No binder accepted the item, which also happens when none were given.
        throw new IllegalStateException();
    }

    @Override
    public int getBindingVariable(T t) {
        // Scans again on its own, so canHandle must give the same answer here as in getLayoutRes
        // for the layout and the variable to match.
        for (int i = 0; i < conditionalDataBinders.length; i++) {
            ConditionalDataBinder<T> binder = conditionalDataBinders[i];
            if (binder.canHandle(t)) {
                return binder.getBindingVariable(t);
            }
        }
        throw new IllegalStateException();
    }
}
