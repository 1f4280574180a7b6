/*
 * Concrete empty_view binding that tracks what must be redrawn in a bit mask. setItem, and
 * property events from the observed item, OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings takes the mask and zeroes it under the lock, then rewrites the text view if any
 * bit is set. The item sits in observable slot 0, so its change events come back through
 * onFieldChange to onChangeItem.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

/**
 * Shows item.itemText in the single text view of the placeholder row.
 */
public class EmptyViewBindingImpl extends EmptyViewBinding {

    /**
     * There are no included layouts and no views found only by id, so mapBindings receives null
     * for both tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root LinearLayout at index 0 and the TextView
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the item observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view, so the view
        // carries no binding tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root view to this binding, so later lookups on that view return
        // this instance.
        setRootTag(root);
        // Starts with a full invalidate, so the text is written once even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 0x4 alone passes the 0x7 test in
                // executeBindings, which re-reads itemText.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller learns that this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((cc.branerex.app.viewmodel.RobotConnectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cc.branerex.app.viewmodel.RobotConnectItemViewModel Item) {
        // updateRegistration drops the listener on the previous item and listens to the new one in
        // slot 0; a null item only unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings instead of running it, so several changes in a
        // row are merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot reports no change.
                return onChangeItem((cc.branerex.app.viewmodel.RobotConnectItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cc.branerex.app.viewmodel.RobotConnectItemViewModel Item, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // itemText
        else if (fieldId == BR.itemText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Events for any other property return false, which requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means bits set during the update below are kept
            // for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemText = null;
        cc.branerex.app.viewmodel.RobotConnectItemViewModel item = mItem;

        // Any of the three bits re-reads itemText; with a null item the text stays null, which
        // leaves the view empty.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.itemText
                itemItemText = item.getItemText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemItemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.itemText
        flag 2 (0x4L): null
    flag mapping end*/
}
