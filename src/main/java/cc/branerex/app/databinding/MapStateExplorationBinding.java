/*
 * Gives typed access to the map_state_exploration layout: three exploration buttons, their
 * LinearLayout container and a MapStateExplorationViewModel. The static inflate and bind methods
 * create the concrete binding through ViewDataBinding, using the default binding component unless
 * a caller passes one. The concrete subclass supplies setViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.state.MapStateExplorationViewModel;

public abstract class MapStateExplorationBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancelExploration;

  @NonNull
  public final Button btContinueExploration;

  @NonNull
  public final Button btPauseExploration;

  @NonNull
  public final LinearLayout buttons;

  @Bindable
  protected MapStateExplorationViewModel mViewModel;

  protected MapStateExplorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancelExploration, Button btContinueExploration, Button btPauseExploration,
      LinearLayout buttons) {
    // _localFieldCount is passed through unchanged as the number of fields the concrete binding
    // observes; the four views are stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelExploration = btCancelExploration;
    this.btContinueExploration = btContinueExploration;
    this.btPauseExploration = btPauseExploration;
    this.buttons = buttons;
  }

  public abstract void setViewModel(@Nullable MapStateExplorationViewModel viewModel);

  @Nullable
  public MapStateExplorationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapStateExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapStateExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<MapStateExplorationBinding>inflateInternal(inflater, R.layout.map_state_exploration, root, attachToRoot, component);
  }

  @NonNull
  public static MapStateExplorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapStateExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
    return ViewDataBinding.<MapStateExplorationBinding>inflateInternal(inflater, R.layout.map_state_exploration, null, false, component);
  }

  public static MapStateExplorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapStateExplorationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from map_state_exploration instead of inflating a new one.
    return (MapStateExplorationBinding)bind(component, view, R.layout.map_state_exploration);
  }
}
