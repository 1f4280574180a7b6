/*
 * Declares the base for the room-name row binding. It keeps the bound RoomNameItemViewModel for
 * the subclass to fill in. Its static inflate and bind factories all lead to the item_room_name
 * layout and use the default component when none is passed.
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
import cc.branerex.app.viewmodel.RoomNameItemViewModel;

/**
 * Binding for item_room_name, one room name in the choose-room-name list.
 */
public abstract class ItemRoomNameBinding extends ViewDataBinding {
    @Bindable
    protected RoomNameItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass registers;
     * ItemRoomNameBindingImpl passes 1.
     */
    protected ItemRoomNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RoomNameItemViewModel viewModel);

    @Nullable
    public RoomNameItemViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ItemRoomNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the parentless variant below, with the layout
        // fixed to item_room_name.
        return ViewDataBinding.<ItemRoomNameBinding>inflateInternal(inflater, R.layout.item_room_name, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static ItemRoomNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRoomNameBinding>inflateInternal(inflater, R.layout.item_room_name, null, false, component);
    }

    /**
     * The view must come from item_room_name, since that layout id selects the binding.
     */
    public static ItemRoomNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the layout-id lookup is cast to this type, so it only fits views whose
        // layout maps to ItemRoomNameBinding.
        return (ItemRoomNameBinding)bind(component, view, R.layout.item_room_name);
    }
}
