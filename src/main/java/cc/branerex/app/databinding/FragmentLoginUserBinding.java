/*
 * Base binding for the login user layout. It exposes seven views as final fields, among them the
 * password input layout, a header Bluetooth icon, three LinearLayout sections and two text views.
 * It also keeps the bindable LoginUserFragmentViewModel, whose setter a subclass supplies. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.fragment_login_user,
 * substituting DataBindingUtil's default component when none is given, and casts the result to
 * this type.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.LoginUserFragmentViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginUserBinding extends ViewDataBinding {
  @Bindable
  protected LoginUserFragmentViewModel mViewModel;

  @NonNull
  public final TextInputLayout editPassword;

  @NonNull
  public final AppCompatImageView ivHeaderBluetoothIcon;

  @NonNull
  public final LinearLayout llHeaderRegisterUser;

  @NonNull
  public final LinearLayout llHeaderUserAndPassword;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView tvUserAccountDescriptionMessage;

  /**
   * The views arrive already located by the subclass in this parameter order. Swapping two
   * arguments of the same type, such as the LinearLayouts, would still compile but would bind the
   * wrong views.
   */
  protected FragmentLoginUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout editPassword, AppCompatImageView ivHeaderBluetoothIcon,
      LinearLayout llHeaderRegisterUser, LinearLayout llHeaderUserAndPassword,
      LinearLayout llLogin, TextView textAccount, TextView tvUserAccountDescriptionMessage) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.editPassword = editPassword;
    this.ivHeaderBluetoothIcon = ivHeaderBluetoothIcon;
    this.llHeaderRegisterUser = llHeaderRegisterUser;
    this.llHeaderUserAndPassword = llHeaderUserAndPassword;
    this.llLogin = llLogin;
    this.textAccount = textAccount;
    this.tvUserAccountDescriptionMessage = tvUserAccountDescriptionMessage;
  }

  @Nullable
  public LoginUserFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginUserFragmentViewModel viewModel);

  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the deprecated overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginUserBinding>inflateInternal(inflater, R.layout.fragment_login_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginUserBinding>inflateInternal(inflater, R.layout.fragment_login_user, null, false, component);
  }

  public static FragmentLoginUserBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login_user.
    return (FragmentLoginUserBinding)bind(component, view, R.layout.fragment_login_user);
  }
}
