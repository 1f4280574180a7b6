/*
 * Gives typed access to a FAQ category screen: a RecyclerView plus a nullable
 * FaqCategoryFragmentViewModel slot. The inflate overloads create the tree from
 * R.layout.fragment_faq_category and return this type. bind wraps an existing tree of that layout.
 * Overloads without a component argument pass DataBindingUtil's default component. setViewModel is
 * abstract, so an implementation decides how the view model reaches rvItems.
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
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.FaqCategoryFragmentViewModel;

/**
 * Binding for fragment_faq_category: the list of ExpandableItemViewModel rows, bound to a FaqCategoryFragmentViewModel.
 */
public abstract class FragmentFaqCategoryBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the inflated tree and never replaced.
     */
    @NonNull
    public final RecyclerView rvItems;

    /**
     * Stays null until setViewModel stores a value; getViewModel returns exactly this field.
     */
    @Bindable
    protected FaqCategoryFragmentViewModel mViewModel;

    /**
     * _localFieldCount is passed through to the base class, which sizes its table of observed
     * slots from it.
     */
    protected FragmentFaqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
    }

    /**
     * Implementations store the value here and are expected to react to its changes; the base
     * class only keeps the field.
     */
    public abstract void setViewModel(@Nullable FaqCategoryFragmentViewModel viewModel);

    @Nullable
    public FaqCategoryFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFaqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFaqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_faq_category into root, attaching it only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentFaqCategoryBinding>inflateInternal(inflater, R.layout.fragment_faq_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentFaqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the returned root view has no parent yet.
        return ViewDataBinding.<FragmentFaqCategoryBinding>inflateInternal(inflater, R.layout.fragment_faq_category, null, false, component);
    }

    /**
     * The view must come from fragment_faq_category, since that layout id selects the binding.
     */
    public static FragmentFaqCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFaqCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id; the cast is valid only for this layout.
        return (FragmentFaqCategoryBinding)bind(component, view, R.layout.fragment_faq_category);
    }
}
