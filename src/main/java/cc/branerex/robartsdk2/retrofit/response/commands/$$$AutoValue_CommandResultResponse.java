/*
 * Holds a nullable command id and status string. It provides value equality, a hash that mixes
 * both fields in order and a toString listing both. Its Builder starts empty or copies an existing
 * response, and build creates an AutoValue_CommandResultResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_CommandResultResponse extends CommandResultResponse {

  private final Integer cmdId;
  private final String status;

  $$$AutoValue_CommandResultResponse(
      @Nullable Integer cmdId,
      @Nullable String status) {
    this.cmdId = cmdId;
    this.status = status;
  }

  @SerializedName("cmd_id")
  @Json(name = "cmd_id")
  @Nullable
  @Override
  Integer cmdId() {
    return cmdId;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Nullable
  @Override
  String status() {
    return status;
  }

  @Override
  public String toString() {
    return "CommandResultResponse{"
        + "cmdId=" + cmdId + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommandResultResponse) {
      CommandResultResponse that = (CommandResultResponse) o;
      // Both fields must match, each compared null-safely through the other object's accessors, so
      // any CommandResultResponse can be equal to this one.
      return (this.cmdId == null ? that.cmdId() == null : this.cmdId.equals(that.cmdId()))
           && (this.status == null ? that.status() == null : this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XORing its hash, so field order
    // matters. The int multiplication wraps: with both fields null the result is 1000003 *
    // 1000003, which overflows to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (cmdId == null) ? 0 : cmdId.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    return h$;
  }

  @Override
  public CommandResultResponse.Builder newBuilder() {
    return new $$$AutoValue_CommandResultResponse.Builder(this);
  }

  static final class Builder extends CommandResultResponse.Builder {
    private Integer cmdId;
    private String status;
    Builder() {
    }
    /**
     * Copies both fields so newBuilder can produce a changed copy without touching the source.
     */
    private Builder(CommandResultResponse source) {
      this.cmdId = source.cmdId();
      this.status = source.status();
    }
    @Override
    public CommandResultResponse.Builder cmdId(@Nullable Integer cmdId) {
      this.cmdId = cmdId;
      return this;
    }
    @Override
    public CommandResultResponse.Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }
    @Override
    public CommandResultResponse build() {
      return new AutoValue_CommandResultResponse(
          this.cmdId,
          this.status);
    }
  }

}
