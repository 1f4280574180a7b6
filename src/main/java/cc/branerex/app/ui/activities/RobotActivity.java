/*
 * Hosts the robot's main screens in one activity. It builds the toolbar and navigation drawer from
 * the layout binding, then swaps fragments in the screen container. The swaps answer drawer clicks
 * and the many navigateTo calls that fragments and view models make through the interfaces it
 * implements. Map screens go through navigateToMapStateIfConnected, which checks the view model's
 * connection flag, sets the toolbar and drawer lock, and then either moves the current MapFragment
 * to the new state or clears the back stack and adds a new one. A back-stack listener refreshes
 * the toolbar title, navigation icon and drawer items after each change, and injected storage,
 * network, account and wifi objects are handed to the hosted screens through getters.
 */
package cc.branerex.app.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cc.branerex.app.R;
import cc.branerex.app.controller.NavigationDrawerController;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.databinding.ActivityRobotBinding;
import cc.branerex.app.databinding.DrawerHeaderBinding;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.factories.ActionViewFactory;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.state.MapState;
import cc.branerex.app.model.RoomName;
import cc.branerex.app.navigation.RobotNavigationController;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.ui.callbacks.ActivityCallback;
import cc.branerex.app.ui.dialogs.DialogManager;
import cc.branerex.app.ui.dialogs.DialogManagerImpl;
import cc.branerex.app.ui.fragments.map.AboutFragment;
import cc.branerex.app.ui.fragments.map.AddScheduledTaskFragment;
import cc.branerex.app.ui.fragments.map.AmazonAlexaIntroFragment;
import cc.branerex.app.ui.fragments.map.CalendarMainFragment;
import cc.branerex.app.ui.fragments.map.ChooseFloorTypeFragment;
import cc.branerex.app.ui.fragments.map.ChooseRoomNameFragment;
import cc.branerex.app.ui.fragments.map.CustomerServiceFragment;
import cc.branerex.app.ui.fragments.map.ErrorConnectingRobotFragment;
import cc.branerex.app.ui.fragments.map.FaqCategoryFragment;
import cc.branerex.app.ui.fragments.map.FaqFragment;
import cc.branerex.app.ui.fragments.map.FirmwareAvailableFragment;
import cc.branerex.app.ui.fragments.map.FirmwareDownloadErrorFragment;
import cc.branerex.app.ui.fragments.map.FirmwareDownloadFragment;
import cc.branerex.app.ui.fragments.map.FirmwareRobotNotAvailableFragment;
import cc.branerex.app.ui.fragments.map.FirmwareUploadErrorFragment;
import cc.branerex.app.ui.fragments.map.FirmwareUploadFragment;
import cc.branerex.app.ui.fragments.map.LicencesFragment;
import cc.branerex.app.ui.fragments.map.LoadingFragment;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.ui.fragments.map.RecoveryDownloadFragment;
import cc.branerex.app.ui.fragments.map.RecoveryFragment;
import cc.branerex.app.ui.fragments.map.ReportIssueFragment;
import cc.branerex.app.ui.fragments.map.StatisticsFragment;
import cc.branerex.app.ui.fragments.map.UserInfoFragment;
import cc.branerex.app.ui.fragments.onboarding.SetRobotNameFragment;
import cc.branerex.app.ui.fragments.settings.PushNotificationsSetupFragment;
import cc.branerex.app.ui.fragments.settings.SettingsFragment;
import cc.branerex.app.ui.listener.ActionListener;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.FlavourColorsMapper;
import cc.branerex.app.utils.PrivacyPolicyUtils;
import cc.branerex.app.viewmodel.RobotActivityViewModel;
import cc.branerex.app.viewmodel.RobotViewModel;
import cc.branerex.app.viewmodel.listener.ConnectToRobotListener;
import cc.branerex.app.viewmodel.listener.RobotMasterListener;
import cc.branerex.app.viewmodel.listener.RobotViewModelListener;
import cc.branerex.app.viewmodel.toolbaraction.ActionViewModel;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.FloorType;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;
import cc.branerex.statemachine.lib.controller.WifiController;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.google.android.material.navigation.NavigationView;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Most interface methods here only forward to the view model or to one of the inherited navigation
 * helpers, so fragments reach navigation and shared services through this activity.
 */
