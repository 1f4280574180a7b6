/*
 * Declares the binding type for the edit-map toolbar layout: it exposes the layout's single image
 * view and the bound EditMapActionViewModel. The static inflate and bind methods create or attach
 * a binding for R.layout.toolbar_buttons_edit_map_action, and the Impl subclass supplies
 * setViewModel and the binding logic.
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
import cc.branerex.app.viewmodel.toolbaraction.EditMapActionViewModel;

public abstract class ToolbarButtonsEditMapActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView layoutToolbarEditMapAction;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected EditMapActionViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks, and is passed straight to
   * ViewDataBinding.
   */
  protected ToolbarButtonsEditMapActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView layoutToolbarEditMapAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbarEditMapAction = layoutToolbarEditMapAction;
  }

  public abstract void setViewModel(@Nullable EditMapActionViewModel viewModel);

  @Nullable
  public EditMapActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarButtonsEditMapActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ToolbarButtonsEditMapActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ToolbarButtonsEditMapActionBinding>inflateInternal(inflater, R.layout.toolbar_buttons_edit_map_action, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarButtonsEditMapActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ToolbarButtonsEditMapActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarButtonsEditMapActionBinding>inflateInternal(inflater, R.layout.toolbar_buttons_edit_map_action, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, again with the default component.
   */
  public static ToolbarButtonsEditMapActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ToolbarButtonsEditMapActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type.
    return (ToolbarButtonsEditMapActionBinding)bind(component, view, R.layout.toolbar_buttons_edit_map_action);
  }
}
