/*
 * Carries one fill colour for the tile map background, which is grey unless it is changed through
 * the Builder.
 */
package cc.branerex.app.map.visual.style;

import com.badlogic.gdx.graphics.Color;

public class TileMapBackgroundActorStyle extends AbstractActorStyle {

    private Color fillColor;

    public Color getFillColor() {
        return fillColor;
    }

    public static class Builder
            extends AbstractActorStyle.Builder<TileMapBackgroundActorStyle, TileMapBackgroundActorStyle.Builder> {

        @Override protected TileMapBackgroundActorStyle createObject() {
            return new TileMapBackgroundActorStyle();
        }

        /**
         * The grey applies only to this constructor; the copy constructor takes existingStyle's
         * colour instead.
         */
        public Builder() {
            object.fillColor = Color.GRAY;
        }

        public Builder(TileMapBackgroundActorStyle existingStyle) {
            object.fillColor = existingStyle.fillColor;
        }

        /**
         * Writes fillColor, the value getFillColor returns; there is no separate background field.
         */
        public Builder setBackgroundColor(Color fillColor) {
            object.fillColor = fillColor;
            return thisObject();
        }

        @Override protected Builder thisObject() {
            return this;
        }
    }
}
