package cc.branerex.app.map.entity;

import android.graphics.RectF;

import cc.branerex.app.sdkuilib.entity.Entity;

import com.badlogic.gdx.math.Vector3;

/**
 * Entity with a touch rectangle that subclasses keep in world coordinates, and an active flag for
 * the touch that is dragging it.
 */
public abstract class ColliderEntity extends Entity {

    protected final RectF touchBounds = new RectF();
    private boolean active;

    /**
     * Only x and y are tested.
     */
    public boolean checkCollision(Vector3 touchPoint) {
        return touchBounds.contains(touchPoint.x, touchPoint.y);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
