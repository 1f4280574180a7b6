/*
 * Builds the push-notification setup screen under the main fragment base. It supplies its view
 * model, which it serves as listener, with the injected account manager and the base class's
 * shared preferences. It also tells the toolbar to show the push-notifications title with a back
 * button instead of the hamburger menu. The layout is inflated with no extra setup.
 */
package cc.branerex.app.ui.fragments.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentSetupPushNotificationsBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.ui.fragments.map.BaseMainFragment;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.viewmodel.PushNotificationsSetupFragmentViewModel;

import javax.inject.Inject;

public class PushNotificationsSetupFragment
        extends BaseMainFragment
        implements Injectable,

        PushNotificationsSetupFragmentViewModel.PushNotificationsSetupFragmentViewModelListener,

        TitleToolbarListener {

    public static final String TAG = PushNotificationsSetupFragment.class.getSimpleName();

    /**
     * Always sets an empty argument bundle, so getArguments() is non-null.
     */
    public static PushNotificationsSetupFragment newInstance() {
        final Bundle args = new Bundle();
        final PushNotificationsSetupFragment fragment = new PushNotificationsSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so PushNotificationsSetupFragment_MembersInjector can assign it directly.
     */
    @Inject
    AccountManager accountManager;

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        final FragmentSetupPushNotificationsBinding binding = FragmentSetupPushNotificationsBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected PushNotificationsSetupFragmentViewModel createViewModel() {
        return new PushNotificationsSetupFragmentViewModel(this);
    }

    @Override
    public AccountManager getAccountManager() {
        return accountManager;
    }

    /**
     * Exposes the preferences provided by the base class through the view model's listener
     * interface, without changing them.
     */
    @Override
    public SharedPreferences getSharedPreferences() {
        return super.getSharedPreferences();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_push_notifications);
    }

    /**
     * Together with showHamburgerMenu returning false, this makes the toolbar show a back arrow
     * for this screen.
     */
    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean showHamburgerMenu() {
        return false;
    }
}
