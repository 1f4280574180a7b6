/*
 * Declares the binding for the item_exlpore_intro_view_pager layout: its button, image and two
 * text views plus the bindable ExplorationIntroPageViewModel, with static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one, which call ViewDataBinding.inflateInternal with this layout id. Subclasses
 * supply setViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.ExplorationIntroPageViewModel;

public abstract class ItemExlporeIntroViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final Button button8;

  @NonNull
  public final AppCompatImageView imageExplorePage;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
   * model is assigned.
   */
  @Bindable
  protected ExplorationIntroPageViewModel mViewModel;

  protected ItemExlporeIntroViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button8, AppCompatImageView imageExplorePage, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button8 = button8;
    this.imageExplorePage = imageExplorePage;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable ExplorationIntroPageViewModel viewModel);

  @Nullable
  public ExplorationIntroPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExlporeIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExlporeIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemExlporeIntroViewPagerBinding>inflateInternal(inflater, R.layout.item_exlpore_intro_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExlporeIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExlporeIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ItemExlporeIntroViewPagerBinding>inflateInternal(inflater, R.layout.item_exlpore_intro_view_pager, null, false, component);
  }

  public static ItemExlporeIntroViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExlporeIntroViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_exlpore_intro_view_pager.
    return (ItemExlporeIntroViewPagerBinding)bind(component, view, R.layout.item_exlpore_intro_view_pager);
  }
}
