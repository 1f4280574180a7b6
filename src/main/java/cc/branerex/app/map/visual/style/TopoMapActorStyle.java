/*
 * Holds the colour and thickness for topographic lines, built through a nested Builder that writes
 * into one style object. Defaults are white and 3, and the copy constructor takes both values from
 * an existing style instead.
 */
package cc.branerex.app.map.visual.style;

import com.badlogic.gdx.graphics.Color;

public class TopoMapActorStyle extends AbstractActorStyle {
    private Color topoColor;
    private float topoThickness;

    public Color getTopoColor() {
        return topoColor;
    }

    public float getTopoThickness() {
        return topoThickness;
    }

    public static class Builder extends AbstractActorStyle.Builder<TopoMapActorStyle, Builder> {
        @Override
        protected TopoMapActorStyle createObject() {
            return new TopoMapActorStyle();
        }

        public Builder(TopoMapActorStyle style) {
            this.object.topoColor = style.topoColor;
            this.object.topoThickness = style.topoThickness;
        }

        public Builder() {
            // Color.WHITE is a shared static instance, so the style holds that object itself
            // rather than its own copy.
            this.object.topoColor = Color.WHITE;
            this.object.topoThickness = 3f;
        }

        /**
         * Writes topoColor, the value getTopoColor returns; the next setter likewise writes
         * topoThickness.
         */
        public Builder setFeatureColor(Color topoColor) {
            object.topoColor = topoColor;
            return thisObject;
        }

        public Builder setFeatureThickness(float topoThickness) {
            object.topoThickness = topoThickness;
            return thisObject;
        }

        @Override
        protected Builder thisObject() {
            return this;
        }
    }
}
