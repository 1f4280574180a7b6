/*
 * Fills the triangles of a triangulated polygon in the style's fill color, drawn through the
 * masking helpers of its parent class. On each frame, draw ends the batch, sets up the frame
 * buffer and mask, draws the triangles as masked content, then renders the result back through the
 * batch. The polygon is replaced only on the render thread, through setSeenPolygon or
 * resetSeenPolygon. Reset installs an EmptyPolygon rather than null, so draw still runs the mask
 * pass with no triangles, while a null polygon skips drawing entirely.
 */
package cc.branerex.app.map.visual;

import android.util.Log;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.EmptyPolygon;
import cc.branerex.app.map.util.TriangulatedPolygon;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.SeenPolygonActorStyle;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.app.sdkuilib.map.MaskedMapActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class SeenPolygonActor extends MaskedMapActor<SeenPolygonActorStyle> {

    private static final String TAG = SeenPolygonActor.class.getSimpleName();

    private TriangulatedPolygon seenPolygon;

    public SeenPolygonActor(MapActorParent parent, CameraController cameraController) {
        super(parent, cameraController);
        applyStyle(ActorStyleTemplates.DEFAULT_SEEN_POLYGON_STYLE);
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        if (seenPolygon == null) {
            return;
        }
        // The batch is ended because the frame buffer and shape renderer are used next; it is
        // begun again after the masked result has been rendered through it.
        batch.end();

        // Keeps the order the inherited masking helpers are used in: set up and mask, prepare,
        // draw content, then render the result with the batch.
        initFboAndApplyMask();

        if (seenPolygon != null) {
            prepareToDrawMaskedContent();
            drawTrianglesWithColor(seenPolygon, style.getFillColor());
        }

        endFboDrawingAndRenderResult(batch);

        batch.begin();
    }

    @Override
    protected void tearDown() {
        super.tearDown();
        // Runs the parent teardown first, then clears the polygon so draw returns early.
        seenPolygon = null;
    }

    /**
     * renders the triangles of the given polygon with the shape renderer
     *
     * @param triangulationResult to render the triangles for
     * @param color               that triangles should be rendered in
     */
    private void drawTrianglesWithColor(TriangulatedPolygon triangulationResult, Color color) {
        shapeRenderer.setColor(color);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // Each triangle array is read as three x, y pairs in positions 0 to 5.
        for (float[] triangle : triangulationResult.getTriangles()) {
            shapeRenderer.triangle(triangle[0], triangle[1],
                    triangle[2], triangle[3],
                    triangle[4], triangle[5]);
        }

        shapeRenderer.end();
    }

    public void setSeenPolygon(TriangulatedPolygon seenPolygon) {
        // Requires a non-null polygon, since the log line inside the runnable reads its triangle
        // list.
        Gdx.app.postRunnable(() -> {
            Log.d(TAG, "setting new seen poly. num tires: " + seenPolygon.getTriangles().size());
            this.seenPolygon = seenPolygon;
        });
    }

    public void resetSeenPolygon() {
        Gdx.app.postRunnable(() -> {
            // An EmptyPolygon keeps the draw path running with zero triangles instead of stopping
            // it as null would.
            seenPolygon = new EmptyPolygon();
            Log.d(TAG, "setting new seen poly. num tires: " + seenPolygon.getTriangles().size());
        });
    }
}
