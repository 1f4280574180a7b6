/*
 * Holds one required list of command results in a final field and bases equality, hashing and the
 * text form on that list alone. A Builder gathers the list, starting empty through its no-argument
 * constructor or pre-filled from an existing value through newBuilder, and build() hands it to the
 * AutoValue_CommandResults constructor. Null is rejected three times: in the Builder setter, by
 * build() if the list was never set, and again in the constructor.
 */
package cc.branerex.robartsdk2.datatypes;

import java.util.List;

abstract class $AutoValue_CommandResults extends CommandResults {

  private final List<CommandResult> commandResults;

  $AutoValue_CommandResults(
      List<CommandResult> commandResults) {
    if (commandResults == null) {
      throw new NullPointerException("Null commandResults");
    }
    this.commandResults = commandResults;
  }

  @Override
  List<CommandResult> commandResults() {
    return commandResults;
  }

  @Override
  public String toString() {
    return "CommandResults{"
         + "commandResults=" + commandResults
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommandResults) {
      CommandResults that = (CommandResults) o;
      // Any CommandResults is accepted through its accessor, so the result rests only on
      // List.equals, element by element and in order.
      return this.commandResults.equals(that.commandResults());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Example: an empty list has hashCode 1 by the List contract, so h = 1 * 1000003 ^ 1 =
    // 1000002.
    h = h * 1000003 ^ this.commandResults.hashCode();
    return h;
  }

  @Override
  public CommandResults.Builder newBuilder() {
    return new $AutoValue_CommandResults.Builder(this);
  }

  static final class Builder extends CommandResults.Builder {
    private List<CommandResult> commandResults;
    Builder() {
    }
    private Builder(CommandResults source) {
      // Keeps the source's list reference rather than a copy, so a later change to that list shows
      // in both values.
      this.commandResults = source.commandResults();
    }
    @Override
    public CommandResults.Builder commandResults(List<CommandResult> commandResults) {
      if (commandResults == null) {
        throw new NullPointerException("Null commandResults");
      }
      this.commandResults = commandResults;
      return this;
    }
    @Override
    public CommandResults build() {
      // Only one property is required, so a failure always reads "Missing required properties:
      // commandResults".
      String missing = "";
      if (this.commandResults == null) {
        missing += " commandResults";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CommandResults(
          this.commandResults);
    }
  }

}
