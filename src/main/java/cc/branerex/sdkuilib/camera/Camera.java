package cc.branerex.sdkuilib.camera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * Wraps libgdx Camera to handle viewport and position
 */
public class Camera {

    private static final int INITIAL_ZOOM = 100;
    private OrthographicCamera camera;
    private float width;
    private float height;

    private boolean allowRotation;
    private boolean allowScaling;
    private boolean allowTranslation;

    /**
     * Must run before any other method, because every other method dereferences the wrapped
     * camera.
     */
    public void init(int width, int height) {
        this.camera = new OrthographicCamera(width, height);
        // Fills width and height, which the next line uses to centre the position, so this call
        // must come first.
        updateViewPort();
        this.camera.position.set(this.width / 2, this.height / 2, 0);

        this.allowRotation = true;
        this.allowScaling = true;
        this.allowTranslation = true;

        this.camera.update();
    }

    /**
     * The shorter side is kept and the longer side is multiplied by the aspect ratio. For example,
     * 1920x1080 gives a ratio of about 1.778, so width is about 3413 and height is 1080.
     */
    public void updateViewPort() {
        float screenWidth = (float) Gdx.graphics.getWidth();
        float screenHeight = (float) Gdx.graphics.getHeight();

        if (screenHeight < screenWidth) {
            float ratio = screenWidth / screenHeight;
            this.width = screenWidth * ratio;
            this.height = screenHeight;

        } else {
            float ratio = screenHeight / screenWidth;
            this.width = screenWidth;
            this.height = screenHeight * ratio;
        }
    }

    public Matrix4 getProjectionMatrix() {
        return camera.combined;
    }

    public void update() {
        camera.update();
    }

    /**
     * adds zoomMultiplier to current zoomMultiplier of camera
     *
     * @param zoomMultiplier multiplier to add to current zoomMultiplier
     */
    public void zoom(float zoomMultiplier) {
        if (allowScaling) {
            this.camera.zoom += zoomMultiplier;
        }
    }

    /**
     * translates the camera with the given deltas
     *
     * @param deltaX delta X translation
     * @param deltaY delta Y translation
     */
    public void translate(float deltaX, float deltaY) {
        // Like the other mutators, this is a no-op while translation is forbidden. No exception is
        // thrown.
        if (allowTranslation) {
            this.camera.translate(deltaX, deltaY);
        }
    }

    /**
     * rotates the camera by angle around the given axis
     *
     * @param angle degrees to rotate
     * @param axisX scalar x
     * @param axisY scalar y
     * @param axisZ scalar z
     */
    public void rotate(float angle, float axisX, float axisY, float axisZ) {
        if (allowRotation) {
            this.camera.rotate(angle, axisX, axisY, axisZ);
        }
    }

    /**
     * rotates the camera by angle around the z axis
     *
     * @param angle degrees to rotate
     * @param axis  not used, the rotation is always around the z axis
     */
    public void rotate(float angle, Vector3 axis) {
        if (allowRotation) {
            this.camera.rotate(Vector3.Z, angle);
        }
    }

    /**
     * @return current viewPort zoomMultiplier
     */
    public float getZoom() {
        return camera.zoom;
    }

    /**
     * sets the zoomMultiplier of the camera
     *
     * @param zoom zoomMultiplier to set
     */

    public void setZoom(float zoom) {
        if (allowScaling) {
            this.camera.zoom = zoom;
        }
    }

    public float getViewportWidth() {
        return this.width;
    }

    public float getViewportHeight() {
        return this.height;
    }

    public float getPositionX() {
        return this.camera.position.x;
    }

    public void setPositionX(float positionX) {
        if (allowTranslation) {
            this.camera.position.x = positionX;
        }
    }

    public float getPositionY() {
        return this.camera.position.y;
    }

    public void setPositionY(float positionY) {
        if (allowTranslation) {
            this.camera.position.y = positionY;
        }
    }

    /**
     * calculates current angle from the camera up vector
     *
     * @return current angle of camera
     */
    public float getAngle() {
        // The x component comes first, so the angle is measured from the y axis. An up vector of
        // (0,1) gives 0 and (1,0) gives 90.
        return (float) Math.atan2(camera.up.x, camera.up.y) * MathUtils.radiansToDegrees;
    }

    /**
     * set camera to orthographic projection
     */
    public void setToOrtho(boolean yDown, int width, int height) {
        this.camera.setToOrtho(yDown, width, height);
    }

    /**
     * unproject vector. see {@link Camera#unproject(com.badlogic.gdx.math.Vector3)}
     *
     * @param vector vector to unproject
     * @return unprojects vector
     */
    public Vector3 unproject(Vector3 vector) {
        return this.camera.unproject(vector);
    }

    /**
     * projects vector. see {@link Camera#project(com.badlogic.gdx.math.Vector3)}
     *
     * @param vector vector to project
     * @return projected vector
     */
    public Vector3 project(Vector3 vector) {
        return this.camera.project(vector);
    }

    /**
     * see {@link Camera#rotateAround(com.badlogic.gdx.math.Vector3, com.badlogic.gdx.math.Vector3, float)}
     * @param point point to rotate around
     * @param axis axis to rotate around
     * @param angle degrees to rotate
     */
    public void rotateAround(Vector3 point, Vector3 axis, float angle) {
        if (allowRotation) {
            this.camera.rotateAround(point, axis, angle);
        }
    }

    /**
     * forbids all transformations
     */
    public void forbidTransformations() {
        this.allowRotation = false;
        this.allowTranslation = false;
        this.allowScaling = false;
    }

    /**
     * allows all transformations
     */
    public void allowTransformations() {
        this.allowRotation = true;
        this.allowTranslation = true;
        this.allowScaling = true;
    }

    public boolean isAllowRotation() {
        return allowRotation;
    }

    /**
     * The allow flags are only read when a mutator is called. Changing them has no effect on the
     * current camera state.
     */
    public void setAllowRotation(boolean allowRotation) {
        this.allowRotation = allowRotation;
    }

    public boolean isAllowTranslation() {
        return allowTranslation;
    }

    public void setAllowTranslation(boolean allowTranslation) {
        this.allowTranslation = allowTranslation;
    }

    public boolean isAllowScaling() {
        return allowScaling;
    }

    public void setAllowScaling(boolean allowScaling) {
        this.allowScaling = allowScaling;
    }
}
