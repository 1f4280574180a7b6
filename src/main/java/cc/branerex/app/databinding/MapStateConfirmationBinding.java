/*
 * Declares the binding type for the map_state_confirmation layout, which holds a decline button
 * and a confirm button tied to a MapConfirmationStateViewModel. Callers create it through the
 * inflate or bind overloads, all of which resolve to inflateInternal or bind with that layout id.
 * The component-less overloads use DataBindingUtil's default component. The two buttons are
 * exposed as public final fields, and setViewModel is left to a subclass.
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
import cc.branerex.app.viewmodel.state.MapConfirmationStateViewModel;

public abstract class MapStateConfirmationBinding extends ViewDataBinding {



    // bindable
    @Bindable
    protected MapConfirmationStateViewModel mViewModel;

    @NonNull
    public final Button btDeclineExploredMap;

    @NonNull
    public final Button btOkConfirmMap;

    // getters
    @Nullable
    public MapConfirmationStateViewModel getViewModel() {
        return mViewModel;
    }

    // Inflate methods
    @NonNull
    public static MapStateConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapStateConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Creates the layout detached from any parent, so the caller must add the root view
        // itself.
        return inflateInternal(inflater, R.layout.map_state_confirmation, null, false, component);
    }

    @NonNull
    public static MapStateConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapStateConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.map_state_confirmation, root, attachToRoot, component);
    }

    public static MapStateConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapStateConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view whose root came from map_state_confirmation.
        return (MapStateConfirmationBinding) bind(component, view, R.layout.map_state_confirmation);
    }


    /**
     * Hands the first three arguments to ViewDataBinding and keeps both buttons for direct access,
     * for example to attach click handling.
     */
    protected MapStateConfirmationBinding(Object localFieldCount, View root,
                                          int localFieldIndex, Button btDeclineExploredMap, Button btOkConfirmMap) {
        super(localFieldCount, root, localFieldIndex);
        this.btDeclineExploredMap = btDeclineExploredMap;
        this.btOkConfirmMap = btOkConfirmMap;
    }

    // Setters
    public abstract void setViewModel(@Nullable MapConfirmationStateViewModel vm);
}
