package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.gson.GsonData;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Edge implements Parcelable {

    @Nullable
    abstract Integer from();

    @Nullable
    abstract Integer to();

    @Nullable
    abstract Line line();

    public static Builder builder() {
        return new $AutoValue_Edge.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder from(Integer from);
        public abstract Builder to(Integer to);
        public abstract Builder line(Line line);
        public abstract Edge build();
    }

    public abstract Builder newBuilder();

    @Nullable
    public Integer getFrom() {
        return from();
    }

    @Nullable
    public Integer getTo() {
        return to();
    }

    @Nullable
    public Line getLine() {
        return line();
    }

    /**
     * Returns the current state as a json string.
     *
     * @return current state as json string
     */
    @Override
    public String toString() {
        // Overrides the AutoValue-generated toString so logging shows the GsonData rendering.
        // equals and hashCode stay generated and compare all three fields.
        return GsonData.toString(this);
    }

    /** Returns a {@link Edge} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link Edge} instance parsed from the given parcel.
     */
    public static Edge createFromParcel(Parcel in) {
        return AutoValue_Edge.CREATOR.createFromParcel(in);
    }
}
