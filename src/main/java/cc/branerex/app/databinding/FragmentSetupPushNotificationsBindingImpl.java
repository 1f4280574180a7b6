/*
 * Connects a setup screen's single switch to a view model's allChosen property in both directions.
 * A setViewModel call or a change notification from the model sets bits in mDirtyFlags under a
 * lock and asks for a rebind. executeBindings then takes and clears those bits, sets the switch's
 * checked state from isAllChosen, and attaches the change listener only on a full invalidate. When
 * the user toggles the switch, the listener routes through _internalCallbackOnCheckedChanged into
 * setAllChosen.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

public class FragmentSetupPushNotificationsBindingImpl extends FragmentSetupPushNotificationsBinding implements cc.branerex.app.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both tables are null, so mapBindings finds only the tagged views: there are no included
     * layouts and no views kept just for their ids.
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
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback38;

    public FragmentSetupPushNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 holds the root LinearLayout and index 1
        // holds the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSetupPushNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the one observed slot, 0, which updateRegistration
        // uses for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.all.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new cc.branerex.app.generated.callback.OnCheckedChangeListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings pass both sets the checked state and attaches mCallback38.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped; 0x4 alone
                // still falls inside the 0x7 mask that refreshes everything.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.PushNotificationsSetupFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.PushNotificationsSetupFragmentViewModel ViewModel) {
        // Observes the new model in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.PushNotificationsSetupFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.PushNotificationsSetupFragmentViewModel ViewModel, int fieldId) {
        // The whole view model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // The allChosen property changed
        else if (fieldId == BR.allChosen) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change that lands during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.PushNotificationsSetupFragmentViewModel viewModel = mViewModel;
        // field variables
        boolean viewModelAllChosen = false;

        // The mask 0x7 covers all three flags. For example, with dirtyFlags 0x2, 0x2 & 0x7 = 2, so
        // isAllChosen is read again; a null model gives false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.allChosen
                viewModelAllChosen = (viewModel != null) ? viewModel.isAllChosen() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.all, viewModelAllChosen);
        }
        // With dirtyFlags 0x2, 0x2 & 0x4 = 0, so the listener is left in place. The inverse
        // listener is null, so no two-way attribute listener is installed.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.all, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback38, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        cc.branerex.app.viewmodel.PushNotificationsSetupFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once into a local, so a concurrent setViewModel cannot swap it between
        // the null check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // If the model then reports allChosen, flag 0x2 triggers a rebind that sets the same
            // checked state back on the switch.
            viewModel.setAllChosen(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.allChosen
        flag 2 (0x4L): null
    flag mapping end*/
}
