/*
 * Binds the template_robot_name_input layout to a RobotNameInputViewModel. The layout's name
 * EditText and display TextView are held as final fields, and the view model is the only bindable
 * variable, whose setter is left to a subclass. The inflate overloads build the tree from
 * R.layout.template_robot_name_input through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.RobotNameInputViewModel;

public abstract class TemplateRobotNameInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText robotNameInput;

  @NonNull
  public final TextView settingsRobotNameDisplay;

  @Bindable
  protected RobotNameInputViewModel mViewModel;

  /**
   * The subclass supplies the observable slot count and the two views it found in the inflated
   * tree.
   */
  protected TemplateRobotNameInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText robotNameInput, TextView settingsRobotNameDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.robotNameInput = robotNameInput;
    this.settingsRobotNameDisplay = settingsRobotNameDisplay;
  }

  /**
   * Abstract so the subclass can record that the model changed and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RobotNameInputViewModel viewModel);

  @Nullable
  public RobotNameInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TemplateRobotNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params, and the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateRobotNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateRobotNameInputBinding>inflateInternal(inflater, R.layout.template_robot_name_input, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateRobotNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateRobotNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root.
    return ViewDataBinding.<TemplateRobotNameInputBinding>inflateInternal(inflater, R.layout.template_robot_name_input, null, false, component);
  }

  public static TemplateRobotNameInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateRobotNameInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of template_robot_name_input.
    return (TemplateRobotNameInputBinding)bind(component, view, R.layout.template_robot_name_input);
  }
}
