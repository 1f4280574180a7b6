/*
 * Declares the base for the scan-check row binding. It keeps the bound ScanItemViewModel for the
 * subclass to fill in. Its static inflate and bind factories all lead to the item_scan_layout
 * resource and use the default component when none is passed.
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
import cc.branerex.app.viewmodel.ScanItemViewModel;

/**
 * Binding for item_scan_layout, one check of the scan screen (Bluetooth, Wi-Fi, location).
 */
public abstract class ItemScanLayoutBinding extends ViewDataBinding {
    @Bindable
    protected ScanItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass registers;
     * ItemScanLayoutBindingImpl passes 1.
     */
    protected ItemScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ScanItemViewModel viewModel);

    @Nullable
    public ScanItemViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ItemScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the parentless variant below, with the layout
        // fixed to item_scan_layout.
        return ViewDataBinding.<ItemScanLayoutBinding>inflateInternal(inflater, R.layout.item_scan_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static ItemScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemScanLayoutBinding>inflateInternal(inflater, R.layout.item_scan_layout, null, false, component);
    }

    /**
     * The view must come from item_scan_layout, since that layout id selects the binding.
     */
    public static ItemScanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout-id lookup result is cast to this type, so it only fits views whose layout
        // maps to ItemScanLayoutBinding.
        return (ItemScanLayoutBinding)bind(component, view, R.layout.item_scan_layout);
    }
}
