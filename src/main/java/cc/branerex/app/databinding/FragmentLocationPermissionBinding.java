/*
 * Base binding for the location permission layout. It exposes the single button as button6 and
 * holds the bindable LocationPermissionFragmentViewModel, whose setter a subclass supplies. All
 * inflate and bind overloads end in a ViewDataBinding call with
 * R.layout.fragment_location_permission and cast the result to this type. DataBindingUtil's
 * default component is used when none is passed.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.LocationPermissionFragmentViewModel;

public abstract class FragmentLocationPermissionBinding extends ViewDataBinding {
  @Bindable
  protected LocationPermissionFragmentViewModel mViewModel;

  @NonNull
  public final Button button6;

  /**
   * The button arrives already found by the subclass, and _localFieldCount is the number of
   * observable slots that subclass registers.
   */
  protected FragmentLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button6 = button6;
  }

  @Nullable
  public LocationPermissionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LocationPermissionFragmentViewModel viewModel);

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_location_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_location_permission, null, false, component);
  }

  public static FragmentLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_location_permission.
    return (FragmentLocationPermissionBinding)bind(component, view, R.layout.fragment_location_permission);
  }
}
