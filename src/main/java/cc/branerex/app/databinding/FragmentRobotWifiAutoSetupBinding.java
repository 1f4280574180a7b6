/*
 * Abstract binding for the fragment_robot_wifi_auto_setup_ layout, holding four views with ids and
 * a bindable RobotAutoWifiSetupFragmentViewModel. The static inflate and bind factories create or
 * attach an instance through ViewDataBinding, using DataBindingUtil's default component unless a
 * component is passed in. A concrete subclass supplies setViewModel, and getViewModel returns
 * whatever that subclass has stored in mViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.RobotAutoWifiSetupFragmentViewModel;

public abstract class FragmentRobotWifiAutoSetupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivWifiIcon;
    @NonNull
    public final LinearLayout llAutoSelectedSsidAndPassword;
    @NonNull
    public final TextView tvUserAccountDescriptionMessage;
    @NonNull
    public final LinearLayout uiElementsWrapper;
    @Bindable
    protected RobotAutoWifiSetupFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to allocate. The four views
     * are passed in by the subclass from its mapped bindings array.
     */
    protected FragmentRobotWifiAutoSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivWifiIcon, LinearLayout llAutoSelectedSsidAndPassword,
                                                TextView tvUserAccountDescriptionMessage, LinearLayout uiElementsWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWifiIcon = ivWifiIcon;
        this.llAutoSelectedSsidAndPassword = llAutoSelectedSsidAndPassword;
        this.tvUserAccountDescriptionMessage = tvUserAccountDescriptionMessage;
        this.uiElementsWrapper = uiElementsWrapper;
    }

    /**
     * Abstract: each concrete binding decides how a new view model is stored, registered and bound
     * to the views.
     */
    public abstract void setViewModel(@Nullable RobotAutoWifiSetupFragmentViewModel viewModel);

    @Nullable
    public RobotAutoWifiSetupFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRobotWifiAutoSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. inflateInternal inflates the layout and returns
        // the binding for its root, which is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRobotWifiAutoSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRobotWifiAutoSetupBinding>inflateInternal(inflater, R.layout.fragment_robot_wifi_auto_setup_, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRobotWifiAutoSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRobotWifiAutoSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentRobotWifiAutoSetupBinding>inflateInternal(inflater, R.layout.fragment_robot_wifi_auto_setup_, null, false, component);
    }
    public static FragmentRobotWifiAutoSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRobotWifiAutoSetupBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from fragment_robot_wifi_auto_setup_ and casts the
        // binding found for it to this type.
        return (FragmentRobotWifiAutoSetupBinding)bind(component, view, R.layout.fragment_robot_wifi_auto_setup_);
    }
}
