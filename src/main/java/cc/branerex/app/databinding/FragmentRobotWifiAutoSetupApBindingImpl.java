/*
 * Binds a Wi-Fi access-point setup screen to a RobotAutoWifiSetupAPFragmentViewModel. It shows the
 * preselected SSID and the password, toggles the password error, the error message visibility and
 * the join button, and sends text edits and two clicks back to the view model. Property changes on
 * the view model set bits in mDirtyFlags through onFieldChange, and requestRebind later runs
 * executeBindings, which snapshots and clears those bits and pushes only the values whose mask
 * matches. Bit 0x80 marks a full rebind and is the only trigger for attaching listeners, so the
 * constructor's invalidateAll must come before the first pass. Every read and write of mDirtyFlags
 * happens while synchronized on this instance.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Acts as its own click dispatcher: the two OnClickListener wrappers built in the constructor
 * carry source ids 1 and 2 and call back into _internalCallbackOnClick.
 */
public class FragmentRobotWifiAutoSetupApBindingImpl extends FragmentRobotWifiAutoSetupApBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; their slots 7 to 10 in the mapped
        // bindings array are passed straight to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wifi_icon, 7);
        sViewsWithIds.put(R.id.tv_user_account_description_message, 8);
        sViewsWithIds.put(R.id.ui_elements_wrapper, 9);
        sViewsWithIds.put(R.id.ll_auto_selected_ssid_and_password, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView preSelectedSsidView;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    private final android.widget.EditText passwordEditText;
    @NonNull
    private final android.widget.TextView selectDifferentWifiView;
    @NonNull
    private final android.widget.TextView autoConnectErrorView;
    @NonNull
    private final android.widget.Button joinNetworkButton;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener selectDifferentWifiClickListener;
    @Nullable
    private final android.view.View.OnClickListener joinNetworkClickListener;
    // Two way Flow
    // externalSetValue -> viewmodel
    private androidx.databinding.InverseBindingListener preSelectedSsidChangedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when preSelectedSsidView's text changes and copies the new text into the view
        // model's preSelectedSsid. If no view model is set yet, the edit is dropped. mViewModel is
        // read into a local once, so a concurrent setViewModel cannot swap it between the null
        // check and the call.
        @Override
        public void onChange() {
            // Inverse of viewModel.preSelectedSsid
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(preSelectedSsidView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPreSelectedSsid(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the password field: edits are written to the view model's wifiPassword, or
     * dropped while the view model is null.
     */
    private androidx.databinding.InverseBindingListener passwordChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wifiPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setWifiPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root's hierarchy into an 11-slot array: slots 0 to 6 hold the bound
     * views and slots 7 to 10 the id-only views listed in sViewsWithIds.
     */
    public FragmentRobotWifiAutoSetupApBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRobotWifiAutoSetupApBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its single slot 0 is the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // The captured views have their tags cleared once they are held in fields, since lookup is
        // done from here on through these references.
        this.scrollView.setTag(null);
        this.preSelectedSsidView = (android.widget.TextView) bindings[1];
        this.preSelectedSsidView.setTag(null);
        this.passwordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.passwordLayout.setTag(null);
        this.passwordEditText = (android.widget.EditText) bindings[3];
        this.passwordEditText.setTag(null);
        this.selectDifferentWifiView = (android.widget.TextView) bindings[4];
        this.selectDifferentWifiView.setTag(null);
        this.autoConnectErrorView = (android.widget.TextView) bindings[5];
        this.autoConnectErrorView.setTag(null);
        this.joinNetworkButton = (android.widget.Button) bindings[6];
        this.joinNetworkButton.setTag(null);
        setRootTag(root);
        // listeners
        this.selectDifferentWifiClickListener = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        this.joinNetworkClickListener = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings pushes every value and attaches
        // all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 is part of every mask in executeBindings, so this
                // one bit forces every property to be re-read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set by a setter or property change that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel so the caller knows the variable was
        // not accepted. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel ViewModel) {
        // Registers an observer on the new view model in local field slot 0, so its property
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask, so a new view model re-reads all properties. With null, the
            // views get the defaults: null texts, error disabled, message INVISIBLE and button
            // disabled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel ViewModel, int fieldId) {
        // BR._all means the whole object changed, and setting bit 0 re-reads everything. Each
        // known field sets its own bit and returns true so a rebind gets scheduled. Unknown field
        // ids fall through to false and trigger nothing.
        if (fieldId == cc.branerex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // preSelectedSsid
        if (fieldId == BR.preSelectedSsid) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // setPasswordError
        else if (fieldId == BR.setPasswordError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // wifiPassword
        else if (fieldId == BR.wifiPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // passwordTextWatcher
        else if (fieldId == BR.passwordTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // autoConnectErrorMsgShown
        else if (fieldId == BR.autoConnectErrorMsgShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // joinNetworkEnabled
        else if (fieldId == BR.joinNetworkEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive while the views are being updated
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.setPasswordError
        boolean viewModelSetPasswordError = false;
        // viewModel.passwordTextWatcher
        android.text.TextWatcher viewModelPasswordTextWatcher = null;
        // viewModel.autoConnectErrorMsgShown ? View.VISIBLE : View.INVISIBLE
        int viewModelAutoConnectErrorMsgShownViewVISIBLEViewINVISIBLE = 0;
        // viewModel.wifiPassword
        java.lang.String viewModelWifiPassword = null;
        // viewModel.autoConnectErrorMsgShown
        boolean viewModelAutoConnectErrorMsgShown = false;
        // viewModel.preSelectedSsid
        java.lang.String viewModelPreSelectedSsid = null;
        // viewModel.joinNetworkEnabled
        boolean viewModelJoinNetworkEnabled = false;
        // viewModel
        cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel viewModel = mViewModel;

        // Each mask combines the full-rebind bit 0x80, the view-model bit 0x1 and one property
        // bit. For example, 0x85 = 0x80 | 0x4 | 0x1, so setPasswordError is re-read on a full
        // rebind, on a new view model, or on its own change notification.
        if ((dirtyFlags & 0x85L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSetPasswordError = viewModel.isSetPasswordError();
            }
        }
        // 0x91 = 0x80 | 0x10 | 0x1 selects passwordTextWatcher, which stays null when there is no
        // view model.
        if ((dirtyFlags & 0x91L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
            }
        }
        // The visibility comes out as VISIBLE when autoConnectErrorMsgShown is true. When it is
        // false or the view model is null, it is INVISIBLE, so the hidden message still keeps its
        // layout space.
        if ((dirtyFlags & 0xa1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.autoConnectErrorMsgShown
                    viewModelAutoConnectErrorMsgShown = viewModel.isAutoConnectErrorMsgShown();
                }
            if((dirtyFlags & 0xa1L) != 0) {
                if(viewModelAutoConnectErrorMsgShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.autoConnectErrorMsgShown ? View.VISIBLE : View.INVISIBLE
                viewModelAutoConnectErrorMsgShownViewVISIBLEViewINVISIBLE = ((viewModelAutoConnectErrorMsgShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xc1 = 0x80 | 0x40 | 0x1 selects joinNetworkEnabled. Without a view model it stays false
        // and the button is disabled.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.joinNetworkEnabled
                    viewModelJoinNetworkEnabled = viewModel.isJoinNetworkEnabled();
                }
        }
        // 0x89 selects wifiPassword and 0x83 below selects preSelectedSsid, each also on a full
        // rebind or a view-model change.
        if ((dirtyFlags & 0x89L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wifiPassword
                    viewModelWifiPassword = viewModel.getWifiPassword();
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {



                if (viewModel != null) {
                    // read viewModel.preSelectedSsid
                    viewModelPreSelectedSsid = viewModel.getPreSelectedSsid();
                }
        }
        // the text is set before the text watchers are attached
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preSelectedSsidView, viewModelPreSelectedSsid);
        }
        // Runs only on a full rebind. The two inverse listeners and the two click listeners are
        // attached once and stay in place, since later passes touch only the bit-specific blocks.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.preSelectedSsidView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, preSelectedSsidChangedListener);
            // passwordEditText also receives the view model's passwordTextWatcher further down,
            // through a separate adapter, in addition to this inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangedListener);
            this.selectDifferentWifiView.setOnClickListener(selectDifferentWifiClickListener);
            this.joinNetworkButton.setOnClickListener(joinNetworkClickListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Follows setPasswordError, so the TextInputLayout's error state is off whenever the
            // view model is null.
            this.passwordLayout.setErrorEnabled(viewModelSetPasswordError);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelWifiPassword);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Re-runs whenever the view model or its passwordTextWatcher changes, passing null
            // when no view model is set.
            cc.branerex.app.viewmodel.binding.EditTextBindingAdapters.setTextWatcher(this.passwordEditText, viewModelPasswordTextWatcher);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.autoConnectErrorView.setVisibility(viewModelAutoConnectErrorMsgShownViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.joinNetworkButton.setEnabled(viewModelJoinNetworkEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 match the wrappers built in the constructor. mViewModel is read at click
        // time, so a click with no view model set does nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectDifferentWifiClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onJoinNetworkClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.preSelectedSsid
        flag 2 (0x4L): viewModel.setPasswordError
        flag 3 (0x8L): viewModel.wifiPassword
        flag 4 (0x10L): viewModel.passwordTextWatcher
        flag 5 (0x20L): viewModel.autoConnectErrorMsgShown
        flag 6 (0x40L): viewModel.joinNetworkEnabled
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.autoConnectErrorMsgShown ? View.VISIBLE : View.INVISIBLE (false branch)
        flag 9 (0x200L): viewModel.autoConnectErrorMsgShown ? View.VISIBLE : View.INVISIBLE (true branch)
    flag mapping end*/
}
