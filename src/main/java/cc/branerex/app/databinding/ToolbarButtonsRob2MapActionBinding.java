/*
 * Wraps the toolbar_buttons_rob2_map_action layout, whose root is an AppCompatImageView exposed as
 * a final field, and holds a Rob2ActionViewModel variable that a concrete subclass sets. Callers
 * get instances only from the static inflate and bind factories, never from the protected
 * constructor. Each factory ends in ViewDataBinding.inflateInternal or the layout-id bind call for
 * that layout. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that accept an explicit one.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.toolbaraction.Rob2ActionViewModel;

public abstract class ToolbarButtonsRob2MapActionBinding extends ViewDataBinding {
  /**
   * The root image view of the layout. The subclass passes it in from its mapped bindings, and it
   * stays fixed for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView layoutToolbarMainMapAction;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel. It is null until a
   * model is set.
   */
  @Bindable
  protected Rob2ActionViewModel mViewModel;

  protected ToolbarButtonsRob2MapActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView layoutToolbarMainMapAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbarMainMapAction = layoutToolbarMainMapAction;
  }

  public abstract void setViewModel(@Nullable Rob2ActionViewModel viewModel);

  @Nullable
  public Rob2ActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarButtonsRob2MapActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarButtonsRob2MapActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarButtonsRob2MapActionBinding>inflateInternal(inflater, R.layout.toolbar_buttons_rob2_map_action, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarButtonsRob2MapActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarButtonsRob2MapActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarButtonsRob2MapActionBinding>inflateInternal(inflater, R.layout.toolbar_buttons_rob2_map_action, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one. The cast expects the view
   * to come from toolbar_buttons_rob2_map_action.
   */
  public static ToolbarButtonsRob2MapActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarButtonsRob2MapActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarButtonsRob2MapActionBinding)bind(component, view, R.layout.toolbar_buttons_rob2_map_action);
  }
}
