/*
 * Abstract binding for the template_eventlog_entry layout. It exposes the day, message and time
 * TextViews as public fields and holds the EventViewModel variable that the concrete binding reads
 * from. The static inflate methods inflate that layout, and those without a component use the
 * default DataBindingComponent. bind wraps an already inflated view of the layout. setViewModel is
 * left to the subclass, which also starts observing the model.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.EventViewModel;

public abstract class TemplateEventlogEntryBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the views the subclass pulled out of the inflated
     * layout, so these fields never change afterwards.
     */
    @NonNull
    public final TextView tvEventDay;
    @NonNull
    public final TextView tvEventMessage;
    @NonNull
    public final TextView tvEventTime;
    /**
     * Last model passed to setViewModel and returned by getViewModel; it is null until set.
     */
    @Bindable
    protected EventViewModel mViewModel;

    protected TemplateEventlogEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEventDay, TextView tvEventMessage, TextView tvEventTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEventDay = tvEventDay;
        this.tvEventMessage = tvEventMessage;
        this.tvEventTime = tvEventTime;
    }

    public abstract void setViewModel(@Nullable EventViewModel viewModel);

    @Nullable
    public EventViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TemplateEventlogEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateEventlogEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root is used only to build layout
        // parameters and the view is not added to it.
        return (TemplateEventlogEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_eventlog_entry, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateEventlogEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateEventlogEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TemplateEventlogEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_eventlog_entry, (ViewGroup)null, false, component);
    }

    public static TemplateEventlogEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateEventlogEntryBinding bind(@NonNull View view, @Nullable Object component) {
        return (TemplateEventlogEntryBinding)bind(component, view, R.layout.template_eventlog_entry);
    }
}
