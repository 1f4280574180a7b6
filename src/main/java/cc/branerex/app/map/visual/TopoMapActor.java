/*
 * Draws a list of line segments as dashed lines with fixed 5-unit dashes and 5-unit gaps, their
 * thickness scaled by the camera zoom. The lines are swapped in on the render thread through
 * setLines, and draw pauses the sprite batch while the shape renderer fills the dashes.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.TopoMapActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Line;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

import java.util.List;

public class TopoMapActor extends MapActor<TopoMapActorStyle> {
    private final CameraController cameraController;
    private List<Line> lines;

    public TopoMapActor(final MapActorParent parent, final CameraController cameraController) {
        super(parent);
        this.cameraController = cameraController;

        applyStyle(ActorStyleTemplates.DEFAULT_TOPO_MAP_STYLE);
    }

    @Override
    protected void tearDown() {
        lines = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (lines == null) return;

        batch.end();
        drawTopo();
        batch.begin();
    }

    private void drawTopo() {
        // An empty list returns before the shape renderer is begun.
        if (lines == null || lines.size() <= 0) return;

        final float thickness = cameraController.getZoom() * style.getTopoThickness();
        shapeRenderer.setColor(style.getTopoColor());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        for (Line l : lines) {
            // In dashInfo, x is the dash length and y the gap length.
            drawDashedLine(shapeRenderer, new Vector2(5f, 5f), new Vector2(l.getX1(), l.getY1()), new
                    Vector2(l.getX2(), l.getY2()), thickness);

        }

        shapeRenderer.end();
    }

    /**
     * The caller must already have begun the shape renderer in filled mode; this method only
     * issues rectLine calls.
     */
    public void drawDashedLine(ShapeRenderer shapeRenderer, Vector2 dashInfo, Vector2 startPoint, Vector2 endPoint, float thickness) {
        if (dashInfo.x == 0) {
            return; // zero dash length draws nothing
        }
        float xDiff = endPoint.x - startPoint.x;
        float yDiff = endPoint.y - startPoint.y;
        float length = Vector2.len(xDiff, yDiff);
        // Unit direction along the segment, used to step from start to end.
        float xnorm = xDiff / length;
        float ynorm = yDiff / length;

        // Each step advances one dash plus one gap; for a segment of length 23, dashes start at 0,
        // 10 and 20, and the last runs to 25, 2 past the end point.
        for (float distance = 0; distance <= length; distance += dashInfo.x + dashInfo.y) {
            float tickX = startPoint.x + xnorm * distance;
            float tickY = startPoint.y + ynorm * distance;
            // Each dash starts at the current distance and extends one dash length along the
            // direction.
            shapeRenderer.rectLine(tickX, tickY, tickX + dashInfo.x * xnorm, tickY + dashInfo.x * ynorm, thickness);
        }
    }

    public void setLines(List<Line> lines) {
        Gdx.app.postRunnable(() -> this.lines = lines);
    }

}
