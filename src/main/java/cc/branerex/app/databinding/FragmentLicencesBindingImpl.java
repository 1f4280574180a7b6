/*
 * Binds the licences layout, a LinearLayout root holding one RecyclerView, to a
 * LicencesFragmentViewModel. setViewModel and the view model's property callbacks each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, then pushes only the affected values to the RecyclerView through
 * RecyclerBindingAdapters. The bits are 0x1 for a replaced view model or a change to all of its
 * properties, 0x2 for the click handler, 0x4 for items, 0x8 for the items binder and 0x10 for full
 * invalidation.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.viewmodel.ExpandableItemViewModel;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters;
import cc.branerex.app.viewmodel.handler.ClickHandler;

import java.util.List;

public class FragmentLicencesBindingImpl extends FragmentLicencesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLicencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: slot 0 is the root LinearLayout and slot 1 is the
        // RecyclerView, which is handed to the superclass as rvItems.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLicencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 holds the view model, as registered in
        // setViewModel and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        setRootTag(root);
        // Starting with only the 0x10 bit makes the first executeBindings pass push every value,
        // because 0x10 falls inside each mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits, which is harmless because
                // 0x10 alone already selects every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.LicencesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.LicencesFragmentViewModel ViewModel) {
        // Points observed slot 0 at the new view model, so its property changes reach
        // onFieldChange.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.LicencesFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.LicencesFragmentViewModel ViewModel, int fieldId) {
        // BR._all sets the same bit as replacing the view model, and both masks in executeBindings
        // contain 0x1. Returning true asks for a rebind, while unknown property ids return false
        // and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // onItemClickHandler
        else if (fieldId == BR.onItemClickHandler) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // itemsBinder
        else if (fieldId == BR.items) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // items
        else if (fieldId == BR.itemsBinder) {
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
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelItems = null;
        ItemBinder viewModelItemsBinder = null;
        ClickHandler<ExpandableItemViewModel> viewModelOnItemClickHandler = null;
        cc.branerex.app.viewmodel.LicencesFragmentViewModel viewModel = mViewModel;

        // Example: only the click handler changed (0x2). 0x2 & 0x1d is 0, so items are not read
        // and setContent is skipped. 0x2 & 0x13 is 0x2, so the handler is read and setHandler
        // runs. A null view model leaves the locals null, and the adapters then receive nulls.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemsBinder
                    viewModelItemsBinder = viewModel.getItemsBinder();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClickHandler
                    viewModelOnItemClickHandler = viewModel.getOnItemClickHandler();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Runs whenever the handler, the whole view model or a full invalidation is flagged,
            // even when the handler is null.
            RecyclerBindingAdapters.setHandler(this.rvItems, viewModelOnItemClickHandler);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Items and their binder are always passed together, so a change to either one
            // reapplies both.
            RecyclerBindingAdapters.setContent(this.rvItems, viewModelItems, viewModelItemsBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
