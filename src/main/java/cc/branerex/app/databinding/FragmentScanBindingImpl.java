/*
 * Binds the scan screen's views to a ScanFragmentViewModel and sends three button clicks back to
 * it. Setting the view model makes it the one observed field, and each property change it reports
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, calls only the view-model getters whose bits are set, and pushes the values into the views
 * and into the included error-message binding. The click listeners are attached only on a full
 * invalidation, and each click reads the current view model at the moment it fires.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.generated.callback.OnClickListener;

public class FragmentScanBindingImpl extends FragmentScanBinding implements OnClickListener.Listener {

    /**
     * Slot 3 of the 15 mapping slots (the llAlert container) holds an error_message include, and
     * that include's binding is placed in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"error_message"},
            new int[] {9},
            new int[] {R.layout.error_message});
        // These views have ids but no expressions; they map to slots 10 to 14 so the constructor
        // can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 10);
        sViewsWithIds.put(R.id.iv_refresh, 11);
        sViewsWithIds.put(R.id.til_title_message, 12);
        sViewsWithIds.put(R.id.til_subtitle_message, 13);
        sViewsWithIds.put(R.id.lv_rv_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * This is the binding for the included error_message layout; it receives the error text here
     * and runs its own pending work at the end of each pass.
     */
    @Nullable
    private final cc.branerex.app.databinding.ErrorMessageBinding mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Each click listener carries a source id: mCallback122 is id 1 for mboundView5, mCallback123
     * is id 2 for mboundView6, and mCallback124 is id 3 for mboundView8. All three route into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    // State
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into 15 slots using the include and id tables, then hands the array
     * to the private constructor.
     */
    public FragmentScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls the views out of the slot array by index; the 1 passed to super is the observed-field
     * count, and slot 0 is the view model.
     */
    private FragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Once a bound view has been captured from the slot array, the tag used to locate it is
        // cleared.
        this.llAlert.setTag(null);
        this.llButtonsBluetoothNotSupported.setTag(null);
        this.llButtonsBluetoothSupported.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cc.branerex.app.databinding.ErrorMessageBinding) bindings[9];
        // Registers the include as a child, so the base class handles it together with this
        // binding.
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.rvItems.setTag(null);
        this.tvUserAccountDescriptionMessage.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback124 = new cc.branerex.app.generated.callback.OnClickListener(this, 3);
        mCallback122 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        mCallback123 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        // Starts with the full-pass bit, so the first executeBindings reads every property and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits, including the initial -1, with 0x80 alone. Every mask in
     * executeBindings contains 0x80, so the next pass refreshes every view. The include is
     * invalidated too before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included error_message
     * binding still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.ScanFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observation moves to the new view model in slot 0 before the field is stored, and bit 0x1
     * then marks every value derived from it as stale. A null view model is allowed; the next pass
     * then sets the views from the defaults in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.ScanFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner, so anything it observes follows this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true makes the base class schedule a rebind. Slot 0 is the only observed field, so
     * any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.ScanFragmentViewModel) object, fieldId);
        }
        return false;
    }
    // maps generated property ids to the dirty bits of the bindings that depend on them
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.ScanFragmentViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it sets 0x1, the bit shared by all
        // view-model masks in executeBindings. An unknown property id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bluetoothAppSupported) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.items) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.itemsBinder) {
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
        else if (fieldId == BR.bluetoothPathEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.apPathEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model is null or a value's bit is not set:
        // false flags, null text and lists, and 0 visibilities.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupported = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessage = null;
        cc.branerex.app.viewmodel.binder.ItemBinder viewModelItemsBinder = null;
        boolean viewModelIsApPathEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupportedViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupportedViewVISIBLEViewGONE = 0;
        boolean viewModelBluetoothPathEnabled = false;
        java.lang.String tvUserAccountDescriptionMessageAndroidStringScanSubtitleMessageWithBtTvUserAccountDescriptionMessageAndroidStringScanSubtitleMessageWithoutBt = null;
        java.util.List viewModelItems = null;
        int llAlertVisibilityInt0Int8 = 0;

        cc.branerex.app.viewmodel.ScanFragmentViewModel viewModel = mViewModel;
        // Each mask below is 0x80 plus 0x1 plus the property bits it depends on: 0x8d for items
        // and itemsBinder, 0xc1 for apPathEnabled, 0xa1 for bluetoothPathEnabled, 0x83 for
        // bluetoothAppSupported, and 0x91 for errorMessage.
        if ((dirtyFlags & 0xffL) != 0) {

            // Items and binder are read together because setContent takes both, and a change to
            // either one refreshes the list.
            if ((dirtyFlags & 0x8dL) != 0) {
                if (viewModel != null) {
                    viewModelItemsBinder = viewModel.getItemsBinder();
                    viewModelItems = viewModel.getItems();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelIsApPathEnabled = viewModel.isApPathEnabled();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    viewModelBluetoothPathEnabled = viewModel.isBluetoothPathEnabled();
                }
            }
            // One flag drives three outputs. When it is true, llButtonsBluetoothSupported is
            // shown, llButtonsBluetoothNotSupported is hidden and the with-bt subtitle is chosen;
            // when it is false, including when there is no view model, the reverse applies.
            if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupported = viewModel.isBluetoothAppSupported();
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    if((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupported)) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupportedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupportedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupported) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tvUserAccountDescriptionMessageAndroidStringScanSubtitleMessageWithBtTvUserAccountDescriptionMessageAndroidStringScanSubtitleMessageWithoutBt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupported) ? (tvUserAccountDescriptionMessage.getResources().getString(R.string.scan_subtitle_message_with_bt)) : (tvUserAccountDescriptionMessage.getResources().getString(R.string.scan_subtitle_message_without_bt)));
            }
            if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessage = viewModel.getErrorMessage();
                }
                // Only a non-null empty message counts as empty. A null message gives false here,
                // so the alert row is shown.
                boolean viewModelErrorMessageEmpty = (androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessage) != (null) ? androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessage.isEmpty() : false;
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModelErrorMessageEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE. For example, the message "" gives 8 and
                // hides llAlert, while "Timeout" gives 0 and shows it.
                llAlertVisibilityInt0Int8 = viewModelErrorMessageEmpty ? 8 : 0;
            }
        }
        // Example: a change reported for errorMessage alone sets 0x10. Only 0x91 shares that bit,
        // so this block runs and the visibility, subtitle, enabled and list blocks are skipped.
        if ((dirtyFlags & 0x91L) != 0) {

            this.llAlert.setVisibility(llAlertVisibilityInt0Int8);
            this.mboundView3.setErrorMessage(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessage);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.llButtonsBluetoothNotSupported.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupportedViewGONEViewVISIBLE);
            this.llButtonsBluetoothSupported.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBluetoothAppSupportedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAccountDescriptionMessage, tvUserAccountDescriptionMessageAndroidStringScanSubtitleMessageWithBtTvUserAccountDescriptionMessageAndroidStringScanSubtitleMessageWithoutBt);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // mboundView5 (click id 1) is enabled only while bluetoothPathEnabled is true.
            this.mboundView5.setEnabled(viewModelBluetoothPathEnabled);
        }
        // Listeners are set only on a full pass, because the callback objects are fixed at
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView5.setOnClickListener(mCallback122);
            this.mboundView6.setOnClickListener(mCallback123);
            this.mboundView8.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both AP-path buttons (click ids 2 and 3) share the apPathEnabled flag.
            this.mboundView6.setEnabled(viewModelIsApPathEnabled);
            this.mboundView8.setEnabled(viewModelIsApPathEnabled);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            // RecyclerBindingAdapters.setContent gets the list and its binder together; both are
            // null when the view model is null.
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setContent(this.rvItems, viewModelItems, viewModelItemsBinder);
        }
        // Runs the include's pending bindings now, so the error text set above appears in this
        // same pass.
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.branerex.app.viewmodel.ScanFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // object, and a click with no view model does nothing. Ids 2 and 3 both call
        // onConnectToApPath, while id 1 calls onConnectToBluetoothOrOpenAPPath.
        switch(sourceId) {
            case 3: {
                // viewModel.onConnectToApPath()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConnectToApPath();
                }
                break;
            }
            case 1: {
                // viewModel.onConnectToBluetoothOrOpenAPPath()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConnectToBluetoothOrOpenAPPath();
                }
                break;
            }
            case 2: {
                // viewModel.onConnectToApPath()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConnectToApPath();
                }
                break;
            }
        }
    }
}
