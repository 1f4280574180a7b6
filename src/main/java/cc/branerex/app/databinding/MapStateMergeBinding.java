/*
 * Declares the binding type for the map_state_merge layout: two public buttons, a bindable view
 * model slot, and static inflate and bind helpers that create or attach an instance.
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
import cc.branerex.app.viewmodel.state.MapStateMergeRoomViewModel;

public abstract class MapStateMergeBinding extends ViewDataBinding {
  @NonNull
  public final Button btMergeCancel;

  @NonNull
  public final Button btMergeOk;

  @Bindable
  protected MapStateMergeRoomViewModel mViewModel;

  /**
   * The subclass passes in the local field count and both buttons after it has located the views.
   */
  protected MapStateMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btMergeCancel, Button btMergeOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMergeCancel = btMergeCancel;
    this.btMergeOk = btMergeOk;
  }

  /**
   * MapStateMergeBindingImpl implements this and also registers the model for change callbacks.
   */
  public abstract void setViewModel(@Nullable MapStateMergeRoomViewModel viewModel);

  @Nullable
  public MapStateMergeRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapStateMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapStateMergeBinding>inflateInternal(inflater, R.layout.map_state_merge, root, attachToRoot, component);
  }

  @NonNull
  public static MapStateMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root
    // itself.
    return ViewDataBinding.<MapStateMergeBinding>inflateInternal(inflater, R.layout.map_state_merge, null, false, component);
  }

  public static MapStateMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapStateMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast expects that view to come from map_state_merge.
    return (MapStateMergeBinding)bind(component, view, R.layout.map_state_merge);
  }
}
