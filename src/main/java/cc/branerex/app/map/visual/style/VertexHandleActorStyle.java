/*
 * Holds the handle colours for the active and default states plus a handle size, created through a
 * nested Builder. The no-arg builder sets nothing, so both colours stay null and the size stays 0
 * until the setters run.
 */
package cc.branerex.app.map.visual.style;

import com.badlogic.gdx.graphics.Color;

public class VertexHandleActorStyle extends AbstractActorStyle {
    private Color activeColor;
    private Color defaultColor;
    private float size;

    public Color getActiveColor() {
        return activeColor;
    }

    public Color getDefaultColor() {
        return defaultColor;
    }

    public float getSize() {
        return size;
    }

    public static class Builder extends AbstractActorStyle.Builder<VertexHandleActorStyle, Builder> {
        @Override
        protected VertexHandleActorStyle createObject() {
            return new VertexHandleActorStyle();
        }

        public Builder() {
        }

        /**
         * Copies through the public setters, so the new style holds the same Color objects as the
         * source style rather than new ones.
         */
        public Builder(VertexHandleActorStyle style) {
            setActiveColor(style.activeColor);
            setDefaultColor(style.defaultColor);
            setSize(style.size);
        }

        public Builder setActiveColor(Color activeColor) {
            object.activeColor = activeColor;
            return thisObject;
        }

        public Builder setDefaultColor(Color defaultColor) {
            object.defaultColor = defaultColor;
            return thisObject;
        }

        public Builder setSize(float size) {
            object.size = size;
            return thisObject;
        }

        @Override
        protected Builder thisObject() {
            return this;
        }
    }
}
