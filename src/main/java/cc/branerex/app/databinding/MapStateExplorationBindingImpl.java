/*
 * Binds a row of three exploration buttons to a MapStateExplorationViewModel. The view model's
 * loading state enables or disables all three buttons, its paused state decides which of pause and
 * continue is visible, and clicks go back to the view model. A change first ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. Click listeners are built once in the constructor and
 * attached on the full-rebind pass. Each listener carries a numeric id that
 * _internalCallbackOnClick maps to a view model method, and every access to the dirty bits holds
 * the binding's own lock.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

public class MapStateExplorationBindingImpl extends MapStateExplorationBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public MapStateExplorationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 bound views into the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapStateExplorationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the view model alone, registered
        // as field 0 in setViewModel. Index 0 is the LinearLayout container, and indexes 1 to 3
        // are the pause, continue and cancel buttons.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // mapBindings has already used the views' tags to find them, so the tags are cleared, and
        // setRootTag then stores this binding on the root view.
        this.btCancelExploration.setTag(null);
        this.btContinueExploration.setTag(null);
        this.btPauseExploration.setTag(null);
        this.buttons.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        mCallback79 = new cc.branerex.app.generated.callback.OnClickListener(this, 3);
        mCallback77 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and sets the
        // enabled and visibility state even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because it is part of both the 0xb
                // and 0xd masks, so it forces every view update as well as the listener pass.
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
            setViewModel((cc.branerex.app.viewmodel.state.MapStateExplorationViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.state.MapStateExplorationViewModel ViewModel) {
        // Moves the change listener from the old view model to the new one as local field 0, so
        // later property notifications arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both masks, so every enabled and visibility value is recomputed from
            // the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.state.MapStateExplorationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit. Returning true tells the base class a rebind is needed,
     * and false ignores properties this layout does not read. BR._all marks the same bit as
     * setting a new view model.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.state.MapStateExplorationViewModel ViewModel, int fieldId) {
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
        else if (fieldId == BR.explorationPaused) {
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
            // Taking and clearing the bits in one locked step means a change that lands during the
            // view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsExplorationPausedViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsExplorationPausedViewVISIBLEViewGONE = 0;
        cc.branerex.app.viewmodel.state.MapStateExplorationViewModel viewModel = mViewModel;
        boolean viewModelIsExplorationPaused = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers the view model, loading and the full rebind. For example, a loading
            // change alone gives 0x2: 0x2 & 0xb is nonzero, so the enabled state is recomputed,
            // while 0x2 & 0xd and 0x2 & 0x8 are zero, so visibility and listeners are left alone.
            if (((dirtyFlags & 0xbL) != 0)) {

                    // read !ViewModel.isLoading(), enabled when there is no view model
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = (viewModel != null) ? !viewModel.isLoading() : true;
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    // read ViewModel.isExplorationPaused()
                    if (viewModel != null) {
                        // With a null view model, paused stays false, so pause is shown and
                        // continue is hidden.
                        viewModelIsExplorationPaused = viewModel.isExplorationPaused();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsExplorationPaused) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.isExplorationPaused() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsExplorationPausedViewGONEViewVISIBLE = ((viewModelIsExplorationPaused) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.isExplorationPaused() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsExplorationPausedViewVISIBLEViewGONE = ((viewModelIsExplorationPaused) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.btCancelExploration.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
            this.btContinueExploration.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
            this.btPauseExploration.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Each listener goes to the button with its source id: cancel gets 3, continue gets 2
            // and pause gets 1.
            this.btCancelExploration.setOnClickListener(mCallback79);
            this.btContinueExploration.setOnClickListener(mCallback78);
            this.btPauseExploration.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Exactly one of continue and pause is visible: continue when paused, pause when not.
            // Cancel's visibility is never set here.
            this.btContinueExploration.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsExplorationPausedViewVISIBLEViewGONE);
            this.btPauseExploration.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsExplorationPausedViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.branerex.app.viewmodel.state.MapStateExplorationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to the listener in the constructor. A click while no view model
        // is set does nothing, and an id with no case falls through the switch.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPauseExplorationClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContinueExplorationClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelExplorationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.explorationPaused
        flag 3 (0x8L): full rebind (click listeners)
        flags 4-7 (0x10L-0x80L): set from viewModel.explorationPaused
    flag mapping end*/
}
