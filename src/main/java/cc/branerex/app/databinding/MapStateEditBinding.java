/*
 * Declares the typed view holder for the map_state_edit layout. It holds two area buttons, two
 * labels, a cleaning-power seek bar and two switches, plus the bound MapStateEditViewModel. The
 * static inflate overloads create the layout and its binding in one step, while bind attaches a
 * binding to a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.state.MapStateEditViewModel;

public abstract class MapStateEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddNewArea;

  @NonNull
  public final Button btRemoveArea;

  @NonNull
  public final TextView deepClean;

  @NonNull
  public final TextView noGoArea;

  @NonNull
  public final SeekBar seekbarCleaningPower;

  @NonNull
  public final SwitchCompat switchDeepClean;

  @NonNull
  public final SwitchCompat switchNoGoArea;

  @Bindable
  protected MapStateEditViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view
   * references are kept exactly as the subclass passes them.
   */
  protected MapStateEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddNewArea, Button btRemoveArea, TextView deepClean, TextView noGoArea,
      SeekBar seekbarCleaningPower, SwitchCompat switchDeepClean, SwitchCompat switchNoGoArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddNewArea = btAddNewArea;
    this.btRemoveArea = btRemoveArea;
    this.deepClean = deepClean;
    this.noGoArea = noGoArea;
    this.seekbarCleaningPower = seekbarCleaningPower;
    this.switchDeepClean = switchDeepClean;
    this.switchNoGoArea = switchNoGoArea;
  }

  public abstract void setViewModel(@Nullable MapStateEditViewModel viewModel);

  @Nullable
  public MapStateEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapStateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapStateEditBinding>inflateInternal(inflater, R.layout.map_state_edit, root, attachToRoot, component);
  }

  @NonNull
  public static MapStateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated without a container's layout parameters
    // and is left detached.
    return ViewDataBinding.<MapStateEditBinding>inflateInternal(inflater, R.layout.map_state_edit, null, false, component);
  }

  public static MapStateEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapStateEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from map_state_edit; the layout id lets the base class pick
    // the matching binding.
    return (MapStateEditBinding)bind(component, view, R.layout.map_state_edit);
  }
}
