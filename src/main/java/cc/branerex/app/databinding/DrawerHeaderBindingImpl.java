/*
 * Shows the UserViewModel's email in the userName view of the drawer header. setUser and change
 * notifications from the user set bits in mDirtyFlags (0x1 user or all fields, 0x2 email, 0x4 full
 * invalidate) and request a rebind; executeBindings clears the bits under the lock and rereads the
 * email. The mask 0x7 covers all three bits, so any pending bit rewrites the text.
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

public class DrawerHeaderBindingImpl extends DrawerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The user text view has an id but no expression, so it sits in slot 2 of the three-slot
        // bindings array; slots 0 and 1 are the header layout and userName.
        sViewsWithIds.put(R.id.user, 2);
    }

    private long mDirtyFlags = -1L;

    public DrawerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawerHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The bindings array is reordered into the base constructor's order: user from slot 2,
        // userHeader from 0, userName from 1.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.userHeader.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the user id is accepted; any other id returns false.
        if (BR.user == variableId) {
            setUser((cc.branerex.app.viewmodel.UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable cc.branerex.app.viewmodel.UserViewModel User) {
        // Slot 0 switches its listener to this user so email changes reach onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((cc.branerex.app.viewmodel.UserViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(cc.branerex.app.viewmodel.UserViewModel User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.email /* email */) {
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
        synchronized (this) {
            // Snapshot and clear under the lock so a change during binding triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEmail = null;
        cc.branerex.app.viewmodel.UserViewModel user = mUser;

        if ((dirtyFlags & 0x7L) != 0) {


            // read user.email
            userEmail = ((user) != null) ? user.getEmail() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // userName receives the email; a null user leaves it with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userEmail);
        }
    }
}
