/*
 * Declares typed access to the offline-robot error layout: a reference to the retry button and a
 * nullable view model slot. The static inflate overloads build the view tree from the layout id
 * and return this type. bind wraps a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component. setViewModel is left abstract, so
 * the concrete subclass decides what storing a view model triggers.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.ErrorSelectedOfflineRobotFragmentViewModel;

/**
 * Binding for fragment_error_selected_offline_robot, shown when the chosen robot is offline.
 */
public abstract class FragmentErrorSelectedOfflineRobotBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the inflated tree and never reassigned, so callers may
     * keep this reference for the binding's whole life.
     */
    @NonNull
    public final Button btRetry;

    /**
     * Holds whatever setViewModel last stored; it stays null until then, and getViewModel hands it
     * back unchanged.
     */
    @Bindable
    protected ErrorSelectedOfflineRobotFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for listener
     * registration; the subclass passes 1, for the view model.
     */
    protected FragmentErrorSelectedOfflineRobotBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRetry = btRetry;
    }

    /**
     * Abstract so the implementation can register for the view model's property changes as well as
     * store it.
     */
    public abstract void setViewModel(@Nullable ErrorSelectedOfflineRobotFragmentViewModel viewModel);

    @Nullable
    public ErrorSelectedOfflineRobotFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentErrorSelectedOfflineRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentErrorSelectedOfflineRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_error_selected_offline_robot into root,
        // attaching it only when attachToRoot is true, and returns the binding created for that
        // layout.
        return ViewDataBinding.<FragmentErrorSelectedOfflineRobotBinding>inflateInternal(inflater, R.layout.fragment_error_selected_offline_robot, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentErrorSelectedOfflineRobotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentErrorSelectedOfflineRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentErrorSelectedOfflineRobotBinding>inflateInternal(inflater, R.layout.fragment_error_selected_offline_robot, null, false, component);
    }

    /**
     * The view must come from fragment_error_selected_offline_robot, since that layout id selects the binding.
     */
    public static FragmentErrorSelectedOfflineRobotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentErrorSelectedOfflineRobotBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding registered for this layout id; the cast holds only
        // because that id names this layout.
        return (FragmentErrorSelectedOfflineRobotBinding)bind(component, view, R.layout.fragment_error_selected_offline_robot);
    }
}
