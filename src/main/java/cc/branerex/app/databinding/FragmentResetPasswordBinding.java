/*
 * Holds typed references to the reset-password screen's views and to the
 * ResetPasswordFragmentViewModel, and offers static factories that inflate or bind the layout.
 * Every factory ends in inflateInternal or bind with the fragment_reset_password layout id, and
 * the overloads without a component pass DataBindingUtil's default one. A subclass supplies the
 * found views through the constructor and implements setViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.ResetPasswordFragmentViewModel;

/**
 * Base type for the fragment_reset_password layout, bound to a ResetPasswordFragmentViewModel.
 * It has the e-mail field, the reset and OK buttons and the included error message.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonOk;
    @NonNull
    public final Button buttonResetPassword;
    @NonNull
    public final AppCompatImageView ivHeaderBluetoothIcon;
    @NonNull
    public final LinearLayout llFooterResetPassword;
    @NonNull
    public final LinearLayout llHeaderResetPassword;
    @NonNull
    public final TextView tvResetPasswordDescriptionMessage;

    /**
     * Stays null until a model is stored; getViewModel returns it unchanged.
     */
    @Bindable
    protected ResetPasswordFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register. The
     * six views arrive already found, and because the fields are final they keep those views for
     * the binding's whole life.
     */
    protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonOk, Button buttonResetPassword, AppCompatImageView ivHeaderBluetoothIcon, LinearLayout llFooterResetPassword, LinearLayout llHeaderResetPassword, TextView tvResetPasswordDescriptionMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.buttonResetPassword = buttonResetPassword;
        this.ivHeaderBluetoothIcon = ivHeaderBluetoothIcon;
        this.llFooterResetPassword = llFooterResetPassword;
        this.llHeaderResetPassword = llHeaderResetPassword;
        this.tvResetPasswordDescriptionMessage = tvResetPasswordDescriptionMessage;
    }

    public abstract void setViewModel(@Nullable ResetPasswordFragmentViewModel viewModel);

    @Nullable
    public ResetPasswordFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes inflateInternal build the binding registered for
        // fragment_reset_password, which is then returned as this type.
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
    }

    /**
     * The view must come from fragment_reset_password, since that layout id selects the binding.
     */
    public static FragmentResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Nothing is inflated here: the existing view tree is mapped onto a binding chosen by the
        // layout id.
        return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
    }
}
