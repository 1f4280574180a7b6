/*
 * Extends the font style with an anchor edge and horizontal and vertical margins for placing a
 * HUD. The Builder sets these next to the inherited font values, and its copy constructor copies
 * both groups from an existing style.
 */
package cc.branerex.app.map.visual.style;

/**
 * Design values for an HUD.
 */
public class HUDActorStyle extends AbstractFontActorStyle {

    /**
     * Anchor at which the HUD should be drawn.
     */
    public enum Anchor {
        /**
         * Only these two edges exist; a style whose anchor is never set reads null.
         */
        TOP, BOTTOM
    }

    private Anchor anchor;
    private float marginY;
    private float marginX;

    public Anchor getAnchor() {
        return anchor;
    }

    public float getMarginX() {
        return marginX;
    }

    public float getMarginY() {
        return marginY;
    }

    public static final class Builder extends AbstractFontActorStyle.Builder<HUDActorStyle,
            HUDActorStyle.Builder> {

        public Builder() {

        }

        /**
         * Copies the placement fields and then the three font fields through the inherited
         * setters, so the new builder reproduces existingStyle's font as well as its position.
         */
        public Builder(HUDActorStyle existingStyle) {
            createObject();
            setAnchor(existingStyle.anchor);
            setMarginX(existingStyle.marginX);
            setMarginY(existingStyle.marginY);
            setFontColor(existingStyle.fontColor);
            setFontFace(existingStyle.fontFace);
            setFontSize(existingStyle.fontSize);
        }

        @Override protected HUDActorStyle createObject() {
            return new HUDActorStyle();
        }


        public HUDActorStyle.Builder setAnchor(HUDActorStyle.Anchor anchor) {
            object.anchor = anchor;
            return thisObject();
        }

        /**
         * Each margin setter writes one axis only; setting both takes two calls.
         */
        public HUDActorStyle.Builder setMarginY(float margin) {
            object.marginY = margin;
            return thisObject();
        }

        public HUDActorStyle.Builder setMarginX(float margin) {
            object.marginX = margin;
            return thisObject();
        }

        @Override protected HUDActorStyle.Builder thisObject() {
            return this;
        }
    }
}
