/*
 * Declares the privacy policy screen's views and its view model slot, plus static factories that
 * inflate or attach the fragment_privacy_policy layout. The views are fixed at construction, and
 * the subclass does the binding work. Each factory that takes no component passes
 * DataBindingUtil's default component into the deprecated overload that does. That overload hands
 * the layout id to ViewDataBinding.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.PrivacyPolicyFragmentViewModel;

/**
 * Binding for fragment_privacy_policy. The fragment puts the agreement sentence with its
 * privacy policy link into privacyPolicy.
 */
public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
    /**
     * The three view fields are final and set only in the constructor, from the array the subclass
     * maps from the layout.
     */
    @NonNull
    public final Button btStart;
    @NonNull
    public final CheckBox checkPrivacyPolicy;
    @NonNull
    public final TextView privacyPolicy;

    @Bindable
    protected PrivacyPolicyFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass watches, which
     * sizes its registration slots.
     */
    protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btStart, CheckBox checkPrivacyPolicy, TextView privacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStart = btStart;
        this.checkPrivacyPolicy = checkPrivacyPolicy;
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * The implementation must register the observer for the new model, store it in mViewModel and
     * schedule a rebind.
     */
    public abstract void setViewModel(@Nullable PrivacyPolicyFragmentViewModel viewModel);

    @Nullable
    public PrivacyPolicyFragmentViewModel getViewModel() {
        // Returns the model last passed to setViewModel, which is null until one is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the inflated tree.
        return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
    }

    /**
     * The view must come from fragment_privacy_policy, since that layout id selects the binding.
     */
    public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout id maps to this binding type.
        return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
    }
}
