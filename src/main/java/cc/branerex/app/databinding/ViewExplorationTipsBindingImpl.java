/*
 * Drives the exploration-tips layout. The view model's item list and item binder fill
 * vpExplorationTips through ViewPagerBindingAdapters.setContent, and the externally supplied
 * ViewPager is linked to the page indicator. The two arrows forward clicks to the view model's
 * left and right handlers. Setters and view-model change callbacks set bits in mDirtyFlags and
 * request a rebind, and executeBindings clears them and re-applies only the adapters whose inputs
 * changed. Both click listeners share _internalCallbackOnClick and are told apart by source id.
 */
package cc.branerex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

public class ViewExplorationTipsBindingImpl extends ViewExplorationTipsBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ViewExplorationTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Collects five views: slot 0 is the root RelativeLayout, 1 and 3 are the left and right
        // arrows, 2 is the pager and 4 is the indicator, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewExplorationTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (cc.branerex.app.utils.CircularPageIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.arrowLeft.setTag(null);
        this.arrowRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageIndicator.setTag(null);
        this.vpExplorationTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        mCallback17 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask in executeBindings includes it, so this
                // bit alone re-applies everything.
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
        // Unknown ids return false and change nothing.
        if (BR.viewPager == variableId) {
            setViewPager((androidx.viewpager.widget.ViewPager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.ExplorationTipsViewModel) variable);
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
            // A new pager only re-links the indicator through mask 0x12; the pager's content is
            // not reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewPager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.ExplorationTipsViewModel ViewModel) {
        // Watching the view model in slot 0 routes its property changes to onFieldChange with
        // localFieldId 0.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.ExplorationTipsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the viewModel bit, 32 the itemsViewBinder bit and 37 the items bit, per the
     * flag mapping below; any other property change returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.ExplorationTipsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so updates made during this pass queue a
            // new one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.viewpager.widget.ViewPager viewPager = mViewPager;
        cc.branerex.app.viewmodel.ExplorationTipsViewModel viewModel = mViewModel;
        cc.branerex.app.viewmodel.binder.ItemBinder viewModelItemsViewBinder = null;
        java.util.List viewModelItems = null;

        // 0x1d covers the view model, its binder, its items and full refresh, but not the pager
        // bit; with no view model, both values stay null and are still passed to setContent.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemsViewBinder
                    viewModelItemsViewBinder = viewModel.getItemsViewBinder();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
        }
        // The two listeners are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.arrowLeft.setOnClickListener(mCallback16);
            this.arrowRight.setOnClickListener(mCallback17);
        }
        // For example, setViewPager(p) sets 0x2; 0x2 & 0x12 is nonzero, so the indicator is linked
        // to p, while 0x2 & 0x1d is zero, so setContent is skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            // The indicator receives the mViewPager variable, which may be null, not
            // vpExplorationTips from this layout.
            cc.branerex.app.viewmodel.binding.ViewPagerBindingAdapters.setPagerIndicator(this.pageIndicator, viewPager);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            cc.branerex.app.viewmodel.binding.ViewPagerBindingAdapters.setContent(this.vpExplorationTips, viewModelItems, viewModelItemsViewBinder);
        }
    }
    /**
     * Each branch copies mViewModel into a local, so the null check and the call see the same
     * object; with no view model, a click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.ExplorationTipsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLeftArrowClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.ExplorationTipsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRightArrowClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewPager
        flag 2 (0x4L): viewModel.itemsViewBinder
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): null
    flag mapping end*/
}
