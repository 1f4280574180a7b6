/*
 * Declares the typed binding for the delete account layout: public fields for its button, password
 * input, header icon and row, toolbar and description text, plus a bindable
 * DeleteAccountFragmentViewModel slot. Its static inflate and bind methods build or attach the
 * binding for R.layout.fragment_delete_account and cast it. setViewModel and the observable slots
 * are left to a concrete subclass.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.DeleteAccountFragmentViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonResetPassword;
    @NonNull
    public final TextInputLayout editPassword;
    @NonNull
    public final AppCompatImageView ivHeaderBluetoothIcon;
    @NonNull
    public final LinearLayout llHeaderResetPassword;
    /**
     * The toolbar is the one view this binding exposes beyond the five fields of the customer
     * service binding.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvResetPasswordDescriptionMessage;

    /**
     * getViewModel returns this field; it stays null until a subclass's setViewModel stores a view
     * model.
     */
    @Bindable
    protected DeleteAccountFragmentViewModel mViewModel;

    /**
     * Stores the views exactly as passed, so each reference is fixed for the binding's lifetime;
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonResetPassword, TextInputLayout editPassword, AppCompatImageView ivHeaderBluetoothIcon, LinearLayout llHeaderResetPassword, Toolbar toolbar, TextView tvResetPasswordDescriptionMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonResetPassword = buttonResetPassword;
        this.editPassword = editPassword;
        this.ivHeaderBluetoothIcon = ivHeaderBluetoothIcon;
        this.llHeaderResetPassword = llHeaderResetPassword;
        this.toolbar = toolbar;
        this.tvResetPasswordDescriptionMessage = tvResetPasswordDescriptionMessage;
    }

    public abstract void setViewModel(@Nullable DeleteAccountFragmentViewModel viewModel);

    @Nullable
    public DeleteAccountFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards with DataBindingUtil's default component; attachToRoot decides whether the inflated
     * root is added to root.
     */
    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDeleteAccountBinding) ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied and the caller
        // attaches the root itself.
        return (FragmentDeleteAccountBinding) ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_delete_account, again using the default
     * component.
     */
    public static FragmentDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDeleteAccountBinding)bind(bindingComponent, view, R.layout.fragment_delete_account);
    }
}
