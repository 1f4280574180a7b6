/*
 * Keeps the room button's CheckableTextView in step with an AreaButtonViewModel: its label, its
 * checked look and its enabled look. The model is observed in slot 0, and onChangeViewModel turns
 * each property notice into its own bit in mDirtyFlags. executeBindings then recomputes and
 * applies only the groups of view settings tied to the set bits. The bits are 0x1 for a new model
 * or a BR._all notice, 0x2 for checked, 0x4 for enabled, 0x8 for areaName and 0x10 for full
 * invalidation.
 */
package cc.branerex.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

public class ItemButtonRoomsBindingImpl extends ItemButtonRoomsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cc.branerex.app.viewmodel.widgets.CheckableTextView mboundView1;

    public ItemButtonRoomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields two views: index 0 is the root LinearLayout and index 1 is the
        // CheckableTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemButtonRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cc.branerex.app.viewmodel.widgets.CheckableTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only the 0x10 bit, which every group mask includes, so the first pass applies all
        // settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((cc.branerex.app.viewmodel.AreaButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.branerex.app.viewmodel.AreaButtonViewModel ViewModel) {
        // Registers slot 0 for the new model, so its notices reach onFieldChange.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.AreaButtonViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognized property gets a distinct bit, so an unrelated change does not redo the
     * others; an unknown field id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.AreaButtonViewModel ViewModel, int fieldId) {
        if (fieldId == cc.branerex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // checked
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // enabled
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // areaName
        else if (fieldId == BR.areaName) {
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
        cc.branerex.app.viewmodel.AreaButtonViewModel viewModel = mViewModel;
        boolean viewModelChecked = false;
        boolean viewModelEnabled = false;
        Drawable backgroundDrawable = null;
        int textColor = 0;
        Drawable drawableStart = null;
        float paddingLeft = 0f;
        float paddingRight = 0f;
        java.lang.String viewModelAreaName = null;


        synchronized(this) {
            // Flags are copied and cleared under the lock, so notices arriving during this pass
            // mark fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers all five bits, so nothing is computed when no bit is set.
        if (((dirtyFlags & 0x1fL) != 0)) {

            // 0x13 means invalidation, checked or a new model. For example, a checked notice sets
            // 0x2, which passes this mask but fails 0x15 and 0x19, so only the background and text
            // color are redone.
            if ((dirtyFlags & 0x13L) != 0) {

                // read viewModel != null ? viewModel.isChecked() : false
                viewModelChecked = ((viewModel) != (null)) ? (viewModel.isChecked()) : (false);

                if(viewModelChecked) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }

                // Checked shows the filled checked shape with white text; unchecked shows the
                // plain filled shape with grey_500 text, which is also what a null model gets.
                backgroundDrawable = viewModelChecked ? getDrawableFromResource(mboundView1, R.drawable.room_button_shape_filled_checked) : getDrawableFromResource(mboundView1, R.drawable.room_button_shape_filled);
                textColor = viewModelChecked ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.grey_500);
            }

            // 0x15 means invalidation, enabled or a new model.
            if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel != null ? viewModel.isEnabled() : false
                viewModelEnabled = ((viewModel) != (null)) ? (viewModel.isEnabled()) : (false);

                if(viewModelEnabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }

                // Enabled uses default_page_indicator_stroke_width on both sides and no start
                // drawable. Disabled, which includes a null model, uses padding_big on the left,
                // padding_xbig on the right and the ic_nogo_room icon at the start.
                paddingRight = viewModelEnabled ? mboundView1.getResources().getDimension(R.dimen.default_page_indicator_stroke_width) : mboundView1.getResources().getDimension(R.dimen.padding_xbig);
                drawableStart = viewModelEnabled ? null : getDrawableFromResource(mboundView1, R.drawable.ic_nogo_room);
                paddingLeft = viewModelEnabled ? mboundView1.getResources().getDimension(R.dimen.default_page_indicator_stroke_width) : mboundView1.getResources().getDimension(R.dimen.padding_big);
            }

            // 0x19 means invalidation, areaName or a new model; a null model leaves the name null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.areaName
                    viewModelAreaName = viewModel.getAreaName();
                }
            }
        }
        // The apply steps reuse the compute masks, so each setter only receives a value computed
        // in this same pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAreaName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, backgroundDrawable);
            this.mboundView1.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, drawableStart);
            // setEnabled receives the same boolean, which is false for a null model.
            this.mboundView1.setEnabled(viewModelEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView1, paddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView1, paddingRight);
            // textStyle is given 1 when enabled and 0 when disabled.
            cc.branerex.app.viewmodel.binding.CheckableTextViewBindingAdapter.textStyle(this.mboundView1, viewModelEnabled ? 1 : 0);
        }
    }
    // dirty flag

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
