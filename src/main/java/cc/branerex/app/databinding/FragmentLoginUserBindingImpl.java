/*
 * Binds the login user layout to a LoginUserFragmentViewModel and its UserViewModel. Observable
 * changes on either object set bits in mDirtyFlags, and executeBindings later reads those bits to
 * refresh only the affected views. Data flows both ways: the email and password EditTexts write
 * typed text back into the user through inverse listeners, and three clickable views route through
 * numbered callbacks into _internalCallbackOnClick. Local field 0 is the user and local field 1 is
 * the view model, and setViewModel and executeBindings keep those registrations current. An
 * included error message binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Implementing the listener interface lets this object be passed as the target of the click
 * listeners built in the constructor, whose ids 1 to 3 match the cases in
 * _internalCallbackOnClick.
 */
public class FragmentLoginUserBindingImpl extends FragmentLoginUserBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots match the array size passed to mapBindings. Index 10 is filled by the
        // include set up next, and indices 11 to 15 by the id lookup below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view at binding index 1 hosts the included error_message layout, and that layout's
        // binding object is stored at index 10.
        sIncludes.setIncludes(1, 
            new String[] {"error_message"},
            new int[] {10},
            new int[] {R.layout.error_message});
        // These views have an id but no bound expressions, and each is mapped to the fixed slot
        // where the constructor expects it. For example, R.id.text_account goes to slot 15, which
        // is passed to the superclass as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_register_user, 11);
        sViewsWithIds.put(R.id.iv_header_bluetooth_icon, 12);
        sViewsWithIds.put(R.id.tv_user_account_description_message, 13);
        sViewsWithIds.put(R.id.ll_header_user_and_password, 14);
        sViewsWithIds.put(R.id.text_account, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final cc.branerex.app.databinding.ErrorMessageBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email EditText's text changes and copies the text into the current user's
        // email. If either the view model or its user is null the text is dropped, so typing
        // before setViewModel changes nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.email
            //         is viewModel.getUser().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.branerex.app.viewmodel.LoginUserFragmentViewModel viewModel = mViewModel;
            // viewModel.getUser()
            cc.branerex.app.viewmodel.UserViewModel viewModelUser = null;
            // viewModel.getUser() != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.getUser().setEmail((java.lang.String) callbackArg_0)
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {

                    viewModelUser.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same write-back as the email listener, but for the password EditText and
        // UserViewModel.setPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.password
            //         is viewModel.getUser().setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUser() != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.getUser()
            cc.branerex.app.viewmodel.UserViewModel viewModelUser1 = null;
            // viewModel
            cc.branerex.app.viewmodel.LoginUserFragmentViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUser1 = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser1) != (null);
                if (viewModelUserJavaLangObjectNull) {

                    viewModelUser1.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // accessors for local click listener
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Bit set of pending work: 0x1 user replaced, 0x2 view model replaced, 0x4 email, 0x8
     * password, 0x10 to 0x400 the seven view-model properties in the order onChangeViewModel
     * checks them, and 0x800 a full refresh. It starts as all ones until the constructor's
     * invalidateAll sets it to exactly 0x800. It is always read and written under
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 16-element array with views and the included
     * binding, using sIncludes and sViewsWithIds to place them.
     */
    public FragmentLoginUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed up is the count of observable local fields (user and view model). Each cast
     * relies on its slot holding the view type the layout declares, so a layout change means
     * changing these indices.
     */
    private FragmentLoginUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );

        // Clearing the tags removes the markers mapBindings used to find these views.
        this.editPassword.setTag(null);
        this.llLogin.setTag(null);

        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 10 holds a binding object rather than a view, and setContainedBinding links it to
        // this binding as a child.
        this.mboundView1 = (cc.branerex.app.databinding.ErrorMessageBinding) bindings[10];
        setContainedBinding(this.mboundView1);

        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);

        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);

        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);

        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding on that view can find
        // it again.
        setRootTag(root);
        // listeners
        mCallback30 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // The ids do not follow the field names: mCallback30 carries id 1 (sign in), mCallback31
        // id 2 (sign up) and mCallback32 id 3 (reset password), matching the switch in
        // _internalCallbackOnClick.
        mCallback32 = new cc.branerex.app.generated.callback.OnClickListener(this, 3);
        mCallback31 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        // Sets the 0x800 bit so the first executeBindings writes every view and attaches all
        // listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and the included one. The flags are replaced rather than
     * or-ed because 0x800 is part of every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included binding still has updates of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged,
     * and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.LoginUserFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.LoginUserFragmentViewModel ViewModel) {
        // Moves the local field 1 observer from the old view model to the new one, or drops it for
        // null, so later property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every view-model read mask in executeBindings, so a new view
            // model refreshes every value read from it, not just the changed properties.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its viewModel variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included error message binding gets the same lifecycle owner so it observes under the
     * same lifecycle as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a property change by the local field id it was registered under: 0 for the user,
     * 1 for the view model. A true result tells the base class a rebind is needed, and unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((cc.branerex.app.viewmodel.UserViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.branerex.app.viewmodel.LoginUserFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a user property change to a dirty bit: BR._all to 0x1, email to 0x4 and password to
     * 0x8. Any other property returns false and triggers no rebind.
     */
    private boolean onChangeViewModelUser(cc.branerex.app.viewmodel.UserViewModel viewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // email
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // password
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property to its own bit, from 0x10 for accountMigrationInfoNeeded up to
     * 0x400 for generalErrorMessage. BR._all marks 0x2, which refreshes everything read from the
     * view model, and unlisted properties return false.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.LoginUserFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // accountMigrationInfoNeeded
        else if (fieldId == BR.accountMigrationInfoNeeded) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // emailValueError
        else if (fieldId == BR.emailValueError) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // emailTextWatcher
        else if (fieldId == BR.emailTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // passwordValueError
        else if (fieldId == BR.passwordValueError) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // passwordTextWatcher
        else if (fieldId == BR.passwordTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // signInEnabled
        else if (fieldId == BR.signInEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // generalErrorMessage
        else if (fieldId == BR.generalErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the view-model values whose bits are set, writes only the views those same masks
     * cover, and then runs the included binding. With a null view model every read keeps its
     * default, so texts and error values get null, the sign-in button is disabled and the
     * migration message is hidden.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives mid-pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.LoginUserFragmentViewModel viewModel = mViewModel;
        int viewModelAccountMigrationInfoNeededViewVISIBLEViewGONE = 0;
        // viewModel.emailValueError
        java.lang.String viewModelEmailValueError1 = null;
        // viewModel.user.email
        java.lang.String viewModelUserEmail1 = null;
        // viewModel.accountMigrationInfoNeeded
        boolean viewModelAccountMigrationInfoNeeded = false;
        // viewModel.user.password
        java.lang.String viewModelUserPassword1 = null;
        // viewModel.emailTextWatcher
        android.text.TextWatcher viewModelEmailTextWatcher1 = null;
        // viewModel.passwordTextWatcher
        android.text.TextWatcher viewModelPasswordTextWatcher1 = null;
        // viewModel.user
        cc.branerex.app.viewmodel.UserViewModel viewModelUser1 = null;
        // viewModel.generalErrorMessage
        java.lang.String viewModelGeneralErrorMessage1 = null;
        // viewModel.signInEnabled
        boolean viewModelSignInEnabled1 = false;
        // viewModel.passwordValueError
        java.lang.String viewModelPasswordValueError1 = null;

        // 0xfff covers all twelve flag bits. If none is set, no value is read, and every write
        // block below is skipped too, since its mask is a subset.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0x822 is 0x800 (full refresh), 0x20 (emailValueError) or 0x2 (new view model).
                // The same mask guards the write to the email TextInputLayout below.
                if ((dirtyFlags & 0x822L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emailValueError
                            viewModelEmailValueError1 = viewModel.getEmailValueError();
                        }
                }
                // 0x80f adds the user bits 0x1, 0x4 and 0x8, so the user is re-read whenever the
                // view model, the user object or either user field changed.
                if ((dirtyFlags & 0x80fL) != 0) {


                        // read viewModel.user
                        viewModelUser1 = viewModel != null ? viewModel.getUser() : null;
                    // Points local field 0 at the current user, or clears it for null, so later
                    // email and password changes on that user reach onChangeViewModelUser.
                    updateRegistration(0, viewModelUser1);


                    // With 0x80b, the password is read on a password change (0x8) but not on an
                    // email change (0x4). 0x807 below is the mirror case for email.
                    if ((dirtyFlags & 0x80bL) != 0) {
                            if (viewModelUser1 != null) {
                                // read viewModel.user.password
                                viewModelUserPassword1 = viewModelUser1.getPassword();
                            }
                    }
                    if ((dirtyFlags & 0x807L) != 0) {
                            if (viewModelUser1 != null) {
                                // read viewModel.user.email
                                viewModelUserEmail1 = viewModelUser1.getEmail();
                            }
                    }
                }

                // Worked case: when accountMigrationInfoNeeded fires, bit 0x10 matches 0x812 and
                // the value is read. True yields View.VISIBLE and false yields View.GONE for the
                // message TextView.
                if ((dirtyFlags & 0x812L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.accountMigrationInfoNeeded
                            viewModelAccountMigrationInfoNeeded = viewModel.isAccountMigrationInfoNeeded();
                        }
                    if((dirtyFlags & 0x812L) != 0) {
                        if(viewModelAccountMigrationInfoNeeded) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    viewModelAccountMigrationInfoNeededViewVISIBLEViewGONE = ((viewModelAccountMigrationInfoNeeded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Each remaining read has its own bit on top of 0x802: 0x100 password watcher,
                // 0x80 password error, 0x200 sign-in enabled, 0x400 general error and 0x40 email
                // watcher.
                if ((dirtyFlags & 0x902L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passwordTextWatcher
                            viewModelPasswordTextWatcher1 = viewModel.getPasswordTextWatcher();
                        }
                }
                if ((dirtyFlags & 0x882L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passwordValueError
                            viewModelPasswordValueError1 = viewModel.getPasswordValueError();
                        }
                }
                if ((dirtyFlags & 0xa02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.signInEnabled
                            viewModelSignInEnabled1 = viewModel.getSignInEnabled();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.generalErrorMessage
                            viewModelGeneralErrorMessage1 = viewModel.getGeneralErrorMessage();
                        }
                }
                if ((dirtyFlags & 0x842L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emailTextWatcher
                            viewModelEmailTextWatcher1 = viewModel.getEmailTextWatcher();
                        }
                }
        }

        // The writes use the same masks as the reads, so a view is touched only when the value
        // feeding it may have changed.
        if ((dirtyFlags & 0x882L) != 0) {

            cc.branerex.app.viewmodel.binding.TextViewBindingAdapters.errorEnabled(this.editPassword, viewModelPasswordValueError1);

        }
        // The general error message goes to the included binding, whose own pass runs at the end
        // through executeBindingsOn.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView1.setErrorMessage(viewModelGeneralErrorMessage1);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            this.mboundView2.setVisibility(viewModelAccountMigrationInfoNeededViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            cc.branerex.app.viewmodel.binding.TextViewBindingAdapters.errorEnabled(this.mboundView3, viewModelEmailValueError1);
        }
        // The email EditText gets its text under 0x807 and the view model's TextWatcher under
        // 0x842, so each updates independently of the other.
        if ((dirtyFlags & 0x807L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserEmail1);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            cc.branerex.app.viewmodel.binding.EditTextBindingAdapters.setTextWatcher(this.mboundView4, viewModelEmailTextWatcher1);
        }
        // Only a full refresh (0x800) attaches the inverse text listeners and the three click
        // listeners. They read mViewModel when an event fires, so a later setViewModel needs no
        // reattachment.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback30);
            this.mboundView8.setOnClickListener(mCallback31);
            this.mboundView9.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x80bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserPassword1);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            cc.branerex.app.viewmodel.binding.EditTextBindingAdapters.setTextWatcher(this.mboundView6, viewModelPasswordTextWatcher1);
        }
        // The sign-in button follows signInEnabled, so with no view model it is disabled.
        if ((dirtyFlags & 0xa02L) != 0) {

            this.mboundView7.setEnabled(viewModelSignInEnabled1);
        }
        // Runs the included error message binding's pending work after this layout's own writes.
        executeBindingsOn(mboundView1);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the id given to its listener: 1 sign in, 2 sign up, 3 reset
        // password. Each case reads mViewModel once and ignores the click when it is null, and
        // unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                cc.branerex.app.viewmodel.LoginUserFragmentViewModel viewModel_1 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.onSignInClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // viewModel
                cc.branerex.app.viewmodel.LoginUserFragmentViewModel viewModel_2 = mViewModel;


                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {


                    viewModel_2.onResetPasswordClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;
                // viewModel
                cc.branerex.app.viewmodel.LoginUserFragmentViewModel viewModel_3 = mViewModel;


                viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_3) {


                    viewModel_3.onSignUpClick();
                }
                break;
            }
        }
    }
}
