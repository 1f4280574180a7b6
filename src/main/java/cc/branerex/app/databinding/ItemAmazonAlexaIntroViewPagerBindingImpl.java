/*
 * Pushes an AmazonAlexaIntroPageViewModel's title, description, image and button text into the
 * intro pager item, and routes the button's clicks back to the model. setViewModel and model
 * change notices set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. Bit 0x1 marks
 * a new or wholly changed model and bit 0x2 a full invalidation, which is the only case that
 * attaches the click listener.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

public class ItemAmazonAlexaIntroViewPagerBindingImpl extends ItemAmazonAlexaIntroViewPagerBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings returns five views by layout index: 0 the root LinearLayout, 1 the image, 2 the
     * title, 3 the description and 4 the button.
     */
    public ItemAmazonAlexaIntroViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAmazonAlexaIntroViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setViewModel uses to observe the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.exitIntroSlidesButton.setTag(null);
        this.imageExplorePage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings both attaches
        // the click listener and reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((cc.branerex.app.viewmodel.AmazonAlexaIntroPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.branerex.app.viewmodel.AmazonAlexaIntroPageViewModel ViewModel) {
        // Registers this binding as an observer of the new model in slot 0, so its change notices
        // arrive at onFieldChange with localFieldId 0.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.AmazonAlexaIntroPageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks the model dirty; a notice for a single property returns false
     * and leaves the views as they are.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.AmazonAlexaIntroPageViewModel ViewModel, int fieldId) {
        if (fieldId == cc.branerex.app.BR._all) {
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
        int viewModelButtonText = 0;
        int viewModelTitle = 0;
        cc.branerex.app.viewmodel.AmazonAlexaIntroPageViewModel viewModel = mViewModel;
        int viewModelDescription = 0;
        int viewModelImage = 0;

        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that lands while
            // bindings run sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four values stay 0.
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

            this.exitIntroSlidesButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The model's int getters go to setText(int), which treats each value as a string
            // resource id.
            this.exitIntroSlidesButton.setText(viewModelButtonText);
            cc.branerex.app.viewmodel.binding.ImageBindingAdapters.setImageViewResource(this.imageExplorePage, viewModelImage);
            this.textDescription.setText(viewModelDescription);
            this.textTitle.setText(viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cc.branerex.app.viewmodel.AmazonAlexaIntroPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model the click does nothing; otherwise the copy taken above serves both the
        // check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // isAlexaInstalled picks the action: true calls onConnectClicked, false calls
            // onDownloadClicked.
            if (viewModel.isAlexaInstalled()) {
                viewModel.onConnectClicked();
            }
            else {
                viewModel.onDownloadClicked();
            }
        }
    }

    // dirty flag

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
