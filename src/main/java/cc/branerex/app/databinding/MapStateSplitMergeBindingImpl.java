/*
 * Binds a view model to a layout with a FrameLayout root, a save image, an info text and merge and
 * split buttons. Each observed property maps to one bit of mDirtyFlags; executeBindings takes and
 * clears the bits and recomputes only the affected views. Besides the stored bits, the pass sets
 * extra bits in its local copy to record the loading result, and a later step reads the area
 * selection only when that result says nothing is loading. Three listeners carry source ids that
 * _internalCallbackOnClick turns into save, merge or split calls on the current view model.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.branerex.app.BR;
import cc.branerex.app.generated.callback.OnClickListener;
import cc.branerex.app.viewmodel.state.MapStateSplitMergeViewModel;

/**
 * Implements OnClickListener.Listener so all three click listeners report back into
 * _internalCallbackOnClick.
 */
public class MapStateSplitMergeBindingImpl extends MapStateSplitMergeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds all five views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;

    public MapStateSplitMergeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 gives slots 0 to 4: the FrameLayout root, the image, the text, then the merge and
        // split buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MapStateSplitMergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, holds the view model.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[4]
            );
        this.btMerge.setTag(null);
        this.btSplit.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 3);
        // Source ids: 1 for the image, which saves, 2 for merge and 3 for split.
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Sets 0x20, which every mask in executeBindings includes, so the first pass fills all
        // views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 alone already drives a full pass.
                mDirtyFlags = 0x20L;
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
                setViewModel((MapStateSplitMergeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapStateSplitMergeViewModel ViewModel) {
        // Registers the object under local field 0, replacing any earlier one there, so its
        // changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 belongs to every value mask, so a new view model refreshes all values but
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MapStateSplitMergeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MapStateSplitMergeViewModel ViewModel, int fieldId) {
        // BR._all marks 0x1 and so refreshes everything; other property ids each mark one bit, and
        // unknown ids return false with no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.saveVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.infoText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.areaSelected) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSaveVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelNotLoading = false;
        boolean viewModelAreaSelected = false;
        String viewModelInfoText = null;
        boolean buttonsEnabled = false;
        boolean viewModelSaveVisible = false;
        MapStateSplitMergeViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5; the stored bits never go higher, so this only skips reads when
        // nothing was marked.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 is 0x20, 0x10, 0x8 and 0x1: a change in areaSelected also re-evaluates loading,
            // since the buttons depend on both. A null view model counts as not loading.
            if ((dirtyFlags & 0x39L) != 0) {
                // read !viewModel.loading
                viewModelNotLoading = viewModel == null || !viewModel.isLoading();
                // Records the result only in the local flags: 0x80 for not loading, 0x40 for
                // loading. The area read below tests 0x80.
                if(viewModelNotLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x25 is 0x20, 0x4 and 0x1; with no view model the text stays null.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoText
                    viewModelInfoText = viewModel.getInfoText();
                }
            }
            // 0x23 is 0x20, 0x2 and 0x1; with no view model saveVisible stays false, which maps to
            // GONE.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveVisible
                    viewModelSaveVisible = viewModel.isSaveVisible();
                }
                if(viewModelSaveVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read viewModel.saveVisible ? View.VISIBLE : View.GONE
                viewModelSaveVisibleViewVISIBLEViewGONE = ((viewModelSaveVisible) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // the area selection is only read while nothing is loading
        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
            // read viewModel.areaSelected
            viewModelAreaSelected = viewModel.isAreaSelected();
        }
        // Example: not loading and area selected gives 0x80, areaSelected true, so enabled.
        // Loading gives 0x40, so no read, so disabled. No view model gives 0x80 but no read, so
        // disabled.
        if ((dirtyFlags & 0x39L) != 0) {
            buttonsEnabled = viewModelNotLoading ? viewModelAreaSelected : false;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Merge and split always share the same enabled state.
            this.btMerge.setEnabled(buttonsEnabled);
            this.btSplit.setEnabled(buttonsEnabled);
        }
        // Only passes that include 0x20 attach listeners; clicks read mViewModel then, so swapping
        // the view model needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btMerge.setOnClickListener(mCallback24);
            this.btSplit.setOnClickListener(mCallback25);
            this.mboundView1.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // GONE also takes the image out of layout, so a hidden save image can't be clicked.
            this.mboundView1.setVisibility(viewModelSaveVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInfoText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MapStateSplitMergeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Id 1 saves, 2 merges and 3 splits; any other id, or a click while no view model is set,
        // does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMergeClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSplitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.saveVisible
        flag 2 (0x4L): viewModel.infoText
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.areaSelected
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading is true
        flag 7 (0x80L): viewModel.loading is false
        flag 8 (0x100L): viewModel.saveVisible is false
        flag 9 (0x200L): viewModel.saveVisible is true
    flag mapping end*/
}
