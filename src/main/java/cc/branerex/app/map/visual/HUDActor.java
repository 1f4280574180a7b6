/*
 * Draws one text string pinned near the top or bottom of the screen, with margins measured in
 * font-size units. setText and applyStyle post their changes to the render thread. draw builds a
 * transform from the actor's position, rotation, scale and origin, then draws the text at local
 * 0,0 through the font manager.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.HUDActorStyle;
import cc.branerex.app.sdkuilib.map.FontManager;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;

public class HUDActor extends MapActor<HUDActorStyle> {

    protected final FontManager fontManager;
    private final Matrix4 matrix;
    private String text;

    public HUDActor(MapActorParent mapActorParent, FontManager fontManager) {
        super(mapActorParent);
        this.fontManager = fontManager;
        this.matrix = new Matrix4();

        applyStyle(ActorStyleTemplates.DEFAULT_HUD_STYLE);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        final String txt = getTextInternal();
        if (txt == null) {
            return;
        }

        updateTransformMatrix(batch);

        fontManager
                .begin(batch, style.getFontFace(), style.getFontColor())
                .draw(batch, txt, 0, 0);
        fontManager.end(batch);
    }

    /**
     * The steps run in order: translate to the position, rotate, scale, then shift by the negative
     * origin. This makes rotation and scale pivot on the origin.
     */
    protected void updateTransformMatrix(Batch batch) {
        matrix.idt();
        matrix.translate(actor.getX(), actor.getY(), 0);
        matrix.rotate(0, 0, 1, actor.getRotation());
        matrix.scale(actor.getScaleX(), actor.getScaleY(), 1);
        matrix.translate(-actor.getOriginX(), -actor.getOriginY(), 0);
        // Replaces the batch transform. This method does not restore the previous one.
        batch.setTransformMatrix(matrix);
    }

    /**
     * A null result makes draw skip. Subclasses can override this to supply the text another way.
     */
    protected String getTextInternal() {
        return text;
    }

    public void setText(final String text) {
        Gdx.app.postRunnable(() -> this.text = text);
    }

    @Override
    public void applyStyle(HUDActorStyle newStyle) {
        super.applyStyle(newStyle);

        // The margins are multiplied by the font size. For example, with size 2, marginX 10 and
        // marginY 5, a TOP anchor on a 1000-pixel-high screen gives the position (20, 990). The
        // actor scale is set to the font size, so the text grows through the transform matrix.
        Gdx.app.postRunnable(() -> {
            float fontSize = newStyle.getFontSize();
            float marginX = newStyle.getMarginX() * fontSize;
            float marginY = newStyle.getMarginY() * fontSize;

            float y;
            if (newStyle.getAnchor().equals(HUDActorStyle.Anchor.TOP)) {
                y = Gdx.graphics.getHeight() - marginY;
            } else {
                y = marginY;
            }

            actor.setPosition(marginX, y);
            actor.setScale(fontSize);
        });
    }
}
