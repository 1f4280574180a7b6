/*
 * Declares the binding for the statistics layout: it holds the eight views the layout exposes
 * (four image views and four text views) and the StatisticsFragmentViewModel variable.
 * setViewModel is left abstract for a concrete subclass. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_statistics,
 * and the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.StatisticsFragmentViewModel;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageArea;

    @NonNull
    public final AppCompatImageView imageDistance;

    @NonNull
    public final AppCompatImageView imageRuns;

    @NonNull
    public final AppCompatImageView imageTime;

    @NonNull
    public final TextView txtArea;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtRuns;

    @NonNull
    public final TextView txtTime;

    @Bindable
    protected StatisticsFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses; the views
     * arrive already resolved from the inflated layout.
     */
    protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageArea, AppCompatImageView imageDistance,
            AppCompatImageView imageRuns, AppCompatImageView imageTime, TextView txtArea,
            TextView txtDistance, TextView txtRuns, TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArea = imageArea;
        this.imageDistance = imageDistance;
        this.imageRuns = imageRuns;
        this.imageTime = imageTime;
        this.txtArea = txtArea;
        this.txtDistance = txtDistance;
        this.txtRuns = txtRuns;
        this.txtTime = txtTime;
    }

    /**
     * Implemented by the concrete subclass for this layout.
     */
    public abstract void setViewModel(@Nullable StatisticsFragmentViewModel viewModel);

    @Nullable
    public StatisticsFragmentViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the usual LayoutInflater meaning: when true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
    }

    public static FragmentStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class returns a ViewDataBinding for this view and layout; the cast assumes it
        // belongs to fragment_statistics.
        return (FragmentStatisticsBinding) bind(component, view, R.layout.fragment_statistics);
    }
}
