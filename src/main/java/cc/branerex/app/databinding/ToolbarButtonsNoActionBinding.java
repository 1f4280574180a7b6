/*
 * Wraps the toolbar_buttons_no_action layout: it exposes the layout's root LinearLayout as a final
 * field and holds a NoActionViewModel variable that a concrete subclass sets. Callers get
 * instances only from the static inflate and bind factories, never from the protected constructor.
 * Each factory ends in ViewDataBinding.inflateInternal or the layout-id bind call with
 * R.layout.toolbar_buttons_no_action. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.toolbaraction.NoActionViewModel;

public abstract class ToolbarButtonsNoActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutToolbarNoAction;

  @Bindable
  protected NoActionViewModel mViewModel;

  protected ToolbarButtonsNoActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutToolbarNoAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbarNoAction = layoutToolbarNoAction;
  }

  public abstract void setViewModel(@Nullable NoActionViewModel viewModel);

  @Nullable
  public NoActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarButtonsNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarButtonsNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarButtonsNoActionBinding>inflateInternal(inflater, R.layout.toolbar_buttons_no_action, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: it delegates with root null and attachToRoot false, so the caller
   * must add the returned root view to a container.
   */
  @NonNull
  public static ToolbarButtonsNoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarButtonsNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarButtonsNoActionBinding>inflateInternal(inflater, R.layout.toolbar_buttons_no_action, null, false, component);
  }

  public static ToolbarButtonsNoActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarButtonsNoActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarButtonsNoActionBinding)bind(component, view, R.layout.toolbar_buttons_no_action);
  }
}
