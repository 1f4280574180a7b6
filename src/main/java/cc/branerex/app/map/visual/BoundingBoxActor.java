/*
 * Draws a rectangle outline from an Android RectF using the border width and color of the
 * bounding-box style, but only while visible and while a box is set. The box is replaced on the
 * render thread through postRunnable, and tearDown sets it to null so later draws skip it.
 */
package cc.branerex.app.map.visual;

import android.graphics.RectF;

import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.AreaActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class BoundingBoxActor extends MapActor<AreaActorStyle> {

    private RectF boundingBox;

    public BoundingBoxActor(MapActorParent parent) {
        super(parent);
        boundingBox = new RectF();

        applyStyle(ActorStyleTemplates.DEFAULT_BOUNDING_BOX_STYLE);
    }

    @Override
    protected void tearDown() {
        boundingBox = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isVisible() && boundingBox != null) {
            // The batch is ended around ShapeRenderer drawing and restarted afterwards.
            batch.end();

            shapeRenderer.setLineWidth(style.getBorderWidth());
            shapeRenderer.setColor(style.getBorderColor());
            shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
            // Starts at (left, bottom) with a negative height, so the rectangle reaches up to top.
            // For example, top=10, bottom=30 gives height 20, drawn from y=30 to y=10.
            shapeRenderer.rect(boundingBox.left, boundingBox.bottom, boundingBox.width(), -boundingBox.height());
            shapeRenderer.end();

            batch.begin();
        }
    }

    public void setBoundingBox(RectF boundingBox) {
        Gdx.app.postRunnable(() -> BoundingBoxActor.this.boundingBox = boundingBox);
    }
}
