/*
 * Binds a password screen to a CustomerServiceFragmentViewModel. The EditText shows user.password
 * and writes edits back, the button's enabled state follows deleteEnabled and its click calls the
 * view model, and an included error message layout shows errorMessage. Two observable slots feed
 * mDirtyFlags: slot 1 is the view model, set in setViewModel, and slot 0 is its current user,
 * re-registered in executeBindings. executeBindings clears the flags under the lock, reads only
 * the properties whose bits are set, applies them to the views, then runs the included binding.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.utils.TextWatcherPublisher;

public class FragmentCustomerServiceBindingImpl extends FragmentCustomerServiceBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine bound entries in all; the LinearLayout at index 2 holds the included
        // error_message layout, whose binding lands at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"error_message"},
            new int[] {4},
            new int[] {R.layout.error_message});
        // Views looked up by id land at indices 5 to 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_reset_password, 5);
        sViewsWithIds.put(R.id.iv_header_bluetooth_icon, 6);
        sViewsWithIds.put(R.id.tv_reset_password_description_message, 7);
        sViewsWithIds.put(R.id.edit_password, 8);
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
    // listeners
    // Writes the edited password back into viewModel.user
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            boolean viewModelUserJavaLangObjectNull = false;
            cc.branerex.app.viewmodel.CustomerServiceFragmentViewModel viewModel = mViewModel;
            cc.branerex.app.viewmodel.UserViewModel viewModelUser = null;


            // The same boolean is reused for both null checks; if the view model or its user is
            // null, the typed text is dropped.
            viewModelUserJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {
                    viewModelUser.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for viewModel.user and 1 for the view model;
        // bindings[3] is the reset button and 5 to 8 are the id views.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.buttonResetPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (cc.branerex.app.databinding.ErrorMessageBinding) bindings[4];
        // Registers the included error message binding as a child of this one.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback87 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so it rebinds fully along with this one.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so callers waiting for
        // bindings also wait for the error message.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.CustomerServiceFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.CustomerServiceFragmentViewModel ViewModel) {
        // Uses slot 1; the user slot 0 is only updated later in executeBindings, once bit 0x2
        // makes it re-read viewModel.user.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included layout observes with the same owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((cc.branerex.app.viewmodel.UserViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.branerex.app.viewmodel.CustomerServiceFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Handles notices from the user object. A BR._all notice sets the same 0x1 bit as the view
     * model reporting a new user, and both lead to re-reading the password.
     */
    private boolean onChangeViewModelUser(cc.branerex.app.viewmodel.UserViewModel ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.CustomerServiceFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.user) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.passwordTextWatcher) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.deleteEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPassword = null;
        boolean viewModelDeleteEnabled = false;
        TextWatcherPublisher viewModelPasswordTextWatcher = null;
        java.lang.String viewModelErrorMessage = null;
        cc.branerex.app.viewmodel.CustomerServiceFragmentViewModel viewModel = mViewModel;
        cc.branerex.app.viewmodel.UserViewModel viewModelUser = null;

        // 0x7f is the union of all seven bits. Mask 0x4a (0x40|0x8|0x2) covers the text watcher,
        // 0x47 the user and password, 0x62 deleteEnabled and 0x52 errorMessage. Each mask includes
        // 0x2 and 0x40, so a new view model or a full invalidation refreshes every value.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x4aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordTextWatcher
                            viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
                        }
                }


                if ((dirtyFlags & 0x47L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }
                        // Runs even when viewModelUser is null, which drops the listener on the
                        // previous user; otherwise password notices from the new user reach
                        // onChangeViewModelUser.
                        updateRegistration(0, viewModelUser);


                        if (viewModelUser != null) {
                            // read viewModel.user.password
                            viewModelUserPassword = viewModelUser.getPassword();
                        }
                }


                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deleteEnabled
                            viewModelDeleteEnabled = viewModel.isDeleteEnabled();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.getErrorMessage();
                        }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.buttonResetPassword.setEnabled(viewModelDeleteEnabled);
        }
        // Only a full invalidation, as in the constructor, installs the click callback and the
        // inverse text listener, since neither depends on a view model value.
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonResetPassword.setOnClickListener(mCallback87);
            // The three per-phase callbacks are null and only the inverse listener is attached, so
            // each text change runs mboundView1androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // A new user or a password notice updates the shown text; with no view model or user,
            // the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserPassword);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The view model's own TextWatcherPublisher is attached through
            // EditTextBindingAdapters, separately from the inverse listener above.
            cc.branerex.app.viewmodel.binding.EditTextBindingAdapters.setTextWatcher(this.mboundView1, viewModelPasswordTextWatcher);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // errorMessage is handed to the included binding before executeBindingsOn below, so
            // the include can show it in this same pass.
            this.mboundView21.setErrorMessage(viewModelErrorMessage);
        }
        executeBindingsOn(mboundView21);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        cc.branerex.app.viewmodel.CustomerServiceFragmentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onDeleteAccountClicked();
        }
    }
}
