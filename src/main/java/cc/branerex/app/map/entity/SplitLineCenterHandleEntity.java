/*
 * Keeps the split line's center handle: it passes position and angle to its actor and holds a
 * square touch area centered on the position, with a half-size of 90 times the camera zoom, so the
 * area keeps a fixed size on screen.
 */
package cc.branerex.app.map.entity;

import android.util.Log;

import cc.branerex.app.map.MapController;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.SplitHandleCenterActor;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.math.Vector3;

public class SplitLineCenterHandleEntity extends ColliderEntity {

    private static final String TAG = "SplitLineCenterHandleEntity";

    private  Point2D position;
    SplitHandleCenterActor actor;
    private final CameraController cameraController;
    private float zoom;
    private boolean isValid = true;
    private float colliderSize = 90;
    float angle;

    public SplitLineCenterHandleEntity(MapController mapController, CameraController cameraController, Point2D position) {
        this.cameraController = cameraController;
        this.actor = new SplitHandleCenterActor(mapController.getMapActorGroupByZIndex(14), cameraController);

        angle = 0f;
        // Read before setPosition, because calculateBounds scales the collider by it.
        zoom = cameraController.getZoom();
        setPosition(position, angle);

        Log.d(TAG, "initial position: " + this.position.toString());
    }

    @Override
    public void update(double deltaTime) {
        super.update(deltaTime);

        // Rebuilds the touch area only when the zoom changed since the last update.
        if(cameraController.getZoom() != zoom){
            zoom = cameraController.getZoom();
            calculateBounds();
        }
    }

    @Override
    protected void tearDown() {
        super.tearDown();
        dispose();
    }

    @Override
    public void dispose() {
        super.dispose();
        actor.dispose();
    }

    public Point2D getPosition() {
        return position;
    }

    @Override
    public boolean checkCollision(Vector3 touchPoint) {
        return super.checkCollision(touchPoint);
    }

    public void setPosition(Point2D position, float angle) {
        this.position = position;
        this.angle = angle;
        actor.setPosition(position, angle);

        calculateBounds();
    }

    private void calculateBounds() {
        float x = position.getX().floatValue();
        float y = position.getY().floatValue();

        // Example: position (10, 20) at zoom 0.5 gives half-size 45 and bounds from (-35, -25) to
        // (55, 65).
        touchBounds.set(x - (colliderSize * zoom), y - (colliderSize * zoom),
                x + (colliderSize * zoom), y + (colliderSize * zoom));
    }

    public void setValid(boolean isValid) {
        this.isValid = isValid;
        this.actor.setValid(isValid);
    }
}
