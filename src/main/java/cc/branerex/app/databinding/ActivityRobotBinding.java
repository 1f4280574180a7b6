/*
 * Declares the typed handle for the activity_robot layout: final references to the drawer, content
 * container, navigation view and toolbar parts, plus the bound RobotActivityViewModel. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass supplies setViewModel and turns model changes into view updates, so
 * callers read views through the public fields and set the model once the binding exists.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.RobotActivityViewModel;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityRobotBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarButtonContainer;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected RobotActivityViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected ActivityRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, FrameLayout flContainer, NavigationView navigation, Toolbar toolbar,
      FrameLayout toolbarButtonContainer, ImageView toolbarLogo, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.flContainer = flContainer;
    this.navigation = navigation;
    this.toolbar = toolbar;
    this.toolbarButtonContainer = toolbarButtonContainer;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable RobotActivityViewModel viewModel);

  @Nullable
  public RobotActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the overloads that take a component explicitly are
   * deprecated.
   */
  @NonNull
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotBinding>inflateInternal(inflater, R.layout.activity_robot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and carries no
    // parent layout params.
    return ViewDataBinding.<ActivityRobotBinding>inflateInternal(inflater, R.layout.activity_robot, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_robot instead of inflating a new one.
   */
  public static ActivityRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRobotBinding)bind(component, view, R.layout.activity_robot);
  }
}
