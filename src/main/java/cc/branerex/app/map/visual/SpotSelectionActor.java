/*
 * Marks a chosen spot with a textured sprite centered on it, sized in proportion to camera zoom
 * and rotated by the negated camera angle. applyStyle posts texture creation to the render thread,
 * and setSpotCoords posts the coordinates there too. Each frame, draw first updates sprite size
 * and rotation when the camera zoom or angle has changed, then sets the batch matrix to the spot
 * minus the sprite origin and draws. tearDown clears the spot and disposes the texture.
 */
package cc.branerex.app.map.visual;

import android.text.TextUtils;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.SpotSelectionActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Matrix4;

/**
 * {@link MapActor} that draws a spot selection on a clicked location
 */
public class SpotSelectionActor extends MapActor<SpotSelectionActorStyle> {

    private final CameraController cameraController;

    private Point2D spotCoords;

    private float diameter;

    private String currentTexturePath;

    private Sprite sprite;

    private Texture texture;

    /**
     * zoom and angle cache the last camera values seen, so the sprite is only resized or rotated
     * when they change; both start at zero.
     */
    private float zoom;

    private float angle;

    private final Matrix4 matrix = new Matrix4();

    public SpotSelectionActor(final MapActorParent parent,
                              final CameraController cameraController) {
        super(parent);
        this.cameraController = cameraController;
    }

    @Override
    protected void tearDown() {
        spotCoords = null;
        clearTexture();
    }

    private void clearTexture() {
        // Sprite and texture are cleared independently, each only if present.
        if (sprite != null) {
            sprite.setTexture(null);
        }
        if (texture != null) {
            texture.dispose();
        }
        sprite = null;
        texture = null;
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        if (spotCoords == null || sprite == null) {
            return;
        }
        compensateZoom();
        compensateRotation();
        updateTransformMatrix(batch);
        sprite.draw(batch);
    }

    private void compensateRotation() {
        final float cameraAngle = cameraController.getAngle();
        if (cameraAngle != angle) {
            angle = cameraAngle;
            // The sprite rotation is the negated camera angle: a camera angle of 30 gives a sprite
            // rotation of -30.
            sprite.setRotation(-angle);
        }
    }

    private void compensateZoom() {
        final float currentZoom = cameraController.getZoom();
        if (currentZoom != zoom) {
            zoom = currentZoom;
            // Size is zoom times diameter, so zoom 1.5 and diameter 0.4 give 0.6; the origin is
            // recentered because setSize does not move it.
            final float size = zoom * diameter;
            sprite.setSize(size, size);
            sprite.setOriginCenter();
        }
    }

    private void updateTransformMatrix(final Batch batch) {
        final float x = spotCoords.getX();
        final float y = spotCoords.getY();

        matrix.idt();
        matrix.translate(x, y, 0);
        // The matrix only translates; rotation is applied by the sprite itself around its centered
        // origin.
        matrix.translate(-sprite.getOriginX(), -sprite.getOriginY(), 0);

        batch.setTransformMatrix(matrix);
    }

    public void setSpotCoords(Point2D spotCoords) {
        Gdx.app.postRunnable(() -> this.spotCoords = spotCoords);
    }

    @Override
    public void applyStyle(SpotSelectionActorStyle style) {
        super.applyStyle(style);

        Gdx.app.postRunnable(() -> createTexture(style.getTexturePath(), style.getSelectionDiameter()));
    }

    private void createTexture(final String texturePath, final float diameter) {
        // Null or empty paths are ignored, leaving any existing sprite in place.
        if (TextUtils.isEmpty(texturePath)) {
            return;
        }
        // The same path and diameter keep the current sprite instead of reloading the texture.
        if (diameter == this.diameter && texturePath.equals(currentTexturePath)) {
            return;
        }
        clearTexture();

        currentTexturePath = texturePath;
        this.diameter = diameter;

        texture = new Texture(currentTexturePath);
        sprite = new Sprite(texture);
        // The new sprite starts at the plain diameter; compensateZoom resizes it once the camera
        // zoom differs from the cached value.
        sprite.setSize(this.diameter, this.diameter);
        sprite.setOriginCenter();
    }
}
