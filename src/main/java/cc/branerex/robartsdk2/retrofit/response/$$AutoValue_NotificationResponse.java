/*
 * Immutable value holding an optional robot id and an optional list of RobotNotificationResponse
 * entries, with Moshi key names robot_id and notifications on its accessors. equals, hashCode and
 * toString all cover both fields and accept nulls. A Builder creates new values: newBuilder seeds
 * it from an existing value, setters replace fields, and build makes an
 * AutoValue_NotificationResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.robots.RobotNotificationResponse;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * Both fields are final and set only in the constructor, and no setter exists on the value itself.
 */
abstract class $$AutoValue_NotificationResponse extends NotificationResponse {
    private final String robotId;
    private final List<RobotNotificationResponse> robotNotificationsResponses;

    $$AutoValue_NotificationResponse(
        @Nullable final String robotId,
        @Nullable final List<RobotNotificationResponse> robotNotificationsResponses
    ) {
        this.robotId = robotId;
        this.robotNotificationsResponses = robotNotificationsResponses;
    }

    @Override
    @Json(name = "robot_id")
    @Nullable
    String robotId() {
        return robotId;
    }

    /**
     * The JSON key, notifications, differs from the accessor name.
     */
    @Override
    @Json(name = "notifications")
    @Nullable
    List<RobotNotificationResponse> robotNotificationsResponses() {
        return robotNotificationsResponses;
    }

    @Override
    public String toString() {
        // A null field prints as the text null.
        return "NotificationResponse{"
            + "robotId=" + robotId + ", "
            + "robotNotificationsResponses=" + robotNotificationsResponses
            + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any NotificationResponse can compare equal, not just this class; the other side is read
        // through its accessors, and two nulls count as equal.
        if (o instanceof NotificationResponse) {
            final NotificationResponse that = (NotificationResponse) o;
            return (this.robotId == null ? that.robotId() == null : this.robotId.equals(that.robotId()))
                && (this.robotNotificationsResponses == null ? that.robotNotificationsResponses() == null : this.robotNotificationsResponses.equals(that.robotNotificationsResponses()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // with null adding 0; with robotId null, h is 1000003 after the first step.
        int h = 1;
        h *= 1000003;
        h ^= (robotId == null) ? 0 : this.robotId.hashCode();
        h *= 1000003;
        h ^= (robotNotificationsResponses == null) ? 0 : this.robotNotificationsResponses.hashCode();
        return h;
    }

    @Override
    public NotificationResponse.Builder newBuilder() {
        // The new builder starts with this value's fields, so changing it and calling build yields
        // a modified copy and leaves this value as it is.
        return new $$AutoValue_NotificationResponse.Builder(this);
    }

    static final class Builder extends NotificationResponse.Builder {
        private String robotId;
        private List<RobotNotificationResponse> robotNotificationsResponses;

        /**
         * Both fields start null, so build with no setters gives a response whose fields are all
         * null.
         */
        Builder() {
        }

        /**
         * Copies the field references from source through its accessors.
         */
        private Builder(final NotificationResponse source) {
            this.robotId = source.robotId();
            this.robotNotificationsResponses = source.robotNotificationsResponses();
        }

        @Override
        public NotificationResponse.Builder robotId(@Nullable final String robotId) {
            // Setters return this for chaining; null is accepted.
            this.robotId = robotId;
            return this;
        }

        @Override
        public NotificationResponse.Builder robotNotificationsResponses(@Nullable final List<RobotNotificationResponse> robotNotificationsResponses) {
            this.robotNotificationsResponses = robotNotificationsResponses;
            return this;
        }

        @Override
        public NotificationResponse build() {
            // No field is checked, and each call makes a new value from the builder's current
            // state, so the builder can be reused.
            return new AutoValue_NotificationResponse(
                this.robotId,
                this.robotNotificationsResponses);
        }
    }

}