public class RobotActivity extends BaseActivity<RobotActivityViewModel> implements RobotNavigationController, HasSupportFragmentInjector, ActivityCallback,
        NavigationDrawerController.NavigationDrawerControllerListener, AndroidFragmentApplication.Callbacks, RobotActivityViewModel.RobotActivityViewModelListener,
        RobotViewModelListener, ConnectToRobotListener, ActionListener, RobotMasterListener, MapFragmentHost {

    /**
     * Canonical class name, used both as the log tag and as the tag passed to LoggingService
     * warnings.
     */
    private static final String TAG = RobotActivity.class.getCanonicalName();

    /**
     * Created in setupNavigationDrawer during onCreate; onPostCreate, updateToolbarNavigationIcon
     * and the map navigation methods dereference it, so they rely on onCreate having reached that
     * call.
     */
    private NavigationDrawerController navigationDrawerController;
    /**
     * Assigned from the binding in onCreate and filled by setActionViewModel with the current
     * toolbar action view.
     */
    private FrameLayout toolbarContainer;
    /**
     * One instance is kept so that onDestroy can remove exactly the listener that
     * addBackStackListener registered.
     */
    private FragmentManager.OnBackStackChangedListener mCustomOnBackStackChangedListener = new CustomOnBackStackChangedListener();

    /**
     * Filled in by the injector; the qualifier selects which DatabaseAdapterManager binding is
     * used, and getDatabaseAdapter hands it out unchanged.
     */
    @Inject
    @Named("room")
    DatabaseAdapterManager dataStorage;

    /**
     * Returned by supportFragmentInjector so fragments hosted in this activity can be injected
     * from its graph.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Qualified binding of AppIotManager, returned as is by getIotManager.
     */
    @Inject
    @Named("iot")
    AppIotManager iotManager;

    /**
     * Handed to hosted screens through getAccountManager.
     */
    @Inject
    AccountManager accountManager;

    /**
     * Handed to hosted screens through getWifiController.
     */
    @Inject
    WifiController wifiController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called");

        // Runs before the layout is inflated and before any fragment is added by this method.
        FlavourColorsMapper.initMapColors(getApplicationContext());

        // From here on each back-stack change calls updateNavigationBar through the custom
        // listener.
        addBackStackListener();

        // The binding passes the view model to the layout and keeps the toolbar button container
        // for setActionViewModel.
        ActivityRobotBinding binding = ActivityRobotBinding.inflate(getLayoutInflater());
        toolbarContainer = binding.toolbarButtonContainer;
        binding.setViewModel(getViewModel());
        setContentView(binding.getRoot());

        // Must run before updateNavigationBar, because updateToolbarNavigationIcon calls into
        // navigationDrawerController, which is created here.
        setupNavigationDrawer();
        // When the container is still empty, updateNavigationBar returns without changing
        // anything.
        updateNavigationBar();
    }

    private void addBackStackListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(mCustomOnBackStackChangedListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().removeOnBackStackChangedListener(mCustomOnBackStackChangedListener);
    }

    @Override
    public void updateNavigationBar() {
        // The fragment in the screen container drives the title, the navigation icon and the
        // calendar item; with no fragment nothing is updated.
        Fragment mainFragment = getSupportFragmentManager().findFragmentById(getScreenContainer());
        Log.d(TAG, "updateNavigationBar() called for fragment: " + mainFragment);
        if (mainFragment == null) {
            return;
        }
        updateToolbarTitle(mainFragment);
        updateToolbarNavigationIcon(mainFragment);
        updateDrawerMenuItems();
    }

    /**
     * Only the calendar item is refreshed here, using the same hasPermanentMaps rule as
     * setupNavigationDrawer, so its visibility follows the robot model on each refresh.
     */
    private void updateDrawerMenuItems() {
        if (getNavigationView() != null) {
            MenuItem calendarItem = getNavigationView().getMenu().findItem(R.id.navigation_calendar);
            if (calendarItem != null) {
                calendarItem.setVisible(getRobotMasterController().getRobotModel().hasPermanentMaps());
            }
        }
    }

    /**
     * A fragment that does not implement TitleToolbarListener gets an empty title, and an empty or
     * null title switches to the logo. For example, a fragment returning "Settings" sets showLogo
     * false and the title "Settings", while one returning null sets showLogo true and passes null
     * on as the title.
     */
    private void updateToolbarTitle(Fragment fragment) {
        String title = "";
        if (fragment instanceof TitleToolbarListener) {
            title = ((TitleToolbarListener) fragment).getToolbarTitle();
        }

        boolean showLogo = title == null || title.isEmpty();
        Log.d(TAG, "updateToolbarTitle - " + (showLogo ? "show logo" : ("show title: '" + title + "'")));

        getViewModel().setShowLogo(showLogo);
        getViewModel().setTitle(title);
    }

    /**
     * The back flag comes from hasBackAction; a fragment that does not implement
     * TitleToolbarListener leaves the drawer icon as it was.
     */
    private void updateToolbarNavigationIcon(Fragment fragment) {
        boolean showBackIcon = hasBackAction();

        if (fragment instanceof TitleToolbarListener) {
            navigationDrawerController.setShowHamburgerIcon(((TitleToolbarListener) fragment)
                    .showHamburgerMenu(), showBackIcon);

        }
    }

    @Override
    protected RobotActivityViewModel createViewModel() {
        // The view model receives this activity, which implements
        // RobotActivityViewModel.RobotActivityViewModelListener.
        return new RobotActivityViewModel(this);
    }

    @Override
    protected void injectActivity() {
        AndroidInjection.inject(this);
    }

    private void setupNavigationDrawer() {
        // Drawer item clicks are routed to navigationDrawerClick, which returns false for ids it
        // does not handle.
        navigationDrawerController = new NavigationDrawerController(itemId -> navigationDrawerClick(itemId), this);

        // Firmware is hidden for robots whose model reports isChronos; this visibility is set only
        // once, here.
        getNavigationView().getMenu().findItem(R.id.navigation_firmware)
                .setVisible(!getRobotMasterController().getRobotModel().isChronos());

        // Set once here and again by updateDrawerMenuItems on each navigation-bar refresh.
        getNavigationView().getMenu().findItem(R.id.navigation_calendar)
                .setVisible(getRobotMasterController().getRobotModel().hasPermanentMaps());

        getNavigationView().getMenu().findItem(R.id.navigation_alexa)
                .setVisible(AppFeatureSet.isAlexaAvailable());

        // The user header is added only when the IoT feature is on; without it the drawer has no
        // header from this code.
        if (AppFeatureSet.isIotEnabled()) {
            DrawerHeaderBinding binding = DrawerHeaderBinding.inflate(getLayoutInflater());
            binding.setUser(getViewModel().getUserViewModel());
            binding.userHeader.setOnClickListener(onUserHeaderClick());
            getNavigationView().addHeaderView(binding.getRoot());
        }
    }

    public View.OnClickListener onUserHeaderClick() {
        // Returns a new listener on each call; it opens the user screen first and then closes all
        // drawers.
        return view -> {
            navigateToUserScreen();
            getDrawerLayout().closeDrawers();
        };
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after onCreate has created navigationDrawerController.
        navigationDrawerController.syncState();
    }

    @SuppressLint("NonConstantResourceId")
    private boolean navigationDrawerClick(int menuItemId) {
        switch (menuItemId) {
            case R.id.navigation_robot:
                navigateToOnboardingActivitySearch();
                return true;

            case R.id.navigation_firmware:
                navigateToFirmwareAvailable();
                return true;

            case R.id.navigation_calendar:
                navigateToCalendar();
                return true;

            case R.id.navigation_statistics:
                navigateToStatistics();
                return true;

            case R.id.navigation_about:
                navigateToAbout();
                return true;

            case R.id.navigation_faq:
                navigateToFAQ();
                return true;

            case R.id.navigation_settings:
                navigateToSettings();
                return true;

            case R.id.navigation_report_issue:
                navigateToReportIssue();
                return true;
            case R.id.navigation_alexa:
                navigateToAmazonAlexaIntro();
                return true;
            default:
                return false;
        }
    }

    private void navigateToAmazonAlexaIntro() {
        navigateToNextDrawerScreen(AmazonAlexaIntroFragment.newInstance(), AmazonAlexaIntroFragment.TAG);
    }

    @Override
    public void navigateToStatistics() {
        navigateToNextDrawerScreen(StatisticsFragment.newInstance(), StatisticsFragment.TAG);
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard first, then lets isBackProcessed consume the press. If it does not, a
        // back stack with one entry or none finishes the activity instead of popping that last
        // screen.
        hideKeyboard();
        if (isBackProcessed()) {
            return;
        }

        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            // Last screen left - close the activity
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void navigateToUserScreen() {
        // Uses a literal string as the fragment tag rather than a TAG constant.
        navigateToNextDrawerScreen(UserInfoFragment.newInstance(), "UserInfoFragment");
    }

    @Override
    public void navigateToLicences() {
        navigateToNextDrawerScreen(LicencesFragment.newInstance(), LicencesFragment.TAG);
    }

    @Override
    public void navigateToNameMap(boolean isPermanentMap) {
        // Goes through the connection gate like every other map state, so a disconnected robot
        // shows the error screen instead.
        navigateToMapStateIfConnected(MapState.Type.RENAME_MAP);
    }

    @Override
    public void navigateToReexploreConfirmation() {
        navigateToMapStateIfConnected(MapState.Type.REEXPLORE_MAP_CONFIRMATION);
    }

    @Override
    public void navigateToFloorTypeChooser(FloorType currentFloor, ChooseFloorTypeFragment.ChooseFloorTypeListener listener) {
        // The listener is set on the same instance that was passed to navigateToNextDrawerScreen,
        // after that call.
        ChooseFloorTypeFragment fragment = ChooseFloorTypeFragment.newInstance(currentFloor);
        navigateToNextDrawerScreen(fragment, ChooseFloorTypeFragment.TAG);
        fragment.setOnFloorTypeChosenListener(listener);
    }

    @Override
    public void navigateToRoomNameChooser(RoomName currentRoom, ChooseRoomNameFragment.ChooseRoomNameListener listener) {
        // Same pattern as the floor type chooser: create, navigate, then attach the listener.
        ChooseRoomNameFragment fragment = ChooseRoomNameFragment.newInstance(currentRoom);
        navigateToNextDrawerScreen(fragment, ChooseRoomNameFragment.TAG);
        fragment.setOnRoomNameChosenListener(listener);
    }

    // region Calendar
    @Override
    public void navigateToAddScheduleTask(ScheduledTask scheduledTask) {
        // The task, which may be an existing one, is passed to the fragment's factory method.
        navigateToNextDrawerScreen(AddScheduledTaskFragment.newInstance(scheduledTask), AddScheduledTaskFragment.TAG);
    }
    // endregion

    public void hideKeyboard() {
        // getActivity returns this activity, so the check passes; when no view holds focus,
        // nothing is hidden. The focused view's window token identifies the window whose keyboard
        // is closed.
        Activity activity = getActivity();
        if (activity != null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    // region Map Fragment
    @Override
    public void navigateToMap() {
        // In the connected case MAIN is not an intro state, so the toolbar is shown and the drawer
        // unlocked before the switch.
        navigateToMapStateIfConnected(MapState.Type.MAIN);
    }

    @Override
    public void navigateToExploreIntro() {
        // Hides the toolbar and locks the drawer closed first; navigateToMapStateIfConnected skips
        // its reset for intro states, so both stay that way when connected.
        getViewModel().setToolbarVisible(false);
        navigationDrawerController.setDrawerLock(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        navigateToMapStateIfConnected(MapState.Type.EXPLORE_INTRO);
    }

    @Override
    public void navigateToPermanentMapIntroduction() {
        // Same steps as navigateToExploreIntro but posted with runOnUiThread, so the view and
        // drawer changes run on the UI thread whatever thread calls it.
        runOnUiThread(() -> {
            getViewModel().setToolbarVisible(false);
            navigationDrawerController.setDrawerLock(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            navigateToMapStateIfConnected(MapState.Type.PERMANENT_MAP_INTRO);
        });
    }

    @Override
    public void navigateToExploreMap() {
        // When connected, the gate below would show the toolbar and unlock the drawer for EXPLORE
        // anyway. These two calls therefore change the outcome only when not connected, where the
        // error screen then appears with toolbar and drawer available.
        getViewModel().setToolbarVisible(true);
        navigationDrawerController.setDrawerLock(DrawerLayout.LOCK_MODE_UNLOCKED);
        navigateToMapStateIfConnected(MapState.Type.EXPLORE);
    }

    @Override
    public void navigateToMapConfirmationState() {
        navigateToMapStateIfConnected(MapState.Type.MAP_CONFIRMATION);
    }

    @Override
    public void navigateToEditMap() {
        navigateToMapStateIfConnected(MapState.Type.EDIT_MAP);
    }

    @Override
    public void navigateToRob2FallbackMap() {
        navigateToMapStateIfConnected(MapState.Type.ROB2_FALLBACK);
    }

    @Override
    public void navigateToRob2Map() {
        navigateToMapStateIfConnected(MapState.Type.ROB2);
    }

    @Override
    public void navigateToSpotSelectionState() {
        navigateToMapStateIfConnected(MapState.Type.SPOT_SELECTION);
    }

    @Override
    public void navigateToSpotSelectionRob2State() {
        navigateToMapStateIfConnected(MapState.Type.SPOT_SELECTION_ROB2);
    }

    @Override
    public void navigateToTargetPointSelectionState() {
        navigateToMapStateIfConnected(MapState.Type.TARGET_POINT_SELECTION);
    }

    @Override
    public void navigateToTargetPointSelectionRob2State() {
        navigateToMapStateIfConnected(MapState.Type.TARGET_POINT_SELECTION_ROB2);
    }

    @Override
    public void navigateToSplitMergeSelectionState() {
        navigateToMapStateIfConnected(MapState.Type.SPLIT_MERGE);
    }

    @Override
    public void navigateToSplitAreaState() {
        navigateToMapStateIfConnected(MapState.Type.SPLIT);
    }

    @Override
    public void navigateToMergeAreaState() {
        navigateToMapStateIfConnected(MapState.Type.MERGE);
    }

    @Override
    public void navigateToSplitMergeIntro() {
        // Hides the toolbar but leaves the drawer lock as it is; SPLIT_MERGE_INTRO is one of the
        // states the gate does not reset, so the toolbar stays hidden.
        getViewModel().setToolbarVisible(false);
        navigateToMapStateIfConnected(MapState.Type.SPLIT_MERGE_INTRO);
    }

    private void navigateToMapStateIfConnected(MapState.Type state) {
        // Central gate for map states. When the view model reports a connection, each state except
        // the three intro states gets a visible toolbar and an unlocked drawer; otherwise the
        // error screen is shown and the requested state is dropped. For example, EDIT_MAP while
        // connected shows the toolbar and then switches, while EXPLORE_INTRO keeps whatever its
        // caller set.
        if (isConnected()) {
            if (state != MapState.Type.EXPLORE_INTRO &&
                    state != MapState.Type.PERMANENT_MAP_INTRO &&
                    state != MapState.Type.SPLIT_MERGE_INTRO) {
                getViewModel().setToolbarVisible(true);
                navigationDrawerController.setDrawerLock(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            navigateToMapState(state);
        } else {
            navigateToErrorConnectingRobot();
        }
    }

    private boolean isConnected() {
        return getViewModel().isConnected();
    }

    private void navigateToMapState(MapState.Type type) {
        // Runs on the UI thread. If the main screen is an added MapFragment, it is asked to change
        // state in place; if that fails, or there is no such fragment, popStackToBegin runs and a
        // new MapFragment for the state is pushed. For example, with a MapFragment in MAIN and
        // EDIT_MAP requested, a true result from transitionToMapState means no new fragment is
        // created. A false result clears the stack and adds MapFragment.newInstance(EDIT_MAP).
        runOnUiThread(() -> {
            Log.d(TAG, "Navigate to map state: " + type.name());
            boolean stackCleared = false;
            Fragment mainFragment = getMainScreen();

            // A MapFragment that is not added is never asked to change state; a fresh one replaces
            // it.
            boolean reuseExisting = mainFragment != null && mainFragment instanceof MapFragment && mainFragment.isAdded();

            if (reuseExisting) {
                Log.d(TAG, "Try to reuse existing map fragment");
                reuseExisting = tryNavigateExistingMapFragment((MapFragment) mainFragment, type);
            }

            if (!reuseExisting) {
                Log.d(TAG, "Could not reuse map fragment. Clearing backstack");
                popStackToBegin();
                stackCleared = true;
            }

            if (stackCleared) {
                Log.d(TAG, "Creating new instance.");
                navigateToNextScreen(MapFragment.newInstance(type), MapFragment.TAG);
            }
        });
    }

    private boolean tryNavigateExistingMapFragment(MapFragment mapFragment, MapState.Type type) {
        // On refusal, the warning carries the target state name, and false makes the caller
        // rebuild the fragment.
        boolean transitionSucceeded = mapFragment.transitionToMapState(type);
        if (transitionSucceeded) {
            return true;
        } else {
            HashMap<String, Object> info = new HashMap<>();
            info.put("targetState", type.name());
            LoggingService.warn(TAG, "Transition to new map state on existing MapFragment failed.", info);
        }
        return false;
    }
    // endregion

    @Override
    public void navigateToSetRobotName(Configuration configuration) {
        // Kept off the back stack, like the loading and connection error screens.
        navigateToNextScreenNotOnBackStack(SetRobotNameFragment.newInstance(configuration));
    }

    @Override
    public void navigateToCheckFirmware() {
        // Does not open a screen itself; the view model decides from the robot model whether to
        // offer an update.
        getViewModel().offerFirmwareUpdateIfPossible(getRobotMasterController().getRobotModel());
    }

    @Override
    public void navigateToConnection(Configuration configuration) {
        // Only forwards the configuration to the view model's onRobotConnected; no fragment is
        // opened here.
        getViewModel().onRobotConnected(configuration);
    }

    @Override
    public void setRobotNameInputShown() {
        // Records in the view model that the name input was shown.
        getViewModel().setWasNameRobotInput(true);
    }

    @Override
    public void navigateToFirmwareAvailable() {
        navigateToNextDrawerScreen(new FirmwareAvailableFragment(), FirmwareAvailableFragment.TAG);
    }

    @Override
    public void navigateToDownloadFirmware() {
        navigateToNextDrawerScreen(new FirmwareDownloadFragment(), FirmwareDownloadFragment.TAG);
    }

    @Override
    public void navigateToErrorDownloadFirmware() {
        navigateToNextDrawerScreen(new FirmwareDownloadErrorFragment(), FirmwareDownloadErrorFragment.TAG);
    }

    @Override
    public void navigateToUpdateFirmware() {
        navigateToNextDrawerScreen(new FirmwareUploadFragment(), FirmwareUploadFragment.TAG);
    }

    @Override
    public void navigateToErrorUpdateFirmware() {
        navigateToNextDrawerScreen(new FirmwareUploadErrorFragment(), FirmwareUploadErrorFragment.TAG);
    }

    @Override
    public void navigateToFirmwareRecovery() {
        navigateToNextDrawerScreen(new RecoveryFragment(), RecoveryFragment.TAG);
    }

    @Override
    public void navigateToRecoveryDownloadFirmware() {
        navigateToNextDrawerScreen(new RecoveryDownloadFragment(), RecoveryDownloadFragment.TAG);
    }

    @Override
    public void navigateToCalendar() {
        // Same connection check as the map states, but it leaves the toolbar and drawer lock as
        // they are.
        if (isConnected()) {
            navigateToNextDrawerScreen(new CalendarMainFragment(), CalendarMainFragment.TAG);
        } else {
            navigateToErrorConnectingRobot();
        }
    }

    @Override
    public void navigateToAbout() {
        navigateToNextDrawerScreen(new AboutFragment(), AboutFragment.TAG);
    }

    @Override
    public void navigateToFAQ() {
        navigateToNextDrawerScreen(new FaqFragment(), FaqFragment.TAG);
    }

    @Override
    public void navigateToFAQCategory(String categoryId) {
        navigateToNextDrawerScreen(FaqCategoryFragment.newInstance(categoryId), FaqCategoryFragment.TAG);
    }

    @Override
    public void updateToolbarTitle() {
        // Refreshes the whole navigation bar, including the icon and drawer items, not only the
        // title.
        updateNavigationBar();
    }

    @Override
    public void navigateToPushNotificationsSetup() {
        navigateToNextDrawerScreen(PushNotificationsSetupFragment.newInstance(), PushNotificationsSetupFragment.TAG);
    }


    @Override
    public void navigateToReportIssue() {
        navigateToNextDrawerScreen(new ReportIssueFragment(), ReportIssueFragment.TAG);
    }

    @Override
    public void navigateToCustomerService() {
        navigateToNextDrawerScreen(new CustomerServiceFragment(), CustomerServiceFragment.TAG);
    }

    @Override
    public void navigateToPrivacyPolicy() {
        // Passes this activity to PrivacyPolicyUtils; this method pushes no fragment itself.
        PrivacyPolicyUtils.showPrivacyPolicy(this);
    }

    @Override
    public void navigateToSettings() {
        navigateToNextDrawerScreen(new SettingsFragment(), SettingsFragment.TAG);
    }

    @Override
    public void navigateToErrorRobotInDifferentNetwork() {
        // leave the current screen
        onBackPressed();

        // show robot in different network
        navigateToNextDrawerScreen(new FirmwareRobotNotAvailableFragment(), FirmwareRobotNotAvailableFragment.TAG);
    }

    @Override
    public void navigateToErrorConnectingRobot() {
        // Reached from map and calendar navigation whenever the view model reports no connection.
        navigateToNextScreenNotOnBackStack(new ErrorConnectingRobotFragment());
    }

    @Override
    public void navigateToLoading() {
        navigateToNextScreenNotOnBackStack(new LoadingFragment());
    }

    @Override
    public void navigateToOnboardingActivityLogin() {
        // Finishes first and then starts onboarding with a plain intent.
        // navigateToOnboardingActivitySearch uses the other order, a search intent and no
        // animation.
        finish();
        startActivity(new Intent(this, OnboardingActivity.class));
    }

    @Override
    public void navigateToOnboardingActivitySearch() {
        Intent intent = OnboardingActivity.startOnSearch(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    @Override
    public NavigationView getNavigationView() {
        // Looked up with findViewById on each call, as are the drawer layout and toolbar below.
        return findViewById(R.id.navigation);
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return findViewById(R.id.drawer);
    }

    @Override
    protected int getScreenContainer() {
        return R.id.fl_container;
    }

    @Override
    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public DatabaseAdapterManager getDatabaseAdapter() {
        return dataStorage;
    }

    @Override
    public Configuration getInitRobotConf() {
        // Returns null when the starting intent carries no parcelable under this key.
        return getIntent().getParcelableExtra("ROBOT_KEY_CONFIG");
    }

    @Override
    public boolean isSetRobotNameShown() {
        // Defaults to false when the starting intent lacks this extra.
        return getIntent().getBooleanExtra("SET_ROBOT_NAME_KEY_CONFIG", false);
    }

    @Override
    public AppIotManager getIotManager() {
        return iotManager;
    }

    @Override
    public RobotViewModel getRobot() {
        // Forwarded to the view model on each call.
        return getViewModel().getRobotViewModel();
    }

    @Override
    public RobotMasterController getRobotMasterController() {
        // setupNavigationDrawer and updateDrawerMenuItems read the robot model through this
        // getter.
        return getViewModel().getRobotMasterController();
    }

    @Override
    public void connectToRobot() {
        getViewModel().connectToRobot();
    }

    @Override
    public AccountManager getAccountManager() {
        return accountManager;
    }

    @Override
    public WifiController getWifiController() {
        return wifiController;
    }

    @Override
    public void navigateToGuide() {
        // no-op
    }

    @Override
    public void onError(Throwable throwable) {
        // intentionally empty
    }

    @Override
    public DialogManager getDialogManager() {
        // Builds a new DialogManagerImpl bound to this activity on each call.
        return new DialogManagerImpl(this);
    }

    @Override
    public SharedPreferences getSharedPrefs() {
        // Opened in private mode under a fixed file name.
        return getSharedPreferences("APP_VERSION_PREFS", Context.MODE_PRIVATE);
    }

    @Override
    public void exit() {
        // no-op
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setActionViewModel(ActionViewModel viewModel) {
        // Clearing is posted with runOnUiThread, while the new view is built and added on the
        // calling thread. On the UI thread runOnUiThread runs at once, so the old views are gone
        // before the new one is added.
        getActivity().runOnUiThread(() -> toolbarContainer.removeAllViews());

        View viewToolbar = ActionViewFactory.createActionView(viewModel, this);

        // A null view from the factory leaves the container empty.
        if (viewToolbar != null) {
            toolbarContainer.addView(viewToolbar);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Looks at the first fragment the manager holds; when it is a MapFragment, its menu is
        // shown only if it is the only fragment. For example, a map with one more fragment added
        // gives a size of two and setShowMenu(false).
        if (!fragments.isEmpty() && fragments.get(0) instanceof MapFragment) {
            ((MapFragment) fragments.get(0)).setShowMenu(fragments.size() == 1);
        }
    }

    private class CustomOnBackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
        @Override
        public void onBackStackChanged() {
            updateNavigationBar();
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments.size() > 0 && fragments.get(fragments.size() - 1) instanceof MapFragment) {
                MapFragment mapFragment = (MapFragment) fragments.get(fragments.size() - 1);
                mapFragment.updateToolbarMenu();
                mapFragment.syncMapIfNeeded();
            }
        }
    }
}
