/*
 * Read-only contract for robot configurations, whose host configuration type is set by the type
 * parameter.
 */
package cc.branerex.robartsdk2.configuration;

import android.os.Parcelable;

public interface Configuration<U extends BaseHostConfiguration> extends Parcelable {

  Strategy getStrategy();

  String getRobotId();

  Integer getPort();

  U getHostConfiguration();

}
