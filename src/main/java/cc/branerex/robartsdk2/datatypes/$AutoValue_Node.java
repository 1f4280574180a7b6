/*
 * Immutable wrapper around one required area id, whose equality and hash come from that id alone.
 * The builder rejects a null id in its setter and reports an unset id in build, and the
 * constructor rejects null too.
 */
package cc.branerex.robartsdk2.datatypes;

abstract class $AutoValue_Node extends Node {

  private final Integer areaId;

  $AutoValue_Node(
      Integer areaId) {
    // A null id fails at once with a NullPointerException.
    if (areaId == null) {
      throw new NullPointerException("Null areaId");
    }
    this.areaId = areaId;
  }

  @Override
  Integer areaId() {
    return areaId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Node) {
      Node that = (Node) o;
      return this.areaId.equals(that.areaId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, an areaId of 5 gives 1 * 1000003 = 1000003, and 1000003 XOR 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= areaId.hashCode();
    return h$;
  }

  @Override
  public Node.Builder newBuilder() {
    return new $AutoValue_Node.Builder(this);
  }

  static final class Builder extends Node.Builder {
    private Integer areaId;
    Builder() {
    }
    private Builder(Node source) {
      this.areaId = source.areaId();
    }
    @Override
    public Node.Builder areaId(Integer areaId) {
      if (areaId == null) {
        throw new NullPointerException("Null areaId");
      }
      this.areaId = areaId;
      return this;
    }
    @Override
    public Node build() {
      // An empty builder fails with "Missing required properties: areaId".
      String missing = "";
      if (this.areaId == null) {
        missing += " areaId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Node(
          this.areaId);
    }
  }

}
