/*
 * Declares the binding type for the push-notification setup layout: one switch view and a bindable
 * view model. Static factories either inflate that layout or attach to an existing view, and
 * return the binding. Subclasses supply setViewModel and the actual expression updates.
 */
package cc.branerex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;

public abstract class FragmentSetupPushNotificationsBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat all;
    // variables
    @Bindable protected cc.branerex.app.viewmodel.PushNotificationsSetupFragmentViewModel mViewModel;
    /**
     * The local field count goes to the base class to size its observed slots; the switch comes
     * from the subclass after mapping.
     */
    protected FragmentSetupPushNotificationsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat all) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
    }
    public abstract void setViewModel(@Nullable cc.branerex.app.viewmodel.PushNotificationsSetupFragmentViewModel ViewModel);
    @Nullable
    public cc.branerex.app.viewmodel.PushNotificationsSetupFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSetupPushNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSetupPushNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_setup_push_notifications; attachToRoot decides whether the new view is
        // added to root or only used for its layout parameters.
        return ViewDataBinding.<FragmentSetupPushNotificationsBinding>inflateInternal(inflater, R.layout.fragment_setup_push_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSetupPushNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSetupPushNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the root view.
        return ViewDataBinding.<FragmentSetupPushNotificationsBinding>inflateInternal(inflater, R.layout.fragment_setup_push_notifications, null, false, component);
    }
    public static FragmentSetupPushNotificationsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSetupPushNotificationsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which layout the view came from when it looks up or
        // creates the binding for that view.
        return (FragmentSetupPushNotificationsBinding)bind(component, view, R.layout.fragment_setup_push_notifications);
    }
}
