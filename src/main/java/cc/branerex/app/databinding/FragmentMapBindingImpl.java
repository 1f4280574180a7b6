/*
 * Keeps a map screen's views in step with a MapFragmentViewModel. Property changes from that view
 * model, and from the exploration-tips view model it holds, set bits in two dirty-flag words;
 * executeBindings later reads only the dirty properties and pushes them into text, visibility,
 * alpha, drawable, progress and list views. Setters and change handlers take the object lock to
 * set bits, and executeBindings takes it once to copy and clear them, so updates that arrive
 * mid-pass wait for the next pass. An included exploration-tips binding is invalidated, given the
 * lifecycle owner and executed along with this one. Four click listeners route through one
 * numbered callback to view-model actions, and each click is dropped when no view model is set.
 */
package cc.branerex.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.generated.callback.OnClickListener;
import cc.branerex.app.viewmodel.ExplorationTipsViewModel;
import cc.branerex.app.viewmodel.MapFragmentViewModel;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.binding.ImageBindingAdapters;
import cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;

import java.util.ArrayList;

/**
 * Implements OnClickListener.Listener so each of the four click listeners built in the constructor
 * can call back into _internalCallbackOnClick with its own numeric id, instead of needing a
 * separate listener class per button.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are static and shared by all instances. The 40 here must match the slot
        // count passed to mapBindings. The include entry places the view_exploration_tips layout
        // inside slot 0, the root, and puts its binding object in slot 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"view_exploration_tips"},
            new int[] {35},
            new int[] {R.layout.view_exploration_tips});
        // Views in slots 36 to 39 are found by resource id. They are handed to the superclass
        // constructor, but no step in executeBindings writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_map, 36);
        sViewsWithIds.put(R.id.container_buttons, 37);
        sViewsWithIds.put(R.id.image_arrow, 38);
        sViewsWithIds.put(R.id.eventContainerTouchHandler, 39);
    }
    // views
    @Nullable
    private final ViewExplorationTipsBinding mboundView35;
    /**
     * Views reached only through their slot in the bindings array, kept so executeBindings can
     * write them without a lookup. mboundView0 is the root RelativeLayout and is not written after
     * its tag is cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Overlay view that is shown when the view model reports showMap false and hidden when it is
     * true. With no view model, showMap defaults to false, so the overlay is visible.
     */
    @NonNull
    private final View mboundView1;
    /**
     * Shows ic_floorplan when the map is temporary and ic_multimap otherwise; mboundView11 beside
     * it shows the map name.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    /**
     * Clicking it, through mCallback17 with id 3, calls onShowMapActionSelection on the view
     * model.
     */
    @NonNull
    private final ImageView mboundView13;
    /**
     * Target-point button. Its visibility follows isTargetPointEnabled, while its alpha and
     * clickability follow isCurrentStateOfferingTargetPointSelection, so it can be visible yet
     * dimmed and unclickable.
     */
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final AppCompatImageView mboundView21;
    @NonNull
    private final TextView mboundView25;
    /**
     * Room progress bar. Its max is the room cleaning time and its progress is the room cleaning
     * progress, both plain ints from the view model.
     */
    @NonNull
    private final ProgressBar mboundView28;
    /**
     * Shares cleaningProgressVisibility with cleaningIndicators, so both appear and vanish
     * together.
     */
    @NonNull
    private final LinearLayout mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    /**
     * mboundView5 to mboundView8 show the super-silent, silent, normal and intensive
     * cleaning-power indicators, in that order. The normal one is also shown for the default
     * value.
     */
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    /**
     * Listener ids do not follow the field suffixes: mCallback17 carries id 3, mCallback19 id 4,
     * mCallback18 id 1 and mCallback16 id 2. The id, not the field name, selects the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback16;

    /**
     * mapBindings walks the inflated tree under root and returns a 40-slot array. It holds each
     * bound view, the included binding at slot 35 and the id-only views at 36 to 39.
     */
    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange. Each
     * cast assumes the view type the layout puts at that slot, so a changed layout must keep slot
     * indexes and types in agreement or construction fails with a ClassCastException.
     */
    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[20]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[37]
            , (FrameLayout) bindings[36]
            , (LinearLayout) bindings[39]
            , (RecyclerView) bindings[34]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[23]
            , (ImageView) bindings[38]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            );
        // Tags are cleared on every bound view once the slot lookup is done, so the views carry no
        // leftover tag value.
        this.appCompatImageView3.setTag(null);
        this.cleaningIndicators.setTag(null);
        this.cleaningPowerContainer.setTag(null);
        this.events.setTag(null);
        this.icNoconnection.setTag(null);
        this.icTime.setTag(null);
        this.icWaterTank.setTag(null);
        this.llMaps.setTag(null);
        this.loadingAnimation.setTag(null);
        this.mapActionContainer.setTag(null);
        // setContainedBinding ties the included tips binding to this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings each forward to mboundView35
        // as well.
        this.mboundView35 = (ViewExplorationTipsBinding) bindings[35];
        setContainedBinding(this.mboundView35);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView21 = (AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (ProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.moreRoomsLeft.setTag(null);
        this.moreRoomsRight.setTag(null);
        this.robotInfoMsg.setTag(null);
        this.robotNotLocalizedMsg.setTag(null);
        this.spotGotoContainer.setTag(null);
        this.status.setTag(null);
        this.syncMessageTv.setTag(null);
        this.textMode.setTag(null);
        // Associates this binding object with the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 4);
        mCallback18 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        // Runs after every view and listener field is assigned, because the pass it schedules
        // reads all of them. It also replaces the all-ones starting values of both flag words with
        // the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind. It assigns the words instead of OR-ing into
     * them, which drops any finer bits; no block is skipped as a result, because the full-refresh
     * bit is in every mask executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000000000 is bit 40, one above the highest property bit. Every mask tested
                // in executeBindings includes it, and the block that attaches click listeners
                // tests nothing else, so listeners are re-attached only in passes that follow this
                // method.
                mDirtyFlags = 0x10000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included tips binding is invalidated too, so its own views refresh in the same
        // cycle.
        mboundView35.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while either flag word is non-zero or the included binding still has
     * its own pending work. The words are read under the same lock the writers use to set bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable and field ids below are the generated BR values.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MapFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapFragmentViewModel ViewModel) {
        // Registers local field 1 on the new view model so its property changes arrive in
        // onChangeViewModel. A later call with another model replaces that registration, and null
        // leaves none.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every value mask in executeBindings, so a new view model, or
            // null, refreshes each bound view. It is not in the listener mask, so the listeners
            // are left alone; they read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included tips binding so both bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the exploration-tips view model and field 1 the map view model,
        // matching the updateRegistration ids in executeBindings and setViewModel. Returning true
        // tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExploreTipsViewModel((ExplorationTipsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((MapFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExploreTipsViewModel(ExplorationTipsViewModel ViewModelExploreTipsViewModel, int fieldId) {
        // Only a whole-object change on the tips view model marks bit 0x1. Any narrower field id
        // returns false and leaves this binding's flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MapFragmentViewModel ViewModel, int fieldId) {
        // Each property id maps to one bit of mDirtyFlags, 0x1 through 0x8000000000, and
        // executeBindings tests those bits in its masks. A new property needs its own bit below
        // 0x10000000000, and that bit must appear in the masks of the blocks that read and apply
        // it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentStateShowingExploreTips) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.exploreTipsViewModel) {
            // A replaced tips view model sets 0x1, the same bit that a whole-object change on the
            // tips model itself sets. Either way, the block that re-registers and re-passes the
            // tips model runs.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showMap) {
            synchronized(this) {
                    // showMap uses 0x8. In executeBindings the mask 0x1000000000a is this bit plus
                    // 0x2 for the view model and bit 40 for a full refresh.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    // loading uses 0x10. It is paired with the syncMessage bit 0x20 in the mask
                    // 0x10000000032, because the sync message's visibility depends on both.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.syncMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showCleaningPower) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.cleaningPower) {
            // cleaningPower uses 0x80, and one mask, 0x10000000082, drives all four indicator
            // views from it.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.currentStateShowingMapSelection) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.temporaryMap) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.mapName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.currentStateShowingMapAction) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.currentStateShowingSpotGotoSelection) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.currentStateOfferingTargetPointSelection) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.targetPointEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.notLocalizedMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.notLocalizedMessageShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.infoMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.infoMessageShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.currentStateShowingStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.mode) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.errorMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.batteryLevel) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.charging) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.connected) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.waterTankAttached) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.cleaningTimeVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.cleaningTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.cleaningProgressVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.moreRoomsCleaned) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.roomCleaningTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.roomCleaningProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.moreRoomsToClean) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.lastRoomCleanedVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.lastRoomCleaned) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.roomCleaning) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.roomToCleanVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.roomToClean) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.events) {
            synchronized(this) {
                    // events and the event view binder below share one block in executeBindings,
                    // with mask 0x1c000000002, so a change to either re-sends both to the list.
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.eventViewBinder) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in four steps. It copies and clears the flag words, reads from the
     * view model only the values whose bits are set, writes only the views whose bits are set, and
     * finally runs the included binding's pending work. With no view model, each value keeps the
     * default declared below: null text, false flags and 0 for numbers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and clearing under the lock means a property change arriving during this pass
        // sets a fresh bit and schedules another pass, rather than being lost or half applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once so every step in this pass sees the same view model, even if setViewModel
        // replaces it meanwhile.
        MapFragmentViewModel viewModel = mViewModel;
        String lastRoomCleaned = null;
        String infoMessage = null;
        String roomCleaning = null;
        String mapName = null;
        String mode = null;
        String roomToClean = null;
        String cleaningTime = null;
        String syncMessage = null;
        String notLocalizedMessage = null;
        // Defaults used when a value is not dirty or there is no view model. A value that is not
        // recomputed is also not written to its view, since the write steps test the same masks as
        // the read steps.
        boolean textModeEnabled = false;
        boolean loading = false;
        boolean offeringTargetPointSelection = false;
        boolean cleaningPowerNormal = false;
        int cleaningPower = 0;
        int cleaningTimeVisibility = 0;
        int infoMessageVisibility = 0;
        int loadingAnimationVisibility = 0;
        int spotGotoVisibility = 0;
        int targetPointAlpha = 0;
        int mapSelectionVisibility = 0;
        int chargingVisibility = 0;
        int noConnectionVisibility = 0;
        int mapActionVisibility = 0;
        int cleaningPowerVisibility = 0;
        int roomCleaningTime = 0;
        int roomCleaningProgress = 0;
        int batteryLevel = 0;
        int intensiveVisibility = 0;
        int superSilentVisibility = 0;
        int silentVisibility = 0;
        int waterTankVisibility = 0;
        int lastRoomCleanedVisibility = 0;
        int moreRoomsToCleanVisibility = 0;
        int notLocalizedMessageVisibility = 0;
        int statusVisibility = 0;
        int cleaningProgressVisibility = 0;
        int targetPointVisibility = 0;
        int showMapVisibility = 0;
        int roomToCleanVisibility = 0;
        int moreRoomsCleanedVisibility = 0;
        int exploreTipsVisibility = 0;
        ArrayList eventList = null;
        ItemBinder eventViewBinder = null;
        Drawable mapTypeDrawable = null;
        ExplorationTipsViewModel exploreTipsViewModel = null;

        // Bits 0 to 40 are the property and full-refresh bits. When none is set, nothing is read
        // from the view model, though the tail still runs its own tests.
        if ((dirtyFlags & 0x1ffffffffffL) != 0) {

            // Each block's mask is its property bit plus 0x2 for the view model and bit 40 for a
            // full refresh; here 0x10004000002 adds 0x4000000 for cleaningTimeVisible. A change to
            // only mapName (0x400) skips this block and leaves icTime untouched.
            if ((dirtyFlags & 0x10004000002L) != 0) {
                boolean cleaningTimeVisible = false;
                if (viewModel != null) {
                    cleaningTimeVisible = viewModel.isCleaningTimeVisible();
                }
                // The repeated test records which side the boolean took, as a bit above bit 40 in
                // the local copy. These bits live only for this pass, since the stored words were
                // already cleared.
                if((dirtyFlags & 0x10004000002L) != 0) {
                    if(cleaningTimeVisible) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // GONE removes icTime and its text mboundView25 from the layout when no cleaning
                // time is shown.
                cleaningTimeVisibility = cleaningTimeVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000040002L) != 0) {
                boolean infoMessageShown = false;
                if (viewModel != null) {
                    infoMessageShown = viewModel.isInfoMessageShown();
                }
                if((dirtyFlags & 0x10000040002L) != 0) {
                    if(infoMessageShown) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                infoMessageVisibility = infoMessageShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10400000002L) != 0) {
                if (viewModel != null) {
                    lastRoomCleaned = viewModel.getLastRoomCleaned();
                }
            }
            if ((dirtyFlags & 0x10000020002L) != 0) {
                if (viewModel != null) {
                    infoMessage = viewModel.getInfoMessage();
                }
            }
            if ((dirtyFlags & 0x10800000002L) != 0) {
                if (viewModel != null) {
                    roomCleaning = viewModel.getRoomCleaning();
                }
            }
            if ((dirtyFlags & 0x10000200002L) != 0) {
                // without a view model the mode text stays enabled
                textModeEnabled = true;
                if (viewModel != null) {
                    // A view model in error mode disables textMode; the text itself still comes
                    // from getMode.
                    textModeEnabled = !viewModel.isErrorMode();
                }
            }
            if ((dirtyFlags & 0x10000000402L) != 0) {
                if (viewModel != null) {
                    mapName = viewModel.getMapName();
                }
            }
            // The mask adds the syncMessage bit 0x20 to the loading bit 0x10. A new sync message
            // therefore also re-reads loading, which the sync-message visibility below needs.
            if ((dirtyFlags & 0x10000000032L) != 0) {
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                }
                if((dirtyFlags & 0x10000000032L) != 0) {
                    if(loading) {
                            // 0x10 in the second word records that loading is true. The
                            // sync-message step after the main blocks reads it to decide whether
                            // to look at the message.
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                // The animation uses a narrower mask without 0x20. A sync-message change alone
                // leaves loadingAnimationVisibility at 0, and the view is not written.
                if ((dirtyFlags & 0x10000000012L) != 0) {
                    if(loading) {
                            dirtyFlags_1 |= 0x400000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200000L;
                    }
                    loadingAnimationVisibility = loading ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x10000001002L) != 0) {
                boolean showingSpotGotoSelection = false;
                if (viewModel != null) {
                    showingSpotGotoSelection = viewModel.isCurrentStateShowingSpotGotoSelection();
                }
                if((dirtyFlags & 0x10000001002L) != 0) {
                    if(showingSpotGotoSelection) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                // INVISIBLE, unlike GONE, keeps the spot-goto container's space in the layout
                // while it is hidden.
                spotGotoVisibility = showingSpotGotoSelection ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x10000100002L) != 0) {
                if (viewModel != null) {
                    mode = viewModel.getMode();
                }
            }
            if ((dirtyFlags & 0x10000002002L) != 0) {
                if (viewModel != null) {
                    offeringTargetPointSelection = viewModel.isCurrentStateOfferingTargetPointSelection();
                }
                if((dirtyFlags & 0x10000002002L) != 0) {
                    if(offeringTargetPointSelection) {
                            dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20000L;
                    }
                }
                // ImageView alpha here is on a 0 to 255 scale. 255 is opaque, and 50 leaves the
                // target-point button at about a fifth of full opacity while selection is not
                // offered.
                targetPointAlpha = offeringTargetPointSelection ? 255 : 50;
            }
            if ((dirtyFlags & 0x10000000102L) != 0) {
                boolean showingMapSelection = false;
                if (viewModel != null) {
                    showingMapSelection = viewModel.isCurrentStateShowingMapSelection();
                }
                if((dirtyFlags & 0x10000000102L) != 0) {
                    if(showingMapSelection) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                mapSelectionVisibility = showingMapSelection ? View.VISIBLE : View.GONE;
            }
            // Shows the charging icon mboundView21 only while the view model reports charging.
            if ((dirtyFlags & 0x10000800002L) != 0) {
                boolean charging = false;
                if (viewModel != null) {
                    charging = viewModel.isCharging();
                }
                if((dirtyFlags & 0x10000800002L) != 0) {
                    if(charging) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                chargingVisibility = charging ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x12000000002L) != 0) {
                if (viewModel != null) {
                    roomToClean = viewModel.getRoomToClean();
                }
            }
            if ((dirtyFlags & 0x10001000002L) != 0) {
                boolean connected = false;
                if (viewModel != null) {
                    connected = viewModel.isConnected();
                }
                if((dirtyFlags & 0x10001000002L) != 0) {
                    if(connected) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                // Inverted: the no-connection icon shows while not connected. With no view model,
                // connected stays false, so the icon is visible.
                noConnectionVisibility = connected ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x10000000802L) != 0) {
                boolean showingMapAction = false;
                if (viewModel != null) {
                    showingMapAction = viewModel.isCurrentStateShowingMapAction();
                }
                if((dirtyFlags & 0x10000000802L) != 0) {
                    if(showingMapAction) {
                            dirtyFlags_1 |= 0x1000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800000L;
                    }
                }
                mapActionVisibility = showingMapAction ? View.VISIBLE : View.GONE;
            }
            // Drives only the visibility of cleaningPowerContainer; its indicator icons are
            // handled by the cleaning-power block below.
            if ((dirtyFlags & 0x10000000042L) != 0) {
                boolean showCleaningPower = false;
                if (viewModel != null) {
                    showCleaningPower = viewModel.isShowCleaningPower();
                }
                if((dirtyFlags & 0x10000000042L) != 0) {
                    if(showCleaningPower) {
                            dirtyFlags_1 |= 0x400000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200000000L;
                    }
                }
                cleaningPowerVisibility = showCleaningPower ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10008000002L) != 0) {
                if (viewModel != null) {
                    cleaningTime = viewModel.getCleaningTime();
                }
            }
            if ((dirtyFlags & 0x10040000002L) != 0) {
                if (viewModel != null) {
                    roomCleaningTime = viewModel.getRoomCleaningTime();
                }
            }
            if ((dirtyFlags & 0x10080000002L) != 0) {
                if (viewModel != null) {
                    roomCleaningProgress = viewModel.getRoomCleaningProgress();
                }
            }
            if ((dirtyFlags & 0x10000400002L) != 0) {
                if (viewModel != null) {
                    batteryLevel = viewModel.getBatteryLevel();
                }
            }
            if ((dirtyFlags & 0x10000000082L) != 0) {
                if (viewModel != null) {
                    cleaningPower = viewModel.getCleaningPower();
                }
                // cleaningPower is compared against four CleaningParameterSet values. With no view
                // model it stays 0 and is compared the same way, so the indicators then show
                // whichever value, if any, has that parameter.
                boolean cleaningPowerIntensive = cleaningPower == CleaningParameterSet.INTENSIVE.getCleaningParam();
                boolean cleaningPowerSuperSilent = cleaningPower == CleaningParameterSet.SUPER_SILENT.getCleaningParam();
                cleaningPowerNormal = cleaningPower == CleaningParameterSet.NORMAL.getCleaningParam();
                boolean cleaningPowerSilent = cleaningPower == CleaningParameterSet.SILENT.getCleaningParam();
                if((dirtyFlags & 0x10000000082L) != 0) {
                    if(cleaningPowerIntensive) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                if((dirtyFlags & 0x10000000082L) != 0) {
                    if(cleaningPowerSuperSilent) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x10000000082L) != 0) {
                    if(cleaningPowerNormal) {
                            dirtyFlags_1 |= 0x40000000L;
                    }
                    else {
                            // 0x20000000 in the second word marks the value as not normal. Only
                            // then does the later default test run, so a normal value and a
                            // default value both light the normal indicator.
                            dirtyFlags_1 |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x10000000082L) != 0) {
                    if(cleaningPowerSilent) {
                            dirtyFlags_1 |= 0x4000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000L;
                    }
                }
                // Each of these three indicators is visible only on an exact match. The normal
                // indicator's visibility is settled after the main blocks, once the default test
                // is known.
                intensiveVisibility = cleaningPowerIntensive ? View.VISIBLE : View.GONE;
                superSilentVisibility = cleaningPowerSuperSilent ? View.VISIBLE : View.GONE;
                silentVisibility = cleaningPowerSilent ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10002000002L) != 0) {
                boolean waterTankAttached = false;
                if (viewModel != null) {
                    waterTankAttached = viewModel.isWaterTankAttached();
                }
                if((dirtyFlags & 0x10002000002L) != 0) {
                    if(waterTankAttached) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                waterTankVisibility = waterTankAttached ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10200000002L) != 0) {
                boolean lastRoomCleanedVisible = false;
                if (viewModel != null) {
                    lastRoomCleanedVisible = viewModel.isLastRoomCleanedVisible();
                }
                if((dirtyFlags & 0x10200000002L) != 0) {
                    if(lastRoomCleanedVisible) {
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80L;
                    }
                }
                // The last-room, more-rooms and room-to-clean views use INVISIBLE, so the room row
                // keeps its layout while parts of it are hidden.
                lastRoomCleanedVisibility = lastRoomCleanedVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x10100000002L) != 0) {
                boolean moreRoomsToClean = false;
                if (viewModel != null) {
                    moreRoomsToClean = viewModel.isMoreRoomsToClean();
                }
                if((dirtyFlags & 0x10100000002L) != 0) {
                    if(moreRoomsToClean) {
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000L;
                    }
                }
                moreRoomsToCleanVisibility = moreRoomsToClean ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x10000010002L) != 0) {
                boolean notLocalizedMessageShown = false;
                if (viewModel != null) {
                    notLocalizedMessageShown = viewModel.isNotLocalizedMessageShown();
                }
                if((dirtyFlags & 0x10000010002L) != 0) {
                    if(notLocalizedMessageShown) {
                            dirtyFlags_1 |= 0x10000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000L;
                    }
                }
                notLocalizedMessageVisibility = notLocalizedMessageShown ? View.VISIBLE : View.GONE;
            }
            // 0x1c000000002 joins the events bit 0x4000000000 and the binder bit 0x8000000000 with
            // 0x2 and bit 40, so the list and its item binder are read and sent together.
            if ((dirtyFlags & 0x1c000000002L) != 0) {
                if (viewModel != null) {
                    eventList = viewModel.getEvents();
                    eventViewBinder = viewModel.getEventViewBinder();
                }
            }
            if ((dirtyFlags & 0x10000080002L) != 0) {
                boolean showingStatus = false;
                if (viewModel != null) {
                    showingStatus = viewModel.isCurrentStateShowingStatus();
                }
                if((dirtyFlags & 0x10000080002L) != 0) {
                    if(showingStatus) {
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                statusVisibility = showingStatus ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10010000002L) != 0) {
                boolean cleaningProgressVisible = false;
                if (viewModel != null) {
                    cleaningProgressVisible = viewModel.isCleaningProgressVisible();
                }
                if((dirtyFlags & 0x10010000002L) != 0) {
                    if(cleaningProgressVisible) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                cleaningProgressVisibility = cleaningProgressVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000004002L) != 0) {
                boolean targetPointEnabled = false;
                if (viewModel != null) {
                    targetPointEnabled = viewModel.isTargetPointEnabled();
                }
                if((dirtyFlags & 0x10000004002L) != 0) {
                    if(targetPointEnabled) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                targetPointVisibility = targetPointEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1000000000aL) != 0) {
                boolean showMap = false;
                if (viewModel != null) {
                    showMap = viewModel.isShowMap();
                }
                if((dirtyFlags & 0x1000000000aL) != 0) {
                    if(showMap) {
                            dirtyFlags_1 |= 0x100000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000000L;
                    }
                }
                // the overlay view is hidden while the map is shown
                showMapVisibility = showMap ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x11000000002L) != 0) {
                boolean roomToCleanVisible = false;
                if (viewModel != null) {
                    roomToCleanVisible = viewModel.isRoomToCleanVisible();
                }
                if((dirtyFlags & 0x11000000002L) != 0) {
                    if(roomToCleanVisible) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                roomToCleanVisibility = roomToCleanVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x10000000202L) != 0) {
                boolean temporaryMap = false;
                if (viewModel != null) {
                    temporaryMap = viewModel.isTemporaryMap();
                }
                if((dirtyFlags & 0x10000000202L) != 0) {
                    if(temporaryMap) {
                            dirtyFlags_1 |= 0x1000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x800L;
                    }
                }
                // The drawable is loaded through mboundView10's resources. temporaryMap true picks
                // ic_floorplan; false, or no view model, picks ic_multimap.
                mapTypeDrawable = getDrawableFromResource(mboundView10, temporaryMap ? R.drawable.ic_floorplan : R.drawable.ic_multimap);
            }
            if ((dirtyFlags & 0x10000000022L) != 0) {
                if (viewModel != null) {
                    syncMessage = viewModel.getSyncMessage();
                }
            }
            if ((dirtyFlags & 0x10000000003L) != 0) {
                if (viewModel != null) {
                    exploreTipsViewModel = viewModel.getExploreTipsViewModel();
                }
                // Re-registering local field 0 follows whichever tips model the map view model now
                // returns. With no view model or a null tips model, nothing is watched, and case 0
                // in onFieldChange no longer fires.
                updateRegistration(0, exploreTipsViewModel);
            }
            if ((dirtyFlags & 0x10020000002L) != 0) {
                boolean moreRoomsCleaned = false;
                if (viewModel != null) {
                    moreRoomsCleaned = viewModel.isMoreRoomsCleaned();
                }
                if((dirtyFlags & 0x10020000002L) != 0) {
                    if(moreRoomsCleaned) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                moreRoomsCleanedVisibility = moreRoomsCleaned ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x10000000006L) != 0) {
                boolean showingExploreTips = false;
                if (viewModel != null) {
                    showingExploreTips = viewModel.isCurrentStateShowingExploreTips();
                }
                if((dirtyFlags & 0x10000000006L) != 0) {
                    if(showingExploreTips) {
                            dirtyFlags_1 |= 0x100000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80000L;
                    }
                }
                // Hides the root of the included tips layout unless the map view model is in the
                // explore-tips state.
                exploreTipsVisibility = showingExploreTips ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10000008002L) != 0) {
                if (viewModel != null) {
                    notLocalizedMessage = viewModel.getNotLocalizedMessage();
                }
            }
        }
        // the sync message is only shown while loading and when it is not empty
        boolean syncMessageNotEmpty = false;
        // Runs only when the loading block set 0x10 this pass, meaning loading is true. The
        // message is read again here because syncMessage is assigned above only when its own mask
        // matches, and TextUtils.isEmpty treats null and empty text alike.
        if ((dirtyFlags_1 & 0x10L) != 0) {
                if (viewModel != null) {
                    syncMessage = viewModel.getSyncMessage();
                }
                syncMessageNotEmpty = !TextUtils.isEmpty(syncMessage);
        }
        // True only when the value is not normal, as marked by 0x20000000 above, and equals
        // DEFAULT. If the cleaning-power block did not run, the bit is clear and this stays false;
        // the indicators are not rewritten in that case either.
        boolean cleaningPowerDefault = (dirtyFlags_1 & 0x20000000L) != 0
                && cleaningPower == CleaningParameterSet.DEFAULT.getCleaningParam();
        int syncMessageVisibility = 0;
        // Uses the same mask as the loading block. Traced: loading true with message Syncing gives
        // VISIBLE; loading true with null or empty text gives GONE; loading false gives GONE
        // whatever the text, since notEmpty is forced false.
        if ((dirtyFlags & 0x10000000032L) != 0) {
                if(!loading) {
                    syncMessageNotEmpty = false;
                }
                if (!syncMessageNotEmpty) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                syncMessageVisibility = syncMessageNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Taken once so the normal-visibility step and the indicator writes test the same
        // condition.
        long cleaningPowerDirty = dirtyFlags & 0x10000000082L;
        int normalVisibility = 0;
        if (cleaningPowerDirty != 0) {
                // the normal indicator also stands for the default cleaning power
                normalVisibility = (cleaningPowerNormal || cleaningPowerDefault) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10000400002L) != 0) {
            // Passes the raw battery level to ImageBindingAdapters.setImageViewLevel for
            // appCompatImageView3.
            ImageBindingAdapters.setImageViewLevel(this.appCompatImageView3, batteryLevel);
        }
        if ((dirtyFlags & 0x10010000002L) != 0) {
            this.cleaningIndicators.setVisibility(cleaningProgressVisibility);
            this.mboundView30.setVisibility(cleaningProgressVisibility);
        }
        // Tests only bit 40, so these three listeners are attached in the first pass and after
        // each invalidateAll, never after a mere property change. mboundView15's listener is set
        // further down, together with its clickable state.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            this.cleaningPowerContainer.setOnClickListener(mCallback18);
            this.llMaps.setOnClickListener(mCallback16);
            this.mboundView13.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x10000000042L) != 0) {
            this.cleaningPowerContainer.setVisibility(cleaningPowerVisibility);
        }
        if ((dirtyFlags & 0x1c000000002L) != 0) {
            // Hands the current list and item binder to RecyclerBindingAdapters.setContent; both
            // are null when there is no view model.
            RecyclerBindingAdapters.setContent(this.events, eventList, eventViewBinder);
        }
        if ((dirtyFlags & 0x10001000002L) != 0) {
            this.icNoconnection.setVisibility(noConnectionVisibility);
        }
        if ((dirtyFlags & 0x10004000002L) != 0) {
            this.icTime.setVisibility(cleaningTimeVisibility);
            this.mboundView25.setVisibility(cleaningTimeVisibility);
        }
        if ((dirtyFlags & 0x10002000002L) != 0) {
            this.icWaterTank.setVisibility(waterTankVisibility);
        }
        if ((dirtyFlags & 0x10000000102L) != 0) {
            this.llMaps.setVisibility(mapSelectionVisibility);
        }
        if ((dirtyFlags & 0x10000000012L) != 0) {
            this.loadingAnimation.setVisibility(loadingAnimationVisibility);
        }
        if ((dirtyFlags & 0x10000000802L) != 0) {
            this.mapActionContainer.setVisibility(mapActionVisibility);
        }
        if ((dirtyFlags & 0x10000000006L) != 0) {
            this.mboundView35.getRoot().setVisibility(exploreTipsVisibility);
        }
        if ((dirtyFlags & 0x10000000003L) != 0) {
            // The tips view model is handed to the included binding, and that binding's pending
            // work runs in executeBindingsOn at the end of this pass.
            this.mboundView35.setViewModel(exploreTipsViewModel);
        }
        if ((dirtyFlags & 0x1000000000aL) != 0) {
            this.mboundView1.setVisibility(showMapVisibility);
        }
        if ((dirtyFlags & 0x10000000202L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mapTypeDrawable);
        }
        if ((dirtyFlags & 0x10000000402L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, mapName);
        }
        if ((dirtyFlags & 0x10000002002L) != 0) {
            // Alpha and clickability share the offering-target-point mask.
            // ViewBindingAdapter.setOnClick sets mCallback19 and makes the view clickable only
            // while selection is offered.
            this.mboundView15.setAlpha(targetPointAlpha);
            ViewBindingAdapter.setOnClick(this.mboundView15, mCallback19, offeringTargetPointSelection);
        }
        if ((dirtyFlags & 0x10000004002L) != 0) {
            this.mboundView15.setVisibility(targetPointVisibility);
        }
        if ((dirtyFlags & 0x10000800002L) != 0) {
            this.mboundView21.setVisibility(chargingVisibility);
        }
        if ((dirtyFlags & 0x10008000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, cleaningTime);
        }
        if ((dirtyFlags & 0x10040000002L) != 0) {
            // setMax is written before setProgress because ProgressBar clamps progress to its
            // current max. With an old max of 100, a new progress of 150 under a new max of 600
            // would otherwise be cut to 100.
            this.mboundView28.setMax(roomCleaningTime);
        }
        if ((dirtyFlags & 0x10080000002L) != 0) {
            this.mboundView28.setProgress(roomCleaningProgress);
        }
        if ((dirtyFlags & 0x10200000002L) != 0) {
            this.mboundView31.setVisibility(lastRoomCleanedVisibility);
        }
        if ((dirtyFlags & 0x10400000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, lastRoomCleaned);
        }
        if ((dirtyFlags & 0x10800000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, roomCleaning);
        }
        if ((dirtyFlags & 0x11000000002L) != 0) {
            this.mboundView33.setVisibility(roomToCleanVisibility);
        }
        if ((dirtyFlags & 0x12000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, roomToClean);
        }
        // Uses the snapshot taken above. All four indicators are rewritten together, so no stale
        // indicator stays visible when the value changes.
        if (cleaningPowerDirty != 0) {
            this.mboundView5.setVisibility(superSilentVisibility);
            this.mboundView6.setVisibility(silentVisibility);
            this.mboundView7.setVisibility(normalVisibility);
            this.mboundView8.setVisibility(intensiveVisibility);
        }
        if ((dirtyFlags & 0x10020000002L) != 0) {
            this.moreRoomsLeft.setVisibility(moreRoomsCleanedVisibility);
        }
        if ((dirtyFlags & 0x10100000002L) != 0) {
            this.moreRoomsRight.setVisibility(moreRoomsToCleanVisibility);
        }
        if ((dirtyFlags & 0x10000020002L) != 0) {
            // Text and visibility of robotInfoMsg use separate bits, so a text change does not
            // touch whether the message is shown.
            TextViewBindingAdapter.setText(this.robotInfoMsg, infoMessage);
        }
        if ((dirtyFlags & 0x10000040002L) != 0) {
            this.robotInfoMsg.setVisibility(infoMessageVisibility);
        }
        if ((dirtyFlags & 0x10000008002L) != 0) {
            TextViewBindingAdapter.setText(this.robotNotLocalizedMsg, notLocalizedMessage);
        }
        if ((dirtyFlags & 0x10000010002L) != 0) {
            this.robotNotLocalizedMsg.setVisibility(notLocalizedMessageVisibility);
        }
        if ((dirtyFlags & 0x10000001002L) != 0) {
            this.spotGotoContainer.setVisibility(spotGotoVisibility);
        }
        if ((dirtyFlags & 0x10000080002L) != 0) {
            this.status.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x10000000022L) != 0) {
            // The text follows the syncMessage mask, while the visibility below also depends on
            // loading and uses the wider mask.
            TextViewBindingAdapter.setText(this.syncMessageTv, syncMessage);
        }
        if ((dirtyFlags & 0x10000000032L) != 0) {
            this.syncMessageTv.setVisibility(syncMessageVisibility);
        }
        if ((dirtyFlags & 0x10000100002L) != 0) {
            // textMode gets its text from getMode and its enabled state from the error-mode bit;
            // the two are written independently.
            TextViewBindingAdapter.setText(this.textMode, mode);
        }
        if ((dirtyFlags & 0x10000200002L) != 0) {
            this.textMode.setEnabled(textModeEnabled);
        }
        // Runs the included tips binding's pending work after this binding's writes, including the
        // view model set on it above.
        executeBindingsOn(mboundView35);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel once and does nothing when it is null, so a click before
        // setViewModel, or after it is cleared, is dropped. Ids: 1 is the cleaning-power menu, 2
        // map selection, 3 map actions, 4 go-to selection.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MapFragmentViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onCleaningPowerMenuClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MapFragmentViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onShowMapSelection();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MapFragmentViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onShowMapActionSelection();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                MapFragmentViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onGoToSelectionClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, but the constructor's invalidateAll overwrites them.
     * mDirtyFlags holds property bits 0 to 39 and the full-refresh bit 40. executeBindings clears
     * the stored words; the branch bits it sets above bit 40, and in the second word, stay in its
     * local copies.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
