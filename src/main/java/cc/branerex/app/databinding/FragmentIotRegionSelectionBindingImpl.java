/*
 * Binds an IoTRegionSelectionFragmentViewModel to the region list. The model's items, itemsBinder
 * and onItemClickHandler properties set bits in mDirtyFlags, and executeBindings hands them to
 * RecyclerBindingAdapters for rvItems. setViewModel registers for the model's change
 * notifications. Each model change or invalidateAll schedules a pass that reads only the flagged
 * properties, while the header icon is found by id and never bound.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.viewmodel.binder.ItemBinder;

import java.util.List;

public class FragmentIotRegionSelectionBindingImpl extends FragmentIotRegionSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes. iv_header_bluetooth_icon is found by id at slot 2 of the 3-slot
        // array, beside the root at 0 and the tagged RecyclerView at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_bluetooth_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 is the whole model, 0x2 items, 0x4 itemsBinder, 0x8 onItemClickHandler and 0x10 a
     * full rebind. The constructor's invalidateAll replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentIotRegionSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIotRegionSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field gives id 0 to the view model, which setViewModel and onFieldChange
        // both use.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 matches both masks in executeBindings, so the next pass
                // re-applies handler and content.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.IoTRegionSelectionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.IoTRegionSelectionFragmentViewModel ViewModel) {
        // Moves the change listener to the new model under id 0. The 0x1 bit set next matches both
        // masks, so items, binder and handler are all re-read.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.IoTRegionSelectionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.IoTRegionSelectionFragmentViewModel ViewModel, int fieldId) {
        // Unknown property ids fall through to false and schedule no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // items or itemsBinder
        else if (fieldId == BR.items) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // items or itemsBinder
        else if (fieldId == BR.itemsBinder) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // onItemClickHandler
        else if (fieldId == BR.onItemClickHandler) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during the pass are kept
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.IoTRegionSelectionFragmentViewModel viewModel = mViewModel;
        List viewModelItems = null;
        ItemBinder viewModelItemsBinder = null;
        cc.branerex.app.viewmodel.handler.ClickHandler viewModelOnItemClickHandler = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x17 ties items and itemsBinder together. A change to either one, for example
            // itemsBinder setting 0x4, re-reads both and calls setContent with both, leaving the
            // handler alone.
            if ((dirtyFlags & 0x17L) != 0) {

                    // read viewModel.itemsBinder
                    viewModelItemsBinder = null;
                    // read viewModel.items
                    viewModelItems = null;

                if (viewModel != null) {
                    // read viewModel.itemsBinder
                    viewModelItemsBinder = viewModel.getItemsBinder();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            }
            // Mask 0x19 covers the click handler with only the model and full-rebind bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.onItemClickHandler
                    viewModelOnItemClickHandler = null;

                if (viewModel != null) {
                    // read viewModel.onItemClickHandler
                    viewModelOnItemClickHandler = viewModel.getOnItemClickHandler();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // When both masks match, the handler is set before the content. With no model, both
            // adapters receive null.
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setHandler(this.rvItems, viewModelOnItemClickHandler);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setContent(this.rvItems, viewModelItems, viewModelItemsBinder);
        }
    }
}
