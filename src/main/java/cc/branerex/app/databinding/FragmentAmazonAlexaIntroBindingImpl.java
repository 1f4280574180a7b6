/*
 * Binds the intro layout, whose root LinearLayout holds a ViewPager and a CircularPageIndicator.
 * It uses two inputs: an AmazonAlexaIntroFragmentViewModel and a ViewPager passed in separately.
 * The setters and the view-model change callback only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, reads items and itemsViewBinder from the view
 * model, and passes the results to ViewPagerBindingAdapters. The page indicator is linked to
 * whatever pager came through setViewPager, not to the layout's own pager by default.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;

public class FragmentAmazonAlexaIntroBindingImpl extends FragmentAmazonAlexaIntroBinding  {

    /**
     * Both tables are null: this layout has no included layouts and no views found only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAmazonAlexaIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root LinearLayout, slot 1 the ViewPager
        // and slot 2 the page indicator, which is how the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAmazonAlexaIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which setViewModel registers and
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (cc.branerex.app.utils.CircularPageIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageIndicator.setTag(null);
        this.vpAmazonAlexaIntro.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit, so
        // the first pass runs every binding step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is part of both masks in executeBindings:
                // 0x1d (view model, items, binder) and 0x12 (pager).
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
        // Returns false for any other id, so the caller knows this binding has no such variable.
        if (BR.viewPager == variableId) {
            setViewPager((androidx.viewpager.widget.ViewPager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.AmazonAlexaIntroFragmentViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewPager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.AmazonAlexaIntroFragmentViewModel ViewModel) {
        // Moves observation to the new view model, so its later property changes arrive through
        // onFieldChange with local id 0.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.AmazonAlexaIntroFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a change to items sets 0x4. Since 0x4 & 0x1d is nonzero, the content is sent again,
     * but since 0x4 & 0x12 is 0, the indicator is left alone. BR._all sets 0x1, as if the whole
     * view model had been replaced.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.AmazonAlexaIntroFragmentViewModel ViewModel, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.viewpager.widget.ViewPager viewPagerVpAmazonAlexaIntro = mViewPager;
        cc.branerex.app.viewmodel.AmazonAlexaIntroFragmentViewModel viewModel = mViewModel;
        cc.branerex.app.viewmodel.binder.ItemBinder viewModelItemsViewBinder = null;
        java.util.List viewModelItems = null;

        if ((dirtyFlags & 0x1dL) != 0) {



                // With a null view model, both locals stay null and setContent receives nulls.
                if (viewModel != null) {
                    // read viewModel.itemsViewBinder
                    viewModelItemsViewBinder = viewModel.getItemsViewBinder();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
        }
        // Runs only when the pager was set (0x2) or on a full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

            cc.branerex.app.viewmodel.binding.ViewPagerBindingAdapters.setPagerIndicator(this.pageIndicator, viewPagerVpAmazonAlexaIntro);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // A change to either items or the binder re-reads and sends both values together.
            cc.branerex.app.viewmodel.binding.ViewPagerBindingAdapters.setContent(this.vpAmazonAlexaIntro, viewModelItems, viewModelItemsViewBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewPager
        flags 2, 3 (0x4L, 0x8L): viewModel.items / viewModel.itemsViewBinder
    flag mapping end*/
}
