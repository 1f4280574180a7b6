/*
 * Lets the user pick an IoT region during onboarding from a list passed in at creation, along with
 * the user's email and password. newInstance packs these into the arguments and onCreate copies
 * them into fields. The view model reads them back through the listener getters, along with the
 * injected account manager and the inherited database adapter manager. The regions appear in a
 * vertical RecyclerView with dividers.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.branerex.app.databinding.FragmentIotRegionSelectionBinding;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.viewmodel.IoTRegionSelectionFragmentViewModel;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class IotRegionSelectionFragment extends BaseOnboardingFragment<FragmentIotRegionSelectionBinding, IoTRegionSelectionFragmentViewModel>
        implements OnBoardingViewModelListener, Injectable, IoTRegionSelectionFragmentViewModel.IoTRegionSelectionFragmentViewModelListener {

    private static final String AVAILABLE_REGIONS_KEY = "AVAILABLE_REGIONS_KEY";
    private static final String USER_EMAIL_KEY = "USER_EMAIL_KEY";
    private static final String USER_PASSWORD_KEY = "USER_PASSWORD_KEY";
    public static final String TAG = IotRegionSelectionFragment.class.getName();

    /**
     * These three stay null when the fragment has no arguments, and the getters then return null.
     */
    private ArrayList<String> availableIoTRegions;
    private String email;
    private String password;

    /**
     * The members injector in this package writes this field directly, so it is package-private.
     */
    @Inject
    @Named("iot")
    AppIotManager iotManager;

    @Inject
    AccountManager accountManager;

    /**
     * Email and password are read from the user view model once, here; later changes to that model
     * do not reach this fragment.
     */
    public static IotRegionSelectionFragment newInstance(final ArrayList<String> availableIoTRegions,
                                                         final UserViewModel userViewModel) {
        final Bundle args = new Bundle();
        args.putStringArrayList(AVAILABLE_REGIONS_KEY, availableIoTRegions);
        args.putString(USER_EMAIL_KEY, userViewModel.getEmail());
        args.putString(USER_PASSWORD_KEY, userViewModel.getPassword());

        final IotRegionSelectionFragment fragment = new IotRegionSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggingService.debug(TAG, "onCreate");

        final Bundle arguments = getArguments();
        // Guards against a fragment made without newInstance, where getArguments() is null.
        if (arguments != null) {

            email = arguments.getString(USER_EMAIL_KEY);
            password = arguments.getString(USER_PASSWORD_KEY);
            // Calls getArguments() again, which yields the same bundle already held in arguments.
            availableIoTRegions = getArguments().getStringArrayList(AVAILABLE_REGIONS_KEY);
        }
    }

    @Override
    protected FragmentIotRegionSelectionBinding createViewBinding(LayoutInflater inflater) {
        final FragmentIotRegionSelectionBinding binding = FragmentIotRegionSelectionBinding.inflate(inflater);

        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvItems.setHasFixedSize(false);
        // The divider is built from the application context, not from the fragment's context as
        // the layout manager is.
        binding.rvItems.addItemDecoration(new SimpleItemDecorator(getAppContext()));

        return binding;
    }

    @Override
    protected IoTRegionSelectionFragmentViewModel createViewModel() {
        return new IoTRegionSelectionFragmentViewModel(this);
    }

    @Override
    public DatabaseAdapterManager getDatabaseAdapterManager() {
        // Only forwards to the inherited method, so the view model gets the same manager the base
        // fragment holds.
        return super.getDatabaseAdapterManager();
    }

    @Override
    public AccountManager getAccountManager() {
        return accountManager;
    }

    @Override
    public List<String> getAvailableRegions() {
        return availableIoTRegions;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPassword() {
        return password;
    }
}
