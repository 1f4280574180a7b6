/*
 * Fills one event-log row from an EventViewModel and keeps it current as the model's properties
 * change. setViewModel registers the model as observed field 0, and onChangeViewModel turns each
 * change event into a bit in mDirtyFlags. executeBindings takes and clears those bits, reads only
 * the affected getters and updates the day, message and time TextViews. The day view falls back to
 * a resource string when the model has no date and is removed from the layout when the date is not
 * to be shown.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

public class TemplateEventlogEntryBindingImpl extends TemplateEventlogEntryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TemplateEventlogEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 for the root LinearLayout and 1 to 3 for the day, message
        // and time views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateEventlogEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEventDay.setTag(null);
        this.tvEventMessage.setTag(null);
        this.tvEventTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x23, 0x25, 0x29, 0x31), so a
                // full refresh rereads every getter.
                mDirtyFlags = 0x20L;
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
        // Only viewModel exists in this layout; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.branerex.app.viewmodel.EventViewModel ViewModel) {
        // Moves the change listener from the previous model to this one at field 0. Bit 0x1 below
        // is in every mask, so all four view updates run again.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.EventViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.EventViewModel ViewModel, int fieldId) {
        // Bits are _all 0x1, date 0x2, dateVisible 0x4, message 0x8 and time 0x10; a property not
        // listed returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dateVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock leaves any change that arrives during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.EventViewModel viewModel = mViewModel;
        int viewModelIsDateVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTime = null;
        boolean viewModelIsDateVisible = false;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelDateYesterdayViewModelDate = null;
        boolean viewModelDateJavaLangObjectNull = false;

        // 0x3f covers all property bits and the full-refresh bit. Example: a time change sets
        // 0x10, so only the 0x31 test passes and only tvEventTime is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModel.getMessage();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDate()
                    viewModelDate = viewModel.getDate();
                }

                // A null date, including when no view model is set, makes the day view show the
                // yesterday string instead. With no view model, dateVisible is also false, so that
                // text is set on a GONE view.
                viewModelDateJavaLangObjectNull = (viewModelDate) == (null);
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelDateJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.getDate() == null ? @string/yesterday : viewModel.getDate()
                viewModelDateYesterdayViewModelDate = ((viewModelDateJavaLangObjectNull) ? (java.lang.String.format(tvEventDay.getResources().getString(R.string.yesterday))) : (viewModelDate));
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTime()
                    viewModelTime = viewModel.getTime();
                }
            }
            // GONE, unlike INVISIBLE, removes the day view's space, so a row with the date hidden
            // shows only message and time.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDateVisible()
                    viewModelIsDateVisible = viewModel.isDateVisible();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelIsDateVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.isDateVisible() ? View.VISIBLE : View.GONE
                viewModelIsDateVisibleViewVISIBLEViewGONE = ((viewModelIsDateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventDay, viewModelDateJavaLangObjectNull ? viewModelDateYesterdayViewModelDate : (viewModelDateYesterdayViewModelDate));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.tvEventDay.setVisibility(viewModelIsDateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventMessage, viewModelMessage);
        }
        // Time and message are passed through as read, so without a view model both views are
        // given null text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTime, viewModelTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
