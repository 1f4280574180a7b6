/*
 * Abstract base of the empty_view binding: it keeps the row's view model in the bindable mItem and
 * offers static factories, while the subclass implements setItem. Every overload that takes no
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one. Those overloads resolve through R.layout.empty_view, either by inflating with
 * inflateInternal or by binding an existing view.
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
import cc.branerex.app.viewmodel.RobotConnectItemViewModel;

/**
 * Binding for empty_view, the placeholder row of the robot connect list. It shows the text of
 * its RobotConnectItemViewModel.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
    @Bindable
    protected RobotConnectItemViewModel mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the concrete class
     * passes 1, for the item.
     */
    protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations accept null, which clears the row's text on the next binding pass.
     */
    public abstract void setItem(@Nullable RobotConnectItemViewModel item);

    @Nullable
    public RobotConnectItemViewModel getItem() {
        // Returns whatever setItem last stored, or null before the first call.
        return mItem;
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
    }

    /**
     * The view must come from empty_view, since that layout id selects the binding.
     */
    public static EmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Both bind paths end here with the layout id, and the base-class result is cast to this
        // type.
        return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
    }
}
