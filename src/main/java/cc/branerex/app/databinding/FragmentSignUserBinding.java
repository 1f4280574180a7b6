/*
 * Gives typed access to the sign-up layout's input fields, header views and text views, and holds
 * the SignUpFragmentViewModel that a concrete subclass applies. Static inflate and bind methods
 * create an instance from the layout fragment_sign_user, either by inflating a new hierarchy or by
 * binding an existing view. The overloads without a component argument pass DataBindingUtil's
 * default component. The view references are final and are set once, in the constructor, from the
 * views the subclass maps.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.SignUpFragmentViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignUserBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout editPassword;

  @NonNull
  public final TextInputLayout editPasswordConfirm;

  @NonNull
  public final EditText emailInputEt;

  @NonNull
  public final AppCompatImageView ivHeaderBluetoothIcon;

  @NonNull
  public final LinearLayout llHeaderUserAndPassword;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView tvUserAccountDescriptionMessage;

  /**
   * Holds the current model; the subclass's setViewModel writes it and getViewModel returns it,
   * and it may be null.
   */
  @Bindable
  protected SignUpFragmentViewModel mViewModel;

  /**
   * The view arguments come from the subclass's mapped bindings. _localFieldCount is the number of
   * observable slots ViewDataBinding tracks for change notifications.
   */
  protected FragmentSignUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout editPassword, TextInputLayout editPasswordConfirm, EditText emailInputEt,
      AppCompatImageView ivHeaderBluetoothIcon, LinearLayout llHeaderUserAndPassword,
      TextView privacyPolicy, TextView textAccount, TextView tvUserAccountDescriptionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.emailInputEt = emailInputEt;
    this.ivHeaderBluetoothIcon = ivHeaderBluetoothIcon;
    this.llHeaderUserAndPassword = llHeaderUserAndPassword;
    this.privacyPolicy = privacyPolicy;
    this.textAccount = textAccount;
    this.tvUserAccountDescriptionMessage = tvUserAccountDescriptionMessage;
  }

  /**
   * The subclass implements this to store the model, observe it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SignUpFragmentViewModel viewModel);

  @Nullable
  public SignUpFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // supplies layout parameters.
    return (FragmentSignUserBinding)ViewDataBinding.<FragmentSignUserBinding>inflateInternal(inflater, R.layout.fragment_sign_user, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentSignUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing no parent means the layout's root layout parameters are not resolved against a
    // container, and the result is not attached anywhere.
    return (FragmentSignUserBinding)ViewDataBinding.<FragmentSignUserBinding>inflateInternal(inflater, R.layout.fragment_sign_user, null, false, _bindingComponent);
  }

  public static FragmentSignUserBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_sign_user, for example one created
    // without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUserBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds the given existing view hierarchy against fragment_sign_user through ViewDataBinding,
    // using the component supplied by the caller.
    return (FragmentSignUserBinding)ViewDataBinding.<FragmentSignUserBinding>bind(_bindingComponent, view, R.layout.fragment_sign_user);
  }
}
