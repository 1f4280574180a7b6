/*
 * Wraps a single required area id. toString is overridden, so the text form comes from GsonData
 * rather than from AutoValue.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.datatypes.gson.GsonData;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Node implements Parcelable {
    /**
     * Not nullable: build() fails if areaId was never set.
     */
    abstract Integer areaId();

    public Integer getAreaId() {
        return areaId();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_Node.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Node build();

        public abstract Builder areaId(Integer areaId);
    }

    public static Node createFromParcel(Parcel in) {
        return AutoValue_Node.CREATOR.createFromParcel(in);
    }

    /**
     * A concrete toString here stops AutoValue generating its own.
     */
    @Override
    public String toString() {
        return GsonData.toString(this);
    }
}
