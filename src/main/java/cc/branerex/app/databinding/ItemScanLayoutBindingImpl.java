/*
 * Binds one scan-check row to a ScanItemViewModel, with one dirty bit per observed property: 0x2
 * for the icon, 0x4 for the text and 0x8 for the status. 0x1 marks a new or wholly changed model,
 * and invalidateAll sets 0x10. executeBindings copies and clears the bits under the lock. Each
 * view then has its own mask, 0x13, 0x15 or 0x19, which combines its property bit with 0x1 and
 * 0x10. A change to one property therefore rereads and rewrites only that view.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

/**
 * Shows the check's icon, its text and the status icon (progress, check mark or warning).
 */
public class ItemScanLayoutBindingImpl extends ItemScanLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the four views come from the bindings array at indexes 0 to
        // 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemScanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0, the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Makes a newly built row show its data on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three view masks, so a full invalidation reads and writes every
                // view.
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
            setViewModel((cc.branerex.app.viewmodel.ScanItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.ScanItemViewModel ViewModel) {
        // Slot 0 switches to observing the new model, so its iconRes, itemText and
        // connectionStatusId notifications reach onFieldChange.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.ScanItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.ScanItemViewModel ViewModel, int fieldId) {
        // _all sets only 0x1, and 0x1 is in all three masks, so every view refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // iconRes
        else if (fieldId == BR.iconRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // itemText
        else if (fieldId == BR.itemText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // connectionStatusId
        else if (fieldId == BR.connectionStatusId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Property ids other than the three above return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, both ints stay 0 and the text stays null, and all three are still
        // written to the views.
        int viewModelIconRes = 0;
        java.lang.String viewModelItemText = null;
        int viewModelConnectionStatusId = 0;
        cc.branerex.app.viewmodel.ScanItemViewModel viewModel = mViewModel;

        // 0x1f is the union of the three view masks, so this block is skipped only when no view
        // needs work.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemText
                    viewModelItemText = viewModel.getItemText();
                }
            }

            // For example, a connectionStatusId change sets 0x8. 0x8 & 0x19 is nonzero, so the
            // status is reread. 0x8 & 0x13 and 0x8 & 0x15 are both 0, so the icon and text are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectionStatusId
                    viewModelConnectionStatusId = viewModel.getConnectionStatusId();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The leading icon gets iconRes; the status image below gets connectionStatusId
            // through the same adapter.
            cc.branerex.app.viewmodel.binding.ImageBindingAdapters.setImageViewResource(this.mboundView1, viewModelIconRes);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            cc.branerex.app.viewmodel.binding.ImageBindingAdapters.setImageViewResource(this.mboundView3, viewModelConnectionStatusId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.iconRes
        flag 2 (0x4L): viewModel.itemText
        flag 3 (0x8L): viewModel.connectionStatusId
        flag 4 (0x10L): null
    flag mapping end*/
}
