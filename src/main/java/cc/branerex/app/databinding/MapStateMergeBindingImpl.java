/*
 * Connects a two-button layout to a MapStateMergeRoomViewModel: cancel is disabled while the model
 * reports loading, and OK is enabled only when the model reports that it can merge. Clicks go to
 * onCancelClick or onMergeClick. Changes from setViewModel or from observed properties OR bits
 * into mDirtyFlags under the lock, and executeBindings takes and clears them and updates only the
 * affected button. Bit 0x8 is the full refresh from invalidateAll and the only one that attaches
 * listeners.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.generated.callback.OnClickListener;
import cc.branerex.app.viewmodel.state.MapStateMergeRoomViewModel;

@SuppressWarnings("unchecked")
public class MapStateMergeBindingImpl extends MapStateMergeBinding implements OnClickListener.Listener {

    @SuppressWarnings("ConstantConditions")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table and no includes, mapBindings finds all three views without a slot map.
     */
    @SuppressWarnings("ConstantConditions")
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback97;

    // Holds the dirty flags value
    private long mDirtyFlags = -1L;

    public MapStateMergeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: index 0 is the root LinearLayout, index 1 becomes
        // btMergeCancel and index 2 btMergeOk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private MapStateMergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (Button) bindings[2]
        );
        this.btMergeCancel.setTag(null);
        this.btMergeOk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 2);
        // mCallback97 carries id 1 for cancel and mCallback98 carries id 2 for OK, matching the
        // cases in _internalCallbackOnClick.
        mCallback97 = new OnClickListener(this, 1);
        // A full invalidation at the end makes the first pass set both enabled states and attach
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x8, so replacing the earlier bits
            // skips nothing.
            mDirtyFlags = 0x8L;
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
            setViewModel((MapStateMergeRoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapStateMergeRoomViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 lies in both the 0xb and 0xd masks, so a new model refreshes both buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MapStateMergeRoomViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MapStateMergeRoomViewModel viewModel, int fieldId) {
        // The bits are 0x1 for all properties or a new model, 0x2 for loading and 0x4 for
        // ableToMerge.
        boolean result;    if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else            if (fieldId == BR.loading) {
            // loading
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        } else            if (fieldId == BR.ableToMerge) {
            // ableToMerge
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        } else        {
            // Unknown field ids return false, so no rebind is requested.
            result = false;    }
    return result;
}

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
                // Copying and clearing under the lock lets a change made during this pass trigger
                // a later pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    // field variables
    boolean viewModelAbleToMerge = false;
    boolean btMergeCancelEnabled = false;
            MapStateMergeRoomViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is full refresh, loading or new model. Example: with a null model cancel is
            // enabled, and with isLoading true it is disabled.
            if ((dirtyFlags & 0xbL) != 0) {
                    // the cancel button is enabled unless the view model is loading
                    btMergeCancelEnabled = viewModel == null || !viewModel.isLoading();
            }
            // 0xd is full refresh, ableToMerge or new model. A null model leaves the value false,
            // so OK is disabled.
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.isAbleToMerge()
                    viewModelAbleToMerge = viewModel.isAbleToMerge();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
                this.btMergeCancel.setEnabled(btMergeCancelEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Listeners are attached only on the full refresh bit.
                this.btMergeCancel.setOnClickListener(mCallback97);
                this.btMergeOk.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.btMergeOk.setEnabled(viewModelAbleToMerge);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MapStateMergeRoomViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // With no view model a click is ignored; case 1 is the cancel button and case 2 is the OK
        // button.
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



                    viewModel.onMergeClick();
                }
                break;
            }
        }
    }
}
