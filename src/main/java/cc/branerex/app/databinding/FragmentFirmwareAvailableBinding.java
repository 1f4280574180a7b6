/*
 * Declares the typed view fields and the view-model slot for the fragment_firmware_available
 * layout. Its static factories either inflate that layout or wrap an already inflated view.
 * setViewModel and the binding logic are left abstract for a concrete subclass; this class only
 * stores the views its constructor receives.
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
import cc.branerex.app.viewmodel.FirmwareAvailableFragmentViewModel;

public abstract class FragmentFirmwareAvailableBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableFirmwareText;

  @NonNull
  public final TextView availableFirmwareVersion;

  @NonNull
  public final Button button6;

  @NonNull
  public final TextView installedFirmwareText;

  @NonNull
  public final TextView installedFirmwareVersion;

  @NonNull
  public final View separator;

  @Bindable
  protected FirmwareAvailableFragmentViewModel mViewModel;

  /**
   * The views arrive already located; _localFieldCount tells the base class how many observable
   * slots to keep.
   */
  protected FragmentFirmwareAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableFirmwareText, TextView availableFirmwareVersion, Button button6,
      TextView installedFirmwareText, TextView installedFirmwareVersion, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableFirmwareText = availableFirmwareText;
    this.availableFirmwareVersion = availableFirmwareVersion;
    this.button6 = button6;
    this.installedFirmwareText = installedFirmwareText;
    this.installedFirmwareVersion = installedFirmwareVersion;
    this.separator = separator;
  }

  @Nullable
  public FirmwareAvailableFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FirmwareAvailableFragmentViewModel viewModel);

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentFirmwareAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_firmware_available and returns the binding created for it.
    return ViewDataBinding.<FragmentFirmwareAvailableBinding>inflateInternal(inflater, R.layout.fragment_firmware_available, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirmwareAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirmwareAvailableBinding>inflateInternal(inflater, R.layout.fragment_firmware_available, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentFirmwareAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirmwareAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, hence the cast.
    return (FragmentFirmwareAvailableBinding)bind(component, view, R.layout.fragment_firmware_available);
  }
}
