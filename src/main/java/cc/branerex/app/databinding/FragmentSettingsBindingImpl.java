/*
 * Binds the settings screen's views to a SettingsFragmentViewModel and routes user input back to
 * it. Each view-model property change sets one bit in a shared dirty mask, and a later
 * executeBindings pass re-reads only the properties whose bits are set, then updates switch
 * states, row visibility and the main-map text. Toggles and clicks go the other way: numbered
 * listener objects send them back to view-model setters and handlers. An included robot-name
 * layout is driven as a child binding that receives the view model's robot-name input model and is
 * invalidated, rebound and given the lifecycle owner along with this one. The mask is read and
 * written only while holding the lock on this object.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements cc.branerex.app.generated.callback.OnCheckedChangeListener.Listener, cc.branerex.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the robot-name input template sits inside the view in
     * slot 1, and its binding fills slot 14 of the 20-slot array that mapBindings builds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"template_robot_name_input"},
            new int[] {14},
            new int[] {cc.branerex.app.R.layout.template_robot_name_input});
        // Views that have an id but no binding expression are placed in slots 15 to 19, so the
        // base class can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.branerex.app.R.id.settings_robot_name, 15);
        sViewsWithIds.put(cc.branerex.app.R.id.tv_push_notifications, 16);
        sViewsWithIds.put(cc.branerex.app.R.id.iv_arrow_logout, 17);
        sViewsWithIds.put(cc.branerex.app.R.id.main_map_screen_title, 18);
        sViewsWithIds.put(cc.branerex.app.R.id.edit_map_screen_title, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * These views are held only here because they carry expressions or listeners but have no
     * public field: slot 1 hosts the include, slots 4 and 8 have bound visibility, and slots 6 and
     * 8 take clicks.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback67;
    /**
     * Each callback field wraps this object with a fixed source id set in the constructor; the id,
     * not the field name, decides which branch of the _internalCallback methods runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback68;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback63;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback69;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback60;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated tree once and fills a 20-slot array, using the view tags, the
     * include table and the id table; the private constructor then unpacks that array.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the included robot-name binding, 1
        // the robot-name input view model, 2 the settings view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (cc.branerex.app.databinding.TemplateRobotNameInputBinding) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        // mapBindings found each bound view through a marker held in its tag; clearing the tag
        // frees it once the mapping is done.
        this.mapDebugOutput.setTag(null);
        this.mapMulti.setTag(null);
        this.mapReexplore.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.settingsMainMap.setTag(null);
        this.settingsMainMapDisplay.setTag(null);
        this.switchFeatureMap.setTag(null);
        this.switchPolygons.setTag(null);
        this.switchRooms.setTag(null);
        this.switchTileMap.setTag(null);
        // Storing this binding on the root lets a later bind call on the same root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback67 = new cc.branerex.app.generated.callback.OnCheckedChangeListener(this, 8);
        // Source ids as wired in executeBindings: 1 multi-map switch, 4 re-explore, 6 tile map, 7
        // rooms, 8 feature map, 9 polygons, 10 debug output; 2 is the main-map text, 3 the image
        // in slot 6, 5 the row in slot 8.
        mCallback62 = new cc.branerex.app.generated.callback.OnClickListener(this, 3);
        mCallback68 = new cc.branerex.app.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback63 = new cc.branerex.app.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback69 = new cc.branerex.app.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback65 = new cc.branerex.app.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback64 = new cc.branerex.app.generated.callback.OnClickListener(this, 5);
        mCallback60 = new cc.branerex.app.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback66 = new cc.branerex.app.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback61 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks exist, because the first pass sees bit 0x10000 and
        // attaches them then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-refresh bit. Every test in executeBindings includes it, so
                // one pass re-reads every property and reattaches listeners. It is assigned rather
                // than ORed, which also replaces the all-ones starting value.
                mDirtyFlags = 0x10000L;
        }
        // The included binding is invalidated too, so it refreshes in the same round as this one.
        robotName.invalidateAll();
        // Only schedules executeBindings; it does not run it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is checked under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, because executeBindings ends by
        // running that binding.
        if (robotName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and nothing is
        // stored.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.SettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.SettingsFragmentViewModel ViewModel) {
        // Registration on local field 2 moves observation from the old view model to the new one,
        // or to none when the argument is null, so property notifications arrive as onFieldChange
        // case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every view-model mask, so a new view model re-reads all properties;
            // for example, 0x10044 re-reads mainMap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the included layout observe with the same lifecycle as this
        // binding.
        robotName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id comes from updateRegistration. Returning false for an unknown id or
        // field means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRobotName((cc.branerex.app.databinding.TemplateRobotNameInputBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRobotNameInputViewModel((cc.branerex.app.viewmodel.RobotNameInputViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((cc.branerex.app.viewmodel.SettingsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is outside every mask in executeBindings, so a change here only leads to the final
     * executeBindingsOn call for the included binding.
     */
    private boolean onChangeRobotName(cc.branerex.app.databinding.TemplateRobotNameInputBinding RobotName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is also set when the settings view model reports BR.robotNameInputViewModel. So both
     * a change inside the robot-name model and its replacement make the next pass re-read it and
     * pass it to the include.
     */
    private boolean onChangeViewModelRobotNameInputViewModel(cc.branerex.app.viewmodel.RobotNameInputViewModel ViewModelRobotNameInputViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each named property sets its own bit; _all sets 0x4, which every property mask contains. A
     * change to any property not listed returns false and triggers nothing.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.SettingsFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // robotNameInputViewModel
        else if (fieldId == BR.robotNameInputViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // multiMapActive
        else if (fieldId == BR.multiMapActive) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // multiMapAvailable
        else if (fieldId == BR.multiMapAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // mainMapIdAvailable
        else if (fieldId == BR.mainMapIdAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // mainMap
        else if (fieldId == BR.mainMap) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // reexploreEnabled
        else if (fieldId == BR.reexploreEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // reexploreAvailable
        else if (fieldId == BR.reexploreAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // pushNotificationsEnabled
        else if (fieldId == BR.pushNotificationsEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // tileMapActive
        else if (fieldId == BR.tileMapActive) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // roomsActive
        else if (fieldId == BR.roomsActive) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // featureMapActive
        else if (fieldId == BR.featureMapActive) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // polygonsActive
        else if (fieldId == BR.polygonsActive) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // mapDebugOutputActive
        else if (fieldId == BR.mapDebugOutputActive) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // debugOverlayAvailable
        else if (fieldId == BR.debugOverlayAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model is null, giving unchecked switches; the
        // visibility ints are only applied by tests whose read branch assigns them first.
        boolean viewModelMapDebugOutputActive = false;
        int viewModelDebugOverlayAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelMultiMapActive = false;
        cc.branerex.app.viewmodel.SettingsFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelMainMap = null;
        boolean viewModelPolygonsActive = false;
        cc.branerex.app.viewmodel.RobotNameInputViewModel viewModelRobotNameInputViewModel = null;
        int viewModelReexploreAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelFeatureMapActive = false;
        boolean viewModelReexploreEnabled = false;
        boolean viewModelRoomsActive = false;
        int viewModelMultiMapAvailableViewVISIBLEViewGONE = 0;
        int viewModelPushNotificationsEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelTileMapActive = false;
        int viewModelMainMapIdAvailableViewVISIBLEViewGONE = 0;

        // 0x1fffe covers every bit except 0x1, so when only the included binding changed, no
        // property is read.
        if ((dirtyFlags & 0x1fffeL) != 0) {


            // 0x10044 is 0x10000 (full refresh), 0x40 (mainMap) and 0x4 (new view model); any one
            // of them causes a re-read.
            if (((dirtyFlags & 0x10044L) != 0)) {


                    // read ViewModel.mainMap
                    viewModelMainMap = ((viewModel) != null) ? viewModel.getMainMap() : null;
            }
            if (((dirtyFlags & 0x12004L) != 0)) {


                    // read ViewModel.polygonsActive
                    viewModelPolygonsActive = ((viewModel) != null) ? viewModel.isPolygonsActive() : false;
            }
            if (((dirtyFlags & 0x10006L) != 0)) {


                    // read ViewModel.robotNameInputViewModel
                    viewModelRobotNameInputViewModel = ((viewModel) != null) ? viewModel.getRobotNameInputViewModel() : null;
                    // Re-registering local field 1 moves observation to the model just read, so
                    // changes inside it set bit 0x2.
                    updateRegistration(1, viewModelRobotNameInputViewModel);
            }
            // With a null view model this reads false and becomes GONE; the same holds for the
            // other availability checks, so those rows stay hidden until a view model is set.
            if (((dirtyFlags & 0x10104L) != 0)) {

                    // read ViewModel.reexploreAvailable
                    boolean viewModelReexploreAvailable = ((viewModel) != null) ? viewModel.isReexploreAvailable() : false;
                if((dirtyFlags & 0x10104L) != 0) {
                    if(viewModelReexploreAvailable) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read ViewModel.reexploreAvailable ? View.VISIBLE : View.GONE
                    viewModelReexploreAvailableViewVISIBLEViewGONE = viewModelReexploreAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x11004L) != 0)) {


                    // read ViewModel.featureMapActive
                    viewModelFeatureMapActive = ((viewModel) != null) ? viewModel.isFeatureMapActive() : false;
            }
            if (((dirtyFlags & 0x10084L) != 0)) {


                    // read ViewModel.reexploreEnabled
                    viewModelReexploreEnabled = ((viewModel) != null) ? viewModel.isReexploreEnabled() : false;
            }
            if (((dirtyFlags & 0x10804L) != 0)) {


                    // read ViewModel.roomsActive
                    viewModelRoomsActive = ((viewModel) != null) ? viewModel.isRoomsActive() : false;
            }
            // debugOverlayAvailable (0x8000) decides only whether the debug-output switch is
            // shown. Its checked state comes from mapDebugOutputActive (0x4000) under a separate
            // mask.
            if (((dirtyFlags & 0x18004L) != 0)) {

                    // read ViewModel.debugOverlayAvailable
                    boolean viewModelDebugOverlayAvailable = ((viewModel) != null) ? viewModel.isDebugOverlayAvailable() : false;
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelDebugOverlayAvailable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read ViewModel.debugOverlayAvailable ? View.VISIBLE : View.GONE
                    viewModelDebugOverlayAvailableViewVISIBLEViewGONE = viewModelDebugOverlayAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x1000cL) != 0)) {


                    // read ViewModel.multiMapActive
                    viewModelMultiMapActive = ((viewModel) != null) ? viewModel.isMultiMapActive() : false;
            }
            if (((dirtyFlags & 0x10014L) != 0)) {

                    // read ViewModel.multiMapAvailable
                    boolean viewModelMultiMapAvailable = ((viewModel) != null) ? viewModel.isMultiMapAvailable() : false;
                if((dirtyFlags & 0x10014L) != 0) {
                    if(viewModelMultiMapAvailable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read ViewModel.multiMapAvailable ? View.VISIBLE : View.GONE
                    viewModelMultiMapAvailableViewVISIBLEViewGONE = viewModelMultiMapAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x10204L) != 0)) {

                    // read ViewModel.pushNotificationsEnabled
                    boolean viewModelPushNotificationsEnabled = ((viewModel) != null) ? viewModel.isPushNotificationsEnabled() : false;
                if((dirtyFlags & 0x10204L) != 0) {
                    if(viewModelPushNotificationsEnabled) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read ViewModel.pushNotificationsEnabled ? View.VISIBLE : View.GONE
                    viewModelPushNotificationsEnabledViewVISIBLEViewGONE = viewModelPushNotificationsEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x10404L) != 0)) {


                    // read ViewModel.tileMapActive
                    viewModelTileMapActive = ((viewModel) != null) ? viewModel.isTileMapActive() : false;
            }
            // This one value sets the visibility of both the view in slot 4 and settingsMainMap.
            if (((dirtyFlags & 0x10024L) != 0)) {


                    // read ViewModel.mainMapIdAvailable
                    boolean viewModelMainMapIdAvailable = ((viewModel) != null) ? viewModel.isMainMapIdAvailable() : false;
                if((dirtyFlags & 0x10024L) != 0) {
                    if(viewModelMainMapIdAvailable) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read ViewModel.mainMapIdAvailable ? View.VISIBLE : View.GONE
                    viewModelMainMapIdAvailableViewVISIBLEViewGONE = viewModelMainMapIdAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x14004L) != 0)) {


                    // read ViewModel.mapDebugOutputActive
                    viewModelMapDebugOutputActive = ((viewModel) != null) ? viewModel.isMapDebugOutputActive() : false;
            }
        }
        // Apply phase: a view is touched only when its mask matched in this pass, so properties
        // that did not change leave their views alone.
        if ((dirtyFlags & 0x14004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mapDebugOutput, viewModelMapDebugOutputActive);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.mapDebugOutput.setVisibility(viewModelDebugOverlayAvailableViewVISIBLEViewGONE);
        }
        // The callback objects are final, so they are attached only on a full refresh. The inverse
        // listener is null, so toggles reach the view model only through the callbacks, not by
        // two-way binding.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mapDebugOutput, mCallback69, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mapMulti, mCallback60, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mapReexplore, mCallback63, (androidx.databinding.InverseBindingListener)null);
            this.mboundView6.setOnClickListener(mCallback62);
            this.mboundView8.setOnClickListener(mCallback64);
            this.settingsMainMapDisplay.setOnClickListener(mCallback61);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFeatureMap, mCallback67, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPolygons, mCallback68, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRooms, mCallback66, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTileMap, mCallback65, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1000cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mapMulti, viewModelMultiMapActive);
        }
        if ((dirtyFlags & 0x10014L) != 0) {
            this.mapMulti.setVisibility(viewModelMultiMapAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10084L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mapReexplore, viewModelReexploreEnabled);
        }
        if ((dirtyFlags & 0x10104L) != 0) {
            this.mapReexplore.setVisibility(viewModelReexploreAvailableViewVISIBLEViewGONE);
        }
        // The two views share one visibility value, so they always appear and disappear together.
        if ((dirtyFlags & 0x10024L) != 0) {
            this.mboundView4.setVisibility(viewModelMainMapIdAvailableViewVISIBLEViewGONE);
            this.settingsMainMap.setVisibility(viewModelMainMapIdAvailableViewVISIBLEViewGONE);
        }
        // The push-notification row in slot 8 is visible only while pushNotificationsEnabled reads
        // true.
        if ((dirtyFlags & 0x10204L) != 0) {
            this.mboundView8.setVisibility(viewModelPushNotificationsEnabledViewVISIBLEViewGONE);
        }
        // When the view model is null, the include receives a null robot-name model.
        if ((dirtyFlags & 0x10006L) != 0) {
            this.robotName.setViewModel(viewModelRobotNameInputViewModel);
        }
        if ((dirtyFlags & 0x10044L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsMainMapDisplay, viewModelMainMap);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFeatureMap, viewModelFeatureMapActive);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPolygons, viewModelPolygonsActive);
        }
        if ((dirtyFlags & 0x10804L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRooms, viewModelRoomsActive);
        }
        if ((dirtyFlags & 0x10404L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTileMap, viewModelTileMapActive);
        }
        // The included binding's pending pass runs after this one, so it sees the robot-name model
        // set above.
        executeBindingsOn(robotName);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.branerex.app.viewmodel.SettingsFragmentViewModel viewModel = mViewModel;



        // The source id picks the setter, which gets the switch's new checked state; with a null
        // view model the toggle is dropped. Example: the rooms switch carries mCallback66 with id
        // 7, so checking it calls setRoomsActive(true). Ids not listed do nothing.
        switch(sourceId) {
            case 8: {
                viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setFeatureMapActive(callbackArg_1);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setMultiMapActive(callbackArg_1);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setTileMapActive(callbackArg_1);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setReexploreEnabled(callbackArg_1);
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setMapDebugOutputActive(callbackArg_1);
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPolygonsActive(callbackArg_1);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setRoomsActive(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cc.branerex.app.viewmodel.SettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 2 and 3 both call onMainMapEditClicked, so tapping either the main-map text or the
        // image in slot 6 does the same thing; id 5 is the push-notification row.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMainMapEditClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMainMapEditClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPushNotificationsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
