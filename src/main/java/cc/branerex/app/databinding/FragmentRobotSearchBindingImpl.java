/*
 * Connects a robot search screen's views to a RobotSearchFragmentViewModel through data binding
 * and sends that screen's clicks back to the view model. Setting the view model, or a bindable
 * property change reported by it, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots those bits and recomputes only the view values whose mask they hit. The included
 * error_message layout has its own binding; invalidation, pending checks, lifecycle owner and
 * binding passes are all forwarded to it. Four click listeners carry source ids 1 to 4, and
 * _internalCallbackOnClick turns each id into a view model call.
 */
package cc.branerex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Implementing the Listener interface lets each generated OnClickListener built in the constructor
 * call back into this object with its own source id.
 */
public class FragmentRobotSearchBindingImpl extends FragmentRobotSearchBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 13 binding slots; slot 3 (lvRvLayout) holds an included error_message
        // layout, whose binding is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, new String[]{"error_message"}, new int[]{10}, new int[]{R.layout.error_message});
        // Views that have an id but no binding expression still get slots (11 and 12) so the base
        // class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_account_description_message, 11);
        sViewsWithIds.put(R.id.navigation_search, 12);
    }

    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * Binding of the included error_message layout; it receives the view model's errorMessage and
     * is bound along with this one.
     */
    @Nullable
    private final ErrorMessageBinding mboundView3;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array with views and the include
     * binding, indexed as in the static tables.
     */
    public FragmentRobotSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRobotSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, watched in slot 0.
        // The remaining arguments are the array slots the base class exposes as public fields.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.google.android.material.navigation.NavigationView) bindings[12]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        // Clearing the tags that the layout used to find bound views during mapping leaves those
        // views with empty tags.
        this.devices.setTag(null);
        this.drawerSearch.setTag(null);
        this.ivRefresh.setTag(null);
        this.lvRvLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (cc.branerex.app.databinding.ErrorMessageBinding) bindings[10];
        // Registering the include as contained ties it to this binding's own binding passes.
        setContainedBinding(this.mboundView3);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.pbSearchRobots.setTag(null);
        this.tvNoRobotsMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new cc.branerex.app.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 4 must match the cases in _internalCallbackOnClick. The listeners are
        // attached only when bit 0x80 is set.
        mCallback102 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        mCallback105 = new cc.branerex.app.generated.callback.OnClickListener(this, 4);
        mCallback103 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        // Without this call nothing would be bound until the view model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is set only here and is part of every mask in executeBindings. It forces
            // every view value to be recomputed and is the only bit that attaches the click
            // listeners.
            mDirtyFlags = 0x80L;
        }
        // The include is invalidated too, so a full refresh also covers its views.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the one used wherever mDirtyFlags is written, so a flag set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding as well.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.RobotSearchFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.RobotSearchFragmentViewModel ViewModel) {
        // Slot 0 moves the property-change observer from the old view model to this one, which is
        // what later routes changes into onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every property mask, so a new view model (or null) recomputes every
            // bound value but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the owner too, so that any LiveData it binds is observed.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((cc.branerex.app.viewmodel.RobotSearchFragmentViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means all properties changed; the others are the view model's bindable properties
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.RobotSearchFragmentViewModel ViewModel, int fieldId) {
        // Each property sets its own bit (searching 0x2, robotFound 0x4, onItemClickHandler 0x8,
        // items 0x10, itemsViewBinder 0x20, errorMessage 0x40). BR._all sets 0x1, which redoes
        // every property. Returning true asks for a rebind; unknown ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.searching) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.robotFound) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.onItemClickHandler) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.items) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.itemsViewBinder) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.errorMessage) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSearching = false;
        boolean isFound = false;
        cc.branerex.app.viewmodel.binder.ItemBinder viewModelItemsViewBinder = null;
        int viewModelDevicesUiViewVISIBLEViewM = 0;
        java.util.ArrayList viewModelItems = null;
        java.lang.String viewModelErrorMessage = null;
        cc.branerex.app.viewmodel.handler.ClickHandler viewModelOnItemClickHandler = null;
        boolean androidDatabindingEnabledViewModelError5 = false;
        int viewModelIsSearchingPbSearchRobotsAndroidVISIBLEPbSearchRobotsA = 0;
        int tvNoRobotsMessageAndroidVISIBLEViewModelNoRobotsMessageViewVIS = 0;
        // With a null view model every read below is skipped and the defaults stand. That means
        // not searching and not found, so the list is hidden, the message is shown, and items and
        // handler are null.
        cc.branerex.app.viewmodel.RobotSearchFragmentViewModel viewModel = mViewModel;
        java.lang.String tvNoRobotsMessageAndroidStringSearchingRoboTvNoR = null;
        boolean androidDatabindingEnabledViewModelError4 = false;
        int tvSearchRobotsAndroidColorBrandColorTvSearchRobotsAndroidColorGrey500 = 0;

        // 0xff covers bits 0x1 to 0x80, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xb1 = 0x80 | 0x20 | 0x10 | 0x1. The items and their view binder are read together
            // because setContent takes both.
            if ((dirtyFlags & 0xb1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemsViewBinder
                    viewModelItemsViewBinder = viewModel.getItemsViewBinder();
                }


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            }
            // 0x83 = 0x80 | 0x2 | 0x1. For example, a change to searching alone (0x2) runs only
            // this block and the 0x83 apply block, leaving list contents and visibility untouched.
            if ((dirtyFlags & 0x83L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searching
                    viewModelIsSearching = viewModel.isSearching();
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModelIsSearching) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModelIsSearching ? true : false
                androidDatabindingEnabledViewModelError4 = viewModelIsSearching ? true : false;
                // read viewModelIsSearching ? R.string.searching_robot : R.string.searching_no_robot_found
                tvNoRobotsMessageAndroidStringSearchingRoboTvNoR = viewModelIsSearching ? tvNoRobotsMessage.getResources().getString(R.string.searching_robot) : tvNoRobotsMessage.getResources().getString(R.string.searching_no_robot_found);
                if ((dirtyFlags & 0x83L) != 0) {
                    if (!androidDatabindingEnabledViewModelError4) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read !viewModelIsSearching ? R.color.brandColor : R.color.grey_500
                tvSearchRobotsAndroidColorBrandColorTvSearchRobotsAndroidColorGrey500 = !androidDatabindingEnabledViewModelError4 ? getColorFromResource(mboundView7, R.color.brandColor) : getColorFromResource(mboundView7, R.color.grey_500);
                // read !viewModelIsSearching
                androidDatabindingEnabledViewModelError5 = !androidDatabindingEnabledViewModelError4;
                // read viewModelIsSearching ? View.VISIBLE : View.GONE
                viewModelIsSearchingPbSearchRobotsAndroidVISIBLEPbSearchRobotsA = androidDatabindingEnabledViewModelError4 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc1 = 0x80 | 0x40 | 0x1 selects the error message.
            if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
            }
            // 0x85 = 0x80 | 0x4 | 0x1 selects robotFound. It gives the devices list and
            // tvNoRobotsMessage opposite visibilities, so exactly one of them shows.
            if ((dirtyFlags & 0x85L) != 0) {


                if (viewModel != null) {
                    // read viewModel.robotFound
                    isFound = viewModel.isRobotFound();
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (isFound) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read isFound ? View.GONE : View.VISIBLE
                tvNoRobotsMessageAndroidVISIBLEViewModelNoRobotsMessageViewVIS = isFound ? android.view.View.GONE : android.view.View.VISIBLE;
                if ((dirtyFlags & 0x85L) != 0) {
                    if (!isFound) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read isFound ? View.VISIBLE : View.GONE
                viewModelDevicesUiViewVISIBLEViewM = isFound ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x89 = 0x80 | 0x8 | 0x1 selects the item click handler.
            if ((dirtyFlags & 0x89L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onItemClickHandler
                    viewModelOnItemClickHandler = viewModel.getOnItemClickHandler();
                }
            }
        }
        // Each apply block uses the same mask as its compute block, so a view is touched only when
        // its inputs may have changed.
        if ((dirtyFlags & 0x85L) != 0) {

            this.devices.setVisibility(viewModelDevicesUiViewVISIBLEViewM);
            this.tvNoRobotsMessage.setVisibility(tvNoRobotsMessageAndroidVISIBLEViewModelNoRobotsMessageViewVIS);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setHandler(this.devices, viewModelOnItemClickHandler);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            // The items and the binder are passed together, so a change to either one resends
            // both.
            cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters.setContent(this.devices, viewModelItems, viewModelItemsViewBinder);
        }
        // The listeners are fixed objects that read mViewModel only when clicked, so they need
        // attaching only on a full invalidation, not on view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivRefresh.setOnClickListener(mCallback103);
            this.mboundView1.setOnClickListener(mCallback102);
            this.mboundView6.setOnClickListener(mCallback104);
            this.mboundView9.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setErrorMessage(viewModelErrorMessage);
        }
        // When searching, mboundView7 is disabled and grey_500, the progress bar is VISIBLE, and
        // the message reads searching_robot. Otherwise mboundView7 is enabled and brandColor, the
        // bar is GONE, and the message reads searching_no_robot_found.
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView7.setEnabled(androidDatabindingEnabledViewModelError5);
            this.mboundView7.setTextColor(tvSearchRobotsAndroidColorBrandColorTvSearchRobotsAndroidColorGrey500);
            this.pbSearchRobots.setVisibility(viewModelIsSearchingPbSearchRobotsAndroidVISIBLEPbSearchRobotsA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoRobotsMessage, tvNoRobotsMessageAndroidStringSearchingRoboTvNoR);
        }
        // This runs after the error message is set, so the include applies it in this same pass.
        executeBindingsOn(mboundView3);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 2 (ivRefresh) and 3 (mboundView6) both call onRefreshClick; id 1 (mboundView1) calls
        // toggleDrawer; id 4 (mboundView9) calls onNewRobotClick. A click is ignored when no view
        // model is set.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                // Reading the field once means the null check and the call use the same view model
                // even if it is replaced concurrently.
                cc.branerex.app.viewmodel.RobotSearchFragmentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRefreshClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                cc.branerex.app.viewmodel.RobotSearchFragmentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleDrawer();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                cc.branerex.app.viewmodel.RobotSearchFragmentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNewRobotClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                cc.branerex.app.viewmodel.RobotSearchFragmentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRefreshClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
