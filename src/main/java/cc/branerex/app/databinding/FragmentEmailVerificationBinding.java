/*
 * Base binding for the email-verification layout: it holds the views the layout exposes and the
 * bindable view model, and leaves setViewModel to a subclass. Each static inflate and bind
 * overload resolves to ViewDataBinding's inflate or bind for R.layout.fragment_email_verification.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.EmailVerificationFragmentViewModel;

public abstract class FragmentEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView ivHeaderBluetoothIcon;

  @NonNull
  public final LinearLayout llHeaderRegisterUser;

  @NonNull
  public final TextView resendEmail;

  @NonNull
  public final TextView tvUserAccountDescriptionMessage;

  /**
   * The subclass reads this field both when it pushes values and inside click handlers, so a later
   * setViewModel also changes what a click does.
   */
  @Bindable
  protected EmailVerificationFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   */
  protected FragmentEmailVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, AppCompatImageView ivHeaderBluetoothIcon,
      LinearLayout llHeaderRegisterUser, TextView resendEmail,
      TextView tvUserAccountDescriptionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivHeaderBluetoothIcon = ivHeaderBluetoothIcon;
    this.llHeaderRegisterUser = llHeaderRegisterUser;
    this.resendEmail = resendEmail;
    this.tvUserAccountDescriptionMessage = tvUserAccountDescriptionMessage;
  }

  public abstract void setViewModel(@Nullable EmailVerificationFragmentViewModel viewModel);

  @Nullable
  public EmailVerificationFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attach, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, null, false, component);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used as the layout parent; attachToRoot decides whether the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_email_verification.
    return (FragmentEmailVerificationBinding)bind(component, view, R.layout.fragment_email_verification);
  }
}
