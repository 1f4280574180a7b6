/*
 * Declares the base for a schedule-list row binding. It holds public references to the five views
 * a subclass passes in (days, time, floor, rooms and an enable switch) and the bound
 * CalendarScheduledTaskViewModel. Its static inflate and bind factories all lead to the
 * item_scheduled_task layout and use the default component when none is passed. Subclasses supply
 * setViewModel and write the values to the views.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.CalendarScheduledTaskViewModel;

/**
 * Base type for item_scheduled_task, one row of the schedule list, bound to a
 * CalendarScheduledTaskViewModel.
 */
public abstract class ItemScheduledTaskBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so it refers to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final TextView days;
    @NonNull
    public final SwitchCompat switchEnabled;
    @NonNull
    public final TextView textFloor;
    @NonNull
    public final TextView textRooms;
    @NonNull
    public final TextView time;

    @Bindable
    protected CalendarScheduledTaskViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding. The five views are stored exactly as given, so a
     * subclass must pass them in this parameter order.
     */
    protected ItemScheduledTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView days, SwitchCompat switchEnabled, TextView textFloor, TextView textRooms, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.days = days;
        this.switchEnabled = switchEnabled;
        this.textFloor = textFloor;
        this.textRooms = textRooms;
        this.time = time;
    }

    public abstract void setViewModel(@Nullable CalendarScheduledTaskViewModel viewModel);

    @Nullable
    public CalendarScheduledTaskViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemScheduledTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScheduledTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the parentless variant below, with the layout
        // fixed to item_scheduled_task.
        return ViewDataBinding.<ItemScheduledTaskBinding>inflateInternal(inflater, R.layout.item_scheduled_task, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScheduledTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static ItemScheduledTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemScheduledTaskBinding>inflateInternal(inflater, R.layout.item_scheduled_task, null, false, component);
    }

    /**
     * The view must come from item_scheduled_task, since that layout id selects the binding.
     */
    public static ItemScheduledTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScheduledTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout-id lookup result is cast to this type, so it only fits views whose layout
        // maps to ItemScheduledTaskBinding.
        return (ItemScheduledTaskBinding)bind(component, view, R.layout.item_scheduled_task);
    }
}
