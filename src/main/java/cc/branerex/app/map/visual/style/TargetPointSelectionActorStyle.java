/*
 * Holds the diameter and texture path for the target point selection marker. It has the same shape
 * as the spot selection style but is a separate type. Values come in through the Builder, where
 * setDiameter writes selectionDiameter.
 */
package cc.branerex.app.map.visual.style;

public class TargetPointSelectionActorStyle extends AbstractActorStyle {

    private float selectionDiameter;
    private String texturePath;

    public float getSelectionDiameter() {
        return selectionDiameter;
    }

    public String getTexturePath() {
        return texturePath;
    }

    public static class Builder
            extends AbstractActorStyle.Builder<TargetPointSelectionActorStyle, TargetPointSelectionActorStyle.Builder> {

        public Builder() {

        }

        /**
         * Replays both values of existingStyle through the setters; each setter returns this
         * builder, so the copy can be adjusted in one chained expression.
         */
        public Builder(TargetPointSelectionActorStyle existingStyle) {
            setDiameter(existingStyle.selectionDiameter);
            setTexturePath(existingStyle.texturePath);
        }

        public TargetPointSelectionActorStyle.Builder setTexturePath(String texturePath) {
            object.texturePath = texturePath;
            return thisObject();
        }

        public TargetPointSelectionActorStyle.Builder setDiameter(float selectionDiameter) {
            object.selectionDiameter = selectionDiameter;
            return thisObject();
        }

        @Override protected TargetPointSelectionActorStyle createObject() {
            return new TargetPointSelectionActorStyle();
        }

        @Override protected TargetPointSelectionActorStyle.Builder thisObject() {
            return this;
        }
    }
}
