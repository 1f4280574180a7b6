/*
 * Holds an immutable value for an event log, which is a single nullable list of event responses.
 * It supplies value-based equals, hashCode and toString, plus a Builder to copy or construct one.
 * The accessor carries both Gson and Moshi annotations that bind it to the JSON key
 * "robot_events". newBuilder seeds a Builder from an existing instance, and build always produces
 * an AutoValue_EventLogResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.events;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

@SuppressWarnings("unused")
abstract class $$$AutoValue_EventLogResponse extends EventLogResponse {
    /**
     * The field stores the list reference exactly as passed in. Later changes to the caller's list
     * therefore show through this object and change its equals and hashCode results.
     */
    private final List<EventResponse> robotEvents;

    $$$AutoValue_EventLogResponse(
            @Nullable List<EventResponse> robotEvents) {
        this.robotEvents = robotEvents;
    }

    @SerializedName("robot_events")
    @Json(name = "robot_events")
    @Nullable
    @Override
    List<EventResponse> robotEvents() {
        return robotEvents;
    }

    @Override
    public String toString() {
        return "EventLogResponse{"
                + "robotEvents=" + robotEvents
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventLogResponse) {
            EventLogResponse that = (EventLogResponse) o;
            // The comparison reads the other side through robotEvents(), not its field, so any
            // EventLogResponse subclass can be equal to this one. Two null lists count as equal.
            return (this.robotEvents == null ? that.robotEvents() == null : this.robotEvents.equals(that.robotEvents()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses the constant 1000003, which is the same multiply-then-XOR pattern as the
        // larger event class. With a null list the result is 1 × 1000003 XOR 0 = 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (robotEvents == null) ? 0 : robotEvents.hashCode();
        return h$;
    }

    @Override
    public EventLogResponse.Builder newBuilder() {
        return new $$$AutoValue_EventLogResponse.Builder(this);
    }

    static final class Builder extends EventLogResponse.Builder {
        private List<EventResponse> robotEvents;
        Builder() {
        }
        /**
         * Copies the source's list reference, so a Builder made by newBuilder starts with the same
         * list object as the source.
         */
        private Builder(EventLogResponse source) {
            this.robotEvents = source.robotEvents();
        }
        @Override
        public EventLogResponse.Builder robotEvents(@Nullable List<EventResponse> robotEvents) {
            this.robotEvents = robotEvents;
            return this;
        }
        @Override
        public EventLogResponse build() {
            // No property is required here, so build never throws, even when robotEvents was never
            // set and is still null.
            return new AutoValue_EventLogResponse(
                    this.robotEvents);
        }
    }
}
