/*
 * Binds the reset-password screen's views to a ResetPasswordFragmentViewModel and to its
 * UserViewModel. Property changes arrive through onFieldChange, which turns each property id into
 * a bit in mDirtyFlags. executeBindings later takes and clears those bits under the lock, and
 * re-reads and pushes only the values whose bits are set. The email field is two-way: the inverse
 * listener writes edited text back into user.email, while clicks on three views go through
 * numbered callbacks to _internalCallbackOnClick. The included error_message layout is held as a
 * nested binding that gets the same lifecycle owner, invalidation and execution as this one.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Implementing the callback Listener lets the OnClickListener objects built in the constructor,
 * each with its own source id, call back into _internalCallbackOnClick.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 12 matches the slot count passed to mapBindings; the LinearLayout at slot 4
        // hosts the included error_message layout, whose binding is stored at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"error_message"},
            new int[] {9},
            new int[] {R.layout.error_message});
        // These views have ids but no binding expressions; slots 10 and 11 are handed to the
        // superclass constructor as the header LinearLayout and the AppCompatImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_reset_password, 10);
        sViewsWithIds.put(R.id.iv_header_bluetooth_icon, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Nested binding for the included error layout; executeBindings passes it the view model's
     * errorMessage, and invalidation, pending checks and lifecycle owner are forwarded to it.
     */
    @Nullable
    private final cc.branerex.app.databinding.ErrorMessageBinding mboundView41;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email EditText's text changes, once executeBindings has installed it on
        // the first full pass. It copies the text into viewModel.user.email, and does nothing if
        // either the view model or its user is null, so edits made before both exist are not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.email
            java.lang.String inverseViewModelUserEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            cc.branerex.app.viewmodel.ResetPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel.user
            cc.branerex.app.viewmodel.UserViewModel viewModelUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUser.setEmail(((java.lang.String) (inverseViewModelUserEmail)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 12-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array by slot index.
     */
    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots: slot 0 holds viewModel.user and slot 1 holds
        // viewModel, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonOk.setTag(null);
        this.buttonResetPassword.setTag(null);
        this.llFooterResetPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (cc.branerex.app.databinding.ErrorMessageBinding) bindings[9];
        // Registers the nested error binding as contained in this one, so its rebinds are tied to
        // this binding.
        setContainedBinding(this.mboundView41);;
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvResetPasswordDescriptionMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        // The source ids are what _internalCallbackOnClick switches on: 1 calls
        // onResetPasswordClicked, 2 onOkClicked and 3 onLoginClicked. executeBindings attaches
        // them to buttonResetPassword, buttonOk and mboundView8.
        mCallback113 = new cc.branerex.app.generated.callback.OnClickListener(this, 3);
        mCallback111 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so every view gets its initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with flag 8
                // alone. Every mask tested in executeBindings includes 0x100, so this one bit runs
                // every branch, including the listener setup guarded by 0x100 only.
                mDirtyFlags = 0x100L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while this binding has dirty bits or the nested error binding
        // reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel id matches the notifyPropertyChanged below. Any other id is rejected by
        // returning false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.ResetPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.ResetPasswordFragmentViewModel ViewModel) {
        // Observes the new view model in slot 1 and drops observation of the previous one, so its
        // property changes come back through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is in every mask except 0x100, so a new view model makes the next pass
            // re-read all of its properties, but not re-attach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested error binding the same lifecycle owner as this one.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the caller
        // that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((cc.branerex.app.viewmodel.UserViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.branerex.app.viewmodel.ResetPasswordFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(cc.branerex.app.viewmodel.UserViewModel ViewModelUser, int fieldId) {
        // For example, an email change sets 0x4; only mask 0x107 contains it, so only the EditText
        // text branch runs again. BR._all sets flag 0, which falls under the same mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.ResetPasswordFragmentViewModel ViewModel, int fieldId) {
        // BR.user sets flag 0 rather than a view-model bit, because a replaced user must be
        // re-read, re-registered in slot 0 and have its email re-read. For example,
        // resetSuccessful sets 0x8, and only mask 0x10a contains it, so only visibility and the
        // description text are updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.resetSuccessful) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emailValueError) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.user) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emailTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.resetEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and zeroing the field under the lock means changes that arrive during
        // this pass set fresh bits for a later pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailError = null;
        java.lang.String viewModelUserEmail = null;
        cc.branerex.app.viewmodel.ResetPasswordFragmentViewModel viewModel = mViewModel;
        int viewModelIntIsResetSuccessfulViewVISIBLEViewGONE = 0;
        boolean isResetButtonEnabled = false;
        android.text.TextWatcher viewModelEmailTextWatcher = null;
        cc.branerex.app.viewmodel.UserViewModel viewModelUser = null;
        java.lang.String viewModelErrorMessage = null;
        boolean viewModelIsResetSuccessful = false;
        int viewModelIntIsResetSuccessfulViewGONEViewVISIBLE = 0;
        int viewModelIntIsResetSuccessfulViewINVISIBLEViewVISIBLE = 0;
        java.lang.String resetPasswordDescriptionMessage = null;

        // Mask 0x112 covers flags 1, 4 and 8; with no view model, emailError stays null and null
        // reaches the error adapter.
        if ((dirtyFlags & 0x112L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.emailValueError
                emailError = viewModel.getEmailValueError();
            }
        }
        // Mask 0x107 covers flags 0, 1, 2 and 8. The registration call runs even when the user is
        // null, which moves observation in slot 0 to the current user or clears it.
        if ((dirtyFlags & 0x107L) != 0) {



                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
            updateRegistration(0, viewModelUser);



                    if (viewModelUser != null) {
                        // read viewModel.user.email
                        viewModelUserEmail = viewModelUser.getEmail();
                    }
        }
        // Mask 0x10a covers flags 1, 3 and 8. With no view model, isResetSuccessful stays false
        // and the form shows: the reset button and email input are VISIBLE, the OK button is GONE,
        // and reset_password_subtitle is used. When it is true, the OK button shows, the reset
        // button is GONE, the footer and input become INVISIBLE and keep their space, and the sent
        // subtitle is shown.
        if ((dirtyFlags & 0x10aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isResetSuccessful
                    viewModelIsResetSuccessful = viewModel.isResetSuccessful();
                }
            if((dirtyFlags & 0x10aL) != 0) {
                if(viewModelIsResetSuccessful) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.isResetSuccessful ? View.GONE : View.VISIBLE
                viewModelIntIsResetSuccessfulViewGONEViewVISIBLE = ((viewModelIsResetSuccessful) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isResetSuccessful ? View.INVISIBLE : View.VISIBLE
                viewModelIntIsResetSuccessfulViewINVISIBLEViewVISIBLE = ((viewModelIsResetSuccessful) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isResetSuccessful ? View.VISIBLE : View.GONE
                viewModelIntIsResetSuccessfulViewVISIBLEViewGONE = ((viewModelIsResetSuccessful) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isResetSuccessful ? @string/reset_password_sent_subtitle : @string/reset_password_subtitle
                resetPasswordDescriptionMessage =
                        ((viewModelIsResetSuccessful) ? (tvResetPasswordDescriptionMessage.getResources().getString(R.string.reset_password_sent_subtitle)) : (tvResetPasswordDescriptionMessage.getResources().getString(R.string.reset_password_subtitle)));
        }
        // Mask 0x142 covers flags 1, 6 and 8; the message stays null without a view model.
        if ((dirtyFlags & 0x142L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
        }
        // Mask 0x182 covers flags 1, 7 and 8; without a view model the reset button is disabled,
        // since the flag keeps its false default.
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isResetEnabled
                    isResetButtonEnabled = viewModel.isResetEnabled();
                }
        }
        // Mask 0x122 covers flags 1, 5 and 8; the watcher stays null without a view model.
        if ((dirtyFlags & 0x122L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailTextWatcher
                    viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
                }
        }
        // Only a full invalidation sets this bit alone, so click listeners and the inverse text
        // listener, which do not depend on view-model values, are attached on those passes only.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonOk.setOnClickListener(mCallback112);
            this.buttonResetPassword.setOnClickListener(mCallback111);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.buttonResetPassword.setEnabled(isResetButtonEnabled);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.buttonOk.setVisibility(viewModelIntIsResetSuccessfulViewVISIBLEViewGONE);
            this.buttonResetPassword.setVisibility(viewModelIntIsResetSuccessfulViewGONEViewVISIBLE);
            this.llFooterResetPassword.setVisibility(viewModelIntIsResetSuccessfulViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIntIsResetSuccessfulViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResetPasswordDescriptionMessage, resetPasswordDescriptionMessage);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            cc.branerex.app.viewmodel.binding.TextViewBindingAdapters.errorEnabled(this.mboundView2, emailError);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserEmail);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            cc.branerex.app.viewmodel.binding.EditTextBindingAdapters.setTextWatcher(this.mboundView3, viewModelEmailTextWatcher);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView41.setErrorMessage(viewModelErrorMessage);
        }
        // The nested binding executes after its error message is set in this same pass, so it
        // shows the new value at once.
        executeBindingsOn(mboundView41);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the callbacks built in the constructor. Each case reads mViewModel
        // once into a local and skips the call when it is null, so a click before a view model is
        // set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.ResetPasswordFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResetPasswordClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.ResetPasswordFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOkClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.ResetPasswordFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLoginClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.user.email
        flag 3 (0x8L): viewModel.isResetSuccessful
        flag 4 (0x10L): viewModel.emailValueError
        flag 5 (0x20L): viewModel.emailTextWatcher
        flag 6 (0x40L): viewModel.errorMessage
        flag 7 (0x80L): viewModel.isResetEnabled
        flag 8 (0x100L): null
    flag mapping end*/
}
