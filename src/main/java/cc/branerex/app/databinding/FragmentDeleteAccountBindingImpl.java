/*
 * Binds the delete-account layout to a DeleteAccountFragmentViewModel. The password EditText shows
 * the user's password and writes edits back through the user, the button in buttonResetPassword
 * takes its enabled state and its click from the view model, and the included error-message layout
 * shows the view model's error text. Property changes on the view model (local field 1) and on its
 * user (local field 0) set bits in mDirtyFlags, and so do setViewModel and invalidateAll.
 * executeBindings later takes those bits, reads only the values they cover and pushes them into
 * the views. The included ErrorMessageBinding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cc.branerex.app.BR;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding  implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover every bound view. The LinearLayout in slot 2 hosts the error_message
        // include, whose binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"error_message"},
            new int[] {4},
            new int[] {cc.branerex.app.R.layout.error_message});
        // Views that have ids but no expressions get fixed slots 5 to 9, so the constructor can
        // hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.branerex.app.R.id.toolbar, 5);
        sViewsWithIds.put(cc.branerex.app.R.id.ll_header_reset_password, 6);
        sViewsWithIds.put(cc.branerex.app.R.id.iv_header_bluetooth_icon, 7);
        sViewsWithIds.put(cc.branerex.app.R.id.tv_reset_password_description_message, 8);
        sViewsWithIds.put(cc.branerex.app.R.id.edit_password, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final cc.branerex.app.databinding.ErrorMessageBinding mboundView21;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1. It is created once in the
     * constructor and attached only when the full-rebind bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUser().getPassword()
            //         is viewModel.getUser().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.getUser()
            cc.branerex.app.viewmodel.UserViewModel viewModelUser = null;
            // viewModel.getUser() != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel
            cc.branerex.app.viewmodel.DeleteAccountFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUser.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Only one click source exists, so sourceId is not checked. mViewModel is read when the click
     * happens, so a click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cc.branerex.app.viewmodel.DeleteAccountFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDeleteAccountClicked();
        }
    }

    /**
     * mapBindings walks the root's view tree and fills a 10-slot array using sIncludes and
     * sViewsWithIds, then the private constructor takes views from that array.
     */
    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields (0 is the user, 1 is the view model).
        // Slots 3, 9, 7, 6, 5 and 8 become the base class's public view fields.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that was used to find this view during mapping.
        this.buttonResetPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (cc.branerex.app.databinding.ErrorMessageBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback4 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Starts in the full-rebind state, so the first executeBindings attaches the listeners and
        // pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the full-rebind bit 0x40. Each view mask in executeBindings
                // (0x62, 0x40, 0x47, 0x4a, 0x52) contains 0x40, so every branch runs on the next
                // pass.
                mDirtyFlags = 0x40L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, because its bindings run from this binding's
        // executeBindings.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. Any other id is rejected with false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.DeleteAccountFragmentViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.DeleteAccountFragmentViewModel ViewModel) {
        // Observes the new view model as local field 1 and drops the observer on the previous one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every read mask (0x4a, 0x47, 0x62, 0x52), so a new view model re-reads
            // every value. It is not in 0x40, so the listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The ids match the updateRegistration calls: 0 for the user (registered in executeBindings)
     * and 1 for the view model. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((cc.branerex.app.viewmodel.UserViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.branerex.app.viewmodel.DeleteAccountFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(cc.branerex.app.viewmodel.UserViewModel ViewModelUser, int fieldId) {
        // BR._all means any property may have changed. Bit 0x1 is in mask 0x47, so the password is
        // read again from the same user.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps view-model properties to bits: _all to 0x2, user to 0x1, passwordTextWatcher to 0x8,
     * errorMessage to 0x10, deleteEnabled to 0x20. Unknown ids mark nothing and return false.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.DeleteAccountFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.user) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.passwordTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.deleteEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDeleteEnabled = false;
        java.lang.String viewModelUserPassword = null;
        java.lang.String viewModelErrorMessage = null;
        cc.branerex.app.viewmodel.DeleteAccountFragmentViewModel viewModel = mViewModel;
        cc.branerex.app.utils.TextWatcherPublisher viewModelPasswordTextWatcher = null;
        cc.branerex.app.viewmodel.UserViewModel viewModelUser = null;

        // 0x7f covers all seven flags. When none is set, no values are read and only the include
        // is executed at the end.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordTextWatcher()
                        viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
                    }
            }
            // Mask 0x47 covers the user, the view model, the password and a full rebind. The user
            // is registered again as local field 0 on each pass, so replacing the user moves the
            // observer to the new object.
            if ((dirtyFlags & 0x47L) != 0) {

                    // read viewModel.getUser()
                    viewModelUser = null;
                    if (viewModel != null) {
                        // read viewModel.getUser()
                        viewModelUser = viewModel.getUser();
                    }

                    updateRegistration(0, viewModelUser);

                // If the view model or the user is null, viewModelUserPassword stays null and that
                // null is still pushed into the field below.
                if (viewModelUser != null) {
                    // read viewModel.getUser().getPassword()
                    viewModelUserPassword = viewModelUser.getPassword();
                }
            }
            // Mask 0x62 covers the view model, deleteEnabled and a full rebind. With no view
            // model, the value stays false and the button is disabled.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeleteEnabled()
                        viewModelDeleteEnabled = viewModel.isDeleteEnabled();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorMessage()
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.buttonResetPassword.setEnabled(viewModelDeleteEnabled);
        }
        // Listeners need attaching only once, because both read mViewModel when an event fires
        // rather than when they are attached.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonResetPassword.setOnClickListener(mCallback4);
            // Attaches the reverse password listener declared above, so edits flow back through
            // setPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserPassword);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Mask 0x4a: the view model's passwordTextWatcher is handed to the field whenever that
            // property or the view model changes.
            cc.branerex.app.viewmodel.binding.EditTextBindingAdapters.setTextWatcher(this.mboundView1, viewModelPasswordTextWatcher);
        }
        if ((dirtyFlags & 0x52L) != 0) {

                this.mboundView21.setErrorMessage(viewModelErrorMessage);
        }
        // Runs the include's pending bindings after setErrorMessage, so the new text appears in
        // this same pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.user.password
        flag 3 (0x8L): viewModel.passwordTextWatcher
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel.deleteEnabled
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
