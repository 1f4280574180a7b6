/*
 * Holds the robot marker's diameter, alpha and texture path. These are built through the nested
 * Builder, whose setters write one field each and chain. The copy constructor seeds a builder from
 * an existing style so variants can be derived.
 */
package cc.branerex.app.map.visual.style;

public class RobPoseActorStyle extends AbstractActorStyle {

    private float robotDiameter;
    /**
     * No range is checked anywhere here; whatever float setAlpha receives is stored as is.
     */
    private float alpha;
    private String robotTexture;

    public float getAlpha() {
        return alpha;
    }

    public float getRobotDiameter() {
        return robotDiameter;
    }

    public String getRobotTexture() {
        return robotTexture;
    }

    public static class Builder
            extends AbstractActorStyle.Builder<RobPoseActorStyle, RobPoseActorStyle.Builder> {

        public Builder() {

        }

        /**
         * The texture is copied as the same String reference and the two floats by value.
         */
        public Builder(RobPoseActorStyle existingStyle) {
            setAlpha(existingStyle.alpha);
            setRobotDiameter(existingStyle.robotDiameter);
            setRobotTexture(existingStyle.robotTexture);
        }

        @Override protected RobPoseActorStyle createObject() {
            return new RobPoseActorStyle();
        }

        public Builder setAlpha(float alpha) {
            object.alpha = alpha;
            return thisObject();
        }

        public Builder setRobotDiameter(float robotDiameter) {
            object.robotDiameter = robotDiameter;
            return thisObject();
        }

        public Builder setRobotTexture(String robotTexture) {
            object.robotTexture = robotTexture;
            return thisObject();
        }

        @Override protected Builder thisObject() {
            return this;
        }
    }
}
