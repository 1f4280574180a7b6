/*
 * Holds one optional token string as an immutable, parcelable AutoValue type. Instances come from
 * builder(), from newBuilder() on an existing key to make a changed copy, or from
 * createFromParcel, which hands off to the generated CREATOR.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IotLongTermSessionKey implements Parcelable {

    /**
     * Nullable, so build() accepts a builder whose token was never set, and getToken() may then
     * return null.
     */
    @Nullable
    abstract String token();

    public static Builder builder() {
        return new AutoValue_IotLongTermSessionKey.Builder();
    }

    public abstract Builder newBuilder();

    public static IotLongTermSessionKey createFromParcel(Parcel in) {
        return AutoValue_IotLongTermSessionKey.CREATOR.createFromParcel(in);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder token(String token);

        public abstract IotLongTermSessionKey build();
    }


    /*
     * Public getter methods
     */

    /**
     * Returns value of the field token. See {@link IotLongTermSessionKey#token()}.
     *
     * @return a String
     */
    public String getToken() {
        return token();
    }
}
