/*
 * Wraps the toolbar_buttons_split_merge_intro layout, whose root is a TextView exposed as a final
 * field, and holds a SplitMergeIntroActionViewModel variable for a concrete subclass to set.
 * Callers get instances only from the static inflate and bind factories, never from the protected
 * constructor. Each factory ends in ViewDataBinding.inflateInternal or the layout-id bind call for
 * that layout. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants that take one.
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
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.toolbaraction.SplitMergeIntroActionViewModel;

public abstract class ToolbarButtonsSplitMergeIntroBinding extends ViewDataBinding {
  /**
   * The layout's root TextView. The subclass supplies it from its mapped bindings, and it does not
   * change afterwards.
   */
  @NonNull
  public final TextView layoutToolbarMainMapAction;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel. It is null until a
   * model is assigned.
   */
  @Bindable
  protected SplitMergeIntroActionViewModel mViewModel;

  protected ToolbarButtonsSplitMergeIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutToolbarMainMapAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbarMainMapAction = layoutToolbarMainMapAction;
  }

  public abstract void setViewModel(@Nullable SplitMergeIntroActionViewModel viewModel);

  @Nullable
  public SplitMergeIntroActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarButtonsSplitMergeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarButtonsSplitMergeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarButtonsSplitMergeIntroBinding>inflateInternal(inflater, R.layout.toolbar_buttons_split_merge_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarButtonsSplitMergeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarButtonsSplitMergeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarButtonsSplitMergeIntroBinding>inflateInternal(inflater, R.layout.toolbar_buttons_split_merge_intro, null, false, component);
  }

  /**
   * Binds a view that is already inflated rather than inflating one. The cast expects the view to
   * come from toolbar_buttons_split_merge_intro.
   */
  public static ToolbarButtonsSplitMergeIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarButtonsSplitMergeIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarButtonsSplitMergeIntroBinding)bind(component, view, R.layout.toolbar_buttons_split_merge_intro);
  }
}
