/*
 * Typed view fields for the onboarding account screen (two buttons, a Toolbar and the e-mail
 * text), plus the UserInfoOnboardingFragmentViewModel and static factories that inflate or bind
 * fragment_user_info_onboarding. A subclass passes in the found views and implements setViewModel,
 * and factories without a component use DataBindingUtil's default one.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.UserInfoOnboardingFragmentViewModel;

/**
 * Binding for fragment_user_info_onboarding, the account screen of the onboarding with its own
 * Toolbar.
 */
public abstract class FragmentUserInfoOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final Button btDeleteAccount;
    @NonNull
    public final Button btLogout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvUserEmail;

    /**
     * Null until a model is stored; getViewModel returns it unchanged.
     */
    @Bindable
    protected UserInfoOnboardingFragmentViewModel mViewModel;

    /**
     * The Toolbar arrives like the other views, already found in the layout; this class only keeps
     * the reference and does not configure it.
     */
    protected FragmentUserInfoOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDeleteAccount, Button btLogout, Toolbar toolbar, TextView tvUserEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeleteAccount = btDeleteAccount;
        this.btLogout = btLogout;
        this.toolbar = toolbar;
        this.tvUserEmail = tvUserEmail;
    }

    public abstract void setViewModel(@Nullable UserInfoOnboardingFragmentViewModel viewModel);

    @Nullable
    public UserInfoOnboardingFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserInfoOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserInfoOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class, and the result is returned as this type.
        return ViewDataBinding.<FragmentUserInfoOnboardingBinding>inflateInternal(inflater, R.layout.fragment_user_info_onboarding, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserInfoOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentUserInfoOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserInfoOnboardingBinding>inflateInternal(inflater, R.layout.fragment_user_info_onboarding, null, false, component);
    }

    /**
     * The view must come from fragment_user_info_onboarding, since that layout id selects the binding.
     */
    public static FragmentUserInfoOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserInfoOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated view tree onto the binding; nothing is inflated here.
        return (FragmentUserInfoOnboardingBinding)bind(component, view, R.layout.fragment_user_info_onboarding);
    }
}
