/*
 * Declares the binding type for the item_list_expanded layout. It holds an
 * ExpandableItemViewModel, exposes the arrow image as the public imageArrow field, and leaves
 * setViewModel to a subclass. The static inflate and bind methods create instances. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones, which
 * call ViewDataBinding with R.layout.item_list_expanded and cast the result.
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

public abstract class ItemListExpandedBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected cc.branerex.app.viewmodel.ExpandableItemViewModel mViewModel;

    /**
     * This is the only view of the layout exposed here. It is set once by the constructor and
     * never reassigned, so callers can hold on to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageArrow;

    /**
     * The subclass passes in the arrow view it found in the layout. _localFieldCount is the number
     * of observable objects it tracks.
     */
    protected ItemListExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArrow = imageArrow;
    }

    public abstract void setViewModel(@Nullable cc.branerex.app.viewmodel.ExpandableItemViewModel viewModel);

    @Nullable
    public cc.branerex.app.viewmodel.ExpandableItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemListExpandedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_expanded, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemListExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflated with no parent and left detached.
        return (ItemListExpandedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_expanded, null, false, _bindingComponent);
    }

    public static ItemListExpandedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListExpandedBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemListExpandedBinding)bind(_bindingComponent, view, R.layout.item_list_expanded);
    }
}
