/*
 * Sorts robot flags into three lists: notReady, notification and error. Each list is nullable and
 * has no empty-list default, so callers must handle null for any category that was never set.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class RobotFlags extends BaseReportable {

    @Nullable
    abstract List<RobotFlagType> notReady();

    /**
     * Returns the stored list, or null; it is never replaced with an empty list.
     */
    public List<RobotFlagType> getNotReady() {
        return notReady();
    }

    @Nullable
    abstract List<RobotFlagType> notification();

    public List<RobotFlagType> getNotification() {
        return notification();
    }

    @Nullable
    abstract List<RobotFlagType> error();

    public List<RobotFlagType> getError() {
        return error();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_RobotFlags.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<RobotFlags, Builder> {
        public abstract RobotFlags build();

        public abstract Builder notReady(List<RobotFlagType> notReady);

        public abstract Builder notification(List<RobotFlagType> notification);

        public abstract Builder error(List<RobotFlagType> error);
    }

    public static RobotFlags createFromParcel(Parcel in) {
        return AutoValue_RobotFlags.CREATOR.createFromParcel(in);
    }
}
