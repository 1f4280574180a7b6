package cc.branerex.robartsdk2.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.Line;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class FeatureMap implements Parcelable {

    /**
     * Returns a new Builder object for type FeatureMap
     *
     * @return a new Builder object for type FeatureMap
     */
    public static Builder builder() {
        // All five properties are @Nullable, so a FeatureMap can be built with nothing set. The
        // parcel layout in AutoValue_FeatureMap must be kept in step if a property is added.
        return new $AutoValue_FeatureMap.Builder();
    }

    /**
     * Returns a builder holding this map's current values, for copying with changes.
     */
    public abstract Builder newBuilder();

    /**
     * Get the id for this featureMap
     *
     * @return this featureMap's id
     */
    @Nullable
    abstract Integer mapId();

    /**
     * Get the Lines for this featureMap
     *
     * @return this featureMap's lines
     */
    @Nullable
    abstract List<Line> lines();

    /**
     * Get the position of the docking station of this FeatureMap
     *
     * @return this featureMap's docking station position
     */
    @Nullable
    abstract DockingPose dockingPose();

    /**
     * Get the timestamp for this featureMap
     *
     * @return this featureMap's timestamp
     */
    @Nullable
    abstract Long timestamp();

    /**
     * Get the raw response for this featureMap
     *
     * @return this featureMap's raw response
     */
    @Nullable
    abstract String rawResponse();

    /**
     * Builder-Class of a FeatureMap
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder mapId(Integer mapId);

        public abstract Builder lines(List<Line> lines);

        public abstract Builder dockingPose(DockingPose dockingPose);

        public abstract Builder timestamp(Long timestamp);

        public abstract Builder rawResponse(String rawResponse);

        public abstract FeatureMap build();
    }

    /**
     * Get this featureMap's id
     *
     * @return this featureMap's id
     */
    public Integer getMapId() {
        // May return null. Unboxing the result to int without a check throws NullPointerException.
        return mapId();
    }

    /**
     * Get this featureMap's lines
     *
     * @return this featureMap's lines
     */
    public List<Line> getLines() {
        return lines();
    }

    /**
     * Get this featureMap's docking station position
     *
     * @return this featureMap's docking station position
     */
    public DockingPose getDockingPose() {
        return dockingPose();
    }

    /**
     * Get this featureMap's timestamp
     *
     * @return this featureMap's timestamp
     */
    public Long getTimeStamp() {
        // May return null when no timestamp was set. Unboxing straight to long throws.
        return timestamp();
    }

    /**
     * Get raw response for this featureMap
     *
     * @return this featureMap's raw response
     */
    public String getRawResponse() {
        // Holds the response text as received next to the parsed fields. It may be null.
        return rawResponse();
    }

    /**
     * Creates a new instance of FeatureMap.
     *
     * @param source source parcel
     * @return a new instance of FeatureMap
     */
    public static FeatureMap createFromParcel(Parcel source) {
        // The parcel must come from a FeatureMap's writeToParcel, because fields are read back
        // positionally.
        return AutoValue_FeatureMap.CREATOR.createFromParcel(source);
    }
}
