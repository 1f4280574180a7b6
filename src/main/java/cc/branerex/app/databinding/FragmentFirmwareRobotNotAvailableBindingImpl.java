/*
 * Keeps the firmware-unavailable layout in step with its view model. The root layout turns
 * INVISIBLE when the model's ssid is an empty string, the text view shows
 * firmware_upload_not_available formatted with that ssid, and the button forwards clicks to
 * tryAgainClick. Changes arrive through setViewModel or, once the model is observed in slot 0,
 * through onFieldChange, and each one sets bits in mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits in one locked step and rewrites only the views those
 * bits cover.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;

@SuppressWarnings("warnings")
public class FragmentFirmwareRobotNotAvailableBindingImpl extends FragmentFirmwareRobotNotAvailableBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback108;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings returns an array of 3 views: 0 the root layout, 1 the text view and 2 the
     * button, which the private constructor unpacks in that order.
     */
    public FragmentFirmwareRobotNotAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFirmwareRobotNotAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, for the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held, and setRootTag records this binding on the root.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh and is the only bit that attaches the click
                // listener. Assigning instead of OR-ing replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        // BR.viewModel is the only id handled here; any other id returns false so the caller can
        // tell this layout does not use it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.FirmwareRobotNotAvailableFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.FirmwareRobotNotAvailableFragmentViewModel ViewModel) {
        // Moves the slot 0 observer from the old model to the new one, or drops it for null, so
        // later ssid changes reach onFieldChange.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.FirmwareRobotNotAvailableFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.FirmwareRobotNotAvailableFragmentViewModel ViewModel, int fieldId) {
        // Returning true makes the base class request a rebind. BR._all is treated like a new
        // model (0x1) and an ssid change sets 0x2; any other property returns false and causes no
        // work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ssid) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a change during this pass sets fresh
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.FirmwareRobotNotAvailableFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelSsid = null;
        boolean viewModelListUpdateLayoutIsEmpty = false;
        int viewModelSsidIsEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String textView5AndroidStringFirmwareUploa = null;

        // Mask 0x7 covers 0x1, 0x2 and 0x4, so a new model, an ssid change or a full refresh each
        // recompute both the text and the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the ssid stays null, isEmpty is taken as false and the root stays
                // VISIBLE; only a non-null empty ssid such as "" makes it INVISIBLE.
                if (viewModel != null) {
                    // read viewModel.ssid
                    viewModelSsid = viewModel.getSsid();
                }


                // read viewModel.ssid.isEmpty()
                viewModelListUpdateLayoutIsEmpty = (viewModelSsid) != null ? viewModelSsid.isEmpty(): false;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelListUpdateLayoutIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.ssid.isEmpty() ? View.INVISIBLE : View.VISIBLE
                viewModelSsidIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelListUpdateLayoutIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));


                // read @string/firmware_upload_not_available
                textView5AndroidStringFirmwareUploa = textView5.getResources().getString(R.string.firmware_upload_not_available, viewModelSsid);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility goes on the root layout, so an empty ssid hides the button and the
            // text with it.
            this.mboundView0.setVisibility(viewModelSsidIsEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, textView5AndroidStringFirmwareUploa);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.branerex.app.viewmodel.FirmwareRobotNotAvailableFragmentViewModel viewModel = mViewModel;



        // The model is read at click time, so a click with no model does nothing; sourceId is not
        // checked because this layout has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.tryAgainClick();
        }
    }

}
