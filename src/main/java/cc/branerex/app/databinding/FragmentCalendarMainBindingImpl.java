/*
 * Keeps the calendar screen's views in step with a CalendarMainFragmentViewModel by recording
 * pending work as bits in mDirtyFlags and applying only the affected updates. setViewModel,
 * invalidateAll and onFieldChange set bits under a lock and ask for a rebind. onFieldChange hears
 * from the view model and from its scheduledTasks list. executeBindings later takes and clears the
 * bits in one step, reads only the needed view model values, and pushes them into the button, the
 * progress bar and the RecyclerView. Clicks on the add-task button come back through
 * _internalCallbackOnClick, which forwards them to onAddTask.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.viewmodel.CalendarMainFragmentViewModel;

public class FragmentCalendarMainBindingImpl extends FragmentCalendarMainBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root RelativeLayout from mapped slot 0, stored only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A single listener created once in the constructor with source id 1, so rebinding never
     * creates a new one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCalendarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the tree into an array, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for scheduledTasks and slot 1 for the
        // view model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Each mapped view's tag is reset once its reference is stored, and setRootTag then
        // records this binding on the root.
        this.btAddTask.setTag(null);
        this.calendarLoadingAnimation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        setRootTag(root);
        mCallback1 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Starts with everything pending, so the first executeBindings sets every view, including
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside every mask in executeBindings (0xf,
                // 0xe, 0xb and 0xa), so all branches run.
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
        // Only the viewModel variable is recognised; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CalendarMainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalendarMainFragmentViewModel ViewModel) {
        // Registering the new model in slot 1 replaces the previous registration, so only the
        // current model's changes reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xe, 0xb and 0xa, so a new model refreshes the loading state,
            // the list content and the click handler, but not the button listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells
        // ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduledTasks((androidx.databinding.ObservableArrayList<cc.branerex.app.viewmodel.CalendarScheduledTaskViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.branerex.app.viewmodel.CalendarMainFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduledTasks(androidx.databinding.ObservableArrayList<cc.branerex.app.viewmodel.CalendarScheduledTaskViewModel> ViewModelScheduledTasks, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 appears only in mask 0xb, so a change to the list rebinds only the
                    // RecyclerView content.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(CalendarMainFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x2, the same bit as a new model. Each of the other recognised ids sets a
        // narrower bit: 0x1 refreshes only the list content, and 0x4 refreshes only the
        // loading-driven views. Unknown ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 6: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 126: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and zeroing under the lock means a change reported while the views are
            // updating sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        androidx.databinding.ObservableArrayList<cc.branerex.app.viewmodel.CalendarScheduledTaskViewModel> viewModelScheduledTasks = null;
        cc.branerex.app.viewmodel.binder.ItemBinder viewModelScheduledItemBinder = null;
        cc.branerex.app.viewmodel.CalendarMainFragmentViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        cc.branerex.app.viewmodel.handler.ClickHandler<cc.branerex.app.viewmodel.CalendarScheduledTaskViewModel> viewModelOnSelectedItemClickHandler = null;
        boolean viewModelIsLoadingBtAddTaskAndroidIsEnabledAndroidIsEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after a change mapped to 0x4, dirtyFlags is 0x4. Since 0x4 & 0xe is
            // nonzero, isLoading is read; since 0x4 & 0xb and 0x4 & 0xa are zero, the list and the
            // handler are left alone.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.isLoading
                viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : false;


                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.isLoading
                viewModelIsLoadingBtAddTaskAndroidIsEnabledAndroidIsEnabled = !viewModelIsLoading;
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduledTasks
                        viewModelScheduledTasks = viewModel.getScheduledTasks();
                        // read viewModel.scheduledItemBinder
                        viewModelScheduledItemBinder = viewModel.getScheduledItemBinder();
                    }
                // Runs even when the model is null, so slot 0 tracks whatever list the current
                // model exposes, or nothing.
                updateRegistration(0, viewModelScheduledTasks);
            }


            if (((dirtyFlags & 0xaL) != 0) && (viewModel != null)) {
                // read viewModel.onSelectedItemClickHandler
                viewModelOnSelectedItemClickHandler = viewModel.getOnSelectedItemClickHandler();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model, isLoading falls back to false, so the button stays enabled and
            // the progress bar is GONE.
            this.btAddTask.setEnabled(viewModelIsLoadingBtAddTaskAndroidIsEnabledAndroidIsEnabled);
            this.calendarLoadingAnimation.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btAddTask.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setHandler(this.rvItems, viewModelOnSelectedItemClickHandler);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The list and its item binder go to setContent together, and are both null when no
            // model is set.
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setContent(this.rvItems, viewModelScheduledTasks, viewModelScheduledItemBinder);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click while no model is set does nothing.
        cc.branerex.app.viewmodel.CalendarMainFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAddTask();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
