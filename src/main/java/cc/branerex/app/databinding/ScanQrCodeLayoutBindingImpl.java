/*
 * Keeps the views of the QR-scan layout in step with a ScanQRCodeFragmentViewModel and sends user
 * input back to it. setViewModel registers the model as observed field 0, so its property-change
 * events arrive through onFieldChange. That method turns each property id into a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, calls only the getters whose bits are set, and pushes the values into the button,
 * the password field and two text views. Password edits flow the other way through an inverse
 * listener, and clicks on the button and on mboundView5 reach the model through
 * _internalCallbackOnClick.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * The Listener interface lets the two shared click callbacks report back here with a source id of
 * 1 or 2.
 */
public class ScanQrCodeLayoutBindingImpl extends ScanQrCodeLayoutBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and stored at the given
        // slot of the bindings array, after the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 6);
        sViewsWithIds.put(R.id.image_iot_cloud, 7);
        sViewsWithIds.put(R.id.tv_user_account_description_message, 8);
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 9);
        sViewsWithIds.put(R.id.qr_code_buttons, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Two-way half of the password binding: each text change in mboundView2 is copied into the
     * view model, and the typed text goes nowhere while no view model is set.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPasswordText()
            //         is viewModel.setPasswordText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            cc.branerex.app.viewmodel.ScanQRCodeFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPasswordText(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ScanQrCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array: slots 0 to 5 hold the views
        // with binding expressions, and slots 6 to 10 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScanQrCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals, here only the view model registered as field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other code.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Each callback carries its source id, 1 for the button and 2 for mboundView5, and
        // _internalCallbackOnClick switches on that id.
        mCallback15 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit. It is part of every mask tested in
                // executeBindings (0x43, 0x45, 0x49, 0x51, 0x61) and is the only bit that installs
                // the click and text-change listeners, so the first pass needs it. Assigning
                // rather than OR-ing is enough, because 0x40 alone already forces every other
                // update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout, so any other id returns false and the
        // caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.ScanQRCodeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.branerex.app.viewmodel.ScanQRCodeFragmentViewModel ViewModel) {
        // Registering at local field 0 moves the property-change listener from any previous model
        // to this one, so later changes land in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every value mask, so a new model, or null, makes the next pass
            // reread and reapply every bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is registered, so any other id is ignored and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.ScanQRCodeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.ScanQRCodeFragmentViewModel ViewModel, int fieldId) {
        // Maps the changed property to its own dirty bit: _all 0x1, valueError 0x2, passwordText
        // 0x4, validationMessageEnabled 0x8, continueButtonEnabled 0x10, afterFirstTry 0x20.
        // Returning true asks the base class to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.valueError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.passwordText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.validationMessageEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.continueButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.afterFirstTry) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties this layout does not use return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.ScanQRCodeFragmentViewModel viewModel = mViewModel;
        // read viewModel.getContinueButtonEnabled()
        boolean viewModelContinueButtonEnabled = false;
        // read viewModel.isValidationMessageEnabled()
        boolean viewModelValidationMessageEnabled = false;
        // read viewModel.isValidationMessageEnabled() ? View.VISIBLE : View.INVISIBLE
        int viewModelValidationMessageEnabledViewVISIBLEViewINVISIBLE = 0;
        // read viewModel.getValueError()
        java.lang.String viewModelValueError = null;
        // read viewModel.getPasswordText()
        java.lang.String viewModelPasswordText = null;
        // read viewModel.isAfterFirstTry()
        boolean viewModelAfterFirstTry = false;
        // read viewModel.isAfterFirstTry() ? View.VISIBLE : View.INVISIBLE
        int viewModelAfterFirstTryViewVISIBLEViewINVISIBLE = 0;

        // 0x7f covers the six property bits plus the full-refresh bit, and with none of them set
        // no getter is called. Example: a passwordText change sets only 0x4, so only the 0x45 test
        // passes. getPasswordText is read and the EditText text is set, while the other views keep
        // their current state.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                // When the view model is null every value keeps its default. The button becomes
                // disabled, the password text is set to null and both messages become invisible.
                if (viewModel != null) {
                    // read viewModel.getValueError()
                    viewModelValueError = viewModel.getValueError();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPasswordText()
                    viewModelPasswordText = viewModel.getPasswordText();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isValidationMessageEnabled()
                    viewModelValidationMessageEnabled = viewModel.isValidationMessageEnabled();
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewModelValidationMessageEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // INVISIBLE rather than GONE keeps the message's space in the layout, so showing
                // it does not move the views around it.
                viewModelValidationMessageEnabledViewVISIBLEViewINVISIBLE = ((viewModelValidationMessageEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAfterFirstTry()
                    viewModelAfterFirstTry = viewModel.isAfterFirstTry();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelAfterFirstTry) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // mboundView5 follows the same rule: it is hidden but keeps its space until
                // afterFirstTry is true.
                viewModelAfterFirstTryViewVISIBLEViewINVISIBLE = ((viewModelAfterFirstTry) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getContinueButtonEnabled()
                    viewModelContinueButtonEnabled = viewModel.getContinueButtonEnabled();
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.button.setEnabled(viewModelContinueButtonEnabled);
        }
        // Only the full-refresh bit installs listeners, so they are set once per invalidateAll and
        // not on every property change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button.setOnClickListener(mCallback14);
            // Attaches the inverse listener so each edit of mboundView2 is written to the view
            // model; the before, on and after text hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Runs on a model swap, a valueError change or a full refresh, and passes null when no
            // view model is set.
            cc.branerex.app.viewmodel.binding.TextViewBindingAdapters.errorEnabled(this.mboundView1, viewModelValueError);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView3.setVisibility(viewModelValidationMessageEnabledViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setVisibility(viewModelAfterFirstTryViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Both click callbacks land here. sourceId 1 (the button) calls onContinueClick and sourceId 2
     * (mboundView5) calls showUserNeedToGoSettings; a click while no view model is set does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                cc.branerex.app.viewmodel.ScanQRCodeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinueClick();
                }
                break;
            }
            case 2: {
                cc.branerex.app.viewmodel.ScanQRCodeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showUserNeedToGoSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
