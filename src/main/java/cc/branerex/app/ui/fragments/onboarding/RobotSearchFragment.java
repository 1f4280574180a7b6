/*
 * Shows the robot search step as a list of found devices inside a drawer layout whose navigation
 * menu leads to FAQ and About pages. createViewBinding inflates the layout and keeps the list, the
 * drawer and the navigation view in fields. createViewModel then builds the view model with this
 * fragment as its listener and wires the drawer header and menu, so it depends on the binding
 * having been created first. The view model calls back through the listener methods to refresh
 * list rows, open confirm or error dialogs, and obtain the IoT manager, a connectivity scanner and
 * the drawer.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.databinding.DrawerHeaderBinding;
import cc.branerex.app.databinding.FragmentRobotSearchBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.ui.dialogs.ConfirmDialogFragment;
import cc.branerex.app.ui.dialogs.InfoDialogFragment;
import cc.branerex.app.utils.ConnectivityScanner;
import cc.branerex.app.viewmodel.RobotSearchFragmentViewModel;
import cc.branerex.robartsdk2.retrofit.client.IotManager;

import com.google.android.material.navigation.NavigationView;

import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fragment of the robot adding process.
 * This fragment searches for robots and displays them as a list.
 */

public class RobotSearchFragment
        extends BaseOnboardingFragment<FragmentRobotSearchBinding, RobotSearchFragmentViewModel>
        implements Injectable, RobotSearchFragmentViewModel.SearchFragmentViewModelListener {

    public static final String TAG = RobotSearchFragment.class.getCanonicalName();

    /**
     * Request code passed to both the confirm dialog and the error dialog; the same value is used
     * for each.
     */
    private static final int MESSAGE_CODE = 123;

    /**
     * Filled in by the members injector, which assigns this package-visible field directly; it
     * stays null until injection has run.
     */
    @Inject
    @Named("iot")
    AppIotManager iotManager;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private RecyclerView recyclerView;


    /**
     * Create class default constructor. Use newInstance static method instead.
     */
    public RobotSearchFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     *
     * @param args bundle argument
     *
     * @return new fragment instance.
     */
    public static RobotSearchFragment newInstance(final Bundle args) {
        final RobotSearchFragment fragment = new RobotSearchFragment();
        // Arguments are set only when a bundle is given; a null bundle leaves the fragment with no
        // arguments.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected FragmentRobotSearchBinding createViewBinding(final LayoutInflater inflater) {
        FragmentRobotSearchBinding viewBinding = FragmentRobotSearchBinding.inflate(inflater);
        // The list, drawer and navigation view are kept in fields because the listener callbacks
        // and initUserViewModel use them later.
        recyclerView = viewBinding.devices;
        viewBinding.devices.setLayoutManager(new LinearLayoutManager(getContext()));
        // setHasFixedSize(false) lets the list change its own size as rows are inserted.
        viewBinding.devices.setHasFixedSize(false);
        drawerLayout = viewBinding.drawerSearch;
        navigationView = viewBinding.navigationSearch;
        return viewBinding;
    }

    @Override
    protected RobotSearchFragmentViewModel createViewModel() {
        // The fragment passes itself as listener, so the view model's calls arrive at the methods
        // below.
        RobotSearchFragmentViewModel viewModel = new RobotSearchFragmentViewModel(this);
        // Must run after createViewBinding, because navigationView is read here and is only
        // assigned there.
        initUserViewModel(viewModel);
        return viewModel;
    }

    @Override
    public void notifyItemInserted(int position) {
        // It needs to check is recycler view created or not.
        if (recyclerView != null) {
            // Callbacks can arrive before the view exists; the null check makes them no-ops until
            // createViewBinding has stored the list.
            recyclerView.getAdapter().notifyItemInserted(position);
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        // It needs to check is recycler view created or not.
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public Flowable<Integer> showConfirmMessage(final int message) {
        // Returns the dialog's result stream; message is a string resource id resolved to text
        // here.
        return ConfirmDialogFragment
                .show(getActivity(), MESSAGE_CODE, getString(R.string.dialog_title_info), getString(message));
    }

    @Override
    public Flowable<Integer> showErrorMessage(final int message) {
        return InfoDialogFragment
                .show(getActivity(), MESSAGE_CODE, getString(R.string.dialog_title_error), getString(message));
    }

    @Override
    public IotManager getIotManager() {
        return iotManager;
    }

    @Override
    public ConnectivityScanner getConnectivityScanner() {
        // Each call builds a new scanner from the current context rather than reusing one.
        return new ConnectivityScanner(getContext());
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    private void initUserViewModel(RobotSearchFragmentViewModel viewModel) {
        // The user header, bound to the view model's user data and click handler, is added only
        // when the IoT feature is enabled; the menu listener below is set in every case.
        if (AppFeatureSet.isIotEnabled()) {
            DrawerHeaderBinding headerBinding = DrawerHeaderBinding.inflate(getLayoutInflater());
            headerBinding.setUser(viewModel.getUserViewModel());
            headerBinding.userHeader.setOnClickListener(viewModel.onUserHeaderClick());
            navigationView.addHeaderView(headerBinding.getRoot());
        }

        navigationView.setNavigationItemSelectedListener(item -> {
            // The drawer is toggled for every selected item, including ones the switch does not
            // handle.
            viewModel.toggleDrawer();
            switch (item.getItemId()) {
                case R.id.navigation_faq:
                    // Unchecking keeps the FAQ entry from staying highlighted after navigating
                    // away; returning true marks the selection as handled.
                    item.setChecked(false);
                    getOnboardingNavigationController().navigateToFaq();
                    return true;
                case R.id.navigation_about:
                    item.setChecked(false);
                    getOnboardingNavigationController().navigateToAbout();
                    return true;
            }
            // Any other item id is reported as not handled, so the view does not mark it selected.
            return false;
        });
    }
}
