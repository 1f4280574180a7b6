/*
 * Drives the four buttons of the rob2 layout from the loading, cleaning and goingHome flags of a
 * TemporaryMapStateViewModel, and routes their clicks to that view model. Property changes set
 * bits in mDirtyFlags and request a rebind: 0x1 for a new view model, 0x2 for loading, 0x4 for
 * cleaning, 0x8 for goingHome and 0x10 for a full refresh. executeBindings then takes the bits and
 * updates only the affected views. Each button gets a click listener carrying a numeric id, and
 * _internalCallbackOnClick switches on that id to call the matching view-model method. The pairs
 * button11/button2 and mboundView3/mboundView4 take opposite visibilities, so one button of each
 * pair is shown at a time.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

public class MapStateRob2BindingImpl extends MapStateRob2Binding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    /**
     * The guideline has an id but no bound expression, so it gets slot 5. Slots 0 to 4 hold the
     * root and the four buttons.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // click listeners, one per button
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MapStateRob2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapStateRob2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to button11 and slot 1 goes to button2, so slot order differs from parameter
        // order. The 1 means only the view model is observed, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tags through which mapBindings located these views.
        this.button11.setTag(null);
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cc.branerex.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cc.branerex.app.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass, which sets every view and attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x10, which is enough because every update mask below includes it.
                mDirtyFlags = 0x10L;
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
        // Any other variable id is ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.state.TemporaryMapStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.state.TemporaryMapStateViewModel ViewModel) {
        // Moves property-change observation to the new view model, so changes from a replaced one
        // no longer mark bits.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.state.TemporaryMapStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.state.TemporaryMapStateViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so it is handled like a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.cleaning) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.goingHome) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties of the view model do not affect this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during the
            // update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        boolean viewModelLoadingNot = false;
        cc.branerex.app.viewmodel.state.TemporaryMapStateViewModel viewModel = mViewModel;
        boolean viewModelCleaning = false;
        int viewModelCleaningViewVISIBLEViewGONE = 0;
        int viewModelCleaningViewGONEViewVISIBLE = 0;
        boolean viewModelGoingHome = false;
        int viewModelGoingHomeViewVISIBLEViewGONE = 0;
        int viewModelGoingHomeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x13 is 0x10|0x2|0x1. With a null view model, loading reads as false, so
                // viewModelLoadingNot is true and the buttons stay enabled.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // read !viewModel.loading
                    viewModelLoadingNot = !viewModelLoading;
                }
                // 0x15 is 0x10|0x4|0x1. With a null view model, cleaning reads as false, so
                // button11 becomes GONE and button2 VISIBLE.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cleaning
                            viewModelCleaning = viewModel.isCleaning();
                        }

                        if ((dirtyFlags & 0x15L) != 0) {
                            if(viewModelCleaning) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // read viewModel.cleaning ? View.VISIBLE : View.GONE
                        viewModelCleaningViewVISIBLEViewGONE = ((viewModelCleaning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.cleaning ? View.GONE : View.VISIBLE
                        viewModelCleaningViewGONEViewVISIBLE = ((viewModelCleaning) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x19 is 0x10|0x8|0x1. With a null view model, goingHome reads as false, so
                // mboundView3 shows and mboundView4 is GONE.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.goingHome
                            viewModelGoingHome = viewModel.isGoingHome();
                        }

                        if ((dirtyFlags & 0x19L) != 0) {
                            if(viewModelGoingHome) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // read viewModel.goingHome ? View.VISIBLE : View.GONE
                        viewModelGoingHomeViewVISIBLEViewGONE = ((viewModelGoingHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.goingHome ? View.GONE : View.VISIBLE
                        viewModelGoingHomeViewGONEViewVISIBLE = ((viewModelGoingHome) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // All four buttons are disabled while loading. For example, loading true gives
        // viewModelLoadingNot false, and setEnabled(false) runs on each button.
        if ((dirtyFlags & 0x13L) != 0) {

            this.button11.setEnabled(viewModelLoadingNot);
            this.button2.setEnabled(viewModelLoadingNot);
            this.mboundView3.setEnabled(viewModelLoadingNot);
            this.mboundView4.setEnabled(viewModelLoadingNot);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh, since they never depend on view-model
            // values.
            this.button11.setOnClickListener(mCallback2);
            this.button2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // For example, cleaning true makes button11 VISIBLE and button2 GONE; cleaning false
            // swaps them.
            this.button11.setVisibility(viewModelCleaningViewVISIBLEViewGONE);
            this.button2.setVisibility(viewModelCleaningViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, goingHome true makes mboundView3 GONE and mboundView4 VISIBLE;
            // goingHome false swaps them.
            this.mboundView3.setVisibility(viewModelGoingHomeViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelGoingHomeViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; any other id does nothing.
        // In every case, a click with no view model set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.state.TemporaryMapStateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 1 is button2, the button shown while not cleaning.
                    viewModel.onCleanMapClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.state.TemporaryMapStateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 2 is button11, the button shown while cleaning.
                    viewModel.onStopCleanMapClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.state.TemporaryMapStateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 3 is mboundView3, the button shown while not going home.
                    viewModel.onGoHomeMainMapClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.state.TemporaryMapStateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 4 is mboundView4, the button shown while going home; it calls the same
                    // method as case 2.
                    viewModel.onStopCleanMapClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
