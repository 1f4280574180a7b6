/*
 * Immutable AutoValue holder for a JSON object with one version string, readable only through
 * Moshi; it is neither Parcelable nor a RobResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class LatestFirmwareResponse {

    public static Builder builder() {
        return new AutoValue_LatestFirmwareResponse.Builder();
    }

    public static JsonAdapter<LatestFirmwareResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_LatestFirmwareResponse.MoshiJsonAdapter(moshi);
    }

    @Json(name = "version")
    public abstract String version();


    @AutoValue.Builder
    public abstract static class Builder {
        public abstract LatestFirmwareResponse build();

        public abstract Builder version(String version);
    }
}
