/*
 * Holds the drawing values for an area actor: a border colour and width and a fill colour, plus a
 * second set of each for the selected state, all read through plain getters. Values are written
 * only through the nested Builder. Each Builder setter fills the style object the builder holds
 * and returns the builder itself, so calls chain. The copy constructor seeds a builder from an
 * existing style, so a variant can be made by overriding only a few values.
 */
package cc.branerex.app.map.visual.style;

import com.badlogic.gdx.graphics.Color;

/**
 * Style for an area actor.
 */
public class AreaActorStyle extends AbstractActorStyle {

    /**
     * Border and fill values for the unselected state; the selected fields below are their
     * counterparts. A field that is never set keeps Java's default, null for a Color and 0 for a
     * float.
     */
    private Color borderColor;
    private float borderWidth;
    private Color selectedBorderColor;
    private float selectedBorderWidth;
    private Color fillColor;
    private Color selectedFillColor;

    public Color getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public Color getSelectedBorderColor() {
        return selectedBorderColor;
    }

    public float getSelectedBorderWidth() {
        return selectedBorderWidth;
    }

    public Color getFillColor() {
        return fillColor;
    }

    public Color getSelectedFillColor() {
        return selectedFillColor;
    }

    public static class Builder extends AbstractActorStyle.Builder<AreaActorStyle,
            AreaActorStyle.Builder> {

        /**
         * Returns a fresh, empty style; every setter below writes into the inherited object field.
         */
        @Override protected AreaActorStyle createObject() {
            return new AreaActorStyle();
        }

        public Builder() {
        }

        /**
         * Copies all six values through the setters, so the Color references are shared with
         * existingStyle rather than duplicated.
         */
        public Builder(AreaActorStyle existingStyle) {
            setBorderColor(existingStyle.borderColor);
            setBorderWidth(existingStyle.borderWidth);
            setFillColor(existingStyle.fillColor);
            setSelectedBorderColor(existingStyle.selectedBorderColor);
            setSelectedBorderWidth(existingStyle.selectedBorderWidth);
            setSelectedFillColor(existingStyle.selectedFillColor);
        }

        /**
         * Package-private, like the selected-state setters, so only code in this package can call
         * it; the border width and fill colour setters are public.
         */
        AreaActorStyle.Builder setBorderColor(Color borderColor) {
            object.borderColor = borderColor;
            return thisObject();
        }

        public AreaActorStyle.Builder setBorderWidth(float borderWidth) {
            object.borderWidth = borderWidth;
            return thisObject();
        }

        AreaActorStyle.Builder setSelectedBorderColor(Color selectedBorderColor) {
            object.selectedBorderColor = selectedBorderColor;
            return thisObject();
        }

        AreaActorStyle.Builder setSelectedBorderWidth(float borderWidth) {
            object.selectedBorderWidth = borderWidth;
            return thisObject();
        }

        public AreaActorStyle.Builder setFillColor(Color fillColor) {
            object.fillColor = fillColor;
            return thisObject();
        }

        AreaActorStyle.Builder setSelectedFillColor(Color fillColor) {
            object.selectedFillColor = fillColor;
            return thisObject();
        }

        @Override protected Builder thisObject() {
            return this;
        }
    }
}
