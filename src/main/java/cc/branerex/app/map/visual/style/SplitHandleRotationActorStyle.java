/*
 * Describes the rotation handle of a split tool as a width, a height and one texture path, with no
 * colour values. The nested Builder sets each through a chaining setter, and the copy constructor
 * replays an existing style's three values.
 */
package cc.branerex.app.map.visual.style;

public class SplitHandleRotationActorStyle extends AbstractActorStyle {
    /**
     * Width and height are set independently, so the handle need not be square; if a dimension is
     * never set, it reads 0.
     */
    private float handleWidth;
    private float handleHeight;
    private String handleTexture;

    public float getHandleWidth() {
        return handleWidth;
    }

    public float getHandleHeight() {
        return handleHeight;
    }

    public String getHandleTexture() {
        return handleTexture;
    }

    public static class Builder extends AbstractActorStyle.Builder<SplitHandleRotationActorStyle,
            SplitHandleRotationActorStyle.Builder> {

        public Builder() {
        }

        /**
         * Height is copied before width, but each setter touches only its own field, so the order
         * has no effect.
         */
        public Builder(SplitHandleRotationActorStyle existingStyle) {
            setHandleHeight(existingStyle.handleHeight);
            setHandleWidth(existingStyle.handleWidth);
            setHandleTexture(existingStyle.handleTexture);
        }

        @Override protected SplitHandleRotationActorStyle createObject() {
            return new SplitHandleRotationActorStyle();
        }

        public SplitHandleRotationActorStyle.Builder setHandleWidth(float handleWidth) {
            object.handleWidth = handleWidth;
            return thisObject();
        }

        public SplitHandleRotationActorStyle.Builder setHandleHeight(float handleHeight) {
            object.handleHeight = handleHeight;
            return thisObject();
        }

        public SplitHandleRotationActorStyle.Builder setHandleTexture(String handleTexture) {
            object.handleTexture = handleTexture;
            return thisObject();
        }

        @Override protected SplitHandleRotationActorStyle.Builder thisObject() {
            return this;
        }
    }
}
