/*
 * Gives typed access to the views of the map_state_rename_map layout and to the
 * RenameMapStateViewModel shown in it. The static inflate and bind methods build an instance
 * either from the layout resource or from a view already inflated from it. A concrete subclass
 * implements setViewModel and the view updates, while this class holds the three header views and
 * the current view model.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.RenameMapStateViewModel;

public abstract class MapStateRenameMapBinding extends ViewDataBinding {
  /**
   * The three header views arrive from the subclass constructor, which picks them out of its
   * mapped view array; none is null once construction finishes.
   */
  @NonNull
  public final AppCompatImageView ivHeaderMapIcon;

  @NonNull
  public final TextView tvHeaderDescriptionMessage;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Stays null until setViewModel supplies a view model, and getViewModel returns it unchanged.
   */
  @Bindable
  protected RenameMapStateViewModel mViewModel;

  protected MapStateRenameMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHeaderMapIcon, TextView tvHeaderDescriptionMessage,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderMapIcon = ivHeaderMapIcon;
    this.tvHeaderDescriptionMessage = tvHeaderDescriptionMessage;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  public abstract void setViewModel(@Nullable RenameMapStateViewModel viewModel);

  @Nullable
  public RenameMapStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapStateRenameMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateRenameMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; with attachToRoot false, root only
    // supplies layout parameters and the returned root view is not added to it.
    return ViewDataBinding.<MapStateRenameMapBinding>inflateInternal(inflater, R.layout.map_state_rename_map, root, attachToRoot, component);
  }

  @NonNull
  public static MapStateRenameMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateRenameMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent without attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<MapStateRenameMapBinding>inflateInternal(inflater, R.layout.map_state_rename_map, null, false, component);
  }

  public static MapStateRenameMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapStateRenameMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from map_state_rename_map, whose binding type
    // is this class.
    return (MapStateRenameMapBinding)bind(component, view, R.layout.map_state_rename_map);
  }
}
