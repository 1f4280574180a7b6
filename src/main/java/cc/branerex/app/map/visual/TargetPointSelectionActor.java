/*
 * Draws a textured marker at a selected map point, sized in proportion to the camera zoom and
 * rotated opposite the camera angle. Style changes and new coordinates arrive through setters that
 * post their work to the render thread, so the sprite, texture and point are only changed there.
 * createTexture builds the sprite when a style is applied, and draw does nothing until both the
 * sprite and the point exist. On each frame draw resizes and rotates the sprite only when zoom or
 * angle changed, then positions it through the batch's transform matrix.
 */
package cc.branerex.app.map.visual;

import android.text.TextUtils;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.TargetPointSelectionActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Matrix4;

public class TargetPointSelectionActor extends MapActor<TargetPointSelectionActorStyle> {

    private final CameraController cameraController;
    /**
     * Reused on every frame by updateTransformMatrix instead of allocating a new matrix per draw.
     */
    private final Matrix4 matrix = new Matrix4();
    private Sprite sprite;
    private Texture texture;
    /**
     * zoom and angle hold the last values applied to the sprite and are compared with the camera
     * on each frame, so the sprite is updated only on change.
     */
    private float zoom, angle, diameter;
    private String currentTexturePath;
    private Point2D spotCoords;

    public TargetPointSelectionActor(final MapActorParent parent, final CameraController cameraController) {
        super(parent);
        this.cameraController = cameraController;
    }

    @Override
    protected void tearDown() {
        // Clearing the point makes draw return early after tear-down.
        spotCoords = null;

        clearTexture();
    }

    private void clearTexture() {
        // The sprite is detached before the texture it references is disposed.
        if (sprite != null) sprite.setTexture(null);
        if (texture != null) texture.dispose();

        sprite = null;
        texture = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (spotCoords == null || sprite == null) return;

        compensateZoom();
        compensateRotation();
        updateTransformMatrix(batch);

        sprite.draw(batch);
    }

    private void compensateRotation() {
        float newAngle = cameraController.getAngle();

        if (newAngle != angle) {
            angle = newAngle;
            sprite.setRotation(-angle);
        }
    }

    private void compensateZoom() {
        float newZoom = cameraController.getZoom();

        if (newZoom == zoom) return;

        zoom = newZoom;

        float calculatedScale = zoom * diameter;
        sprite.setSize(calculatedScale, calculatedScale);
        // Origin at bottom centre, so rotation pivots there; with zoom 2 and diameter 30 the
        // sprite becomes 60 by 60 with origin (30, 0).
        sprite.setOrigin(sprite.getWidth() / 2, 0);
    }

    private void updateTransformMatrix(final Batch batch) {
        float x = spotCoords.getX();
        float y = spotCoords.getY();

        matrix.idt();

        matrix.translate(x, y, 0);
        // Shifting by the negative origin puts the sprite's bottom centre exactly on the spot
        // coordinates.
        matrix.translate(-sprite.getOriginX(), -sprite.getOriginY(), 0);

        batch.setTransformMatrix(matrix);
    }

    public void setSpotCoords(Point2D spotCoords) {
        Gdx.app.postRunnable(() -> this.spotCoords = spotCoords);
    }

    @Override
    public void applyStyle(TargetPointSelectionActorStyle style) {
        super.applyStyle(style);

        Gdx.app.postRunnable(() -> createTexture(style.getTexturePath(), style.getSelectionDiameter()));
    }

    private void createTexture(String texturePath, float targetPointActorDiameter) {
        // Skips rebuilding when both path and diameter match the current ones, or when the path is
        // empty, leaving any existing sprite in place.
        if (targetPointActorDiameter == this.diameter && texturePath.equals(currentTexturePath) || TextUtils.isEmpty
                (texturePath))
            return;

        clearTexture();

        this.currentTexturePath = texturePath;
        this.diameter = targetPointActorDiameter;
        this.texture = new Texture(texturePath);
        this.sprite = new Sprite(texture);
        // Sized from the current zoom directly, because compensateZoom only resizes when the zoom
        // differs from its stored value.
        this.sprite.setSize(diameter * cameraController.getZoom(), diameter * cameraController.getZoom());
        this.sprite.setOrigin(sprite.getWidth() / 2, 0);
    }

}
