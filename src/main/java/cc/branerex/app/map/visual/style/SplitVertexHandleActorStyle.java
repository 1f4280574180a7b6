/*
 * Styles split vertex handles with three colours, for the active, valid and invalid states, and
 * one size. Every value is set through the nested Builder's chaining setters. The copy constructor
 * replays an existing style's four values through them.
 */
package cc.branerex.app.map.visual.style;

import com.badlogic.gdx.graphics.Color;

public class SplitVertexHandleActorStyle extends AbstractActorStyle {
    /**
     * The no-argument builder presets nothing, so any colour that is not set reads null and the
     * size reads 0.
     */
    private Color activeColor;
    private Color validColor;
    private Color invalidColor;
    private float size;

    public Color getActiveColor() {
        return activeColor;
    }

    public Color getValidColor() {
        return validColor;
    }

    public Color getInvalidColor() {
        return invalidColor;
    }

    public float getSize() {
        return size;
    }

    public static class Builder extends AbstractActorStyle.Builder<SplitVertexHandleActorStyle,
            SplitVertexHandleActorStyle.Builder> {
        @Override protected SplitVertexHandleActorStyle createObject() {
            return new SplitVertexHandleActorStyle();
        }

        public Builder() {
        }

        public Builder(SplitVertexHandleActorStyle existingStyle) {
            setActiveColor(existingStyle.activeColor);
            setValidColor(existingStyle.validColor);
            setInValidColor(existingStyle.invalidColor);
            setSize(existingStyle.size);
        }

        public Builder setActiveColor(Color activeColor) {
            object.activeColor = activeColor;
            return thisObject();
        }

        public Builder setValidColor(Color validColor) {
            object.validColor = validColor;
            return thisObject();
        }

        /**
         * The capitalisation differs from the field and its getter, but this writes invalidColor,
         * which getInvalidColor returns.
         */
        public Builder setInValidColor(Color invalidColor) {
            object.invalidColor = invalidColor;
            return thisObject();
        }

        public Builder setSize(float size) {
            object.size = size;
            return thisObject();
        }

        @Override protected Builder thisObject() {
            return this;
        }
    }

}
