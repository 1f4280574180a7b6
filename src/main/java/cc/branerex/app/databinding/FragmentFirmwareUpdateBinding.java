/*
 * Declares the typed binding for the fragment_firmware_update layout: public references to its
 * button, progress bar and two text views, the bindable view model, and static factories that
 * inflate the layout or bind a view that is already inflated. The short factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with this layout id. setViewModel is abstract and left to a subclass such as
 * FragmentFirmwareUpdateBindingImpl.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.FirmwareUpdateFragmentViewModel;

@SuppressWarnings("warnings")
public abstract class FragmentFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button button6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected FirmwareUpdateFragmentViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for this binding.
   */
  protected FragmentFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button6, ProgressBar progressBar, TextView textView8,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button6 = button6;
    this.progressBar = progressBar;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Implementations also observe the given model and schedule a rebind, so its progress and
   * completion reach the views.
   */
  public abstract void setViewModel(@Nullable FirmwareUpdateFragmentViewModel viewModel);

  @Nullable
  public FirmwareUpdateFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentFirmwareUpdateBinding>inflateInternal(inflater, R.layout.fragment_firmware_update, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirmwareUpdateBinding>inflateInternal(inflater, R.layout.fragment_firmware_update, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_firmware_update.
    return (FragmentFirmwareUpdateBinding)bind(component, view, R.layout.fragment_firmware_update);
  }
}
