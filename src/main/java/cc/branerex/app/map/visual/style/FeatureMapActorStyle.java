/*
 * Describes how map features and the dock are drawn: a colour and line thickness for features, and
 * a colour plus a width and height for the dock. Values are set through the nested Builder, whose
 * setters each write one field and return the builder for chaining. The copy constructor replays
 * every field of an existing style through those setters.
 */
package cc.branerex.app.map.visual.style;

import com.badlogic.gdx.graphics.Color;

public class FeatureMapActorStyle extends AbstractActorStyle {

    private Color featureColor;
    private float featureThickness;
    /**
     * The dock size is kept apart from featureThickness; if neither dock setter is called, both
     * dimensions read 0.
     */
    private float dockWidth;
    private float dockHeight;
    private Color dockColor;

    public Color getDockColor() {
        return dockColor;
    }

    public float getDockHeight() {
        return dockHeight;
    }

    public float getDockWidth() {
        return dockWidth;
    }

    public Color getFeatureColor() {
        return featureColor;
    }

    public float getFeatureThickness() {
        return featureThickness;
    }

    public static class Builder
            extends AbstractActorStyle.Builder<FeatureMapActorStyle, FeatureMapActorStyle.Builder> {

        public Builder() {
        }

        /**
         * The order of these calls has no effect, since each setter writes a separate field.
         */
        public Builder(FeatureMapActorStyle existingStyle) {
            setDockColor(existingStyle.dockColor);
            setDockHeight(existingStyle.dockHeight);
            setDockWidth(existingStyle.dockWidth);
            setFeatureColor(existingStyle.featureColor);
            setFeatureThickness(existingStyle.featureThickness);
        }

        @Override protected FeatureMapActorStyle createObject() {
            return new FeatureMapActorStyle();
        }

        public Builder setDockColor(Color dockColor) {
            object.dockColor = dockColor;
            return thisObject();
        }

        public Builder setDockHeight(float dockHeight) {
            object.dockHeight = dockHeight;
            return thisObject();
        }

        public Builder setDockWidth(float dockWidth) {
            object.dockWidth = dockWidth;
            return thisObject();
        }

        public Builder setFeatureColor(Color featureColor) {
            object.featureColor = featureColor;
            return thisObject();
        }

        public Builder setFeatureThickness(float featureThickness) {
            object.featureThickness = featureThickness;
            return thisObject();
        }

        @Override protected Builder thisObject() {
            return this;
        }
    }
}
