/*
 * Declares the binding type for the item_iot_region layout. It holds the IoTRegionItemViewModel in
 * mViewModel and leaves setViewModel to a subclass, while the static inflate and bind methods
 * create instances. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated ones. Those call into ViewDataBinding with
 * R.layout.item_iot_region and cast the result to this type.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;

public abstract class ItemIotRegionBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected cc.branerex.app.viewmodel.IoTRegionItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks.
     */
    protected ItemIotRegionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable cc.branerex.app.viewmodel.IoTRegionItemViewModel viewModel);

    @Nullable
    public cc.branerex.app.viewmodel.IoTRegionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemIotRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIotRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemIotRegionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_iot_region, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemIotRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIotRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent given, the view is inflated detached, so attachToRoot is fixed to false.
        return (ItemIotRegionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_iot_region, null, false, _bindingComponent);
    }

    public static ItemIotRegionBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating one, using the same layout id to
        // select the binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIotRegionBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemIotRegionBinding)bind(_bindingComponent, view, R.layout.item_iot_region);
    }
}
