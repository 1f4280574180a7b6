/*
 * Wires two buttons of the map_state_spot_selection layout to a
 * MapStateCoordinatesSelectionViewModel: button2 calls onStartActionClick and mboundView2 calls
 * onCancelClick. mDirtyFlags holds the pending work, with bit 0x1 for a new or changed model and
 * bit 0x2 for a full invalidation. Setters and change callbacks set bits and request a rebind, and
 * executeBindings later takes and clears them. Only 0x2 leads to view work, namely attaching the
 * listeners. Swapping the model needs no view update, because each click reads mViewModel at the
 * moment it happens.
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

public class MapStateSpotSelectionBindingImpl extends MapStateSpotSelectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the guideline view in slot 3 of the four-slot array that mapBindings fills for the
        // constructor.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    private long mDirtyFlags = -1L;

    public MapStateSpotSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the root ConstraintLayout at index 0, button2 at 1, mboundView2 at 2 and the
     * guideline at 3. The 1 passed upward reserves the single observed slot used by setViewModel.
     */
    private MapStateSpotSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // reacts only to 0x2 anyway.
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
        // Returns false for any other id, so a caller setting variables by id learns that this
        // binding does not hold that variable.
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
        // Registers the model in observed slot 0, replacing the earlier one, so that its change
        // notifications reach onFieldChange.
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
        // Only a whole-object change (BR._all) marks 0x1 and returns true to request a rebind.
        // Other field ids return false.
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
            // Copies and clears the bits under the lock, so a bit set during this pass stays in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.state.MapStateCoordinatesSelectionViewModel viewModel = mViewModel;
        // Example: after construction and one setViewModel the flags are 0x3, and 0x3 & 0x2 is
        // nonzero, so both listeners are attached. A later setViewModel leaves 0x1, and 0x1 & 0x2
        // is zero, so nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button2.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cc.branerex.app.viewmodel.state.MapStateCoordinatesSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, both clicks do nothing instead of throwing.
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
