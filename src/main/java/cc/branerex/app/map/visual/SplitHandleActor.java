/*
 * Draws a split line through a list of points, alternating segment styles: segments that start at
 * an even index are dashed and the others solid. Line width is the style thickness multiplied by
 * the current camera zoom, computed each frame. The color depends on a validity flag. Points and
 * validity are set through runnables posted to the render thread, and tearDown clears the points.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.SplitLineActorStyle;
import cc.branerex.app.sdkuilib.map.ExtendedShapeRenderer;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

import java.util.List;

/**
 * {@link MapActor} that draws the split line
 */
public class SplitHandleActor extends MapActor<SplitLineActorStyle> {

    private final CameraController cameraController;

    /**
     * Starts true, so the valid color is used until setValid says otherwise.
     */
    private boolean isValid = true;

    private List<Point2D> points;

    public SplitHandleActor(MapActorParent parent, CameraController cameraController) {
        super(parent);
        this.cameraController = cameraController;

        applyStyle(ActorStyleTemplates.DEFAULT_SPLIT_LINE_ACTOR_STYLE);
    }

    @Override
    protected void tearDown() {
        points = null;
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        // A null or empty list skips drawing; a single point passes this check but the loop then
        // draws no segment.
        if (points == null || points.isEmpty()) {
            return;
        }

        batch.end();
        drawLines();
        batch.begin();
    }

    private void drawLines() {
        final float zoom = cameraController.getZoom();
        // For example, zoom 2 and thickness 0.01 give width 0.02, which drawDashedLine also uses
        // as dash and gap length.
        final float lineWidth = zoom * style.getFeatureThickness();

        shapeRenderer.setColor(isValid ? style.getValidColor() : style.getInValidColor());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // Segment i joins points i and i+1, so n points give n - 1 segments; with four points,
        // segments 0 and 2 are dashed and segment 1 is solid.
        for (int i = 0; i < points.size() - 1; i++) {
            if (i % 2 == 0) {
                drawDashedLine(lineWidth, shapeRenderer, points.get(i), points.get(i + 1));
            } else {
                drawSolidLine(lineWidth, shapeRenderer, points.get(i), points.get(i + 1));
            }
        }

        shapeRenderer.end();
    }

    /**
     * Draws a dashed line between two points with the given line width.
     */
    public void drawDashedLine(float lineWidth, ShapeRenderer shapeRenderer, Point2D inter,
                                Point2D inter2) {
        float dx = inter2.getX() - inter.getX();
        float dy = inter2.getY() - inter.getY();
        float len = Vector2.len(dx, dy);
        // The unit direction divides by the segment length, so the two points must differ.
        float unitX = dx / len;
        float unitY = dy / len;
        float dashLength = lineWidth;
        float gapLength = dashLength;
        float totalLength = 0;

        // A dash starts every dash-plus-gap step while the start is not past the end, so the last
        // dash can extend beyond the end point; with length 0.05 and dash 0.02, dashes start at 0
        // and 0.04 and the second ends at 0.06.
        while (totalLength <= len) {
            float startX = inter.getX() + unitX * totalLength;
            float startY = inter.getY() + unitY * totalLength;
            float endX = startX + unitX * dashLength;
            float endY = startY + unitY * dashLength;

            shapeRenderer.rectLine(startX, startY, endX, endY, lineWidth);
            totalLength += dashLength + gapLength;
        }
    }

    /**
     * drawLines passes the inherited shapeRenderer here as an ExtendedShapeRenderer, so that field
     * is at least of that type.
     */
    private void drawSolidLine(final float lineWidth, final ExtendedShapeRenderer shapeRenderer,
                               final Point2D inter, final Point2D inter2) {
        shapeRenderer.rectLine(
                inter.getX(), inter.getY(), inter2.getX(), inter2.getY(), lineWidth);
    }

    public void setValid(boolean valid) {
        Gdx.app.postRunnable(() -> this.isValid = valid);
    }

    public void setPoints(List<Point2D> points) {
        Gdx.app.postRunnable(() -> this.points = points);
    }
}
