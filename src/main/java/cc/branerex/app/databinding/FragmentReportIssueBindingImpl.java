/*
 * Connects the report-issue layout to a ReportIssueFragmentViewModel. Each observed property
 * change sets one bit in a dirty mask, and executeBindings later reads that mask once, clears it
 * and refreshes only the views whose bits are set. setViewModel registers the model as observed
 * field 0, so its property notifications arrive in onFieldChange. A click on the send button goes
 * through callback number 1 to the model's onSendReportClicked. The mask is only read or written
 * while holding the instance lock.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * The info line and both error hints follow their view-model flags; the send button is enabled
 * only while submitButtonEnabled is true.
 */
public class FragmentReportIssueBindingImpl extends FragmentReportIssueBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner and edit field have ids but no expressions, so they take slots 5 and 6 of
        // the bindings array, after the five bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_categories, 5);
        sViewsWithIds.put(R.id.edit_issue, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public FragmentReportIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the ScrollView root, slots 1 to 4 are the
        // bound views and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReportIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the view model is watched, under local id
        // 0. Slot 4 is the send button, and slots 2 and 3 are the two error texts.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that marked bound views during mapBindings are cleared once each view is held
        // in a field.
        this.btSendReport.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCategoryError.setTag(null);
        this.tvTextError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x20 alone. Every property test in
        // executeBindings also includes 0x20, so the first pass still reads all four flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is part of every mask tested in executeBindings, so a full invalidation
                // rewrites every view and reattaches the click listener.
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
        // Any other variable id leaves the binding untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.ReportIssueFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.ReportIssueFragmentViewModel ViewModel) {
        // Stops listening to any previous model and starts listening to the new one under local id
        // 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every property mask, so a new model refreshes all four views. With a
            // null model every flag reads false: the three texts become GONE and the button is
            // disabled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.ReportIssueFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.ReportIssueFragmentViewModel ViewModel, int fieldId) {
        // A notification for all properties sets only bit 0, which is enough because bit 0 is in
        // each view's mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showInfoMessage
        else if (fieldId == BR.showInfoMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // showCategoryErrorMessage
        else if (fieldId == BR.showCategoryErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // submitButtonEnabled
        else if (fieldId == BR.submitButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showTextBoxError
        else if (fieldId == BR.showTextBoxError) {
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
            // Copying and zeroing the mask together means a change raised after this point sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowInfoMessage = false;
        boolean viewModelShowCategoryErrorMessage = false;
        boolean viewModelSubmitButtonEnabled = false;
        boolean viewModelShowTextBoxError = false;
        int viewModelShowInfoMessageViewVISIBLEViewGONE = 0;
        int viewModelShowCategoryErrorMessageViewVISIBLEViewGONE = 0;
        int viewModelShowTextBoxErrorViewVISIBLEViewGONE = 0;
        cc.branerex.app.viewmodel.ReportIssueFragmentViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, which are all the bits this class ever sets.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each view's mask is its own bit plus bit 0 (new model) and bit 5 (full
            // invalidation). For example, a showInfoMessage change sets 0x2: 0x2 & 0x23 is nonzero
            // but 0x2 & 0x25 is zero, so only the info line is read and updated.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showInfoMessage
                    viewModelShowInfoMessage = viewModel.isShowInfoMessage();
                }
                // read viewModel.showInfoMessage ? View.VISIBLE : View.GONE
                viewModelShowInfoMessageViewVISIBLEViewGONE = viewModelShowInfoMessage ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showCategoryErrorMessage
                    viewModelShowCategoryErrorMessage = viewModel.isShowCategoryErrorMessage();
                }
                // read viewModel.showCategoryErrorMessage ? View.VISIBLE : View.GONE
                viewModelShowCategoryErrorMessageViewVISIBLEViewGONE = viewModelShowCategoryErrorMessage ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitButtonEnabled
                    viewModelSubmitButtonEnabled = viewModel.isSubmitButtonEnabled();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showTextBoxError
                    viewModelShowTextBoxError = viewModel.isShowTextBoxError();
                }
                // read viewModel.showTextBoxError ? View.VISIBLE : View.GONE
                viewModelShowTextBoxErrorViewVISIBLEViewGONE = viewModelShowTextBoxError ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The listener is attached only on full invalidation, not on a model swap. That is enough
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btSendReport.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setVisibility(viewModelShowInfoMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.tvCategoryError.setVisibility(viewModelShowCategoryErrorMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvTextError.setVisibility(viewModelShowTextBoxErrorViewVISIBLEViewGONE);
        }
        // The button takes the raw flag, so it stays disabled while no model is set.
        if ((dirtyFlags & 0x29L) != 0) {

            this.btSendReport.setEnabled(viewModelSubmitButtonEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click while no model is set does nothing. sourceId
        // is not checked because only one click callback exists.
        cc.branerex.app.viewmodel.ReportIssueFragmentViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onSendReportClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showInfoMessage
        flag 2 (0x4L): viewModel.showCategoryErrorMessage
        flag 3 (0x8L): viewModel.submitButtonEnabled
        flag 4 (0x10L): viewModel.showTextBoxError
        flag 5 (0x20L): null
    flag mapping end*/
}
