/*
 * Shows four statistics strings from a StatisticsFragmentViewModel in four text views. Each
 * property change sets one bit of a dirty mask, and executeBindings reads and clears the mask,
 * then rewrites only the matching texts. setViewModel registers the model as observed field 0, so
 * its notifications reach onFieldChange. No click listeners are attached, so the full-invalidation
 * bit only forces every text to be rewritten. The mask is only touched under the instance lock.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Each of the four totals has its own text view and flag, so a statistics update that raises
 * all four ids rewrites all four texts. The icons are static and found by id.
 */
public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four icons have ids but no expressions, so they fill slots 5 to 8, after the root
        // and the four texts.
        sViewsWithIds.put(R.id.image_area, 5);
        sViewsWithIds.put(R.id.image_time, 6);
        sViewsWithIds.put(R.id.image_runs, 7);
        sViewsWithIds.put(R.id.image_distance, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are: 0 for the root layout, 1 to 4 for the texts and 5 to 8 for the icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the id table above, the image slots are passed in the order area (5), distance (8),
        // runs (7) and time (6).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtArea.setTag(null);
        this.txtDistance.setTag(null);
        this.txtRuns.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone belongs to all four text masks, so the next pass rewrites every
                // text.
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
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.StatisticsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.StatisticsFragmentViewModel ViewModel) {
        // Bit 0 is in every text mask. With a null model each string stays null, and null is
        // passed to setText for all four views.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.StatisticsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.StatisticsFragmentViewModel ViewModel, int fieldId) {
        // BR._all sets only bit 0, which is enough to refresh all four texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // totalAreaCleaned
        else if (fieldId == BR.totalAreaCleaned) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // totalCleaningTime
        else if (fieldId == BR.totalCleaningTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // totalNumberOfCleaningRuns
        else if (fieldId == BR.totalNumberOfCleaningRuns) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // totalDistanceDriven
        else if (fieldId == BR.totalDistanceDriven) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the mask together means a notification after this point sets a
            // new bit and is handled by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalAreaCleaned = null;
        java.lang.String viewModelTotalCleaningTime = null;
        java.lang.String viewModelTotalNumberOfCleaningRuns = null;
        java.lang.String viewModelTotalDistanceDriven = null;
        cc.branerex.app.viewmodel.StatisticsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Each text's mask is its own bit plus 0x1 and 0x20. For example, totalCleaningTime
            // sets 0x4: 0x4 & 0x25 gives 0x4 while the other three masks give zero, so only
            // txtTime is read and rewritten.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalAreaCleaned
                    viewModelTotalAreaCleaned = viewModel.getTotalAreaCleaned();
                }
            }

            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalCleaningTime
                    viewModelTotalCleaningTime = viewModel.getTotalCleaningTime();
                }
            }

            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalNumberOfCleaningRuns
                    viewModelTotalNumberOfCleaningRuns = viewModel.getTotalNumberOfCleaningRuns();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalDistanceDriven
                    viewModelTotalDistanceDriven = viewModel.getTotalDistanceDriven();
                }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtArea, viewModelTotalAreaCleaned);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, viewModelTotalCleaningTime);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRuns, viewModelTotalNumberOfCleaningRuns);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistance, viewModelTotalDistanceDriven);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.totalAreaCleaned
        flag 2 (0x4L): viewModel.totalCleaningTime
        flag 3 (0x8L): viewModel.totalNumberOfCleaningRuns
        flag 4 (0x10L): viewModel.totalDistanceDriven
        flag 5 (0x20L): null
    flag mapping end*/
}
