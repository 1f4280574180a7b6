/*
 * Wraps a nullable list of command results under the JSON key commands, for both Gson and Moshi,
 * as a value type with a final field. equals and hashCode delegate to the list itself. The nested
 * Builder carries the list reference between instances and ends in
 * AutoValue_CommandsResultResponse.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_CommandsResultResponse extends CommandsResultResponse {

  /**
   * The list is stored exactly as passed, without a copy, so later changes the caller makes to it
   * show through this object and its hash.
   */
  private final List<CommandResultResponse> commandResultList;

  $$$AutoValue_CommandsResultResponse(
      @Nullable List<CommandResultResponse> commandResultList) {
    this.commandResultList = commandResultList;
  }

  @SerializedName("commands")
  @Json(name = "commands")
  @Override
  @Nullable List<CommandResultResponse> commandResultList() {
    return commandResultList;
  }

  @Override
  public String toString() {
    return "CommandsResultResponse{"
        + "commandResultList=" + commandResultList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommandsResultResponse) {
      CommandsResultResponse that = (CommandsResultResponse) o;
      // Equality follows List.equals, which needs the same size and pairwise equal elements in the
      // same order, so the same results in a different order make the responses unequal.
      return (this.commandResultList == null ? that.commandResultList() == null : this.commandResultList.equals(that.commandResultList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (commandResultList == null) ? 0 : this.commandResultList.hashCode();
    return h$;
  }

  @Override
  public CommandsResultResponse.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends CommandsResultResponse.Builder {
    private List<CommandResultResponse> commandResultList;
    Builder() {
    }
    private Builder(CommandsResultResponse source) {
      // The new builder shares the very list object held by the source.
      this.commandResultList = source.commandResultList();
    }
    @Override
    public CommandsResultResponse.Builder commandResultList(@Nullable List<CommandResultResponse> commandResultList) {
      this.commandResultList = commandResultList;
      return this;
    }
    @Override
    public CommandsResultResponse build() {
      return new AutoValue_CommandsResultResponse(
          this.commandResultList);
    }
  }

}
