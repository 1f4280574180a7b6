/*
 * Records two map ids, activeMapId and operationMapId, which build() requires. It derives whether
 * the robot is localized by comparing the two ids.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MapStatus extends BaseReportable {


    abstract Integer activeMapId();

    public Integer getActiveMapId() {
        return activeMapId();
    }

    abstract Integer operationMapId();

    public Integer getOperationMapId() {
        return operationMapId();
    }

    /**
     * Uses equals, not ==, so boxed values compare by number even outside the small Integer cache.
     * Example: 5 and 5 gives true, 5 and 7 gives false.
     */
    public boolean isRobotLocalized() {
        return activeMapId().equals(operationMapId());
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_MapStatus.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<MapStatus, Builder> {
        public abstract MapStatus build();

        public abstract Builder activeMapId(Integer activeMapId);

        public abstract Builder operationMapId(Integer operationMapId);
    }

    public static MapStatus createFromParcel(Parcel in) {
        return AutoValue_MapStatus.CREATOR.createFromParcel(in);
    }
}
