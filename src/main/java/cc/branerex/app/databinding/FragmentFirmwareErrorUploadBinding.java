/*
 * Declares the binding type for the firmware upload error layout. It holds the recovery button and
 * the view model field. Its static methods inflate or bind that layout through ViewDataBinding,
 * which picks the generated implementation by layout id.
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
import cc.branerex.app.viewmodel.FirmwareUpdateErrorFragmentViewModel;

/**
 * Binding for fragment_firmware_error_upload, shown when the robot could not install the
 * firmware.
 */
public abstract class FragmentFirmwareErrorUploadBinding extends ViewDataBinding {
    @NonNull
    public final Button btStartRecovery;

    /**
     * Written by the subclass's setViewModel and read by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected FirmwareUpdateErrorFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the
     * implementation passes 1 for the view model.
     */
    protected FragmentFirmwareErrorUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btStartRecovery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStartRecovery = btStartRecovery;
    }

    public abstract void setViewModel(@Nullable FirmwareUpdateErrorFragmentViewModel viewModel);

    @Nullable
    public FirmwareUpdateErrorFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFirmwareErrorUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component from DataBindingUtil to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFirmwareErrorUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentFirmwareErrorUploadBinding>inflateInternal(inflater, R.layout.fragment_firmware_error_upload, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFirmwareErrorUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentFirmwareErrorUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFirmwareErrorUploadBinding>inflateInternal(inflater, R.layout.fragment_firmware_error_upload, null, false, component);
    }

    /**
     * The view must come from fragment_firmware_error_upload, since that layout id selects the binding.
     */
    public static FragmentFirmwareErrorUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFirmwareErrorUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a plain ViewDataBinding looked up by this layout id, hence the cast.
        return (FragmentFirmwareErrorUploadBinding)bind(component, view, R.layout.fragment_firmware_error_upload);
    }
}
