/*
 * Connects a robot-name editing layout to a RobotNameInputViewModel through Android data binding.
 * Observable changes on the view model set bits in mDirtyFlags, requestRebind schedules
 * executeBindings, and that method reads the bits once to update only the views whose inputs
 * changed. Text typed into robotNameInput flows back through an inverse-binding listener into
 * setRobotName. Clicks on three views funnel through _internalCallbackOnClick, keyed by a source
 * id. The 0x10 bit, set by invalidateAll, is part of every mask, so a full rebind refreshes every
 * view and also attaches the one-time listeners.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;

public class TemplateRobotNameInputBindingImpl extends TemplateRobotNameInputBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings fills the bindings array only from the layout's own bound
     * views, with no included layouts and no id-only lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is shown while not editing and is hidden with GONE while editing is true;
     * mboundView4 below does the opposite.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * A click on mboundView3 carries source id 2, which leads to onEditClicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * This TextInputLayout is disabled while the view model is saving.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    /**
     * mboundView7 triggers onSaveClicked (source id 3) and is hidden while saving.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * The progress bar is visible only while saving.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Each listener wraps this binding with a source id (mCallback57 is 1, mCallback58 is 2,
     * mCallback59 is 3), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener robotNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in robotNameInput. It pushes the current text into the view
        // model, and does nothing when no view model is bound. mViewModel is copied to a local
        // first, so a concurrent setViewModel cannot null it between the check and the call.
        @Override
        public void onChange() {
            // Inverse of viewModel.robotName.get()
            //         is viewModel.robotName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(robotNameInput);
            // localize variables for thread safety
            // viewModel
            cc.branerex.app.viewmodel.RobotNameInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelRobotNameJavaLangObjectNull = false;
            // viewModel
            viewModelRobotNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRobotNameJavaLangObjectNull) {




                viewModel.setRobotName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings collects 9 views, so the bindings array holds indices 0 to 8, matching the casts
     * in the private constructor.
     */
    public TemplateRobotNameInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TemplateRobotNameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observed object, the view model, in slot 0.
        // robotNameInput is index 6 and settingsRobotNameDisplay is index 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.robotNameInput.setTag(null);
        this.settingsRobotNameDisplay.setTag(null);
        // Links the root view to this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback58 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        mCallback59 = new cc.branerex.app.generated.callback.OnClickListener(this, 3);
        mCallback57 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Called last so that the first executeBindings attaches the listeners and reads every
        // property. It replaces the all-ones initial dirty mask with just 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Each mask in executeBindings (0x15, 0x13, 0x19,
                // 0x10) contains it, so this single bit refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change sets a bit until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.RobotNameInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.RobotNameInputViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so its property changes arrive in
        // onFieldChange. With null, nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of all three data masks (0x15, 0x13, 0x19), so swapping the view model
            // refreshes text, editing visibility and saving state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.RobotNameInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.RobotNameInputViewModel ViewModel, int fieldId) {
        // Bit map: _all sets 0x1, editing sets 0x2, robotName sets 0x4 and saving sets 0x8. An
        // unknown property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.editing) {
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
        else if (fieldId == BR.saving) {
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
        // The flags are copied and cleared under the lock. A change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRobotName = null;
        int viewModelEditingViewVISIBLEViewGONE = 0;
        int viewModelIsSavingViewGONEViewVISIBLE = 0;
        boolean viewModelIsSaving = false;
        int viewModelEditingViewGONEViewVISIBLE = 0;
        int viewModelIsSavingViewVISIBLEViewGONE = 0;
        boolean viewModelEditing = false;
        cc.branerex.app.viewmodel.RobotNameInputViewModel viewModel = mViewModel;

        // 0x15 is 0x1, 0x4 and 0x10 combined. With a null view model, viewModelRobotName stays
        // null, so both text views are cleared below.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.robotName
                    viewModelRobotName = viewModel.getRobotName();
                }
        }
        // 0x13 is 0x1, 0x2 and 0x10 combined. A null view model counts as editing false.
        if ((dirtyFlags & 0x13L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel.editing
                    viewModelEditing = viewModel != null ? viewModel.isEditing() : false;
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelEditing) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.editing ? View.VISIBLE : View.GONE
                    viewModelEditingViewVISIBLEViewGONE = ((viewModelEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.editing ? View.GONE : View.VISIBLE
                    viewModelEditingViewGONEViewVISIBLE = ((viewModelEditing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x19 is 0x1, 0x8 and 0x10 combined. A null view model counts as not saving.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.saving
                    viewModelIsSaving = viewModel != null ? viewModel.isSaving() : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsSaving) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.saving ? View.GONE : View.VISIBLE
                    viewModelIsSavingViewGONEViewVISIBLE = ((viewModelIsSaving) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.saving ? View.VISIBLE : View.GONE
                    viewModelIsSavingViewVISIBLEViewGONE = ((viewModelIsSaving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: with editing true, mboundView1 gets GONE and mboundView4 gets VISIBLE. With
        // editing false or no view model, it is the reverse.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setVisibility(viewModelEditingViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelEditingViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind. Swapping the view model (0x1) does not redo this, because
        // the listeners read mViewModel when they fire. The input is capped at 31 characters, and
        // the text watcher feeds robotNameInputandroidTextAttrChanged.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback58);
            this.mboundView7.setOnClickListener(mCallback59);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.robotNameInput, 31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.robotNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, robotNameInputandroidTextAttrChanged);
            this.settingsRobotNameDisplay.setOnClickListener(mCallback57);
        }
        // Example: with saving true, the input layout is disabled, mboundView7 becomes GONE and
        // the progress bar becomes VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView5.setEnabled(!viewModelIsSaving);
            this.mboundView7.setVisibility(viewModelIsSavingViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelIsSavingViewVISIBLEViewGONE);
        }
        // Example: a robotName change sets only 0x4. It matches 0x15 but not 0x13 or 0x19, so only
        // the two texts are rewritten.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.robotNameInput, viewModelRobotName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsRobotNameDisplay, viewModelRobotName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cc.branerex.app.viewmodel.RobotNameInputViewModel viewModel = mViewModel;

        // Ids 1 (settingsRobotNameDisplay) and 2 (mboundView3) both start editing, and id 3
        // (mboundView7) saves. Each case ignores the click when no view model is bound.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
