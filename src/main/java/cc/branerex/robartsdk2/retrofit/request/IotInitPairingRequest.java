/*
 * Immutable pairing-initiation body holding a robot unique id and a robot password, both nullable,
 * so build() succeeds even with neither set. Instances come from builder(), and jsonAdapter(Moshi)
 * returns the adapter that serializes them under the keys robot_unique_id and robot_password.
 */
package cc.branerex.robartsdk2.retrofit.request;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class IotInitPairingRequest extends BaseRequest {


    @Nullable
    @Json(name = "robot_unique_id")
    abstract String robotUniqueId();

    @Nullable
    @Json(name = "robot_password")
    abstract String robotPassword();

    public String getRobotUniqueId() {
        return robotUniqueId();
    }

    public String getRobotPassword() {
        return robotPassword();
    }

    public static IotInitPairingRequest.Builder builder() {
        return new $AutoValue_IotInitPairingRequest.Builder();
    }

    public static JsonAdapter<IotInitPairingRequest> jsonAdapter(Moshi moshi) {
        return new $AutoValue_IotInitPairingRequest.MoshiJsonAdapter(moshi);
    }
    /**
     * Builds an {@link IotInitPairingRequest} from the previously entered values.
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseRequestBuilder {

        /**
         * The parameter names differ from the property names, but AutoValue matches setters to
         * properties by method name, so these still fill robotUniqueId and robotPassword.
         */
        public abstract Builder robotUniqueId(String uniqueId);

        public abstract Builder robotPassword(String password);

        public abstract IotInitPairingRequest build();
    }

    @Override
    public abstract IotInitPairingRequest.Builder newBuilder();
}
