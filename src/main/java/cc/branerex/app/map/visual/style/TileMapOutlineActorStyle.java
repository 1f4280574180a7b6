/*
 * Holds the colour and line thickness used for feature outlines on a tile map, made through a
 * nested Builder that fills one style object in place. The no-arg builder starts from black and 3,
 * the copy builder from another style's values, and the setters chain.
 */
package cc.branerex.app.map.visual.style;

import com.badlogic.gdx.graphics.Color;

public class TileMapOutlineActorStyle extends AbstractActorStyle {
    private Color featureColor;
    private float featureThickness;

    public Color getFeatureColor() {
        return featureColor;
    }

    public float getFeatureThickness() {
        return featureThickness;
    }

    /**
     * Each setter writes straight into the object under construction, so a value set later
     * overrides the default from either constructor.
     */
    public static class Builder extends AbstractActorStyle.Builder<TileMapOutlineActorStyle, Builder> {
        @Override
        protected TileMapOutlineActorStyle createObject() {
            return new TileMapOutlineActorStyle();
        }

        public Builder() {
            object.featureColor = Color.BLACK;
            object.featureThickness = 3f;
        }

        public Builder(TileMapOutlineActorStyle style) {
            this.object.featureColor = style.featureColor;
            this.object.featureThickness = style.featureThickness;
        }

        public Builder setFeatureColor(Color featureColor) {
            object.featureColor = featureColor;
            return thisObject;
        }

        public Builder setFeatureThickness(float featureThickness) {
            object.featureThickness = featureThickness;
            return thisObject;
        }

        @Override
        protected Builder thisObject() {
            return this;
        }
    }
}
