/*
 * Declares the report-issue screen's views (send button, text field, category spinner and two
 * error texts) and its view model slot, plus static factories for fragment_report_issue. Each
 * factory without a component passes DataBindingUtil's default component into the deprecated
 * overload that takes one. That overload gives the layout id to ViewDataBinding, which picks the
 * matching subclass.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.ReportIssueFragmentViewModel;

/**
 * Binding for fragment_report_issue. The fragment fills listCategories and watches editIssue;
 * the view model drives the hints and the send button.
 */
public abstract class FragmentReportIssueBinding extends ViewDataBinding {
    /**
     * All five view fields are final and set once in the constructor, from the array the subclass
     * maps from the layout.
     */
    @NonNull
    public final Button btSendReport;
    @NonNull
    public final EditText editIssue;
    @NonNull
    public final Spinner listCategories;
    @NonNull
    public final TextView tvCategoryError;
    @NonNull
    public final TextView tvTextError;

    /**
     * Written only by setViewModel in the subclass, and reported under BR.viewModel.
     */
    @Bindable
    protected ReportIssueFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass watches.
     */
    protected FragmentReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSendReport, EditText editIssue, Spinner listCategories, TextView tvCategoryError, TextView tvTextError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSendReport = btSendReport;
        this.editIssue = editIssue;
        this.listCategories = listCategories;
        this.tvCategoryError = tvCategoryError;
        this.tvTextError = tvTextError;
    }

    /**
     * The implementation registers the observer for the new model, stores it and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ReportIssueFragmentViewModel viewModel);

    @Nullable
    public ReportIssueFragmentViewModel getViewModel() {
        // Returns the model last set, or null before any.
        return mViewModel;
    }

    @NonNull
    public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportIssueBinding>inflateInternal(inflater, R.layout.fragment_report_issue, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportIssueBinding>inflateInternal(inflater, R.layout.fragment_report_issue, null, false, component);
    }

    /**
     * The view must come from fragment_report_issue, since that layout id selects the binding.
     */
    public static FragmentReportIssueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportIssueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout id maps to this binding type.
        return (FragmentReportIssueBinding)bind(component, view, R.layout.fragment_report_issue);
    }
}
