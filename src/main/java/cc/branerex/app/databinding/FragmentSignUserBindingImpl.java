/*
 * Binds the sign-up form layout to a SignUpFragmentViewModel and to its UserViewModel, tracking
 * changes in an 18-bit dirty mask. The view model is observed in local field 0 for the user and
 * local field 1 for the view model itself. Their property-change callbacks reach onFieldChange,
 * which sets bits; requestRebind later leads to executeBindings, which re-reads only the
 * properties whose bits are set and pushes them into the views. In the other direction, four
 * inverse listeners copy edited text and the checkbox state back into the models, and two click
 * callbacks forward the sign-up button and the sign-in text to the view model. After construction,
 * every update of mDirtyFlags is made while holding this binding's monitor.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Implements the callback OnClickListener.Listener so the two listener objects built in the
 * constructor route clicks back into _internalCallbackOnClick with source ids 1 and 2.
 */
public class FragmentSignUserBindingImpl extends FragmentSignUserBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expressions to slots 11 to 15 of the bindings array, so
     * mapBindings can find the views the base class exposes but executeBindings never updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_bluetooth_icon, 11);
        sViewsWithIds.put(R.id.tv_user_account_description_message, 12);
        sViewsWithIds.put(R.id.ll_header_user_and_password, 13);
        sViewsWithIds.put(R.id.privacy_policy, 14);
        sViewsWithIds.put(R.id.text_account, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * TextInputLayout that shows the email error; the email text itself lives in emailInputEt.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Password field; its text mirrors viewModel.user.password in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Confirm-password field, two-way bound to viewModel.confirmPasswordText.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Privacy-policy checkbox, two-way bound to viewModel.acceptPrivacyPolicy.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    /**
     * Displays viewModel.generalErrorMessage.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Sign-up button: enabled from viewModel.signUpEnabled, with clicks going through mCallback81.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    /**
     * Clickable text whose clicks go through mCallback82 to onSignInClicked.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * mCallback82 carries source id 2 and mCallback81 carries id 1, and _internalCallbackOnClick
     * switches on these ids, so the numbers here and in that switch must stay in step.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the inflated root and fills a 16-slot array. Slots 0 to 10 come from
     * tagged views in the layout, and 11 to 15 come from the id table above. The private
     * constructor then unpacks that array.
     */
    public FragmentSignUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSignUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 holds the user and slot 1 the
        // view model, matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.editPassword.setTag(null);
        this.editPasswordConfirm.setTag(null);
        this.emailInputEt.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback82 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        mCallback81 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit 17, which every mask in executeBindings contains, so the
        // first pass reads every property and installs the listeners. The callbacks above are
        // created before this, so they are non-null by the time that pass uses them.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than OR-ing into it, since bit 17 alone already selects every read
     * and every view update, so any other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a change was recorded but executeBindings has not
     * yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id leaves the binding untouched and returns false,
     * telling the caller the variable does not belong to this layout; a value of another type for
     * BR.viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.SignUpFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation in local field 1 to the new view model, then sets bit 1 (0x2). Every
     * view-model mask contains 0x2, and so does the user mask 0x2000f, so the next pass re-reads
     * all view-model properties and the user's email and password.
     */
    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.SignUpFragmentViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change by the local field it came from: 0 is the observed user, 1 is the view
     * model. True means a bit was set and a rebind is needed, while false ignores property ids
     * this layout does not bind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((cc.branerex.app.viewmodel.UserViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.branerex.app.viewmodel.SignUpFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all from the user sets bit 0, whose masks re-read both email and password. A single
     * email or password change sets only bit 2 or bit 3, so only 0x20007 (email) or 0x2000b
     * (password) matches in executeBindings.
     */
    private boolean onChangeViewModelUser(cc.branerex.app.viewmodel.UserViewModel ViewModelUser, int fieldId) {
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
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each bindable view-model property has its own bit from 4 to 16. BR._all sets bit 1, which
     * every view-model mask contains, so a general change notice refreshes everything the view
     * model supplies.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.SignUpFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // A new user object sets bit 0 rather than a bit of its own, so the next pass re-reads
            // viewModel.user, moves the local field 0 registration to it and refreshes email and
            // password.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emailFocusChangeListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.emailTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.passwordValueError) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.passwordFocusChangeListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.passwordTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPasswordValueError) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPasswordText) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPasswordFocusChangeListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPasswordWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.acceptPrivacyPolicy) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.generalErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.signUpEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change recorded while this pass runs
        // sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the view model or user is null: strings and
        // listeners stay null and booleans stay false. A missing view model therefore clears the
        // texts, unchecks the box and disables the button.
        java.lang.String viewModelEmail = null;
        android.text.TextWatcher viewModelPasswordTextWatcher = null;
        boolean viewModelAcceptPrivacyPolicy = false;
        java.lang.String viewModelPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSignUpEnabled = false;
        cc.branerex.app.viewmodel.UserViewModel viewModelUser = null;
        java.lang.String viewModelPasswordValueError = null;
        android.view.View.OnFocusChangeListener viewModelConfirmPasswordFocusChangeListener = null;
        java.lang.String viewModelConfirmPasswordValueError = null;
        android.text.TextWatcher viewModelEmailTextWatcher = null;
        android.view.View.OnFocusChangeListener viewModelPasswordFocusChangeListener = null;
        java.lang.String viewModelEmailValueError = null;
        java.lang.String viewModelConfirmPasswordText = null;
        java.lang.String viewModelGeneralErrorMessage = null;
        cc.branerex.app.viewmodel.SignUpFragmentViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelConfirmPasswordWatcher = null;
        android.view.View.OnFocusChangeListener viewModelEmailFocusChangeListener = null;

        // 0x3ffff covers bits 0 to 17, so all model reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask is bit 17 (full refresh), plus bit 1 (view model replaced or fully
            // changed), plus the property's own bit; for example 0x20012 = 0x20000 | 0x10 | 0x2.
            if ((dirtyFlags & 0x20012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValueError
                        viewModelEmailValueError = viewModel.getEmailValueError();
                    }
            }
            if ((dirtyFlags & 0x20102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordFocusChangeListener
                        viewModelPasswordFocusChangeListener = viewModel.getPasswordFocusChangeListener();
                    }
            }
            if ((dirtyFlags & 0x22002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordWatcher
                        viewModelConfirmPasswordWatcher = viewModel.getConfirmPasswordWatcher();
                    }
            }
            // User-derived values also include bit 0. For example, a user email change sets 0x4.
            // That matches 0x2000f, so the user is read and re-registered, and it matches 0x20007,
            // so the email is read. It does not match 0x2000b, so the password is left alone.
            if ((dirtyFlags & 0x2000fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    // Runs even when the user is null, so observation of any earlier user is
                    // dropped when the view model or its user goes away.
                    updateRegistration(0, viewModelUser);

                if ((dirtyFlags & 0x20007L) != 0) {

                        if (viewModelUser != null) {
                            // read viewModel.user.email
                            viewModelEmail = viewModelUser.getEmail();
                        }
                }
                if ((dirtyFlags & 0x2000bL) != 0) {

                        if (viewModelUser != null) {
                            // read viewModel.user.password
                            viewModelPassword = viewModelUser.getPassword();
                        }
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    // With no view model this stays false, which is what later disables the
                    // sign-up button.
                    if (viewModel != null) {
                        // read viewModel.signUpEnabled
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSignUpEnabled = viewModel.isSignUpEnabled();
                    }
            }
            if ((dirtyFlags & 0x20082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordValueError
                        viewModelPasswordValueError = viewModel.getPasswordValueError();
                    }
            }
            if ((dirtyFlags & 0x21002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordFocusChangeListener
                        viewModelConfirmPasswordFocusChangeListener = viewModel.getConfirmPasswordFocusChangeListener();
                    }
            }
            if ((dirtyFlags & 0x28002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.generalErrorMessage
                        viewModelGeneralErrorMessage = viewModel.getGeneralErrorMessage();
                    }
            }
            if ((dirtyFlags & 0x20202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordTextWatcher
                        viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x24002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptPrivacyPolicy
                        viewModelAcceptPrivacyPolicy = viewModel.isAcceptPrivacyPolicy();
                    }
            }
            if ((dirtyFlags & 0x20802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordText
                        viewModelConfirmPasswordText = viewModel.getConfirmPasswordText();
                    }
            }
            if ((dirtyFlags & 0x20402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordValueError
                        viewModelConfirmPasswordValueError = viewModel.getConfirmPasswordValueError();
                    }
            }
            if ((dirtyFlags & 0x20042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailTextWatcher
                        viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x20022L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailFocusChangeListener
                        viewModelEmailFocusChangeListener = viewModel.getEmailFocusChangeListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20082L) != 0) {

            // Error strings go to the TextInputLayouts while text goes to the EditTexts inside
            // them. The app's errorEnabled adapter receives null when the view model has no error
            // or is itself null.
            cc.branerex.app.viewmodel.binding.TextViewBindingAdapters.errorEnabled(this.editPassword, viewModelPasswordValueError);
        }
        if ((dirtyFlags & 0x20402L) != 0) {

            cc.branerex.app.viewmodel.binding.TextViewBindingAdapters.errorEnabled(this.editPasswordConfirm, viewModelConfirmPasswordValueError);
        }
        if ((dirtyFlags & 0x20007L) != 0) {

            // Runs for bit 0, bit 1, bit 2 or bit 17, matching the mask that read viewModelEmail
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInputEt, viewModelEmail);
        }
        if ((dirtyFlags & 0x20022L) != 0) {

            this.emailInputEt.setOnFocusChangeListener(viewModelEmailFocusChangeListener);
        }
        if ((dirtyFlags & 0x20042L) != 0) {

            // The view model's own TextWatcher is attached through the app's
            // EditTextBindingAdapters, alongside the inverse-binding watcher installed under bit
            // 17 below.
            cc.branerex.app.viewmodel.binding.EditTextBindingAdapters.setTextWatcher(this.emailInputEt, viewModelEmailTextWatcher);
        }
        // Runs only when bit 17 is set, that is, once per full invalidation. It installs the
        // inverse-binding watchers on the email, password and confirm fields and on the checkbox,
        // plus both click callbacks. setViewModel alone does not reinstall them, which works
        // because these listeners read mViewModel when an event arrives.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputEtandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback82);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
            this.mboundView9.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x20012L) != 0) {

            // The email error goes to mboundView1, the layout around the email field, not to
            // emailInputEt itself.
            cc.branerex.app.viewmodel.binding.TextViewBindingAdapters.errorEnabled(this.mboundView1, viewModelEmailValueError);
        }
        if ((dirtyFlags & 0x2000bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPassword);
        }
        if ((dirtyFlags & 0x20102L) != 0) {

            this.mboundView4.setOnFocusChangeListener(viewModelPasswordFocusChangeListener);
        }
        if ((dirtyFlags & 0x20202L) != 0) {

            cc.branerex.app.viewmodel.binding.EditTextBindingAdapters.setTextWatcher(this.mboundView4, viewModelPasswordTextWatcher);
        }
        if ((dirtyFlags & 0x20802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelConfirmPasswordText);
        }
        if ((dirtyFlags & 0x21002L) != 0) {

            this.mboundView6.setOnFocusChangeListener(viewModelConfirmPasswordFocusChangeListener);
        }
        if ((dirtyFlags & 0x22002L) != 0) {

            cc.branerex.app.viewmodel.binding.EditTextBindingAdapters.setTextWatcher(this.mboundView6, viewModelConfirmPasswordWatcher);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            // Pushes the model value into the checkbox; the user's own toggles flow back through
            // mboundView7androidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelAcceptPrivacyPolicy);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGeneralErrorMessage);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // False when the view model is null, so the button starts disabled until a view model
            // reports signUpEnabled.
            this.mboundView9.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSignUpEnabled);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the sign-up button and 2 from the sign-in text. mViewModel is
        // copied to a local once, so a concurrent setViewModel cannot change it between the null
        // check and the call. Clicks arriving with no view model are dropped, and unknown ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.SignUpFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSignUpClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.SignUpFragmentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSignInClicked();
                }
                break;
            }
        }
    }
    // Listeners
    private androidx.databinding.InverseBindingListener emailInputEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the email field's text changes, through the watcher installed under bit 17.
        // It copies the current text into viewModel.user.email and silently drops it when the view
        // model or its user is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.email
            //         is viewModel.user.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInputEt);
            // localize variables for thread safety
            // viewModel.user
            cc.branerex.app.viewmodel.UserViewModel viewModelUser = null;
            // viewModel
            cc.branerex.app.viewmodel.SignUpFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull_1 = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull_1) {




                    viewModelUser.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the email listener, but copies the password field's text into
        // viewModel.user.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.password
            //         is viewModel.user.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.user
            cc.branerex.app.viewmodel.UserViewModel viewModelUser = null;
            // viewModel
            cc.branerex.app.viewmodel.SignUpFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull_1 = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull_1) {




                    viewModelUser.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the confirm field's text straight into the view model, with no user step; only a
        // null view model drops the value.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPasswordText
            //         is viewModel.setConfirmPasswordText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.branerex.app.viewmodel.SignUpFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setConfirmPasswordText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the checkbox's checked state and stores it in viewModel.acceptPrivacyPolicy, or
        // drops it when there is no view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptPrivacyPolicy
            //         is viewModel.setAcceptPrivacyPolicy((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView7.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.branerex.app.viewmodel.SignUpFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAcceptPrivacyPolicy(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.user.email
        flag 3 (0x8L): viewModel.user.password
        flag 4 (0x10L): viewModel.emailValueError
        flag 5 (0x20L): viewModel.emailFocusChangeListener
        flag 6 (0x40L): viewModel.emailTextWatcher
        flag 7 (0x80L): viewModel.passwordValueError
        flag 8 (0x100L): viewModel.passwordFocusChangeListener
        flag 9 (0x200L): viewModel.passwordTextWatcher
        flag 10 (0x400L): viewModel.confirmPasswordValueError
        flag 11 (0x800L): viewModel.confirmPasswordText
        flag 12 (0x1000L): viewModel.confirmPasswordFocusChangeListener
        flag 13 (0x2000L): viewModel.confirmPasswordWatcher
        flag 14 (0x4000L): viewModel.acceptPrivacyPolicy
        flag 15 (0x8000L): viewModel.generalErrorMessage
        flag 16 (0x10000L): viewModel.signUpEnabled
        flag 17 (0x20000L): null
    flag mapping end*/
}
