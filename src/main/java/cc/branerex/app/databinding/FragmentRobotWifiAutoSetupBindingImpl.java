/*
 * Binds the auto Wi-Fi setup screen to a RobotAutoWifiSetupFragmentViewModel in both directions.
 * When a model property changes, onFieldChange sets a bit in mDirtyFlags and a rebind is
 * requested. executeBindings later takes a snapshot of those bits, calls only the getters that
 * match, and pushes the values into the views. Edits to the SSID and password text go back to the
 * model through the two inverse listeners. Clicks on two views reach view-model methods through
 * _internalCallbackOnClick. mDirtyFlags is shared between threads and every method reads or writes
 * it inside synchronized(this).
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.generated.callback.OnClickListener;
import cc.branerex.app.viewmodel.RobotAutoWifiSetupFragmentViewModel;

public class FragmentRobotWifiAutoSetupBindingImpl extends FragmentRobotWifiAutoSetupBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to binding slots 8, 9 and 10, which the constructor hands to the
        // superclass together with slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wifi_icon, 8);
        sViewsWithIds.put(R.id.tv_user_account_description_message, 9);
        sViewsWithIds.put(R.id.ll_auto_selected_ssid_and_password, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback42;
    /**
     * Both click listeners are created once in the constructor and attached to the views in the
     * first full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the shown SSID back into viewModel.preSelectedSsid
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            RobotAutoWifiSetupFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPreSelectedSsid(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered password back into viewModel.wifiPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            RobotAutoWifiSetupFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setWifiPassword(callbackArg_0);
            }
        }
    };

    /**
     * Public entry point: it maps the inflated hierarchy into a binding array and then hands the
     * array to the private constructor.
     */
    public FragmentRobotWifiAutoSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the binding array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRobotWifiAutoSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model, as registered in
        // setViewModel and matched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The views in slots 0 and 2–7 are kept privately, and each tag is cleared once its view
        // has been captured.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.uiElementsWrapper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the listeners and reads every property.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which is enough because 0x100 is part of every mask that
     * executeBindings tests; the next pass therefore refreshes all views and reattaches all
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is still set, including the 0x100 bit set by
     * invalidateAll.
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
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.RobotAutoWifiSetupFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) observes the new model in slot 0, so its property changes arrive in
     * onFieldChange; bit 0x1 is included in every refresh mask, so a new model, or null, redraws
     * every model-driven view.
     */
    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.RobotAutoWifiSetupFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed slot, so every other localFieldId returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.RobotAutoWifiSetupFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.RobotAutoWifiSetupFragmentViewModel ViewModel, int fieldId) {
        // each changed property id marks the dirty bit read in executeBindings
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.preSelectedSsid) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.setPasswordError) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.wifiPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.passwordTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.autoConnectErrorMsgShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.joinNetworkEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the bits and clears them under the lock, so a change that arrives while binding is
     * running marks a fresh pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used whenever the view model is null: no text, error disabled, join
        // button disabled, error message invisible and the wrapper visible.
        boolean joinNetworkEnabled = false;
        java.lang.String viewModelWifiPassword = null;
        java.lang.String viewModelPreSelectedSsid = null;
        int uiElementsWrapperVisibility = 0;
        boolean viewModelLoading = false;
        cc.branerex.app.viewmodel.RobotAutoWifiSetupFragmentViewModel viewModel = mViewModel;
        int autoConnectErrorMsgShownVisibility = 0;
        boolean viewModelAutoConnectErrorMsgShown = false;
        boolean viewModelSetPasswordError = false;
        android.text.TextWatcher viewModelPasswordTextWatcher = null;

        // 0x1ff covers the nine source bits 0x1 to 0x100; the higher bits are only added to the
        // local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask combines a property bit with 0x1 and 0x100. For example, 0x109 fires for a
            // setPasswordError change (0x8), a new model (0x1) or a full rebind (0x100), but not
            // for a loading change alone (0x2).
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.setPasswordError
                        viewModelSetPasswordError = viewModel.isSetPasswordError();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.wifiPassword
                        viewModelWifiPassword = viewModel.getWifiPassword();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getPasswordTextWatcher()
                        viewModelPasswordTextWatcher = viewModel.getPasswordTextWatcher();
                    }
            }
            // The error message is toggled between VISIBLE and INVISIBLE, so it keeps its layout
            // space while hidden.
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.autoConnectErrorMsgShown
                        viewModelAutoConnectErrorMsgShown = viewModel.isAutoConnectErrorMsgShown();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelAutoConnectErrorMsgShown) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read autoConnectErrorMsgShown ? View.VISIBLE : View.INVISIBLE
                    autoConnectErrorMsgShownVisibility = ((viewModelAutoConnectErrorMsgShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.joinNetworkEnabled
                        joinNetworkEnabled = viewModel.isJoinNetworkEnabled();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.preSelectedSsid
                        viewModelPreSelectedSsid = viewModel.getPreSelectedSsid();
                    }
            }
            // Loading uses GONE instead: when isLoading() is true the wrapper drops out of the
            // layout, and when it is false it shows again.
            if (((dirtyFlags & 0x103L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read loading ? View.GONE : View.VISIBLE
                    uiElementsWrapperVisibility = ((viewModelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPreSelectedSsid);
        }
        // Runs only on a full rebind, so swapping the view model leaves these listeners attached;
        // they reach the model through mViewModel at event time.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback41);
            this.mboundView7.setOnClickListener(mCallback42);
        }
        // setPasswordError turns the TextInputLayout's error state on or off.
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView3.setErrorEnabled(viewModelSetPasswordError);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWifiPassword);
        }
        // The password field gets a second watcher taken from the view model, in addition to the
        // inverse text listener attached above.
        if ((dirtyFlags & 0x121L) != 0) {

            cc.branerex.app.viewmodel.binding.EditTextBindingAdapters.setTextWatcher(this.mboundView4, viewModelPasswordTextWatcher);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView6.setVisibility(autoConnectErrorMsgShownVisibility);
        }
        // The join button is enabled only when the model reports joinNetworkEnabled; a null model
        // leaves it disabled.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView7.setEnabled(joinNetworkEnabled);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.uiElementsWrapper.setVisibility(uiElementsWrapperVisibility);
        }
    }


    /**
     * Source 1 comes from the view in slot 5 and calls onSelectDifferentWifiClicked; source 2
     * comes from the button in slot 7 and calls onJoinNetworkClick. Both are skipped when no view
     * model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cc.branerex.app.viewmodel.RobotAutoWifiSetupFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectDifferentWifiClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cc.branerex.app.viewmodel.RobotAutoWifiSetupFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.onJoinNetworkClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
