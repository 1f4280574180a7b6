/*
 * Carries only the BaseReportable state, with no properties of its own. Building it therefore
 * depends only on what BaseReportableBuilder sets.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PureReportable extends BaseReportable {

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_PureReportable.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<PureReportable, Builder> {
        public abstract PureReportable build();
    }

    public static PureReportable createFromParcel(Parcel in) {
        return AutoValue_PureReportable.CREATOR.createFromParcel(in);
    }
}
