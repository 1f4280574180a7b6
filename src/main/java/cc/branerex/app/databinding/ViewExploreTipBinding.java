/*
 * Declares the typed view holder for the view_explore_tip layout, exposing its image and text
 * views and a bindable ExplorationTipViewModel whose setter a concrete subclass implements. The
 * static inflate and bind helpers pass this layout id to ViewDataBinding, and the non-deprecated
 * ones use DataBindingUtil's default component.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ViewExploreTipBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageExplore;

  @NonNull
  public final TextView textTips;

  /**
   * Written only by the subclass setter; getViewModel returns null until one is set.
   */
  @Bindable
  protected cc.branerex.app.viewmodel.ExplorationTipViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; both views come already
   * located in the inflated layout.
   */
  protected ViewExploreTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageExplore, TextView textTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageExplore = imageExplore;
    this.textTips = textTips;
  }

  public abstract void setViewModel(@Nullable cc.branerex.app.viewmodel.ExplorationTipViewModel viewModel);

  @Nullable
  public cc.branerex.app.viewmodel.ExplorationTipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewExploreTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExploreTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewExploreTipBinding)androidx.databinding.ViewDataBinding.<ViewExploreTipBinding>inflateInternal(inflater, cc.branerex.app.R.layout.view_explore_tip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewExploreTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExploreTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view is not attached anywhere and the caller must
    // add it.
    return (ViewExploreTipBinding)androidx.databinding.ViewDataBinding.<ViewExploreTipBinding>inflateInternal(inflater, cc.branerex.app.R.layout.view_explore_tip, null, false, bindingComponent);
  }

  public static ViewExploreTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExploreTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from view_explore_tip rather than inflating a new one.
    return (ViewExploreTipBinding)bind(bindingComponent, view, cc.branerex.app.R.layout.view_explore_tip);
  }
}
