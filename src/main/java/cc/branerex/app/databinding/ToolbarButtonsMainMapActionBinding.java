/*
 * Declares the binding type for the main-map toolbar layout: it exposes the root LinearLayout and
 * the bound MainMapActionViewModel. The static inflate and bind methods create or attach a binding
 * for R.layout.toolbar_buttons_main_map_action, and the Impl subclass provides setViewModel and
 * the binding logic.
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
import cc.branerex.app.viewmodel.toolbaraction.MainMapActionViewModel;

public abstract class ToolbarButtonsMainMapActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutToolbarMainMapAction;

  /**
   * Written only by the subclass's setViewModel; getViewModel hands it back, possibly null.
   */
  @Bindable
  protected MainMapActionViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks, and is passed straight to
   * ViewDataBinding.
   */
  protected ToolbarButtonsMainMapActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutToolbarMainMapAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbarMainMapAction = layoutToolbarMainMapAction;
  }

  public abstract void setViewModel(@Nullable MainMapActionViewModel viewModel);

  @Nullable
  public MainMapActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarButtonsMainMapActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ToolbarButtonsMainMapActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; attachToRoot decides whether the view joins root.
    return ViewDataBinding.<ToolbarButtonsMainMapActionBinding>inflateInternal(inflater, R.layout.toolbar_buttons_main_map_action, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarButtonsMainMapActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ToolbarButtonsMainMapActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarButtonsMainMapActionBinding>inflateInternal(inflater, R.layout.toolbar_buttons_main_map_action, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, with the default component.
   */
  public static ToolbarButtonsMainMapActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ToolbarButtonsMainMapActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (ToolbarButtonsMainMapActionBinding)bind(component, view, R.layout.toolbar_buttons_main_map_action);
  }
}
