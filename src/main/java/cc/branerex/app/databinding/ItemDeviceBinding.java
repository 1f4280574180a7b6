/*
 * Declares the binding for the device list item layout item_device. It exposes a connection image,
 * a LinearLayout and the robot name text view, holds one RobotViewModel, and provides static
 * factories to inflate the layout or bind an existing view. Callers obtain an instance from a
 * factory, then supply the model through setViewModel, which the concrete subclass implements.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.RobotViewModel;

public abstract class ItemDeviceBinding extends ViewDataBinding {

    /**
     * Stores the views passed in, which become the final public fields; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivConnectView, LinearLayout linearLayout2,
            TextView tvRobotName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivConnectView = ivConnectView;
        this.linearLayout2 = linearLayout2;
        this.tvRobotName = tvRobotName;
    }

    @Bindable
    protected RobotViewModel mViewModel;

    /**
     * Left to the concrete binding, which decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable RobotViewModel viewModel);

    @Nullable
    public RobotViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and detached, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device,
                null, false, component);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag along with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device,
                root, attachToRoot, component);
    }

    public static ItemDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_device, choosing the binding by that layout id.
        return (ItemDeviceBinding) bind(component, view, R.layout.item_device);
    }

    @NonNull
    public final ImageView ivConnectView;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView tvRobotName;
}
