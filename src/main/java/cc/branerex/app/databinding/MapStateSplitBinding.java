/*
 * Gives typed access to the cancel and OK buttons of the map_state_split layout and holds the
 * MapStateSplitRoomViewModel bound to it. The static inflate and bind methods create an instance
 * from the layout resource or from a view already inflated from it. setViewModel is left to a
 * concrete subclass, which also performs the view updates.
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
import cc.branerex.app.viewmodel.state.MapStateSplitRoomViewModel;

public abstract class MapStateSplitBinding extends ViewDataBinding {
  /**
   * Both buttons arrive from the subclass constructor and are not null after it returns.
   */
  @NonNull
  public final Button btSplitCancel;

  @NonNull
  public final Button btSplitOk;

  /**
   * Stays null until setViewModel supplies a view model; getViewModel returns it unchanged.
   */
  @Bindable
  protected MapStateSplitRoomViewModel mViewModel;

  protected MapStateSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSplitCancel, Button btSplitOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSplitCancel = btSplitCancel;
    this.btSplitOk = btSplitOk;
  }

  public abstract void setViewModel(@Nullable MapStateSplitRoomViewModel viewModel);

  @Nullable
  public MapStateSplitRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapStateSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<MapStateSplitBinding>inflateInternal(inflater, R.layout.map_state_split, root, attachToRoot, component);
  }

  @NonNull
  public static MapStateSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent without attaching, so the root view gets no container layout parameters.
    return ViewDataBinding.<MapStateSplitBinding>inflateInternal(inflater, R.layout.map_state_split, null, false, component);
  }

  public static MapStateSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapStateSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from map_state_split.
    return (MapStateSplitBinding)bind(component, view, R.layout.map_state_split);
  }
}
