/*
 * Carries a background colour and a texture path for the cleaning grid map actor, both set through
 * the nested Builder's chaining setters. The texture path is read back through
 * getGleaningGridTexture, not through a getter named after the field.
 */
package cc.branerex.app.map.visual.style;

import com.badlogic.gdx.graphics.Color;

public class CleaningGridMapActorStyle extends AbstractActorStyle {

    private Color backgroundColor;
    private String texturePath;

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the value stored by setTexturePath.
     */
    public String getGleaningGridTexture() {
        return texturePath;
    }

    public static class Builder
            extends AbstractActorStyle.Builder<CleaningGridMapActorStyle,
            CleaningGridMapActorStyle.Builder> {

        @Override protected CleaningGridMapActorStyle createObject() {
            return new CleaningGridMapActorStyle();
        }

        public Builder() {
        }

        /**
         * Assigns the fields directly instead of calling the setters; both styles then hold the
         * same Color and String references.
         */
        public Builder(CleaningGridMapActorStyle existingStyle) {
            object.backgroundColor = existingStyle.backgroundColor;
            object.texturePath = existingStyle.texturePath;
        }

        public CleaningGridMapActorStyle.Builder setTexturePath(String texturePath) {
            object.texturePath = texturePath;
            return thisObject();
        }

        public CleaningGridMapActorStyle.Builder setBackgroundColor(Color backgroundColor) {
            object.backgroundColor = backgroundColor;
            return thisObject();
        }

        @Override protected CleaningGridMapActorStyle.Builder thisObject() {
            return this;
        }
    }
}
