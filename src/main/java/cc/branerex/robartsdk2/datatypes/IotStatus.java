/*
 * Groups the IoT connection state, server string and confirmation state into one immutable,
 * parcelable value built through the nested Builder. newBuilder() copies an existing status for
 * editing, and createFromParcel restores one through the generated CREATOR.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IotStatus implements Parcelable {

    /**
     * All three properties are nullable, so build() succeeds with any subset set, and each getter
     * may return null.
     */
    @Nullable
    abstract IoTState iotState();

    @Nullable
    abstract String iotServer();

    @Nullable
    abstract ConfirmationState confirmationState();

    public static Builder builder() {
        return new AutoValue_IotStatus.Builder();
    }

    public abstract Builder newBuilder();

    public static IotStatus createFromParcel(Parcel in) {
        return AutoValue_IotStatus.CREATOR.createFromParcel(in);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder iotState(IoTState iotState);

        public abstract Builder iotServer(String iotServer);

        public abstract Builder confirmationState(ConfirmationState confirmationState);

        public abstract IotStatus build();
    }


    /*
     * Public getter methods
     */
    public IoTState getIotState() {
        // The public getters simply forward to the package-private abstract accessors that
        // AutoValue implements.
        return iotState();
    }

    public String getIotServer() {
        return iotServer();
    }

    public ConfirmationState getConfirmationState() {
        return confirmationState();
    }
}
