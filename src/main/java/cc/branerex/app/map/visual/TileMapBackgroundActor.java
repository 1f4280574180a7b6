/*
 * Fills a map area with a solid colour by drawing the area's precomputed triangles with the shape
 * renderer in the style's fill colour; the style starts as the default tile-map background style.
 * The area is replaced only on the render thread through posted runnables.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.util.EmptyPolygon;
import cc.branerex.app.map.util.TriangulatedPolygon;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.TileMapBackgroundActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class TileMapBackgroundActor extends MapActor<TileMapBackgroundActorStyle> {

    private TriangulatedPolygon triangulatedArea;

    public TileMapBackgroundActor(MapActorParent parent) {
        super(parent);

        applyStyle(ActorStyleTemplates.DEFAULT_TILEMAP_BG_STYLE);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(triangulatedArea == null) return;
        // The sprite batch is ended so the shape renderer can draw, then begun again so later
        // actors can keep using it.
        batch.end();
        drawFilling();
        batch.begin();
    }

    private void drawFilling() {
        shapeRenderer.setColor(style.getFillColor());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // Each array holds one triangle as three x, y pairs.
        for (float[] v : triangulatedArea.getTriangles())
            shapeRenderer.triangle(v[0], v[1], v[2], v[3], v[4], v[5]);

        shapeRenderer.end();
    }

    public void setTriangulatedArea(final TriangulatedPolygon area) {
        Gdx.app.postRunnable(() -> triangulatedArea = area);
    }

    public void resetPolygon() {
        // An EmptyPolygon rather than null keeps draw past its null check.
        Gdx.app.postRunnable(() -> triangulatedArea = new EmptyPolygon());
    }
}
