/*
 * Base for draggable polygon handles. Each handle keeps a map position, an actor that draws it,
 * and a square touch area whose side is size times the camera zoom. The touch area is recomputed
 * lazily when the position changes or the zoom changes. This happens on update, on a collision
 * check or when the bounds are read, so touch tests follow zoom without any extra step.
 */
package cc.branerex.app.map.entity;

import android.graphics.RectF;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.AreaUtils;
import cc.branerex.app.map.visual.VertexHandleActor;
import cc.branerex.app.map.visual.style.VertexHandleActorStyle;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Point2D;

/*
* Handles are small points on the screen, that can be moved to create Polygon shapes.
* */
abstract class HandleEntity extends Entity {
    private final VertexHandleActor actor;
    private Point2D position;
    private boolean active;
    /**
     * The side length of the touch square before zoom scaling.
     */
    private int size;
    private RectF touchbounds;
    private final CameraController cameraController;
    /**
     * Set by setPosition. Together with boundsZoom it decides whether calculateBounds must
     * recompute.
     */
    private boolean dirty;
    private float boundsZoom;

    HandleEntity(MapActorParent actorTeam, CameraController cameraController, VertexHandleActorStyle style){
        this.cameraController = cameraController;
        size = 90;
        actor = new VertexHandleActor(actorTeam, cameraController, position, style);
        touchbounds = new RectF();
        // The initial setPosition marks the bounds dirty, so they are computed before the first
        // collision test.
        setPosition(AreaUtils.createPoint2D(0, 0));
    }

    @Override
    protected void tearDown() {
        actor.dispose();
    }

    @Override
    public void update(double deltaTime) {
        calculateBounds();
    }

    /**
     * Bounds are recomputed when setPosition marks them dirty or when the zoom has changed.
     */
    private void calculateBounds() {
        float zoom = cameraController.getZoom();
        if (dirty || zoom != boundsZoom) {
            // Half the scaled side. For example, size 90 at zoom 0.5 gives an offset of 22.5, so a
            // handle at (10, 20) gets bounds from (-12.5, -2.5) to (32.5, 42.5).
            float offset = size * zoom / 2;

            float x = position.getX();
            float y = position.getY();

            touchbounds.set(x - offset,
                    y - offset,
                    x + offset,
                    y + offset);

            boundsZoom = zoom;
            dirty = false;
        }
    }

    public boolean checkCollision(float x, float y) {
        // Bounds are refreshed here, so a check made before the next update still uses the current
        // zoom.
        calculateBounds();
        return touchbounds.contains(x, y);
    }

    public Point2D getPosition(){
        return position;
    }

    public RectF getTouchbounds(){
        calculateBounds();
        return touchbounds;
    }

    public void setPosition(Point2D position) {
        this.position = position;
        actor.setPosition(position);
        dirty = true;
    }

    public void setActive(boolean active) {
        this.active = active;
        actor.setActive(active);
    }

    public boolean isActive(){
        return active;
    }

    public void setVisible(boolean visible){
        actor.setVisible(visible);
    }
}
