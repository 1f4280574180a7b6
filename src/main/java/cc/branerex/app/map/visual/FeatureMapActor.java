/*
 * Draws line segments in the style's feature colour, clipped by the mask that the MaskedMapActor
 * helpers manage. draw skips work only when both lines and dock are null. Otherwise it pauses the
 * stage batch and draws the lines between initFboAndApplyMask and endFboDrawingAndRenderResult,
 * after prepareToDrawMaskedContent, then resumes the batch. Lines are set on the render thread.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.FeatureMapActorStyle;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.app.sdkuilib.map.MaskedMapActor;
import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.Line;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.List;

public class FeatureMapActor extends MaskedMapActor<FeatureMapActorStyle> {
    private final CameraController cameraController;

    private List<Line> lines;
    private DockingPose dock;

    public FeatureMapActor(MapActorParent mapActorParent, CameraController cameraController) {
        super(mapActorParent, cameraController);
        this.cameraController = cameraController;
        applyStyle(ActorStyleTemplates.DEFAULT_FEATURE_MAP_STYLE);
    }

    @Override
    protected void tearDown() {
        // The masked base class tears down its own state first.
        super.tearDown();

        this.lines = null;
        this.dock = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (lines == null && dock == null) {
            return;
        }

        batch.end();

        initFboAndApplyMask();

        prepareToDrawMaskedContent();

        drawFeatures();

        endFboDrawingAndRenderResult(batch);

        batch.begin();
    }

    private void drawFeatures() {
        // When only dock is set, the masked pass still runs but no lines are drawn.
        if (lines == null) {
            return;
        }

        // Thickness is scaled by zoom so lines keep a steady on-screen width.
        final float zoom = cameraController.getZoom();

        shapeRenderer.setColor(style.getFeatureColor());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        for (Line line : lines) {
            shapeRenderer.rectLine(
                    line.getX1(),
                    line.getY1(),
                    line.getX2(),
                    line.getY2(),
                    style.getFeatureThickness() * zoom);
        }

        shapeRenderer.end();
    }

    public void setLines(List<Line> lines) {
        Gdx.app.postRunnable(() -> {
            this.lines = lines;
        });
    }
}
