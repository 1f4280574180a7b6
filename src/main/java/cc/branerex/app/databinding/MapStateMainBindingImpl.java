/*
 * Ties eight buttons in a layout to a MapStateMainViewModel: their visibility and enabled state
 * come from the view model's boolean getters, and their clicks go back to the view model. A change
 * arrives through setViewModel or, once the view model is registered for change callbacks, through
 * onFieldChange. Each change ORs bits into mDirtyFlags under the object's lock. executeBindings
 * then takes and clears those bits, reads only the getters the set bits call for, and adds higher
 * branch bits recording what it read. It touches only the views whose masks match, and bit 0x400,
 * set by invalidateAll, is the only one that attaches the click listeners.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.generated.callback.OnClickListener;
import cc.branerex.app.viewmodel.state.MapStateMainViewModel;

@SuppressWarnings("unchecked")
public class MapStateMainBindingImpl extends MapStateMainBinding implements OnClickListener.Listener {

    @SuppressWarnings("ConstantConditions")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("ConstantConditions")
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers the middle_bt_wrapper view id under slot 9, so mapBindings puts that view at
        // index 9 of the bindings array, which the constructor passes on as a LinearLayout.
        sViewsWithIds.put(R.id.middle_bt_wrapper, 9);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback51;

    // Holds the dirty flags value
    private long mDirtyFlags = -1L;

    /**
     * Collects ten views, indices 0 through 9, from the root into an array that the private
     * constructor unpacks by index.
     */
    public MapStateMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private MapStateMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, at local id 0, which
        // setViewModel registers and onFieldChange handles.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (Button) bindings[8]
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (LinearLayout) bindings[9]
        );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.btnMiddleClean.setTag(null);
        this.btnMiddleContinue.setTag(null);
        this.btnMiddlePause.setTag(null);
        this.btnMiddleStop.setTag(null);
        this.buttonSpot.setTag(null);
        this.buttonStop.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // Ids 1 to 8 given here are the cases of _internalCallbackOnClick, and executeBindings
        // decides which button receives which listener.
        mCallback55 = new OnClickListener(this, 7);
        mCallback52 = new OnClickListener(this, 4);
        mCallback50 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 8);
        mCallback54 = new OnClickListener(this, 6);
        mCallback53 = new OnClickListener(this, 5);
        mCallback51 = new OnClickListener(this, 3);
        // Starting with a full invalidation makes the first executeBindings pass read every getter
        // and attach all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces earlier bits instead of OR-ing into them, and nothing is
            // lost because every mask tested in executeBindings includes 0x400.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means a pass is still due, including the initial all-ones value of
            // -1L before invalidateAll first runs; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted, and any other id returns false so the caller
        // knows it was not handled. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MapStateMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapStateMainViewModel ViewModel) {
        // Moves the callback registration at local id 0 to the new view model so its property
        // changes come back through onFieldChange; passing null only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every group mask in executeBindings, so a new view model rereads
            // all getters on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MapStateMainViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MapStateMainViewModel viewModel, int fieldId) {
        // A change to all properties sets the same 0x1 bit as replacing the view model, forcing
        // every getter to be reread.
        boolean result;    if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else            if (fieldId == BR.buttonEnabled) {
            // buttonEnabled
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        } else            if (fieldId == BR.legacyRobot) {
            // legacyRobot
            synchronized (this) {
                    // legacyRobot sets two bits because it feeds two groups. 0x4 is in the masks
                    // for the middle pause and stop buttons and for the spot button, and 0x80 is
                    // in the 0x4e1 mask that drives the stop button's visibility.
                    mDirtyFlags |= 0x84L;
            }
            return true;
        } else            if (fieldId == BR.cleaning) {
            // cleaning
            synchronized (this) {
                    // Likewise, cleaning sets 0x8, which is in the 0x40f spot-button mask, and
                    // 0x100, which is in the 0x505 mask for the middle pause and stop buttons.
                    mDirtyFlags |= 0x108L;
            }
            return true;
        } else            if (fieldId == BR.spotButtonVisible) {
            // spotButtonVisible
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        } else            if (fieldId == BR.stopped) {
            // stopped
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        } else            if (fieldId == BR.goingHome) {
            // goingHome
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        } else            if (fieldId == BR.paused) {
            // paused
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        } else        {
            // Unknown field ids return false, so no rebind is requested for them.
            result = false;    }
    return result;
}

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
                // The bits are copied and cleared under the lock, so a change reported while this
                // pass runs sets fresh bits and gets its own pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    // field variables
    boolean viewModelStopped = false;
    boolean viewModelCleaning = false;
    boolean viewModelGoingHome = false;
    boolean viewModelButtonEnabled = false;
    boolean viewModelLegacyRobot = false;
    boolean cleaningNotLegacy = false;
    boolean stoppedOrGoingHome = false;
    int mboundView3Visibility = 0;
    int mboundView4Visibility = 0;
    int buttonSpotVisibility = 0;
    int btnMiddleContinueVisibility = 0;
    int btnMiddleCleanVisibility = 0;
    int btnMiddlePauseVisibility = 0;
    int btnMiddleStopVisibility = 0;
    int buttonStopVisibility = 0;
    // Reading mViewModel once keeps the whole pass on one instance; a null view model leaves every
    // value read from it false.
    MapStateMainViewModel viewModel = mViewModel;

    // 0x7ff covers the eleven change bits from 0x1 to 0x400. Each group below reads its getter
    // only when a bit of its mask is set, then records the result as a branch bit above 0x7ff for
    // the later phases.
    if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x4e1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isStopped()
                    viewModelStopped = viewModel.isStopped();
                }
                // 0x4000 marks stopped and 0x2000 marks not stopped; only 0x2000 leads to
                // goingHome being read again in the second phase.
                if(viewModelStopped) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x505L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCleaning()
                    viewModelCleaning = viewModel.isCleaning();
                }
                // 0x4000000 marks cleaning, which later triggers the legacyRobot read and allows
                // the pause button; 0x8000 and 0x2000000 mark not cleaning.
                if(viewModelCleaning) {
                        dirtyFlags |= 0x10000L | 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8000L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isGoingHome()
                    viewModelGoingHome = viewModel.isGoingHome();
                }
                if(viewModelGoingHome) {
                        dirtyFlags |= 0x100000L | 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x80000L | 0x200000000L;
                }
                // The two home-related buttons swap. Going home shows mboundView4 and hides
                // mboundView3, and otherwise the reverse happens.
                mboundView4Visibility = viewModelGoingHome ? View.VISIBLE : View.GONE;
                mboundView3Visibility = viewModelGoingHome ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x411L) != 0) {
                boolean viewModelSpotButtonVisible = false;
                if (viewModel != null) {
                    // read viewModel.isSpotButtonVisible()
                    viewModelSpotButtonVisible = viewModel.isSpotButtonVisible();
                }
                if(viewModelSpotButtonVisible) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
                buttonSpotVisibility = viewModelSpotButtonVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x40fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isButtonEnabled()
                    viewModelButtonEnabled = viewModel.isButtonEnabled();
                }
                // 0x400000 marks buttons enabled; it also triggers the legacyRobot read and is
                // required for spotAllowed.
                if(viewModelButtonEnabled) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                boolean viewModelPaused = false;
                if (viewModel != null) {
                    // read viewModel.isPaused()
                    viewModelPaused = viewModel.isPaused();
                }
                if(viewModelPaused) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                // The continue button is shown only while paused.
                btnMiddleContinueVisibility = viewModelPaused ? View.VISIBLE : View.GONE;
            }
        }
        // This second phase reads values that only some branches need: goingHome when not stopped,
        // and legacyRobot when cleaning or when the buttons are enabled.
        if ((dirtyFlags & 0x4412000L) != 0) {
            // stoppedOrGoingHome needs goingHome only when stopped is false, so the 0x2000 branch
            // bit fetches it here even if the goingHome group itself was not dirty.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isGoingHome()
                    viewModelGoingHome = viewModel.isGoingHome();
                }
                // Repeats the goingHome branch bits when the goingHome group is also dirty.
                if ((dirtyFlags & 0x441L) != 0) {
                    if(viewModelGoingHome) {
                            dirtyFlags |= 0x100000L | 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L | 0x200000000L;
                    }
                }
            }
            // legacyRobot stays false unless cleaning (0x10000 or 0x4000000) or buttons enabled
            // (0x400000) were recorded above.
            if ((dirtyFlags & 0x4410000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLegacyRobot()
                    viewModelLegacyRobot = viewModel.isLegacyRobot();
                }
                // With buttons enabled, 0x40000 records a legacy robot so the cleaning state is
                // read for the spot check, and 0x20000 records a non-legacy one.
                if ((dirtyFlags & 0x400000L) != 0) {
                    if(viewModelLegacyRobot) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // True only when the cleaning branch bit was set and the robot is not legacy.
                cleaningNotLegacy = (dirtyFlags & 0x4000000L) != 0 && !viewModelLegacyRobot;
            }
        }
        if ((dirtyFlags & 0x4e1L) != 0) {
            // Example: stopped false and goingHome true gives true; both false gives false.
            stoppedOrGoingHome = viewModelStopped || viewModelGoingHome;
            if ((dirtyFlags & 0x461L) != 0) {
                dirtyFlags |= stoppedOrGoingHome ? 0x1000000L : 0x800000L;
            }
            if(stoppedOrGoingHome) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            // The middle clean button is shown when stopped or going home and hidden otherwise, so
            // with both false it becomes GONE. The setVisibility call below applies the value only
            // when a bit in 0x461 is set.
            btnMiddleCleanVisibility = (dirtyFlags & 0x461L) != 0 && !stoppedOrGoingHome ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x505L) != 0) {
            boolean cleaningAndLegacy = viewModelCleaning && viewModelLegacyRobot;
            // When not cleaning, the second phase never set cleaningNotLegacy, so it is forced
            // false here.
            if (!viewModelCleaning) {
                cleaningNotLegacy = false;
            }
            dirtyFlags |= cleaningAndLegacy ? 0x1000L : 0x800L;
            dirtyFlags |= cleaningNotLegacy ? 0x100000000L : 0x80000000L;
            // Example: cleaning with a legacy robot shows the middle stop button and hides pause.
            // Cleaning with a non-legacy robot shows pause and hides stop, and not cleaning hides
            // both.
            btnMiddleStopVisibility = cleaningAndLegacy ? View.VISIBLE : View.GONE;
            btnMiddlePauseVisibility = cleaningNotLegacy ? View.VISIBLE : View.GONE;
        }
        boolean legacyRobotCleaning = false;
        // Reads cleaning again only when the buttons are enabled and the robot is legacy, the one
        // case in which spotAllowed needs it.
        if ((dirtyFlags & 0x40000L) != 0 && viewModel != null) {
            // read viewModel.isCleaning()
            legacyRobotCleaning = viewModel.isCleaning();
        }
        boolean buttonStopHidden = false;
        // While neither stopped nor going home, a legacy robot hides the stop button.
        if ((dirtyFlags & 0x8000000L) != 0 && viewModel != null) {
            // read viewModel.isLegacyRobot()
            buttonStopHidden = viewModel.isLegacyRobot();
        }
        // a legacy robot cannot start a spot clean while it is cleaning
        boolean spotAllowed = (dirtyFlags & 0x400000L) != 0 && (!viewModelLegacyRobot || !legacyRobotCleaning);
        if ((dirtyFlags & 0x4e1L) != 0) {
            // So the stop button is hidden when the robot is stopped, going home or legacy, and
            // shown only when all three are false; with a null view model it is shown.
            if (stoppedOrGoingHome) {
                buttonStopHidden = true;
            }
            dirtyFlags |= buttonStopHidden ? 0x1000000000L : 0x800000000L;
            buttonStopVisibility = buttonStopHidden ? View.GONE : View.VISIBLE;
        }
        // Example: enabled, legacy and cleaning gives false, while enabled and non-legacy gives
        // true whatever the cleaning state.
        boolean buttonSpotEnabled = (dirtyFlags & 0x40fL) != 0 && viewModelButtonEnabled && spotAllowed;
        // batch finished
        if ((dirtyFlags & 0x403L) != 0) {
                // A new view model or a buttonEnabled change sets the shared enabled state on
                // seven buttons; the spot button gets its own combined value below.
                this.btnMiddleClean.setEnabled(viewModelButtonEnabled);
                this.btnMiddleContinue.setEnabled(viewModelButtonEnabled);
                this.btnMiddlePause.setEnabled(viewModelButtonEnabled);
                this.btnMiddleStop.setEnabled(viewModelButtonEnabled);
                this.buttonStop.setEnabled(viewModelButtonEnabled);
                this.mboundView3.setEnabled(viewModelButtonEnabled);
                this.mboundView4.setEnabled(viewModelButtonEnabled);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // Listeners are attached only on the full refresh 0x400, with these ids: clean 5,
                // continue 7, pause 6, middle stop 8, spot 1, stop 2, mboundView3 3, mboundView4
                // 4.
                this.btnMiddleClean.setOnClickListener(mCallback53);
                this.btnMiddleContinue.setOnClickListener(mCallback55);
                this.btnMiddlePause.setOnClickListener(mCallback54);
                this.btnMiddleStop.setOnClickListener(mCallback56);
                this.buttonSpot.setOnClickListener(mCallback49);
                this.buttonStop.setOnClickListener(mCallback50);
                this.mboundView3.setOnClickListener(mCallback51);
                this.mboundView4.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x461L) != 0) {
                this.btnMiddleClean.setVisibility(btnMiddleCleanVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                this.btnMiddleContinue.setVisibility(btnMiddleContinueVisibility);
        }
        if ((dirtyFlags & 0x505L) != 0) {
                this.btnMiddlePause.setVisibility(btnMiddlePauseVisibility);
                this.btnMiddleStop.setVisibility(btnMiddleStopVisibility);
        }
        if ((dirtyFlags & 0x40fL) != 0) {
                this.buttonSpot.setEnabled(buttonSpotEnabled);
        }
        if ((dirtyFlags & 0x411L) != 0) {
                this.buttonSpot.setVisibility(buttonSpotVisibility);
        }
        if ((dirtyFlags & 0x4e1L) != 0) {
                this.buttonStop.setVisibility(buttonStopVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
                this.mboundView3.setVisibility(mboundView3Visibility);
                this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MapStateMainViewModel viewModel = mViewModel;


        // The view model is read once per click, and with no view model the click is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSpotCleanClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStopButtonClick();
                }
                break;
            }
            // Id 3 belongs to mboundView3, which is shown while not going home.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGoHomeMainMapClick();
                }
                break;
            }
            // Id 4 belongs to mboundView4, which is shown while going home, and its click calls
            // onPauseButtonClick.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPauseButtonClick();
                }
                break;
            }
            // Ids 5 to 8, the four middle buttons, all reach the same onMiddleButtonClick with no
            // argument saying which button was pressed.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMiddleButtonClick();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMiddleButtonClick();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMiddleButtonClick();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMiddleButtonClick();
                }
                break;
            }
        }
    }
}
