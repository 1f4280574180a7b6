/*
 * Time zone data held as an offset string and a name string. builder() presets the name to an
 * empty string, while the offset stays null unless set. No newBuilder is declared, so copies must
 * be rebuilt by hand.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RobotTimeZone extends BaseReportable {

    @Nullable
    abstract String zoneOffset();

    public String getZoneOffset() {
        return zoneOffset();
    }

    @Nullable
    abstract String zoneName();

    public String getZoneName() {
        return zoneName();
    }


    /**
     * The preset name means a value built without zoneName has "" rather than null; a later
     * zoneName call overrides it.
     */
    public static Builder builder() {
        return new AutoValue_RobotTimeZone.Builder().zoneName("");
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<RobotTimeZone, Builder> {
        public abstract RobotTimeZone build();

        public abstract Builder zoneOffset(String zoneOffset);

        public abstract Builder zoneName(String zoneName);
    }

    public static RobotTimeZone createFromParcel(Parcel in) {
        return AutoValue_RobotTimeZone.CREATOR.createFromParcel(in);
    }
}
