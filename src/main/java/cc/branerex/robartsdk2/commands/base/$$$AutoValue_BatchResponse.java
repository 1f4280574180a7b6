/*
 * Holds one nullable Parcelable for a BatchResponse and gives it value semantics, since equality,
 * hash and text all depend on that one value alone. A nested builder starts empty or copies an
 * existing response through newBuilder, and build hands the held value to the
 * AutoValue_BatchResponse constructor.
 */
package cc.branerex.robartsdk2.commands.base;

import android.os.Parcelable;

import androidx.annotation.Nullable;

abstract class $$$AutoValue_BatchResponse extends BatchResponse {

  private final Parcelable data;

  $$$AutoValue_BatchResponse(
      @Nullable Parcelable data) {
    this.data = data;
  }

  @Nullable
  @Override
  Parcelable data() {
    return data;
  }

  @Override
  public String toString() {
    return "BatchResponse{" +
        "data=" + data +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BatchResponse) {
      BatchResponse that = (BatchResponse) o;
      // A null data equals only another response whose data() is also null; otherwise the
      // comparison is left to the Parcelable's own equals.
      return ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // A null data leaves the hash at 1000003.
    h ^= (data == null) ? 0 : data.hashCode();
    return h;
  }

  @Override
  public BatchResponse.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends BatchResponse.Builder {
    private Parcelable data;
    Builder() {
    }
    /**
     * Only the reference is copied, so setting data on this builder leaves the source response
     * unchanged.
     */
    private Builder(BatchResponse source) {
      this.data = source.data();
    }
    @Override
    public BatchResponse.Builder data(@Nullable Parcelable data) {
      this.data = data;
      return this;
    }
    @Override
    public BatchResponse build() {
      return new AutoValue_BatchResponse(
          data);
    }
  }

}
