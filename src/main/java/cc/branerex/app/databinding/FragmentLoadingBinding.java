/*
 * Base binding for the loading layout. It exposes the progress bar and the sync message text view
 * as final fields and keeps the bindable LoadingFragmentViewModel, whose setter a subclass
 * supplies. Each static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_loading and casts the result to this type. When no component is given,
 * DataBindingUtil's default component is passed.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.LoadingFragmentViewModel;

public abstract class FragmentLoadingBinding extends ViewDataBinding {
  @Bindable
  protected LoadingFragmentViewModel mViewModel;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView syncMessageTv;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the two views
   * arrive already located by the subclass.
   */
  protected FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoading, TextView syncMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoading = progressLoading;
    this.syncMessageTv = syncMessageTv;
  }

  @Nullable
  public LoadingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoadingFragmentViewModel viewModel);

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingBinding>inflateInternal(inflater, R.layout.fragment_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated unattached, matching the null root and false flag
    // passed below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingBinding>inflateInternal(inflater, R.layout.fragment_loading, null, false, component);
  }

  public static FragmentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_loading, whose layout id is passed along.
    return (FragmentLoadingBinding)bind(component, view, R.layout.fragment_loading);
  }
}
