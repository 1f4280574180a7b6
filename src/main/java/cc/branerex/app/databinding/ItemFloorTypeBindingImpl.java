/*
 * Binds a FloorTypeItemViewModel to a row of four views: a LinearLayout root, an icon ImageView, a
 * TextView and a second ImageView that marks the chosen state. setViewModel registers the model
 * for change notices. Each property change then lands in onChangeViewModel, which sets one bit in
 * the shared mDirtyFlags field. requestRebind leads to executeBindings, which snapshots and clears
 * those bits and refreshes only the views whose bits are set. Every read or write of mDirtyFlags
 * happens inside synchronized(this), so bits set by change notices are not lost while a binding
 * pass runs.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

public class ItemFloorTypeBindingImpl extends ItemFloorTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemFloorTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the 4 tagged views into an array indexed by tag
        // number, with no included layouts and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFloorTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. The view model is field 0, which is why
        // updateRegistration and onFieldChange both use index 0.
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
        // The constructor ends by marking everything dirty, so the first pass fills every view
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit, and every mask in executeBindings (0x23, 0x25, 0x29,
            // 0x31) includes it, so this one bit makes all four view updates run. Assigning rather
            // than OR-ing drops any finer bits, which this bit already covers.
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
        // Only the viewModel variable is known. Any other id leaves state alone and returns false,
        // so the caller can tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.FloorTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.FloorTypeItemViewModel ViewModel) {
        // Moves the change listener from the old model, if any, to the new one before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so swapping the model refreshes
            // all four property-driven updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.FloorTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.FloorTypeItemViewModel ViewModel, int fieldId) {
        // BR._all means every property changed, so it reuses the whole-model bit 0x1 instead of
        // setting each property bit. Returning true asks the base class for a rebind; an unknown
        // field returns false and nothing is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // icon
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // showIcon
        else if (fieldId == BR.showIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // text
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // chosen
        else if (fieldId == BR.chosen) {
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
            // Snapshot and clear under the lock: a change that arrives while views are being
            // updated sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: icon 0, text null, chosen false and
        // showIcon false. That gives INVISIBLE for the marker and GONE for the icon.
        java.lang.String viewModelText = null;
        boolean viewModelChosen = false;
        int viewModelChosenViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelShowIcon = false;
        int viewModelShowIconInt8Int0 = 0;
        int viewModelIcon = 0;
        cc.branerex.app.viewmodel.FloorTypeItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the property bit plus 0x1 (model swapped) and 0x20 (full refresh).
            // Example: a text change sets 0x8. 0x8 & 0x29 is nonzero, but 0x8 & 0x23, 0x25 and
            // 0x31 are all zero, so only the TextView is updated.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chosen
                        viewModelChosen = viewModel.isChosen();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelChosen) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.chosen ? View.VISIBLE : View.INVISIBLE
                    viewModelChosenViewVISIBLEViewINVISIBLE = ((viewModelChosen) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIcon
                        viewModelShowIcon = viewModel.isShowIcon();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelShowIcon) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showIcon ? View.VISIBLE : View.GONE
                    viewModelShowIconInt8Int0 = ((viewModelShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The icon resource and the icon visibility hang on different bits, so a showIcon
            // change alone leaves the image resource untouched.
            cc.branerex.app.viewmodel.binding.ImageBindingAdapters.setImageViewResource(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setVisibility(viewModelShowIconInt8Int0);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(viewModelChosenViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
