/*
 * Declares the typed handle for the dialog_add_password layout, holding the password field,
 * show-password checkbox and three text views together with the bound WifiSetupItemViewModel. The
 * static factories hand the layout id to ViewDataBinding, which builds the concrete subclass that
 * implements setViewModel and keeps the text views in step with the model.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.WifiSetupItemViewModel;

public abstract class DialogAddPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText password;

  @NonNull
  public final CheckBox showPassword;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvSsid;

  @Bindable
  protected WifiSetupItemViewModel mViewModel;

  /**
   * Views arrive already located by the subclass in the inflated hierarchy and are stored in final
   * public fields.
   */
  protected DialogAddPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText password, CheckBox showPassword, TextView tvSecurity, TextView tvSignal,
      TextView tvSsid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
    this.showPassword = showPassword;
    this.tvSecurity = tvSecurity;
    this.tvSignal = tvSignal;
    this.tvSsid = tvSsid;
  }

  /**
   * The subclass registers for the model's property changes here, so later changes to it rebind
   * the text views.
   */
  public abstract void setViewModel(@Nullable WifiSetupItemViewModel viewModel);

  @Nullable
  public WifiSetupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddPasswordBinding>inflateInternal(inflater, R.layout.dialog_add_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<DialogAddPasswordBinding>inflateInternal(inflater, R.layout.dialog_add_password, null, false, component);
  }

  public static DialogAddPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_add_password rather than inflating a new one.
    return (DialogAddPasswordBinding)bind(component, view, R.layout.dialog_add_password);
  }
}
