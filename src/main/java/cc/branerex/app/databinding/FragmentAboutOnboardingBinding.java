/*
 * Binds the fragment_about_onboarding layout to an AboutOnboardingFragmentViewModel and exposes
 * its licences button, privacy policy button and toolbar as final fields. Every static factory
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies setViewModel, which must store the model in mViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.AboutOnboardingFragmentViewModel;

public abstract class FragmentAboutOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button licencesOnboardingBt;

  @NonNull
  public final Button privacyPolicyOnboardingBt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel only reads it back and
   * returns null until a model is set.
   */
  @Bindable
  protected AboutOnboardingFragmentViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in; _localFieldCount is the number of
   * observable slots the base class tracks for this binding.
   */
  protected FragmentAboutOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button licencesOnboardingBt, Button privacyPolicyOnboardingBt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licencesOnboardingBt = licencesOnboardingBt;
    this.privacyPolicyOnboardingBt = privacyPolicyOnboardingBt;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable AboutOnboardingFragmentViewModel viewModel);

  @Nullable
  public AboutOnboardingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root parent is used for layout parameters, and attachToRoot decides whether the inflated
   * view is added to it.
   */
  @NonNull
  public static FragmentAboutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentAboutOnboardingBinding>inflateInternal(inflater, R.layout.fragment_about_onboarding, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static FragmentAboutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentAboutOnboardingBinding>inflateInternal(inflater, R.layout.fragment_about_onboarding, null, false, dataBindingComponent);
  }

  /**
   * Only valid for a view inflated from fragment_about_onboarding; the cast in the overload below
   * relies on that.
   */
  public static FragmentAboutOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutOnboardingBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (FragmentAboutOnboardingBinding)bind(dataBindingComponent, view, R.layout.fragment_about_onboarding);
  }
}
