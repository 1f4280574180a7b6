/*
 * Draws one vertex handle of a split line as a filled circle at a point, with a radius of the
 * style size times the camera zoom. The active color takes precedence over validity; otherwise the
 * valid or invalid color is used. Position, active and valid flags are set through runnables
 * posted to the render thread, and tearDown clears the position so nothing is drawn.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.SplitVertexHandleActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * {@link MapActor} that draws a vertex handle of the split line
 */
public class SplitVertexHandleActor extends MapActor<SplitVertexHandleActorStyle> {

    private final CameraController cameraController;
    private Point2D position;
    private boolean active;
    private boolean isValid;

    public SplitVertexHandleActor(final MapActorParent parent,
                                  final CameraController cameraController,
                                  final Point2D position,
                                  final SplitVertexHandleActorStyle style) {
        super(parent);
        this.cameraController = cameraController;
        this.position = position;
        // Starts valid; active starts false by default.
        this.isValid = true;
        applyStyle(style);
    }

    @Override
    protected void tearDown() {
        position = null;
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        if (position == null) {
            return;
        }
        final float zoom = cameraController.getZoom();
        // The batch is ended while the shape renderer draws and begun again afterwards, since both
        // cannot draw at once.
        batch.end();

        final Color bgColor = isValid ? style.getValidColor() : style.getInvalidColor();
        // For example, an active handle that is also invalid still gets the active color.
        shapeRenderer.setColor(active? style.getActiveColor() : bgColor);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // With style size 0.05 and zoom 2 the radius is 0.1.
        shapeRenderer.circle(position.getX(), position.getY(), style.getSize() * zoom);
        shapeRenderer.end();
        batch.begin();
    }

    public void setPosition(Point2D position) {
        Gdx.app.postRunnable(() -> this.position = position);
    }

    public void setActive(boolean active) {
        Gdx.app.postRunnable(() -> this.active = active);
    }

    public void setValid(boolean valid) {
        Gdx.app.postRunnable(() -> this.isValid = valid);
    }

}
