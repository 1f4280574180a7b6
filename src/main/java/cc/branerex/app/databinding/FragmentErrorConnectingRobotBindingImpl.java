/*
 * Concrete binding for the robot connection error screen. Fourteen views are mapped: three through
 * binding tags and eleven through the id table in sViewsWithIds, and all of them go to the base
 * constructor. The view model is observable slot 0 and setting it sets bit 0x1, but
 * executeBindings acts only on the invalidate bit 0x2, where it installs the two click listeners.
 * Those listeners read mViewModel when clicked, so swapping the view model needs no redraw.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Only the two buttons carry expressions: button9 retries the current robot, button10 goes back
 * to the robot search. The hints are static and found by id.
 */
public class FragmentErrorConnectingRobotBindingImpl extends FragmentErrorConnectingRobotBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so the first table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, for views that have no expression;
        // slots 0 to 2 are found by binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 3);
        sViewsWithIds.put(R.id.image_view2, 4);
        sViewsWithIds.put(R.id.text_view10, 5);
        sViewsWithIds.put(R.id.invisible_text1, 6);
        sViewsWithIds.put(R.id.image_view3, 7);
        sViewsWithIds.put(R.id.text_view11, 8);
        sViewsWithIds.put(R.id.invisible_text2, 9);
        sViewsWithIds.put(R.id.image_view4, 10);
        sViewsWithIds.put(R.id.text_view12, 11);
        sViewsWithIds.put(R.id.invisible_text3, 12);
        sViewsWithIds.put(R.id.text_view15, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public FragmentErrorConnectingRobotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentErrorConnectingRobotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not array index, so for example index
        // 2 comes before index 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Only the three views located by tag have tags cleared; the views mapped by id never
        // carried a binding tag.
        this.button10.setTag(null);
        this.button9.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to mCallback22 on button9 and id 2 to mCallback27 on button10.
        mCallback27 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        // The first pass sees bit 0x2 and installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1 bit, which would draw nothing anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 left by setViewModel keeps this true until the next pass clears it, even
            // though that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.ErrorConnectingRobotFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.ErrorConnectingRobotFragmentViewModel ViewModel) {
        // Registration lets events from the view model reach onChangeViewModel, but they only set
        // 0x1, which changes no view.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass; it just clears 0x1, since listeners are set only on invalidate.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.ErrorConnectingRobotFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.ErrorConnectingRobotFragmentViewModel ViewModel, int fieldId) {
        // Only BR._all is recognised; a specific property event returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        cc.branerex.app.viewmodel.ErrorConnectingRobotFragmentViewModel viewModel = mViewModel;
        // Only the invalidate bit installs listeners; a new view model, bit 0x1 alone, fails this
        // test.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button9.setOnClickListener(mCallback22);
            this.button10.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the newest view model gets the call; with none set, the click is
        // ignored.
        cc.branerex.app.viewmodel.ErrorConnectingRobotFragmentViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Case 1 comes from mCallback22 on button9, and case 2 from mCallback27 on button10.
            case 1: {
                if (viewModel != null) {
                    viewModel.onRetryButtonPressed();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onTryToConnectToDifferentRobot();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
