/*
 * Connects the set-robot-name screen to a SetRobotNameFragmentViewModel in both directions. Values
 * flow out through executeBindings: the robot name fills the EditText, and the validation error
 * drives the TextInputLayout's error state. Text typed into the EditText flows back through an
 * inverse listener that calls setRobotName, and the continue button calls onContinueClick. Dirty
 * bits in mDirtyFlags, set by setViewModel and by the view model's property reports, decide which
 * views a pass updates.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.generated.callback.OnClickListener;

public class FragmentSetRobotNameBindingImpl extends FragmentSetRobotNameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the three header views map to slots 4 to 6 so they can be
        // passed to the base class.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_robot_icon, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.tv_header_description_message, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 shows the error, mboundView2 is the two-way name field, and mboundView3 is the
     * continue button.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView2: the current text is read back as a String and
        // written to the view model. With no view model, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.robotName
            //         is viewModel.setRobotName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.branerex.app.viewmodel.SetRobotNameFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If the view model then reports robotName, the next pass calls setText with equal
                // content, which TextViewBindingAdapter leaves untouched, so typing does not loop
                // or reset the cursor.
                viewModel.setRobotName(((java.lang.String) (callbackArg0)));
            }
        }
    };

    // State
    private long mDirtyFlags = -1L;

    public FragmentSetRobotNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into 7 slots: 0 to 3 for the bound views and 4 to 6 for the header
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSetRobotNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so this pass sets both values and
                // installs the watcher and click listener.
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
        // Accepts only the viewModel variable id; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.SetRobotNameFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.SetRobotNameFragmentViewModel ViewModel) {
        // Observation moves to the new view model before the field is stored, and bit 0x1 then
        // marks both the name and the error as stale.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.SetRobotNameFragmentViewModel) object, fieldId);
        }
        return false;
    }
    // maps generated property ids to the dirty bits of the bindings that depend on them
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.SetRobotNameFragmentViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1, which both value masks include. robotNameValueError sets 0x2 and
        // robotName sets 0x4, while unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.robotNameValueError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.robotName) {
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
        // The bits are copied and cleared under the lock, so changes arriving mid-pass set fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRobotName = null;
        java.lang.String viewModelRobotNameValueError = null;
        cc.branerex.app.viewmodel.SetRobotNameFragmentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is robotName (0x4) plus 0x1 and 0x8, and 0xb is robotNameValueError (0x2) plus
            // 0x1 and 0x8. For example, a robotName report alone sets 0x4, so only the setText
            // block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.robotName
                    viewModelRobotName = viewModel.getRobotName();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.robotNameValueError
                    viewModelRobotNameValueError = viewModel.getRobotNameValueError();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The error text goes to TextViewBindingAdapters.errorEnabled along with the input
            // layout; it is null when there is no view model.
            cc.branerex.app.viewmodel.binding.TextViewBindingAdapters.errorEnabled(this.mboundView1, viewModelRobotNameValueError);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRobotName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is attached; the before, on and after text callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.branerex.app.viewmodel.SetRobotNameFragmentViewModel viewModel = mViewModel;



        // mViewModel is read once so the check and the call see the same object; the click is
        // dropped when there is no view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinueClick();
        }
    }
}
