/*
 * Base binding for the fragment_robot_wifi_auto_setup_ap layout: it holds the layout's four bound
 * views and its RobotAutoWifiSetupAPFragmentViewModel, and offers static inflate and bind
 * factories that return a subclass built by the data binding runtime. Subclasses implement
 * setViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;

public abstract class FragmentRobotWifiAutoSetupApBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWifiIcon;
    @NonNull
    public final android.widget.LinearLayout llAutoSelectedSsidAndPassword;
    @NonNull
    public final android.widget.TextView tvUserAccountDescriptionMessage;
    @NonNull
    public final android.widget.LinearLayout uiElementsWrapper;
    // variables
    @Bindable
    protected cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected FragmentRobotWifiAutoSetupApBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivWifiIcon
            , android.widget.LinearLayout llAutoSelectedSsidAndPassword
            , android.widget.TextView tvUserAccountDescriptionMessage
            , android.widget.LinearLayout uiElementsWrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWifiIcon = ivWifiIcon;
        this.llAutoSelectedSsidAndPassword = llAutoSelectedSsidAndPassword;
        this.tvUserAccountDescriptionMessage = tvUserAccountDescriptionMessage;
        this.uiElementsWrapper = uiElementsWrapper;
    }

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable cc.branerex.app.viewmodel.RobotAutoWifiSetupAPFragmentViewModel viewModel);
    // inflate

    @NonNull
    public static FragmentRobotWifiAutoSetupApBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the global default component set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRobotWifiAutoSetupApBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout id and returns its binding. attachToRoot
        // behaves as in LayoutInflater.inflate.
        return (FragmentRobotWifiAutoSetupApBinding) ViewDataBinding.<FragmentRobotWifiAutoSetupApBinding>inflateInternal(inflater, R.layout.fragment_robot_wifi_auto_setup_ap, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRobotWifiAutoSetupApBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRobotWifiAutoSetupApBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentRobotWifiAutoSetupApBinding) ViewDataBinding.<FragmentRobotWifiAutoSetupApBinding>inflateInternal(inflater, R.layout.fragment_robot_wifi_auto_setup_ap, null, false, bindingComponent);
    }

    // bind

    public static FragmentRobotWifiAutoSetupApBinding bind(@NonNull View view) {
        // Binds an existing view that was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRobotWifiAutoSetupApBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the runtime builds the binding class for this layout.
        return (FragmentRobotWifiAutoSetupApBinding) bind(bindingComponent, view, R.layout.fragment_robot_wifi_auto_setup_ap);
    }
}
