/*
 * Fills the permanent map introduction pager from a MapStatePermanentMapIntroViewModel and ties
 * its page indicator to a ViewPager variable. Setting either variable, or an observed change to
 * the model's items or item binder, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the mask under a lock and runs setPagerIndicator when a
 * ViewPager bit is set and setContent when a model bit is set. The bit layout matches the mapping
 * comment at the end of the class, with 0x10 meaning rebind everything.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.viewmodel.state.MapStatePermanentMapIntroViewModel;

public class TemplatePermanentMapIntroductionBindingImpl extends TemplatePermanentMapIntroductionBinding {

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

    public TemplatePermanentMapIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: bindings[0] is the root LinearLayout, [1] the ViewPager and
        // [2] the page indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplatePermanentMapIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, index 0, holds the view model's listener.
        super(bindingComponent, root, 1
            , (cc.branerex.app.utils.CircularPageIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageIndicator.setTag(null);
        this.vpPermanentMapIntro.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both 0x1d and 0x12, so a full rebind runs setContent and
                // setPagerIndicator.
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
        // Unknown ids give false, and a value of the wrong type throws on the cast.
        boolean variableSet = true;
        if (BR.viewPager == variableId) {
            setViewPager((androidx.viewpager.widget.ViewPager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MapStatePermanentMapIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewPager(@Nullable androidx.viewpager.widget.ViewPager ViewPager) {
        this.mViewPager = ViewPager;
        synchronized(this) {
            // The pager itself is not observed, and its bit 0x2 only matches the 0x12 indicator
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewPager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MapStatePermanentMapIntroViewModel ViewModel) {
        // Rebinds slot 0 to the new model, dropping the listener on the previous one.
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
                return onChangeViewModel((MapStatePermanentMapIntroViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MapStatePermanentMapIntroViewModel ViewModel, int fieldId) {
        // Any property of the view model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.items) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.itemsViewBinder) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step keeps bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.viewpager.widget.ViewPager viewPager = mViewPager;
        java.util.List viewModelContent = null;
        cc.branerex.app.viewmodel.state.MapStatePermanentMapIntroViewModel viewModel = mViewModel;
        cc.branerex.app.viewmodel.binder.ItemBinder viewModelItemBinder = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {
                    // A null model sends null content and a null binder to setContent.
                    if (viewModel != null) {
                        // read viewModel.itemsViewBinder
                        viewModelItemBinder = viewModel.getItemsViewBinder();
                        // read viewModel.items
                        viewModelContent = viewModel.getItems();
                    }
            }
        }
        // Example: setViewPager alone leaves the mask at 0x2, so only this branch runs and the
        // pager content is not reloaded.
        if ((dirtyFlags & 0x12L) != 0) {

            cc.branerex.app.viewmodel.binding.ViewPagerBindingAdapters.setPagerIndicator(this.pageIndicator, viewPager);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            cc.branerex.app.viewmodel.binding.ViewPagerBindingAdapters.setContent(this.vpPermanentMapIntro, viewModelContent, viewModelItemBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewPager
        flag 2 (0x4L): viewModel field 32
        flag 3 (0x8L): viewModel field 37
        flag 4 (0x10L): rebind all
    flag mapping end*/
}
