/*
 * Binds the add-scheduled-task layout to an AddScheduledTaskViewModel. The views found by
 * mapBindings are kept in fields. Property-change events from the view model or from its areas
 * list set bits in mDirtyFlags, and executeBindings reads and clears those bits so that only the
 * affected views are rewritten. Seven included day bindings receive the same view model and a day
 * number from 1 to 7, and they are invalidated, rebound and given the lifecycle owner together
 * with this binding. Five click listeners share one callback method, which tells them apart by a
 * source id and forwards the click to the matching view model action.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

public class FragmentAddScheduledTaskBindingImpl extends FragmentAddScheduledTaskBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total number of binding slots. Indexes 0 to 11 are views in the layout, 12 to
        // 18 are the seven included day layouts, and 19 to 22 are views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The seven day layouts sit inside the view at slot 3, which is the days container passed
        // to the superclass. Each one is stored at its own slot, from 12 to 18.
        sIncludes.setIncludes(3, 
            new String[] {"tv_day", "tv_day", "tv_day", "tv_day", "tv_day", "tv_day", "tv_day"},
            new int[] {12, 13, 14, 15, 16, 17, 18},
            new int[] {cc.branerex.app.R.layout.tv_day, cc.branerex.app.R.layout.tv_day, cc.branerex.app.R.layout.tv_day, cc.branerex.app.R.layout.tv_day, cc.branerex.app.R.layout.tv_day, cc.branerex.app.R.layout.tv_day, cc.branerex.app.R.layout.tv_day});
        // These views have an id but no binding expression. Mapping them to slots 19 to 22 lets
        // the constructor hand them to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.branerex.app.R.id.txt_time, 19);
        sViewsWithIds.put(cc.branerex.app.R.id.txt_repeat, 20);
        sViewsWithIds.put(cc.branerex.app.R.id.image_arrow, 21);
        sViewsWithIds.put(cc.branerex.app.R.id.txt_rooms, 22);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This container's visibility follows viewModel.loading: visible while loading, gone
     * otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its click goes through mCallback10, source id 4, which calls onDoneClick.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Its click goes through mCallback11, source id 5, which calls onDeleteClick. It is shown only
     * when viewModel.edit is true.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * This and the six fields below are the included day bindings, in include order. They are set
     * to days 1 to 7 and all share this binding's view model.
     */
    @Nullable
    private final cc.branerex.app.databinding.TvDayBinding mboundView3;
    @Nullable
    private final cc.branerex.app.databinding.TvDayBinding mboundView31;
    @Nullable
    private final cc.branerex.app.databinding.TvDayBinding mboundView32;
    @Nullable
    private final cc.branerex.app.databinding.TvDayBinding mboundView33;
    @Nullable
    private final cc.branerex.app.databinding.TvDayBinding mboundView34;
    @Nullable
    private final cc.branerex.app.databinding.TvDayBinding mboundView35;
    @Nullable
    private final cc.branerex.app.databinding.TvDayBinding mboundView36;
    /**
     * Shows viewModel.mapName.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shares one visibility with maps and txtMap, driven by multimapEnabled.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * The all-areas toggle. Its checked state, background and text colour follow allAreasChecked,
     * and its click calls toggleChooseAll.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root once and fills the 23-slot array, which the private
     * constructor then unpacks.
     */
    public FragmentAddScheduledTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddScheduledTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the areas list and slot 1 is the
        // view model, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.days.setTag(null);
        this.maps.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (cc.branerex.app.databinding.TvDayBinding) bindings[12];
        // Registers the included binding as a child of this one. Each included binding is still
        // refreshed explicitly through executeBindingsOn.
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (cc.branerex.app.databinding.TvDayBinding) bindings[13];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (cc.branerex.app.databinding.TvDayBinding) bindings[14];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (cc.branerex.app.databinding.TvDayBinding) bindings[15];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (cc.branerex.app.databinding.TvDayBinding) bindings[16];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (cc.branerex.app.databinding.TvDayBinding) bindings[17];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (cc.branerex.app.databinding.TvDayBinding) bindings[18];
        setContainedBinding(this.mboundView36);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ToggleButton) bindings[8];
        this.mboundView8.setTag(null);
        this.rvItems.setTag(null);
        this.time.setTag(null);
        this.txtMap.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new cc.branerex.app.generated.callback.OnClickListener(this, 5);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 time, 2
        // maps, 3 toggle, 4 done button, 5 delete view.
        mCallback8 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        mCallback10 = new cc.branerex.app.generated.callback.OnClickListener(this, 4);
        mCallback9 = new cc.branerex.app.generated.callback.OnClickListener(this, 3);
        mCallback7 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Setting the full-refresh bit here makes the first executeBindings pass write every view,
        // listener and day number.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so every branch runs on the next pass. Plain assignment is enough here, because
                // this bit alone already selects all the work.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately. Otherwise executeBindingsOn would find nothing to do in them.
        this.mboundView3.invalidateAll();
        this.mboundView31.invalidateAll();
        this.mboundView32.invalidateAll();
        this.mboundView33.invalidateAll();
        this.mboundView34.invalidateAll();
        this.mboundView35.invalidateAll();
        this.mboundView36.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. If none is set, each included day binding is asked in
            // turn, and the first pending one ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.AddScheduledTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.AddScheduledTaskViewModel ViewModel) {
        // Registration slot 1 moves the property-change listener from the old view model to the
        // new one, so later events reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every per-property mask (0x206, 0x20a, 0x212, 0x283, 0x302,
            // 0x202, 0x242, 0x222). So after this call alone, with dirtyFlags at 0x2, every
            // view-model-driven value is re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes made together are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this binding, so any lifecycle-aware
        // observation inside them follows the same lifecycle.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.mboundView32.setLifecycleOwner(lifecycleOwner);
        this.mboundView33.setLifecycleOwner(lifecycleOwner);
        this.mboundView34.setLifecycleOwner(lifecycleOwner);
        this.mboundView35.setLifecycleOwner(lifecycleOwner);
        this.mboundView36.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the areas list registered in
        // executeBindings, 1 for the view model registered in setViewModel. Returning true tells
        // the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreas((androidx.databinding.ObservableArrayList<cc.branerex.app.viewmodel.AreaButtonViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((cc.branerex.app.viewmodel.AddScheduledTaskViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreas(androidx.databinding.ObservableArrayList<cc.branerex.app.viewmodel.AreaButtonViewModel> ViewModelAreas, int fieldId) {
        // A change to the list itself arrives as BR._all and sets bit 0x1. Only the 0x283 mask
        // tests that bit, so only the RecyclerView content is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.AddScheduledTaskViewModel ViewModel, int fieldId) {
        // Each bindable property maps to its own bit, so a pass refreshes only the views that
        // depend on it. For example, a mapName change sets 0x20. Among the update masks, only
        // 0x222 contains it, so only mboundView6's text is rewritten.
        if (fieldId == BR._all) {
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
        else if (fieldId == BR.timeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.multimapEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.mapName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.allAreasChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.areas) {
            // Replacing the areas property shares bit 0x1 with a content change of the list. Both
            // cases need the list re-read, re-registered and handed to the RecyclerView again.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.areasItemBinder) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.edit) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown property ids return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.binder.ItemBinder viewModelAreasItemBinder = null;
        int viewModelLoading = 0;
        java.lang.String viewModelTimeText = null;
        int viewModelMultimapEnabledViewVISIBLEViewGONE = 0;
        int viewModelEditViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableArrayList<cc.branerex.app.viewmodel.AreaButtonViewModel> viewModelAreas = null;
        boolean viewModelMultimapEnabled = false;
        // The view model is read once into a local. If it is null, every value below keeps its
        // default (false, 0 or null); for example, loading stays false, which gives View.GONE.
        cc.branerex.app.viewmodel.AddScheduledTaskViewModel viewModel = mViewModel;
        boolean viewModelEdit = false;
        android.graphics.drawable.Drawable viewModelAllAreasCheckedMboundView8AndroidDrawableRoomButtonShapeFilledCheckedMboundView8AndroidDrawableRoomButtonShapeFilled = null;
        java.lang.String viewModelMapName = null;
        boolean viewModelLoading2 = false;
        cc.branerex.app.viewmodel.handler.ClickHandler viewModelOnAreaItemClickHandler = null;
        boolean viewModelAllAreasChecked1 = false;
        int viewModelAllAreasCheckedViewColorWhiteViewColorGrey500 = 0;

        // 0x3ff covers every bit that onFieldChange, setViewModel and invalidateAll can set, from
        // 0x1 up to 0x200, so any pending change enters this value-reading block.
        if ((dirtyFlags & 0x3ff) != 0) {
        // 0x206 means a full refresh (0x200), a new view model (0x2) or a loading change (0x4).
        if ((dirtyFlags & 0x206) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading2 = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x206) != 0) {
                    if(viewModelLoading2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoading = ((viewModelLoading2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x20a adds the timeText bit 0x8 to the full-refresh and view-model bits.
        if ((dirtyFlags & 0x20a) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
        }
        // 0x212 adds the multimapEnabled bit 0x10 to the full-refresh and view-model bits.
        if ((dirtyFlags & 0x212) != 0) {
                    if (viewModel != null) {
                        // read viewModel.multimapEnabled
                        viewModelMultimapEnabled = viewModel.isMultimapEnabled();
                    }
                if((dirtyFlags & 0x212) != 0) {
                    if(viewModelMultimapEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.multimapEnabled ? View.VISIBLE : View.GONE
                    viewModelMultimapEnabledViewVISIBLEViewGONE = ((viewModelMultimapEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x283 means a full refresh, an item binder change (0x80), a new view model (0x2) or an
        // areas change (0x1). The list and its binder are read together because they are applied
        // together.
        if ((dirtyFlags & 0x283) != 0) {
                    if (viewModel != null) {
                        // read viewModel.areasItemBinder
                        viewModelAreasItemBinder = viewModel.getAreasItemBinder();
                        // read viewModel.areas
                        viewModelAreas = viewModel.getAreas();
                    }
                    // Re-registering slot 0 on every such pass moves the listener to the current
                    // list, or drops it when viewModelAreas is null. This way content changes of
                    // the new list reach onChangeViewModelAreas.
                    updateRegistration(0, viewModelAreas);
        }
        // 0x302 adds the edit bit 0x100 to the full-refresh and view-model bits.
        if ((dirtyFlags & 0x302) != 0) {
                    if (viewModel != null) {
                        // read viewModel.edit
                        viewModelEdit = viewModel.isEdit();
                    }
                if((dirtyFlags & 0x302) != 0) {
                    if(viewModelEdit) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.edit ? View.VISIBLE : View.GONE
                    viewModelEditViewVISIBLEViewGONE = ((viewModelEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click handler has no bit of its own. It is refreshed only on a full refresh or when
        // the view model itself is replaced.
        if ((dirtyFlags & 0x202) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onAreaItemClickHandler
                        viewModelOnAreaItemClickHandler = viewModel.getOnAreaItemClickHandler();
                    }
        }
        // 0x242 adds the allAreasChecked bit 0x40. The flag also selects the toggle's drawable and
        // colour, read from resources through mboundView8.
        if ((dirtyFlags & 0x242) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allAreasChecked
                        viewModelAllAreasChecked1 = viewModel.isAllAreasChecked();
                    }
                if((dirtyFlags & 0x242) != 0) {
                    if(viewModelAllAreasChecked1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.allAreasChecked ? @drawable/room_button_shape_filled_checked : @drawable/room_button_shape_filled
                    viewModelAllAreasCheckedMboundView8AndroidDrawableRoomButtonShapeFilledCheckedMboundView8AndroidDrawableRoomButtonShapeFilled = ((viewModelAllAreasChecked1) ? (getDrawableFromResource(mboundView8, R.drawable.room_button_shape_filled_checked)) : (getDrawableFromResource(mboundView8, R.drawable.room_button_shape_filled)));

                    // read viewModel.allAreasChecked ? @color/white : @color/grey_500
                    viewModelAllAreasCheckedViewColorWhiteViewColorGrey500 = ((viewModelAllAreasChecked1) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.grey_500)));
        }
        // 0x222 adds the mapName bit 0x20 to the full-refresh and view-model bits.
        if ((dirtyFlags & 0x222) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mapName
                        viewModelMapName = viewModel.getMapName();
                    }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x200) != 0) {
            // Listeners and day numbers don't depend on the view model. They are set only when the
            // full-refresh bit is present, which happens at construction and after invalidateAll.
            this.maps.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            // Days are numbered 1 to 7 in include order, one number per TvDayBinding.
            this.mboundView3.setDay(1);
            this.mboundView31.setDay(2);
            this.mboundView32.setDay(3);
            this.mboundView33.setDay(4);
            this.mboundView34.setDay(5);
            this.mboundView35.setDay(6);
            this.mboundView36.setDay(7);
            this.mboundView8.setOnClickListener(mCallback9);
            this.time.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x212) != 0) {
            // The three views share one visibility: shown only when multimapEnabled is true, gone
            // otherwise.
            this.maps.setVisibility(viewModelMultimapEnabledViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelMultimapEnabledViewVISIBLEViewGONE);
            this.txtMap.setVisibility(viewModelMultimapEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x206) != 0) {
            // Visible only while loading, because viewModelLoading is View.VISIBLE or View.GONE.
            this.mboundView1.setVisibility(viewModelLoading);
        }
        if ((dirtyFlags & 0x302) != 0) {
            // The delete view is shown only in edit mode.
            this.mboundView11.setVisibility(viewModelEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x202) != 0) {
            // The included day bindings and the RecyclerView handler are updated only when the
            // view model is replaced or fully refreshed, because both come straight from the view
            // model.
            this.mboundView3.setViewModel(viewModel);
            this.mboundView31.setViewModel(viewModel);
            this.mboundView32.setViewModel(viewModel);
            this.mboundView33.setViewModel(viewModel);
            this.mboundView34.setViewModel(viewModel);
            this.mboundView35.setViewModel(viewModel);
            this.mboundView36.setViewModel(viewModel);
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setHandler(this.rvItems, viewModelOnAreaItemClickHandler);
        }
        if ((dirtyFlags & 0x222) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMapName);
        }
        if ((dirtyFlags & 0x242) != 0) {
            // Checked gives the filled_checked background and white text; unchecked gives the
            // plain filled background and grey_500 text. The checked state is written from the
            // same flag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, viewModelAllAreasCheckedMboundView8AndroidDrawableRoomButtonShapeFilledCheckedMboundView8AndroidDrawableRoomButtonShapeFilled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelAllAreasChecked1);
            cc.branerex.app.viewmodel.binding.ButtonBindingAdapter.textColor(this.mboundView8, viewModelAllAreasCheckedViewColorWhiteViewColorGrey500);
        }
        if ((dirtyFlags & 0x283) != 0) {
            // The list and its item binder are passed together, so the adapter gets both whenever
            // either changes.
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setContent(this.rvItems, viewModelAreas, viewModelAreasItemBinder);
        }
        if ((dirtyFlags & 0x20a) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeText);
        }
        // The included bindings run after this binding's own updates, so they work with the view
        // model just passed to them.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor. Each case reads mViewModel
        // once into a local and does nothing when it is null, so a click before setViewModel is
        // ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.AddScheduledTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.AddScheduledTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChooseMapClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.AddScheduledTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDoneClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.AddScheduledTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleChooseAll();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cc.branerex.app.viewmodel.AddScheduledTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChooseTimeClick();
                }
                break;
            }
        }
    }
}
