/*
 * Keeps a RecyclerView in step with a ChooseRoomNameFragmentViewModel by passing the view model's
 * item list, item binder and click handler to RecyclerBindingAdapters. setViewModel and the view
 * model's property notices only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and pushes only the values whose bits
 * are set. The constructor maps the layout's two views and calls invalidateAll, so the first pass
 * binds everything.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.viewmodel.RoomNameItemViewModel;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters;
import cc.branerex.app.viewmodel.handler.ClickHandler;

import java.util.List;

public class FragmentChooseRoomNameBindingImpl extends FragmentChooseRoomNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentChooseRoomNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentChooseRoomNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, slot 0, which setViewModel fills with the view
        // model; bindings[1] is the RecyclerView handed to the base class as rvItems.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, because 0x10 alone already matches both masks
            // tested in executeBindings, so every adapter call runs on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.ChooseRoomNameFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.ChooseRoomNameFragmentViewModel ViewModel) {
        // Moves the property listener from the old view model to the new one, or drops it when the
        // argument is null, so later notices from the new one reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((cc.branerex.app.viewmodel.ChooseRoomNameFragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(cc.branerex.app.viewmodel.ChooseRoomNameFragmentViewModel ViewModel, int fieldId) {
        // Each notified property maps to its own bit; an unknown fieldId returns false and leaves
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.items) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.itemsBinder) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.onItemClickHandler) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.ChooseRoomNameFragmentViewModel viewModel = mViewModel;
        ItemBinder itemsBinder = null;
        List items = null;
        ClickHandler<RoomNameItemViewModel> onItemClickHandler = null;
        // 0x1f is the union of all five bits; mask 0x17 covers items and binder, and 0x19 covers
        // the click handler. For example, a notice on BR.items sets 0x2, so only the setContent
        // step runs and the handler is not reset.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x17L) != 0) {
                        // With a null view model the locals stay null, and null is what the
                        // adapters receive.
                        if (viewModel != null) {
                            // read viewModel.itemsBinder
                            itemsBinder = viewModel.getItemsBinder();
                            // read viewModel.items
                            items = viewModel.getItems();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onItemClickHandler
                            onItemClickHandler = viewModel.getOnItemClickHandler();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerBindingAdapters.setHandler(this.rvItems, onItemClickHandler);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // items and itemsBinder are read and sent together, so a change to either one re-reads
            // and re-sends both.
            RecyclerBindingAdapters.setContent(this.rvItems, items, itemsBinder);
        }
    }
}
