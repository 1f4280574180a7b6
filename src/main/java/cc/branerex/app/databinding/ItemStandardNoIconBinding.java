/*
 * Declares the binding type for the item_standard_no_icon layout, a list row exposing an image
 * view and a text view bound to a StandardItemViewModel. The inflate and bind overloads all lead
 * to the base-class inflateInternal or bind with that layout id. The shorter overloads fill in
 * DataBindingUtil's default component. The concrete subclass implements setViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.base.StandardItemViewModel;

public abstract class ItemStandardNoIconBinding extends ViewDataBinding {



    // bindable
    @Bindable
    protected StandardItemViewModel mViewModel;

    @NonNull
    public final ImageView ivConnectView;

    @NonNull
    public final TextView tvRobotName;

    // getters
    @Nullable
    public StandardItemViewModel getViewModel() {
        return mViewModel;
    }

    // Inflate methods
    @NonNull
    public static ItemStandardNoIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStandardNoIconBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement of the root to the
        // caller.
        return inflateInternal(inflater, R.layout.item_standard_no_icon, null, false, component);
    }

    @NonNull
    public static ItemStandardNoIconBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStandardNoIconBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_standard_no_icon, root, attachToRoot, component);
    }

    public static ItemStandardNoIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStandardNoIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view's root came from item_standard_no_icon.
        return (ItemStandardNoIconBinding) bind(component, view, R.layout.item_standard_no_icon);
    }


    /**
     * The leading three arguments go unchanged to ViewDataBinding. The two views are stored in
     * public final fields for direct access.
     */
    protected ItemStandardNoIconBinding(Object localFieldCount,
                                        View root, int localFieldIndex, ImageView ivConnectView, TextView tvRobotName) {
        super(localFieldCount, root, localFieldIndex);
        this.ivConnectView = ivConnectView;
        this.tvRobotName = tvRobotName;
    }

    // Setters
    public abstract void setViewModel(@Nullable StandardItemViewModel vm);
}
