/*
 * Abstract base of the about-screen binding: it exposes the nine id-bearing views as public final
 * fields and keeps the view model in the bindable mViewModel. The concrete subclass takes each
 * view from its mapped array, passes it to the constructor in parameter order, and implements
 * setViewModel. Static inflate and bind overloads supply the default component when none is given
 * and resolve the layout through R.layout.fragment_about.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.AboutFragmentViewModel;

/**
 * Binding for fragment_about: app version, robot firmware, Wi-Fi name, IP addresses and IoT
 * region of an AboutFragmentViewModel, with buttons to the FAQ, guide, privacy policy and licences.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    /**
     * The four buttons get their click listeners from the subclass on the first binding pass.
     */
    @NonNull
    public final Button btFaq;
    @NonNull
    public final Button btGuide;
    @NonNull
    public final Button btLicences;
    @NonNull
    public final Button btPrivacyPolicy;
    /**
     * The five text views are assigned once in the constructor and never replaced.
     */
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvFirmware;
    @NonNull
    public final TextView tvIotRegion;
    @NonNull
    public final TextView tvIpAddress;
    @NonNull
    public final TextView tvSsid;

    @Bindable
    protected AboutFragmentViewModel mViewModel;

    /**
     * Views arrive in parameter order, not layout order; the subclass maps array indexes onto this
     * list.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btFaq, Button btGuide, Button btLicences, Button btPrivacyPolicy, TextView tvAppVersion, TextView tvFirmware, TextView tvIotRegion, TextView tvIpAddress, TextView tvSsid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFaq = btFaq;
        this.btGuide = btGuide;
        this.btLicences = btLicences;
        this.btPrivacyPolicy = btPrivacyPolicy;
        this.tvAppVersion = tvAppVersion;
        this.tvFirmware = tvFirmware;
        this.tvIotRegion = tvIotRegion;
        this.tvIpAddress = tvIpAddress;
        this.tvSsid = tvSsid;
    }

    /**
     * Implementations accept null; the texts are then written as null and the click handlers do
     * nothing.
     */
    public abstract void setViewModel(@Nullable AboutFragmentViewModel viewModel);

    @Nullable
    public AboutFragmentViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the root view to one.
     */
    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means no layout params are taken from a parent.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }

    /**
     * The view must come from fragment_about, since that layout id selects the binding.
     */
    public static FragmentAboutBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads without one do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along with the view, and the base-class result is cast to this
        // type.
        return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
    }
}
