/*
 * Pushes RobotActivityViewModel state into the activity_robot views through a dirty-bit scheme.
 * setViewModel, invalidateAll and change notifications from the model, routed through
 * onFieldChange, only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the bits, reads just the getters those bits call for, and applies visibility and
 * text. All access to mDirtyFlags is synchronized on the binding.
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

public class ActivityRobotBindingImpl extends ActivityRobotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expression, mapped to slots 5 and 6 of the seven-slot
        // array that mapBindings fills; slots 0 to 4 hold the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_button_container, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
    }

    /**
     * Bits: 0x1 model replaced or all its fields changed, 0x2 toolbarVisible, 0x4 title, 0x8
     * showLogo, 0x10 full invalidate. Starts at -1, every bit set, until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityRobotBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRobotBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // One observable slot, index 0, is reserved for the view model; each cast picks the
        // bindings slot that holds that view.
        super(bindingComponent, root, 1
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[6]
                , (com.google.android.material.navigation.NavigationView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The views were located through their layout tags during mapBindings, so the tags are
        // cleared; setRootTag then ties this binding to the root view.
        this.drawer.setTag(null);
        this.navigation.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarLogo.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass even before any model is set; with a null model the getters
        // default to false and null, so the toolbar and logo are hidden and the navigation view
        // and title shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 falls inside every mask used in executeBindings (0x1f,
            // 0x13, 0x15, 0x19), so all reads and writes run.
            mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((cc.branerex.app.viewmodel.RobotActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.RobotActivityViewModel ViewModel) {
        // Moves change listening in slot 0 from the previous model to this one before storing it,
        // so onFieldChange reports changes of the current model.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.RobotActivityViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a changed property to its dirty bit; returning false for any other property tells the
     * base class no rebind is needed.
     */
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.RobotActivityViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.toolbarVisible /* toolbarVisible */) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.title /* title */) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.showLogo /* showLogo */) {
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
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelIsToolbarVisible = false;
        boolean viewModelIsShowLogo = false;
        int isToolbarVisibleViewVISIBLEViewGONE = 0;
        cc.branerex.app.viewmodel.RobotActivityViewModel viewModel = mViewModel;
        int isShowLogoViewGONEViewVISIBLE = 0;
        int isToolbarVisibleViewGONEViewVISIBLE = 0;
        int isShowLogoViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10, 0x2 and 0x1. A toolbarVisible change sets only 0x2: 0x2 & 0x13 is
            // non-zero so this runs, while 0x2 & 0x15 and 0x2 & 0x19 are zero, so title and
            // showLogo are not reread.
            if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.isToolbarVisible
                viewModelIsToolbarVisible = ((viewModel) != null) ? viewModel.isToolbarVisible() : false;
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModelIsToolbarVisible) {
                        // These higher bits only mark the chosen branch in the local copy; they
                        // are never written back to mDirtyFlags.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.title
                viewModelTitle = ((viewModel) != null) ? viewModel.getTitle() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.isShowLogo
                viewModelIsShowLogo = ((viewModel) != null) ? viewModel.isShowLogo() : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsShowLogo) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
            }

            // is viewModelIsToolbarVisible ? View.GONE : View.VISIBLE
            isToolbarVisibleViewGONEViewVISIBLE = ((viewModelIsToolbarVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // is viewModelIsToolbarVisible ? View.VISIBLE : View.GONE
            isToolbarVisibleViewVISIBLEViewGONE = ((viewModelIsToolbarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // is viewModelIsShowLogo ? View.GONE : View.VISIBLE
            isShowLogoViewGONEViewVISIBLE = ((viewModelIsShowLogo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // is viewModelIsShowLogo ? View.VISIBLE : View.GONE
            isShowLogoViewVISIBLEViewGONE = ((viewModelIsShowLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write uses the same mask as its read, so the default false computed above when a
        // getter was skipped never reaches the views.
        if ((dirtyFlags & 0x13L) != 0) {

            // Navigation and toolbar are opposites: toolbarVisible true gives the toolbar VISIBLE
            // and the navigation view GONE.
            this.navigation.setVisibility(isToolbarVisibleViewGONEViewVISIBLE);
            this.toolbar.setVisibility(isToolbarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Logo and title text are exclusive too: showLogo true shows the logo and hides the
            // title.
            this.toolbarLogo.setVisibility(isShowLogoViewVISIBLEViewGONE);
            this.toolbarTitle.setVisibility(isShowLogoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitle);
        }
    }
}
