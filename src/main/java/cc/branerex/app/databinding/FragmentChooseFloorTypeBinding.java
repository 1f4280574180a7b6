/*
 * Gives typed access to the RecyclerView of the fragment_choose_floor_type layout and holds the
 * ChooseFloorTypeFragmentViewModel bound to it. The inflate overloads build the view tree from
 * that layout, and the bind overloads attach to a view already inflated from it. Both go through
 * ViewDataBinding, which returns the concrete subclass that implements setViewModel. Overloads
 * without a component argument use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.ChooseFloorTypeFragmentViewModel;

public abstract class FragmentChooseFloorTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @Bindable
  protected ChooseFloorTypeFragmentViewModel mViewModel;

  /**
   * The subclass passes rvItems in after mapping the layout, and _localFieldCount is the number of
   * observable slots it will register.
   */
  protected FragmentChooseFloorTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
  }

  public abstract void setViewModel(@Nullable ChooseFloorTypeFragmentViewModel viewModel);

  @Nullable
  public ChooseFloorTypeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseFloorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseFloorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseFloorTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_floor_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseFloorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseFloorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching gives a detached root that has no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentChooseFloorTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_floor_type, null, false, component);
  }

  public static FragmentChooseFloorTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChooseFloorTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_choose_floor_type.
    return (FragmentChooseFloorTypeBinding)bind(component, view, R.layout.fragment_choose_floor_type);
  }
}
