/*
 * Describes the centre handle of a split tool with one diameter and two texture paths, one for the
 * normal handle and one for the invalid state. The nested Builder writes them through chaining
 * setters. Its copy constructor replays an existing style through those same setters.
 */
package cc.branerex.app.map.visual.style;

public class SplitHandleCenterActorStyle extends AbstractActorStyle {
    private float handleDiameter;
    private String handleTexture;
    /**
     * Written by setHandleInvalidTexture, whose name orders the words differently from this field
     * and its getter.
     */
    private String invalidHandleTexture;

    /**
     * The handle is sized by a single diameter, unlike the rotation handle style, which has a
     * separate width and height.
     */
    public float getHandleDiameter() {
        return handleDiameter;
    }

    public String getHandleTexture() {
        return handleTexture;
    }

    public String getInvalidHandleTexture() {
        return invalidHandleTexture;
    }

    public static class Builder extends AbstractActorStyle.Builder<SplitHandleCenterActorStyle,
            SplitHandleCenterActorStyle.Builder> {

        public Builder() {
        }

        /**
         * Seeds the builder with existingStyle's diameter, handle texture and invalid-handle texture.
         */
        public Builder(SplitHandleCenterActorStyle existingStyle) {
            setHandleDiameter(existingStyle.handleDiameter);
            setHandleTexture(existingStyle.handleTexture);
            setHandleInvalidTexture(existingStyle.invalidHandleTexture);
        }

        @Override protected SplitHandleCenterActorStyle createObject() {
            return new SplitHandleCenterActorStyle();
        }

        public SplitHandleCenterActorStyle.Builder setHandleDiameter(float handleDiameter) {
            object.handleDiameter = handleDiameter;
            return thisObject();
        }

        public SplitHandleCenterActorStyle.Builder setHandleTexture(String handleTexture) {
            object.handleTexture = handleTexture;
            return thisObject();
        }

        /**
         * The parameter name matches the field, not the method; the value lands in
         * invalidHandleTexture and is read back through getInvalidHandleTexture.
         */
        public SplitHandleCenterActorStyle.Builder setHandleInvalidTexture(String
                                                                           invalidHandleTexture) {
            object.invalidHandleTexture = invalidHandleTexture;
            return thisObject();
        }

        @Override protected SplitHandleCenterActorStyle.Builder thisObject() {
            return this;
        }
    }
}
