/*
 * Map actor that draws an area as filled triangles with an outline through its vertices, using a
 * TriangulatedSimplePolygon. Every setter posts its change with Gdx.app.postRunnable, so fields
 * are written on the render thread and a change shows on a later frame. Fill color, border color
 * and border width switch between the selected and normal values of the current style.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.util.TriangulatedSimplePolygon;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.AreaActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class AreaActor extends MapActor<AreaActorStyle> {

    private TriangulatedSimplePolygon triangulatedArea;
    private boolean selected;
    private boolean selectable;

    public AreaActor(MapActorParent parent) {
        super(parent);

        applyStyle(ActorStyleTemplates.DEFAULT_NO_GO_AREA_STYLE);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Nothing is drawn until a polygon has been set.
        if (triangulatedArea != null) {
            // The batch is ended before ShapeRenderer drawing and restarted afterwards, as libGDX
            // requires. The fill is drawn before the outline so the outline stays on top.
            batch.end();

            drawFilling();
            drawOutline();

            batch.begin();
        }
    }

    private void drawFilling() {
        shapeRenderer.setColor(selected ? style.getSelectedFillColor() : style.getFillColor());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        for (float[] trianglePoints : triangulatedArea.getTriangles()) {
            // Each stored triangle holds six floats, x,y for each corner.
            shapeRenderer.triangle(trianglePoints[0], trianglePoints[1], trianglePoints[2], trianglePoints[3], trianglePoints[4], trianglePoints[5]);
        }
        shapeRenderer.end();
    }

    private void drawOutline() {
        shapeRenderer.setColor(selected ? style.getSelectedBorderColor() : style.getBorderColor());
        shapeRenderer.setLineWidth(selected ? style.getSelectedBorderWidth() : style.getBorderWidth());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        shapeRenderer.polygon(triangulatedArea.getPoints());
        shapeRenderer.end();
    }

    public void setSelected(boolean selected) {
        Gdx.app.postRunnable(() -> this.selected = selected);
    }

    /**
     * True selects the mergeable style. Otherwise the room style is used if the area is selected
     * at the time the runnable runs, and the unmergeable style if it is not.
     */
    public void setSelectable(boolean mergeable) {
        Gdx.app.postRunnable(() -> {
            if (mergeable) {
                style = ActorStyleTemplates.MERGEBLE_AREA_STYLE;
            }
            else {
                if (selected) {
                    style = ActorStyleTemplates.DEFAULT_ROOM_AREA_STYLE;
                }
                else {
                    style = ActorStyleTemplates.UNMERGEBLE_AREA_STYLE;
                }
            }
            applyStyle(style);
            selectable = mergeable;
        });
    }

    public void setTriangulatedArea(TriangulatedSimplePolygon polygon) {
        Gdx.app.postRunnable(() -> AreaActor.this.triangulatedArea = polygon);
    }
}
