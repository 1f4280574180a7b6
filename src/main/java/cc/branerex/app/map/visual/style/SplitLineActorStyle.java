/*
 * Styles the split line with one colour for a valid line, one for an invalid line, and a
 * thickness. The no-argument builder starts from black, red and 3. The copy constructor takes all
 * three values from an existing style instead. Either builder can then be adjusted through the
 * chaining setters.
 */
package cc.branerex.app.map.visual.style;

import com.badlogic.gdx.graphics.Color;

public class SplitLineActorStyle extends AbstractActorStyle {

    private Color validColor;
    private Color inValidColor;
    /**
     * Stored as given; no minimum is applied, so 0 or negative values pass through unchanged.
     */
    private float featureThickness;

    public Color getValidColor() {
        return validColor;
    }

    public Color getInValidColor() {
        return inValidColor;
    }

    public float getFeatureThickness() {
        return featureThickness;
    }

    public static class Builder extends AbstractActorStyle.Builder<SplitLineActorStyle,
            SplitLineActorStyle.Builder> {

        @Override protected SplitLineActorStyle createObject() {
            return new SplitLineActorStyle();
        }

        public Builder() {
            object.validColor = Color.BLACK;
            object.inValidColor = Color.RED;
            object.featureThickness = 3f;
        }

        /**
         * Assigns the fields directly rather than through the setters; the Color references are
         * shared with existingStyle.
         */
        public Builder(SplitLineActorStyle existingStyle) {
            object.validColor = existingStyle.validColor;
            object.inValidColor = existingStyle.inValidColor;
            object.featureThickness = existingStyle.featureThickness;
        }

        public Builder setValidColor(Color validColor) {
            object.validColor = validColor;
            return thisObject();
        }

        public Builder setInValidColor(Color inValidColor) {
            object.inValidColor = inValidColor;
            return thisObject();
        }

        public Builder setFeatureThickness(float featureThickness) {
            object.featureThickness = featureThickness;
            return thisObject();
        }

        @Override protected Builder thisObject() {
            return this;
        }
    }
}
