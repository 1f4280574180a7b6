/*
 * Binds the fragment_add_scheduled_task layout to an AddScheduledTaskViewModel and exposes nine of
 * its views as final fields: two LinearLayouts, an image, a RecyclerView and five TextViews. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel and is expected to store the model in mViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.AddScheduledTaskViewModel;

public abstract class FragmentAddScheduledTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout days;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final LinearLayout maps;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtMap;

  @NonNull
  public final TextView txtRepeat;

  @NonNull
  public final TextView txtRooms;

  @NonNull
  public final TextView txtTime;

  @Bindable
  protected AddScheduledTaskViewModel mViewModel;

  /**
   * The nine views are located by the subclass and passed in the order declared here, so a
   * reordered argument list would put a view in the wrong field.
   */
  protected FragmentAddScheduledTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout days, AppCompatImageView imageArrow, LinearLayout maps,
      RecyclerView rvItems, TextView time, TextView txtMap, TextView txtRepeat, TextView txtRooms,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.days = days;
    this.imageArrow = imageArrow;
    this.maps = maps;
    this.rvItems = rvItems;
    this.time = time;
    this.txtMap = txtMap;
    this.txtRepeat = txtRepeat;
    this.txtRooms = txtRooms;
    this.txtTime = txtTime;
  }

  /**
   * Takes null, which detaches the view model from the views.
   */
  public abstract void setViewModel(@Nullable AddScheduledTaskViewModel viewModel);

  @Nullable
  public AddScheduledTaskViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing a parent supplies layout parameters; attachToRoot true also adds the inflated root to
   * that parent.
   */
  @NonNull
  public static FragmentAddScheduledTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddScheduledTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentAddScheduledTaskBinding>inflateInternal(inflater, R.layout.fragment_add_scheduled_task, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root has no parent layout parameters and must be
   * attached by the caller.
   */
  @NonNull
  public static FragmentAddScheduledTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddScheduledTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentAddScheduledTaskBinding>inflateInternal(inflater, R.layout.fragment_add_scheduled_task, null, false, dataBindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_add_scheduled_task; the cast below assumes the
   * view came from that layout.
   */
  public static FragmentAddScheduledTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddScheduledTaskBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (FragmentAddScheduledTaskBinding)bind(dataBindingComponent, view, R.layout.fragment_add_scheduled_task);
  }
}
