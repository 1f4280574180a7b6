/*
 * Declares the binding type for the item_permamap_intro_view_pager layout. It holds a
 * PermanentMapIntroPageViewModel and four views exposed as public final fields: an exit Button, an
 * AppCompatImageView, and description and title TextViews. setViewModel is left to a subclass,
 * which passes those four views to the constructor. The static inflate and bind methods create
 * instances. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, which call ViewDataBinding with R.layout.item_permamap_intro_view_pager and
 * cast the result.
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

public abstract class ItemPermamapIntroViewPagerBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected cc.branerex.app.viewmodel.PermanentMapIntroPageViewModel mViewModel;

    /**
     * These fields are set once in the constructor and never reassigned, so callers can keep
     * references to them.
     */
    @NonNull
    public final android.widget.Button exitIntroSlidesButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageExplorePage;
    @NonNull
    public final android.widget.TextView textDescription;
    @NonNull
    public final android.widget.TextView textTitle;

    /**
     * The views arrive in a fixed order (button, image, description, title) and are stored as
     * given, so the subclass must pass them in this order.
     */
    protected ItemPermamapIntroViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button exitIntroSlidesButton, androidx.appcompat.widget.AppCompatImageView imageExplorePage, android.widget.TextView textDescription, android.widget.TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitIntroSlidesButton = exitIntroSlidesButton;
        this.imageExplorePage = imageExplorePage;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(@Nullable cc.branerex.app.viewmodel.PermanentMapIntroPageViewModel viewModel);

    @Nullable
    public cc.branerex.app.viewmodel.PermanentMapIntroPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPermamapIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root using the default component; attachToRoot decides whether the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPermamapIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemPermamapIntroViewPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_permamap_intro_view_pager, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemPermamapIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPermamapIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the view is returned detached.
        return (ItemPermamapIntroViewPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_permamap_intro_view_pager, null, false, _bindingComponent);
    }

    public static ItemPermamapIntroViewPagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPermamapIntroViewPagerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemPermamapIntroViewPagerBinding)bind(_bindingComponent, view, R.layout.item_permamap_intro_view_pager);
    }
}
