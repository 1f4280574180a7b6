/*
 * Binds a RobotWifiSetupFragmentViewModel and the ConnectionScreenDescription it exposes to the
 * robot Wi-Fi setup layout and its included error_message layout. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads
 * just the properties whose masks match, derives visibilities from progressVisibility,
 * networkFound and the preselected list size, and pushes text, visibility, click handlers and list
 * content to the views. Two observer slots are used: slot 0 for the view model and slot 1 for its
 * screen, which is re-registered whenever the screen is re-read. A tap on the rescan text view
 * comes back through _internalCallbackOnClick and calls rescanWifi.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.generated.callback.OnClickListener;
import cc.branerex.app.viewmodel.RobotWifiSetupFragmentViewModel;
import cc.branerex.app.viewmodel.WifiSetupItemViewModel;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.binding.RecyclerBindingAdapters;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.strategy.wifinetwork.ConnectionScreenDescription;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the one rescan click callback created in the
 * constructor is routed back into _internalCallbackOnClick.
 */
public class FragmentRobotWifiSetupBindingImpl extends FragmentRobotWifiSetupBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots cover every view index that mapBindings fills, 0 through 15. The
        // error_message layout is included inside the view at index 3, and its binding lands in
        // slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, new String[] {"error_message"}, new int[] {12}, new int[] {cc.branerex.app.R.layout.error_message});
        // Views at indexes 13 to 15 are found by id only; they get no bound values here and are
        // handed straight to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.branerex.app.R.id.ll_parent, 13);
        sViewsWithIds.put(cc.branerex.app.R.id.iv_header_bluetooth_icon, 14);
        sViewsWithIds.put(cc.branerex.app.R.id.rl_recycleview, 15);
    }
    /**
     * Bits of pending work: 0x1 is the view model itself, 0x2 the whole screen description, 0x4 to
     * 0x80 single view model properties, 0x100 to 0x2000 single screen properties, and 0x4000 a
     * full invalidation. Starting at -1 marks everything dirty until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Binding of the included error_message layout; this binding forwards the lifecycle owner,
     * invalidation, pending-state checks and execution to it.
     */
    @Nullable
    private final cc.branerex.app.databinding.ErrorMessageBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public FragmentRobotWifiSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-entry array, indexed as
        // sIncludes and sViewsWithIds declare.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRobotWifiSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slot 0 for the view model and slot 1 for
        // its screen description.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags removes the markers left on the views for mapping, so the views carry
        // no leftover binding tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (cc.branerex.app.databinding.ErrorMessageBinding) bindings[12];
        // Registers the included error layout's binding as a child of this binding.
        setContainedBinding(this.mboundView31);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pbSearchRobots.setTag(null);
        this.rvConnectedWifi.setTag(null);
        this.rvNewWifi.setTag(null);
        this.tvNoRobotsMessage.setTag(null);
        this.tvUserAccountDescriptionMessage.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback29 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with the invalidation bit set, so every view is filled even
        // before setViewModel is called. With no view model, the default values in executeBindings
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every mask tested in executeBindings. This one bit therefore
                // forces every read and every view update, including the one-time attachment of
                // the click listener.
                mDirtyFlags = 0x4000L;
        }
        // The included layout is invalidated too, because its bindings keep their own flags.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any flag is set here or in the included error layout's
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false, which
        // tells the caller that this layout does not use that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.RobotWifiSetupFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.RobotWifiSetupFragmentViewModel ViewModel) {
        // Observes the new view model in slot 0 in place of any earlier one, so its property
        // changes arrive at onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so replacing the view model refreshes everything that
            // depends on it, including the screen description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error layout gets the same owner, so lifecycle-aware values it observes
        // follow the same lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is the view model and 1 is its screen.
        // Returning true means a flag was set and a rebind should follow; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cc.branerex.app.viewmodel.RobotWifiSetupFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelScreen((cc.branerex.app.viewmodel.strategy.wifinetwork.ConnectionScreenDescription) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.RobotWifiSetupFragmentViewModel ViewModel, int fieldId) {
        // BR._all means the view model reported that all of its properties changed, and this is
        // treated like a new view model. Each named property sets its own bit, so only the views
        // that use it are rebound; any other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progressVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.preselectedWifiItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.itemsBinder) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.networkFound) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.moreWifiItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreen(cc.branerex.app.viewmodel.strategy.wifinetwork.ConnectionScreenDescription ViewModelScreen, int fieldId) {
        // The screen description follows the same scheme: _all sets 0x2, which, like 0x1, is part
        // of every screen-field mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.preselect) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.standard) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.noDataFind) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.rescanWifi) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while views are
            // being updated then set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass sees a single instance. All
        // other locals start at defaults used when the view model or screen is null; a visibility
        // of 0 equals View.VISIBLE.
        RobotWifiSetupFragmentViewModel viewModel = mViewModel;
        ConnectionScreenDescription viewModelScreen = null;
        String viewModelErrorMessage = null;
        ClickHandler<WifiSetupItemViewModel> viewModelOnPreselectWifiItemClickHandler = null;
        List viewModelPreselectedWifiItems = null;
        List viewModelMoreWifiItems = null;
        ItemBinder viewModelItemsBinder = null;
        boolean viewModelProgressVisibility = false;
        boolean viewModelNetworkNotFound = false;
        boolean viewModelNotProgressVisibility = false;
        int progressBarVisibility = 0;
        int newWifiVisibility = 0;
        int rescanVisibility = 0;
        int idleVisibility = 0;
        int preselectedVisibility = 0;
        int noRobotsVisibility = 0;
        int viewModelScreenTitle = 0;
        int viewModelScreenRescanWifi = 0;
        int viewModelScreenPreselect = 0;
        int viewModelScreenStandard = 0;
        int viewModelScreenNoDataFind = 0;
        int viewModelScreenDescription = 0;

        // 0x7fff covers the fifteen input bits; when none is set, no property is read.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // The items binder is shared by both lists. It is re-read when either list, the
                // binder itself or the view model changes: 0x4059 = 0x4000|0x40|0x10|0x8|0x1.
                if ((dirtyFlags & 0x4059L) != 0 && viewModel != null) {
                    // read ViewModel.itemsBinder
                    viewModelItemsBinder = viewModel.getItemsBinder();
                }
                if ((dirtyFlags & 0x4051L) != 0 && viewModel != null) {
                    // read ViewModel.moreWifiItems
                    viewModelMoreWifiItems = viewModel.getMoreWifiItems();
                }
                // Network state is also recomputed when progress visibility changes (0x4 is in
                // 0x4025), because both feed the no-robots message. A null view model counts as
                // network not found. Bit 0x4000000 records that progress visibility is still
                // needed further down.
                if ((dirtyFlags & 0x4025L) != 0) {

                        // read !ViewModel.networkFound
                        viewModelNetworkNotFound = viewModel == null || !viewModel.getNetworkFound();
                        if (viewModelNetworkNotFound) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
                // One boolean drives four visibilities. When it is true, the progress bar is
                // VISIBLE, the new-network header and list are GONE, rescan is INVISIBLE and the
                // idle container is GONE; when it is false, each flips. Rescan uses INVISIBLE, so
                // it keeps its space while hidden.
                if ((dirtyFlags & 0x4005L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.progressVisibility
                            viewModelProgressVisibility = viewModel.getProgressVisibility();
                        }
                        if (viewModelProgressVisibility) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                        // read ViewModel.progressVisibility ? View.VISIBLE : View.GONE
                        progressBarVisibility = ((viewModelProgressVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.progressVisibility ? View.GONE : View.VISIBLE
                        newWifiVisibility = ((viewModelProgressVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read !ViewModel.progressVisibility
                        viewModelNotProgressVisibility = !viewModelProgressVisibility;
                        if ((dirtyFlags & 0x4005L) != 0) {
                            if (viewModelNotProgressVisibility) {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        // read !ViewModel.progressVisibility ? View.VISIBLE : View.INVISIBLE
                        rescanVisibility = ((viewModelNotProgressVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read !ViewModel.progressVisibility ? View.VISIBLE : View.GONE
                        idleVisibility = ((viewModelNotProgressVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x4081L) != 0 && viewModel != null) {
                    // read ViewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                // The click handler has no property bit of its own, so it is read only when the
                // view model changes or on full invalidation.
                if ((dirtyFlags & 0x4001L) != 0 && viewModel != null) {
                    // read ViewModel.onPreselectWifiItemClickHandler
                    viewModelOnPreselectWifiItemClickHandler = viewModel.getOnPreselectWifiItemClickHandler();
                }
                if ((dirtyFlags & 0x4019L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.preselectedWifiItems
                        viewModelPreselectedWifiItems = viewModel.getPreselectedWifiItems();
                    }
                    // Visibility depends only on the preselected list (0x8) and not on the binder
                    // (0x10), hence the narrower mask. A null list counts as size 0, so both null
                    // and empty lists hide the preselected header and list.
                    if ((dirtyFlags & 0x4009L) != 0) {

                        // read ViewModel.preselectedWifiItems.size() != 0
                        boolean viewModelPreselectedWifiItemsNotEmpty = ((viewModelPreselectedWifiItems != null) ? (viewModelPreselectedWifiItems.size()) : (0)) != 0;
                        if (viewModelPreselectedWifiItemsNotEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                        preselectedVisibility = ((viewModelPreselectedWifiItemsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // Screen fields are read when the view model, its screen or any screen property is
                // dirty: 0x7f03.
                if ((dirtyFlags & 0x7f03L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.screen
                        viewModelScreen = viewModel.getScreen();
                    }
                    // Observes the current screen in slot 1, replacing any earlier one, so that a
                    // screen object swapped in by the view model is tracked and its changes reach
                    // onChangeViewModelScreen.
                    updateRegistration(1, viewModelScreen);

                    // Each screen value is an int that is passed to TextView.setText(int), so it
                    // is a string resource id. Each is read only when the view model, the whole
                    // screen or that one property changed; with a null screen it stays 0.
                    if ((dirtyFlags & 0x4403L) != 0 && viewModelScreen != null) {
                        // read ViewModel.screen.preselect
                        viewModelScreenPreselect = viewModelScreen.getPreselect();
                    }
                    if ((dirtyFlags & 0x5003L) != 0 && viewModelScreen != null) {
                        // read ViewModel.screen.noDataFind
                        viewModelScreenNoDataFind = viewModelScreen.getNoDataFind();
                    }
                    if ((dirtyFlags & 0x4103L) != 0 && viewModelScreen != null) {
                        // read ViewModel.screen.title
                        viewModelScreenTitle = viewModelScreen.getTitle();
                    }
                    if ((dirtyFlags & 0x6003L) != 0 && viewModelScreen != null) {
                        // read ViewModel.screen.rescanWifi
                        viewModelScreenRescanWifi = viewModelScreen.getRescanWifi();
                    }
                    if ((dirtyFlags & 0x4203L) != 0 && viewModelScreen != null) {
                        // read ViewModel.screen.description
                        viewModelScreenDescription = viewModelScreen.getDescription();
                    }
                    if ((dirtyFlags & 0x4803L) != 0 && viewModelScreen != null) {
                        // read ViewModel.screen.standard
                        viewModelScreenStandard = viewModelScreen.getStandard();
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x4000000L) != 0) {

            // Reached only when the network was not found. Example: if only networkFound changed
            // (dirty 0x20), the progress block above was skipped, so progress is read here to
            // settle the message. When the network is found, the message is hidden anyway and this
            // read is skipped.
            if (viewModel != null) {
                // read ViewModel.progressVisibility
                viewModelProgressVisibility = viewModel.getProgressVisibility();
            }
            if ((dirtyFlags & 0x4005L) != 0) {
                if (viewModelProgressVisibility) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                }
            }
            // read !ViewModel.progressVisibility
            viewModelNotProgressVisibility = !viewModelProgressVisibility;
            if ((dirtyFlags & 0x4005L) != 0) {
                if (viewModelNotProgressVisibility) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x8000000L;
                }
            }
        }

        // Example: network not found with progress hidden gives VISIBLE. Network not found while
        // the progress bar shows gives GONE, as does any case where the network was found.
        if ((dirtyFlags & 0x4025L) != 0) {

            // read !networkFound && !progressVisibility
            boolean showNoRobotsMessage = viewModelNetworkNotFound && viewModelNotProgressVisibility;
            if (showNoRobotsMessage) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            noRobotsVisibility = ((showNoRobotsMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4103L) != 0) {
            // api target 1

            this.mboundView1.setText(viewModelScreenTitle);
        }
        // The rescan click listener depends on no data, so it is attached only on full
        // invalidation: once after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.mboundView11.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x6003L) != 0) {
            // api target 1

            this.mboundView11.setText(viewModelScreenRescanWifi);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(rescanVisibility);
            this.mboundView5.setVisibility(idleVisibility);
            // The new-network header and its list share one visibility, so they appear and
            // disappear together.
            this.mboundView8.setVisibility(newWifiVisibility);
            this.pbSearchRobots.setVisibility(progressBarVisibility);
            this.rvNewWifi.setVisibility(newWifiVisibility);
        }
        // Hands the message to the included error layout. That layout's own views are updated when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x4081L) != 0) {
            // api target 1

            this.mboundView31.setErrorMessage(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x4403L) != 0) {
            // api target 1

            this.mboundView6.setText(viewModelScreenPreselect);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(preselectedVisibility);
            this.rvConnectedWifi.setVisibility(preselectedVisibility);
        }
        if ((dirtyFlags & 0x4803L) != 0) {
            // api target 1

            this.mboundView8.setText(viewModelScreenStandard);
        }
        // Both lists get the same handler, so a tap on a preselected network and a tap on a newly
        // found one reach the same view model callback.
        if ((dirtyFlags & 0x4001L) != 0) {
            // api target 1

            RecyclerBindingAdapters.setHandler(this.rvConnectedWifi, viewModelOnPreselectWifiItemClickHandler);
            RecyclerBindingAdapters.setHandler(this.rvNewWifi, viewModelOnPreselectWifiItemClickHandler);
        }
        // The preselected list's content is reset when its items, the shared binder or the view
        // model change; the binder is passed along with the items.
        if ((dirtyFlags & 0x4019L) != 0) {
            // api target 1

            RecyclerBindingAdapters.setContent(this.rvConnectedWifi, viewModelPreselectedWifiItems, viewModelItemsBinder);
        }
        if ((dirtyFlags & 0x4051L) != 0) {
            // api target 1

            RecyclerBindingAdapters.setContent(this.rvNewWifi, viewModelMoreWifiItems, viewModelItemsBinder);
        }
        if ((dirtyFlags & 0x5003L) != 0) {
            // api target 1

            this.tvNoRobotsMessage.setText(viewModelScreenNoDataFind);
        }
        if ((dirtyFlags & 0x4025L) != 0) {
            // api target 1

            this.tvNoRobotsMessage.setVisibility(noRobotsVisibility);
        }
        if ((dirtyFlags & 0x4203L) != 0) {
            // api target 1

            this.tvUserAccountDescriptionMessage.setText(viewModelScreenDescription);
        }
        // Runs the included error layout's pending bindings in the same pass, after its message
        // was set above.
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cc.branerex.app.viewmodel.RobotWifiSetupFragmentViewModel viewModel = mViewModel;
        // Only one callback exists (id 1), so sourceId is not checked. The click is ignored while
        // no view model is set.
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModel.rescanWifi();
        }
    }
}
