/*
 * Holds the diameter and texture path for the spot selection marker, both set through the nested
 * Builder. The diameter setter is named setDiameter and writes selectionDiameter.
 */
package cc.branerex.app.map.visual.style;

public class SpotSelectionActorStyle extends AbstractActorStyle {

    private float selectionDiameter;
    private String texturePath;

    public float getSelectionDiameter() {
        return selectionDiameter;
    }

    public String getTexturePath() {
        return texturePath;
    }

    public static class Builder
            extends AbstractActorStyle.Builder<SpotSelectionActorStyle, SpotSelectionActorStyle.Builder> {

        public Builder() {

        }

        /**
         * Copies both values through the setters; the texture path keeps the same String
         * reference, and the diameter is copied by value.
         */
        public Builder(SpotSelectionActorStyle existingStyle) {
            setDiameter(existingStyle.selectionDiameter);
            setTexturePath(existingStyle.texturePath);
        }

        public SpotSelectionActorStyle.Builder setTexturePath(String texturePath) {
            object.texturePath = texturePath;
            return thisObject();
        }

        public SpotSelectionActorStyle.Builder setDiameter(float selectionDiameter) {
            object.selectionDiameter = selectionDiameter;
            return thisObject();
        }

        @Override protected SpotSelectionActorStyle createObject() {
            return new SpotSelectionActorStyle();
        }

        @Override protected SpotSelectionActorStyle.Builder thisObject() {
            return this;
        }
    }
}
