/*
 * Declares the RecyclerView and the bindable LicencesFragmentViewModel of the fragment_licences
 * layout, with static inflate and bind factories. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which inflate or bind
 * R.layout.fragment_licences through ViewDataBinding. A concrete subclass supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.LicencesFragmentViewModel;

public abstract class FragmentLicencesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  /**
   * Assigned by the subclass's setViewModel; getViewModel hands it back, null until a model is
   * set.
   */
  @Bindable
  protected LicencesFragmentViewModel mViewModel;

  protected FragmentLicencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems) {
    // _localFieldCount is passed to ViewDataBinding to size its change registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
  }

  public abstract void setViewModel(@Nullable LicencesFragmentViewModel viewModel);

  @Nullable
  public LicencesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLicencesBinding>inflateInternal(inflater, R.layout.fragment_licences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout is inflated detached.
    return ViewDataBinding.<FragmentLicencesBinding>inflateInternal(inflater, R.layout.fragment_licences, null, false, component);
  }

  public static FragmentLicencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicencesBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for an existing view of this layout and casts it to this type.
    return (FragmentLicencesBinding)bind(component, view, R.layout.fragment_licences);
  }
}
