/*
 * Gives typed access to the add-task button, the loading progress bar and the item list of the
 * fragment_calendar_main layout, and holds the CalendarMainFragmentViewModel bound to them. The
 * static inflate overloads build the view tree from that layout, and the bind overloads attach to
 * a view already inflated from it. Both routes go through ViewDataBinding, which returns the
 * concrete subclass that implements setViewModel. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.CalendarMainFragmentViewModel;

public abstract class FragmentCalendarMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddTask;

  @NonNull
  public final ProgressBar calendarLoadingAnimation;

  @NonNull
  public final RecyclerView rvItems;

  @Bindable
  protected CalendarMainFragmentViewModel mViewModel;

  /**
   * The subclass passes these views in after mapping the layout, and _localFieldCount is the
   * number of observable slots it will register.
   */
  protected FragmentCalendarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddTask, ProgressBar calendarLoadingAnimation, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddTask = btAddTask;
    this.calendarLoadingAnimation = calendarLoadingAnimation;
    this.rvItems = rvItems;
  }

  public abstract void setViewModel(@Nullable CalendarMainFragmentViewModel viewModel);

  @Nullable
  public CalendarMainFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarMainBinding>inflateInternal(inflater, R.layout.fragment_calendar_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching yields a detached root that has no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentCalendarMainBinding>inflateInternal(inflater, R.layout.fragment_calendar_main, null, false, component);
  }

  public static FragmentCalendarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCalendarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_calendar_main.
    return (FragmentCalendarMainBinding)bind(component, view, R.layout.fragment_calendar_main);
  }
}
