/*
 * Pushes three properties of FaqFragmentViewModel into rvItems: the item click handler, the item
 * list and the list's binder. Each property has its own dirty bit, set by onChangeViewModel. In
 * executeBindings, a handler change reapplies only the handler, while a change to the list or the
 * binder sends both together through RecyclerBindingAdapters.setContent. Replacing the whole view
 * model, or invalidating, sets bits that both masks include, so all three are read again.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

/**
 * Feeds rvItems from the FaqFragmentViewModel: items and itemsBinder fill the adapter and
 * onItemClickHandler receives row taps.
 */
public class FragmentFaqBindingImpl extends FragmentFaqBinding {

    /**
     * Both statics stay null: the layout has no includes and no id-only views, so both views are
     * found by binding tag.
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
    private final android.widget.LinearLayout mboundView0;

    public FragmentFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the LinearLayout at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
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
                // 0x10 belongs to both masks in executeBindings, so a full invalidation reads the
                // handler, items and binder again. With no view model, all three are pushed as
                // null.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.FaqFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.FaqFragmentViewModel ViewModel) {
        // Registers slot 0, the only observed slot, so the view model's property notifications
        // arrive in onFieldChange.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.FaqFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.FaqFragmentViewModel ViewModel, int fieldId) {
        // A whole-object notification sets 0x1, which both masks contain; the three named
        // properties set 0x2, 0x4 and 0x8 respectively.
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
        else if (fieldId == BR.itemsBinder) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // items
        else if (fieldId == BR.items) {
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
            // Copied and cleared under the lock, so notifications arriving during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.handler.ClickHandler<cc.branerex.app.viewmodel.FaqCategoryItemViewModel> viewModelOnItemClickHandler = null;
        cc.branerex.app.viewmodel.binder.ItemBinder<cc.branerex.app.viewmodel.FaqCategoryItemViewModel> viewModelItemsBinder = null;
        java.util.List<cc.branerex.app.viewmodel.FaqCategoryItemViewModel> viewModelItems = null;
        cc.branerex.app.viewmodel.FaqFragmentViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; with none set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 covers viewModel, onItemClickHandler and the initial bit. For example, an items
            // change sets only 0x8; 0x8 & 0x13 is 0, so the handler is neither read nor reapplied.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClickHandler
                    viewModelOnItemClickHandler = viewModel.getOnItemClickHandler();
                }
            }

            // 0x1d covers viewModel, itemsBinder, items and the initial bit, so the binder and the
            // list are always read together, as setContent takes both.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemsBinder
                    viewModelItemsBinder = viewModel.getItemsBinder();
                }
            }

            // Uses the same 0x1d mask as the binder read above, so neither value is ever passed
            // stale alongside a fresh one.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Also runs with a null handler, for example after the view model is set to null.
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setHandler(this.rvItems, viewModelOnItemClickHandler);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The list and binder go out as one pair; if either changed, both are sent again.
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setContent(this.rvItems, viewModelItems, viewModelItemsBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onItemClickHandler
        flag 2 (0x4L): viewModel.itemsBinder
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): null
    flag mapping end*/
}
