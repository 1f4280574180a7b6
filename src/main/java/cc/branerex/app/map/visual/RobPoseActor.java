/*
 * Draws the robot as a textured sprite placed at the pose position and turned to its heading. The
 * style supplies the texture path and robot diameter, and applyStyle posts texture creation to the
 * render thread; setRobPose posts the new pose there too, so draw and all field writes share one
 * thread. Each frame, draw builds a transform matrix from the pose, hands it to the batch, then
 * draws the sprite with the style's alpha. tearDown drops the pose and disposes the texture.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.visual.style.RobPoseActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.RobPose;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;

/**
 * {@link MapActor} that draws the robot position
 */
public class RobPoseActor extends MapActor<RobPoseActorStyle> {

    private DockingPose robPose;

    /**
     * currentDiameter and currentTexturePath record what the live sprite was built from, so
     * reapplying an unchanged style does not reload the texture.
     */
    private float currentDiameter;

    private String currentTexturePath;

    private Sprite sprite;

    private Texture texture;

    private final Matrix4 matrix = new Matrix4();

    public RobPoseActor(MapActorParent parent) {
        super(parent);
    }

    @Override
    protected void tearDown() {
        robPose = null;
        clearRobotTexture();
    }

    private void createRobotTexture(String texturePath, float diameter) {

        // Reuses the existing sprite only when both path and diameter match; a null path never
        // matches and falls through to clearing.
        if (diameter == currentDiameter && texturePath != null && texturePath.equals(currentTexturePath)) {
            return;
        }

        clearRobotTexture();
        if (texturePath == null) {
            return;
        }
        texture = new Texture(texturePath);
        sprite = new Sprite(texture);
        // The scale is the diameter divided by half the texture width: a 128-pixel-wide image with
        // diameter 0.5 gives imageSize 64 and scale 0.5 / 64 = 0.0078125.
        float imageSize = sprite.getWidth() / 2f;
        sprite.setScale(diameter / imageSize);

        // Centering the origin makes the sprite scale act about its middle and supplies the origin
        // offsets that updateTransformMatrix subtracts.
        sprite.setOriginCenter();

        currentTexturePath = texturePath;
        currentDiameter = diameter;
    }

    private void clearRobotTexture() {
        if (texture != null) {
            // Detaches the texture from the sprite before disposing it, so the sprite holds no
            // reference to a disposed texture.
            sprite.setTexture(null);
            texture.dispose();
            sprite = null;
            texture = null;
        }
        currentTexturePath = null;
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        if (sprite == null || !isValidPose()) {
            return;
        }

        updateTransformMatrix(batch);

        sprite.setAlpha(style.getAlpha());

        sprite.draw(batch);
    }

    private boolean isValidPose() {
        // A pose counts as valid unless isValid() returns Boolean.FALSE, so a null validity flag
        // is treated as valid.
        return robPose != null && !Boolean.FALSE.equals(robPose.isValid());
    }

    /**
     * sets the batch transformation matrix to the current robot pose
     */
    private void updateTransformMatrix(Batch batch) {

        // Matrix4.rotate takes degrees, so the heading is converted from radians; a heading of
        // pi/2 becomes 90.
        float angle = robPose.getHeading() * MathUtils.radiansToDegrees;

        float x = robPose.getX();
        float y = robPose.getY();

        // Rebuilt from identity each frame: move to the pose, rotate by the heading, then shift
        // back by the sprite origin so the sprite's center lands on the pose point.
        matrix.idt();
        matrix.translate(x, y, 0f);
        matrix.rotate(0, 0, 1, angle);
        matrix.translate(-sprite.getOriginX(), -sprite.getOriginY(), 0f);

        batch.setTransformMatrix(matrix);
    }

    public void setRobPose(RobPose robPose) {
        setRobPose(robPose.getPose());
    }

    public void setRobPose(DockingPose robPose) {
        Gdx.app.postRunnable(() -> this.robPose = robPose);
    }

    @Override
    public void applyStyle(RobPoseActorStyle style) {
        super.applyStyle(style);

        Gdx.app.postRunnable(() -> createRobotTexture(style.getRobotTexture(), style.getRobotDiameter()));
    }
}
