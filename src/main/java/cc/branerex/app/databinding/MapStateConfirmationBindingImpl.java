/*
 * Keeps a map-confirmation layout in step with a MapConfirmationStateViewModel. The layout has a
 * root LinearLayout, a message TextView and two Buttons. Setting the view model, or a change
 * notice from it, ORs bits into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads isReexplore() once, and picks the message text, decline text and
 * decline icon from it. Clicks on both buttons go through listeners tagged 1 and 2 into
 * _internalCallbackOnClick, which reads isReexplore() again to choose the view-model handler.
 * Every change to mDirtyFlags is made under the object's own lock.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

public class MapStateConfirmationBindingImpl extends MapStateConfirmationBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the layout has no included layouts and no extra views looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bitmask of pending work: 0x1 means the view model was replaced or all its properties
     * changed, 0x2 means reexplore changed, and 0x4 means a full rebind including listeners. It
     * starts at -1 (all bits set) until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Both listeners are created once in the constructor; id 2 serves the confirm button and id 1
     * the decline button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public MapStateConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views: index 0 is the root LinearLayout, 1 the message
        // TextView, and 2 and 3 the two buttons handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapStateConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots this binding uses; setViewModel registers the view
        // model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clearing the view tags after mapping, then tagging the root, ties the root view to this
        // binding instance.
        this.btDeclineExploredMap.setTag(null);
        this.btOkConfirmMap.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        mCallback109 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // invalidateAll must run after the callbacks are built, because the first executeBindings
        // attaches mCallback109 and mCallback110 when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Since 0x4 alone passes every (flags & 0x7) test in
                // executeBindings, the texts, the icon and the listeners are all refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the starting 0x4, means executeBindings has not run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognized; any other id returns false, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.state.MapConfirmationStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.branerex.app.viewmodel.state.MapConfirmationStateViewModel ViewModel) {
        // Registers the new model in slot 0, replacing whatever was observed there, so its
        // property notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x1 makes the next executeBindings recompute everything derived from reexplore, even
        // if the new model has the same value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.state.MapConfirmationStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.state.MapConfirmationStateViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed; reexplore has its own bit 0x2. Returning
        // true asks the base class to rebind, while other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.reexplore) {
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
        // Reading and clearing under the lock means a change that arrives during the update sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReexplore = false;
        java.lang.String viewModelDeclineTextAndroidStringBtDeclineExploredMapAndroidStringCancelViewModelIsReexploreViewModelDeclineTextAndroidStringNoRestartExploration = null;
        java.lang.String viewModelMessageTextAndroidStringReexploreSaveNewAreasViewModelIsReexploreViewModelMessageTextAndroidStringAreAllTheRoomsDisplayedOnTheMap = null;
        cc.branerex.app.viewmodel.state.MapConfirmationStateViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsReexploreBtDeclineExploredMapAndroidDrawableIcNoWhiteBtDeclineExploredMapAndroidDrawableIcCancelWhite = null;

        // 0x7 covers all three pending reasons. With a null view model, reexplore stays false, so
        // the non-reexplore texts and icon are shown.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reexplore
                    viewModelReexplore = viewModel.isReexplore();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelReexplore) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.reexplore ? @string/reexplore_save_new_areas : @string/are_all_the_rooms_displayed_on_the_map
                viewModelMessageTextAndroidStringReexploreSaveNewAreasViewModelIsReexploreViewModelMessageTextAndroidStringAreAllTheRoomsDisplayedOnTheMap = ((viewModelReexplore) ? (mboundView1.getResources().getString(R.string.reexplore_save_new_areas)) : (mboundView1.getResources().getString(R.string.are_all_the_rooms_displayed_on_the_map)));
                // read viewModel.reexplore ? @string/cancel : @string/no_restart_exploration
                viewModelDeclineTextAndroidStringBtDeclineExploredMapAndroidStringCancelViewModelIsReexploreViewModelDeclineTextAndroidStringNoRestartExploration = ((viewModelReexplore) ? (btDeclineExploredMap.getResources().getString(R.string.cancel)) : (btDeclineExploredMap.getResources().getString(R.string.no_restart_exploration)));
                // read viewModel.reexplore ? @drawable/no_icon : @drawable/ic_cancel_white
                viewModelIsReexploreBtDeclineExploredMapAndroidDrawableIcNoWhiteBtDeclineExploredMapAndroidDrawableIcCancelWhite = getDrawableFromResource(btDeclineExploredMap, ((viewModelReexplore) ? (R.drawable.no_icon) : (R.drawable.ic_cancel_white)));
        }

        // All three derived values are written together. For example, reexplore true shows
        // reexplore_save_new_areas, cancel and no_icon; false shows
        // are_all_the_rooms_displayed_on_the_map, no_restart_exploration and ic_cancel_white.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btDeclineExploredMap, viewModelIsReexploreBtDeclineExploredMapAndroidDrawableIcNoWhiteBtDeclineExploredMapAndroidDrawableIcCancelWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btDeclineExploredMap, viewModelDeclineTextAndroidStringBtDeclineExploredMapAndroidStringCancelViewModelIsReexploreViewModelDeclineTextAndroidStringNoRestartExploration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageTextAndroidStringReexploreSaveNewAreasViewModelIsReexploreViewModelMessageTextAndroidStringAreAllTheRoomsDisplayedOnTheMap);
        }
        // Listeners are attached only on a full invalidation, such as the constructor's first
        // pass. Because they read mViewModel at click time, a later setViewModel needs no
        // reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btDeclineExploredMap.setOnClickListener(mCallback109);
            this.btOkConfirmMap.setOnClickListener(mCallback110);
        }
    }
    /**
     * The listeners call this with their id: 1 is the decline button, 2 the confirm button.
     * reexplore is read at click time rather than taken from the last bound value, so a click
     * between a change and the rebind still follows the new mode. With no view model the click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.reexplore
        boolean viewModelReexplore = false;
        // viewModel != null
        boolean viewModelReexploreJavaLangObjectNull = false;
        // viewModel
        cc.branerex.app.viewmodel.state.MapConfirmationStateViewModel viewModel = mViewModel;


        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelReexploreJavaLangObjectNull = (viewModel) != (null);
                if (viewModelReexploreJavaLangObjectNull) {




                    // viewModel.reexplore
                    viewModelReexplore = viewModel.isReexplore();
                    if (viewModelReexplore) {
                        viewModel.onDeclineMapClick();
                    } else {
                        viewModel.onDeclineMapButtonClick();
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelReexploreJavaLangObjectNull = (viewModel) != (null);
                if (viewModelReexploreJavaLangObjectNull) {




                    // viewModel.reexplore
                    viewModelReexplore = viewModel.isReexplore();
                    // This follows the same mode split as case 1 and matches the texts set by
                    // executeBindings: in reexplore mode confirm calls onUpdateMapClick, otherwise
                    // onMapConfirmedButtonClick.
                    if (viewModelReexplore) {
                        viewModel.onUpdateMapClick();
                    } else {
                        viewModel.onMapConfirmedButtonClick();
                    }
                }
                break;
            }
        }
    }
}
