/*
 * Extends the font style with a background box for a message: a colour, a corner radius, padding
 * as an Android Rect, and an x/y offset. Every setter in the Builder is protected, and because
 * Builder is final that limits them to code in this package. No constructor is declared, so only
 * the implicit no-argument one exists and there is no copy constructor.
 */
package cc.branerex.app.map.visual.style;

import android.graphics.Rect;

import com.badlogic.gdx.graphics.Color;

/**
 * Design values for a message actor.
 */
public class MessageActorStyle extends AbstractFontActorStyle {

    private Color backgroundColor;
    private float backgroundCornerRadius;
    /**
     * Holds the Rect reference passed to setPadding, not a copy, so later changes to that Rect
     * show through getPadding.
     */
    private Rect padding;
    private float offsetX;
    private float offsetY;

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public float getBackgroundCornerRadius() {
        return backgroundCornerRadius;
    }

    public Rect getPadding() {
        return padding;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public static final class Builder extends AbstractFontActorStyle.Builder<MessageActorStyle,
            MessageActorStyle.Builder> {

        @Override protected MessageActorStyle createObject() {
            return new MessageActorStyle();
        }

        protected Builder setBackgroundColor(Color backgroundColor) {
            object.backgroundColor = backgroundColor;
            return thisObject();
        }

        protected Builder setBackgroundCornerRadius(float backgroundCornerRadius) {
            object.backgroundCornerRadius = backgroundCornerRadius;
            return thisObject();
        }

        protected Builder setPadding(Rect padding) {
            object.padding = padding;
            return thisObject();
        }

        /**
         * Gives the same result as calling setOffsetX and then setOffsetY; for example,
         * setOffset(4f, -2f) leaves offsetX at 4 and offsetY at -2.
         */
        protected Builder setOffset(float offsetX, float offsetY) {
            object.offsetX = offsetX;
            object.offsetY = offsetY;
            return thisObject();
        }

        protected Builder setOffsetX(float offsetX) {
            object.offsetX = offsetX;
            return thisObject();
        }

        protected Builder setOffsetY(float offsetY) {
            object.offsetY = offsetY;
            return thisObject();
        }

        @Override protected Builder thisObject() {
            return this;
        }
    }
}
