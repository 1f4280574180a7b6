/*
 * Pushes MapStateExploreIntroViewModel state into the explore introduction views. These updates
 * set the skip text's visibility and click listener, tie the page indicator to the ViewPager
 * variable, and fill vpExploration from the model's items and item binder. Setters and observed
 * view-model property changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask under a lock and runs only the view updates whose masks overlap it. A
 * click on the skip text reaches _internalCallbackOnClick through mCallback33 and calls
 * onCancelExplorationClick only while the model still reports the skip as shown.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.viewmodel.state.MapStateExploreIntroViewModel;

public class TemplateExploreIntroductionBindingImpl extends TemplateExploreIntroductionBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public TemplateExploreIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected from the tree: bindings[0] is the root LinearLayout, [1] the
        // ViewPager, [2] the page indicator and [3] the skip TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateExploreIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setViewModel uses to listen to the view model.
        super(bindingComponent, root, 1
            , (cc.branerex.app.utils.CircularPageIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the views so they carry no leftover marker after mapping.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pageIndicator.setTag(null);
        this.vpExploration.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested in executeBindings contains 0x20, so a
                // full rebind runs each view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, but the constructor's invalidateAll overwrites it
            // with 0x20, so this reports true until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id so callers can tell it was not handled, and a
        // value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.viewPager == variableId) {
            setViewPager((androidx.viewpager.widget.ViewPager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MapStateExploreIntroViewModel) variable);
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
            // The ViewPager is not observed, and its bit 0x2 falls only in the 0x22 mask, so only
            // the page indicator is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewPager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MapStateExploreIntroViewModel ViewModel) {
        // Moves slot 0's listener from the old model to the new one, so its later property changes
        // arrive in onFieldChange with localFieldId 0.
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
        // Slot 0 is the only registered observable, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MapStateExploreIntroViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MapStateExploreIntroViewModel ViewModel, int fieldId) {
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
        else if (fieldId == BR.showSkipExploration) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false for other properties means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step, so a change that lands during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.viewpager.widget.ViewPager viewPager = mViewPager;
        int viewModelShowSkipExplorationViewVISIBLEViewINVISIBLE = 0;
        cc.branerex.app.viewmodel.binder.ItemBinder viewModelItemBinder = null;
        cc.branerex.app.viewmodel.state.MapStateExploreIntroViewModel viewModel = mViewModel;
        java.util.List viewModelItems = null;
        boolean viewModelShowSkipExploration = false;

        // Example: after setViewModel the mask is 0x1, so 0x3d, 0x31 and 0x2d match but 0x20 and
        // 0x22 do not, and the listener and indicator are left as they were.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x2dL) != 0) {
                    // With a null view model, items and binder stay null and the skip flag stays
                    // false, so the text becomes INVISIBLE.
                    if (viewModel != null) {
                        // read viewModel.itemsViewBinder
                        viewModelItemBinder = viewModel.getItemsViewBinder();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSkipExploration
                        viewModelShowSkipExploration = viewModel.isShowSkipExploration();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowSkipExploration) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.showSkipExploration ? View.VISIBLE : View.INVISIBLE
                viewModelShowSkipExplorationViewVISIBLEViewINVISIBLE = ((viewModelShowSkipExploration) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind, because mCallback33 is final and always reads the
            // current model at click time.
            this.mboundView3.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(viewModelShowSkipExplorationViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The indicator follows the ViewPager variable set on this binding, not vpExploration
            // directly.
            cc.branerex.app.viewmodel.binding.ViewPagerBindingAdapters.setPagerIndicator(this.pageIndicator, viewPager);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // The items and the binder are passed through as read, and either may be null.
            cc.branerex.app.viewmodel.binding.ViewPagerBindingAdapters.setContent(this.vpExploration, viewModelItems, viewModelItemBinder);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.branerex.app.viewmodel.state.MapStateExploreIntroViewModel viewModel = mViewModel;


        // mViewModel is read at click time, so a click after the model is replaced goes to the new
        // one, and a null model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // viewModel.showSkipExploration
            if (viewModel.isShowSkipExploration()) {
                // viewModel.onCancelExplorationClick()
                viewModel.onCancelExplorationClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewPager
        flag 2 (0x4L): viewModel field 32
        flag 3 (0x8L): viewModel field 37
        flag 4 (0x10L): viewModel.showSkipExploration
        flag 5 (0x20L): rebind all
        flag 6 (0x40L): !viewModel.showSkipExploration
        flag 7 (0x80L): viewModel.showSkipExploration
    flag mapping end*/
}
