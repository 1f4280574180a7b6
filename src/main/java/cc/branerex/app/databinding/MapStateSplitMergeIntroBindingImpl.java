/*
 * Binds a view model to the intro layout, where the only bound behaviour is a button click that
 * calls onStartEditorClicked on the current view model. mapBindings finds the button and root by
 * binding tag and the image and two texts by id through sViewsWithIds. Dirty bit 2 triggers
 * attaching the listener, while setting the view model or a full property change marks bit 1 and
 * requests a rebind. executeBindings clears both bits in one step.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.generated.callback.OnClickListener;
import cc.branerex.app.viewmodel.state.SplitMergeIntroductionStateViewModel;

/**
 * Implements OnClickListener.Listener so the single button listener reports into
 * _internalCallbackOnClick.
 */
public class MapStateSplitMergeIntroBindingImpl extends MapStateSplitMergeIntroBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a view model change and bit 2 the full pass set by invalidateAll; guarded by the
     * object lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    public MapStateSplitMergeIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 gives slots 0 to 4: the root and button come from binding tags, and slots 2 to 4
        // come from the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MapStateSplitMergeIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the title and slot 4 the description, so they are passed swapped relative
        // to slot order to match the parameter list.
        super(bindingComponent, root, 1, (Button)bindings[1], (AppCompatImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
        // Sets every bit, but invalidateAll below overwrites the value with 2.
        this.mDirtyFlags = -1L;
        // Only the views found by binding tag, the button and the root, have a tag to reset.
        this.button8.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.mCallback94 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough, as it is the only bit executeBindings tests.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((SplitMergeIntroductionStateViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplitMergeIntroductionStateViewModel ViewModel) {
        // Registers the view model under local field 0, replacing any earlier one, so its
        // notifications come back through onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((SplitMergeIntroductionStateViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SplitMergeIntroductionStateViewModel ViewModel, int fieldId) {
        // Only BR._all marks the binding dirty; every other property id returns false, so
        // individual property changes cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SplitMergeIntroductionStateViewModel viewModel = this.mViewModel;
        // Bit 2 comes only from invalidateAll, so the listener is attached on full passes; it
        // reads mViewModel when clicked.
        if ((dirtyFlags & 2L) != 0L) {
            this.button8.setOnClickListener(this.mCallback94);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked: the only listener uses id 1, and any click calls
        // onStartEditorClicked, or does nothing while no view model is set.
        SplitMergeIntroductionStateViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onStartEditorClicked();
        }

    }

    static {
        // Runs when the class is initialised, before any constructor, so mapBindings already has
        // the id-to-slot table for the image, title and description.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_intro_page, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_description, 4);
    }
}
