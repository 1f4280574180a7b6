/*
 * Defines the User value type as package-private abstract accessors plus an abstract Builder. The
 * AutoValue annotation ties it to $AutoValue_User for storage, equality and building, and to
 * AutoValue_User for parceling. The public get and is methods give code outside the package read
 * access. Values are created through builder() or copied and changed through newBuilder().
 */
package cc.branerex.app.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class User implements Parcelable {

    @Nullable
    abstract Long id();

    @Nullable
    abstract String username();

    @Nullable
    abstract String iotLogin();

    @Nullable
    abstract String password();

    @Nullable
    abstract String customization();

    @Nullable
    abstract String languageCode();

    @Nullable
    abstract String pltsk();

    @Nullable
    abstract String iotRegion();

    @Nullable
    abstract List<Long> robotList();

    abstract Boolean active();

    /**
     * The builder starts empty. active must be set before build(), or build() throws
     * IllegalStateException.
     */
    public static Builder builder() {
        return new $AutoValue_User.Builder();
    }

    /**
     * A null id is reported as 0L, so callers of this method cannot tell a missing id from an id
     * of 0. Within the package, id() still shows the difference.
     */
    public Long getId() {
        if (id() == null) {
            return 0L;
        }
        return id();
    }

    public String getUsername() {
        return username();
    }

    public String getPassword() {
        return password();
    }

    public String getPltsk() {
        return pltsk();
    }

    public List<Long> getRobotList() {
        return robotList();
    }

    /**
     * Returns the boxed value, which is never null for an instance built through the constructor,
     * because the constructor rejects a null active.
     */
    public Boolean isActive() {
        return active();
    }

    public String getCustomization() {
        return customization();
    }

    public String getLanguageCode() {
        return languageCode();
    }

    public String getIotLogin() {
        return iotLogin();
    }

    public String getIotRegion() {
        return iotRegion();
    }

    public abstract Builder newBuilder();

    public abstract static class Builder {

        public abstract Builder id(Long id);

        public abstract Builder username(String username);

        public abstract Builder iotLogin(String iotLogin);

        public abstract Builder password(String password);

        public abstract Builder customization(String customization);

        public abstract Builder languageCode(String languageCode);

        public abstract Builder pltsk(String pltsk);

        public abstract Builder iotRegion(String iotRegion);

        public abstract Builder robotList(List<Long> robotList);

        public abstract Builder active(Boolean active);

        public abstract User build();
    }
}
