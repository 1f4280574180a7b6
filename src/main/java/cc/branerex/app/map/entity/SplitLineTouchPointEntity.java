/*
 * Keeps a square touch area for a draggable handle on a split line and mirrors its position,
 * active and valid flags onto a SplitVertexHandleActor. setPosition is the one path that moves
 * both the actor and the touch bounds, and checkCollision tests points against the bounds from the
 * last setPosition call. The Line is only stored and handed back to callers.
 */
package cc.branerex.app.map.entity;

import android.graphics.RectF;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.AreaUtils;
import cc.branerex.app.map.visual.SplitVertexHandleActor;
import cc.branerex.app.map.visual.style.SplitVertexHandleActorStyle;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.math.Vector3;

public class SplitLineTouchPointEntity extends Entity {
    private final int size;
    private final RectF touchBounds;
    private final CameraController cameraController;

    private SplitVertexHandleActor actor;
    private boolean active = false;
    private boolean isValid;

    private Point2D position;
    private Line line;

    public SplitLineTouchPointEntity(MapActorParent parentActor,
                                     CameraController cameraController,
                                     SplitVertexHandleActorStyle style) {
        this.cameraController = cameraController;

        size = 90;

        // position is still null at this point; the setPosition call at the end of the constructor
        // gives the actor and the bounds their first value, the origin.
        actor = new SplitVertexHandleActor(parentActor, cameraController, this.position, style);
        this.isValid = true;
        this.touchBounds = new RectF();

        setPosition(AreaUtils.createPoint2D(0, 0));
    }

    @Override
    public void dispose() {
        super.dispose();
        this.actor.dispose();
    }

    @Override
    public void update(double delta) {
        super.update(delta);
    }

    private void calculateBounds() {
        // This is half the side, scaled by zoom. At zoom 2 it is 90 * 2 / 2 = 90, so a handle at
        // (100, 100) gets bounds from 10 to 190 on both axes. Bounds are recomputed only in
        // setPosition.
        final float currentSize = size * cameraController.getZoom() / 2;
        final float x = position.getX();
        final float y = position.getY();

        touchBounds.set(x - currentSize, y - currentSize, x + currentSize, y + currentSize);
    }

    /**
     * RectF.contains includes the left and top edges but excludes the right and bottom ones, so a
     * point exactly on the right edge misses.
     */
    public boolean checkCollision(Vector3 point) {
        return touchBounds.contains(point.x, point.y);
    }

    public Point2D getPosition() {
        return position;
    }

    public RectF getTouchBounds() {
        return touchBounds;
    }

    public void setPosition(Point2D position) {
        this.position = position;
        actor.setPosition(position);
        calculateBounds();
    }

    public void setActive(boolean active) {
        this.active = active;
        this.actor.setActive(this.active);
    }

    public void setValid(boolean valid) {
        this.isValid = valid;
        this.actor.setValid(this.isValid);
    }

    public boolean isActive() {
        return active;
    }

    public void setVisible(boolean visible) {
        this.actor.setVisible(visible);
    }

    public Line getLine() {
        return line;
    }

    public void setLine(Line line) {
        this.line = line;
    }

}
