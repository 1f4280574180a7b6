/*
 * Contract for a Parcelable host address that reports its IP as a string.
 */
package cc.branerex.robartsdk2.configuration;

import android.os.Parcelable;

public interface IpConfiguration extends Parcelable {
	String getIpAddress();

}
