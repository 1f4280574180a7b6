/*
 * Styles a seen polygon with a fill colour and a border colour and width, built through the nested
 * Builder. The no-argument builder starts from a white fill, a black border and a width of 3. The
 * copy constructor starts from an existing style's values instead.
 */
package cc.branerex.app.map.visual.style;

import com.badlogic.gdx.graphics.Color;

public class SeenPolygonActorStyle extends AbstractActorStyle {

    private Color fillColor;
    private Color borderColor;
    private float borderWidth;

    public float getBorderWidth() {
        return borderWidth;
    }

    public Color getFillColor() {
        return fillColor;
    }

    public static class Builder
            extends AbstractActorStyle.Builder<SeenPolygonActorStyle, SeenPolygonActorStyle.Builder> {

        @Override protected SeenPolygonActorStyle createObject() {
            return new SeenPolygonActorStyle();
        }

        /**
         * These starting values apply only to this constructor; the copy constructor does not set
         * them first, so a copied style keeps existingStyle's values even where they are null. The
         * Color constants are stored as the library's shared instances.
         */
        public Builder() {
            object.fillColor = Color.WHITE;
            object.borderColor = Color.BLACK;
            object.borderWidth = 3f;
        }

        /**
         * Assigns the fields directly, bypassing the setters, so the Color references are shared
         * with existingStyle.
         */
        public Builder(SeenPolygonActorStyle existingStyle) {
            object.fillColor = existingStyle.fillColor;
            object.borderColor = existingStyle.borderColor;
            object.borderWidth = existingStyle.borderWidth;
        }

        public Builder setBorderColor(Color borderColor) {
            object.borderColor = borderColor;
            return thisObject();
        }

        public Builder setBorderWidth(float borderWidth) {
            object.borderWidth = borderWidth;
            return thisObject();
        }

        public Builder setFillColor(Color fillColor) {
            object.fillColor = fillColor;
            return thisObject();
        }

        @Override protected Builder thisObject() {
            return this;
        }
    }
}
