/*
 * Binds an ExpandableItemViewModel to an expandable row: a title TextView, an arrow image, a
 * description TextView shown only when expanded, and a link TextView whose text, visibility and
 * click all come from the model. Property change notices set bits in mDirtyFlags: 0x1 model, 0x2
 * title, 0x4 expanded, 0x8 description, 0x10 linkQuestion, 0x20 linkVisible and 0x40 full refresh.
 * executeBindings snapshots and clears these bits under the lock, then updates only the views they
 * touch. A click on the link view reaches _internalCallbackOnClick through mCallback80, and that
 * method calls the model's onLinkClick.
 */
package cc.branerex.app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

public class ItemListExpandedBindingImpl extends ItemListExpandedBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ItemListExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views into an array indexed by tag. Index 2 is the
        // arrow, which is passed up to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.imageArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the 0x40 bit triggers setOnClickListener, and 0x40 is also in every other mask,
            // so a full refresh updates all views and attaches the click listener.
            mDirtyFlags = 0x40L;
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
        // Only viewModel is accepted. Other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.ExpandableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.ExpandableItemViewModel ViewModel) {
        // Moves the change listener to the new model. Bit 0x1 then refreshes every property, but
        // not the click listener, which needs 0x40.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.ExpandableItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.ExpandableItemViewModel ViewModel, int fieldId) {
        // _all maps to the whole-model bit. Unknown fields return false, so no rebind is
        // scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // expanded
        else if (fieldId == BR.expanded) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // description
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // linkQuestion
        else if (fieldId == BR.linkQuestion) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // linkVisible
        else if (fieldId == BR.linkVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives mid-pass sets a new bit and
            // gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults stand: null title, description and link text. expanded
        // is false, so the arrow scale is 1 and the description is GONE. linkVisible is false, so
        // the link is GONE.
        cc.branerex.app.viewmodel.ExpandableItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLinkQuestion = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelLinkVisible = false;
        int viewModelLinkVisibleViewVISIBLEViewGONEInt0 = 0;
        boolean viewModelExpanded = false;
        Spanned viewModelDescription = null;
        float viewModelExpandedFloat1FloatNegativeOneF = 0;
        int viewModelExpandedViewVISIBLEViewGONEInt0 = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the property bit plus 0x1 and 0x40: title 0x43, description 0x49,
            // expanded 0x45, linkVisible 0x61, linkQuestion 0x51.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.isExpanded();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewModelExpanded) {
                            dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.expanded ? -1f : 1f
                    viewModelExpandedFloat1FloatNegativeOneF = ((viewModelExpanded) ? (-1f) : (1f));


                    // read viewModel.expanded ? View.VISIBLE : View.GONE
                    viewModelExpandedViewVISIBLEViewGONEInt0 = ((viewModelExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkVisible
                        viewModelLinkVisible = viewModel.isLinkVisible();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLinkVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.linkVisible ? View.VISIBLE : View.GONE
                    viewModelLinkVisibleViewVISIBLEViewGONEInt0 = ((viewModelLinkVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkQuestion
                        viewModelLinkQuestion = viewModel.getLinkQuestion();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // setScaleX exists from API 11 on. On older builds the flip is skipped, while the
            // description visibility still updates.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt()>=11) this.imageArrow.setScaleX(viewModelExpandedFloat1FloatNegativeOneF);
            this.mboundView3.setVisibility(viewModelExpandedViewVISIBLEViewGONEInt0);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The description is a Spanned, so passing it to setText keeps its styling spans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on 0x40, as set from the constructor. The listener object never
            // changes, so later property changes need not reattach it.
            this.mboundView4.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLinkQuestion);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(viewModelLinkVisibleViewVISIBLEViewGONEInt0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current model at click time, so the click goes to whichever model is bound
        // then. With no model, the click does nothing. sourceId is not checked because this
        // binding has one click callback.
        cc.branerex.app.viewmodel.ExpandableItemViewModel viewModel1 = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel1.onLinkClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
