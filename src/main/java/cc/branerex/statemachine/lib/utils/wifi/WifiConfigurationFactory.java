/*
 * Builds a WifiConfiguration for an SSID and an optional password. With a non-empty password it
 * uses a quoted pre-shared key and WPA_PSK; with an empty or null password it uses open key
 * management. It always enables the configuration and allows TKIP and CCMP ciphers and the RSN and
 * WPA protocols.
 */
package cc.branerex.statemachine.lib.utils.wifi;

import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;

import io.reactivex.annotations.NonNull;

public class WifiConfigurationFactory {

	private static final String TAG = WifiConfigurationFactory.class.getSimpleName();

	private static final String QUOTES = "\"";

	private WifiConfigurationFactory() {
	}

	public static WifiConfiguration create(@NonNull final BranerexSsid ssid, @NonNull final String password) {
		final WifiConfiguration wifiConfiguration = new WifiConfiguration();

		// The stored SSID form is re-quoted, so "\"home\"" stays "\"home\"" and hex "616263"
		// becomes "\"616263\"".
		wifiConfiguration.SSID = getStringOnclosedWithQuotes(ssid.toString());
		if (!TextUtils.isEmpty(password)) {
			wifiConfiguration.preSharedKey = getStringOnclosedWithQuotes(password);
			wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
		} else {
			wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		}

		wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
		wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
		wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
		wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
		wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
		wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
		wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
		return wifiConfiguration;
	}

	@NonNull
	private static String getStringOnclosedWithQuotes(@NonNull final String str) {
		// Every double quote is removed, not only those at the ends, so a"b becomes "ab" with its
		// outer quotes.
		return QUOTES + str.replace(QUOTES, "") + QUOTES;
	}
}
