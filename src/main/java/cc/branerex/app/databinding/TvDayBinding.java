/*
 * Wraps the tv_day layout, which exposes no view fields. It carries two bindable variables: a
 * nullable Integer day and an AddScheduledTaskViewModel. Both setters are abstract, so a concrete
 * subclass decides how each value reaches the layout, while the getters return the stored fields.
 * Instances come only from the inflate and bind factories, which use R.layout.tv_day and fall back
 * to DataBindingUtil.getDefaultComponent() when no component is given.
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
import cc.branerex.app.viewmodel.AddScheduledTaskViewModel;

public abstract class TvDayBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so it is null until setDay is called. getDay returns it as stored, with no
   * default.
   */
  @Bindable
  protected Integer mDay;

  @Bindable
  protected AddScheduledTaskViewModel mViewModel;

  /**
   * Forwards only the binding component, the root and the observable field count, because this
   * layout maps no views to fields.
   */
  protected TvDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDay(@Nullable Integer day);

  @Nullable
  public Integer getDay() {
    return mDay;
  }

  public abstract void setViewModel(@Nullable AddScheduledTaskViewModel viewModel);

  @Nullable
  public AddScheduledTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TvDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvDayBinding>inflateInternal(inflater, R.layout.tv_day, root, attachToRoot, component);
  }

  @NonNull
  public static TvDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TvDayBinding>inflateInternal(inflater, R.layout.tv_day, null, false, component);
  }

  public static TvDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvDayBinding)bind(component, view, R.layout.tv_day);
  }
}
