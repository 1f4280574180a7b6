/*
 * Extends the libGDX shape renderer so that setting a translucent color turns on standard alpha
 * blending, and ending a batch turns blending off and resets the GL line width to 1. It also adds
 * a direct line-width setter and a filled rounded rectangle built from five rectangles and four
 * quarter-circle arcs.
 */
package cc.branerex.app.sdkuilib.map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class ExtendedShapeRenderer extends ShapeRenderer {

    private static final float DEFAULT_LINE_WIDTH = 1.0f;

    @Override
    public void setColor(Color color) {
        if (color == null) {
            throw new IllegalArgumentException("Color must not be null");
        }
        super.setColor(color);
        enableBlendingIfNeeded();
    }

    @Override
    public void setColor(float r, float g, float b, float a) {
        super.setColor(r, g, b, a);
        enableBlendingIfNeeded();
    }

    private void enableBlendingIfNeeded() {
        // Color.WHITE has alpha 1, so blending is switched on only for colors below full opacity;
        // an opaque color leaves the blend state as it is.
        if (getColor().a < Color.WHITE.a) {
            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        }
    }

    @Override
    public void end() {
        super.end();
        // Blending and line width are global GL state, so they are reset after every batch and
        // later draws do not inherit them.
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glLineWidth(DEFAULT_LINE_WIDTH);
    }

    public void setLineWidth(float width) {
        Gdx.gl.glLineWidth(width);
    }

    public void roundedRect(float x, float y, float width, float height, float radius) {
        // radius should be at most half of width and height, otherwise unexpected results
        x = x + radius;
        y = y + radius;
        width = width - radius * 2;
        height = height - radius * 2;

        super.rect(x, y, width, height); // middle section
        super.rect(x, y - radius, width, radius); // bottom section
        super.rect(x + width, y, radius, height); // right section
        super.rect(x, y + height, width, radius); // top section
        super.rect(x - radius, y, radius, height); // left section

        super.arc(x, y, radius, 180, 90); // bottom left corner
        super.arc(x + width, y, radius, 270, 90); // bottom right corner
        super.arc(x + width, y + height, radius, 0, 90); // top right corner
        super.arc(x, y + height, radius, 90, 90); // top left corner
    }
}
