/*
 * Declares the recovery screen's two buttons and its view model slot, plus static factories that
 * inflate or attach fragment_recovery. Each factory without a component passes DataBindingUtil's
 * default component into the deprecated overload that takes one. That overload passes the layout
 * id to ViewDataBinding.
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
import cc.branerex.app.viewmodel.RecoveryFragmentViewModel;

/**
 * Binding for fragment_recovery, the start of the firmware recovery.
 */
public abstract class FragmentRecoveryBinding extends ViewDataBinding {
    /**
     * Both buttons are final and come from the array the subclass maps from the layout.
     */
    @NonNull
    public final Button btCancel;
    @NonNull
    public final Button btGoToSettings;

    /**
     * Set only through setViewModel in the subclass, and reported under BR.viewModel.
     */
    @Bindable
    protected RecoveryFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass registers.
     */
    protected FragmentRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCancel, Button btGoToSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btGoToSettings = btGoToSettings;
    }

    /**
     * The implementation registers the observer, stores mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RecoveryFragmentViewModel viewModel);

    @Nullable
    public RecoveryFragmentViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecoveryBinding>inflateInternal(inflater, R.layout.fragment_recovery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecoveryBinding>inflateInternal(inflater, R.layout.fragment_recovery, null, false, component);
    }

    /**
     * The view must come from fragment_recovery, since that layout id selects the binding.
     */
    public static FragmentRecoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout id maps to this binding type.
        return (FragmentRecoveryBinding)bind(component, view, R.layout.fragment_recovery);
    }
}
