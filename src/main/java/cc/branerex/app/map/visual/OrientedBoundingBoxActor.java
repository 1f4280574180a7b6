/*
 * Draws an outline through four corner points as thick filled lines, closing the loop from
 * bottom-left through top-left, top-right and bottom-right back to bottom-left. The corners arrive
 * through setBounds, which posts the assignment to the render thread, so draw and every field
 * write run on that one thread. tearDown clears the corners, and draw then does nothing until new
 * bounds arrive. The outline color is fixed; only the line width comes from the style.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.AreaActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;

public class OrientedBoundingBoxActor extends MapActor<AreaActorStyle> {

    private static final String TAG = "OrientedBoundingBoxA";

    private Vector3 bottomLeft;
    private Vector3 bottomRight;
    private Vector3 topLeft;
    private Vector3 topRight;

    public OrientedBoundingBoxActor(MapActorParent parent) {
        super(parent);
        applyStyle(ActorStyleTemplates.DEFAULT_BOUNDING_BOX_STYLE);
    }

    @Override
    protected void tearDown() {
        bottomLeft = null;
        topLeft = null;
        topRight = null;
        bottomRight = null;
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        // Skips drawing while hidden, before a style is set, or while any corner is null, for
        // example after tearDown or before the first posted setBounds has run.
        if (!isVisible() || style == null || !areVectorsSet()) {
            return;
        }

        // The sprite batch is ended before the inherited shape renderer begins and started again
        // at the end, because a libGDX Batch and ShapeRenderer cannot both be drawing at once.
        batch.end();

        shapeRenderer.setColor(Color.CHARTREUSE);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // Only x and y of each corner are used; z is ignored.
        shapeRenderer.rectLine(bottomLeft.x, bottomLeft.y,
                topLeft.x, topLeft.y, style.getBorderWidth());

        shapeRenderer.rectLine(topLeft.x, topLeft.y,
                topRight.x, topRight.y, style.getBorderWidth());

        shapeRenderer.rectLine(topRight.x, topRight.y,
                bottomRight.x, bottomRight.y, style.getBorderWidth());

        shapeRenderer.rectLine(bottomRight.x, bottomRight.y,
                bottomLeft.x, bottomLeft.y, style.getBorderWidth());

        shapeRenderer.end();

        batch.begin();
    }

    private boolean areVectorsSet() {
        return bottomLeft != null && topLeft != null && topRight != null && bottomRight != null;
    }

    public void setBounds(Vector3 bottomLeft,
                          Vector3 topLeft,
                          Vector3 topRight,
                          Vector3 bottomRight) {
        // All four corners are replaced in one posted runnable, so a frame sees either the old set
        // or the new set, never a mix; the vectors are kept as passed.
        Gdx.app.postRunnable(() -> {
            this.bottomLeft = bottomLeft;
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomRight = bottomRight;
        });
    }
}
