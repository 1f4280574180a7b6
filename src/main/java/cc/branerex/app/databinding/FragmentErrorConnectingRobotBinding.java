/*
 * Base binding for the error-connecting-robot layout: it stores fourteen layout views as public
 * final fields and holds a bindable ErrorConnectingRobotFragmentViewModel. setViewModel is left to
 * a subclass. The static inflate and bind overloads all resolve to ViewDataBinding's inflate or
 * bind for R.layout.fragment_error_connecting_robot, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.ErrorConnectingRobotFragmentViewModel;

public abstract class FragmentErrorConnectingRobotBinding extends ViewDataBinding {
  @NonNull
  public final Button button10;

  @NonNull
  public final Button button9;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView invisibleText1;

  @NonNull
  public final TextView invisibleText2;

  @NonNull
  public final TextView invisibleText3;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected ErrorConnectingRobotFragmentViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's mapped array. The order of the parameters
   * must match the assignments that follow.
   */
  protected FragmentErrorConnectingRobotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button10, Button button9, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, TextView invisibleText1, TextView invisibleText2,
      TextView invisibleText3, ConstraintLayout relativeLayout, TextView textView,
      TextView textView10, TextView textView11, TextView textView12, TextView textView15) {
    // _localFieldCount tells the base class how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.button10 = button10;
    this.button9 = button9;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.invisibleText1 = invisibleText1;
    this.invisibleText2 = invisibleText2;
    this.invisibleText3 = invisibleText3;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView15 = textView15;
  }

  public abstract void setViewModel(@Nullable ErrorConnectingRobotFragmentViewModel viewModel);

  @Nullable
  public ErrorConnectingRobotFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentErrorConnectingRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorConnectingRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent.
    return ViewDataBinding.<FragmentErrorConnectingRobotBinding>inflateInternal(inflater, R.layout.fragment_error_connecting_robot, null, false, component);
  }

  @NonNull
  public static FragmentErrorConnectingRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used as the layout parent; attachToRoot decides whether the new view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorConnectingRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached variant above.
    return ViewDataBinding.<FragmentErrorConnectingRobotBinding>inflateInternal(inflater, R.layout.fragment_error_connecting_robot, root, attachToRoot, component);
  }

  public static FragmentErrorConnectingRobotBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorConnectingRobotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_error_connecting_robot.
    return (FragmentErrorConnectingRobotBinding)bind(component, view, R.layout.fragment_error_connecting_robot);
  }
}
