/*
 * Shows one exploration tip. executeBindings reads an image resource and a text resource id from
 * the ExplorationTipViewModel and applies them to imageExplore and textTips. Setting the view
 * model or a whole-object change notification sets bit 0x1, and invalidateAll sets bit 0x2. Either
 * bit makes the next pass re-apply both values.
 */
package cc.branerex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

public class ViewExploreTipBindingImpl extends ViewExploreTipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewExploreTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three views are mapped: slot 0 is the root RelativeLayout, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewExploreTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageExplore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the flag mapping below.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.ExplorationTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.branerex.app.viewmodel.ExplorationTipViewModel ViewModel) {
        // Watches the view model in slot 0, so its change notifications reach onFieldChange with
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
                return onChangeViewModel((cc.branerex.app.viewmodel.ExplorationTipViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled; a change notified for a single property of the view model
     * returns false and does not refresh the views.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.ExplorationTipViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a change made during the update sets bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelText15 = 0;
        int viewModelImage12 = 0;
        cc.branerex.app.viewmodel.ExplorationTipViewModel viewModel = mViewModel;

        // Both ids stay 0 when no view model is set and are applied regardless.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelText15 = viewModel.getText();
                    // read viewModel.getImage()
                    viewModelImage12 = viewModel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cc.branerex.app.viewmodel.binding.ImageBindingAdapters.setImageViewResource(this.imageExplore, viewModelImage12);
            // setText with an int looks up a string resource, so getText must return a resource id
            // rather than a number to display.
            this.textTips.setText(viewModelText15);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
