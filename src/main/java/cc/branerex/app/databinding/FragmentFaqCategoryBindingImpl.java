/*
 * Binds a FaqCategoryFragmentViewModel to a layout whose root LinearLayout holds one RecyclerView,
 * rvItems. setViewModel registers the view model as the only observed object and marks it dirty.
 * Property changes reach onFieldChange, which turns the changed field id into a bit in
 * mDirtyFlags. executeBindings then takes and clears those bits under the lock and passes only the
 * affected values to RecyclerBindingAdapters: the click handler through setHandler, and the items
 * list with its ItemBinder through setContent.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

public class FragmentFaqCategoryBindingImpl extends FragmentFaqCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFaqCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the two tagged views into an array: index 0 is the root LinearLayout and index 1 is
        // the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFaqCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 holds the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings matched on.
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone lies inside both masks executeBindings
                // tests (0x10 & 0x13 = 0x10, 0x10 & 0x1d = 0x10), so it forces both adapters to
                // run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.FaqCategoryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.FaqCategoryFragmentViewModel ViewModel) {
        // Points the slot 0 listener at the new view model so its later property changes arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new view model refreshes both the handler and the
            // list content.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.FaqCategoryFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.FaqCategoryFragmentViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it sets the view model bit, which every
        // mask contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.onItemClickHandler) {
            // viewModel.onItemClickHandler
            synchronized(this) {
                    // Only mask 0x13 contains this bit, so a handler change does not reset the
                    // list content.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.items) {
            synchronized(this) {
                    // Items and itemsBinder each set their own bit, but both fall in mask 0x1d, so
                    // either change re-reads both and calls setContent once with the pair.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change arriving during this pass
            // sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model.
        cc.branerex.app.viewmodel.FaqCategoryFragmentViewModel viewModel = mViewModel;
        java.util.List<cc.branerex.app.viewmodel.ExpandableItemViewModel> viewModelItems = null;
        cc.branerex.app.viewmodel.handler.ClickHandler<cc.branerex.app.viewmodel.ExpandableItemViewModel> viewModelOnItemClickHandler = null;
        cc.branerex.app.viewmodel.binder.ItemBinder<cc.branerex.app.viewmodel.ExpandableItemViewModel> viewModelItemsBinder = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x1dL) != 0)) {
                    // With no view model the values stay null, and null is passed on to the
                    // adapters.
                    if (viewModel != null) {
                        // read viewModel.itemsBinder
                        viewModelItemsBinder = viewModel.getItemsBinder();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.onItemClickHandler
                        viewModelOnItemClickHandler = viewModel.getOnItemClickHandler();
                    }
            }
        }
        // Example: after only onItemClickHandler changed, dirtyFlags is 0x2; 0x2 & 0x13 is nonzero
        // so setHandler runs, while 0x2 & 0x1d is zero so the list content is left alone.
        if ((dirtyFlags & 0x13L) != 0) {

            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setHandler(this.rvItems, viewModelOnItemClickHandler);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The list and its binder are always passed together, read from the same view model.
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setContent(this.rvItems, viewModelItems, viewModelItemsBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onItemClickHandler
        flag 2 (0x4L), flag 3 (0x8L): viewModel.items, viewModel.itemsBinder
        flag 4 (0x10L): null
    flag mapping end*/
}
