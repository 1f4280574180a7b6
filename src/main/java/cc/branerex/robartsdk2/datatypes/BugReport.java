/*
 * Holds one bug report as an immutable AutoValue object with six nullable fields, which are set
 * through the builder, read back through public getters that delegate to the package-private
 * accessors, and can also be rebuilt from a Parcel.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BugReport extends BaseReportable {

    @Nullable
    abstract String time();

    @Nullable
    abstract String data();

    @Nullable
    abstract String commitId();

    @Nullable
    abstract String uniqueId();

    @Nullable
    abstract String firmware();

    @Nullable
    abstract Integer datalen();

    public static Builder builder() {
        // Every property is @Nullable, so any field left unset becomes null and build() accepts
        // even an empty builder.
        return new $AutoValue_BugReport.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<BugReport, Builder> {
        public abstract Builder time(String time);

        public abstract Builder data(String data);

        public abstract Builder commitId(String commitId);

        public abstract Builder uniqueId(String uniqueId);

        public abstract Builder firmware(String firmware);

        public abstract Builder datalen(Integer datalen);

        public abstract BugReport build();
    }

    /**
     * AutoValue fills the returned builder with this instance's current values, so a copy can
     * change one field while this object stays unchanged.
     */
    public abstract Builder newBuilder();

    public String getTime() {
        return time();
    }

    public String getFirmware() {
        return firmware();
    }

    public String getCommitId() {
        return commitId();
    }

    public String getUniqueId() {
        return uniqueId();
    }

    public Integer getDatalen() {
        return datalen();
    }

    public String getData() {
        return data();
    }

    /** Returns a {@link BugReport} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link BugReport} instance parsed from the given parcel.
     */
    public static BugReport createFromParcel(Parcel in) {
        // Delegates to the CREATOR of the Parcelable AutoValue subclass, which reads the fields in
        // the order its own writeToParcel wrote them.
        return AutoValue_BugReport.CREATOR.createFromParcel(in);
    }
}
