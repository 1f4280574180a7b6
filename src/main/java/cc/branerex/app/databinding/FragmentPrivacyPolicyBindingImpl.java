/*
 * Keeps the check box, the start button and the view model's acceptPrivacyPolicy flag in step in
 * both directions. Reads go from the flag into the box's checked state and the button's enabled
 * state. The inverse listener writes each toggle back through setAcceptPrivacyPolicy. When the
 * model then notifies acceptPrivacyPolicy, dirty bit 0x2 schedules a rebind. A tap on start goes
 * to onStartClicked on whatever model is set at that moment.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * The check box is two-way bound to acceptPrivacyPolicy, which also enables the start button.
 */
public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The privacy_policy text has no expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.privacy_policy, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkPrivacyPolicyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptPrivacyPolicy
            //         is viewModel.setAcceptPrivacyPolicy((boolean) callbackArg_0)
            boolean callbackArg_0 = checkPrivacyPolicy.isChecked();
            // The model is read when the event fires, not when the listener was set, so a model
            // swapped in later still gets the write. With no model the new state stays on screen
            // only.
            cc.branerex.app.viewmodel.PrivacyPolicyFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAcceptPrivacyPolicy(callbackArg_0);
            }
        }
    };

    public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout in slot 0, the check box in slot 1, the button in slot 2 and
        // the text in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the single observed field, the view model.
     */
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btStart.setTag(null);
        this.checkPrivacyPolicy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // The full invalidation sets 0x4, which is what installs both listeners on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask and is the only bit that gates listener setup.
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
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.PrivacyPolicyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.PrivacyPolicyFragmentViewModel ViewModel) {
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
                // Local id 0 is the view model registered in setViewModel.
                return onChangeViewModel((cc.branerex.app.viewmodel.PrivacyPolicyFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.PrivacyPolicyFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // acceptPrivacyPolicy
        else if (fieldId == BR.acceptPrivacyPolicy) {
            synchronized(this) {
                    // Example: a toggle notifies acceptPrivacyPolicy and sets 0x2. 0x2 & 0x7 is
                    // non-zero, so the box and button are refreshed; 0x2 & 0x4 is zero, so the
                    // listeners are not attached again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so with no model the button is disabled and the box unchecked.
        boolean viewModelAcceptPrivacyPolicy = false;
        cc.branerex.app.viewmodel.PrivacyPolicyFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.acceptPrivacyPolicy
                viewModelAcceptPrivacyPolicy = viewModel.isAcceptPrivacyPolicy();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button's enabled state follows the flag, so start can be tapped only while the
            // flag is true.
            this.btStart.setEnabled(viewModelAcceptPrivacyPolicy);
            // setChecked changes the box only when its state differs, so a value that came from
            // the inverse listener does not trigger another toggle event.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPrivacyPolicy, viewModelAcceptPrivacyPolicy);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btStart.setOnClickListener(mCallback43);
            // The plain change listener is null, so only the inverse listener reacts. It is
            // installed once because it reads mViewModel at event time.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkPrivacyPolicy, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkPrivacyPolicyandroidCheckedAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not tested because this binding has just one click callback.
        cc.branerex.app.viewmodel.PrivacyPolicyFragmentViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onStartClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.acceptPrivacyPolicy
        flag 2 (0x4L): null
    flag mapping end*/
}
