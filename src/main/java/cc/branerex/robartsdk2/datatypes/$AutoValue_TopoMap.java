/*
 * Holds a topological map made of a map id, a node list and an edge list, all three required. The
 * constructor and Builder setters reject null at once, and build reports every field never set in
 * one IllegalStateException before creating AutoValue_TopoMap. equals and hashCode rely on the
 * three fields being non-null, and newBuilder copies a map into a Builder for changes.
 */
package cc.branerex.robartsdk2.datatypes;

import java.util.List;

abstract class $AutoValue_TopoMap extends TopoMap {

  private final Integer mapId;

  private final List<Node> nodes;

  private final List<Edge> edges;

  /**
   * Checks run in field order, so with both nodes and edges null the exception reads "Null nodes".
   * The lists are stored as passed, not copied.
   */
  $AutoValue_TopoMap(
      Integer mapId,
      List<Node> nodes,
      List<Edge> edges) {
    if (mapId == null) {
      throw new NullPointerException("Null mapId");
    }
    this.mapId = mapId;
    if (nodes == null) {
      throw new NullPointerException("Null nodes");
    }
    this.nodes = nodes;
    if (edges == null) {
      throw new NullPointerException("Null edges");
    }
    this.edges = edges;
  }

  @Override
  Integer mapId() {
    return mapId;
  }

  @Override
  List<Node> nodes() {
    return nodes;
  }

  @Override
  List<Edge> edges() {
    return edges;
  }

  /**
   * No null guards are needed on this side because the constructor rejects null fields; the other
   * map's values come from its accessors, so any TopoMap subclass can be compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopoMap) {
      TopoMap that = (TopoMap) o;
      return (this.mapId.equals(that.mapId()))
           && (this.nodes.equals(that.nodes()))
           && (this.edges.equals(that.edges()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs each field's hash in turn, with int overflow wrapping. For
   * mapId 5 the first step gives 1000003 XOR 5 = 1000006, and an empty node list then adds List
   * hash 1 after the next multiply.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mapId.hashCode();
    h$ *= 1000003;
    h$ ^= nodes.hashCode();
    h$ *= 1000003;
    h$ ^= edges.hashCode();
    return h$;
  }

  @Override
  public TopoMap.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends TopoMap.Builder {
    private Integer mapId;
    private List<Node> nodes;
    private List<Edge> edges;
    Builder() {
    }
    /**
     * Copies the three references from the source, so the new Builder shares its node and edge
     * lists.
     */
    private Builder(TopoMap source) {
      this.mapId = source.mapId();
      this.nodes = source.nodes();
      this.edges = source.edges();
    }
    @Override
    public TopoMap.Builder mapId(Integer mapId) {
      if (mapId == null) {
        throw new NullPointerException("Null mapId");
      }
      this.mapId = mapId;
      return this;
    }
    @Override
    public TopoMap.Builder nodes(List<Node> nodes) {
      if (nodes == null) {
        throw new NullPointerException("Null nodes");
      }
      this.nodes = nodes;
      return this;
    }
    @Override
    public TopoMap.Builder edges(List<Edge> edges) {
      if (edges == null) {
        throw new NullPointerException("Null edges");
      }
      this.edges = edges;
      return this;
    }
    @Override
    public TopoMap build() {
      // Lists every missing name in one message; a fresh Builder given only mapId throws "Missing
      // required properties: nodes edges".
      String missing = "";
      if (this.mapId == null) {
        missing += " mapId";
      }
      if (this.nodes == null) {
        missing += " nodes";
      }
      if (this.edges == null) {
        missing += " edges";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TopoMap(
          this.mapId,
          this.nodes,
          this.edges);
    }
  }

}
