/*
 * Entity base whose subclasses build an axis-aligned box from points and mark it changed;
 * EntityManager merges these boxes on each update and resets the flag.
 */
package cc.branerex.sdkuilib.entity;

import android.graphics.Point;
import android.graphics.RectF;

public abstract class BoundingBoxRelevantEntity extends Entity {

    protected RectF boundingBox;
    protected boolean boundsHaveChanged = false;

    /**
     * Must run before updateBounds, which reads boundingBox; the fresh box is all zero, so points
     * (5,5) and (8,9) give left 0, right 8, bottom 0, top 9.
     */
    protected void resetBoundingBox() {
        this.boundingBox = new RectF();
        boundsHaveChanged = true;
    }

    protected void updateBounds(Point p) {
        if (p.x < boundingBox.left) {
            boundingBox.left = p.x;
            boundsHaveChanged = true;
        } else if (p.x > boundingBox.right) {
            boundingBox.right = p.x;
            boundsHaveChanged = true;
        }

        // Bottom keeps the smallest y and top keeps the largest.
        if (p.y < boundingBox.bottom) {
            boundingBox.bottom = p.y;
            boundsHaveChanged = true;
        } else if (p.y > boundingBox.top) {
            boundingBox.top = p.y;
            boundsHaveChanged = true;
        }
    }

    public boolean isBoundsHaveChanged() {
        return boundsHaveChanged;
    }

    public void setBoundsHaveChanged(boolean boundsHaveChanged) {
        this.boundsHaveChanged = boundsHaveChanged;
    }

    protected abstract void calculateBoundingBox();
}
