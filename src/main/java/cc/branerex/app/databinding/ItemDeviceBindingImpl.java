/*
 * Binds a device list row to a RobotViewModel. The robot name's text and enabled state follow the
 * model, as do the visibility of three image views, using the model's name, isOnline,
 * hasHTTPConnection and hasIotConnection values. setViewModel observes the model as field 0. Each
 * property change reported through onFieldChange sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the binding's own lock, reads
 * only the properties those bits need, and writes only the views they touch.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Keeps the root and two image views that have binding expressions but no public field as private
 * finals; the other bound views go to the parent constructor.
 */
public class ItemDeviceBindingImpl extends ItemDeviceBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their id instead of a binding tag; linearLayout2 lands in
        // slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: slot 5 is filled through sViewsWithIds, the rest hold the
        // root and the views with binding expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, registered as field 0
        // in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings used to find each view; the root instead gets the binding's
        // own tag through setRootTag.
        this.ivConnectView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRobotName.setTag(null);
        setRootTag(root);
        // Forces a first full bind, since the invalidate-all bit is part of every view mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 0x20 alone already matches every mask tested in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever it means, counts as a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
            // false to report that the variable was not applied.
            if (BR.viewModel == variableId) {
                setViewModel((cc.branerex.app.viewmodel.RobotViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.RobotViewModel ViewModel) {
        // Registers the new model as observed field 0 before storing it, so its later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all five view masks, so replacing the model refreshes every view this
            // binding writes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.RobotViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit: _all gives 0x1 like a new model, hasHTTPConnection
     * 0x2, isOnline 0x4, name 0x8, hasIotConnection 0x10. Any other property returns false and
     * leaves the bits unchanged.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.RobotViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hasHTTPConnection) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isOnline) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.hasIotConnection) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewModel these defaults stay: the connect view and mboundView2 become GONE,
        // mboundView3 becomes VISIBLE, and the name is disabled with null text.
        java.lang.String viewModelName = null;
        cc.branerex.app.viewmodel.RobotViewModel viewModel = mViewModel;
        boolean hasHTTPConnection = false;
        boolean viewModelIsOnline = false;
        boolean hasIotConnection = false;
        int viewModelHasHTTPConnectionVisibleGoneInt = 0;
        int viewModelIsOnlineVisibleGoneInt = 0;
        boolean isOnlineWithIotConnection = false;
        int connectionIndicatorVisibility = 0;
        boolean robotNameEnabled = false;

        // 0x3f covers the six change bits. Bits from 0x40 upward are set only on this local copy
        // to record which branch a value took, and they are never stored back. Of these, only
        // 0x100, 0x800 and 0x1000 are tested again.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x27 means the model, hasHTTPConnection, isOnline or invalidate-all: changes that
            // can alter the connect view or the name's enabled state, both of which use
            // hasHTTPConnection.
            if ((dirtyFlags & 0x27L) != 0) {
                // read ViewModel.hasHTTPConnection
                if (viewModel != null) {
                    hasHTTPConnection = viewModel.getHasHTTPConnection();
                }
                if (hasHTTPConnection) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // The connect view depends only on hasHTTPConnection, so its visibility uses the
                // narrower 0x23 mask, which leaves out isOnline.
                if ((dirtyFlags & 0x23L) != 0) {
                    dirtyFlags |= hasHTTPConnection ? 0x20000L : 0x10000L;
                    // read ViewModel.hasHTTPConnection ? View.VISIBLE : View.GONE
                    viewModelHasHTTPConnectionVisibleGoneInt = ((hasHTTPConnection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x25 covers the model, isOnline and invalidate-all, the changes that affect
            // mboundView2.
            if ((dirtyFlags & 0x25L) != 0) {
                // read ViewModel.isOnline
                if (viewModel != null) {
                    viewModelIsOnline = viewModel.getIsOnline();
                }
                if (viewModelIsOnline) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // read ViewModel.isOnline ? View.VISIBLE : View.GONE
                viewModelIsOnlineVisibleGoneInt = ((viewModelIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Name is read only for the model, name or invalidate-all bit.
            if ((dirtyFlags & 0x29L) != 0) {
                // read ViewModel.name
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
            }
            // 0x37 adds hasIotConnection to 0x27: every change that can alter the combined
            // connection state shown by mboundView3.
            if ((dirtyFlags & 0x37L) != 0) {
                // read ViewModel.hasIotConnection
                if (viewModel != null) {
                    hasIotConnection = viewModel.getHasIotConnection();
                }
                if (hasIotConnection) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Bit 0x800 means hasIotConnection was true, so isOnline is needed for the AND below. It
        // may not have been read yet, for example when only hasIotConnection changed (bits 0x10,
        // which 0x25 does not match).
        if ((dirtyFlags & 0x800L) != 0) {
            // read ViewModel.isOnline
            if (viewModel != null) {
                viewModelIsOnline = viewModel.getIsOnline();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModelIsOnline) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // hasIotConnection AND isOnline; when hasIotConnection is false the result is false,
        // whatever isOnline is.
        if ((dirtyFlags & 0x37L) != 0) {
            // read ViewModel.hasIotConnection ? ViewModel.isOnline : false
            isOnlineWithIotConnection = ((hasIotConnection) ? (viewModelIsOnline) : (false));
            if (isOnlineWithIotConnection) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Bit 0x1000 means the AND was false, so hasHTTPConnection decides the connection state.
        // This block reads it when the 0x27 block did not, as after a change of only
        // hasIotConnection.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read ViewModel.hasHTTPConnection
            if (viewModel != null) {
                hasHTTPConnection = viewModel.getHasHTTPConnection();
            }
            if ((dirtyFlags & 0x27L) != 0) {
                if (hasHTTPConnection) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                dirtyFlags |= hasHTTPConnection ? 0x20000L : 0x10000L;
            }
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // read (ViewModel.hasIotConnection ? ViewModel.isOnline : false) ? true : ViewModel.hasHTTPConnection
            boolean isConnected = ((isOnlineWithIotConnection) ? (true) : (hasHTTPConnection));
            dirtyFlags |= isConnected ? 0x8000L : 0x4000L;
            connectionIndicatorVisibility = ((isConnected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x100 means hasHTTPConnection was false, so the name's enabled state falls back to
        // isOnline. This covers a change of only hasHTTPConnection (0x2), where the 0x25 block
        // skipped reading isOnline.
        if ((dirtyFlags & 0x100L) != 0) {
            // read ViewModel.isOnline
            if (viewModel != null) {
                viewModelIsOnline = viewModel.getIsOnline();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModelIsOnline) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // read ViewModel.hasHTTPConnection ? true : ViewModel.isOnline
            robotNameEnabled = ((hasHTTPConnection) ? (true) : (viewModelIsOnline));
            dirtyFlags |= robotNameEnabled ? 0x80L : 0x40L;
        }

        // Each view is written only when its mask matches, so a change of name alone (0x8) updates
        // only the text and leaves visibilities and the enabled state untouched.
        if ((dirtyFlags & 0x23L) != 0) {
            this.ivConnectView.setVisibility(viewModelHasHTTPConnectionVisibleGoneInt);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView2.setVisibility(viewModelIsOnlineVisibleGoneInt);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            this.mboundView3.setVisibility(connectionIndicatorVisibility);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            this.tvRobotName.setEnabled(robotNameEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRobotName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasHTTPConnection
        flag 2 (0x4L): viewModel.isOnline
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.hasIotConnection
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.hasHTTPConnection ? true : viewModel.isOnline
        flag 7 (0x80L): viewModel.hasHTTPConnection ? true : viewModel.isOnline
        flag 8 (0x100L): viewModel.hasHTTPConnection
        flag 9 (0x200L): viewModel.hasHTTPConnection
        flag 10 (0x400L): viewModel.hasIotConnection
        flag 11 (0x800L): viewModel.hasIotConnection
        flag 12 (0x1000L): viewModel.hasIotConnection ? viewModel.isOnline : false
        flag 13 (0x2000L): viewModel.hasIotConnection ? viewModel.isOnline : false
        flag 14 (0x4000L): (viewModel.hasIotConnection ? viewModel.isOnline : false) ? true : viewModel.hasHTTPConnection
        flag 15 (0x8000L): (viewModel.hasIotConnection ? viewModel.isOnline : false) ? true : viewModel.hasHTTPConnection
        flag 16 (0x10000L): viewModel.hasHTTPConnection ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.hasHTTPConnection ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isOnline ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isOnline ? View.VISIBLE : View.GONE
    flag mapping end*/
}
