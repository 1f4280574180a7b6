/*
 * Holds an immutable list of robots. It supplies value-based toString, equals and hashCode, plus a
 * Builder that can start empty or from an existing instance. The single robots field is set once
 * in the constructor and returned unchanged by robots().
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

@SuppressWarnings("all")
abstract class $$AutoValue_RobotIdResponseList extends RobotIdResponseList {

    private final List<RobotIdResponse> robots;

    $$AutoValue_RobotIdResponseList(
            @Nullable List<RobotIdResponse> robots){
        this.robots = robots;
    }

    /**
     * The annotations give the key robots to both Gson and Moshi, so either library maps this
     * accessor to the same JSON key.
     */
    @SerializedName("robots")
    @Json(name = "robots")
    @Nullable
    @Override
    List<RobotIdResponse> robots() {
        return robots;
    }

    @Override
    public String toString() {
        return "RobotIdResponseList{"
                + "robots=" + robots
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RobotIdResponseList) {
            RobotIdResponseList that = (RobotIdResponseList) o;
            // Any RobotIdResponseList is compared through its robots() accessor, and two instances
            // whose lists are both null count as equal.
            return ((this.robots == null) ? (that.robots() == null) : this.robots.equals(that.robots()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and is multiplied by 1000003, then XORed with the list's hash; a
        // null list therefore gives 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (robots == null) ? 0 : this.robots.hashCode();
        return h$;
    }

    @Override
    public RobotIdResponseList.Builder newBuilder() {
        // The new builder starts with this instance's robots list, so calling build without
        // changes gives an equal instance.
        return new $$AutoValue_RobotIdResponseList.Builder(this);
    }

    static final class Builder extends RobotIdResponseList.Builder {
        private List<RobotIdResponse> robots;
        /**
         * A builder made this way starts with robots null, so calling build right away gives a
         * list whose robots() returns null.
         */
        Builder() {
        }
        private Builder(RobotIdResponseList source) {
            this.robots = source.robots();
        }
        @Override
        public RobotIdResponseList.Builder robots(@Nullable List<RobotIdResponse> robots) {
            this.robots = robots;
            return this;
        }
        @Override
        public RobotIdResponseList build() {
            // build performs no check, so it may be called any number of times and every instance
            // shares the builder's current list.
            return new AutoValue_RobotIdResponseList(
                    this.robots);
        }
    }

}
