/*
 * Immutable AutoValue report of a sub-state, adding a SubState, map id, area id list and cleaning
 * strategy to what BaseReportable holds. None of the four properties is marked nullable, so
 * AutoValue rejects null in their setters and makes build() fail until each is set. The public
 * getters return the stored values unchanged, and createFromParcel restores an instance through
 * the generated CREATOR.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import cc.branerex.robartsdk2.internal.data.CleaningStrategy;
import cc.branerex.robartsdk2.internal.data.SubState;
import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class SubStates extends BaseReportable {

    abstract SubState state();

    abstract Integer mapId();

    abstract List<AreaIdResponse> areaIds();

    abstract CleaningStrategy strategy();


    /**
     * Starts with no defaults, unlike the task builders, so state, mapId, areaIds and strategy all
     * need explicit calls before build().
     */
    public static Builder builder() {
        return new $AutoValue_SubStates.Builder();
    }

    public abstract Builder newBuilder();


    @AutoValue.Builder
    public static abstract class Builder extends BaseReportableBuilder<SubStates, Builder> {
        public abstract Builder state(final SubState state);

        public abstract Builder mapId(final Integer mapId);

        public abstract Builder areaIds(final List<AreaIdResponse> areaIds);

        public abstract Builder strategy(final CleaningStrategy strategy);

        public abstract SubStates build();
    }


    public SubState getState() {
        return state();
    }

    public Integer getMapId() {
        return mapId();
    }

    public List<AreaIdResponse> getAreaIds() {
        return areaIds();
    }

    public CleaningStrategy getStrategy() {
        return strategy();
    }

    public static SubStates createFromParcel(final Parcel in) {
        // Reads the parcel through the generated CREATOR.
        return AutoValue_SubStates.CREATOR.createFromParcel(in);
    }

}
