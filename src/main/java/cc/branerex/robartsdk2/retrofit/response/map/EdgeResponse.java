/*
 * Response value for a graph edge: integer from and to values plus a LineResponse giving its
 * geometry. convertToEdge turns it into the SDK's Edge datatype by converting the four fixed-point
 * line coordinates into a Line of two Point2D values via SDKUtils, while copying from and to
 * unchanged. Gson and Moshi adapters, the builder methods and createFromParcel follow the same
 * pattern as the other response types, with the Builder extending RobResponse.BaseResponseBuilder.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.Edge;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class EdgeResponse extends RobResponse {

    @SerializedName("from")
    @Json(name = "from")
    @Nullable
    abstract Integer from();

    @SerializedName("to")
    @Json(name = "to")
    @Nullable
    abstract Integer to();

    @SerializedName("line")
    @Json(name = "line")
    @Nullable
    abstract LineResponse lineResponse();

    public Integer getFrom() {
        return from();
    }

    public Integer getTo() {
        return to();
    }

    public LineResponse getLineResponse() {
        return lineResponse();
    }
    
    /**
     * Needs a non-null line, because getLineResponse() is dereferenced for each coordinate and an
     * edge without a line throws NullPointerException. The start point takes x1 and y1, the end
     * point takes x2 and y2, and each value is passed with 2 as the decimal-place count.
     */
    public Edge convertToEdge() {
        // Given the fixed-point integer coordinates from the response we now need to convert them to floating point coordinates with two decimal places
        Line line = Line.builder()
                .startPoint(Point2D.builder()
                        .x(SDKUtils.convertFixedPoint2Float(getLineResponse().getX1(), (short) 2) )
                        .y(SDKUtils.convertFixedPoint2Float(getLineResponse().getY1(), (short) 2))
                        .build())
                .endPoint(Point2D.builder()
                        .x(SDKUtils.convertFixedPoint2Float(getLineResponse().getX2(), (short) 2))
                        .y(SDKUtils.convertFixedPoint2Float(getLineResponse().getY2(), (short) 2))
                        .build()).build();
    
        // from and to go to the Edge builder unchanged; only the line coordinates are converted.
        return Edge.builder()
                .from(from())
                .to(to())
                .line(line)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_EdgeResponse.Builder();
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder  extends RobResponse.BaseResponseBuilder {
        public abstract Builder from(Integer from);
        public abstract Builder to(Integer to);
        public abstract Builder lineResponse(LineResponse lineResponse);
        public abstract EdgeResponse build();
    }

    public static TypeAdapter<EdgeResponse> typeAdapter(Gson gson) {
        return new AutoValue_EdgeResponse.GsonTypeAdapter(gson);
    }

    public static JsonAdapter<EdgeResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_EdgeResponse.MoshiJsonAdapter(moshi);
    }

    public static EdgeResponse createFromParcel(Parcel in) {
        return AutoValue_EdgeResponse.CREATOR.createFromParcel(in);
    }
}
