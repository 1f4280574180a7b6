/*
 * Holds the views of the fragment_bluetooth_connect layout and the current
 * BluetoothConnectFragmentViewModel; a subclass supplies the views and implements setViewModel.
 * Every inflate and bind factory uses the same layout resource. The overloads without a component
 * pass DataBindingUtil's default component on to the component-taking versions.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import cc.branerex.app.viewmodel.BluetoothConnectFragmentViewModel;

public abstract class FragmentBluetoothConnectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRobots;

  @NonNull
  public final AppCompatImageView ivCleanRobortIcon;

  @NonNull
  public final AppCompatImageView ivHeaderBluetoothIcon;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar pbSearchingRobots;

  @NonNull
  public final LinearLayout rlInstructions;

  @NonNull
  public final RelativeLayout rlRecycleview;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FrameLayout tilChooseMessage;

  @NonNull
  public final TextView tvNoRobotsMessage;

  @NonNull
  public final TextView tvUserAccountDescriptionMessage;

  @Bindable
  protected BluetoothConnectFragmentViewModel mViewModel;

  /**
   * The subclass passes in views it has already located from the inflated layout, along with its
   * count of observed fields, before any binding runs.
   */
  protected FragmentBluetoothConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRobots, AppCompatImageView ivCleanRobortIcon,
      AppCompatImageView ivHeaderBluetoothIcon, LinearLayout llParent,
      ProgressBar pbSearchingRobots, LinearLayout rlInstructions, RelativeLayout rlRecycleview,
      RecyclerView rvItems, FrameLayout tilChooseMessage, TextView tvNoRobotsMessage,
      TextView tvUserAccountDescriptionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRobots = flRobots;
    this.ivCleanRobortIcon = ivCleanRobortIcon;
    this.ivHeaderBluetoothIcon = ivHeaderBluetoothIcon;
    this.llParent = llParent;
    this.pbSearchingRobots = pbSearchingRobots;
    this.rlInstructions = rlInstructions;
    this.rlRecycleview = rlRecycleview;
    this.rvItems = rvItems;
    this.tilChooseMessage = tilChooseMessage;
    this.tvNoRobotsMessage = tvNoRobotsMessage;
    this.tvUserAccountDescriptionMessage = tvUserAccountDescriptionMessage;
  }

  public abstract void setViewModel(@Nullable BluetoothConnectFragmentViewModel viewModel);

  @Nullable
  public BluetoothConnectFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under the given parent; attachToRoot decides whether the new root view is added to
   * it.
   */
  @NonNull
  public static FragmentBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bluetooth_connect and returns the binding made for it,
    // cast to this type.
    return ViewDataBinding.<FragmentBluetoothConnectBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_connect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static FragmentBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBluetoothConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBluetoothConnectBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_connect, null, false, component);
  }

  /**
   * The view should be the root of a fragment_bluetooth_connect layout, since the lookup is done
   * by that layout id.
   */
  public static FragmentBluetoothConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBluetoothConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBluetoothConnectBinding)bind(component, view, R.layout.fragment_bluetooth_connect);
  }
}
