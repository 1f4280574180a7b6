/*
 * Concrete about-screen binding that decides per view what to redraw from bits in mDirtyFlags. The
 * view model is observable slot 0: setting it sets 0x1, each property event sets that property's
 * own bit, and invalidateAll sets 0x80. executeBindings tests a separate mask for each property,
 * so one property event calls one getter and writes one view. Click listeners are installed only
 * on a full invalidate and send the button's source id to _internalCallbackOnClick, which calls
 * the matching view-model method.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

/**
 * Each text follows its own view-model property. The IoT region label and value share one
 * visibility. The four buttons call the view model through _internalCallbackOnClick.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    /**
     * Views with expressions are found by binding tags, so no id table is needed and both tables
     * are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Bound view at index 5 with no public field; it gets the same visibility as tvIotRegion and
     * no text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: indexes 0 to 10, with the root ScrollView at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes do not follow field order. For example, btLicences is 10 and btPrivacyPolicy is
        // 9, and tvSsid is 3, tvIpAddress 4 and tvIotRegion 6.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that marked these views for mapBindings are cleared after mapping.
        this.btFaq.setTag(null);
        this.btGuide.setTag(null);
        this.btLicences.setTag(null);
        this.btPrivacyPolicy.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvFirmware.setTag(null);
        this.tvIotRegion.setTag(null);
        this.tvIpAddress.setTag(null);
        this.tvSsid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // FAQ, 2 for guide, 3 for privacy policy and 4 for licences, matching the buttons each
        // listener is set on below.
        mCallback6 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        mCallback20 = new cc.branerex.app.generated.callback.OnClickListener(this, 3);
        mCallback21 = new cc.branerex.app.generated.callback.OnClickListener(this, 4);
        // This call comes after the listeners are created, because the first binding pass installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone passes every mask in executeBindings (0x83, 0x85, 0x89, 0x91, 0xa1
                // and 0xc1 all contain it), so the first pass reads every property and sets the
                // listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.AboutFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.AboutFragmentViewModel ViewModel) {
        // Moves the property listener from the old view model to the new one in slot 0; a null
        // value only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass, so changes made close together are merged into one
        // executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.AboutFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.AboutFragmentViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1, which re-reads all six properties but does not reinstall listeners,
        // because 0x80 stays clear.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // appVersion
        else if (fieldId == BR.appVersion) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // currentFirmware
        else if (fieldId == BR.currentFirmware) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // ssid
        else if (fieldId == BR.ssid) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // ipAddress
        else if (fieldId == BR.ipAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // iotRegionVisible
        else if (fieldId == BR.iotRegionVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // iotRegion
        else if (fieldId == BR.iotRegion) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Events for properties the layout does not use return false and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock keeps bits that are set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppVersion = null;
        java.lang.String viewModelCurrentFirmware = null;
        java.lang.String viewModelSsid = null;
        java.lang.String viewModelIpAddress = null;
        boolean viewModelIotRegionVisible = false;
        java.lang.String viewModelIotRegion = null;
        int viewModelIotRegionVisibleViewVISIBLEViewGONE = 0;
        cc.branerex.app.viewmodel.AboutFragmentViewModel viewModel = mViewModel;

        // For example, an ssid event sets 0x8: 0x8 & 0x89 is nonzero, but 0x8 & 0x83 and the other
        // masks are zero, so only getSsid runs and only tvSsid is written.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is the property's own bit plus 0x1 for a new view model and 0x80 for
            // invalidate; here 0x83 covers appVersion.
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                }
            }

            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentFirmware
                    viewModelCurrentFirmware = viewModel.getCurrentFirmware();
                }
            }

            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ssid
                    viewModelSsid = viewModel.getSsid();
                }
            }

            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ipAddress
                    viewModelIpAddress = viewModel.getIpAddress();
                }
            }

            // The visibility is computed even with a null view model; the flag then stays false,
            // so both IoT views become GONE.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iotRegionVisible
                    viewModelIotRegionVisible = viewModel.isIotRegionVisible();
                }
                // read viewModel.iotRegionVisible ? View.VISIBLE : View.GONE
                viewModelIotRegionVisibleViewVISIBLEViewGONE = viewModelIotRegionVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iotRegion
                    viewModelIotRegion = viewModel.getIotRegion();
                }
            }
        }
        // Listeners depend on no data, so a new view model leaves them in place; they read
        // mViewModel when a click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btFaq.setOnClickListener(mCallback5);
            this.btGuide.setOnClickListener(mCallback6);
            this.btPrivacyPolicy.setOnClickListener(mCallback20);
            this.btLicences.setOnClickListener(mCallback21);
        }
        // With a null view model each text is written as null, which empties the view.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, viewModelAppVersion);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirmware, viewModelCurrentFirmware);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSsid, viewModelSsid);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIpAddress, viewModelIpAddress);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Both views always get the same value in the same pass.
            this.mboundView5.setVisibility(viewModelIotRegionVisibleViewVISIBLEViewGONE);
            this.tvIotRegion.setVisibility(viewModelIotRegionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIotRegion, viewModelIotRegion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mViewModel at click time sends the click to the current view model; with none
        // set, the click does nothing.
        cc.branerex.app.viewmodel.AboutFragmentViewModel viewModel = mViewModel;

        // Cases match the source ids given to the four listeners in the constructor.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onFAQClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onGuideClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onLicencesClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.appVersion
        flag 2 (0x4L): viewModel.currentFirmware
        flag 3 (0x8L): viewModel.ssid
        flag 4 (0x10L): viewModel.ipAddress
        flag 5 (0x20L): viewModel.iotRegionVisible
        flag 6 (0x40L): viewModel.iotRegion
        flag 7 (0x80L): null
    flag mapping end*/
}
