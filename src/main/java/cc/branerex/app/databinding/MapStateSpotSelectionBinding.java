/*
 * Binds the map_state_spot_selection layout to a MapStateCoordinatesSelectionViewModel, keeping
 * the button2 and guideline views as public fields and the current model in mViewModel. Callers
 * get an instance from an inflate overload, which inflates the layout and returns its binding, or
 * from bind on a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. A subclass supplies
 * setViewModel, which has to store the model in mViewModel for getViewModel to return it.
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
import cc.branerex.app.viewmodel.state.MapStateCoordinatesSelectionViewModel;

public abstract class MapStateSpotSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final View guideline;

  /**
   * Marked bindable so that a replacement can be announced under the viewModel id. It is null
   * until setViewModel runs.
   */
  @Bindable
  protected MapStateCoordinatesSelectionViewModel mViewModel;

  /**
   * _localFieldCount is how many observed slots the subclass uses. The two views arrive already
   * located by the subclass constructor.
   */
  protected MapStateSpotSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, View guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.guideline = guideline;
  }

  public abstract void setViewModel(@Nullable MapStateCoordinatesSelectionViewModel viewModel);

  @Nullable
  public MapStateCoordinatesSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapStateSpotSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateSpotSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapStateSpotSelectionBinding>inflateInternal(inflater, R.layout.map_state_spot_selection, root, attachToRoot, component);
  }

  @NonNull
  public static MapStateSpotSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateSpotSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the hierarchy comes back detached, so the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<MapStateSpotSelectionBinding>inflateInternal(inflater, R.layout.map_state_spot_selection, null, false, component);
  }

  public static MapStateSpotSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapStateSpotSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the map_state_spot_selection layout id, so view is expected to be the root of that
    // layout; the result is cast to this type.
    return (MapStateSpotSelectionBinding)bind(component, view, R.layout.map_state_spot_selection);
  }
}
