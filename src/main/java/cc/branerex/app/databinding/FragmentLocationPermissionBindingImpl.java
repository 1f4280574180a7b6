/*
 * Drives the location permission screen from a LocationPermissionFragmentViewModel. The button
 * text and the visibility of an explanatory text view follow isPermissionDenied, and button clicks
 * go to the view model. setViewModel and property callbacks OR bits into mDirtyFlags and request a
 * rebind; executeBindings clears them under the lock and applies the changes. The bits are 0x1 for
 * a replaced view model or a change to all properties, 0x2 for permissionDenied and 0x4 for full
 * invalidation. Clicks reach _internalCallbackOnClick through mCallback46.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;
import cc.branerex.app.R;

public class FragmentLocationPermissionBindingImpl extends FragmentLocationPermissionBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentLocationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the explanatory text view, 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLocationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            );
        this.button6.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, so the listener goes on
                // during the first pass and again after any later call here.
                mDirtyFlags = 0x4L;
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
            setViewModel((cc.branerex.app.viewmodel.LocationPermissionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.LocationPermissionFragmentViewModel ViewModel) {
        // Slot 0 now observes the new view model, so permissionDenied changes come back through
        // onFieldChange.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.LocationPermissionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.LocationPermissionFragmentViewModel ViewModel, int fieldId) {
        // Returning true requests a rebind; property ids other than these two return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // permissionDenied
        else if (fieldId == BR.permissionDenied) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock, so changes during this pass schedule another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPermissionDeniedButtonAuthorizeMbuttonDrawerSettingsMBaseButtonAuthorizeJavaLangString = null;
        boolean viewModelPermissionDenied = false;
        cc.branerex.app.viewmodel.LocationPermissionFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // Without a view model the flag stays false, so the button shows the authorize
                // label and the text view is hidden.
                if (viewModel != null) {
                    // read viewModel.permissionDenied
                    viewModelPermissionDenied = viewModel.isPermissionDenied();
                }


            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelPermissionDenied) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // settings label when permission was denied, authorize label otherwise
                viewModelPermissionDeniedButtonAuthorizeMbuttonDrawerSettingsMBaseButtonAuthorizeJavaLangString = ((viewModelPermissionDenied) ? (button6.getResources().getString(R.string.drawer_settings)) : (button6.getResources().getString(R.string.text_button_authorize)));
        }
        // Example: a permissionDenied change sets only 0x2, so the listener is not re-attached but
        // the text and visibility below are refreshed.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button6.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button6, viewModelPermissionDeniedButtonAuthorizeMbuttonDrawerSettingsMBaseButtonAuthorizeJavaLangString);
            // The explanatory text appears only once permission was denied, and GONE also removes
            // its space from the layout.
            this.mboundView1.setVisibility(viewModelPermissionDenied ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cc.branerex.app.viewmodel.LocationPermissionFragmentViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;
        // The view model is read at click time, not from the last binding pass, and a click with
        // no view model does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // Branches on the value at click time, settings when denied and authorize otherwise,
            // which is the same test that chooses the button label.
            if (viewModel.isPermissionDenied()) {
                viewModel.onSettingsClick();
            }
            else {
                viewModel.onAuthorizeClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
