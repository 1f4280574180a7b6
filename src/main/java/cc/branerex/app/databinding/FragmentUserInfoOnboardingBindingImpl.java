/*
 * Binds the user-info onboarding screen to a UserInfoOnboardingFragmentViewModel: a text view
 * shows the email and two buttons pass clicks on to the view model. Setting the view model, or a
 * property change it reports, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only the views those bits cover.
 * Clicks go through two OnClickListener objects with source ids 1 and 2, which call back into
 * _internalCallbackOnClick. The listeners are attached only on a pass that follows invalidateAll.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

/**
 * Shows userEmail; the buttons call onDeleteAccountClick and onLogoutClick. The toolbar has no
 * expression and is found by id.
 */
public class FragmentUserInfoOnboardingBindingImpl extends FragmentUserInfoOnboardingBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 4 of the bindings array is the toolbar, which is found by its view id. That is why
        // mapBindings below is asked for 5 slots, indexes 0 to 4.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;

    public FragmentUserInfoOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots; slot 0 holds the view model registered in
        // setViewModel. Indexes 2, 3, 4 and 1 are handed to the superclass in the order its
        // constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.btDeleteAccount.setTag(null);
        this.btLogout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
        mCallback92 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
        // Sets the listener bit, so the first executeBindings both attaches the listeners and
        // reads the email.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 also passes the 0x7 mask in executeBindings,
                // so the email is rewritten as well. It is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, because the field starts all ones, until
            // executeBindings clears it.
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
            setViewModel((cc.branerex.app.viewmodel.UserInfoOnboardingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.branerex.app.viewmodel.UserInfoOnboardingFragmentViewModel ViewModel) {
        // Makes slot 0 observe the new view model instead of the old one, so its later property
        // changes reach onFieldChange.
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
                return onChangeViewModel((cc.branerex.app.viewmodel.UserInfoOnboardingFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cc.branerex.app.viewmodel.UserInfoOnboardingFragmentViewModel ViewModel, int fieldId) {
        // BR._all means the whole object changed. Setting 0x1 is enough, since the 0x7 mask
        // rereads the email for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userEmail
        else if (fieldId == BR.userEmail) {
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
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being written then sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserEmail = null;
        cc.branerex.app.viewmodel.UserInfoOnboardingFragmentViewModel viewModel = mViewModel;

        // For example, a userEmail change sets 0x2. 0x2 & 0x7 is nonzero, so the email is reread
        // and rewritten, while 0x2 & 0x4 = 0 leaves the listeners as they are. With a null view
        // model the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.userEmail
                viewModelUserEmail = viewModel.getUserEmail();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btDeleteAccount.setOnClickListener(mCallback91);
            this.btLogout.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmail, viewModelUserEmail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click while none is set does nothing.
        cc.branerex.app.viewmodel.UserInfoOnboardingFragmentViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onDeleteAccountClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onLogoutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userEmail
        flag 2 (0x4L): null
    flag mapping end*/
}
