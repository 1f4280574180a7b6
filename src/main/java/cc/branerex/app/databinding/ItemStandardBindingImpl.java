/*
 * Keeps an item_standard row in step with a StandardItemViewModel. A model change or property
 * notice sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears
 * the mask and updates only the views whose bits are set. The two image views get resource ids
 * from the model through ImageBindingAdapters.setImageViewResource, and the text view gets the
 * item text.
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
import cc.branerex.app.viewmodel.base.StandardItemViewModel;

public class ItemStandardBindingImpl extends ItemStandardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Four views are mapped by index: 0 the root LinearLayout, 1 ivConnection, 2 tvRobotName,
        // 3 ivConnectView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                    @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags used to find the views now that each one is held in a field.
        this.ivConnectView.setTag(null);
        this.ivConnection.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRobotName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full-refresh bit and appears in every per-view mask below.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((StandardItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StandardItemViewModel ViewModel) {
        // Observes the model as slot 0 so its property notices arrive in onFieldChange. The model
        // bit 0x1 then forces every property to be reread.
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
        // Bit map: 0x1 whole model, 0x2 iconResourceId, 0x4 itemText, 0x8 actionIconId. Unknown
        // properties return false and set nothing.
        if (fieldId == BR._all) {
            // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.iconResourceId) {
            // iconResourceId
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.itemText) {
            // itemText
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.actionIconId) {
            // actionIconId
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
        int ivConnectViewViewModelActionIconId = 0;
        int ivConnectionViewModelIconResourceId = 0;

        // The mask is read and reset together under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1fL) != 0) {


            // Masks pair each property bit with 0x1 and 0x10. For example, 0x15 is itemText 0x4 +
            // model 0x1 + full 0x10, so an itemText notice alone rereads only the text.
            if ((dirtyFlags & 0x15L) != 0) {
                // With no model bound, the text stays null and both icon ids stay 0, and those
                // values are still written to the views below.
                if (viewModel != null) {
                    // read itemText
                    itemText = viewModel.getItemText();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read actionIconId
                    ivConnectViewViewModelActionIconId = viewModel.getActionIconId();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read iconResourceId
                    ivConnectionViewModelIconResourceId = viewModel.getIconResourceId();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // Each image is updated only when its own mask matches. For example, an actionIconId
            // notice (0x8) touches ivConnectView but not ivConnection.
            cc.branerex.app.viewmodel.binding.ImageBindingAdapters.setImageViewResource(this.ivConnectView, ivConnectViewViewModelActionIconId);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            cc.branerex.app.viewmodel.binding.ImageBindingAdapters.setImageViewResource(this.ivConnection, ivConnectionViewModelIconResourceId);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRobotName, itemText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
