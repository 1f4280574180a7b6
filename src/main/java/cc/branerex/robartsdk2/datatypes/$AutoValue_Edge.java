/*
 * Holds an edge given by two Integer endpoints, from and to, and an optional Line, all of which
 * may be null. Equality and hashing cover all three parts, and a null part counts as equal to null
 * and adds 0 to the hash. The Builder has no required property, so build() always succeeds, and
 * newBuilder starts a Builder from an existing edge.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_Edge extends Edge {

  private final Integer from;

  private final Integer to;

  private final Line line;

  $AutoValue_Edge(
      @Nullable Integer from,
      @Nullable Integer to,
      @Nullable Line line) {
    this.from = from;
    this.to = to;
    this.line = line;
  }

  @Nullable
  @Override
  Integer from() {
    return from;
  }

  @Nullable
  @Override
  Integer to() {
    return to;
  }

  @Nullable
  @Override
  Line line() {
    return line;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Edge) {
      Edge that = (Edge) o;
      // Endpoints are compared in position, so an edge from 1 to 2 does not equal one from 2 to 1,
      // even with the same line.
      return (this.from == null ? that.from() == null : this.from.equals(that.from()))
           && (this.to == null ? that.to() == null : this.to.equals(that.to()))
           && (this.line == null ? that.line() == null : this.line.equals(that.line()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Position also counts in the hash: swapping from and to puts them through a different number
    // of multiplications, so the two usually hash differently.
    h = h * 1000003 ^ (this.from == null ? 0 : this.from.hashCode());
    h = h * 1000003 ^ (this.to == null ? 0 : this.to.hashCode());
    h = h * 1000003 ^ (this.line == null ? 0 : this.line.hashCode());
    return h;
  }

  @Override
  public Edge.Builder newBuilder() {
    return new $AutoValue_Edge.Builder(this);
  }

  static final class Builder extends Edge.Builder {
    private Integer from;
    private Integer to;
    private Line line;
    Builder() {
    }
    /**
     * Copies the source's references, so the new edge shares its Line object with the source.
     */
    private Builder(Edge source) {
      this.from = source.from();
      this.to = source.to();
      this.line = source.line();
    }
    @Override
    public Edge.Builder from(@Nullable Integer from) {
      this.from = from;
      return this;
    }
    @Override
    public Edge.Builder to(@Nullable Integer to) {
      this.to = to;
      return this;
    }
    @Override
    public Edge.Builder line(@Nullable Line line) {
      this.line = line;
      return this;
    }
    @Override
    public Edge build() {
      return new AutoValue_Edge(
          this.from,
          this.to,
          this.line);
    }
  }

}
