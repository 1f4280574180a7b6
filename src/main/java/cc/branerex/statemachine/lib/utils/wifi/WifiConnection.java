/*
 * Contract for joining a Wi-Fi network by SSID, with or without a password, and for forgetting
 * one.
 */
package cc.branerex.statemachine.lib.utils.wifi;

import io.reactivex.Completable;

public interface WifiConnection {

	void onStart();
	void onStop();

	Completable connectDeviceToNetwork(final BranerexSsid ssid);

	Completable connectDeviceToNetwork(final BranerexSsid ssid, final String password);

	boolean tryToForgetNetwork(final BranerexSsid ssid);
}
