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

/**
 * Binding for error_message, the error box included by the account and connection screens.
 * The including binding passes its view model's errorMessage in through setErrorMessage.
 */
public abstract class ErrorMessageBinding extends ViewDataBinding {
    @Bindable
    protected String mErrorMessage;

    protected ErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setErrorMessage(@Nullable String errorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @NonNull
    public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ErrorMessageBinding>inflateInternal(inflater, R.layout.error_message, root, attachToRoot, component);
    }

    @NonNull
    public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ErrorMessageBinding>inflateInternal(inflater, R.layout.error_message, null, false, component);
    }

    /**
     * The view must come from error_message, since that layout id selects the binding.
     */
    public static ErrorMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ErrorMessageBinding)bind(component, view, R.layout.error_message);
    }
}
