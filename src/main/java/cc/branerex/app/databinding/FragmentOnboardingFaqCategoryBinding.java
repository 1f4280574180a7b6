/*
 * Declares the binding type for the FAQ category layout. It exposes rvItems and the toolbar as
 * fields and holds the bindable view model. Its static factories inflate or bind that layout, and
 * ViewDataBinding supplies the generated implementation registered for the layout id.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.FaqCategoryOnboardingFragmentViewModel;

/**
 * Binding for fragment_onboarding_faq_category: the list of ExpandableItemViewModel rows under a Toolbar, bound to a FaqCategoryOnboardingFragmentViewModel.
 */
public abstract class FragmentOnboardingFaqCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected FaqCategoryOnboardingFragmentViewModel mViewModel;

    /**
     * The views arrive already cast from the bindings array, so these fields are final and set
     * once.
     */
    protected FragmentOnboardingFaqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItems, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FaqCategoryOnboardingFragmentViewModel viewModel);

    @Nullable
    public FaqCategoryOnboardingFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOnboardingFaqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingFaqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the file to inflate and the binding class to create.
        // attachToRoot decides whether root receives the view or only lends its layout parameters.
        return ViewDataBinding.<FragmentOnboardingFaqCategoryBinding>inflateInternal(inflater, R.layout.fragment_onboarding_faq_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnboardingFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentOnboardingFaqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingFaqCategoryBinding>inflateInternal(inflater, R.layout.fragment_onboarding_faq_category, null, false, component);
    }

    /**
     * The view must come from fragment_onboarding_faq_category, since that layout id selects the binding.
     */
    public static FragmentOnboardingFaqCategoryBinding bind(@NonNull View view) {
        // Shorthand for the component overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingFaqCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns the general ViewDataBinding type, hence the cast.
        return (FragmentOnboardingFaqCategoryBinding)bind(component, view, R.layout.fragment_onboarding_faq_category);
    }
}
