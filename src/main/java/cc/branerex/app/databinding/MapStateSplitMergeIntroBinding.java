/*
 * Declares the view references and view model slot for the binding of the
 * map_state_split_merge_intro layout, a button, an image and title and description texts. Static
 * inflate and bind overloads all pass that layout id to inflateInternal or the base bind.
 * Overloads without a binding component use the default one, and those without a parent inflate
 * detached. The subclass supplies setViewModel and decides which of these views carry bindings.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.state.SplitMergeIntroductionStateViewModel;

public abstract class MapStateSplitMergeIntroBinding extends ViewDataBinding {
    /**
     * The implementation gives only this button a binding, a click listener; the image and both
     * texts are plain references located by id.
     */
    @NonNull
    public final Button button8;
    @NonNull
    public final AppCompatImageView imageIntroPage;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    /**
     * Set through the subclass's setViewModel and read back by getViewModel; null until then.
     */
    @Bindable
    protected SplitMergeIntroductionStateViewModel mViewModel;

    /**
     * The subclass fills these from binding slots 1, 2, 4 and 3, so description and title are not
     * in slot order.
     */
    protected MapStateSplitMergeIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button8, AppCompatImageView imageIntroPage, TextView textDescription, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button8 = button8;
        this.imageIntroPage = imageIntroPage;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }
    public abstract void setViewModel(@Nullable SplitMergeIntroductionStateViewModel viewModel);
    @Nullable
    public SplitMergeIntroductionStateViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MapStateSplitMergeIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapStateSplitMergeIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MapStateSplitMergeIntroBinding)inflateInternal(inflater, R.layout.map_state_split_merge_intro, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapStateSplitMergeIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapStateSplitMergeIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MapStateSplitMergeIntroBinding)inflateInternal(inflater, R.layout.map_state_split_merge_intro, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from map_state_split_merge_intro, using the default binding
     * component.
     */
    public static MapStateSplitMergeIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapStateSplitMergeIntroBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MapStateSplitMergeIntroBinding)bind(bindingComponent, view, R.layout.map_state_split_merge_intro);
    }
}
