/*
 * Gives typed access to the views of the map_state_rob2 layout and to the
 * TemporaryMapStateViewModel shown in it. The static inflate and bind methods build an instance
 * from the layout resource or from a view already inflated from it. A concrete subclass implements
 * setViewModel and the view updates.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.state.TemporaryMapStateViewModel;

public abstract class MapStateRob2Binding extends ViewDataBinding {
  /**
   * These views come from the subclass constructor's view array. The two buttons are also driven
   * by the view model, while the guideline only has an id.
   */
  @NonNull
  public final Button button11;

  @NonNull
  public final Button button2;

  @NonNull
  public final View guideline;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected TemporaryMapStateViewModel mViewModel;

  protected MapStateRob2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button11, Button button2, View guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button11 = button11;
    this.button2 = button2;
    this.guideline = guideline;
  }

  public abstract void setViewModel(@Nullable TemporaryMapStateViewModel viewModel);

  @Nullable
  public TemporaryMapStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapStateRob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateRob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<MapStateRob2Binding>inflateInternal(inflater, R.layout.map_state_rob2, root, attachToRoot, component);
  }

  @NonNull
  public static MapStateRob2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateRob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent without attaching, so the root view gets no container layout parameters.
    return ViewDataBinding.<MapStateRob2Binding>inflateInternal(inflater, R.layout.map_state_rob2, null, false, component);
  }

  public static MapStateRob2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapStateRob2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from map_state_rob2.
    return (MapStateRob2Binding)bind(component, view, R.layout.map_state_rob2);
  }
}
