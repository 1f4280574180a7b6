/*
 * Connects the device to a Wi-Fi network by a path chosen from the Android version. On Q and later
 * it adds a network suggestion, requests a Wi-Fi network through a specifier, and binds the
 * process to the network once it is available. Below Q it adds or updates a stored configuration,
 * enables it, and waits on a stream of broadcast-driven network events until the SSID is connected
 * or 20 seconds pass. onStart must run first because it obtains the system managers and registers
 * the receiver, and onStop unregisters it. The Q request callback is kept in a field so that
 * tryToForgetNetwork can unregister it and unbind the process.
 */
package cc.branerex.statemachine.lib.utils.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import cc.branerex.statemachine.lib.exceptions.NoInternetConnectionException;

import io.reactivex.Completable;
import io.reactivex.annotations.NonNull;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class WifiConnectionImpl implements WifiConnection {

	static final String TAG = WifiConnectionImpl.class.getCanonicalName();
	/**
	 * Seconds allowed for the pre-Q connect path before it fails with a timeout.
	 */
	private static final long MAX_CONNECTION_TIME = 20;
	private static final String QUOTES = "\"";
	Context context;
	private WifiManager wifiManager;
	private ConnectivityManager connectManager;
	private WiFiBroadcastReceiver wiFiBroadcastReceiver = new WiFiBroadcastReceiver();
	/**
	 * Hot stream of sentinels from the receiver. Items published while nobody is subscribed are
	 * dropped, so a connect attempt must subscribe before triggering the network change.
	 */
	private PublishProcessor<NetworkInfoSentinel> networkInfoProcessor = PublishProcessor.create();
	/**
	 * Keeps start and stop from registering or unregistering the receiver twice.
	 */
	private AtomicBoolean isReceiverRegistered;
	/**
	 * Holds the callback of the most recent Q request. forgetNetworkForQ unregisters it and clears
	 * it.
	 */
	private ConnectivityManager.NetworkCallback connectivityCallback;

	public WifiConnectionImpl(final Context context) {
		this.context = context;
		isReceiverRegistered = new AtomicBoolean(false);
	}

	@Override
	public void onStart() {
		// Until this runs, wifiManager and connectManager are null, so connectDeviceToNetwork
		// would fail with a NullPointerException.
		wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		connectManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Also publishes a snapshot of the current active network info.
		wiFiBroadcastReceiver.start();
	}

	@Override
	public void onStop() {
		wiFiBroadcastReceiver.stop();
	}

	@RequiresApi(api = 29)
	private Completable connectPhoneToNetwork(@NonNull final BranerexSsid ssid, final String password) {
		Log.d(TAG, "connecting phone to network: " + ssid.toDisplayString());
		final WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder();

		final String ssidName = stripOffQuotesIfNeeded(ssid.toDisplayString());
		builder.setSsid(ssidName);
		if (!password.isEmpty()) builder.setWpa2Passphrase(password);
		final WifiNetworkSpecifier specifier = builder.build();

		final NetworkRequest.Builder built = new NetworkRequest.Builder();
		built.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
		built.setNetworkSpecifier(specifier);
		final NetworkRequest request = built.build();

		final WifiNetworkSuggestion.Builder suggestionBuilder = new WifiNetworkSuggestion.Builder().setSsid(ssid.toDisplayString());
		if (!password.isEmpty()) suggestionBuilder.setWpa2Passphrase(password);
		final WifiNetworkSuggestion suggestion = suggestionBuilder.build();
		final List<WifiNetworkSuggestion> suggestions = new ArrayList<>();
		suggestions.add(suggestion);
		wifiManager.addNetworkSuggestions(suggestions);

		return Completable.create(emitter -> {
			connectivityCallback = new ConnectivityManager.NetworkCallback() {
				@Override
				public void onAvailable(@NonNull final Network network) {
					super.onAvailable(network);
					Log.d(TAG, "on Available " + network.toString());
					final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
					// Binds the whole process to the new network so that later sockets use it even
					// if it has no internet. forgetNetworkForQ undoes this.
					connectivityManager.bindProcessToNetwork(network);
					emitter.onComplete();
				}

				@Override
				public void onUnavailable() {
					super.onUnavailable();
					Log.d(TAG, "network is unavailable");
					emitter.onError(new IllegalArgumentException("connect to WiFi failed. Network is unavailable"));
				}
			};

			// connectManager is null if onStart never ran, and the Completable then fails instead
			// of throwing.
			if (connectManager != null) {
				connectManager.requestNetwork(request, connectivityCallback);
			} else {
				emitter.onError(new NoInternetConnectionException("Could not connect to wifi with ssid "+ssid));
			}
		});
	}

	private String stripOffQuotesIfNeeded(final String ssid) {
		// Strips only when the first character is a quote and assumes the last one is also a
		// quote.
		if (!ssid.startsWith(QUOTES)) return ssid;
		return ssid.substring(1, ssid.length() - 1);
	}

	@Override
	public Completable connectDeviceToNetwork(final BranerexSsid ssid) {
		return connectDeviceToNetwork(ssid, null);
	}

	@Override
	public Completable connectDeviceToNetwork(final BranerexSsid ssid, final String password) {
		Log.d(TAG, "connectDeviceToNetwork " + ssid);

		// Requires the supplicant to be in COMPLETED state and an exact match of the current SSID
		// form, so the same network reported in hex versus quoted form is not treated as
		// connected.
		if (isDeviceConnectedTo(ssid, wifiManager.getConnectionInfo())) {
			Log.d(TAG, "device is already connected to " + ssid);
			return Completable.complete();
		}
		Log.d(TAG, "device is not connected to " + ssid);

		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// A null password is passed on as empty, which requests an open network.
			return connectPhoneToNetwork(ssid, password == null ? "" : password);
		} else {
			// below Android Q, connect through a stored network configuration
			final WifiConfiguration wifiConfig = getOrCreateWifiConfiguration(ssid, password);
			if (wifiConfig == null) {
				return Completable.error(new NoInternetConnectionException("Could not find or create configuration for wifi with ssid " + ssid));
			}
			return connectDeviceToNetwork(wifiConfig);
		}
	}

	/**
	 * With a null password it only looks up an existing stored configuration. With a password,
	 * even an empty one, it writes a fresh configuration, reusing the existing networkId to update
	 * in place or else adding a new network. It then re-reads the list so the result carries the
	 * system's networkId. It returns null when nothing is stored and no password is given, or when
	 * addNetwork returns -1.
	 */
	private WifiConfiguration getOrCreateWifiConfiguration(final BranerexSsid ssid, final String password) {
		WifiConfiguration wifiConfig = getWifiConfiguration(ssid);
		if (password != null) {
			final WifiConfiguration tempConfig = WifiConfigurationFactory.create(ssid, password);

			if (wifiConfig != null) {
				tempConfig.networkId = wifiConfig.networkId;
				wifiManager.updateNetwork(tempConfig);
			} else {
				final int netId = wifiManager.addNetwork(tempConfig);
				if (netId == -1) {
					Log.e(TAG, "could not add network with ssid: " + ssid);
					return null;
				}
			}
			wifiManager.saveConfiguration();
			wifiConfig = getWifiConfiguration(ssid);
		}
		return wifiConfig;
	}

	private WifiConfiguration getWifiConfiguration(final BranerexSsid ssid) {
		final List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
		if (configuredNetworks == null) return null;
		for (final WifiConfiguration wifiConfiguration : wifiManager.getConfiguredNetworks()) {
			// The first stored network whose SSID string equals this one exactly is returned.
			if (BranerexSsid.fromAndroid(wifiConfiguration).equals(ssid)) {
				return wifiConfiguration;
			}
		}
		return null;
	}

	private Completable connectDeviceToNetwork(final WifiConfiguration wifiConfig) {
		// Deferred so each subscription builds its own chain. The disconnect and enableNetwork
		// calls happen in doOnSubscribe, after the subscriber is attached to the hot processor, so
		// the broadcasts they cause are not lost. enableNetwork with true also disables the other
		// networks.
		return Completable.defer(() -> {
			Log.d(TAG, "connect() called with: wifiConfig = [" + wifiConfig + "]");

			final BranerexSsid ssid = BranerexSsid.fromAndroid(wifiConfig);
			return networkInfoProcessor
				.onBackpressureBuffer()
				.doOnSubscribe(subscription -> {
					Log.d(TAG, "do connect to " + ssid);
					wifiManager.disconnect();
					wifiManager.enableNetwork(wifiConfig.networkId, true);
				})
				.map(sentinel -> {
					if (sentinel.info != null) {
						return sentinel.info;
					} else if (sentinel.error != null) {
						// An authentication-error sentinel is rethrown here and fails the
						// Completable immediately rather than waiting for the timeout.
						throw sentinel.error;
					} else {
						// Reached by the onStart snapshot when there was no active network.
						throw new RuntimeException("Sentinel is empty");
					}
				})
				.doOnNext(info -> Log.d(TAG, "networkInfo received: " + info))
				.filter(info -> isDeviceConnectedTo(info, ssid))
				.take(1)
				.singleOrError()
				.toCompletable()
				.timeout(MAX_CONNECTION_TIME, TimeUnit.SECONDS)
				.doOnComplete(() -> Log.d(TAG, "connection to " + ssid + " established"))
				.doOnError(e -> Log.w(TAG, "failed to connect to " + ssid, e));
		});
	}

	@Override
	public boolean tryToForgetNetwork(final BranerexSsid ssid) {
		boolean result;
		Log.d(TAG, "Trying to forget network: " + ssid.toDisplayString());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			result = forgetNetworkForQ();
		} else {
			final WifiConfiguration configuration = getWifiConfiguration(ssid);
			if (configuration == null) {
				Log.d(TAG, "No configuration stored");
				return true;
			}
			try {
				result = wifiManager.removeNetwork(configuration.networkId);
				if (result) Log.d(TAG, "Successfully forgot network");
			} catch (final Throwable t) {
				Log.w(TAG, "Could not forget network", t);
				result = false;
			}
		}
		return result;
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	private boolean forgetNetworkForQ() {
		connectManager.bindProcessToNetwork(null);
		if (connectivityCallback != null) {
			connectManager.unregisterNetworkCallback(connectivityCallback);
			connectivityCallback = null;
		}
		return true;
	}

	private boolean isDeviceConnectedTo(final NetworkInfo networkInfo, final BranerexSsid ssid) {
		// A broadcast NetworkInfo says only that something is connected. Which SSID it is comes
		// from the current WifiInfo.
		return networkInfo.isConnected() && isDeviceConnectedTo(ssid, wifiManager.getConnectionInfo());
	}

	private boolean isDeviceConnectedTo(final BranerexSsid ssid, final WifiInfo wifiInfo) {
		return SupplicantState.COMPLETED.equals(wifiInfo.getSupplicantState()) && BranerexSsid.fromAndroid(wifiInfo).equals(ssid);
	}

	class WiFiBroadcastReceiver extends BroadcastReceiver {

		public static final int DEFAULT_ERROR_CODE = -1;

		@Override
		public void onReceive(final Context context, final Intent intent) {
			final NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
			if (networkInfo != null) {
				onNext(new NetworkInfoSentinel(networkInfo));
			} else {
				if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction()) &&
					intent.hasExtra(WifiManager.EXTRA_SUPPLICANT_ERROR)) {
					final int errorCode = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, DEFAULT_ERROR_CODE);
					if (WifiManager.ERROR_AUTHENTICATING == errorCode) {
						onNext(new NetworkInfoSentinel(new RuntimeException("Authentication error")));
					}
				}
			}
		}

		public void start() {
			// Registers at most once but always publishes a snapshot, so calling start again
			// refreshes subscribers with the active network info.
			if (!isReceiverRegistered.get()) {
				registerReceiver();
				isReceiverRegistered.set(true);
			}
			onNext(new NetworkInfoSentinel());
		}

		private void registerReceiver() {
			final IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
			context.registerReceiver(this, filter);
		}

		public void stop() {
			if (isReceiverRegistered.get()) {
				context.unregisterReceiver(this);
				isReceiverRegistered.set(false);
			}
		}

		private void onNext(final NetworkInfoSentinel screeningSentinel) {
			networkInfoProcessor.onNext(screeningSentinel);
		}
	}

	/**
	 * Carries either a NetworkInfo or an error for the processor. The no-argument form can carry
	 * neither when there is no active network.
	 */
	class NetworkInfoSentinel {
		final NetworkInfo info;
		final Exception error;

		NetworkInfoSentinel() {
			this.info = connectManager.getActiveNetworkInfo();
			this.error = null;
		}

		NetworkInfoSentinel(@NonNull final NetworkInfo info) {
			this.info = info;
			this.error = null;
		}

		NetworkInfoSentinel(@NonNull final Exception error) {
			this.info = null;
			this.error = error;
		}
	}
}
