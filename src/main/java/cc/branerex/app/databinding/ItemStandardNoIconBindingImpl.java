/*
 * Keeps the text of an item_standard_no_icon row in step with a StandardItemViewModel. The model's
 * item text is the only value bound. The image view is located by its id and exposed through the
 * superclass field but is not updated here. Changes set bits in mDirtyFlags under a lock and
 * request a rebind, and executeBindings consumes the mask.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.viewmodel.base.StandardItemViewModel;

public class ItemStandardNoIconBindingImpl extends ItemStandardNoIconBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // The image view is found by its R.id and stored at index 2 instead of being located by a
        // tag. That is why it is never untagged in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_connect_view, 2);
    }

    public ItemStandardNoIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 tvRobotName, 2 the image view from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemStandardNoIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                          @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // Only the root and the text view had tags to clear.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRobotName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full refresh, and the initial pass uses it to set the text.
            mDirtyFlags = 0x4L;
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
        // Accepts only the viewModel variable and reports false for any other id.
        if (BR.viewModel == variableId) {
            setViewModel((StandardItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StandardItemViewModel ViewModel) {
        // Slot 0 observation routes the model's notices to onFieldChange, and bit 0x1 makes the
        // next pass reread the text.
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
                return onChangeViewModel((StandardItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(StandardItemViewModel ViewModel, int fieldId) {
        // Bits: 0x1 whole model, 0x2 itemText. Notices for other properties, such as icon ids,
        // return false because this layout shows no bound icon.
        if (fieldId == BR._all) {
            // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.itemText) {
            // itemText
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemText = null;
        StandardItemViewModel viewModel = mViewModel;

        // Taking and clearing the mask atomically means a notice arriving mid-pass is picked up on
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7 covers all three bits, so every pending change rereads and rewrites the text. An
        // itemText notice (0x2) and a model swap (0x1) both end in setText.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                // If no model is bound, the text view is set to null.
                if (viewModel != null) {
                    // read itemText
                    itemText = viewModel.getItemText();
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRobotName, itemText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
