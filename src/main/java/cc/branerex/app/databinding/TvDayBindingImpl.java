/*
 * Binds one TextView, the root of its layout, to a weekday index and an AddScheduledTaskViewModel.
 * The text comes from the day_of_week string array at that index, and the selected state comes
 * from the view model's days array at the same index. A click reports the day back through
 * onDayChecked. Setters and view-model change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates only the view properties
 * whose inputs changed, and only the full-refresh bit 0x8 attaches the click listener.
 */
package cc.branerex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

public class TvDayBindingImpl extends TvDayBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * sIncludes and sViewsWithIds are null, so mapBindings collects only the single bound view
     * into a one-slot array.
     */
    public TvDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TvDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is where setViewModel watches the view
        // model.
        super(bindingComponent, root, 1
            );
        // Slot 0 of the mapped array is the root TextView that every binding in this class writes
        // to.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only the full-refresh bit; that pass sets the text and
        // selected state and attaches mCallback3, whose source id 1 comes back to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone already matches every mask in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change callback not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave the binding untouched and return false, so a caller can tell
        // that this layout does not declare that variable.
        if (BR.day == variableId) {
            setDay((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.AddScheduledTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable java.lang.Integer Day) {
        this.mDay = Day;
        synchronized(this) {
            // The day feeds only the text and the selected state; it never sets the full-refresh
            // bit, so the click listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.AddScheduledTaskViewModel ViewModel) {
        // Registers the new view model in observable slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.AddScheduledTaskViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the viewModel bit and 56 the viewModel.days bit, per the flag mapping below;
     * any other id returns false and requests no rebind.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.AddScheduledTaskViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 56: {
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
            // Copies and clears the flags under the lock, so changes that arrive while the view is
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer day = mDay;
        boolean viewModelDaysSafeUnboxDay = false;
        cc.branerex.app.viewmodel.AddScheduledTaskViewModel viewModel = mViewModel;
        java.lang.String dayOfWeekSafeUnboxDay = null;

        // Any of the four bits triggers the reads; safeUnbox turns a null day into 0, so a day
        // that was never set reads index 0.
        if ((dirtyFlags & 0xfL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(day)
            int androidxDatabindingViewDataBindingSafeUnboxDay = androidx.databinding.ViewDataBinding.safeUnbox(day);
            boolean[] viewModelDays = null;

                if (viewModel != null) {
                    // read viewModel.days
                    viewModelDays = viewModel.getDays();
                }

            // The text depends only on the day and full-refresh bits (0xa = 0x2 | 0x8). For
            // example, setDay(3) sets 0x2 and the label becomes day_of_week[3], while a days-only
            // change (0x4) leaves the text alone.
            if ((dirtyFlags & 0xaL) != 0) {
                // read @array/day_of_week[safeUnbox(day)]
                dayOfWeekSafeUnboxDay = getFromArray(this.mboundView0.getResources().getStringArray(cc.branerex.app.R.array.day_of_week), androidxDatabindingViewDataBindingSafeUnboxDay);
            }
            // With no view model or a null days array, the selected state stays false;
            // getFromArray also yields false for an index outside days.
            if (viewModelDays != null) {
                // read viewModel.days[safeUnbox(day)]
                viewModelDaysSafeUnboxDay = getFromArray(viewModelDays, androidxDatabindingViewDataBindingSafeUnboxDay);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView0.setSelected(viewModelDaysSafeUnboxDay);
        }
        // Only a full refresh attaches the listener, which suffices because mCallback3 is never
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dayOfWeekSafeUnboxDay);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // day
        java.lang.Integer day = mDay;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.branerex.app.viewmodel.AddScheduledTaskViewModel viewModel = mViewModel;



        // The fields were copied to locals first, so the check and the call use the same view
        // model; with none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the boxed day as stored, so a day that was never set reaches onDayChecked as
            // null.
            viewModel.onDayChecked(day);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): day
        flag 2 (0x4L): viewModel.days
        flag 3 (0x8L): null
    flag mapping end*/
}
