/*
 * Declares the typed view holder for the view_exploration_tips layout: two arrow image views, a
 * circular page indicator and a ViewPager. It also holds bindable view-model and pager variables
 * whose setters a concrete subclass implements. The static inflate and bind helpers route through
 * ViewDataBinding with this layout id, and the non-deprecated ones supply DataBindingUtil's
 * default component. Callers get an instance from these helpers, then set the variables to drive
 * the views.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ViewExplorationTipsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowRight;

  @NonNull
  public final cc.branerex.app.utils.CircularPageIndicator pageIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpExplorationTips;

  /**
   * Written only by the subclass setViewModel; the getter returns null until one is set.
   */
  @Bindable
  protected cc.branerex.app.viewmodel.ExplorationTipsViewModel mViewModel;

  /**
   * A ViewPager handed in from outside through setViewPager, held apart from vpExplorationTips.
   */
  @Bindable
  protected androidx.viewpager.widget.ViewPager mViewPager;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the four views arrive
   * already located in the inflated layout.
   */
  protected ViewExplorationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView arrowLeft,
      androidx.appcompat.widget.AppCompatImageView arrowRight,
      cc.branerex.app.utils.CircularPageIndicator pageIndicator,
      androidx.viewpager.widget.ViewPager vpExplorationTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.pageIndicator = pageIndicator;
    this.vpExplorationTips = vpExplorationTips;
  }

  public abstract void setViewModel(@Nullable cc.branerex.app.viewmodel.ExplorationTipsViewModel viewModel);

  @Nullable
  public cc.branerex.app.viewmodel.ExplorationTipsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewPager(@Nullable androidx.viewpager.widget.ViewPager viewPager);

  @Nullable
  public androidx.viewpager.widget.ViewPager getViewPager() {
    return mViewPager;
  }

  @NonNull
  public static ViewExplorationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExplorationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewExplorationTipsBinding)androidx.databinding.ViewDataBinding.<ViewExplorationTipsBinding>inflateInternal(inflater, cc.branerex.app.R.layout.view_exploration_tips, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewExplorationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExplorationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ViewExplorationTipsBinding)androidx.databinding.ViewDataBinding.<ViewExplorationTipsBinding>inflateInternal(inflater, cc.branerex.app.R.layout.view_exploration_tips, null, false, bindingComponent);
  }

  public static ViewExplorationTipsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from view_exploration_tips instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExplorationTipsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewExplorationTipsBinding)bind(bindingComponent, view, cc.branerex.app.R.layout.view_exploration_tips);
  }
}
