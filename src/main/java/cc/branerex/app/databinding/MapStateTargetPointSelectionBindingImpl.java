/*
 * Connects two buttons of the map_state_target_point_selection layout to a
 * MapStateCoordinatesSelectionViewModel: button2 triggers onStartActionClick and mboundView2
 * triggers onCancelClick. mDirtyFlags records pending work, with 0x1 for a new or changed model
 * and 0x2 for a full invalidation. Setters and change callbacks set these bits and request a
 * rebind, and executeBindings consumes them. Only 0x2 causes view work, which is attaching the two
 * listeners. A model swap needs nothing more, because each click reads mViewModel when it fires.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.generated.callback.OnClickListener;

public class MapStateTargetPointSelectionBindingImpl extends MapStateTargetPointSelectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sends the guideline view to slot 3 of the four-slot array that mapBindings builds.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    private long mDirtyFlags = -1L;

    public MapStateTargetPointSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 of bindings is the root ConstraintLayout, 1 is button2, 2 is mboundView2 and 3 is
     * the guideline. The 1 passed to super is the one observed slot that setViewModel fills.
     */
    private MapStateTargetPointSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending 0x1 is lost; only 0x2 matters to
                // executeBindings.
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
        // Any other id returns false, telling a generic caller that this binding has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.state.MapStateCoordinatesSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.state.MapStateCoordinatesSelectionViewModel ViewModel) {
        // Puts the model in observed slot 0 in place of the previous one, so its notifications
        // arrive at onFieldChange.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.state.MapStateCoordinatesSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.state.MapStateCoordinatesSelectionViewModel ViewModel, int fieldId) {
        // Only a BR._all notification sets 0x1 and returns true to request a rebind. Any other
        // field id returns false.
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
            // Takes and resets the bits inside the lock, so bits set while this pass runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.state.MapStateCoordinatesSelectionViewModel viewModel = mViewModel;
        // Example: construction leaves 0x2 and setViewModel adds 0x1, giving 0x3, and 0x3 & 0x2 is
        // nonzero, so the listeners are attached. A second setViewModel gives 0x1, and 0x1 & 0x2
        // is zero, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button2.setOnClickListener(mCallback75);
            this.mboundView2.setOnClickListener(mCallback76);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cc.branerex.app.viewmodel.state.MapStateCoordinatesSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null model, a click on either button has no effect instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStartActionClick();
                }

                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClick();
                }

                break;
            }
        }
    }
}
