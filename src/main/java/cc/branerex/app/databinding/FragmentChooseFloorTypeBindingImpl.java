/*
 * Keeps the floor-type list screen in step with a ChooseFloorTypeFragmentViewModel through a bit
 * set, mDirtyFlags. setViewModel, invalidateAll and onFieldChange set bits under a lock and
 * request a rebind. executeBindings then takes and clears the bits and reads only the values whose
 * masks are hit. It pushes those values into the RecyclerView and into a TextView whose visibility
 * follows isWetCleanEnabled. Only the view model itself is registered, in slot 0; its item list is
 * read here but not observed.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.viewmodel.ChooseFloorTypeFragmentViewModel;

import java.util.List;

public class FragmentChooseFloorTypeBindingImpl extends FragmentChooseFloorTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout from mapped slot 0, stored only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A TextView from slot 2 that has no public field; only its visibility is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentChooseFloorTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views mapped from the tree: the root, the list and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChooseFloorTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is included in 0x3f, 0x27, 0x29 and 0x31, so
                // all branches run.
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
            setViewModel((ChooseFloorTypeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChooseFloorTypeFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new model refreshes the items, the click handler
            // and the text visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.ChooseFloorTypeFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChooseFloorTypeFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x1, as a new model does. Bits 0x2 and 0x4 fall only in 0x27 (items and
        // binder), 0x8 only in 0x29 (handler), and 0x10 only in 0x31 (visibility). Example: id 224
        // sets 0x8, and both 0x8 & 0x27 and 0x8 & 0x31 are zero, so only setHandler runs.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 164: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 224: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 109: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under the lock lets a change reported during this pass set new
            // bits and schedule another run.
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.ChooseFloorTypeFragmentViewModel viewModel = mViewModel;
        List<cc.branerex.app.viewmodel.FloorTypeItemViewModel> viewModelItems = null;
        boolean viewModelIsWetCleanEnabled = false;
        int viewModelIsWetCleanEnabledViewVISIBLEViewGONE = 0;
        cc.branerex.app.viewmodel.binder.ItemBinder viewModelItemsBinder = null;
        cc.branerex.app.viewmodel.handler.ClickHandler<cc.branerex.app.viewmodel.FloorTypeItemViewModel> viewModelOnItemClickHandler = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x27L) != 0) {

                    // With a null model, items and binder stay null and are still passed to
                    // setContent.
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemsBinder
                        viewModelItemsBinder = viewModel.getItemsBinder();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClickHandler
                        viewModelOnItemClickHandler = viewModel.getOnItemClickHandler();
                    }
            }

            // A null model counts as wet clean disabled, so the TextView is hidden with GONE,
            // which also removes its space from the layout.
            if ((dirtyFlags & 0x31L) != 0) {


                // read viewModel.isWetCleanEnabled
                viewModelIsWetCleanEnabled = (viewModel != null) ? viewModel.isWetCleanEnabled() : false;


                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsWetCleanEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.isWetCleanEnabled ? View.VISIBLE : View.GONE
                viewModelIsWetCleanEnabledViewVISIBLEViewGONE = ((viewModelIsWetCleanEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelIsWetCleanEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The handler is reapplied only when bit 0x1, 0x8 or 0x20 is set.
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setHandler(this.rvItems, viewModelOnItemClickHandler);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Items and binder go in one call, so the list content and its item binder are updated
            // together.
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setContent(this.rvItems, viewModelItems, viewModelItemsBinder);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
