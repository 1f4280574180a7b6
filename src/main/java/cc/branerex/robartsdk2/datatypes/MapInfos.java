/*
 * Holds a list of MapInfo entries on top of the BaseReportable state. The list property is not
 * marked nullable, so build() fails unless mapInfos was set.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class MapInfos extends BaseReportable {
    abstract List<MapInfo> mapInfos();

    public List<MapInfo> getMapInfos() {
        return mapInfos();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_MapInfos.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<MapInfos, Builder> {
        public abstract MapInfos build();

        /**
         * Required: AutoValue rejects a null argument here.
         */
        public abstract Builder mapInfos(List<MapInfo> mapInfos);
    }

    public static MapInfos createFromParcel(Parcel in) {
        return AutoValue_MapInfos.CREATOR.createFromParcel(in);
    }
}
