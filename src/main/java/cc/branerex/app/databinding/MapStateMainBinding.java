/*
 * Declares the typed view fields and entry points for the map_state_main layout. Its static
 * inflate and bind methods pass the layout id to the data binding runtime, which builds the
 * concrete binding, and the view fields are filled once through the constructor. The view model is
 * held in a protected field that getViewModel returns. Setting it is left abstract, so the
 * subclass does the change registration and rebinding.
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
import cc.branerex.app.viewmodel.state.MapStateMainViewModel;

public abstract class MapStateMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMiddleClean;

  @NonNull
  public final Button btnMiddleContinue;

  @NonNull
  public final Button btnMiddlePause;

  @NonNull
  public final Button btnMiddleStop;

  @NonNull
  public final Button buttonSpot;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final LinearLayout middleBtWrapper;

  @Bindable
  protected MapStateMainViewModel mViewModel;

  protected MapStateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMiddleClean, Button btnMiddleContinue, Button btnMiddlePause, Button btnMiddleStop,
      Button buttonSpot, Button buttonStop, LinearLayout middleBtWrapper) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMiddleClean = btnMiddleClean;
    this.btnMiddleContinue = btnMiddleContinue;
    this.btnMiddlePause = btnMiddlePause;
    this.btnMiddleStop = btnMiddleStop;
    this.buttonSpot = buttonSpot;
    this.buttonStop = buttonStop;
    this.middleBtWrapper = middleBtWrapper;
  }

  public abstract void setViewModel(@Nullable MapStateMainViewModel viewModel);

  @Nullable
  public MapStateMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapStateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapStateMainBinding>inflateInternal(inflater, R.layout.map_state_main, root, attachToRoot, component);
  }

  @NonNull
  public static MapStateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapStateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated unattached and without parent layout params.
    return ViewDataBinding.<MapStateMainBinding>inflateInternal(inflater, R.layout.map_state_main, null, false, component);
  }

  public static MapStateMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapStateMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view is expected to be the root of an inflated
    // map_state_main layout.
    return (MapStateMainBinding)bind(component, view, R.layout.map_state_main);
  }
}
