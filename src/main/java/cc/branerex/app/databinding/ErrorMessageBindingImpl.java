/*
 * Concrete error_message binding. setErrorMessage stores the string, sets bit 0x1 and schedules a
 * rebind. executeBindings takes and zeroes the mask, then sets the box visibility and the text in
 * the same pass. The super call passes zero local fields, so there are no observable slots and
 * onFieldChange has nothing to answer.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

/**
 * The box is GONE while the message is null or empty. The message is a plain String, so
 * nothing is observed: the including binding calls setErrorMessage whenever it changes.
 */
public class ErrorMessageBindingImpl extends ErrorMessageBinding {

    /**
     * No included layouts and no id-only views, so both tables passed to mapBindings are null.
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

    public ErrorMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the LinearLayout box at index 0 and the message TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ErrorMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; on its own it passes the 0x3 test, so
                // construction hides the box while no message has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the message unchanged.
        if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        // There is no updateRegistration call here: the string is only stored and marked dirty.
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every change event is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock keeps bits that are set during the update for the
            // next pass.
            mDirtyFlags = 0;
        }
        int errorMessageEmptyViewGONEViewVISIBLE = 0;
        java.lang.String errorMessage = mErrorMessage;

        // TextUtils.isEmpty is true only for null or length 0. For example, null and "" both give
        // GONE, while "x" and "  " give VISIBLE, so a message made only of spaces still shows the
        // box.
        if ((dirtyFlags & 0x3L) != 0) {
            // read TextUtils.isEmpty(errorMessage) ? View.GONE : View.VISIBLE
            errorMessageEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(errorMessage) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text always change together, so the text is updated even while the
            // box is hidden.
            this.mboundView0.setVisibility(errorMessageEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, errorMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
