/*
 * Draws the center handle of a split line as a sprite at a point, turned by an angle and scaled by
 * the camera zoom, with a normal or an invalid sprite chosen by a validity flag. applyStyle posts
 * to the render thread: it stores the style's handle diameter in scale and builds both sprites
 * with it. setPosition and setValid also post, so draw and every field write run on the render
 * thread. tearDown clears the point and disposes both textures.
 */
package cc.branerex.app.map.visual;

import android.util.Log;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.SplitHandleCenterActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Matrix4;

/**
 * {@link MapActor} that draws the center handle of the split line
 */
public class SplitHandleCenterActor extends MapActor<SplitHandleCenterActorStyle> {

    private static final String TAG = SplitHandleCenterActor.class.getSimpleName();

    private final CameraController cameraController;

    /**
     * Written through setPosition on the render thread; while null, nothing is drawn.
     */
    public Point2D centerPoint;

    /**
     * In degrees, reduced by % 360 in setPosition; Java's remainder keeps the sign, so -450
     * becomes -90.
     */
    private float angle;

    /**
     * Holds the style's handle diameter and is used directly as the scale factor of both sprites.
     */
    private float scale;

    /**
     * currentDiameter and currentInvalidDiameter record the scale each sprite was built with, for
     * the reuse checks.
     */
    private float currentDiameter;

    private float currentInvalidDiameter;

    private Texture texture;

    private String currentTexturePath;

    private String currentInvalidTexturePath;

    private Sprite sprite;

    private Sprite invalidSprite;

    private Texture invalidTexture;

    private final Matrix4 matrix = new Matrix4();

    private boolean isValid;

    public SplitHandleCenterActor(MapActorParent parent, CameraController cameraController) {
        super(parent);
        this.cameraController = cameraController;
        isValid = true;
        applyStyle(ActorStyleTemplates.SPLIT_HANDLE_CENTER_ACTOR_STYLE);
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        // Only the normal sprite and the point are checked; with isValid false the invalid sprite
        // is drawn, so the style needs to supply an invalid texture.
        if (sprite == null || centerPoint == null) {
            return;
        }
        updateTransformMatrix(batch);
        if (isValid) {
            sprite.draw(batch);
        } else {
            invalidSprite.draw(batch);
        }
    }

    /**
     * Order matters: move to the centre, scale by zoom (the sprite carries the diameter), rotate, then shift
     * by the sprite origin so the sprite centres on the point.
     */
    private void updateTransformMatrix(final Batch batch) {
        matrix.idt();
        matrix.translate(centerPoint.getX(), centerPoint.getY(), 0);
        // The sprite's own scale multiplies with this zoom: a sprite scale of 3 at zoom 2 draws
        // the handle six times its texture size.
        matrix.scl(cameraController.getZoom());
        matrix.rotate(0, 0, 1, angle);
        matrix.translate(-sprite.getOriginX(), -sprite.getOriginY(), 0);
        batch.setTransformMatrix(matrix);
    }

    @Override
    protected void tearDown() {
        centerPoint = null;
        clearHandleTexture();
        clearInvlaidHandleTexture();
    }

    private void createHandleTexture(String texturePath) {
        // Each sprite tracks its own path and scale, so changing one texture path rebuilds only
        // that sprite, while a scale change rebuilds both.
        if (scale == currentDiameter && texturePath != null && texturePath.equals(currentTexturePath)) {
            return;
        }

        clearHandleTexture();

        if (texturePath == null) {
            return;
        }
        texture = new Texture(texturePath);
        sprite = new Sprite(texture);
        // The diameter is applied as a plain scale, not divided by the image size, so texture
        // pixels matter: a 64-pixel texture with diameter 0.01 is 0.64 wide before zoom.
        sprite.setScale(scale);
        sprite.setOriginCenter();

        currentTexturePath = texturePath;
        currentDiameter = scale;
    }

    private void createInvalidHandleTexture(String invalidTexturePath) {
        if (scale == currentInvalidDiameter && invalidTexturePath != null
                && invalidTexturePath.equals(currentInvalidTexturePath)) {
            return;
        }

        clearInvlaidHandleTexture();

        if (invalidTexturePath == null) {
            return;
        }
        invalidTexture = new Texture(invalidTexturePath);
        invalidSprite = new Sprite(invalidTexture);
        invalidSprite.setScale(scale);
        invalidSprite.setOriginCenter();

        currentInvalidTexturePath = invalidTexturePath;
        currentInvalidDiameter = scale;
    }

    private void clearInvlaidHandleTexture() {
        if (invalidTexture != null) {
            // Detaches the texture before disposing it so the sprite keeps no reference to a
            // disposed texture.
            invalidSprite.setTexture(null);
            invalidTexture.dispose();
            invalidSprite = null;
            invalidTexture = null;
        }
    }

    private void clearHandleTexture() {
        if (texture != null) {
            sprite.setTexture(null);
            texture.dispose();
            sprite = null;
            texture = null;
        }
    }

    @Override
    public void applyStyle(SplitHandleCenterActorStyle style) {
        super.applyStyle(style);

        Gdx.app.postRunnable(() -> {
            Log.d(TAG, "size: " + style.getHandleDiameter());
            // scale must be set before both create calls, since each compares and applies it.
            scale = style.getHandleDiameter();
            createHandleTexture(style.getHandleTexture());
            createInvalidHandleTexture(style.getInvalidHandleTexture());
        });
    }

    public void setPosition(final Point2D centerPoint, final float angle) {
        Gdx.app.postRunnable(() -> {
            this.centerPoint = centerPoint;
            this.angle = angle % 360;
        });
    }

    public void setValid(boolean valid) {
        Gdx.app.postRunnable(() -> this.isValid = valid);
    }

}
