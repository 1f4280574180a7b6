/*
 * Immutable value holding seven optional fields decoded from one JSON object, with keys such as
 * commit_id, datalen and plain_text_size mapped to camelCase properties for both Gson and Moshi.
 * AutoValue generates the concrete class, and the static factories expose its builder, Parcelable
 * creator and both JSON adapters, so callers never name the generated type. The package-private
 * abstract accessors are what the generated code fills and reads. The public get methods forward
 * to them for code outside this package.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
@SuppressWarnings("unused")
public abstract class JournalResponse extends RobResponse {

    public static Builder builder() {
        return new AutoValue_JournalResponse.Builder();
    }

    public static JournalResponse createFromParcel(Parcel parcel) {
        return AutoValue_JournalResponse.CREATOR.createFromParcel(parcel);
    }

    public static TypeAdapter<JournalResponse> typeAdapter(Gson gson) {
        return new AutoValue_JournalResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<JournalResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_JournalResponse.MoshiJsonAdapter(moshi);
    }

    /**
     * Covariant override of the base method, so the copy builder is typed as this class's Builder
     * and can change single fields of an otherwise identical instance.
     */
    @Override
    public abstract Builder newBuilder();

    @SerializedName("time")
    @Json(name = "time")
    @Nullable
    abstract String time();

    @SerializedName("firmware")
    @Json(name = "firmware")
    @Nullable
    abstract String firmware();

    @SerializedName("commit_id")
    @Json(name = "commit_id")
    @Nullable
    abstract String commitId();

    @SerializedName("unique_id")
    @Json(name = "unique_id")
    @Nullable
    abstract String uniqueId();

    @SerializedName("data")
    @Json(name = "data")
    @Nullable
    abstract String data();

    /**
     * Boxed Integer, so a missing or JSON null datalen stays null instead of becoming 0.
     */
    @SerializedName("datalen")
    @Json(name = "datalen")
    @Nullable
    abstract Integer dataLen();

    @SerializedName("plain_text_size")
    @Json(name = "plain_text_size")
    @Nullable
    abstract String plainTextSize();


    public String getTime() {
        return time();
    }

    public String getFirmware() {
        return firmware();
    }

    public String getCommitId() {
        return commitId();
    }

    public String getUniqueId() {
        return uniqueId();
    }

    public String getData() {
        return data();
    }

    public Integer getDataLen() {
        return dataLen();
    }

    public String getPlainTextSize() {
        return plainTextSize();
    }

    @AutoValue.Builder
    public static abstract class Builder extends RobResponse.BaseResponseBuilder<Builder> {

        public abstract Builder time(String time);

        public abstract Builder firmware(String firmware);

        public abstract Builder commitId(String commitId);

        public abstract Builder uniqueId(String uniqueId);

        public abstract Builder data(String data);

        public abstract Builder dataLen(Integer dataLen);

        public abstract Builder plainTextSize(String plainTextSize);

        public abstract JournalResponse build();
    }

}
