/*
 * Gives typed access to the firmware download error layout: the cancel and try-again buttons, plus
 * a nullable FirmwareDownloadErrorFragmentViewModel slot. The inflate overloads build the tree
 * from R.layout.fragment_firmware_error_download, attaching it to a parent only when asked. bind
 * wraps a tree that already exists. Overloads without a component argument use DataBindingUtil's
 * default component. setViewModel is abstract and left to a subclass.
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
import cc.branerex.app.viewmodel.FirmwareDownloadErrorFragmentViewModel;

/**
 * Binding for fragment_firmware_error_download, shown when the firmware download failed or was
 * cancelled.
 */
public abstract class FragmentFirmwareErrorDownloadBinding extends ViewDataBinding {
    /**
     * Both button fields are set once by the constructor from the inflated tree and never
     * reassigned.
     */
    @NonNull
    public final Button btCancel;
    @NonNull
    public final Button btTryAgain;

    /**
     * Null until setViewModel stores a value; getViewModel returns this field unchanged.
     */
    @Bindable
    protected FirmwareDownloadErrorFragmentViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class, which reserves that many observed slots.
     */
    protected FragmentFirmwareErrorDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCancel, Button btTryAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btTryAgain = btTryAgain;
    }

    /**
     * Implementations store the value and may register for its changes; this class only declares
     * the field.
     */
    public abstract void setViewModel(@Nullable FirmwareDownloadErrorFragmentViewModel viewModel);

    @Nullable
    public FirmwareDownloadErrorFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFirmwareErrorDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFirmwareErrorDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding created for this layout id.
        return ViewDataBinding.<FragmentFirmwareErrorDownloadBinding>inflateInternal(inflater, R.layout.fragment_firmware_error_download, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFirmwareErrorDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentFirmwareErrorDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated root has no parent until the caller adds it.
        return ViewDataBinding.<FragmentFirmwareErrorDownloadBinding>inflateInternal(inflater, R.layout.fragment_firmware_error_download, null, false, component);
    }

    /**
     * The view must come from fragment_firmware_error_download, since that layout id selects the binding.
     */
    public static FragmentFirmwareErrorDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFirmwareErrorDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks the binding up by layout id; the cast holds only for views from this
        // layout.
        return (FragmentFirmwareErrorDownloadBinding)bind(component, view, R.layout.fragment_firmware_error_download);
    }
}
