/*
 * Holds the three nullable values of a command result (cmd_id, status, error_code) in final fields
 * and gives them value semantics. Both Gson and Moshi take the JSON key from the annotations on
 * each accessor, so renaming a JSON key means changing both annotations. equals, hashCode and
 * toString all read the same three fields. The nested Builder copies values in or out, so a
 * changed instance can only be made by building a new AutoValue_CommandResultResponse.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_CommandResultResponse extends CommandResultResponse {

  private final Integer cmdId;

  private final String status;

  private final Integer errorCode;

  $$$AutoValue_CommandResultResponse(
      @Nullable Integer cmdId,
      @Nullable String status,
      @Nullable Integer errorCode) {
    this.cmdId = cmdId;
    this.status = status;
    this.errorCode = errorCode;
  }

  @SerializedName("cmd_id")
  @Json(name = "cmd_id")
  @Override
  @Nullable Integer cmdId() {
    return cmdId;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  @Nullable String status() {
    return status;
  }

  @SerializedName("error_code")
  @Json(name = "error_code")
  @Override
  @Nullable Integer errorCode() {
    return errorCode;
  }

  @Override
  public String toString() {
    return "CommandResultResponse{"
        + "cmdId=" + cmdId + ", "
        + "status=" + status + ", "
        + "errorCode=" + errorCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommandResultResponse) {
      CommandResultResponse that = (CommandResultResponse) o;
      // Compares through the other object's accessors rather than its fields, so any
      // CommandResultResponse with equal values counts as equal; a null here matches only a null
      // there.
      return (this.cmdId == null ? that.cmdId() == null : this.cmdId.equals(that.cmdId()))
          && (this.status == null ? that.status() == null : this.status.equals(that.status()))
          && (this.errorCode == null ? that.errorCode() == null : this.errorCode.equals(that.errorCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in the field's
    // hash, with null counting as 0; because the fields are mixed in a fixed order, swapping the
    // cmdId and errorCode values usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (cmdId == null) ? 0 : this.cmdId.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : this.status.hashCode();
    h$ *= 1000003;
    h$ ^= (errorCode == null) ? 0 : this.errorCode.hashCode();
    return h$;
  }

  @Override
  public CommandResultResponse.Builder newBuilder() {
    // Seeds a builder with this instance's values so a caller can change one field and build a
    // fresh copy while this instance stays as it is.
    return new Builder(this);
  }

  static final class Builder extends CommandResultResponse.Builder {
    private Integer cmdId;
    private String status;
    private Integer errorCode;
    Builder() {
    }
    /**
     * Copies the three references from any CommandResultResponse; newBuilder is its only caller
     * here.
     */
    private Builder(CommandResultResponse source) {
      this.cmdId = source.cmdId();
      this.status = source.status();
      this.errorCode = source.errorCode();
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
    public CommandResultResponse.Builder errorCode(@Nullable Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }
    @Override
    public CommandResultResponse build() {
      // No field is checked, so build never fails on nulls, and an empty Builder yields an
      // instance with all three values null.
      return new AutoValue_CommandResultResponse(
          this.cmdId,
          this.status,
          this.errorCode);
    }
  }

}
