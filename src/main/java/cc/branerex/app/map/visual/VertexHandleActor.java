/*
 * Draws a filled circle marking one vertex, coloured by whether the handle is active, with radius
 * equal to the style size times the camera zoom. Position and active flag change through posted
 * runnables so they update only on the render thread; the style is applied in the constructor.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.VertexHandleActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class VertexHandleActor extends MapActor<VertexHandleActorStyle> {

    private final CameraController cameraController;

    private Point2D position;
    private boolean active;

    public VertexHandleActor(MapActorParent parent, CameraController controller, Point2D position, VertexHandleActorStyle style) {
        super(parent);

        this.cameraController = controller;
        this.position = position;

        applyStyle(style);
    }

    @Override
    protected void tearDown() {
        // With position null, draw returns early.
        position = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (position == null) return;

        float zoom = cameraController.getZoom();
        batch.end();
        shapeRenderer.setColor(active ? style.getActiveColor() : style.getDefaultColor());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // Example: size 8 at zoom 0.5 gives radius 4.
        shapeRenderer.circle(position.getX().floatValue(), position.getY().floatValue(), style.getSize() * zoom);
        shapeRenderer.end();
        batch.begin();
    }

    public void setPosition(final Point2D position) {
        Gdx.app.postRunnable(() -> this.position = position);
    }

    public void setActive(final boolean active) {
        Gdx.app.postRunnable(() -> this.active = active);
    }
    
}
