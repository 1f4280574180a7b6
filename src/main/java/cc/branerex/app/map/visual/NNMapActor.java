/*
 * Draws the polygons of an NN map as thick line segments in the style's feature colour, using the
 * shape renderer outside the stage batch. setNNMap stores the map on the render thread. Each draw
 * reads the map's current polygon list, pauses the batch, strokes every line and resumes the
 * batch.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.FeatureMapActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.NNMap;
import cc.branerex.robartsdk2.internal.data.Polygon;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.List;

public class NNMapActor extends MapActor<FeatureMapActorStyle> {
    private final CameraController cameraController;

    private NNMap nnMap;

    public NNMapActor(MapActorParent mapActorParent, CameraController cameraController) {
        super(mapActorParent);
        this.cameraController = cameraController;
        applyStyle(ActorStyleTemplates.DEFAULT_NN_MAP_STYLE);
    }

    @Override
    protected void tearDown() {
        nnMap = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (nnMap == null) {
            return;
        }

        // The batch is ended so the shape renderer can draw, then begun again so the caller finds
        // it as it was.
        batch.end();

        drawPolygons();

        batch.begin();
    }

    private void drawPolygons() {
        // The polygon list is read from the map on each draw. A null or empty list draws nothing.
        List<Polygon> polygons = nnMap.getPolygons();
        if (polygons == null || !(polygons.size() > 0)) {
            return;
        }

        // Line width is the style thickness times zoom, which keeps the on-screen width steady as
        // the camera zooms.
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

    public void setNNMap(final NNMap nnMap) {
        Gdx.app.postRunnable(() -> {
                    this.nnMap = nnMap;
                }
        );
    }
}
