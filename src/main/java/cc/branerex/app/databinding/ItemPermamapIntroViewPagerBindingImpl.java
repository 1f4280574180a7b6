/*
 * Binds one intro page to a PermanentMapIntroPageViewModel: an image, a title, a description and
 * the text of one button. Slot 0 observes the view model, but onChangeViewModel reacts only to
 * BR._all. Bit 0x1 therefore comes from setViewModel or a whole-object change, and bit 0x2 from
 * invalidateAll. executeBindings takes the bits under the lock, reads the four ints and writes
 * them to the views. It attaches the single click listener only on a pass that carries 0x2.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

/**
 * The page values are plain resource ids, so only a new view model or a full invalidation
 * rebinds them. The button exits the slides on the last page and moves on otherwise.
 */
public class ItemPermamapIntroViewPagerBindingImpl extends ItemPermamapIntroViewPagerBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is looked up by id; all five views, indexes 0 to 4, come from the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ItemPermamapIntroViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPermamapIntroViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the button, 1 the image, 3 the description and 2 the title, in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.exitIntroSlidesButton.setTag(null);
        this.imageExplorePage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also passes the 0x3 mask, so a full invalidation both attaches the listener
                // and rewrites the four values.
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
            setViewModel((cc.branerex.app.viewmodel.PermanentMapIntroPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.PermanentMapIntroPageViewModel ViewModel) {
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
                return onChangeViewModel((cc.branerex.app.viewmodel.PermanentMapIntroPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.PermanentMapIntroPageViewModel ViewModel, int fieldId) {
        // Other property ids return false and leave the views unchanged. Only a whole-object
        // notification causes a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model all four ints stay 0 and are still passed to the views.
        int viewModelButtonText = 0;
        int viewModelTitle = 0;
        int viewModelDescription = 0;
        int viewModelImage = 0;
        cc.branerex.app.viewmodel.PermanentMapIntroPageViewModel viewModel = mViewModel;

        // For example, setViewModel sets 0x1. 0x1 & 0x3 is nonzero, so the values are read and
        // written, while 0x1 & 0x2 = 0 skips the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.buttonText
                viewModelButtonText = viewModel.getButtonText();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.image
                viewModelImage = viewModel.getImage();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.exitIntroSlidesButton.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overloads of setText look up a string resource, so the button text, title
            // and description are string resource ids.
            this.exitIntroSlidesButton.setText(viewModelButtonText);
            cc.branerex.app.viewmodel.binding.ImageBindingAdapters.setImageViewResource(this.imageExplorePage, viewModelImage);
            this.textDescription.setText(viewModelDescription);
            this.textTitle.setText(viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time; with none set, the click is dropped.
        cc.branerex.app.viewmodel.PermanentMapIntroPageViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // isCanExitSlides is checked on every click, so the same button either exits or moves
            // to the next page depending on the view model's state at that moment.
            if (viewModel.isCanExitSlides()) {
                viewModel.onExitButtonClick();
            }
            else {
                viewModel.onNextClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
