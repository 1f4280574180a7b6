package cc.branerex.app.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.drawerlayout.widget.DrawerLayout;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.discovery.DiscoverRobotController;
import cc.branerex.app.utils.ApiUtils;
import cc.branerex.app.utils.ConnectivityScanner;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingType;
import cc.branerex.robartsdk2.commands.GetRobotNameRobotCommand;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithResult;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.robartsdk2.retrofit.client.IotManager;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;

/**
 * Represents the view model of the robot search screen.
 */
public class RobotSearchFragmentViewModel extends BaseOnboardingFragmentViewModel<RobotSearchFragmentViewModel.SearchFragmentViewModelListener>
        implements DiscoverRobotController.DiscoverRobotControllerListener {

    private static final String TAG = RobotSearchFragmentViewModel.class.getSimpleName();

    /**
     * Seconds the merged stream may go without emitting before timeout() fails it. The gap
     * restarts with every item, so a steady trickle of robots never trips it.
     */
    private static final long DISCOVERY_ITEMS_TIMEOUT = 15L;
    /**
     * The same span in milliseconds for the hard Timer below: 15 * 1000 = 15000 ms. Unlike the
     * per-item timeout, this bounds the whole search.
     */
    private static final long DISCOVERY_TIMEOUT = DISCOVERY_ITEMS_TIMEOUT * 1000L;
    private boolean searching = false;
    private Timer discoveryTimer;

    private DiscoverRobotController discoverRobotController;
    private ObservableArrayList<RobotViewModel> items;
    private String errorMessage;
    private boolean robotFound;
    private UserViewModel user;
    private SharedPreferences preferences;

    /**
     * Static, so every instance of this view model reports into the same screen statistics.
     */
    private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.DISCOVERY);

    private boolean isDrawerOpen;

    @Override
    public void onStart() {
        super.onStart();
        statistics.entered();
    }

    @Override
    public void onStop() {
        super.onStop();
        statistics.exited();
    }

    /**
     * The view model's constructor.
     *
     * <p> Creates a discover robot controller, an observable items list for found robots,
     * and an empty error message. </p>
     */
    public RobotSearchFragmentViewModel(SearchFragmentViewModelListener listener) {
        super(listener);

        isDrawerOpen = false;
        discoverRobotController = new DiscoverRobotController(this);
        items = new ObservableArrayList<>();
        errorMessage = "";

        // The user arrives asynchronously, so getUserViewModel returns null until this emits.
        listener.getUser().subscribe(
                userViewModel -> user = userViewModel,
                e -> LoggingService.reportAndPropagate(TAG, "Error getting the user", e)
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        // clear old items
        items.clear();
        // Preferences are held only between onResume and onPause. While they are null, name
        // lookups fall back to the robot id, and storeRobotName expects them to be set.
        preferences =
                getListener().getAppContext().getSharedPreferences(
                        "APP_VERSION_PREFS", Context.MODE_PRIVATE
                );
        // This runs after preferences are assigned so that cached names can be applied to the
        // robots found in this pass.
        findRobots();
    }

    @Override
    public void onPause() {
        super.onPause();
        discoverRobotController.stopDiscover();
        // This resets the flag so the guard in findRobots does not block the search started on the
        // next resume.
        setSearching(false);
        preferences = null;
    }

    /**
     * Called when the user clicks on the refresh menu item.
     *
     * <p> Clears the found robots and searches again. </p>
     */
    public void onRefreshClick() {
        statistics.actionPerformed("searching_robot_rescan");
        Log.d(TAG, "User clicked: " + getString(R.string.refresh));
        // This does nothing while a pass is still running.
        findRobots();
    }

    /**
     * Called when the user clicks on the new robot item.
     *
     * <p> Navigates to the location permission screen if the permission is missing,
     * otherwise to the scan screen. </p>
     */
    public void onNewRobotClick() {
        statistics.actionPerformed("new_robot");
        Log.d(TAG, "User clicked: " + getString(R.string.new_robot));
        // The runtime location permission is checked only from Marshmallow on. Older versions go
        // straight to the scan screen.
        if (ApiUtils.hasMarshmallow() && locationPermissionNotGranted()) {
            getNavigation().navigateToLocationPermission();
            return;
        }
        getNavigation().navigateToScan();
    }

    private boolean locationPermissionNotGranted() {
        return PermissionChecker.checkSelfPermission(
                getListener().getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) != PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * Runs one discovery pass. The connectivity check comes first; because concat subscribes in
     * order, a connectivity error ends the pass before any robot arrives. Its emitted value is
     * dropped by the Configuration filter. Each configuration becomes a RobotViewModel in order. A
     * robot is skipped if it is already listed by equals or if it is an infrastructure robot whose
     * id is already listed. doOnTerminate sits before onErrorResumeNext, so stopDiscover runs on a
     * timeout as well. A timeout then completes the stream and reaches onDiscoveryComplete.
     * observeOn delays errors until pending items are delivered.
     */
    @SuppressLint("CheckResult")
    private void findRobots() {
        // Overlapping passes are refused, and searching is the only guard.
        if (isSearching()) {
            return;
        }
        if (discoveryTimer != null) {
            discoveryTimer.cancel();
        }

        // The list is cleared before startDiscovery() is evaluated, so
        // setRobotFound(items.size()>0) there is always false for a new pass.
        items.clear();

        // start scanning and schedule stop
        final Disposable discoveryDisposable = Flowable.concat(getConnectivityResult(), startDiscovery())
                .timeout(DISCOVERY_ITEMS_TIMEOUT, TimeUnit.SECONDS)
                .filter(robot -> robot instanceof Configuration)
                .map(robot -> (Configuration)robot)
                .concatMapSingle(this::createRobotViewModelFromConf)
                .filter(this::isImRobotNotIotPaired)
                .filter(robotViewModel -> !items.contains(robotViewModel))
                .map(this::addRobot)
                .doOnTerminate(this::stopDiscover)
                .onErrorResumeNext(this::ignoreTimeoutException)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(
                        robotViewModel -> Log.d("findRobots", robotViewModel.getUniqueId()),
                        e -> Log.e(TAG, "Could not discover any robots: " + e.getCause()),
                        this::onDiscoveryComplete
                );

        // hard timeout that stops the discovery
        final Timer timer = new Timer();
        discoveryTimer = timer;
        // Hard stop after 15000 ms, on the Timer's own thread. It runs even if the stream already
        // ended, so stopDiscover can run twice. cancel() ends the timer thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopDiscover();
                discoveryDisposable.dispose();
                timer.cancel();
            }
        }, DISCOVERY_TIMEOUT);
    }

    private void onDiscoveryComplete() {
        Log.d(TAG, "Robot discovery completed");
        setErrorMessageIfNoRobotFound();
    }

    private void setErrorMessageIfNoRobotFound() {
        // An error message that is already set, such as the no-internet message, is kept.
        // isAttachedToContext guards getString.
        if (getErrorMessage().isEmpty()) {
            if (items.isEmpty() && isAttachedToContext()) {
                setErrorMessage(getString(R.string.please_connect_a_new_robot));
            } else {
                setErrorMessage("");
            }
        }
    }

    private Flowable<Object> getConnectivityResult() {
        // The check runs on the io scheduler. On failure the message is set and the error still
        // propagates, ending the pass.
        return getListener().getConnectivityScanner().checkConnection()
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> setErrorMessage(getString(R.string.robot_search_no_internet)))
                .toFlowable();
    }

    /**
     * This is called while the chain is built, not on subscription. Searching therefore turns true
     * and the error message clears before the connectivity check finishes.
     */
    private Flowable<Configuration> startDiscovery() {
        setSearching(true);
        setRobotFound(items.size()>0);
        setErrorMessage("");

        return discoverRobotController.discoverRobots();
    }

    /**
     * The command is sent on subscription through the default AICU connector, so the robot must be
     * connected first, as requestRobotName does.
     */
    private Single<String> getRobotName() {
        return Single.create(emitter -> BranerexSDKFactory.getInstance().getDefaultAICUConnector().sendCommand(
                new GetRobotNameRobotCommand(new RequestCallbackWithResult<String>() {
                    @Override
                    public void onSuccess(String robotName) {
                        emitter.onSuccess(robotName);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }
                }))
        );
    }

    /**
     * Any configuration that is not infrastructure is cast to RobotIotConfiguration. Another type
     * would throw ClassCastException.
     */
    private Single<RobotViewModel> createRobotViewModelFromConf(Configuration config) {
        if (config instanceof RobotInfrastructureConfiguration) {
            return createRobotViewModelForAvailableRobot(
                    ((RobotInfrastructureConfiguration) config)
                            .newBuilder()
                            .setIsTransportManagerEnabled(true)
                            .build()
            );
        } else {
            return createRobotViewModelFromIoTRobot(((RobotIotConfiguration) config));
        }
    }

    /**
     * The robot id serves as the initial name. A cached name replaces it if one exists.
     */
    private Single<RobotViewModel> createRobotViewModelFromIoTRobot(RobotIotConfiguration config) {
            return Single.just(
                    new RobotViewModel(config, config.getRobotId())
            ).doOnSuccess(this::setNameIfStoredInSharedPreferences);
    }

    /**
     * Retrieves a robot name from the Shared Preferences and sets it if found.
     * Doesn't set anything in all other cases.
     * @param viewModel The robot view model whose name to try and retrieve in the local storage.
     */
    private void setNameIfStoredInSharedPreferences(RobotViewModel viewModel) {
        String uId = viewModel.getUniqueId();

        Log.d(TAG, "Trying to get name for robot with uId: " + uId + " from Shared Prefs.");

        // The unique id is the key, matching storeRobotName.
        if (preferences != null && preferences.contains(uId)) {
            String robotName = preferences.getString(uId, null);
            Log.d(TAG, "Robot name from shared prefs: " + robotName);
            viewModel.setName(robotName);
        } else {
            Log.d(TAG, "No entry found for robot with uId: " + uId + " in Shared Prefs.");
        }
    }

    /**
     * Stores a robot's unique id and its name as a key value pair in the Shared Preferences.
     * @param viewModel The robot view model to store in the local storage.
     */
    private void storeRobotName(RobotViewModel viewModel) {
        Log.d(TAG, "Storing name for robot: " + viewModel.getName() + " to Shared Prefs.");

        SharedPreferences prefs = preferences;
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(viewModel.getUniqueId(), viewModel.getName());
        // apply() writes asynchronously, and the in-memory value is visible at once.
        editor.apply();
    }

    private Single<RobotViewModel> createRobotViewModelForAvailableRobot(Configuration config) {

        return Single.just(
                new RobotViewModel(config, config.getRobotId())
        )
                .doOnSuccess(this::setNameIfStoredInSharedPreferences);
    }

    private Publisher<? extends RobotViewModel> ignoreTimeoutException(Throwable throwable) {
        // Only TimeoutException becomes a normal completion. Every other error reaches the
        // subscriber's error handler.
        if (throwable instanceof TimeoutException) {
            return Flowable.empty();
        } else {
            return Flowable.error(throwable);
        }
    }

    // false if an infrastructure robot with the same unique id is already listed
    private boolean isImRobotNotIotPaired(RobotViewModel robotViewModel) {
        // IoT entries always pass here. Their duplicates are caught only by items.contains,
        // through RobotViewModel.equals.
        if (robotViewModel.getConfig() instanceof RobotInfrastructureConfiguration) {
            for (RobotViewModel robot: items) {
                if (robotViewModel.getUniqueId().equals(robot.getUniqueId())) {
                    return false;
                }
            }
        }
        return true;
    }

    private RobotViewModel addRobot(RobotViewModel robot) {

        //add to the list
        items.add(robot);

        // sort list, reachable robots (HTTP connection or online) are displayed first
        Collections.sort(items, (robot1, robot2) -> {
            if (robot1.getHasHTTPConnection() || robot1.getIsOnline()) {
                if (robot2.getHasHTTPConnection() || robot2.getIsOnline()){
                    return 0;
                } else {
                    return -1;
                }
            } else {
                if (robot2.getHasHTTPConnection() || robot2.getIsOnline()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        setRobotFound(true);
        // The position is taken after sorting.
        getListener().notifyItemInserted(items.indexOf(robot));

        // This blocks the emitting thread until the connection and name request finish.
        return requestRobotName(robot);
    }

    private RobotViewModel requestRobotName(RobotViewModel robot) {
        Log.d("search name", robot.getUniqueId());

        Configuration in = robot.getConfig();
        // An offline IoT robot is not contacted. It keeps its cached name or its id.
        if (in instanceof RobotIotConfiguration
                && !((RobotIotConfiguration) in).isOnline()) {
            return robot;
        }

        return BranerexSDKFactory.getInstance()
                .connectToRobot(in)
                .andThen(getRobotName())
                .doOnError(this::onErrorRequestingRobotName)
                .map(s -> {
                    robot.setName(s);
                    storeRobotName(robot);
                    // The index is looked up again by id, because inserts made meanwhile may have
                    // resorted the list.
                    getListener().notifyItemChanged(items.indexOf(
                            getViewModelByUniqueId(items, robot.getUniqueId()))
                    );
                    return robot;
                })
                .blockingGet();
    }

    private void onErrorRequestingRobotName(Throwable t) {
        LoggingService.error(TAG, "Error requesting robot name after discovery.", t);
    }

    /**
     * Returns the first match, or null if none is found.
     */
    private RobotViewModel getViewModelByUniqueId(List<RobotViewModel> list, String uniqueId) {
        for (RobotViewModel robotViewModel: list) {
            if (robotViewModel.getUniqueId().equals(uniqueId)) {
                return robotViewModel;
            }
        }
        return null;
    }

    private void stopDiscover() {
        // check if robots were found
        setRobotFound(items.size() != 0);

        // stop the robot search
        setSearching(false);
        discoverRobotController.stopDiscover();

        setErrorMessageIfNoRobotFound();
    }

    /**
     * Handles a click on a robot item: connects to the robot, offers IoT pairing,
     * or shows an error for an unreachable robot.
     */
    private void userTryToConnectToTheRobot(@NonNull RobotViewModel robotViewModel) {
        Log.d(TAG, "User clicked on robot item with id: " + robotViewModel.getUniqueId());
        statistics.actionPerformed("choose_robot");
        // Reachable means an HTTP host or an online IoT robot.
        if (robotViewModel.getHasHTTPConnection() || robotViewModel.getIsOnline()) {
            if (AppFeatureSet.isIotEnabled()) {
                connectToRobotForIotEnabledApp(robotViewModel);
            } else {
                connectToTheRobot(robotViewModel);
            }
        } else if (!robotViewModel.getIsOnline() && robotViewModel.getHasIotConnection() && AppFeatureSet.isIotEnabled()) {
            getNavigation().navigateToErrorSelectedOfflineRobotFragment();
        }
    }

    private void connectToRobotForIotEnabledApp(RobotViewModel robotViewModel) {
        if (robotViewModel.getHasIotConnection()) {
            connectToTheRobot(robotViewModel);
        } else {
            if (robotViewModel.getHasHTTPConnection()) {
                // An HTTP entry is offered pairing unless another listed entry with the same id
                // already has an IoT connection.
                if (!imRobotHasIot(robotViewModel)) {
                    askAboutIOTPairing(robotViewModel);
                } else {
                    connectToTheRobot(robotViewModel);
                }
            } else {
                getListener().showErrorMessage(R.string.error_robot_is_in_no_connection_mode);
            }
        }
    }

    private boolean imRobotHasIot(RobotViewModel robotViewModel) {
        for (RobotViewModel oRobot : getItems()) {
            if (oRobot.getUniqueId().equals(robotViewModel.getUniqueId())
                    && oRobot.getHasIotConnection()) {
                return true;
            }
        }
        return false;
    }

    private void connectToTheRobot(@NonNull RobotViewModel robotViewModel) {
        getNavigation().navigateToRobotActivity(robotViewModel.getConfig(), false);
    }

    private void askAboutIOTPairing(@NonNull RobotViewModel robotViewModel) {
        Log.d(TAG, "Showing dialog: Asking for IoT pairing");

        getListener().showConfirmMessage(R.string.would_you_like_iot_pair)
                .compose(bindToLifecycle())
                .subscribe(
                        which -> {
                            // Only the positive button starts AP pairing. Any other button
                            // connects directly.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                getNavigation().navigateToIotPairing(
                                        IotPairingType.AP,
                                        robotViewModel.getConfig(),
                                        false
                                );
                            } else {
                                connectToTheRobot(robotViewModel);
                            }
                        },
                        e -> LoggingService.reportAndPropagate(
                                TAG, "Error showing iot confirmation message", e
                        )
                );
    }

    @Override
    public UserViewModel getUserViewModel() { return user; }

    @Override
    public IotManager getIotManager() {
        return getListener().getIotManager();
    }

    /**
     * Sets the value that indicates whether the robot search has found robots or not.
     * @param robotFound true, if robots were found; false, otherwise.
     */
    public void setRobotFound(boolean robotFound) {
        this.robotFound = robotFound;
        notifyPropertyChanged(BR.robotFound);
    }

    @Bindable
    public boolean isRobotFound() { return robotFound; }

    /**
     * Sets the error message that should be displayed to the user.
     *
     * @param errorMessage an instance of String, representing the error message.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the value that indicates whether the robot search is in progress or not.
     *
     * @param searching true, if the search is in progress; false, otherwise.
     */
    public void setSearching(boolean searching) {
        this.searching = searching;
        notifyPropertyChanged(BR.searching);
    }

    @Bindable
    public boolean isSearching() {
        return searching;
    }

    /**
     * Provides a list of {@link RobotViewModel}s to show.
     *
     * @return a list of {@link RobotViewModel}s that can be shown to the user.
     */
    @Bindable
    public ArrayList<RobotViewModel> getItems() {
        return items;
    }

    @Bindable
    public ItemBinder<RobotViewModel> getItemsViewBinder() {
        return new BaseItemBinder<>(77, R.layout.item_device);
    }

    @Bindable
    public ClickHandler<RobotViewModel> getOnItemClickHandler() {
        return this::userTryToConnectToTheRobot;
    }

    /**
     * Listener that gets notified about several events that happened in the
     * {@link RobotSearchFragmentViewModel}
     * and takes appropriate actions (like showing a message).
     */
    public interface SearchFragmentViewModelListener extends OnBoardingViewModelListener {

        /**
         * Shows an error message dialog.
         *
         * @param messageId a message ID to be shown in the message.
         */
        Flowable<Integer> showErrorMessage(int messageId);

        /**
         * Shows a dialog with a message and several options to choose from.
         *
         * @param messageId a message ID to be displayed in the message.
         */
        Flowable<Integer> showConfirmMessage(int messageId);

        /**
         * Notifies the listener that a new item was inserted and has to be shown.
         *
         * @param position a position of the inserted item.
         */
        void notifyItemInserted(int position);

        /**
         * Notifies the listener that an item in the list was changed
         * and has to be updated.
         */
        void notifyItemChanged(int position);

        /**
         * Provides an instance of the {@link ConnectivityScanner} that is used to verify
         * the network state.
         *
         * @return an instance of {@link ConnectivityScanner}.
         */
        ConnectivityScanner getConnectivityScanner();

        DrawerLayout getDrawerLayout();
        IotManager getIotManager();
    }

    public void toggleDrawer() {
        if (isDrawerOpen) {
            getListener().getDrawerLayout().closeDrawer(Gravity.START);
        } else {
            getListener().getDrawerLayout().openDrawer(Gravity.START);
        }

        // The flag flips after every call, whichever way the drawer moved.
        isDrawerOpen = !isDrawerOpen;
    }

    public View.OnClickListener onUserHeaderClick() {
        return v -> {
            // The drawer is toggled before navigating to the user screen.
            toggleDrawer();
            getNavigation().navigateToUserScreen();
        };
    }
}
