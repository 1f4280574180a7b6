/*
 * Declares the typed handle for the drawer_header layout, exposing the header layout and two text
 * views with the bound UserViewModel. Its static factories pass the layout id to ViewDataBinding,
 * which builds the concrete subclass that implements setUser and fills the name view from the
 * model.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.UserViewModel;

public abstract class DrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView user;

  @NonNull
  public final RelativeLayout userHeader;

  @NonNull
  public final TextView userName;

  @Bindable
  protected UserViewModel mUser;

  /**
   * Fields are stored in parameter order user, userHeader, userName; the subclass supplies them
   * from its bindings array.
   */
  protected DrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView user, RelativeLayout userHeader, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.user = user;
    this.userHeader = userHeader;
    this.userName = userName;
  }

  public abstract void setUser(@Nullable UserViewModel user);

  @Nullable
  public UserViewModel getUser() {
    return mUser;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through inflateInternal with R.layout.drawer_header; the overloads taking a component
    // are deprecated, so callers normally use the ones without.
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.drawer_header, null, false, component);
  }

  /**
   * Wraps a header view already inflated from drawer_header instead of inflating one.
   */
  public static DrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerHeaderBinding)bind(component, view, R.layout.drawer_header);
  }
}
