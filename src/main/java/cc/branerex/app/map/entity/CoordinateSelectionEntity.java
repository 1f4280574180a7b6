/*
 * Lets the user pick a point on the map by touching and dragging, and passes each new position to
 * the subclass through updatePosition. A touch down inside the camera's bounding box starts a
 * selection and locks camera translation, so that later pans move the point and not the map. Pans
 * while active move the point, but only to spots inside the box. Touch up ends the selection and
 * unlocks the camera. The point starts at (INITIAL_X, INITIAL_Y) when init runs.
 */
package cc.branerex.app.map.entity;

import android.graphics.RectF;
import android.util.Log;

import cc.branerex.app.map.MapController;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.input.PointSelectionInputListener;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.input.inputevents.PanInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchDownInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.math.Vector3;

public abstract class CoordinateSelectionEntity extends Entity implements PointSelectionInputListener.PointSelectionListener {
    private static final String TAG = CoordinateSelectionEntity.class.getSimpleName();

    private static final float INITIAL_X = -100;
    private static final float INITIAL_Y = 0;

    private final CameraController cameraController;

    /**
     * True from an accepted touch down until touch up or teardown. It controls both pan handling
     * and the camera translation lock.
     */
    private boolean isActive;
    /**
     * A reused vector that is overwritten by each unproject. Its coordinates are valid only right
     * after unprojectAndUpdateTempVec.
     */
    private Vector3 tempVec;
    private RectF mapBoundingBox;
    private PointSelectionInputListener pointSelectionInputListener;

    protected Point2D coords;


    CoordinateSelectionEntity(MapController mapController, CameraController cameraController) {
        // The listener is given this entity and registered in the constructor, not in init.
        pointSelectionInputListener = new PointSelectionInputListener(this, mapController);
        this.cameraController = cameraController;
        isActive = false;
        tempVec = new Vector3();
        pointSelectionInputListener.init();
    }

    @Override
    protected void init() {
        initPosition();
    }

    private void initPosition() {
        coords = Point2D.builder().x(INITIAL_X).y(INITIAL_Y).build();
        updatePosition();
    }

    abstract void updatePosition();

    @Override
    public void tearDown() {
        pointSelectionInputListener.tearDown();
        isActive = false;
        // Clearing isActive first makes sure teardown gives camera translation back.
        updateMapTransformationLock();
        dispose();
    }

    private void updateMapTransformationLock() {
        cameraController.setAllowTranslation(!isActive);
    }


    @Override
    public void processTouchDownInputEvent(TouchDownInputEvent touchDownInputEvent) {
        Log.d(TAG, "touchDown received");
        unprojectAndUpdateTempVec(touchDownInputEvent.getX(), touchDownInputEvent.getY());
        // A touch outside the box is ignored and leaves isActive unchanged, so the map can still
        // be panned.
        if (isPointOutsideBoundingBox(tempVec.x, tempVec.y)) {
            return;
        }
        isActive = true;
        updateMapTransformationLock();
        coords = Point2D.builder().x(tempVec.x).y(tempVec.y).build();
        updatePosition();
    }

    private void unprojectAndUpdateTempVec(float x, float y) {
        tempVec.set(x, y, 0);
        tempVec = cameraController.unproject(tempVec);
    }

    private boolean isPointOutsideBoundingBox(float x, float y) {
        // The box is read from the camera on every check, so it always follows the current value.
        mapBoundingBox = cameraController.getBoundingBox();
        // Bottom is treated as the smaller y and top as the larger y, so a point passes when
        // bottom <= y <= top.
        return (x < mapBoundingBox.left)
                || (x > mapBoundingBox.right)
                || (y < mapBoundingBox.bottom)
                || (y > mapBoundingBox.top);
    }

    @Override
    public void processTouchUpInputEvent(TouchUpInputEvent touchUpInputEvent) {
        isActive = false;
        updateMapTransformationLock();
    }

    @Override
    public void processPanInputEvent(PanInputEvent panInputEvent) {
        if (isActive) {
            tempVec.set(panInputEvent.getX(), panInputEvent.getY(), 0);
            tempVec = cameraController.unproject(tempVec);
            // A pan step outside the box keeps the last valid point. Selection stays active, so
            // dragging back inside moves the point again.
            if (isPointOutsideBoundingBox(tempVec.x, tempVec.y)) {
                Log.d(TAG, "point ends outside the bb or initially was outside");
                return;
            }
            coords = Point2D.builder().x(tempVec.x).y(tempVec.y).build();
            updatePosition();
        }
    }

    public Point2D getSelectedSpot() {
        return coords;
    }
}
