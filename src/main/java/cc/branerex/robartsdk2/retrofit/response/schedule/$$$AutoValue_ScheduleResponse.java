/*
 * Stores the nullable list of scheduled tasks read from the JSON key "schedule" and supplies
 * ScheduleResponse's toString, equals, hashCode and Builder. A Builder made by newBuilder starts
 * from an existing instance's list. build wraps whatever list is set in a new
 * AutoValue_ScheduleResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_ScheduleResponse extends ScheduleResponse {

  private final List<ScheduleTaskResponse> scheduleTaskResponseList;

  $$$AutoValue_ScheduleResponse(
      @Nullable List<ScheduleTaskResponse> scheduleTaskResponseList) {
    this.scheduleTaskResponseList = scheduleTaskResponseList;
  }

  @Nullable
  @SerializedName("schedule")
  @Json(name = "schedule")
  @Override
  List<ScheduleTaskResponse> scheduleTaskResponseList() {
    return scheduleTaskResponseList;
  }

  @Override
  public String toString() {
    return "ScheduleResponse{"
        + "scheduleTaskResponseList=" + scheduleTaskResponseList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleResponse) {
      ScheduleResponse that = (ScheduleResponse) o;
      // Equal when both lists are null or List.equals holds, so the same tasks in a different
      // order are not equal.
      return ((this.scheduleTaskResponseList == null) ? (that.scheduleTaskResponseList() == null) : this.scheduleTaskResponseList.equals(that.scheduleTaskResponseList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With only one field there is no multiply step: a null list hashes to 1000003, and an empty
    // list, whose hash is 1 by the List contract, gives 1000003 ^ 1 = 1000002.
    int h = 1000003;
    h ^= (scheduleTaskResponseList == null) ? 0 : this.scheduleTaskResponseList.hashCode();
    return h;
  }

  @Override
  public ScheduleResponse.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ScheduleResponse.Builder {
    private List<ScheduleTaskResponse> scheduleTaskResponseList;
    Builder() {
    }
    /**
     * Copies the list reference, so the builder and its source share one list.
     */
    private Builder(ScheduleResponse source) {
      this.scheduleTaskResponseList = source.scheduleTaskResponseList();
    }
    @Override
    public ScheduleResponse.Builder scheduleTaskResponseList(@Nullable List<ScheduleTaskResponse> scheduleTaskResponseList) {
      this.scheduleTaskResponseList = scheduleTaskResponseList;
      return this;
    }
    @Override
    public ScheduleResponse build() {
      return new AutoValue_ScheduleResponse(
          this.scheduleTaskResponseList);
    }
  }

}
