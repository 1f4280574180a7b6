/*
 * Binds a view model to a layout of a LinearLayout root, a TextView and two buttons, using a bit
 * set of dirty flags to record which inputs changed. Setting the view model, or a change to one of
 * its observed properties, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those flags and updates only the views whose masks
 * overlap them. Both button listeners carry a source id that _internalCallbackOnClick turns into a
 * view-model call, reading mViewModel at click time.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.branerex.app.BR;
import cc.branerex.app.generated.callback.OnClickListener;
import cc.branerex.app.viewmodel.state.MapStateSplitRoomViewModel;

/**
 * Implements OnClickListener.Listener so the listeners built in the constructor all report back
 * into _internalCallbackOnClick with their source id.
 */
public class MapStateSplitBindingImpl extends MapStateSplitBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no id-only views, so
        // mapBindings finds all four views from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback44;

    public MapStateSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 asks mapBindings for slots 0 to 3: slot 0 is the root, 1 the text view, and 2 and
        // 3 the cancel and ok buttons, cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapStateSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[3]
            );
        // Resets the tag that mapBindings read to find each view; setRootTag then stores this
        // binding on the root view.
        this.btSplitCancel.setTag(null);
        this.btSplitOk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 2);
        // Source id 1 ends up calling onCancelClick and id 2 onSplitClick in
        // _internalCallbackOnClick.
        mCallback44 = new OnClickListener(this, 1);
        // This sets only flag 0x10, but every mask in executeBindings includes that bit, so the
        // first pass sets listeners, enabled states and text together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already makes every branch of
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits already waiting for a scheduled pass.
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
                setViewModel((MapStateSplitRoomViewModel) variable);
            }
            else {
                // Returning false tells the caller this layout has no variable with that id.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapStateSplitRoomViewModel ViewModel) {
        // Registers the object under local field 0, replacing any earlier one there, so its
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every value mask, so a new view model refreshes the text and both
            // enabled states, though not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MapStateSplitRoomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MapStateSplitRoomViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed; marking 0x1 refreshes everything. Property
        // ids not listed return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.infoText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.splitButtonActive) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapStateSplitRoomViewModel viewModel = mViewModel;
        String viewModelInfoText = null;
        boolean viewModelSplitButtonActive = false;
        boolean cancelEnabled = false;

        // 0x15 is 0x10, 0x4 and 0x1: first pass, a loading change or a new view model. With no
        // view model, the cancel button stays enabled.
        if ((dirtyFlags & 0x15L) != 0) {
                // cancelling is only possible while nothing is loading
                cancelEnabled = viewModel == null || !viewModel.isLoading();
        }
        // 0x13 is 0x10, 0x2 and 0x1; with no view model the text is set to null.
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoText
                    viewModelInfoText = viewModel.getInfoText();
                }
        }
        // 0x19 is 0x10, 0x8 and 0x1; with no view model the ok button ends up disabled.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.splitButtonActive
                    viewModelSplitButtonActive = viewModel.isSplitButtonActive();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.btSplitCancel.setEnabled(cancelEnabled);
        }
        // Runs only on passes that include 0x10; the listeners read mViewModel when clicked, so a
        // new view model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btSplitCancel.setOnClickListener(mCallback44);
            this.btSplitOk.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.btSplitOk.setEnabled(viewModelSplitButtonActive);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelInfoText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MapStateSplitRoomViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Id 1 comes from the cancel button and 2 from the ok button; any other id, or a click
        // while no view model is set, does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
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
        flag 1 (0x2L): viewModel.infoText
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.splitButtonActive
        flag 4 (0x10L): null
    flag mapping end*/
}
