/*
 * Drives the firmware upload screen from its view model. The progress value fills the progress bar
 * and the textView8 string, and the complete flag switches the screen from its running state to
 * its finished state. Dirty bits split the work: 0x1 means a new or fully changed model, 0x2
 * progress, 0x4 complete and 0x8 a full refresh. setViewModel and onChangeViewModel set these bits
 * under the lock, and executeBindings takes and clears them, then redoes only the group of views
 * they cover. Clicks on button6 go to onOkClick.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;

@SuppressWarnings("warnings")
public class FragmentFirmwareUpdateBindingImpl extends FragmentFirmwareUpdateBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFirmwareUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: 0 the root layout, 1 textView8, 2 progressBar, 3 textView9
        // and 4 button6, in the order the private constructor passes them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.button6.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and the only one that attaches the click listener;
                // it also falls inside both masks 0xb and 0xd.
                mDirtyFlags = 0x8L;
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
            setViewModel((cc.branerex.app.viewmodel.FirmwareUpdateFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.FirmwareUpdateFragmentViewModel ViewModel) {
        // Re-registers slot 0 on the new model so its progress and complete notifications reach
        // onFieldChange; a null model just drops the observer.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.FirmwareUpdateFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.FirmwareUpdateFragmentViewModel ViewModel, int fieldId) {
        // BR._all counts as a whole new model; properties other than progress and complete return
        // false and start no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.complete) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Flags are taken and cleared in one locked step, so a change during this pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.FirmwareUpdateFragmentViewModel viewModel = mViewModel;
        int viewModelIsCompleteViewVISIBLEViewINVISIBLE = 0;
        java.lang.String textView8AndroidStringProgressVieMo = null;
        int viewModelProgress = 0;
        boolean viewModelIsComplete = false;
        java.lang.String textView9AndroidStringFirmwareUploadEmpty = null;
        int viewModelListUpdateLayoutViewINVISI = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8. For example, a progress notification sets only 0x2, so this
            // block runs and the complete block (0xd = 0x1|0x4|0x8) is skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                    // Without a model, progress reads as 0 and complete as false, so the screen
                    // shows its running state at 0.
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }

                // read @string/progress
                textView8AndroidStringProgressVieMo = textView8.getResources().getString(R.string.progress, viewModelProgress);
            }

            // When complete is true, button6 is VISIBLE, the progress bar and textView8 are GONE,
            // and textView9 shows firmware_uploaded. When it is false, button6 is INVISIBLE and
            // still takes its space, the progress views are VISIBLE, and textView9 shows
            // firmware_upload.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isComplete
                        viewModelIsComplete = viewModel.isComplete();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsComplete) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isComplete ? View.VISIBLE : View.INVISIBLE
                    viewModelIsCompleteViewVISIBLEViewINVISIBLE = ((viewModelIsComplete) ? (View.VISIBLE) : (View.INVISIBLE));


                    // read viewModel.isComplete ? @string/firmware_uploaded : @string/firmware_upload
                    textView9AndroidStringFirmwareUploadEmpty = ((viewModelIsComplete) ? (textView9.getResources().getString(R.string.firmware_uploaded)) : (textView9.getResources().getString(R.string.firmware_upload)));


                    // read viewModel.isComplete ? View.GONE : View.VISIBLE
                    viewModelListUpdateLayoutViewINVISI = ((viewModelIsComplete) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Set once per full refresh; the listener reads mViewModel at click time, so swapping the
        // model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button6.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.button6.setVisibility(viewModelIsCompleteViewVISIBLEViewINVISIBLE);
            this.progressBar.setVisibility(viewModelListUpdateLayoutViewINVISI);
            this.textView8.setVisibility(viewModelListUpdateLayoutViewINVISI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, textView9AndroidStringFirmwareUploadEmpty);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The same progress value goes to setProgress and to the format argument of the
            // progress string, so the bar and the text agree.
            this.progressBar.setProgress(viewModelProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, textView8AndroidStringProgressVieMo);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.branerex.app.viewmodel.FirmwareUpdateFragmentViewModel viewModel = mViewModel;



        // The model is read when clicked, so with none set the click is ignored; sourceId is not
        // checked because button6 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onOkClick();
        }
    }

}
