/*
 * Declares the typed binding for the fragment_set_robot_name layout. It holds the three header
 * views that have ids, a bindable view-model field that subclasses fill through setViewModel, and
 * static factories that inflate or bind that layout. The non-deprecated inflate and bind overloads
 * pass the default binding component to their deprecated counterparts, which do the work through
 * ViewDataBinding.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.SetRobotNameFragmentViewModel;

public abstract class FragmentSetRobotNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHeaderRobotIcon;

  @NonNull
  public final TextView tvHeaderDescriptionMessage;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Marked bindable so that replacing the view model can be announced under BR.viewModel;
   * getViewModel reads it back.
   */
  @Bindable
  protected SetRobotNameFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields tracked by the subclass.
   */
  protected FragmentSetRobotNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHeaderRobotIcon, TextView tvHeaderDescriptionMessage,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderRobotIcon = ivHeaderRobotIcon;
    this.tvHeaderDescriptionMessage = tvHeaderDescriptionMessage;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  public abstract void setViewModel(@Nullable SetRobotNameFragmentViewModel viewModel);

  @Nullable
  public SetRobotNameFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetRobotNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetRobotNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, this returns a detached tree, so no parent layout params are
    // applied to its root.
    return ViewDataBinding.<FragmentSetRobotNameBinding>inflateInternal(inflater, R.layout.fragment_set_robot_name, null, false, component);
  }

  @NonNull
  public static FragmentSetRobotNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetRobotNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetRobotNameBinding>inflateInternal(inflater, R.layout.fragment_set_robot_name, root, attachToRoot, component);
  }

  public static FragmentSetRobotNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetRobotNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view came from the
    // fragment_set_robot_name layout.
    return (FragmentSetRobotNameBinding)bind(component, view, R.layout.fragment_set_robot_name);
  }
}
