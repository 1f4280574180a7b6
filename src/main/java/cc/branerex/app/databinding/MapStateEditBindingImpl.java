/*
 * Binds a map-area editing panel to a MapStateEditViewModel. The constructor collects 19 views
 * from the inflated layout, builds click and checked-change callbacks, and schedules a full
 * rebind. Property change notifications from the view model reach onFieldChange, which sets one
 * bit per property in mDirtyFlags. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the properties whose bits are set, and pushes visibility, text,
 * enabled, seekbar and switch state to the views. Input flows back the other way: taps and switch
 * toggles reach the view model through numbered callbacks, and seekbar progress is written back
 * through an inverse binding listener.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Implementing both callback listener interfaces lets each callback object built in the
 * constructor carry this binding plus a numeric source id, and those ids are exactly the cases
 * switched on in _internalCallbackOnClick and _internalCallbackOnCheckedChanged.
 */
public class MapStateEditBindingImpl extends MapStateEditBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener, cc.branerex.app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the two views that have an id but no binding expression, mapped to slots 17 and 18 of
     * the bindings array so that mapBindings can collect them; the constructor then hands those
     * slots to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_go_area, 17);
        sViewsWithIds.put(R.id.deep_clean, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field, including mboundView0 above, holds a view that takes part in
     * bindings but has no id of its own; N is its slot in the array filled by mapBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * A callback's source id is the number in its name minus 124. For example, mCallback132 is
     * built with id 8 and ends in onAddNewAreaClick, and mCallback125 is built with id 1 and ends
     * in onRoomNameClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback131;
    // Inverse Binding Event Handlers
    private InverseBindingListener seekbarCleaningPowerandroidProgressAttrChanged = new InverseBindingListener() {
        // Once the first full rebind registers it on the seekbar, this listener pushes every
        // progress change into the view model through setCleaningPowerValue, completing the
        // two-way binding of cleaningPowerValue; while no view model is set, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.cleaningPowerValue
            //         is viewModel.setCleaningPowerValue((int) callbackArg_0)
            int callbackArg_0 = seekbarCleaningPower.getProgress();
            // localize variables for thread safety
            // viewModel
            cc.branerex.app.viewmodel.state.MapStateEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCleaningPowerValue(((int) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array: slots 0 to 16 come from the
     * views tagged for binding, and slots 17 and 18 come from sViewsWithIds.
     */
    public MapStateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MapStateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, since only the view model, as local field
        // 0, is observed; the seven views with ids follow in the order the superclass constructor
        // expects, with slot 18 passed before slot 17.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.SeekBar) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            );
        // Each bound view's layout tag is cleared once mapBindings has used it to locate the view.
        this.btAddNewArea.setTag(null);
        this.btRemoveArea.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekbarCleaningPower.setTag(null);
        this.switchDeepClean.setTag(null);
        this.switchNoGoArea.setTag(null);
        // Stores this binding on the root view, so binding lookups made on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback128 = new cc.branerex.app.generated.callback.OnClickListener(this, 4);
        mCallback132 = new cc.branerex.app.generated.callback.OnClickListener(this, 8);
        mCallback129 = new cc.branerex.app.generated.callback.OnClickListener(this, 5);
        mCallback125 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        mCallback133 = new cc.branerex.app.generated.callback.OnClickListener(this, 9);
        mCallback126 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        mCallback130 = new cc.branerex.app.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback127 = new cc.branerex.app.generated.callback.OnClickListener(this, 3);
        mCallback131 = new cc.branerex.app.generated.callback.OnCheckedChangeListener(this, 7);
        // Must run last, after every view field and callback exists, because the pass it schedules
        // reads all of them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits are dropped. That loses nothing, because every
     * property mask tested in executeBindings contains 0x2000, so this single bit re-reads every
     * property and attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.state.MapStateEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.state.MapStateEditViewModel ViewModel) {
        // Moves change observation for local field 0 onto the new model before the field is
        // stored. Bit 0x1 then marks every property for re-reading, because every property mask in
        // executeBindings includes 0x1.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.state.MapStateEditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit: _all sets 0x1 (re-read everything), addingArea 0x2,
     * areaNameToDisplay 0x4, doubling up to deleteAreaShown at 0x1000. Returning true asks the
     * base class to schedule executeBindings; ids that match none of these return false and cause
     * no work.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.state.MapStateEditViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // addingArea
        else if (fieldId == BR.addingArea) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // areaNameToDisplay
        else if (fieldId == BR.areaNameToDisplay) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // floorTypeSupported
        else if (fieldId == BR.floorTypeSupported) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // floorType
        else if (fieldId == BR.floorType) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // cleaningPowerValue
        else if (fieldId == BR.cleaningPowerValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // nogoArea
        else if (fieldId == BR.nogoArea) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // deepCleanSupported
        else if (fieldId == BR.deepCleanSupported) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // deepClean
        else if (fieldId == BR.deepClean) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // messageShown
        else if (fieldId == BR.messageShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // selectedAreaTypeRoom
        else if (fieldId == BR.selectedAreaTypeRoom) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // loading
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // deleteAreaShown
        else if (fieldId == BR.deleteAreaShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        cc.branerex.app.viewmodel.state.MapStateEditViewModel viewModel = mViewModel;
        // viewModel.isMessageShown()
        boolean viewModelIsMessageShown = false;
        // viewModel.isMessageShown() ? View.VISIBLE : View.GONE
        int viewModelIsMessageShownViewVISIBLEViewGONE = 0;
        // viewModel.isDeepCleanSupported()
        boolean viewModelIsDeepCleanSupported = false;
        // viewModel.isDeepCleanSupported() ? View.VISIBLE : View.GONE
        int viewModelIsDeepCleanSupportedViewVISIBLEViewGONE = 0;
        // viewModel.getAreaNameToDisplay()
        java.lang.String viewModelGetAreaNameToDisplay = null;
        // viewModel.getCleaningPowerValue()
        int viewModelCleaningPowerValue = 0;
        // viewModel != null ? !viewModel.isLoading() : true
        boolean viewModelIsLoading1 = false;
        // viewModel.isAddingArea()
        boolean viewModelIsAddingArea = false;
        // viewModel != null ? !viewModel.isAddingArea() : true
        boolean viewModelIsAddingArea1 = false;
        // viewModel.isSelectedAreaTypeRoom()
        boolean viewModelIsSelectedAreaTypeRoom = false;
        // viewModel != null ? !viewModel.isSelectedAreaTypeRoom() : true
        boolean viewModelIsSelectedAreaTypeRoom1 = false;
        // !viewModel.isAddingArea() || !viewModel.isSelectedAreaTypeRoom()
        boolean viewModelIsAddingArea1ViewModelIsSelectedAreaTypeRoom1 = false;
        // (!viewModel.isAddingArea() || !viewModel.isSelectedAreaTypeRoom()) ? View.VISIBLE : View.GONE
        int viewModelIsAddingArea1ViewModelIsSelectedAreaTypeRoom1ViewVISIBLEViewGONE = 0;
        // viewModel.isDeleteAreaShown()
        boolean viewModelIsDeleteAreaShown = false;
        // viewModel.isDeleteAreaShown() ? View.VISIBLE : View.GONE
        int viewModelIsDeleteAreaShownViewVISIBLEViewGONE = 0;
        // viewModel.isFloorTypeSupported()
        boolean viewModelIsFloorTypeSupported = false;
        // viewModel.isFloorTypeSupported() ? View.VISIBLE : View.GONE
        int viewModelIsFloorTypeSupportedViewVISIBLEViewGONE = 0;
        // viewModel.maxCleaningPower
        int viewModelMaxCleaningPower = 0;
        // viewModel != null ? viewModel.isLoading() : false
        boolean viewModelIsLoading = false;
        // viewModel.getFloorType()
        java.lang.String viewModelGetFloorType = null;
        // viewModel.isAddingArea() ? View.GONE : View.VISIBLE
        int viewModelIsAddingAreaAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        // viewModel.isAddingArea() ? View.VISIBLE : View.GONE
        int viewModelIsAddingAreaAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // viewModel.isDeepClean()
        boolean viewModelIsDeepClean = false;
        // viewModel.isNogoArea()
        boolean viewModelIsNogoArea = false;

        // 0x3fff covers bits 0x1 through 0x2000, the property, model and full-rebind bits; the
        // higher bits are only ever set inside this pass as records of which branch a condition
        // took.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3001 is deleteAreaShown (0x1000) plus the model and full-rebind bits, and it
            // drives btRemoveArea's visibility.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDeleteAreaShown()
                    viewModelIsDeleteAreaShown = viewModel.isDeleteAreaShown();
                }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelIsDeleteAreaShown) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewModel.isDeleteAreaShown() ? View.VISIBLE : View.GONE
                viewModelIsDeleteAreaShownViewVISIBLEViewGONE = ((viewModelIsDeleteAreaShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNogoArea()
                    viewModelIsNogoArea = viewModel.isNogoArea();
                }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAreaNameToDisplay()
                    viewModelGetAreaNameToDisplay = viewModel.getAreaNameToDisplay();
                }
            }
            // The enabled state is the inverse of loading, so btAddNewArea is disabled while
            // loading. With a null model, isLoading stays false and the button is enabled.
            if ((dirtyFlags & 0x2801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                    // read !viewModel.isLoading()
                    viewModelIsLoading1 = !viewModelIsLoading;
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCleaningPowerValue()
                    viewModelCleaningPowerValue = viewModel.getCleaningPowerValue();
                }
            }
            // addingArea is read under 0x2403, not just 0x2003, because mboundView14's visibility
            // depends on it together with selectedAreaTypeRoom (0x400).
            if ((dirtyFlags & 0x2403L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAddingArea()
                    viewModelIsAddingArea = viewModel.isAddingArea();
                }
            if((dirtyFlags & 0x2003L) != 0) {
                if(viewModelIsAddingArea) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }
                // read !viewModel.isAddingArea()
                viewModelIsAddingArea1 = !viewModelIsAddingArea;
            // This branch gives short-circuit evaluation: when not adding, the combined condition
            // is already true, so isSelectedAreaTypeRoom is never read.
            if((dirtyFlags & 0x2403L) != 0) {
                // 0x1000000L requests the read of viewModel.isSelectedAreaTypeRoom() below
                if(viewModelIsAddingArea1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // While adding, mboundView1 is VISIBLE and btAddNewArea is GONE; otherwise the two are
            // swapped.
            if ((dirtyFlags & 0x2003L) != 0) {
                // read viewModel.isAddingArea() ? View.VISIBLE : View.GONE
                viewModelIsAddingAreaAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelIsAddingArea) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isAddingArea() ? View.GONE : View.VISIBLE
                viewModelIsAddingAreaAndroidViewViewGONEAndroidViewViewVISIBLE = ((viewModelIsAddingArea) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            }
            // floorTypeSupported controls only mboundView4, the row whose tap calls
            // onFloorTypeClick.
            if ((dirtyFlags & 0x2009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFloorTypeSupported()
                    viewModelIsFloorTypeSupported = viewModel.isFloorTypeSupported();
                }
            if((dirtyFlags & 0x2009L) != 0) {
                if(viewModelIsFloorTypeSupported) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read viewModel.isFloorTypeSupported() ? View.VISIBLE : View.GONE
                viewModelIsFloorTypeSupportedViewVISIBLEViewGONE = ((viewModelIsFloorTypeSupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFloorType()
                    viewModelGetFloorType = viewModel.getFloorType();
                }
            }
            // deepCleanSupported controls both the container mboundView11 and switchDeepClean,
            // which both receive the same visibility value.
            if ((dirtyFlags & 0x2081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDeepCleanSupported()
                    viewModelIsDeepCleanSupported = viewModel.isDeepCleanSupported();
                }
            if((dirtyFlags & 0x2081L) != 0) {
                if(viewModelIsDeepCleanSupported) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // read viewModel.isDeepCleanSupported() ? View.VISIBLE : View.GONE
                viewModelIsDeepCleanSupportedViewVISIBLEViewGONE = ((viewModelIsDeepCleanSupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDeepClean()
                    viewModelIsDeepClean = viewModel.isDeepClean();
                }
            }
            // messageShown controls only mboundView13's visibility.
            if ((dirtyFlags & 0x2201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMessageShown()
                    viewModelIsMessageShown = viewModel.isMessageShown();
                }
            if((dirtyFlags & 0x2201L) != 0) {
                if(viewModelIsMessageShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read viewModel.isMessageShown() ? View.VISIBLE : View.GONE
                viewModelIsMessageShownViewVISIBLEViewGONE = ((viewModelIsMessageShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // maxCleaningPower is read as a plain field, and no property id maps to it, so it is
            // refreshed only when the model is replaced (0x1) or on a full rebind (0x2000).
            if ((dirtyFlags & 0x2001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxCleaningPower
                    viewModelMaxCleaningPower = viewModel.maxCleaningPower;
                }
            }
        }
        // This test sits outside the 0x3fff block because 0x1000000 is a derived bit, set above
        // only when addingArea is true.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if(viewModel != null) {
                     // read viewModel.isSelectedAreaTypeRoom()
                     viewModelIsSelectedAreaTypeRoom = viewModel.isSelectedAreaTypeRoom();
                }
                // read !viewModel.isSelectedAreaTypeRoom()
                viewModelIsSelectedAreaTypeRoom1 = !viewModelIsSelectedAreaTypeRoom;
        }
        // Computes !addingArea || !selectedAreaTypeRoom. Trace: adding true and room true sets
        // 0x1000000, room is read as true and negated to false, so the result is false and
        // mboundView14 becomes GONE. Adding false gives true, and VISIBLE, without reading room at
        // all.
        if((dirtyFlags & 0x2403L) != 0) {
            // read !viewModel.isAddingArea() ? true : !viewModel.isSelectedAreaTypeRoom()
            viewModelIsAddingArea1ViewModelIsSelectedAreaTypeRoom1 = ((viewModelIsAddingArea1) ? (true) : (viewModelIsSelectedAreaTypeRoom1));
            if((dirtyFlags & 0x2403L) != 0) {
                if(viewModelIsAddingArea1ViewModelIsSelectedAreaTypeRoom1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read (*) ? View.VISIBLE : View.GONE
            viewModelIsAddingArea1ViewModelIsSelectedAreaTypeRoom1ViewVISIBLEViewGONE = ((viewModelIsAddingArea1ViewModelIsSelectedAreaTypeRoom1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x2801L) != 0) {
            this.btAddNewArea.setEnabled(viewModelIsLoading1);
        }
        // Listeners are attached only on a full rebind, normally the first pass after
        // construction, not on every property change. The switches get no inverse listener because
        // their changes reach the model through callbacks 6 and 7 instead.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btAddNewArea.setOnClickListener(mCallback132);
            this.btRemoveArea.setOnClickListener(mCallback133);
            this.mboundView2.setOnClickListener(mCallback125);
            this.mboundView4.setOnClickListener(mCallback126);
            this.mboundView6.setOnClickListener(mCallback127);
            this.mboundView8.setOnClickListener(mCallback128);
            this.mboundView9.setOnClickListener(mCallback129);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarCleaningPower, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, seekbarCleaningPowerandroidProgressAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDeepClean, mCallback131, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNoGoArea, mCallback130, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            this.btAddNewArea.setVisibility(viewModelIsAddingAreaAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundView1.setVisibility(viewModelIsAddingAreaAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.btRemoveArea.setVisibility(viewModelIsDeleteAreaShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            this.mboundView11.setVisibility(viewModelIsDeepCleanSupportedViewVISIBLEViewGONE);
            this.switchDeepClean.setVisibility(viewModelIsDeepCleanSupportedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            this.mboundView13.setVisibility(viewModelIsMessageShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2403L) != 0) {
            this.mboundView14.setVisibility(viewModelIsAddingArea1ViewModelIsSelectedAreaTypeRoom1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetAreaNameToDisplay);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            this.mboundView4.setVisibility(viewModelIsFloorTypeSupportedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetFloorType);
        }
        // setMax runs before setProgress in the same pass because SeekBar clamps progress to its
        // current max. If max rises from 5 to 10 while progress becomes 8, the reverse order would
        // clamp the progress to 5.
        if ((dirtyFlags & 0x2001L) != 0) {
            this.seekbarCleaningPower.setMax(viewModelMaxCleaningPower);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarCleaningPower, viewModelCleaningPowerValue);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // The adapter sets the checked state only when it differs from the current one, so a
            // rebind that leaves deepClean unchanged does not fire callback 7 again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDeepClean, viewModelIsDeepClean);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNoGoArea, viewModelIsNogoArea);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once and ignores the tap when it is null. Ids 6 and 7 belong
        // to the checked-change path, so here they, like any id outside 1 to 9, fall through with
        // no effect.
        switch(sourceId) {
            // Source 1 is the row mboundView2, whose text shows areaNameToDisplay through
            // mboundView3.
            case 1: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.state.MapStateEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRoomNameClick();
                }
                break;
            }
            // Source 2 is mboundView4, the floor type row, which is visible only when
            // floorTypeSupported is true.
            case 2: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.state.MapStateEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFloorTypeClick();
                }
                break;
            }
            // Sources 3 and 4 come from mboundView6 and mboundView8; both call eatTheClick, so a
            // tap on either container reaches the model there.
            case 3: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.state.MapStateEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.eatTheClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.state.MapStateEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.eatTheClick();
                }
                break;
            }
            // Source 5 is the image view mboundView9.
            case 5: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.state.MapStateEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNoGoInfoClick();
                }
                break;
            }
            // Source 8 is btAddNewArea, which is hidden while adding and disabled while loading,
            // so this case runs only when neither holds.
            case 8: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.state.MapStateEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddNewAreaClick();
                }
                break;
            }
            // Source 9 is btRemoveArea, which is visible only while deleteAreaShown is true.
            case 9: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.state.MapStateEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemoveAreaClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is the switch's new checked state and goes straight to the matching
        // setter: source 6 is switchNoGoArea and source 7 is switchDeepClean.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.state.MapStateEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setNogoArea(callbackArg_1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                cc.branerex.app.viewmodel.state.MapStateEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setDeepClean(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
