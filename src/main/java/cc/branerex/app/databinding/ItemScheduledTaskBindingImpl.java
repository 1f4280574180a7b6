/*
 * Keeps the views of a scheduled-task list row in step with a CalendarScheduledTaskViewModel, in
 * both directions. Changes come in through setViewModel or through property-change notices routed
 * to onFieldChange. Each one sets a bit in the shared mDirtyFlags mask under a lock and asks for a
 * rebind, and executeBindings later reads and clears the mask. It then pushes only the affected
 * values into the time, days, floor, rooms and switch views. Toggling the switch runs the inverse
 * listener, which writes the new checked state back into the view model.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.viewmodel.CalendarScheduledTaskViewModel;

public class ItemScheduledTaskBindingImpl extends ItemScheduledTaskBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached to the switch as its checked-state change listener. It copies the switch's new
     * state into the bound view model, so user toggles reach the model without a separate click
     * handler.
     */
    private InverseBindingListener switchEnabledandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isEnabled()
            //         is viewModel.setEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = switchEnabled.isChecked();
            // localize variables for thread safety
            // viewModel
            CalendarScheduledTaskViewModel viewModel = mViewModel;

            // With no view model bound yet, the toggle only changes the switch itself and nothing
            // is stored.
            if (viewModel != null) {
                viewModel.setEnabled(((boolean) (callbackArg_0)));
            }
        }
    };

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings supplies seven views by index: 0 is the root LinearLayout, 1 the RelativeLayout,
     * 2 to 4 the floor, rooms and time texts, 5 the days text and 6 the switch. Indices 5, 6, 2, 3
     * and 4 go to the superclass fields and 0 and 1 stay local.
     */
    private ItemScheduledTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root,
                                         @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (SwitchCompat) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // The tags were only needed to locate each view during mapping, so they are cleared once
        // the view is held in a field.
        this.days.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchEnabled.setTag(null);
        this.textFloor.setTag(null);
        this.textRooms.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills every view and
        // attaches the switch listener.
        invalidateAll();
    }

    public ItemScheduledTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // The count of 7 must match the highest view index used by the private constructor plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 means "refresh everything". Every mask tested in executeBindings includes
            // it, and it is the only bit that reinstalls the switch listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until executeBindings has taken the mask, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves the binding untouched and
        // reports false so the caller can tell.
        if (BR.viewModel == variableId) {
            setViewModel((CalendarScheduledTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalendarScheduledTaskViewModel ViewModel) {
        // Registers the new model as observed slot 0, which is why onFieldChange only handles
        // localFieldId 0. Passing null stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every per-view mask, so replacing the model rereads every
            // property on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the view model; changes from any other slot are ignored by returning
                // false.
                return onChangeViewModel((CalendarScheduledTaskViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CalendarScheduledTaskViewModel ViewModel, int fieldId) {
        // Bit map used by executeBindings: 0x1 whole model, 0x2 enabled, 0x4 floor, 0x8 rooms,
        // 0x10 timeText, 0x20 daysString. A notice for any other property sets nothing and returns
        // false.
        if (fieldId == BR._all) {
            // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.enabled) {
            // enabled
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.floor) {
            // floor
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.rooms) {
            // rooms
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.timeText) {
            // timeText
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.daysString) {
            // daysString
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String timeTextJavaLangObjectNull = null;
        int daysViewEnabledColorCalendarTextViewModelEnabledColorCalendarTextDisabled = 0;
        String roomsJavaLangObjectNull = null;
        CalendarScheduledTaskViewModel viewModel = mViewModel;
        int textFloorViewModelEnabledColorCalendarTextViewModelEnabledColorCalendarTextDisabled = 0;
        String floorJavaLangObjectNull = null;
        String daysStringJavaLangObjectNull = null;
        int textRoomsViewModelEnabledColorCalendarTextBigViewModelEnabledColorCalendarTextDisabled = 0;
        boolean shadowingTimeTextJavaLangObjectNullViewModelEnabled = false;
        int timeViewEnabledColorCalendarTextViewModelEnabledColorCalendarTextDisabled = 0;

        // Takes and clears the mask in one locked step. A change arriving while views are being
        // updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7f covers the seven bits 0x1 to 0x40, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each property has its own mask: its bit plus 0x1 and 0x40. For example, 0x51 is
            // timeText 0x10 + model 0x1 + full 0x40. If only floor changed (0x4), only the 0x45
            // test passes and only getFloor is called.
            if ((dirtyFlags & 0x51L) != 0) {
                // When no model is bound, the string stays null and the view is later given null
                // text.
                if (viewModel != null) {
                    // read timeText
                    timeTextJavaLangObjectNull = viewModel.getTimeText();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read rooms
                    roomsJavaLangObjectNull = viewModel.getRooms();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read daysString
                    daysStringJavaLangObjectNull = viewModel.getDaysString();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read floor
                    floorJavaLangObjectNull = viewModel.getFloor();
                }
            }
            // 0x43 is enabled, model or full refresh. A null model leaves enabled false, so the
            // row then shows the disabled colours and an unchecked switch.
            if ((dirtyFlags & 0x43L) != 0) {

                // read viewModel.isEnabled()
                if (viewModel != null) {
                    shadowingTimeTextJavaLangObjectNullViewModelEnabled = viewModel.isEnabled();
                }



                if ((dirtyFlags & 0x43L) != 0) {
                    if (shadowingTimeTextJavaLangObjectNullViewModelEnabled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.isEnabled() ? @color/calendar_text : @color/calendar_text_disabled
                daysViewEnabledColorCalendarTextViewModelEnabledColorCalendarTextDisabled = shadowingTimeTextJavaLangObjectNullViewModelEnabled ? getColorFromResource(days, R.color.calendar_text) : getColorFromResource(days, R.color.calendar_text_disabled);
                // read viewModel.isEnabled() ? @color/calendar_text : @color/calendar_text_disabled
                textFloorViewModelEnabledColorCalendarTextViewModelEnabledColorCalendarTextDisabled = shadowingTimeTextJavaLangObjectNullViewModelEnabled ? getColorFromResource(textFloor, R.color.calendar_text) : getColorFromResource(textFloor, R.color.calendar_text_disabled);
                // read viewModel.isEnabled() ? @color/calendar_text_big : @color/calendar_text_disabled
                textRoomsViewModelEnabledColorCalendarTextBigViewModelEnabledColorCalendarTextDisabled = shadowingTimeTextJavaLangObjectNullViewModelEnabled ? getColorFromResource(textRooms, R.color.calendar_text_big) : getColorFromResource(textRooms, R.color.calendar_text_disabled);
                // read viewModel.isEnabled() ? @color/calendar_text : @color/calendar_text_disabled
                timeViewEnabledColorCalendarTextViewModelEnabledColorCalendarTextDisabled = shadowingTimeTextJavaLangObjectNullViewModelEnabled ? getColorFromResource(time, R.color.calendar_text) : getColorFromResource(time, R.color.calendar_text_disabled);
            }
        }

        // Write phase: each view is touched only when its own mask matches, reusing the values
        // read above.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.days, daysStringJavaLangObjectNull);
        }
        // The enabled value drives four text colours, the RelativeLayout's enabled state and the
        // switch's checked state together. A switch toggle that makes the model report enabled
        // therefore restyles the whole row in one pass.
        if ((dirtyFlags & 0x43L) != 0) {

            this.days.setTextColor(daysViewEnabledColorCalendarTextViewModelEnabledColorCalendarTextDisabled);
            this.mboundView1.setEnabled(shadowingTimeTextJavaLangObjectNullViewModelEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEnabled, shadowingTimeTextJavaLangObjectNullViewModelEnabled);
            this.textFloor.setTextColor(textFloorViewModelEnabledColorCalendarTextViewModelEnabledColorCalendarTextDisabled);
            this.textRooms.setTextColor(textRoomsViewModelEnabledColorCalendarTextBigViewModelEnabledColorCalendarTextDisabled);
            this.time.setTextColor(timeViewEnabledColorCalendarTextViewModelEnabledColorCalendarTextDisabled);
        }
        // The listener pair is installed only on a full refresh, so later partial passes do not
        // replace it.
        if ((dirtyFlags & 0x40L) != 0) {

            // Passing null as the plain listener leaves only the inverse listener reacting to
            // checked changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEnabled, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchEnabledandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFloor, floorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRooms, roomsJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeTextJavaLangObjectNull);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
