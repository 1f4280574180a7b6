package cc.branerex.app.map.visual.style;

import com.badlogic.gdx.graphics.Color;

/**
 * An abstract actor style holding the font color, size and face.
 */
public abstract class AbstractFontActorStyle extends AbstractActorStyle {

    Color fontColor;
    float fontSize;
    String fontFace;


    public Color getFontColor() {
        return fontColor;
    }

    public float getFontSize() {
        return fontSize;
    }

    public String getFontFace() {
        return fontFace;
    }



    protected abstract static class Builder<T extends AbstractFontActorStyle, B extends Builder<T, B>> extends AbstractActorStyle.Builder<T, B> {

        /**
         * Defaults for a style that sets no font: black, size 1, face "fonts/Courier". The color
         * is stored by reference, so it is libGDX's shared Color.BLACK object.
         */
        Builder() {
            super();
            object.fontColor = Color.BLACK;
            object.fontSize = 1;
            object.fontFace = "fonts/Courier";
        }

        /**
         * Copies the three font fields from style into the fresh object made by the base
         * constructor; the Color is shared with style by reference, not duplicated.
         */
        public Builder(AbstractFontActorStyle style) {
            super();
            object.fontColor = style.fontColor;
            object.fontSize = style.fontSize;
            object.fontFace = style.fontFace;
        }

        /**
         * Set the font color.
         *
         * @param fontColor The font color.
         * @return This builder.
         */
        B setFontColor(Color fontColor) {
            object.fontColor = fontColor;
            return thisObject;
        }

        /**
         * Set the font size.
         *
         * @param fontSize The font size.
         * @return This builder.
         */
        B setFontSize(float fontSize) {
            object.fontSize = fontSize;
            return thisObject;
        }

        /**
         * Set the font face.
         * @param fontFace The font face.
         * @return This builder.
         */
        B setFontFace(String fontFace) {
            object.fontFace = fontFace;
            return thisObject;
        }
    }

}
