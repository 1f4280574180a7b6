/*
 * Draws a list of polygons as thick line segments in the style's feature colour, using the shape
 * renderer outside the stage batch. setPolygons stores the list on the render thread. Each draw
 * pauses the batch, strokes every line of every polygon and then resumes the batch.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.FeatureMapActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.internal.data.Polygon;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.List;

public class DebugAreasActor extends MapActor<FeatureMapActorStyle> {
    private final CameraController cameraController;

    private List<Polygon> polygons;

    public DebugAreasActor(MapActorParent mapActorParent, CameraController cameraController) {
        super(mapActorParent);
        this.cameraController = cameraController;
        applyStyle(ActorStyleTemplates.DEFAULT_NN_MAP_STYLE);
    }

    @Override
    protected void tearDown() {
        polygons = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (polygons == null) {
            return;
        }

        // The batch is ended so the shape renderer can draw. It is begun again afterwards,
        // restoring the state draw was called in.
        batch.end();

        drawPolygons();

        batch.begin();
    }

    private void drawPolygons() {
        if (polygons == null || !(polygons.size() > 0)) {
            return;
        }

        // The line width is the style thickness times zoom, which keeps the on-screen width steady
        // as the camera zooms. For example, thickness 2 at zoom 0.5 gives a world width of 1.
        final float zoom = cameraController.getZoom();

        shapeRenderer.setColor(style.getFeatureColor());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        for (Polygon polygon : polygons) {
            for (Line line : polygon.getLines()) {
                shapeRenderer.rectLine(
                        line.getX1(),
                        line.getY1(),
                        line.getX2(),
                        line.getY2(),
                        style.getFeatureThickness() * zoom);
            }
        }
        shapeRenderer.end();
    }

    public void setPolygons(List<Polygon> polygons) {
        Gdx.app.postRunnable(() -> {
            this.polygons = polygons;
        });
    }
}
