/*
 * Common Parcelable base for host configurations, together with a builder base whose build returns
 * the concrete type.
 */
package cc.branerex.robartsdk2.configuration;

import android.os.Parcelable;

public abstract class BaseHostConfiguration implements Parcelable {


  public abstract static class BaseHostConfigBuilder<T extends BaseHostConfiguration, B extends BaseHostConfigBuilder> {

    public abstract T build();
  }
}
