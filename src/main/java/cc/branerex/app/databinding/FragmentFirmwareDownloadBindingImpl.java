/*
 * Drives the firmware download screen from FirmwareDownloadFragmentViewModel. It shows the
 * firmware version text and the progress bar with its formatted label. Two buttons send taps to
 * onUpdateClick and onCancelClick. firmwareVersion, progress and complete each have a dirty bit,
 * and executeBindings updates only the views whose bits are set. The shared initial bit forces
 * every view to update and installs both click listeners once. The complete flag is read once and
 * switches visibility between the update button and the in-progress views.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * While the download runs, the progress bar, its percentage and the cancel button show. Once it
 * completes they are GONE and the update button (button6) shows instead.
 */
public class FragmentFirmwareDownloadBindingImpl extends FragmentFirmwareDownloadBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator has an id but no binding expression, so it is located by id and stored at
        // index 6, the last of the seven slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentFirmwareDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the separator fills index 6 through sViewsWithIds, and the other views are
        // found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFirmwareDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the lookup markers from the bound views; the separator keeps
        // its tag, since it has none to clear.
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        mCallback36 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x10; every mask below includes it, so the first pass
                // reads all properties and attaches both listeners.
                mDirtyFlags = 0x10L;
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
            setViewModel((cc.branerex.app.viewmodel.FirmwareDownloadFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.FirmwareDownloadFragmentViewModel ViewModel) {
        // Slot 0 is the only observed slot; registering routes the view model's notifications to
        // onFieldChange.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.FirmwareDownloadFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.FirmwareDownloadFragmentViewModel ViewModel, int fieldId) {
        // _all sets 0x1, which every mask contains. Each named property sets its own bit: a
        // progress notification, for example, sets only 0x4 and leaves the version text and
        // visibility untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // firmwareVersion
        else if (fieldId == BR.firmwareVersion) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // progress
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // complete
        else if (fieldId == BR.complete) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirmwareVersion = null;
        // These defaults apply when the view model is null: no version text, progress 0, and not
        // complete, which shows the in-progress views.
        int viewModelProgress = 0;
        boolean viewModelComplete = false;
        java.lang.String textView8AndroidStringProgressViewModelProgress = null;
        int viewModelCompleteViewVISIBLEViewGONE = 0;
        int viewModelCompleteViewGONEViewVISIBLE = 0;
        cc.branerex.app.viewmodel.FirmwareDownloadFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 covers viewModel, firmwareVersion and the initial bit.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firmwareVersion
                    viewModelFirmwareVersion = viewModel.getFirmwareVersion();
                }
            }

            // 0x15 covers viewModel, progress and the initial bit. The label is formatted from
            // R.string.progress even without a view model: progress 42 passes 42 as the format
            // argument, and a null view model passes 0.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // read @string/progress
                textView8AndroidStringProgressViewModelProgress = textView8.getResources().getString(R.string.progress, viewModelProgress);
            }

            // 0x19 covers viewModel, complete and the initial bit. Both visibility values come
            // from one read. complete true gives VISIBLE for the first value and GONE for the
            // second; false gives the reverse.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.complete
                    viewModelComplete = viewModel.isComplete();
                }
                // read viewModel.complete ? View.VISIBLE : View.GONE
                viewModelCompleteViewVISIBLEViewGONE = viewModelComplete ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.complete ? View.GONE : View.VISIBLE
                viewModelCompleteViewGONEViewVISIBLE = viewModelComplete ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Listeners are attached only on the initial pass. They read mViewModel at tap time, so
        // swapping the view model later needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button6.setOnClickListener(mCallback35);
            this.button7.setOnClickListener(mCallback36);
        }
        // A firmwareVersion change sets 0x2, which only this mask shares with the read above, so
        // the text view alone is updated.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelFirmwareVersion);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The bar and textView8 change under the same mask, so after a pass the bar and its
            // label show the same progress value.
            this.progressBar.setProgress(viewModelProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, textView8AndroidStringProgressViewModelProgress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // button6 gets the VISIBLE-when-complete value. button7, progressBar and textView8 get
            // the opposite value, so exactly one of the two groups is visible after each pass.
            this.button6.setVisibility(viewModelCompleteViewVISIBLEViewGONE);
            this.button7.setVisibility(viewModelCompleteViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelCompleteViewGONEViewVISIBLE);
            this.textView8.setVisibility(viewModelCompleteViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local; with no view model set, a tap on either button does nothing.
        cc.branerex.app.viewmodel.FirmwareDownloadFragmentViewModel viewModel = mViewModel;

        // sourceId is the id given to each listener in the constructor; any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onUpdateClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.firmwareVersion
        flag 2 (0x4L): viewModel.progress
        flag 3 (0x8L): viewModel.complete
        flag 4 (0x10L): null
    flag mapping end*/
}
