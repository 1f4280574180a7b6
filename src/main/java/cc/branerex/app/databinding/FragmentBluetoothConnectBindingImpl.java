/*
 * Binds the robot search and connect screen: a scroll view holding instruction text, an included
 * error message, a robot list, and rescan and continue controls, all driven by a
 * BluetoothConnectFragmentViewModel. Each observed property of the view model maps to one bit in
 * mDirtyFlags, and bit 0x400 stands for a full refresh. executeBindings takes and clears the bits,
 * reads only the properties whose masks match, turns booleans into visibilities, colors and
 * strings, and applies them to the views. Clicks on the rescan and continue controls come back
 * through _internalCallbackOnClick with a source id. Invalidation, pending checks, lifecycle owner
 * and binding passes are all passed on to the included error message binding.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Implements the click callback interface, so one method can serve both listeners, told apart by
 * their source id.
 */
public class FragmentBluetoothConnectBindingImpl extends FragmentBluetoothConnectBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16-slot table records that the error_message layout is included inside the view at
        // index 2 (rlInstructions), with its binding placed at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"error_message"},
            new int[] {8},
            new int[] {cc.branerex.app.R.layout.error_message});
        // Views found only by their resource id are given slots 9 to 15, so mapBindings puts them
        // where the constructor's casts expect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 9);
        sViewsWithIds.put(R.id.iv_header_bluetooth_icon, 10);
        sViewsWithIds.put(R.id.fl_robots, 11);
        sViewsWithIds.put(R.id.iv_clean_robort_icon, 12);
        sViewsWithIds.put(R.id.til_choose_message, 13);
        sViewsWithIds.put(R.id.pb_searching_robots, 14);
        sViewsWithIds.put(R.id.rl_recycleview, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Binding of the included error message; this class keeps its invalidation, pending state and
     * lifecycle owner in step with its own.
     */
    @Nullable
    private final cc.branerex.app.databinding.ErrorMessageBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Listener with source id 2 (continue); it is attached to mboundView7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Listener with source id 1 (rescan); it is attached to mboundView6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentBluetoothConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBluetoothConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the description text, 2 rlInstructions, 4 the no-robots text and 5 the
        // RecyclerView; 11 to 15 are the id-only views.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cc.branerex.app.databinding.ErrorMessageBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.rlInstructions.setTag(null);
        this.rvItems.setTag(null);
        this.tvNoRobotsMessage.setTag(null);
        this.tvUserAccountDescriptionMessage.setTag(null);
        setRootTag(root);
        // The listeners are created only after the views are assigned. They are attached in
        // executeBindings only when the full-refresh bit 0x400 is set, which invalidateAll on the
        // next line ensures.
        mCallback72 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        mCallback71 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and it is part of every read and apply mask in
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        // Also invalidates the included binding, so a full refresh reaches the error message view.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has unapplied changes.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.BluetoothConnectFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.BluetoothConnectFragmentViewModel ViewModel) {
        // Moves observation to the new view model (slot 0), so its property changes arrive through
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included error message binding follows the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.BluetoothConnectFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: when robotsFound changes, 0x10 is set and true is returned. In the next pass only
     * the blocks whose masks contain 0x10 (0x411) run, so only the visibility of the list and of
     * the no-robots text is updated. BR._all sets 0x1, which every mask includes.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.BluetoothConnectFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.robotsListVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bluetoothInstructionsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.robotsFound) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.onItemClickHandler) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.items) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.itemsBinder) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.rescanButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.bluetoothInstructionsContinueEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means property changes that arrive during the
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.BluetoothConnectFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsRescanButtonEnabled = false;
        boolean viewModelBluetoothInstructionsContinueEnabled = false;
        int viewModelRescanButtonEnabledViewModelColorBrandColorViewModelColorColorGrey500 = 0;
        boolean viewModelRobotsListVisibility = false;
        int viewModelBluetoothInstructionsVisibilityViewModelGoneViewModelVisible = 0;
        java.lang.String viewModelRobotsListVisibilityViewModelTvUserAccountDescriptionMessageAndroidStringChooseRobotFromListViewModelTvUserAccountDescriptionMessageAndroidStringBtConnectToRobotInformation1 = null;
        boolean viewModelIsRobotsFound = false;
        int viewModelRobotsListVisibilityViewModelGoneViewModelVisible = 0;
        cc.branerex.app.viewmodel.binder.ItemBinder viewModelItemsBinder = null;
        boolean viewModelBluetoothInstructionsVisibility = false;
        java.lang.String viewModelErrorMessage = null;
        int viewModelIsRobotsFoundViewModelGoneViewModelVisible = 0;
        int viewModelIsRobotsFoundViewModelVisibleViewModelGone = 0;
        java.util.List viewModelItems = null;
        cc.branerex.app.viewmodel.handler.ClickHandler viewModelOnItemClickHandler = null;

        // 0x7ff covers all eleven bits, so the reads are skipped only when none is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 covers the full refresh, continueEnabled (0x200) and the view model (0x1); the
            // same mask later enables or disables mboundView7.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bluetoothInstructionsContinueEnabled
                        viewModelBluetoothInstructionsContinueEnabled = viewModel.getBluetoothInstructionsContinueEnabled();
                    }
            }
            // 0x4c1 covers items (0x40) and itemsBinder (0x80); both are read together because
            // setContent takes both.
            if ((dirtyFlags & 0x4c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsBinder
                        viewModelItemsBinder = viewModel.getItemsBinder();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
            }
            // Reads rescanButtonEnabled and picks the text color: brandColor when true and
            // grey_500 when false. With a null view model the value stays false, so the rescan
            // text ends up disabled and grey.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rescanButtonEnabled
                        viewModelIsRescanButtonEnabled = viewModel.isRescanButtonEnabled();
                    }
                // The higher bits (0x800 and up) mark which branch was chosen, but only in the
                // local copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModelIsRescanButtonEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.rescanButtonEnabled ? R.color.brandColor : R.color.grey_500
                    viewModelRescanButtonEnabledViewModelColorBrandColorViewModelColorColorGrey500 = viewModelIsRescanButtonEnabled ? getColorFromResource(mboundView6, R.color.brandColor) : getColorFromResource(mboundView6, R.color.grey_500);
            }
            // robotsFound true makes rvItems VISIBLE and tvNoRobotsMessage GONE, and false does
            // the reverse, so only one of the two is ever shown.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.robotsFound
                        viewModelIsRobotsFound = viewModel.isRobotsFound();
                    }
                if((dirtyFlags & 0x411L) != 0) {
                    if(viewModelIsRobotsFound) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x411L) != 0) {
                    if(viewModelIsRobotsFound) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.robotsFound ? View.VISIBLE : View.GONE
                    viewModelIsRobotsFoundViewModelVisibleViewModelGone = viewModelIsRobotsFound ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.robotsFound ? View.GONE : View.VISIBLE
                    viewModelIsRobotsFoundViewModelGoneViewModelVisible = viewModelIsRobotsFound ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // robotsListVisibility true makes mboundView3 VISIBLE and picks choose_robot_from_list
            // as the description; false makes it GONE and picks bt_connect_to_robot_information.
            // Both strings are resolved through the description view's resources.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.robotsListVisibility
                        viewModelRobotsListVisibility = viewModel.getRobotsListVisibility();
                    }
                if((dirtyFlags & 0x403L) != 0) {
                    if(viewModelRobotsListVisibility) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x403L) != 0) {
                    if(viewModelRobotsListVisibility) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.robotsListVisibility ? View.VISIBLE : View.GONE
                    viewModelRobotsListVisibilityViewModelGoneViewModelVisible = viewModelRobotsListVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.robotsListVisibility ? R.string.choose_robot_from_list : R.string.bt_connect_to_robot_information
                    viewModelRobotsListVisibilityViewModelTvUserAccountDescriptionMessageAndroidStringChooseRobotFromListViewModelTvUserAccountDescriptionMessageAndroidStringBtConnectToRobotInformation1 = viewModelRobotsListVisibility ? tvUserAccountDescriptionMessage.getResources().getString(R.string.choose_robot_from_list) : tvUserAccountDescriptionMessage.getResources().getString(R.string.bt_connect_to_robot_information);
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
            }
            // bluetoothInstructionsVisibility true makes rlInstructions VISIBLE and false makes it
            // GONE; with a null view model it stays false, so the instructions are hidden.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bluetoothInstructionsVisibility
                        viewModelBluetoothInstructionsVisibility = viewModel.getBluetoothInstructionsVisibility();
                    }
                if((dirtyFlags & 0x405L) != 0) {
                    if(viewModelBluetoothInstructionsVisibility) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.bluetoothInstructionsVisibility ? View.VISIBLE : View.GONE
                    viewModelBluetoothInstructionsVisibilityViewModelGoneViewModelVisible = viewModelBluetoothInstructionsVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The click handler has its own bit (0x20), so replacing it does not resend the list
            // contents.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClickHandler
                        viewModelOnItemClickHandler = viewModel.getOnItemClickHandler();
                    }
            }
        }
        // Each apply step uses the same mask as its read, so default values are applied only when
        // the view model is null.
        if ((dirtyFlags & 0x409L) != 0) {

            this.mboundView2.setErrorMessage(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.mboundView3.setVisibility(viewModelRobotsListVisibilityViewModelGoneViewModelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAccountDescriptionMessage, viewModelRobotsListVisibilityViewModelTvUserAccountDescriptionMessageAndroidStringChooseRobotFromListViewModelTvUserAccountDescriptionMessageAndroidStringBtConnectToRobotInformation1);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView6.setEnabled(viewModelIsRescanButtonEnabled);
            this.mboundView6.setTextColor(viewModelRescanButtonEnabledViewModelColorBrandColorViewModelColorColorGrey500);
        }
        // The listeners are attached only on a full refresh, not on each property change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView6.setOnClickListener(mCallback71);
            this.mboundView7.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView7.setEnabled(viewModelBluetoothInstructionsContinueEnabled);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.rlInstructions.setVisibility(viewModelBluetoothInstructionsVisibilityViewModelGoneViewModelVisible);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.rvItems.setVisibility(viewModelIsRobotsFoundViewModelVisibleViewModelGone);
            this.tvNoRobotsMessage.setVisibility(viewModelIsRobotsFoundViewModelGoneViewModelVisible);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setHandler(this.rvItems, viewModelOnItemClickHandler);
        }
        if ((dirtyFlags & 0x4c1L) != 0) {

            // A change to either items or itemsBinder re-reads and sends both.
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setContent(this.rvItems, viewModelItems, viewModelItemsBinder);
        }
        // Runs the included binding's pending work in this same pass, so the error message set
        // above is shown at once.
        executeBindingsOn(mboundView2);
    }
    /**
     * Source id 1 calls onRescanClick and id 2 calls onContinueClicked. The view model is read
     * once into a local variable, and if it is null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.branerex.app.viewmodel.BluetoothConnectFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRescanClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.robotsListVisibility
        flag 2 (0x4L): viewModel.bluetoothInstructionsVisibility
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): viewModel.robotsFound
        flag 5 (0x20L): viewModel.onItemClickHandler
        flags 6, 7 (0x40L, 0x80L): viewModel.items / viewModel.itemsBinder
        flag 8 (0x100L): viewModel.rescanButtonEnabled
        flag 9 (0x200L): viewModel.bluetoothInstructionsContinueEnabled
    flag mapping end*/
}
