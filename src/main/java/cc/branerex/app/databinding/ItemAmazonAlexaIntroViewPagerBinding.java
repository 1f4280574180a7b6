/*
 * Declares the binding for the Alexa intro pager item layout. It exposes four public view
 * references (a button, an image and two text views), one bindable view model, and static
 * factories that inflate that layout or bind a view already inflated from it. Callers get an
 * instance through inflate or bind, then pass an AmazonAlexaIntroPageViewModel to setViewModel.
 * The concrete subclass decides how that model becomes view content.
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
import cc.branerex.app.viewmodel.AmazonAlexaIntroPageViewModel;

public abstract class ItemAmazonAlexaIntroViewPagerBinding extends ViewDataBinding {

    /**
     * Receives the views already resolved from the layout, so the public fields stay fixed for the
     * binding's lifetime. _localFieldCount goes to ViewDataBinding as the number of observable
     * slots the subclass may register.
     */
    protected ItemAmazonAlexaIntroViewPagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button exitIntroSlidesButton,
            AppCompatImageView imageExplorePage, TextView textDescription,
            TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitIntroSlidesButton = exitIntroSlidesButton;
        this.imageExplorePage = imageExplorePage;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    /**
     * Holds the current model, which is null until setViewModel is called; getViewModel returns it
     * as stored.
     */
    @Bindable
    protected AmazonAlexaIntroPageViewModel mViewModel;

    /**
     * Abstract so the concrete binding can store the model and schedule a rebind; the annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable AmazonAlexaIntroPageViewModel viewModel);

    @Nullable
    public AmazonAlexaIntroPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAmazonAlexaIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component held
        // by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAmazonAlexaIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<ItemAmazonAlexaIntroViewPagerBinding>inflateInternal(inflater,
                        R.layout.item_amazon_alexa_intro_view_pager, null, false, component);
    }

    @NonNull
    public static ItemAmazonAlexaIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; when attachToRoot is true,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAmazonAlexaIntroViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<ItemAmazonAlexaIntroViewPagerBinding>inflateInternal(inflater,
                        R.layout.item_amazon_alexa_intro_view_pager, root, attachToRoot, component);
    }

    public static ItemAmazonAlexaIntroViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAmazonAlexaIntroViewPagerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from item_amazon_alexa_intro_view_pager; the layout id is
        // passed so the matching binding class is chosen.
        return (ItemAmazonAlexaIntroViewPagerBinding) bind(component, view,
                R.layout.item_amazon_alexa_intro_view_pager);
    }

    @NonNull
    public final Button exitIntroSlidesButton;

    @NonNull
    public final AppCompatImageView imageExplorePage;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textTitle;
}
