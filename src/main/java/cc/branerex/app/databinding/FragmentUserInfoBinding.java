/*
 * Gives typed access to the account screen's e-mail text and its two buttons, plus the
 * UserInfoFragmentViewModel, and provides static factories to inflate or bind fragment_user_info.
 * Factories without a component pass DataBindingUtil's default one, and each resolves the concrete
 * binding through the layout id.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.UserInfoFragmentViewModel;

/**
 * Binding for fragment_user_info, the account screen: the user's e-mail with delete-account
 * and logout buttons.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btDeleteAccount;
    @NonNull
    public final Button btLogout;
    @NonNull
    public final TextView tvUserEmail;

    /**
     * Stays null until setViewModel stores a model; getViewModel returns it without checks.
     */
    @Bindable
    protected UserInfoFragmentViewModel mViewModel;

    /**
     * The views arrive already found by the subclass, and the final fields keep them for the
     * binding's life.
     */
    protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDeleteAccount, Button btLogout, TextView tvUserEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeleteAccount = btDeleteAccount;
        this.btLogout = btLogout;
        this.tvUserEmail = tvUserEmail;
    }

    public abstract void setViewModel(@Nullable UserInfoFragmentViewModel viewModel);

    @Nullable
    public UserInfoFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal builds, and the result is
        // returned as this type.
        return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
    }

    /**
     * The view must come from fragment_user_info, since that layout id selects the binding.
     */
    public static FragmentUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view tree onto the binding chosen by the layout id; nothing is
        // inflated.
        return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
    }
}
