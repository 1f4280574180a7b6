/*
 * Draws a closed outline through a list of points as thick filled segments, one per point, with
 * the last point joined back to the first. Line width is the style thickness times the camera
 * zoom, read on each frame, and the list is swapped in on the render thread.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.TileMapOutlineActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.List;

public class TileMapOutlineActor extends MapActor<TileMapOutlineActorStyle> {

    private final CameraController cameraController;

    private List<Point2D> points;

    public TileMapOutlineActor(MapActorParent parent, CameraController cameraController) {
        super(parent);
        this.cameraController = cameraController;

        applyStyle(ActorStyleTemplates.DEFAULT_TILEMAP_OUTLINE_STYLE);
    }

    @Override
    protected void tearDown() {
        // With points null, draw returns early.
        points = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (points == null) return;

        // The batch is paused because it and the shape renderer cannot draw at the same time.
        batch.end();
        drawPolygon();
        batch.begin();
    }

    private void drawPolygon() {
        float zoom = cameraController.getZoom();

        shapeRenderer.setColor(style.getFeatureColor());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // The modulo wraps the last index to 0: with three points, segments run 0 to 1, 1 to 2 and
        // 2 to 0; a single point yields one segment from the point to itself.
        for (int i = 0; i < points.size(); ++i)
            shapeRenderer.rectLine(points.get(i).getX(), points.get(i).getY(), points.get((i + 1) % points.size())
                    .getX(), points.get((i + 1) % points.size()).getY(), style.getFeatureThickness() * zoom);

        shapeRenderer.end();
    }

    public void setPoints(List<Point2D> points) {
        // Posted so the list is replaced only on the render thread, between frames.
        Gdx.app.postRunnable(() -> this.points = points);
    }

}
