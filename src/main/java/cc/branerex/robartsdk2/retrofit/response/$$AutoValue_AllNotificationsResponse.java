/*
 * Holds an optional list of NotificationResponse items. The list is stored without a null check
 * and mapped through a Moshi @Json name only; there is no Gson @SerializedName on it. equals and
 * hashCode depend on the list alone, with null treated as a value. newBuilder seeds a Builder with
 * the current list, and build hands it back without validation.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_AllNotificationsResponse extends AllNotificationsResponse {

  private final List<NotificationResponse> notifications;

  /**
   * A null list is accepted and stored, so callers must handle notifications() returning null.
   */
  $$AutoValue_AllNotificationsResponse(
      @Nullable List<NotificationResponse> notifications) {
    this.notifications = notifications;
  }

  @Json(name = "notifications")
  @Nullable
  @Override
  List<NotificationResponse> notifications() {
    return notifications;
  }

  @Override
  public String toString() {
    return "AllNotificationsResponse{"
        + "notifications=" + notifications
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AllNotificationsResponse) {
      AllNotificationsResponse that = (AllNotificationsResponse) o;
      // Two instances with null lists are equal, and a null list never equals an empty one.
      return ((this.notifications == null) ? (that.notifications() == null) : this.notifications.equals(that.notifications()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field the result is 1000003 ^ notifications.hashCode(), or just 1000003 when the
    // list is null.
    h ^= (notifications == null) ? 0 : this.notifications.hashCode();
    return h;
  }

  @Override
  public AllNotificationsResponse.Builder newBuilder() {
    return new $$AutoValue_AllNotificationsResponse.Builder(this);
  }

  static final class Builder extends AllNotificationsResponse.Builder {
    private List<NotificationResponse> notifications;

    Builder() {
    }

    private Builder(AllNotificationsResponse source) {
      // The source's list reference is carried over, so the builder and the source share the same
      // list object.
      this.notifications = source.notifications();
    }

    @Override
    public AllNotificationsResponse.Builder notifications(@Nullable List<NotificationResponse> notifications) {
      this.notifications = notifications;
      return this;
    }

    @Override
    public AllNotificationsResponse build() {
      // There is no required-field check, so build() on an empty builder produces an instance with
      // a null list.
      return new AutoValue_AllNotificationsResponse(
          this.notifications);
    }
  }

}
