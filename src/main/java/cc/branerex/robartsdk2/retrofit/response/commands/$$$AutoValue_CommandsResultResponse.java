/*
 * Wraps a nullable list of command results, read from the JSON key commands. Equality and hashing
 * defer to the list's own equals and hashCode. Its Builder holds the list until build wraps it in
 * an AutoValue_CommandsResultResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_CommandsResultResponse extends CommandsResultResponse {

  private final List<CommandResultResponse> commandResultList;

  $$$AutoValue_CommandsResultResponse(
      @Nullable List<CommandResultResponse> commandResultList) {
    // The list reference is stored as given, so any later change made through that same list shows
    // up in this object, its equals and its hashCode.
    this.commandResultList = commandResultList;
  }

  @SerializedName("commands")
  @Json(name = "commands")
  @Nullable
  @Override
  List<CommandResultResponse> commandResultList() {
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
      // List equality is element-wise and order-sensitive, so each CommandResultResponse is
      // compared using its own equals.
      return (this.commandResultList == null) ? (that.commandResultList() == null) : this.commandResultList.equals(that.commandResultList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (commandResultList == null) ? 0 : commandResultList.hashCode();
    return h$;
  }

  @Override
  public CommandsResultResponse.Builder newBuilder() {
    return new $$$AutoValue_CommandsResultResponse.Builder(this);
  }

  static final class Builder extends CommandsResultResponse.Builder {
    private List<CommandResultResponse> commandResultList;
    Builder() {
    }
    private Builder(CommandsResultResponse source) {
      // Takes the same list reference, not a copy, so the builder and the source share it.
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
