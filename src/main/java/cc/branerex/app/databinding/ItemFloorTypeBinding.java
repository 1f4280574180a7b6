/*
 * Declares the binding for the item_floor_type layout, holding only the bindable
 * FloorTypeItemViewModel and no public view fields. The inflate overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the ones that take one, which call
 * ViewDataBinding.inflateInternal with this layout id. The short inflate(inflater) form uses no
 * parent and does not attach. bind returns the binding for an already inflated view, cast to this
 * type, and subclasses implement setViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.FloorTypeItemViewModel;

public abstract class ItemFloorTypeBinding extends ViewDataBinding {
  @Bindable
  protected FloorTypeItemViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observed fields the
   * subclass registers.
   */
  protected ItemFloorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FloorTypeItemViewModel viewModel);

  @Nullable
  public FloorTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFloorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFloorTypeBinding>inflateInternal(inflater, R.layout.item_floor_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFloorTypeBinding>inflateInternal(inflater, R.layout.item_floor_type, null, false, component);
  }

  public static ItemFloorTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_floor_type.
    return (ItemFloorTypeBinding)bind(component, view, R.layout.item_floor_type);
  }
}
