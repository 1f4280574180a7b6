/*
 * Keeps the IoT pairing screen in step with an IotPairingFragmentViewModel. Property changes on
 * the view model and on the included error-message binding set bits in mDirtyFlags, and
 * executeBindings later reads only the flagged properties and pushes them into the views. The
 * password EditText is two-way: viewModel.password is written into it, and an inverse listener
 * writes user edits back through setPassword. The pair and pair-later buttons share one click
 * callback, which routes to the view model by source id. Until setViewModel supplies a model,
 * every read binds as false or null.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Implements the callback listener interface so that one method, _internalCallbackOnClick, serves
 * both button click listeners created in the constructor.
 */
public class FragmentIotPairingBindingImpl extends FragmentIotPairingBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 1, the ConstraintLayout in bindings[1], holds an include of
        // R.layout.error_message whose binding lands at index 11 of the 13-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"error_message"},
            new int[] {11},
            new int[] {R.layout.error_message});
        // text_title gets slot 12 only through its id, so it is found by id rather than by a
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The password field at bindings[7] is the target of viewModel.password and also the source
     * that the inverse listener reads back from.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback86;
    /**
     * Click listener for the pair button with source id 1; mCallback86 is the pair-later listener
     * with id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback85;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the password field once it is attached in a full pass,
        // copying the current text into the model; it does nothing while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String viewModelPassword = TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.branerex.app.viewmodel.IotPairingFragmentViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so the null check and the setPassword call see
            // the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((String) (viewModelPassword)));
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 is the included error-message binding, 0x2 the whole view
     * model, 0x4 to 0x100 one model property each, and 0x200 a full rebind. It starts as all ones,
     * but the constructor's invalidateAll replaces it with 0x200 before any pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array from binding tags, the id
     * table and the include table; the private constructor then unpacks that array.
     */
    public FragmentIotPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentIotPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives registration id 0 to the included error-message binding
        // and id 1 to the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (cc.branerex.app.databinding.ErrorMessageBinding) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[5]
            );
        // The binding tags that mapBindings used are cleared here, so these views carry no
        // leftover tags once setRootTag marks the root.
        this.buttonPairLater.setTag(null);
        this.buttonPairRobot.setTag(null);
        this.guideline8.setTag(null);
        this.imageIotCloud.setTag(null);
        this.imageIotQr.setTag(null);
        this.inputRobotPassword.setTag(null);
        this.llParent.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.tilTitleMessage.setTag(null);
        this.zxingBarcodeScanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        mCallback85 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Ends construction by scheduling a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any partial bits are replaced by 0x200.
                // Every view-model mask in executeBindings contains 0x200, so the next pass
                // rebinds everything and also attaches the click and text listeners.
                mDirtyFlags = 0x200L;
        }
        // The included error-message binding is invalidated as well, because its bindings run from
        // this binding's pass through executeBindingsOn.
        constraintLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for bindings to
        // settle sees it.
        if (constraintLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves state unchanged,
        // while an object of the wrong type fails the cast.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.IotPairingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.IotPairingFragmentViewModel ViewModel) {
        // Moves the change listener from the previous model to this one under id 1, so later
        // property notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every view-model mask, so a new model re-reads all seven properties on the
            // next pass; the listeners, though, are attached only when 0x200 is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings for later instead of running it now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        constraintLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included error-message binding and id 1 the view model; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintLayout((cc.branerex.app.databinding.ErrorMessageBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.branerex.app.viewmodel.IotPairingFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintLayout(cc.branerex.app.databinding.ErrorMessageBinding ConstraintLayout, int fieldId) {
        // Only a whole-object change of the included binding sets 0x1. Because 0x1 is in no
        // view-model mask, it just causes a pass, in which executeBindingsOn runs the included
        // binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.IotPairingFragmentViewModel ViewModel, int fieldId) {
        // Each property maps to one bit. For example, a passwordEditTextVisible change sets 0x4,
        // which matches only mask 0x206 and so updates the guideline and four visibilities.
        // Unknown property ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // passwordEditTextVisible
        else if (fieldId == BR.passwordEditTextVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // infoText
        else if (fieldId == BR.infoText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // password
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // passwordTextWatcher
        else if (fieldId == BR.passwordTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // errorMessage
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // pairRobotEnabled
        else if (fieldId == BR.pairRobotEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // autoPairingIoT
        else if (fieldId == BR.autoPairingIoT) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears mDirtyFlags under the lock, so changes that arrive during the pass
        // set fresh bits for a later pass instead of being lost. Each mask below is 0x200 (full)
        // plus 0x2 (whole model) plus one property bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher viewModelPasswordTextWatcher = null;
        int viewModelAutoPairingIoTViewInvisibleViewVisible = 0;
        java.lang.String viewModelPassword = null;
        boolean viewModelAutoPairingIoT = false;
        int viewModelPasswordEditTextVisibleViewGoneViewVisible = 0;
        java.lang.String viewModelInfoText = null;
        float viewModelPasswordEditTextVisibleCompatQualifiedFloat = 0f;
        boolean viewModelPasswordEditTextVisible = false;
        int viewModelPasswordEditTextVisibleViewVisibleViewGone = 0;
        boolean viewModelPairRobotEnabled = false;
        cc.branerex.app.viewmodel.IotPairingFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessage = null;

        // 0x3fe covers bits 0x2 through 0x200. A pass with only 0x1 set skips every model read and
        // just runs the included binding at the end.
        if ((dirtyFlags & 0x3feL) != 0) {


            // Worked case: when visible is true, the cloud image is GONE, the QR image, password
            // input and scanner are VISIBLE, and the guideline uses iot_pairing_qr_icon_size. When
            // false, each visibility is reversed and the guideline uses iot_pairing_icon_size.
            if ((dirtyFlags & 0x206L) != 0) {


                    // read viewModel.passwordEditTextVisible
                    viewModelPasswordEditTextVisible = false;
                // With no model the flag stays false, so the password input, QR image and scanner
                // end up GONE.
                if (viewModel != null) {
                    // read viewModel.passwordEditTextVisible
                    viewModelPasswordEditTextVisible = viewModel.isPasswordEditTextVisible();
                }
                if ((dirtyFlags & 0x206L) != 0) {
                    if(viewModelPasswordEditTextVisible) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.passwordEditTextVisible ? View.GONE : View.VISIBLE
                    viewModelPasswordEditTextVisibleViewGoneViewVisible = ((viewModelPasswordEditTextVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.passwordEditTextVisible ? View.VISIBLE : View.GONE
                viewModelPasswordEditTextVisibleViewVisibleViewGone = ((viewModelPasswordEditTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.passwordEditTextVisible ? @dimen/iot_pairing_qr_icon_size : @dimen/iot_pairing_icon_size
                viewModelPasswordEditTextVisibleCompatQualifiedFloat = ((viewModelPasswordEditTextVisible) ? (guideline8.getResources().getDimension(R.dimen.iot_pairing_qr_icon_size)) : (guideline8.getResources().getDimension(R.dimen.iot_pairing_icon_size)));
            }

                // read viewModel.autoPairingIoT
                viewModelAutoPairingIoT = false;

            // When autoPairingIoT is true the pair button becomes INVISIBLE rather than GONE, so
            // it keeps its space in the layout.
            if ((dirtyFlags & 0x302L) != 0) {



                if (viewModel != null) {
                    // read viewModel.autoPairingIoT
                    viewModelAutoPairingIoT = viewModel.isAutoPairingIoT();
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if(viewModelAutoPairingIoT) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.autoPairingIoT ? View.INVISIBLE : View.VISIBLE
                    viewModelAutoPairingIoTViewInvisibleViewVisible = ((viewModelAutoPairingIoT) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

                // read viewModel.pairRobotEnabled
                viewModelPairRobotEnabled = false;

            // Without a model pairRobotEnabled stays false, which leaves the pair button disabled.
            if ((dirtyFlags & 0x282L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pairRobotEnabled
                    viewModelPairRobotEnabled = viewModel.isPairRobotEnabled();
                }
            }

                // read viewModel.passwordTextWatcher
                viewModelPasswordTextWatcher = null;

            // The watcher read here is handed to the password field by EditTextBindingAdapters
            // further down.
            if ((dirtyFlags & 0x222L) != 0) {



                if (viewModel != null) {
                    // read viewModel.passwordTextWatcher
                    viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
                }
            }

                // read viewModel.errorMessage
                viewModelErrorMessage = null;

            if ((dirtyFlags & 0x242L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
            }

                // read viewModel.password
                viewModelPassword = null;

            // This is the model-to-view half of the two-way password binding; the inverse listener
            // carries edits the other way.
            if ((dirtyFlags & 0x212L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }

                // read viewModel.infoText
                viewModelInfoText = null;

            if ((dirtyFlags & 0x20aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.infoText
                    viewModelInfoText = viewModel.getInfoText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // The click listeners and the inverse text listener are attached only when 0x200 is
            // set, not on each property change.
            this.buttonPairLater.setOnClickListener(mCallback86);
            this.buttonPairRobot.setOnClickListener(mCallback85);
            // With null before and on callbacks, the inverse listener is the only callback passed,
            // and it is notified on text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.buttonPairRobot.setEnabled(viewModelPairRobotEnabled);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.buttonPairRobot.setVisibility(viewModelAutoPairingIoTViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // constraintLayout is the included error-message binding, so the message goes to that
            // binding's own setter.
            this.constraintLayout.setErrorMessage(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // The guideline offset uses the dimension chosen from passwordEditTextVisible above.
            cc.branerex.app.viewmodel.binding.GuidelineBindingAdapters.setConstraintGuideBegin(this.guideline8, viewModelPasswordEditTextVisibleCompatQualifiedFloat);
            this.imageIotCloud.setVisibility(viewModelPasswordEditTextVisibleViewGoneViewVisible);
            this.imageIotQr.setVisibility(viewModelPasswordEditTextVisibleViewVisibleViewGone);
            this.inputRobotPassword.setVisibility(viewModelPasswordEditTextVisibleViewVisibleViewGone);
            this.zxingBarcodeScanner.setVisibility(viewModelPasswordEditTextVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPassword);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            cc.branerex.app.viewmodel.binding.EditTextBindingAdapters.setTextWatcher(this.mboundView7, viewModelPasswordTextWatcher);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tilTitleMessage, viewModelInfoText);
        }
        // Runs the included layout's pending bindings at the end of every pass, which is how a
        // change flagged by 0x1 gets applied.
        executeBindingsOn(constraintLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        cc.branerex.app.viewmodel.IotPairingFragmentViewModel viewModel1 = mViewModel;

        // mViewModel was read once into viewModel1 above, so the null check and the call see the
        // same model. A click with no model does nothing, and an unknown source id is ignored.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.onPairRobotLater();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onPairRobot();
                }
                break;
            }
        }
    }
}
