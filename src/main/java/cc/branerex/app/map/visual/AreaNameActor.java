/*
 * Draws an area's name as text at the mean of the area's points, counter-rotated by the camera
 * angle and scaled by the style's font size. The text layout is cached and rebuilt only when the
 * dirty flag shows that the name or style changed. setArea and applyStyle post their work to the
 * render thread.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.AreaNameActorStyle;
import cc.branerex.app.sdkuilib.map.FontManager;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.app.utils.Constants;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Align;

import java.util.List;

public class AreaNameActor extends MapActor<AreaNameActorStyle> {

    private final FontManager fontManager;
    private final CameraController cameraController;
    /**
     * Reused each frame to avoid allocating a matrix per draw.
     */
    private final Matrix4 matrix;
    private final GlyphLayout layout;
    private String areaName;
    /**
     * Set when the name or style changes, and cleared once the layout is rebuilt.
     */
    private boolean dirty;

    public AreaNameActor(MapActorParent parent, FontManager fontManager, CameraController cameraController) {
        super(parent);

        this.fontManager = fontManager;
        this.cameraController = cameraController;
        this.matrix = new Matrix4();
        this.layout = new GlyphLayout();

        // The name starts out null, so setting "" counts as a change and marks the layout dirty.
        setAreaNameInternal("");

        applyStyle(ActorStyleTemplates.DEFAULT_AREA_LABEL_STYLE);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // An empty name skips both the layout and the drawing.
        if (areaName != null && !areaName.isEmpty()) {
            updateLayout();
            updateTransformMatrix(batch);

            fontManager.begin(batch, style.getFontFace(), style.getFontColor())
                    .draw(batch, layout, 0, 0);
            fontManager.end(batch);
        }
    }

    private void updateLayout() {
        if (dirty) {
            BitmapFont font = fontManager.getFont(style.getFontFace());
            layout.setText(font, areaName, style.getFontColor(), 0f, Align.left, false);
            // Text is laid out from the top-left downward, so an origin at (width/2, −height/2) is
            // the center of the text box.
            actor.setOrigin(layout.width / 2, -layout.height / 2);
            dirty = false;
        }
    }

    /**
     * The transforms run in this order: move to the actor position, rotate about z by the negative
     * camera angle, scale, then shift by the negative origin. The text's origin therefore lands on
     * the actor position and is the pivot for rotation and scaling.
     */
    private void updateTransformMatrix(Batch batch) {
        matrix.idt();
        matrix.translate(actor.getX(), actor.getY(), 0f);
        matrix.rotate(0, 0, 1, -cameraController.getAngle());
        matrix.scale(actor.getScaleX(), actor.getScaleY(), 1f);
        matrix.translate(-actor.getOriginX(), -actor.getOriginY(), 0f);
        batch.setTransformMatrix(matrix);
    }

    /**
     * Uses the plain mean of the vertices, not the area centroid. For example, (0,0),(4,0),(4,2)
     * gives (8/3, 2/3). An empty list places the label at (0,0).
     */
    private void recalculatePosition(List<Point2D> points) {
        int noOfPoints = points.size();
        float meanX = 0;
        float meanY = 0;

        for (int i = 0; i < noOfPoints; i++) {
            Point2D point = points.get(i);

            meanX += point.getX();
            meanY += point.getY();
        }

        if (noOfPoints > 0) {
            meanX /= noOfPoints;
            meanY /= noOfPoints;
        }

        actor.setPosition(meanX, meanY);
    }

    /**
     * Null becomes "". When wet cleaning is enabled, the unprocessed-carpet marker is shown as no
     * name. The dirty flag is set only when the name actually changes.
     */
    private void setAreaNameInternal(String areaName) {
        if (areaName == null) {
            areaName = "";
        }

        if (AppFeatureSet.isWetCleanEnabled() && areaName.equals(Constants.UNPROCESSED_CARPET_STRING)) {
            areaName = "";
        }

        if (!areaName.equals(this.areaName)) {
            this.areaName = areaName;
            dirty = true;
        }
    }

    public void setArea(Area area) {
        Gdx.app.postRunnable(() -> {
            setAreaNameInternal(area.getMetaData());
            recalculatePosition(area.getPoints());
        });
    }

    /**
     * The font size is applied as the actor's scale, so the layout is built at the font's base
     * size and scaled in the transform matrix.
     */
    @Override
    public void applyStyle(AreaNameActorStyle style) {
        super.applyStyle(style);

        Gdx.app.postRunnable(() -> {
            actor.setScale(style.getFontSize());
            dirty = true;
        });
    }
}
