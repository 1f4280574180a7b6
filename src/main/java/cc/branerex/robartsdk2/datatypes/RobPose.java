/*
 * Reports a DockingPose together with the map id and timestamp it belongs to. All three are
 * nullable, so each getter may return null. Copies with changed fields are made through
 * newBuilder.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RobPose extends BaseReportable {

    @Nullable
    abstract DockingPose pose();

    public DockingPose getPose() {
        return pose();
    }

    @Nullable
    abstract Integer mapId();

    public Integer getMapId() {
        return mapId();
    }

    @Nullable
    abstract Long timestamp();

    /**
     * The boxed Long stays null when unset; check it before arithmetic.
     */
    public Long getTimestamp() {
        return timestamp();
    }

    public abstract Builder newBuilder();


    public static Builder builder() {
        return new AutoValue_RobPose.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<RobPose, Builder> {
        public abstract RobPose build();

        public abstract Builder pose(DockingPose pose);

        public abstract Builder mapId(Integer mapId);

        public abstract Builder timestamp(Long timestamp);
    }

    public static RobPose createFromParcel(Parcel in) {
        return AutoValue_RobPose.CREATOR.createFromParcel(in);
    }
}
