/*
 * Abstract binding for the template_checklist_entry layout, holding one String variable, text,
 * which the concrete binding shows in its view. The inflate overloads without a component pass the
 * default DataBindingComponent to the overloads that take one, and those inflate the layout
 * through inflateInternal. bind attaches a binding to an already inflated view of the same layout.
 * Callers set the variable through setText, which the subclass implements so that it also
 * schedules a rebind.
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

import cc.branerex.app.R;

public abstract class TemplateChecklistEntryBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setText; getText returns it as stored, and it is null until
     * set.
     */
    @Bindable
    protected String mText;

    protected TemplateChecklistEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static TemplateChecklistEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateChecklistEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TemplateChecklistEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_checklist_entry, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateChecklistEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateChecklistEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached, so the caller must add the root view to
        // a hierarchy itself.
        return (TemplateChecklistEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_checklist_entry, (ViewGroup)null, false, component);
    }

    public static TemplateChecklistEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateChecklistEntryBinding bind(@NonNull View view, @Nullable Object component) {
        return (TemplateChecklistEntryBinding)bind(component, view, R.layout.template_checklist_entry);
    }
}
