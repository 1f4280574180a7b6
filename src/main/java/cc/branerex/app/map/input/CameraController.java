package cc.branerex.app.map.input;

import android.graphics.RectF;

import cc.branerex.app.sdkuilib.camera.LockableCamera;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.sdkuilib.input.InputManager;
import cc.branerex.app.sdkuilib.input.inputevents.DoubleTapInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.PanInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.PinchInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.ZoomInputEvent;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * Entity that moves a LockableCamera from touch gestures and, while auto zoom is on, eases it
 * every update toward a view of the whole map bounding box.
 */
public class CameraController extends Entity implements DoubleTapInputEvent.Listener,
        ZoomInputEvent.Listener, PanInputEvent.Listener, PinchInputEvent.Listener,
        TouchUpInputEvent.Listener {

    private static final String TAG = "CameraController";

    private static final float AUTOSCALE_FACTOR = 0.6f;


    private static final float MIN_ZOOM_FACTOR = 0.1f;

    private static final float MAX_ZOOM_FACTOR = 7f;

    /**
     * weight of the current value in the low pass filter
     **/
    private static final float IS_SPEED = 0.9f;

    /**
     * weight of the target value in the low pass filter
     **/
    private static final float SPEED = 0.1f;



    private final Vector3 tempVector;

    private boolean allowZoom;

    private boolean allowTranslation;

    private boolean allowRotation;

    private boolean hasLastPinch;

    private final Vector3 pinchCenter;

    private final Vector3 lastPinchCenter;

    private boolean hasLastRotation;

    private float lastRotation;


    private RectF boundingBox;

    private boolean autoZoomOn;


    private boolean hasLastScale;

    private float initialScale;

    private final LockableCamera camera;

    private final InputManager inputManager;
    private final EntityManager entityManager;
    private boolean activeUserInput;
    private boolean resetActiveUserInputFlag;

    public CameraController(EntityManager entityManager, InputManager inputManager, LockableCamera camera) {
        this.entityManager = entityManager;
        this.inputManager = inputManager;
        this.camera = camera;
        tempVector = new Vector3();
        pinchCenter = new Vector3();
        lastPinchCenter = new Vector3();

        autoZoomOn = true;

        allowRotation = true;
        allowZoom = true;
        allowTranslation = true;
    }

    @Override
    public void update(double delta) {
        // The cached box starts as null, so the first update always takes the global box; after
        // that it is replaced only when the global box changes.
        if (!entityManager.getGlobalBoundingBox().equals(boundingBox)) {
            boundingBox = entityManager.getGlobalBoundingBox();
        }
        if (autoZoomOn) {
            adjustCameraToFullMap();
        }
        // activeUserInput is cleared on the update after a touch up, not in the touch up handler.
        // Readers polling hasActiveUserInput() therefore still see true until that update runs.
        if (resetActiveUserInputFlag) {
            resetActiveUserInputFlag = false;
            activeUserInput = false;
        }
    }

    /**
     * Centers the camera to the center point and zooms to show the entire map;
     * called whenever the autoZoomOn flag is true;
     */
    private void adjustCameraToFullMap() {
        // Skips a missing box and any box whose width is not positive. The negated comparison also
        // rejects a NaN width.
        if (boundingBox == null || !(boundingBox.width() > 0))
            return;

        setScaling();
        translate();
    }


    private void setScaling() {
        float widthFactor = camera.getViewportWidth()
                / Math.abs(boundingBox.width());
        float heightFactor = camera.getViewportHeight()
                / Math.abs(boundingBox.height());

        // The smaller factor belongs to the axis that fits less of the map, so the whole box fits
        // on both axes.
        float factor = Math.min(widthFactor, heightFactor);

        // Example: viewport 1000 x 800 and box 500 x 200 give factors 2 and 4, so min 2 and zoom 1
        // / (0.6 * 2) ≈ 0.83.
        factor = 1f / (AUTOSCALE_FACTOR * factor);

        // Only the lower limit applies here. MAX_ZOOM_FACTOR is enforced only by pinch zoom.
        if (factor < MIN_ZOOM_FACTOR) {
            factor = MIN_ZOOM_FACTOR;
        }
        // Moves a tenth of the remaining gap per update, whatever the frame delta. Example: zoom 1
        // toward 2 gives 1.1, then 1.19.
        camera.setZoom(lowPassFilter(camera.getZoom(), factor));
    }



    /**
     * Eases the camera toward the box centre with the same filter as the zoom.
     */
    private void translate() {
        camera.setPositionX(lowPassFilter(camera.getPositionX(), boundingBox.centerX()));
        camera.setPositionY(lowPassFilter(camera.getPositionY(), boundingBox.centerY()));
    }

    @Override
    public void init() {
        // These event names must match the ones removed in tearDown, or the listener stays
        // registered.
        inputManager.addListener(this, "ZoomInputEvent");
        inputManager.addListener(this, "PanInputEvent");
        inputManager.addListener(this, "PinchInputEvent");
        inputManager.addListener(this, "TouchUpInputEvent");
        inputManager.addListener(this, "DoubleTapInputEvent");
    }


    @Override
    protected void tearDown() {
        inputManager.removeListener(this, "ZoomInputEvent");
        inputManager.removeListener(this, "PanInputEvent");
        inputManager.removeListener(this, "PinchInputEvent");
        inputManager.removeListener(this, "TouchUpInputEvent");
        inputManager.removeListener(this, "DoubleTapInputEvent");
    }

    @Override
    public void onZoomInputEvent(ZoomInputEvent event) {
        if (allowZoom) {
            // Spreading the fingers to twice the start distance gives 0.5, which halves the zoom.
            float scale = event.getInitialDistance() / event.getDistance();

            // The zoom is computed from the zoom at gesture start, so scales from successive
            // events do not compound. The anchor is cleared on touch up.
            if (!hasLastScale) {
                initialScale = camera.getZoom();
                hasLastScale = true;
            }
            float zoom = initialScale * scale;
            zoom = MathUtils.clamp(zoom, MIN_ZOOM_FACTOR, MAX_ZOOM_FACTOR);
            camera.setZoom(zoom);
            // A manual gesture turns auto zoom off. Otherwise the next update would pull the
            // camera back to the full map.
            setAutoZoomOn(false);
            activeUserInput = true;
        }
    }

    @Override
    public void onPanInputEvent(PanInputEvent event) {
        if (allowTranslation) {

            tempVector.set(camera.unproject(new Vector3(event.getX(), event.getY(), 0)));
            translate(event.getDeltaX(), event.getDeltaY());
            setAutoZoomOn(false);
            activeUserInput = true;
        }
    }

    /**
     * Converts a screen delta to world units by rotating it with the camera angle and scaling it
     * by zoom. Only x is negated, which matches screen y growing downward.
     */
    private void translate(float deltaX, float deltaY) {
        if (deltaX == 0 && deltaY == 0)
            return;
        tempVector.set(deltaX, deltaY, 0);
        tempVector.rotate(camera.getAngle(), 0, 0, 1);
        tempVector.scl(camera.getZoom());
        camera.translate(-tempVector.x, tempVector.y);
    }

    @Override
    public void onDoubleTapInputEvent(DoubleTapInputEvent event) {
        // Double tap only turns auto zoom back on. It never turns it off.
        if (!autoZoomOn) {
            autoZoomOn = !autoZoomOn;
            activeUserInput = true;
        }
    }

    @Override
    public void onPinchInputEvent(PinchInputEvent event) {
        // Calculates the center point between the pointers;
        if (allowTranslation || allowRotation) {
            // pinchCenter is the midpoint of the two pointers in screen coordinates.
            tempVector.set(event.getPointer2(), 0f);
            pinchCenter.set(event.getPointer1(), 0f).lerp(tempVector, 0.5f);
            setAutoZoomOn(false);
            activeUserInput = true;
        }
        if (allowTranslation) {
            // Translation;
            if (hasLastPinch) {
                float deltaX = pinchCenter.x - lastPinchCenter.x;
                float deltaY = pinchCenter.y - lastPinchCenter.y;
                translate(deltaX, deltaY);
            }
            lastPinchCenter.set(pinchCenter);
            hasLastPinch = true;
        }

        if (allowRotation) {
            // Calculates the rotation;
            float vectorAngle = event.getPointer1().cpy().sub(event.getPointer2()).angle();
            if (hasLastRotation) {
                float deltaAngle = vectorAngle - lastRotation;
                if (deltaAngle != 0) {
                    // Rotates around the world point under the pinch centre, so that point stays
                    // fixed on screen.
                    camera.rotateAround(camera.unproject(pinchCenter), Vector3.Z, deltaAngle);
                }
            }
            lastRotation = vectorAngle;
            hasLastRotation = true;
        }
    }

    @Override
    public void onTouchUpInputEvent(TouchUpInputEvent event) {
        // Lifting a finger drops all gesture anchors, so the next pinch or zoom starts from the
        // current camera state.
        hasLastPinch = false;
        hasLastRotation = false;
        hasLastScale = false;
        resetActiveUserInputFlag = true;
    }

    public Vector3 unproject(Vector3 screenVec) {
        return camera.unproject(screenVec);
    }


    public Vector3 project(Vector3 vec) {
        return camera.project(vec);
    }

    public Matrix4 getProjectionMatrix() {
        return camera.getProjectionMatrix();
    }

    /**
     * If true, the camera keeps centering and zooming to show the whole map on every update;
     *
     * @return true if this will happen; false otherwise
     */
    public boolean isAutoZoomOn() {
        return autoZoomOn;
    }

    /**
     * If true, the camera keeps centering and zooming to show the whole map on every update;
     *
     * @param autoZoomOn turns the zooming to the map on or off;
     */
    public synchronized void setAutoZoomOn(boolean autoZoomOn) {
        this.autoZoomOn = autoZoomOn;

    }

    /**
     * returns true when it is allows to drag around the map;
     *
     * @return true if the dragging is enabled false if the dragging is disabled;
     */
    public synchronized boolean isAllowTranslation() {
        return allowTranslation;
    }

    /**
     * turns on/off Dragging around the map;
     *
     * @param allowTranslation true- enabled false - disables;
     */
    public void setAllowTranslation(boolean allowTranslation) {
        this.allowTranslation = allowTranslation;
    }

    /**
     * returns true when it is allowed to zoom;
     *
     * @return true if the zooming is enabled false if the zooming is disabled;
     */
    public boolean isAllowZoom() {
        return allowZoom;
    }

    /**
     * turns on/off zooming;
     *
     * @param allowZoom true- enabled false - disables;
     */

    public void setAllowZoom(boolean allowZoom) {
        this.allowZoom = allowZoom;
    }

    /**
     * returns true when it is allows to rotate the map;
     *
     * @return true if the rotation is enabled false if the rotation is disabled;
     */

    public boolean isAllowRotation() {
        return allowRotation;
    }

    /**
     * turns on/off rotation of the map;
     *
     * @param allowRotation true- enabled false - disables;
     */

    public void setAllowRotation(boolean allowRotation) {
        this.allowRotation = allowRotation;
    }


    /**
     * checks if the user touches the screen to change the camera zoom or location
     *
     * @return true if user is currently touching the screen, false otherwise
     */
    public boolean hasActiveUserInput() {
        return activeUserInput;
    }

    public float getZoom() {
        return camera.getZoom();
    }

    public float getAngle() {
        return camera.getAngle();
    }

    public float getX() {
        return camera.getPositionX();
    }

    public float getY() {
        return camera.getPositionY();
    }

    /**
     * Sets all the options ( zooming, dragging, rotation) to a specific value; normally used to
     * enable/disable all the options together;
     *
     * @param value all the options will be set to this value;
     */
    public void setAllowAllTransformations(boolean value) {
        setAllowRotation(value);
        setAllowTranslation(value);
        setAllowZoom(value);
    }

    public RectF getBoundingBox() {
        return boundingBox;
    }

    /**
     * The weights sum to 1, so the result always lies between source and target.
     */
    private float lowPassFilter(float source, float target) {
        return source * IS_SPEED + target * SPEED;
    }

}
