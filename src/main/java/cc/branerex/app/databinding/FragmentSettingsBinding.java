/*
 * Holds typed references to the views of the fragment_settings layout and to the
 * SettingsFragmentViewModel bound to it. Callers get an instance from an inflate overload or from
 * bind. Each of these passes the layout id and a binding component to ViewDataBinding, using
 * DataBindingUtil's default component when none is given. The constructor receives every view
 * already looked up and stores each one in a final field. setViewModel is left abstract, and
 * getViewModel returns whatever mViewModel currently holds.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.SettingsFragmentViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView editMapScreenTitle;

  @NonNull
  public final ImageView ivArrowLogout;

  @NonNull
  public final TextView mainMapScreenTitle;

  @NonNull
  public final SwitchCompat mapDebugOutput;

  @NonNull
  public final SwitchCompat mapMulti;

  @NonNull
  public final SwitchCompat mapReexplore;

  /**
   * robotName is itself a binding for an included template, not a plain view.
   */
  @NonNull
  public final TemplateRobotNameInputBinding robotName;

  @NonNull
  public final TextView settingsMainMap;

  @NonNull
  public final TextView settingsMainMapDisplay;

  @NonNull
  public final TextView settingsRobotName;

  @NonNull
  public final SwitchCompat switchFeatureMap;

  @NonNull
  public final SwitchCompat switchPolygons;

  @NonNull
  public final SwitchCompat switchRooms;

  @NonNull
  public final SwitchCompat switchTileMap;

  @NonNull
  public final TextView tvPushNotifications;

  @Bindable
  protected SettingsFragmentViewModel mViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editMapScreenTitle, ImageView ivArrowLogout, TextView mainMapScreenTitle,
      SwitchCompat mapDebugOutput, SwitchCompat mapMulti, SwitchCompat mapReexplore,
      TemplateRobotNameInputBinding robotName, TextView settingsMainMap,
      TextView settingsMainMapDisplay, TextView settingsRobotName, SwitchCompat switchFeatureMap,
      SwitchCompat switchPolygons, SwitchCompat switchRooms, SwitchCompat switchTileMap,
      TextView tvPushNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMapScreenTitle = editMapScreenTitle;
    this.ivArrowLogout = ivArrowLogout;
    this.mainMapScreenTitle = mainMapScreenTitle;
    this.mapDebugOutput = mapDebugOutput;
    this.mapMulti = mapMulti;
    this.mapReexplore = mapReexplore;
    this.robotName = robotName;
    // Registers the included binding as a child of this one, so the parent's lifecycle owner and
    // pending rebinds reach it. Without this, the nested template would not refresh along with
    // this layout.
    setContainedBinding(this.robotName);
    this.settingsMainMap = settingsMainMap;
    this.settingsMainMapDisplay = settingsMainMapDisplay;
    this.settingsRobotName = settingsRobotName;
    this.switchFeatureMap = switchFeatureMap;
    this.switchPolygons = switchPolygons;
    this.switchRooms = switchRooms;
    this.switchTileMap = switchTileMap;
    this.tvPushNotifications = tvPushNotifications;
  }

  public abstract void setViewModel(@Nullable SettingsFragmentViewModel viewModel);

  @Nullable
  public SettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any container and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload below, but supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_settings. bind wraps an already-inflated
    // view rather than inflating a new one.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
