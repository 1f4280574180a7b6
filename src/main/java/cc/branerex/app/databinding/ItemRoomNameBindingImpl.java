/*
 * Binds a room-name row to a RoomNameItemViewModel. The model sets three dirty bits: 0x1 for a new
 * or wholly changed model, 0x2 for text and 0x4 for chosen; invalidateAll adds 0x8.
 * executeBindings copies and clears the bits under the lock. It then rereads and rewrites the name
 * only under mask 0xb, and the check mark's visibility only under mask 0xd. So a text change
 * leaves the mark alone, and a chosen change leaves the text alone.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

/**
 * Shows the name; the check mark is INVISIBLE rather than GONE while the row is not chosen, so
 * the row keeps its width.
 */
public class ItemRoomNameBindingImpl extends ItemRoomNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the three views come from the bindings array at indexes 0 to
        // 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemRoomNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRoomNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0, which setViewModel fills with the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes a newly built row show its data on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both 0xb and 0xd, so a full invalidation rewrites both the name
                // and the mark.
                mDirtyFlags = 0x8L;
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
            setViewModel((cc.branerex.app.viewmodel.RoomNameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.RoomNameItemViewModel ViewModel) {
        // Slot 0 switches to observing the new model, so its text and chosen notifications reach
        // onFieldChange.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.RoomNameItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.RoomNameItemViewModel ViewModel, int fieldId) {
        // _all sets only 0x1. Both masks include 0x1, so both views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // text
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // chosen
        else if (fieldId == BR.chosen) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String viewModelText = null;
        boolean viewModelChosen = false;
        // Starts at 0, which equals View.VISIBLE. It is only used under mask 0xd and is set under
        // that same mask first, so the 0 never reaches the view.
        int viewModelChosenViewVISIBLEViewINVISIBLE = 0;
        cc.branerex.app.viewmodel.RoomNameItemViewModel viewModel = mViewModel;

        // 0xf is the union of the two inner masks, so this block is skipped only when neither view
        // needs work.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
            }

            // For example, a chosen change sets 0x4. 0x4 & 0xd is nonzero, so chosen is reread,
            // while 0x4 & 0xb = 0 skips the text.
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null model, chosen stays false and the mark becomes INVISIBLE.
                if (viewModel != null) {
                    // read viewModel.chosen
                    viewModelChosen = viewModel.isChosen();
                }
                // read viewModel.chosen ? View.VISIBLE : View.INVISIBLE
                viewModelChosenViewVISIBLEViewINVISIBLE = viewModelChosen ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When the model is null, viewModelText is still null here and is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelChosenViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.chosen
        flag 3 (0x8L): null
    flag mapping end*/
}
