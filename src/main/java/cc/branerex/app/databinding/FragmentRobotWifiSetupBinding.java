/*
 * Abstract base binding for the fragment_robot_wifi_setup layout. It holds the views the layout
 * exposes and the bindable RobotWifiSetupFragmentViewModel. Its static inflate and bind factories
 * hand the layout id to ViewDataBinding, which produces the concrete binding. A subclass must
 * implement setViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.RobotWifiSetupFragmentViewModel;

public abstract class FragmentRobotWifiSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHeaderBluetoothIcon;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar pbSearchRobots;

  @NonNull
  public final RelativeLayout rlRecycleview;

  @NonNull
  public final RecyclerView rvConnectedWifi;

  @NonNull
  public final RecyclerView rvNewWifi;

  @NonNull
  public final TextView tvNoRobotsMessage;

  @NonNull
  public final TextView tvUserAccountDescriptionMessage;

  /**
   * Read by getViewModel; its value is assigned by the subclass's setViewModel.
   */
  @Bindable
  protected RobotWifiSetupFragmentViewModel mViewModel;

  /**
   * _localFieldCount is passed through unchanged and sets how many observable slots the subclass
   * may register.
   */
  protected FragmentRobotWifiSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHeaderBluetoothIcon, LinearLayout llParent, ProgressBar pbSearchRobots,
      RelativeLayout rlRecycleview, RecyclerView rvConnectedWifi, RecyclerView rvNewWifi,
      TextView tvNoRobotsMessage, TextView tvUserAccountDescriptionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderBluetoothIcon = ivHeaderBluetoothIcon;
    this.llParent = llParent;
    this.pbSearchRobots = pbSearchRobots;
    this.rlRecycleview = rlRecycleview;
    this.rvConnectedWifi = rvConnectedWifi;
    this.rvNewWifi = rvNewWifi;
    this.tvNoRobotsMessage = tvNoRobotsMessage;
    this.tvUserAccountDescriptionMessage = tvUserAccountDescriptionMessage;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RobotWifiSetupFragmentViewModel viewModel);

  @Nullable
  public RobotWifiSetupFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and neither uses a parent nor attaches the root.
   */
  @NonNull
  public static FragmentRobotWifiSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRobotWifiSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without layout params from a
    // container.
    return ViewDataBinding.<FragmentRobotWifiSetupBinding>inflateInternal(inflater, R.layout.fragment_robot_wifi_setup, null, false, component);
  }

  /**
   * Passing a parent lets the root get that parent's layout params, and attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static FragmentRobotWifiSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRobotWifiSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotWifiSetupBinding>inflateInternal(inflater, R.layout.fragment_robot_wifi_setup, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view instead of inflating the layout, using the default component.
   */
  public static FragmentRobotWifiSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotWifiSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the cast result matches this layout's binding.
    return (FragmentRobotWifiSetupBinding)bind(component, view, R.layout.fragment_robot_wifi_setup);
  }
}
