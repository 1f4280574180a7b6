/*
 * Base for the address value types. Subclasses keep a non-null host string exposed through
 * getHostAddress, and each builder's setter returns its own builder type U so that calls can
 * chain.
 */
package cc.branerex.discovery.address;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public abstract class RobInetAddress implements Parcelable {

    @NonNull
    abstract String hostAddress();

    public String getHostAddress() {
        return hostAddress();
    }

    public abstract static class BaseRobInetBuilder<T extends RobInetAddress, U extends
            BaseRobInetBuilder> {

        public abstract U setHostAddress(String hostAddress);

        public abstract T build();

    }

}
