/*
 * Holds a single nullable command id, with value-based equals and hashCode and a readable
 * toString. Its Builder can start empty or from an existing response, and build creates an
 * AutoValue_CommandIdResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_CommandIdResponse extends CommandIdResponse {

  private final Integer cmdId;

  $$$AutoValue_CommandIdResponse(
      @Nullable Integer cmdId) {
    this.cmdId = cmdId;
  }

  @SerializedName("cmd_id")
  @Json(name = "cmd_id")
  @Nullable
  @Override
  Integer cmdId() {
    return cmdId;
  }

  @Override
  public String toString() {
    return "CommandIdResponse{"
        + "cmdId=" + cmdId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommandIdResponse) {
      CommandIdResponse that = (CommandIdResponse) o;
      // Compares against any CommandIdResponse through its accessor, and two null ids count as
      // equal.
      return (this.cmdId == null) ? (that.cmdId() == null) : this.cmdId.equals(that.cmdId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and XORs in the id's hash, using 0 for null, so null
    // gives 1000003 and id 5 gives 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (cmdId == null) ? 0 : cmdId.hashCode();
    return h$;
  }

  @Override
  public CommandIdResponse.Builder newBuilder() {
    return new $$$AutoValue_CommandIdResponse.Builder(this);
  }

  static final class Builder extends CommandIdResponse.Builder {
    private Integer cmdId;
    Builder() {
    }
    /**
     * Copies the source's id so newBuilder can change the field and build a new instance while the
     * source's final field stays as it was.
     */
    private Builder(CommandIdResponse source) {
      this.cmdId = source.cmdId();
    }
    @Override
    public CommandIdResponse.Builder cmdId(@Nullable Integer cmdId) {
      this.cmdId = cmdId;
      return this;
    }
    @Override
    public CommandIdResponse build() {
      return new AutoValue_CommandIdResponse(
          this.cmdId);
    }
  }

}
