package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * {@code Areas} is a class for a collection of {@link Area}s.
 * <p>
 * The list of {@link Area}s can be retrieved by {@link Areas#getAreas()}.
 * <p>
 * The mapId to which this collection of {@link Area}s belongs can be retrieved by
 * {@link Areas#getMapId()}.
 */
@AutoValue
public abstract class Areas extends BaseReportable {

    /**
     * Both fields are nullable, so build() succeeds without them, and getAreas() or getMapId() may
     * return null. The parcel writer therefore flags mapId.
     */
    @Nullable
    abstract List<Area> areaList();

    @Nullable
    abstract Integer mapId();

    public static Builder builder() {
        return new $AutoValue_Areas.Builder();
    }

    public abstract Builder newBuilder();

    public static Areas createFromParcel(Parcel parcel) {
        return AutoValue_Areas.CREATOR.createFromParcel(parcel);
    }

    public List<Area> getAreas() {
        return areaList();
    }

    public Integer getMapId() {
        return mapId();
    }

    @AutoValue.Builder
    public static abstract class Builder extends
            BaseReportable.BaseReportableBuilder<Areas, Builder> {

        public abstract Builder areaList(List<Area> areaList);

        public abstract Builder mapId(Integer mapId);

        public abstract Areas build();
    }
}
