/*
 * Wraps a Wi-Fi SSID held in one of two forms: quoted text (starting with a double quote) or an
 * unquoted hex string. Static factories normalise input from the robot and from Android's scan
 * results, connection info and stored configurations into these forms. Null, empty and "unknown"
 * inputs map to the shared EMPTY instance. Equality is exact string comparison, so the same
 * network in different forms does not match.
 */
package cc.branerex.statemachine.lib.utils.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import io.reactivex.annotations.NonNull;

import java.io.Serializable;

public class BranerexSsid implements Serializable {

	public static final BranerexSsid EMPTY = new BranerexSsid();
	private static final String QUOTES = "\"";
	private static final String BRANEREX_SSID_PREFIX = QUOTES + "branerex-";
	private static final String SMARTFCE_SSID_PREFIX = QUOTES + "SMARTFCE";
	private static final String ANDROID_NO_SSID = "<unknown ssid>";
	private static final String BRANEREX_NO_SSID = "SSID contains invalid chars!";
	private static final String EMPTY_SSID = "";
	private static final String HEX_SSID_PREFIX = "0x";
	private static final int MAX_SSID_LENGTH = 32;

	private final String ssid;
	/**
	 * True when the constructor got null or an empty string; the stored ssid is then "" rather
	 * than null.
	 */
	private final boolean empty;

	public BranerexSsid() {
		this(null);
	}

	public BranerexSsid(final String ssid) {
		empty = TextUtils.isEmpty(ssid);
		this.ssid = empty ? EMPTY_SSID : ssid;
	}

	public boolean isEmpty() {
		return empty;
	}

	/**
	 * Quoted form counts the bytes of the unquoted text in the platform default charset. The hex
	 * form counts two characters per byte, e.g. "616263" gives 3.
	 */
	public int byteLength() {
		if (ssid.startsWith(QUOTES)) {
			return toDisplayString().getBytes().length;
		}
		return ssid.length() / 2;
	}

	/**
	 * An SSID longer than 32 bytes is rejected even if non-empty, e.g. a 40-character quoted name.
	 */
	public boolean isValid() {
		return !isEmpty() && byteLength() <= MAX_SSID_LENGTH;
	}

	@Override
	@NonNull
	public String toString() {
		return ssid;
	}

	@NonNull
	public String toDisplayString() {
		// Quoted "\"home\"" gives home by dropping the first and last characters. Hex "616263"
		// gives 0x616263, and a one-character or empty value is returned unchanged.
		if (ssid.startsWith(QUOTES)) {
			return ssid.substring(1, ssid.length() - 1);
		}
		if (ssid.length() > 1) {
			return HEX_SSID_PREFIX + ssid;
		}
		return ssid;
	}

	@NonNull
	public String getUniqueId() {
		// Returns the text between the prefix and the closing quote, so "\"branerex-1234\"" gives
		// "1234". Other SSIDs give "".
		if (ssid.startsWith(BRANEREX_SSID_PREFIX)) {
			return ssid.substring(BRANEREX_SSID_PREFIX.length(), ssid.length() - 1);
		} else if (ssid.startsWith(SMARTFCE_SSID_PREFIX)) {
			return ssid.substring(SMARTFCE_SSID_PREFIX.length(), ssid.length() - 1);
		}
		return EMPTY_SSID;
	}

	/**
	 * Both prefixes include the leading quote, so only the quoted form can qualify.
	 */
	public boolean isRobotSsid() {
		return ssid.startsWith(BRANEREX_SSID_PREFIX) || ssid.startsWith(SMARTFCE_SSID_PREFIX);
	}

	@Override
	public boolean equals(final Object o) {
		// Non-BranerexSsid objects fall back to identity comparison.
		if (o instanceof BranerexSsid) {
			return this.ssid.equals(((BranerexSsid) o).ssid);
		}
		return super.equals(o);
	}

	@Override
	public int hashCode() {
		return ssid != null ? ssid.hashCode() * 31 : 1;
	}

	/**
	 * Robot text arrives unquoted, so it is wrapped in quotes. The robot's invalid-characters
	 * message counts as no SSID.
	 */
	public static BranerexSsid fromRobot(final String ssid) {
		if (BRANEREX_NO_SSID.equals(ssid) || TextUtils.isEmpty(ssid)) {
			return EMPTY;
		}
		return new BranerexSsid(wrap(ssid));
	}

	/**
	 * Unlike fromRobot, the string is kept exactly as given, without wrapping.
	 */
	public static BranerexSsid fromRobotOpenAP(final String ssid) {
		if (BRANEREX_NO_SSID.equals(ssid) || TextUtils.isEmpty(ssid)) {
			return EMPTY;
		}
		return new BranerexSsid(ssid);
	}

	/**
	 * ScanResult SSIDs are plain text, so they are wrapped in quotes to match the quoted form.
	 */
	public static BranerexSsid fromAndroid(final ScanResult scanResult) {
		if (scanResult == null) return EMPTY;

		final String ssid = scanResult.SSID;
		if (ANDROID_NO_SSID.equals(ssid) || TextUtils.isEmpty(ssid)) {
			return EMPTY;
		}
		return new BranerexSsid(wrap(ssid));
	}

	public static BranerexSsid fromAndroid(final WifiInfo wifiInfo) {
		if (wifiInfo == null) return EMPTY;

		final String ssid = wifiInfo.getSSID();
		if (ANDROID_NO_SSID.equals(ssid) || TextUtils.isEmpty(ssid)) {
			return EMPTY;
		}
		// unquoted SSIDs are hex strings with a two-character prefix
		return new BranerexSsid(ssid.startsWith(QUOTES) ? ssid : ssid.substring(2, ssid.length()));
	}

	/**
	 * Kept as stored, so it equals another BranerexSsid only when both strings match exactly.
	 */
	public static BranerexSsid fromAndroid(final WifiConfiguration wifiConfiguration) {
		if (wifiConfiguration == null) return EMPTY;

		final String ssid = wifiConfiguration.SSID;
		if (ANDROID_NO_SSID.equals(ssid) || TextUtils.isEmpty(ssid)) {
			return EMPTY;
		}
		return new BranerexSsid(ssid);
	}

	private static String wrap(@NonNull final String ssid) {
		return "\"" + ssid + "\"";
	}

}
