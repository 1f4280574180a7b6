/*
 * Declares the bound header icon, the list view and the bindable view model of the
 * fragment_iot_region_selection layout, and offers static factories that inflate or bind that
 * layout. The shorter inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those use R.layout.fragment_iot_region_selection with
 * ViewDataBinding.inflateInternal or bind. A concrete subclass supplies setViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.IoTRegionSelectionFragmentViewModel;

public abstract class FragmentIotRegionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHeaderBluetoothIcon;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it as it is, null until a model
   * is set.
   */
  @Bindable
  protected IoTRegionSelectionFragmentViewModel mViewModel;

  protected FragmentIotRegionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivHeaderBluetoothIcon, RecyclerView rvItems) {
    // _localFieldCount sizes the change registrations inside ViewDataBinding, and the subclass
    // chooses the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderBluetoothIcon = ivHeaderBluetoothIcon;
    this.rvItems = rvItems;
  }

  public abstract void setViewModel(@Nullable IoTRegionSelectionFragmentViewModel viewModel);

  @Nullable
  public IoTRegionSelectionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, following LayoutInflater
   * rules.
   */
  @NonNull
  public static FragmentIotRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIotRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIotRegionSelectionBinding>inflateInternal(inflater, R.layout.fragment_iot_region_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIotRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIotRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FragmentIotRegionSelectionBinding>inflateInternal(inflater, R.layout.fragment_iot_region_selection, null, false, component);
  }

  public static FragmentIotRegionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIotRegionSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout id and casts it to this
    // type.
    return (FragmentIotRegionSelectionBinding)bind(component, view, R.layout.fragment_iot_region_selection);
  }
}
