/*
 * Declares the typed binding for the fragment_firmware_robot_not_available layout: public
 * references to its button and text view, the bindable view model, and static factories that
 * inflate the layout or attach to a view that is already inflated. The short factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with this layout id. setViewModel is abstract and left to a subclass such as
 * FragmentFirmwareRobotNotAvailableBindingImpl.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.FirmwareRobotNotAvailableFragmentViewModel;

@SuppressWarnings("warnings")
public abstract class FragmentFirmwareRobotNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView5;

  @Bindable
  protected FirmwareRobotNotAvailableFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class reserves for this binding.
   */
  protected FragmentFirmwareRobotNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView5 = textView5;
  }

  /**
   * Implementations also start observing the model and schedule a rebind, so the views follow its
   * changes.
   */
  public abstract void setViewModel(
      @Nullable FirmwareRobotNotAvailableFragmentViewModel viewModel);

  @Nullable
  public FirmwareRobotNotAvailableFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirmwareRobotNotAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirmwareRobotNotAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFirmwareRobotNotAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareRobotNotAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a container itself.
    return ViewDataBinding.<FragmentFirmwareRobotNotAvailableBinding>inflateInternal(inflater, R.layout.fragment_firmware_robot_not_available, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareRobotNotAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirmwareRobotNotAvailableBinding>inflateInternal(inflater, R.layout.fragment_firmware_robot_not_available, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFirmwareRobotNotAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (FragmentFirmwareRobotNotAvailableBinding)bind(component, view, R.layout.fragment_firmware_robot_not_available);
  }
}
