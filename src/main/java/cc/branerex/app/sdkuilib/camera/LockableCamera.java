/*
 * Orthographic camera in which rotation, translation and zoom changes can each be locked by its
 * own flag. Each gated mutator checks its flag and silently does nothing when locked, while the
 * getters always return the current values. The flag setters, forbidTransformations and
 * allowTransformations switch the locks at runtime. As with any libGDX camera, changes to
 * position, zoom and rotation reach the combined matrix only when update() is called.
 */
package cc.branerex.app.sdkuilib.camera;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class LockableCamera extends OrthographicCamera {

  private boolean allowRotation = true;
  private boolean allowScaling = true;
  private boolean allowTranslation = true;

  public LockableCamera(float viewportWidth, float viewportHeight) {
    super(viewportWidth, viewportHeight);
  }

  /**
   * Returns the combined projection-view matrix, which update() recomputes, not the bare
   * projection matrix.
   */
  public Matrix4 getProjectionMatrix() {
    return this.combined;
  }

  public void resetProjectionMatrix() {
    // Sets the combined matrix to identity; the next update() recomputes it from position, zoom
    // and orientation.
    this.combined.idt();
  }

  public void zoom(float amount) {
    // Adds to the current zoom instead of replacing it: a zoom of 1 plus 0.5 gives 1.5, which
    // shows a larger area of the world.
    if (allowScaling) super.zoom += amount;
  }

  @Override
  public void translate(final float x, final float y, float z) {
    if (allowTranslation) super.translate(x, y, z);
  }

  @Override
  public void rotate(Vector3 axis, float degrees) {
    if (allowRotation) super.rotate(axis, degrees);
  }

  @Override
  public void rotate(float axisX, float axisY, float axisZ, float degrees) {
    if (allowRotation) super.rotate(axisX, axisY, axisZ, degrees);
  }

  public float getZoom() {
    return this.zoom;
  }

  public void setZoom(float zoom) {
    if (allowScaling) this.zoom = zoom;
  }

  public float getViewportWidth() {
    return this.viewportWidth;
  }

  public float getViewportHeight() {
    return this.viewportHeight;
  }

  public float getPositionX() {
    return this.position.x;
  }

  public void setPositionX(float orgX) {
    if (allowTranslation) this.position.x = orgX;
  }

  public float getPositionY() {
    return this.position.y;
  }

  public void setPositionY(float orgY) {
    if (allowTranslation) this.position.y = orgY;
  }

  @SuppressWarnings("SuspiciousNameCombination")
  public float getAngle() {
    // Gives the angle of the up vector measured from the +y axis toward +x, which is why x is
    // passed first: up (0,1) gives 0 degrees and up (1,0) gives 90 degrees.
    float angleInRadian = (float) Math.atan2(up.x, up.y);
    return MathUtils.radiansToDegrees * (angleInRadian);
  }

  @Override
  public void rotateAround(Vector3 point, Vector3 axis, float degrees) {
    if (allowRotation) super.rotateAround(point, axis, degrees);
  }

  /**
   * Locks all three kinds of change at once; allowTransformations unlocks them again.
   */
  public void forbidTransformations() {
    allowRotation = false;
    allowTranslation = false;
    allowScaling = false;
  }

  public void allowTransformations() {
    allowRotation = true;
    allowTranslation = true;
    allowScaling = true;
  }

  public boolean isAllowRotation() {
    return allowRotation;
  }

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
