/*
 * Abstract data binding for the fragment_onboarding_faq layout. It exposes the layout's
 * RecyclerView and Toolbar and a bindable FaqOnboardingFragmentViewModel that the subclass sets
 * through setViewModel. The inflate and bind overloads pass R.layout.fragment_onboarding_faq to
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.FaqOnboardingFragmentViewModel;

public abstract class FragmentOnboardingFaqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until the subclass's setViewModel assigns it; getViewModel only returns it.
   */
  @Bindable
  protected FaqOnboardingFragmentViewModel mViewModel;

  protected FragmentOnboardingFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FaqOnboardingFragmentViewModel viewModel);

  @Nullable
  public FaqOnboardingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot go straight to the base inflation with the default component.
   */
  @NonNull
  public static FragmentOnboardingFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingFaqBinding>inflateInternal(inflater, R.layout.fragment_onboarding_faq, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view.
   */
  @NonNull
  public static FragmentOnboardingFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingFaqBinding>inflateInternal(inflater, R.layout.fragment_onboarding_faq, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_onboarding_faq, using the default component.
   */
  public static FragmentOnboardingFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingFaqBinding)bind(component, view, R.layout.fragment_onboarding_faq);
  }
}
