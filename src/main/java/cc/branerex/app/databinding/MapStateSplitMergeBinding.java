/*
 * Declares the button references and view model slot shared by the binding for the
 * map_state_split_merge layout, plus static factories for that layout. Every inflate or bind
 * overload funnels into inflateInternal or the base bind with that layout id, supplying the
 * default binding component when none is given. A concrete subclass provides setViewModel and the
 * binding logic.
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
import cc.branerex.app.viewmodel.state.MapStateSplitMergeViewModel;

public abstract class MapStateSplitMergeBinding extends ViewDataBinding {
    @NonNull
    public final Button btMerge;
    @NonNull
    public final Button btSplit;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
     * is set.
     */
    @Bindable
    protected MapStateSplitMergeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the two buttons are
     * views it has already located.
     */
    protected MapStateSplitMergeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btMerge, Button btSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btMerge = btMerge;
        this.btSplit = btSplit;
    }
    public abstract void setViewModel(@Nullable MapStateSplitMergeViewModel viewModel);
    @Nullable
    public MapStateSplitMergeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MapStateSplitMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapStateSplitMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MapStateSplitMergeBinding)inflateInternal(inflater, R.layout.map_state_split_merge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapStateSplitMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapStateSplitMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MapStateSplitMergeBinding)inflateInternal(inflater, R.layout.map_state_split_merge, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated; it must be the root of map_state_split_merge, since
     * that layout id is passed through.
     */
    public static MapStateSplitMergeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapStateSplitMergeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MapStateSplitMergeBinding)bind(bindingComponent, view, R.layout.map_state_split_merge);
    }
}
