package cc.branerex.app.sdkuilib.entity;

import android.graphics.Point;
import android.graphics.RectF;

/** Entity which provides a bounding box that is included in the global bounding box of the {@link EntityManager}. */
public abstract class BoundingBoxRelevantEntity extends Entity {

  /**
   * Here bottom holds the smallest y and top the largest, the opposite of RectF's usual screen
   * convention.
   */
  protected RectF boundingBox;
  /**
   * The EntityManager clears this flag after each update.
   */
  protected boolean boundsHaveChanged = false;

  /** Creates a new bounding box. */
  protected void resetBoundingBox() {
    boundingBox = new RectF();
    boundsHaveChanged = true;
  }

  /** Calculates a new bounding box for this {@link Entity}. */
  protected abstract void calculateBoundingBox();

  /**
   * Grows the box so that it contains the point; the box never shrinks here.
   */
  protected void updateBounds(Point point) {
    if (point.x < boundingBox.left) {
      boundingBox.left = point.x;
      boundsHaveChanged = true;
    } else if (point.x > boundingBox.right) {
      boundingBox.right = point.x;
      boundsHaveChanged = true;
    }
    if (point.y < boundingBox.bottom) {
      boundingBox.bottom = point.y;
      boundsHaveChanged = true;
    } else if (point.y > boundingBox.top) {
      boundingBox.top = point.y;
      boundsHaveChanged = true;
    }
  }

  public boolean isBoundsHaveChanged() {
    return boundsHaveChanged;
  }

  public void setBoundsHaveChanged(boolean boundsHaveChanged) {
    this.boundsHaveChanged = boundsHaveChanged;
  }
}
