/*
 * Common base for discovered robots. Subclasses supply the package-private name and uniqueId
 * accessors, and the public getters forward to them. A self-typed builder pair lets newBuilder and
 * build return concrete types.
 */
package cc.branerex.robartsdk2.discovery.configuration;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public abstract class BaseDiscoveredRobot<T extends BaseDiscoveredRobot.BaseDiscoveredBuilder> implements Parcelable {

    @Nullable
    abstract String name();

    abstract String uniqueId();

    public String getName() {
        return name();
    }

    public String getUniqueId() {
        return uniqueId();
    }

    public abstract T newBuilder();

    abstract static public class BaseDiscoveredBuilder<T extends BaseDiscoveredRobot, B extends BaseDiscoveredBuilder> {
        public abstract B setName(String name);

        public abstract B setUniqueId(String uniqueId);

        public abstract T build();
    }
}
