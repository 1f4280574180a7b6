/*
 * Declares the single download button and the view model slot of the recovery download screen,
 * plus static factories for fragment_recovery_download. Each factory without a component passes
 * DataBindingUtil's default component into the deprecated overload that takes one. That overload
 * hands the layout id to ViewDataBinding.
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
import cc.branerex.app.viewmodel.RecoveryDownloadFragmentViewModel;

/**
 * Binding for fragment_recovery_download, which offers the firmware download again.
 */
public abstract class FragmentRecoveryDownloadBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, from the array the subclass maps.
     */
    @NonNull
    public final Button btDownload;

    /**
     * Written only through setViewModel, and reported under BR.viewModel.
     */
    @Bindable
    protected RecoveryDownloadFragmentViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots that the subclass fills.
     */
    protected FragmentRecoveryDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDownload = btDownload;
    }

    /**
     * The implementation must register the new model, store it and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable RecoveryDownloadFragmentViewModel viewModel);

    @Nullable
    public RecoveryDownloadFragmentViewModel getViewModel() {
        // Returns null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentRecoveryDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecoveryDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecoveryDownloadBinding>inflateInternal(inflater, R.layout.fragment_recovery_download, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecoveryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentRecoveryDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecoveryDownloadBinding>inflateInternal(inflater, R.layout.fragment_recovery_download, null, false, component);
    }

    /**
     * The view must come from fragment_recovery_download, since that layout id selects the binding.
     */
    public static FragmentRecoveryDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecoveryDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout id maps to this binding type.
        return (FragmentRecoveryDownloadBinding)bind(component, view, R.layout.fragment_recovery_download);
    }
}
