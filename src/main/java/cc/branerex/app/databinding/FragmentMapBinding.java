/*
 * Abstract data binding for the fragment_map layout. It exposes typed final references to the
 * layout's views and a bindable MapFragmentViewModel field that a concrete subclass sets through
 * setViewModel. The static inflate and bind overloads all pass R.layout.fragment_map to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.MapFragmentViewModel;

/**
 * Holds view references only; the work of pushing view-model values into these views is left to
 * the subclass that implements setViewModel.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final LinearLayout cleaningIndicators;

  @NonNull
  public final LinearLayout cleaningPowerContainer;

  @NonNull
  public final FrameLayout containerButtons;

  @NonNull
  public final FrameLayout containerMap;

  @NonNull
  public final LinearLayout eventContainerTouchHandler;

  @NonNull
  public final RecyclerView events;

  @NonNull
  public final AppCompatImageView icNoconnection;

  @NonNull
  public final AppCompatImageView icTime;

  @NonNull
  public final AppCompatImageView icWaterTank;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final LinearLayout llMaps;

  @NonNull
  public final ProgressBar loadingAnimation;

  @NonNull
  public final LinearLayout mapActionContainer;

  @NonNull
  public final LinearLayout moreRoomsLeft;

  @NonNull
  public final LinearLayout moreRoomsRight;

  @NonNull
  public final TextView robotInfoMsg;

  @NonNull
  public final TextView robotNotLocalizedMsg;

  @NonNull
  public final LinearLayout spotGotoContainer;

  @NonNull
  public final RelativeLayout status;

  @NonNull
  public final TextView syncMessageTv;

  @NonNull
  public final TextView textMode;

  /**
   * Protected so the subclass can assign it in setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected MapFragmentViewModel mViewModel;

  /**
   * Called by the subclass once the layout is mapped. _localFieldCount is the number of observable
   * fields the subclass tracks, and each view argument is stored unchanged in the public field of
   * the same name.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, LinearLayout cleaningIndicators,
      LinearLayout cleaningPowerContainer, FrameLayout containerButtons,
      FrameLayout containerMap, LinearLayout eventContainerTouchHandler, RecyclerView events,
      AppCompatImageView icNoconnection, AppCompatImageView icTime, AppCompatImageView icWaterTank,
      ImageView imageArrow, LinearLayout llMaps, ProgressBar loadingAnimation,
      LinearLayout mapActionContainer, LinearLayout moreRoomsLeft, LinearLayout moreRoomsRight,
      TextView robotInfoMsg, TextView robotNotLocalizedMsg, LinearLayout spotGotoContainer,
      RelativeLayout status, TextView syncMessageTv, TextView textMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.cleaningIndicators = cleaningIndicators;
    this.cleaningPowerContainer = cleaningPowerContainer;
    this.containerButtons = containerButtons;
    this.containerMap = containerMap;
    this.eventContainerTouchHandler = eventContainerTouchHandler;
    this.events = events;
    this.icNoconnection = icNoconnection;
    this.icTime = icTime;
    this.icWaterTank = icWaterTank;
    this.imageArrow = imageArrow;
    this.llMaps = llMaps;
    this.loadingAnimation = loadingAnimation;
    this.mapActionContainer = mapActionContainer;
    this.moreRoomsLeft = moreRoomsLeft;
    this.moreRoomsRight = moreRoomsRight;
    this.robotInfoMsg = robotInfoMsg;
    this.robotNotLocalizedMsg = robotNotLocalizedMsg;
    this.spotGotoContainer = spotGotoContainer;
    this.status = status;
    this.syncMessageTv = syncMessageTv;
    this.textMode = textMode;
  }

  /**
   * Declared abstract, so the subclass decides how setting a view model, including null, refreshes
   * the views.
   */
  public abstract void setViewModel(@Nullable MapFragmentViewModel viewModel);

  @Nullable
  public MapFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_map with the default component. attachToRoot decides whether the new view is
   * added to root or root is only used for its layout parameters.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads pass the chosen component straight through to the base class
   * inflation.
   */
  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_map in a binding, again with the default
   * component.
   */
  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base class returns a binding for R.layout.fragment_map, the layout id
   * passed with the view.
   */
  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
