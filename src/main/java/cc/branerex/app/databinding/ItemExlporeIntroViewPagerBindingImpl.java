/*
 * Binds one intro pager page to an ExplorationIntroPageViewModel: title, description and button
 * text come from the model's int values, and the image is set through ImageBindingAdapters.
 * setViewModel observes the model as field 0 and sets bit 0x1. executeBindings copies and clears
 * the bits under the lock and writes all four values whenever bit 0x1 or the invalidate-all bit
 * 0x2 is set. A click on button8 is routed to the model through _internalCallbackOnClick.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;

public class ItemExlporeIntroViewPagerBindingImpl extends ItemExlporeIntroViewPagerBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; every slot is filled from the root and the views with
        // binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ItemExlporeIntroViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExlporeIntroViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.button8.setTag(null);
        this.imageExplorePage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches both tests in executeBindings, so this pass rebinds the texts
                // and image and also attaches the click listener.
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
            if (BR.viewModel == variableId) {
                setViewModel((cc.branerex.app.viewmodel.ExplorationIntroPageViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.ExplorationIntroPageViewModel ViewModel) {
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
                return onChangeViewModel((cc.branerex.app.viewmodel.ExplorationIntroPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.ExplorationIntroPageViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; a notice for a single
        // property returns false, so the four values are re-read only after such a notification or
        // a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelTitle = 0;
        int viewModelDescription = 0;
        int viewModelImage = 0;
        cc.branerex.app.viewmodel.ExplorationIntroPageViewModel viewModel = mViewModel;
        int viewModelButtonText = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // All four values are read together under mask 0x3; with a null model they stay 0 and 0 is
        // passed to the setters.
        if ((dirtyFlags & 0x3L) != 0) {

            // read ViewModel.title
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            // read ViewModel.description
            if (viewModel != null) {
                viewModelDescription = viewModel.getDescription();
            }
            // read ViewModel.buttonText
            if (viewModel != null) {
                viewModelButtonText = viewModel.getButtonText();
            }
            // read ViewModel.image
            if (viewModel != null) {
                viewModelImage = viewModel.getImage();
            }
        }
        // Attached only on invalidate-all passes, not when the model changes: the callback reads
        // mViewModel at click time, so it needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button8.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button8.setText(viewModelButtonText);
            cc.branerex.app.viewmodel.binding.ImageBindingAdapters.setImageViewResource(this.imageExplorePage, viewModelImage);
            this.textDescription.setText(viewModelDescription);
            this.textTitle.setText(viewModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reads the field once into a local so the null check and the calls below use the same
        // object even if setViewModel runs meanwhile.
        cc.branerex.app.viewmodel.ExplorationIntroPageViewModel viewModel = mViewModel;


        // With no model the click does nothing; otherwise isCanStartExploration chooses between
        // onStartExplorationClick and onNextExplorationClick, and sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            if (viewModel.isCanStartExploration()) {
                viewModel.onStartExplorationClick();
            }
            else {
                viewModel.onNextExplorationClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
