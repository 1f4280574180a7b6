/*
 * Drives the screen where the phone, joined to a robot's access point, sends a home Wi-Fi's name
 * and password to the robot and then waits for IoT pairing to start. onCreate builds the robot
 * configuration, resets the form, checks location, and preselects deviceSsid; if deviceSsid is
 * missing, it routes to the manual setup screen instead. It then requests the user and builds the
 * IoT manager. While resumed, a Wi-Fi state watcher sends the user back if the phone leaves the
 * robot AP before a network is chosen. A join click runs connectRobotToWifi, then pairing
 * detection with retries, then navigateToNextScreen; failures go through onError, which picks an
 * inline error, a reconnect to the AP, or the connect-to-robot screen.
 */
package cc.branerex.app.viewmodel;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.controller.RobotWifiController;
import cc.branerex.app.controller.RobotWifiControllerImpl;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.di.modules.AppModule;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.exception.WifiConnectionException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.utils.AccountUtils;
import cc.branerex.app.utils.BluetoothWifiConnectionHelper;
import cc.branerex.app.utils.RobAppConfigurations;
import cc.branerex.app.utils.RobotApUtils;
import cc.branerex.app.utils.RxHelper;
import cc.branerex.app.utils.TLSUtils;
import cc.branerex.app.utils.TextWatcherPublisher;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingType;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;
import cc.branerex.robartsdk2.retrofit.request.PairingInfoRequest;
import cc.branerex.robartsdk2.retrofit.response.PairingStatus;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class RobotAutoWifiSetupAPFragmentViewModel extends
		BaseOnboardingFragmentViewModel<RobotAutoWifiSetupAPFragmentViewModel.RobotAutoWifiSetupApFragmentViewModelListener>
		implements BluetoothWifiConnectionHelper.BluetoothWifiConnectionHelperListener {
	private static final String TAG = RobotAutoWifiSetupAPFragmentViewModel.class.getName();
	/**
	 * Checked together with the watcher's own validity flag; both must pass before joining is
	 * enabled.
	 */
	private static final int MIN_WIFI_PWD_LENGTH = 8;
	/**
	 * Passed with INIT_PAIRING_DELAY to RxHelper.retry as the retry count and the delay in
	 * milliseconds.
	 */
	private static final int INIT_PAIRING_RETRY_COUNT = 6;
	private static final int INIT_PAIRING_DELAY = 10000;

	/**
	 * The robot's access point. It is forgotten once the robot accepts the credentials, and
	 * compared against the phone's current SSID to tell whether the phone is still on the AP.
	 */
	private final BranerexSsid robotSsid;
	/**
	 * Target network sent to the robot; a null value or a blank display name sends the user to the
	 * manual setup screen.
	 */
	private final BranerexSsid deviceSsid;
	private final TextWatcherPublisher passwordWatcher = new TextWatcherPublisher();
	private final String uniqueId;
	private MaterialDialog connectingDialog;
	private Disposable networkStateDisposable;
	/**
	 * Assigned inside Completable.create in startIoTPairingDetection; disposed on the first
	 * pairing status and again in doFinally through dispose().
	 */
	private Disposable pairingDetectionDisposable;
	private boolean isSetPasswordError;
	private boolean isAutoConnectErrorMsgShown;
	private boolean isLoading;
	private boolean isJoinNetworkEnabled;
	private String preSelectedSsid = "";
	private String wifiPassword = "";
	/**
	 * Guards the network-state watcher: while true, leaving the robot AP does not navigate back.
	 * Set on join, and cleared on resume, stop and error.
	 */
	private boolean isNetworkChosen;
	/**
	 * Refreshed only by onNetworkStateChanged and read by onError to decide whether the phone is
	 * still on the robot AP.
	 */
	private BranerexSsid currentlyConnectedWifiName;
	private RobotWifiController robotWifiController = new RobotWifiControllerImpl();
	private RobotInfrastructureConfiguration robotIMConfig;
	private UserViewModel userViewModel;

	@Override
	public void onCreate() {
		super.onCreate();
		bindToLifecycle();
		// Without a unique id, the configuration comes from the robot SSID alone; otherwise it
		// comes from the id plus the app's certificate list.
		if (TextUtils.isEmpty(uniqueId)) {
			robotIMConfig = RobotApUtils.toRobot(robotSsid);
		} else {
			robotIMConfig = RobotApUtils.toRobot(uniqueId, TLSUtils.getCertificateList(getListener().getAppContext()));
		}
		wifiPassword = "";
		setPasswordError(false);
		setAutoConnectErrorMsgShown(false);
		setJoinNetworkEnabled(false);
		// Only the GPS check is performed.
		checkBluetoothAndGps();
		// May navigate away to manual setup when deviceSsid is unusable.
		evaluateNetworkAndSetNetworkName();
		// An error only logs, so userViewModel may stay null; createPairingRequest and the region
		// prefix both tolerate that.
		getListener().getUser().subscribe(this::onNextUserViewModel, this::onErrorGettingUser);
		// The region prefix is read from userViewModel at this moment, so it is empty unless the
		// user has already been delivered.
		createIoTManager();
	}

	private void createIoTManager() {
		Log.d(TAG, "creating iot manager");
		String ioTRegionPrefix = getIoTRegionPrefix();
		// The production flag picks which configured IoT setting string feeds the config; both
		// branches use the same region prefix.
		if (AppFeatureSet.isIoTProduction()) {
			iotManager = new AppIotManager(
					AppModule.getRobIotConfig((String) RobAppConfigurations.RobSettingIotProduction.getSetting().getValue(),
							ioTRegionPrefix));
		} else {
			iotManager = new AppIotManager(AppModule
					.getRobIotConfig((String) RobAppConfigurations.RobSettingIot.getSetting().getValue(), ioTRegionPrefix));
		}
	}

	private String getIoTRegionPrefix() {
		// The user's region is used only when the feature is on, a user is known, the region is
		// non-blank, and it maps to a known prefix; a region that maps to UNKNOWN yields "".
		return AppFeatureSet.isTroubleFreeIotEnabled() && userViewModel != null && !TextUtils.isEmpty(userViewModel.getIoTRegion())
				&& !IoTRegionPrefix.UNKNOWN.equals(IoTRegionPrefix.stringToIoTRegionPrefix(userViewModel.getIoTRegion()))
				? userViewModel.getIoTRegion() : "";
	}

	private void onNextUserViewModel(UserViewModel userViewModel) {
		this.userViewModel = userViewModel;
	}

	private void onErrorGettingUser(Throwable throwable) {
		Log.d(TAG, "no user available: " + throwable.getMessage());
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.d(TAG, "onStart");
		statistics.entered();
		initTextWatcherBinding();
	}

	private void onErrorNetworkStateChanged(final Throwable throwable) {
		Log.e(TAG, "Error on detecting network state change" + throwable.getMessage());
	}

	private void onNetworkStateChanged(final Object o) {
		currentlyConnectedWifiName = getListener().getWifiController().getCurrentSsid();
		// Each event refreshes the current SSID. Before a network is chosen, being off the robot
		// AP means stop watching, forget the AP and go back. The null check skips events once
		// onPause has cleared the subscription.
		if (!isNetworkChosen && networkStateDisposable != null && !getListener().getWifiController().getCurrentSsid().equals(robotSsid)) {
			disposeDisposable(networkStateDisposable);
			LoggingService.warn(TAG, "Disconnected from AP before network was chosen by user, navigating back");
			getListener().getWifiController().tryToForgetNetwork(robotSsid);
			statistics.errorShown("open_ap_disconnected");
			getListener().goBack();
		}
	}

	private void subscribe() {
		// The null check prevents a second subscription; onPause nulls the field so the next
		// onResume subscribes again.
		if (networkStateDisposable == null) {
			networkStateDisposable = getListener().getWifiController().getWifiState()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::onNetworkStateChanged, this::onErrorNetworkStateChanged);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reset on every resume so that returning to this screen re-arms the AP-loss check.
		isNetworkChosen = false;
		subscribe();
		Log.d(TAG, "onResume");
	}

	@Override
	public void onPause() {
		super.onPause();
		disposeDisposable(networkStateDisposable);
		networkStateDisposable = null;
		Log.d(TAG, "onPause");

	}

	@Override
	public void onStop() {
		super.onStop();
		setLoading(false);
		isNetworkChosen = false;
		Log.d(TAG, "onStop");
		disposeConnectingDialog();
		statistics.exited();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void initTextWatcherBinding() {
		// Subscribed on each onStart and composed with bindToLifecycle so it follows the view
		// model's lifecycle; every emission re-evaluates the join button.
		passwordWatcher.getFlowable().compose(bindToLifecycle())
				.subscribe(this::isNetworkPasswordValid,
						error -> LoggingService.error(TAG, "networkPassword watcher error: " + error, error));
	}

	private void isNetworkPasswordValid(Boolean isPasswordValid) {
		Log.d(TAG, "input has changed.");
		// Both conditions are required: a 7-character password fails the length check, so the
		// error is shown and joining is disabled even if the watcher reports it valid.
		if (isPasswordValid && hasNetworkPasswordMinimumSize()) {
			setJoinNetworkEnabled(true);
			setPasswordError(false);
		} else {
			setPasswordError(true);
			setJoinNetworkEnabled(false);
		}
	}

	private void evaluateNetworkAndSetNetworkName() {
		// Without a usable target network, the screen cannot preselect anything, so it hands over
		// to manual setup and leaves preSelectedSsid empty.
		if (deviceSsid == null || TextUtils.isEmpty(deviceSsid.toDisplayString())) {
			LoggingService.warn(TAG, "Could not auto connect to wifi. Network preconditions are not given");
			getNavigation().navigateToOpenApWifiSetup(robotSsid, uniqueId, deviceSsid,
					TLSUtils.getCertificateList(getListener().getAppContext()));
			return;
		}

		setPreSelectedSsid(deviceSsid.toDisplayString());
	}

	private void checkBluetoothAndGps() {
		checkGpsDisabled();
	}

	private void checkGpsDisabled() {
		// Only a disabled result passes the filter, which records the error and returns to
		// scanning; errors are rethrown through RxExceptions.propagate.
		isGpsEnabled()
				.filter(enabled -> !enabled)
				.subscribe(disabled -> {
					statistics.errorShown("location_disconnected");
					getNavigation().navigateToScan();
				}, RxExceptions::propagate);
	}

	public void onJoinNetworkClick() {
		statistics.actionPerformed("join_network_bt_label");
		// Set before connecting so the phone dropping off the robot AP while the robot switches
		// networks does not trigger goBack.
		isNetworkChosen = true;
		Log.d(TAG, "User clicked to connect to wifi with ssid: " + preSelectedSsid);
		connectRobotToWifi();
	}

	public void onSelectDifferentWifiClicked() {
		Log.d(TAG, "User clicked to connect to a different wifi. Navigating to WifiScan");
		statistics.actionPerformed("select_different_wifi_link_label");
		// Stops the AP watcher so that leaving the AP on the next screen cannot call goBack from
		// here.
		disposeDisposable(networkStateDisposable);
		getNavigation().navigateToOpenApWifiSetup(robotSsid, uniqueId, deviceSsid,
				TLSUtils.getCertificateList(getListener().getAppContext()));
	}

	private void dispose() {
		disposeDisposable(pairingDetectionDisposable);
	}

	private void disposeDisposable(Disposable disposable) {
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
		}
	}

	private void navigateToNextScreen() {
		// isEmpty is inverted into a logged-in flag. Logged in goes to IoT pairing for the open
		// AP; no user or a lookup error goes to the connect-to-robot screen.
		getListener().getUser().isEmpty().map(e -> !e).subscribe(loggedIn -> {
					if (loggedIn) {
						getNavigation().navigateToIotPairing(IotPairingType.OPEN_AP, robotIMConfig, true);
					} else {
						onNoUserLoggedInError(new IllegalStateException("no user logged in"), "no user logged in!!");
					}
				}, error -> onNoUserLoggedInError(error, "Could not determine if user is logged in")
		);
	}

	private void onNoUserLoggedInError(Throwable error, String message) {
		LoggingService.error(TAG, message, error);
		getNavigation().navigateToConnectToRobot();
	}

	private void connectRobotToWifi() {
		setAutoConnectErrorMsgShown(false);
		connectingDialog = getDialogManager().showProgressWithInfo(R.string.connecting_to_network_msg);
		connectingDialog.show();
		Log.d(TAG, "connectRobotToWifi");
		// A true result forgets the robot AP, logs if the phone is not yet on the target, and
		// starts pairing detection with an empty robot password. A false result becomes a
		// WifiConnectionException. Progress is bound to the dialog manager, results arrive on the
		// main thread, and doFinally disposes pairing detection on both success and error.
		robotWifiController.connectRobotToWifi(deviceSsid, wifiPassword)
				.flatMapCompletable(success -> {
					if (success) {
						getListener().getWifiController().tryToForgetNetwork(robotSsid);
						if (!getListener().getWifiController().isConnected(deviceSsid)) {
							LoggingService.debug(TAG, "isNetwork chosen: " + isNetworkChosen);
							LoggingService.debug(TAG, "phone is not yet back in target wifi " + deviceSsid);
						}
						return startIoTPairingDetection(createPairingRequest(""));
					}
					return Completable.error(new WifiConnectionException("Could not send connectToWifi successfully"));
				})
				.compose(getDialogManager().bindCompletableProgress(R.string.connecting_to_wifi))
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::dispose)
				.subscribe(this::navigateToNextScreen, this::onError);
	}

	private void forgetNetwork(BranerexSsid ssid) {
		getListener().getWifiController().tryToForgetNetwork(ssid);
	}

	private Completable startIoTPairingDetection(PairingInfoRequest iotPairingRequest) {
		Log.d(TAG, "starting IoT paring detection");
		// initPairing is converted to a buffered Flowable, bound to the lifecycle, and retried.
		// The first status completes the Completable and disposes the subscription so later
		// statuses are ignored; an error that survives the retries is recorded and passed to the
		// emitter.
		return Completable.create(completableEmitter ->
				pairingDetectionDisposable =
						initPairing(iotPairingRequest).toFlowable(BackpressureStrategy.BUFFER)
								.compose(bindToLifecycle())
								.observeOn(AndroidSchedulers.mainThread())
								.retryWhen(retryInitializePairing())
								.subscribe(status -> {
									LoggingService.debug(TAG, "initialize pairing result: " + status.name());
									pairingDetectionDisposable.dispose();
									completableEmitter.onComplete();
								}, e -> {
									onErrorPairingStatus(e);
									completableEmitter.onError(e);
								})
		);
	}

	private void onErrorPairingStatus(Throwable e) {
		statistics.errorShown("open_ap_disconnected");
		Log.e(TAG, "error paring initialize: " + e.getMessage());
	}

	@NonNull
	private Function<Flowable<Throwable>, Publisher<?>> retryInitializePairing() {
		// Logged once when the retry function is built for a detection run, not on each attempt.
		LoggingService.warn(TAG, "retrying to send initialize pairing.");
		return RxHelper.retry(INIT_PAIRING_RETRY_COUNT, INIT_PAIRING_DELAY, TimeUnit.MILLISECONDS);
	}

	private void dismissConnectingDialog() {
		if (connectingDialog != null) {
			connectingDialog.dismiss();
			connectingDialog = null;
		}
	}

	private void onError(final Throwable throwable) {
		LoggingService.error(TAG, "Error connecting Robot to Wifi", throwable);
		// Cleared so that, if the phone stays on the AP, later network changes can again send the
		// user back.
		isNetworkChosen = false;
		showErrorMessage(throwable);
		// Robot AP gone: restart from the connect-to-robot screen.
		if (!isOpenApAvailable()) {
			Log.d(TAG, "robots ap not visible anymore");
			statistics.errorShown("open_ap_disconnected");
			getNavigation().navigateToConnectToRobot();
		} else if (currentlyConnectedWifiName.equals(robotSsid)) {
			dismissConnectingDialog();
			setLoading(false);
			statistics.errorShown("auto_connect_error_msg");
			setAutoConnectErrorMsgShown(true);
			Log.d(TAG, "still connected to robots ap");
		} else {
			// Phone is on another network: reconnect it to the robot AP first. Success shows the
			// inline error, and failure returns to the connect-to-robot screen.
			getListener().getWifiController().connectDeviceToNetwork(robotSsid).subscribe(() -> {
						Log.d(TAG, "connected back to robots ap");
						setLoading(false);
						dismissConnectingDialog();
						statistics.errorShown("auto_connect_error_msg");
						setAutoConnectErrorMsgShown(true);
					},
					backToRobotError -> {
						setLoading(false);
						dismissConnectingDialog();
						statistics.errorShown("open_ap_disconnected");
						LoggingService.error(TAG, "could not connect back to AP", backToRobotError);
						getNavigation().navigateToConnectToRobot();
					}
			);
		}
	}

	private void showErrorMessage(Throwable throwable) {
		// A dialog cancelled by the user shows nothing. Otherwise, with mobile data on and the AP
		// still present, the AP is forgotten, a dialog asks to disable mobile data, and the screen
		// navigates away; onError's own branches still run afterwards.
		if (!(throwable instanceof RobDialogCancellationException)) {
			LoggingService.error(TAG, "AP connect to network failed", throwable);
			if (getListener() != null && getListener().getAppContext() != null && getListener().getWifiController().isMobileDataEnabled(getListener().getAppContext()) && isOpenApAvailable()) {
				getListener().getWifiController().tryToForgetNetwork(robotSsid);
				new MaterialDialog.Builder(getListener().getAppContext()).title(R.string.disable_mobile_data)
						.content(R.string.dialog_text_disable_mobile_data)
						.positiveText("ok").onPositive((dialog, which) -> {
					dialog.dismiss();
				}).build().show();
				getNavigation().navigateToConnectToRobot();
			}
		}
	}

	private boolean isOpenApAvailable() {
		final WifiManager mainWifi;
		mainWifi = (WifiManager) getListener().getAppContext().getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);

		// The quotes are stripped so the bare name can be prefix-matched against scan results
		// below.
		final String ssidOfRobot = "\"ROB-CONNECT\"".replaceAll("\"", "");

		// We need to verify the scan results to determine if the Robot is really not available anymore
		String robotWifiString = mainWifi.getConnectionInfo().getSSID();

		// The connection info SSID is compared in its quoted form, so an exact match on the
		// current connection counts as available.
		if (robotWifiString.equals("\"" + ssidOfRobot + "\"")) {
			return true;
		}

		// Scan results match by prefix, so names with a suffix after the bare name also count; a
		// null scan list means unavailable.
		List<ScanResult> mScanResults = mainWifi.getScanResults();
		if (mScanResults != null) {
			for (int i = 0; i < mScanResults.size(); i++) {
				if (mScanResults.get(i).SSID.startsWith(ssidOfRobot)) {
					return true;
				}
			}
		} else {
			return false;
		}

		return false;
	}

	private boolean hasNetworkPasswordMinimumSize() {
		return wifiPassword.length() >= MIN_WIFI_PWD_LENGTH;
	}

	private void disposeConnectingDialog() {
		// Unlike dismissConnectingDialog, this leaves a cancelled dialog's reference in place.
		if (connectingDialog != null && !connectingDialog.isCancelled()) {
			connectingDialog.dismiss();
			connectingDialog = null;
		}
	}

	@Bindable
	public String getWifiPassword() {
		return wifiPassword;
	}

	public void setWifiPassword(String password) {
		this.wifiPassword = password;
		notifyPropertyChanged(BR.wifiPassword);
	}

	@Bindable
	public TextWatcher getPasswordTextWatcher() {
		return passwordWatcher;
	}

	@Bindable
	public boolean isAutoConnectErrorMsgShown() {
		return isAutoConnectErrorMsgShown;
	}

	public void setAutoConnectErrorMsgShown(boolean isAutoConnectErrorMsgShown) {
		this.isAutoConnectErrorMsgShown = isAutoConnectErrorMsgShown;
		notifyPropertyChanged(BR.autoConnectErrorMsgShown);
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
		notifyPropertyChanged(BR.loading);
	}

	@Bindable
	public boolean isLoading() {
		return isLoading;
	}

	@Bindable
	public boolean isSetPasswordError() {
		return isSetPasswordError;
	}

	public void setPasswordError(boolean isSetPasswordError) {
		// Notifies only on an actual change, which avoids redundant rebinding on every keystroke.
		if (isSetPasswordError != this.isSetPasswordError) {
			this.isSetPasswordError = isSetPasswordError;
			notifyPropertyChanged(BR.setPasswordError);
		}
	}

	@Bindable
	public String getPreSelectedSsid() {
		return preSelectedSsid;
	}

	public void setPreSelectedSsid(final String preSelectedSsid) {
		// Quotes are stripped so a quoted SSID displays as its bare name.
		this.preSelectedSsid = preSelectedSsid.replace("\"", "");
		notifyPropertyChanged(BR.preSelectedSsid);
	}

	@Bindable
	public boolean isJoinNetworkEnabled() {
		return isJoinNetworkEnabled;
	}

	public void setJoinNetworkEnabled(boolean joinNetworkEnabled) {
		// Notifies only on an actual change.
		if (joinNetworkEnabled != isJoinNetworkEnabled) {
			isJoinNetworkEnabled = joinNetworkEnabled;
			notifyPropertyChanged(BR.joinNetworkEnabled);
		}
	}

	@Override
	public BluetoothController getBluetoothController() {
		return getListener().getBluetoothController();
	}

	public interface RobotAutoWifiSetupApFragmentViewModelListener extends OnBoardingViewModelListener {
		void goBack();
	}

	/**
	 * Shared by all instances; events are tagged with the class name and the Wi-Fi configuration
	 * section.
	 */
	private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section.WIFI_CONF);
	/**
	 * Package-private; assigned in createIoTManager during onCreate and read by initPairing, so
	 * initPairing must not run before onCreate.
	 */
	AppIotManager iotManager;

	/**
	 * wifiSsid is the robot's AP and becomes robotSsid; deviceSsid is the network the robot should
	 * join.
	 */
	public RobotAutoWifiSetupAPFragmentViewModel(
			RobotAutoWifiSetupAPFragmentViewModel.RobotAutoWifiSetupApFragmentViewModelListener listener,
			BranerexSsid wifiSsid, String uniqueId, final BranerexSsid deviceSsid) {
		super(listener);
		this.robotSsid = wifiSsid;
		this.uniqueId = uniqueId;
		this.deviceSsid = deviceSsid;
	}

	@NonNull
	private PairingInfoRequest createPairingRequest(String robotPassword) {
		// The username comes from AccountUtils even when userViewModel is still null;
		// connectRobotToWifi always passes an empty robot password.
		Log.d(TAG, "createPairingRequest() called for user: " + AccountUtils.getUsername(userViewModel));
		return PairingInfoRequest.builder().username(AccountUtils.getUsername(userViewModel)).robotPassword(robotPassword).build();
	}

	/**
	 * Package-private; sends the request tagged with this screen's uniqueId, which may be empty
	 * when the robot was identified by SSID.
	 */
	Observable<? extends PairingStatus> initPairing(PairingInfoRequest iotPairingRequest) {
		Log.d(TAG, "initPairing() called");
		return iotManager.initPairing(iotPairingRequest, uniqueId);
	}
}
