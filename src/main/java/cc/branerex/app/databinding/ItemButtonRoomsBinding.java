/*
 * Declares the binding for the room button item. It holds one AreaButtonViewModel and offers
 * static factories that inflate item_button_rooms or bind an existing view of it. It has no public
 * view fields, so callers change the item only by setting or updating the model.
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
import cc.branerex.app.viewmodel.AreaButtonViewModel;

public abstract class ItemButtonRoomsBinding extends ViewDataBinding {

    /**
     * Takes no view references; the concrete subclass keeps its own private view fields.
     */
    protected ItemButtonRoomsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected AreaButtonViewModel mViewModel;

    /**
     * The concrete binding stores the model, observes it and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AreaButtonViewModel viewModel);

    @Nullable
    public AreaButtonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemButtonRoomsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemButtonRoomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<ItemButtonRoomsBinding>inflateInternal(inflater, R.layout.item_button_rooms, null,
                        false, component);
    }

    @NonNull
    public static ItemButtonRoomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemButtonRoomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<ItemButtonRoomsBinding>inflateInternal(inflater, R.layout.item_button_rooms, root,
                        attachToRoot, component);
    }

    public static ItemButtonRoomsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemButtonRoomsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated item_button_rooms view, selecting the binding by that layout
        // id.
        return (ItemButtonRoomsBinding) bind(component, view, R.layout.item_button_rooms);
    }
}
