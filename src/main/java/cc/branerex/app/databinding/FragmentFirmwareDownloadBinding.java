/*
 * Holds the typed views of the fragment_firmware_download layout, namely two buttons, a progress
 * bar, a separator and two text views, together with its FirmwareDownloadFragmentViewModel slot.
 * Its static factories inflate that layout or wrap an existing view. setViewModel is abstract, so
 * setting the view model and binding its values fall to a concrete subclass.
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
import cc.branerex.app.viewmodel.FirmwareDownloadFragmentViewModel;

public abstract class FragmentFirmwareDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected FirmwareDownloadFragmentViewModel mViewModel;

  /**
   * The views arrive already located; this constructor only stores them, and _localFieldCount
   * tells the base class how many observable slots to keep.
   */
  protected FragmentFirmwareDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button6, Button button7, ProgressBar progressBar, View separator,
      TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button6 = button6;
    this.button7 = button7;
    this.progressBar = progressBar;
    this.separator = separator;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Nullable
  public FirmwareDownloadFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FirmwareDownloadFragmentViewModel viewModel);

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentFirmwareDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_firmware_download and returns the binding created for it.
    return ViewDataBinding.<FragmentFirmwareDownloadBinding>inflateInternal(inflater, R.layout.fragment_firmware_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirmwareDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirmwareDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirmwareDownloadBinding>inflateInternal(inflater, R.layout.fragment_firmware_download, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating again.
   */
  public static FragmentFirmwareDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirmwareDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, hence the cast.
    return (FragmentFirmwareDownloadBinding)bind(component, view, R.layout.fragment_firmware_download);
  }
}
