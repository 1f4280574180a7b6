/*
 * Gives typed access to the FAQ screen's RecyclerView and a nullable FaqFragmentViewModel slot.
 * The inflate overloads build the tree from R.layout.fragment_faq and return this type, while bind
 * wraps a tree that already exists. Variants without a component argument use DataBindingUtil's
 * default one. The subclass implements setViewModel and pushes the view model's list data into
 * rvItems.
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
import cc.branerex.app.viewmodel.FaqFragmentViewModel;

/**
 * Binding for fragment_faq: the list of FaqCategoryItemViewModel rows, bound to a FaqFragmentViewModel.
 */
public abstract class FragmentFaqBinding extends ViewDataBinding {
    /**
     * Set once from the inflated tree; the implementation hands this same instance to the recycler
     * binding adapters on every pass.
     */
    @NonNull
    public final RecyclerView rvItems;

    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected FaqFragmentViewModel mViewModel;

    /**
     * The implementation passes a count of 1 here, the slot in which the view model is observed.
     */
    protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
    }

    public abstract void setViewModel(@Nullable FaqFragmentViewModel viewModel);

    @Nullable
    public FaqFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_faq into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
    }

    /**
     * The view must come from fragment_faq, since that layout id selects the binding.
     */
    public static FragmentFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout id.
        return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
    }
}
