/*
 * Declares the typed binding for the customer service layout: public fields for the reset button,
 * password input, header icon, header row and description text, plus a bindable
 * CustomerServiceFragmentViewModel slot. The static inflate and bind methods create or attach the
 * binding for R.layout.fragment_customer_service through ViewDataBinding and cast the result.
 * setViewModel is left to the concrete subclass.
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
import cc.branerex.app.viewmodel.CustomerServiceFragmentViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCustomerServiceBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonResetPassword;
    @NonNull
    public final TextInputLayout editPassword;
    @NonNull
    public final AppCompatImageView ivHeaderBluetoothIcon;
    @NonNull
    public final LinearLayout llHeaderResetPassword;
    @NonNull
    public final TextView tvResetPasswordDescriptionMessage;

    /**
     * getViewModel reads this field and the subclass's setViewModel writes it; it is null until a
     * view model is set.
     */
    @Bindable
    protected CustomerServiceFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * come from the subclass's mapped bindings array and are stored as given.
     */
    protected FragmentCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonResetPassword, TextInputLayout editPassword, AppCompatImageView ivHeaderBluetoothIcon, LinearLayout llHeaderResetPassword, TextView tvResetPasswordDescriptionMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonResetPassword = buttonResetPassword;
        this.editPassword = editPassword;
        this.ivHeaderBluetoothIcon = ivHeaderBluetoothIcon;
        this.llHeaderResetPassword = llHeaderResetPassword;
        this.tvResetPasswordDescriptionMessage = tvResetPasswordDescriptionMessage;
    }

    public abstract void setViewModel(@Nullable CustomerServiceFragmentViewModel viewModel);

    @Nullable
    public CustomerServiceFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component and forward to the
     * deprecated overloads that take one.
     */
    @NonNull
    public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCustomerServiceBinding) ViewDataBinding.<FragmentCustomerServiceBinding>inflateInternal(inflater, R.layout.fragment_customer_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (FragmentCustomerServiceBinding) ViewDataBinding.<FragmentCustomerServiceBinding>inflateInternal(inflater, R.layout.fragment_customer_service, null, false, bindingComponent);
    }

    public static FragmentCustomerServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomerServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view came from
        // fragment_customer_service.
        return (FragmentCustomerServiceBinding)bind(bindingComponent, view, R.layout.fragment_customer_service);
    }
}
