/*
 * Copies WifiSetupItemViewModel values into the dialog's text views. Setting the model,
 * invalidateAll, or a level or capabilities change from the model sets bits in mDirtyFlags and
 * requests a rebind; executeBindings takes and clears those bits under the lock and rereads only
 * the matching getters. Bits: 0x1 model or all fields, 0x2 level, 0x4 capabilities, 0x8 full
 * invalidate.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;

public class DialogAddPasswordBindingImpl extends DialogAddPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_signal, 4);
        sViewsWithIds.put(R.id.password, 5);
        // The signal, password and show-password views have ids but no binding expression, so they
        // take slots 4 to 6 of the seven-slot bindings array.
        sViewsWithIds.put(R.id.showPassword, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root layout and this text view are bound but not exposed by the base class, so the
     * binding keeps them as private fields.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public DialogAddPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogAddPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[5]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSecurity.setTag(null);
        this.tvSsid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside each mask in executeBindings (0xf, 0xb, 0xd, 0x9), so the first pass
            // sets every text view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.WifiSetupItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.WifiSetupItemViewModel ViewModel) {
        // Slot 0 now listens to this model, so onFieldChange receives its level and capabilities
        // changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((cc.branerex.app.viewmodel.WifiSetupItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only level and capabilities have their own bits; any other single property returns false, so
     * a change reported for itemText alone leaves the SSID text as it was.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.WifiSetupItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.level /* level */) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.capabilities /* capabilities */) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLevel = 0;
        java.lang.String viewModelCapabilities = null;
        java.lang.String viewModelItemText = null;
        java.lang.String viewModelLevelInt = null;
        cc.branerex.app.viewmodel.WifiSetupItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 and 0x1. The level is turned into text with String.valueOf, so 3
            // becomes "3" and a missing model shows "0" rather than an empty view.
            if ((dirtyFlags & 0xbL) != 0) {
                // read viewModel.level
                viewModelLevel = ((viewModel) != null) ? viewModel.getLevel() : 0;
                // read String.valueOf(viewModel.level)
                viewModelLevelInt = java.lang.String.valueOf(viewModelLevel);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.capabilities
                viewModelCapabilities = ((viewModel) != null) ? viewModel.getCapabilities() : null;
            }
            // 0x9 has no property bit, so the SSID text is reread only after invalidateAll, a new
            // model or an all-fields change.
            if ((dirtyFlags & 0x9L) != 0) {
                // read viewModel.itemText
                viewModelItemText = ((viewModel) != null) ? viewModel.getItemText() : null;
            }
        }
        // Each write uses the same mask as its read, so skipped reads leave their views untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLevelInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecurity, viewModelCapabilities);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSsid, viewModelItemText);
        }
    }
}
