/*
 * Clips a subclass's drawing to a triangulated polygon, using the depth buffer of a
 * half-resolution offscreen frame buffer as the mask. The drawing code calls three methods in
 * order. initFboAndApplyMask binds the frame buffer and writes the mask triangles into depth only.
 * prepareToDrawMaskedContent lets through only fragments at the mask's depth. After the content is
 * drawn, endFboDrawingAndRenderResult unbinds the buffer and draws its texture over the screen,
 * following the camera's rotation and zoom. Each step returns early when no mask triangles are
 * set.
 */
package cc.branerex.app.sdkuilib.map;

import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.TriangulatedPolygon;
import cc.branerex.app.map.visual.style.AbstractActorStyle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * Draw into a fbo within the spots set by clippingMask.
 * If clippingMask is empty no FBO is created and no drawing is done.
 */
public abstract class MaskedMapActor<T extends AbstractActorStyle> extends MapActor<T> {

    private static final String TAG = "MaskedMapActor";

    private FrameBuffer fbo;
    private TriangulatedPolygon clippingMask;
    /**
     * Opaque white; color writes are off while the mask is drawn, so only the depth of the
     * triangles matters.
     */
    private Color maskColor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
    private CameraController cameraController;
    private int screenWidth;
    private int screenHeight;

    public MaskedMapActor(MapActorParent mapActorParent, CameraController cameraController) {
        super(mapActorParent);
        this.cameraController = cameraController;
    }

    @Override
    protected void tearDown() {
        // Disposal is posted so that the frame buffer's GL calls run on the render thread.
        Gdx.app.postRunnable(() -> {
            if (fbo != null) {
                fbo.dispose();
            }
        });
    }

    protected void prepareToDrawMaskedContent() {
        if (!isMaskSet()) return;

        // disable depth writing, only test against the mask depth
        Gdx.gl.glDepthMask(false);
        // write all color channels to FB
        Gdx.gl.glColorMask(true, true, true, true);
        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
        // GL_EQUAL passes only fragments whose depth matches what the mask triangles wrote;
        // everywhere else the depth stays at the cleared 1.0 and content is rejected.
        Gdx.gl.glDepthFunc(GL20.GL_EQUAL);
    }

    private boolean isMaskSet() {
        return clippingMask != null && clippingMask.getTriangles() != null && clippingMask.getTriangles().size() > 0;
    }

    protected void initFboAndApplyMask() {
        if (!isMaskSet()) return;

        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
        if (fbo == null) {
            // Created once, at half the screen size in pixels and with a depth buffer; a 1920x1080
            // screen gives a 960x540 buffer.
            fbo = new FrameBuffer(Pixmap.Format.RGBA8888, screenWidth / 2, screenHeight / 2, true);
        }

        fbo.begin();
        // Cleared to transparent so that areas outside the mask add nothing when the texture is
        // drawn over the map.
        Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The depth state must be set up before the triangles are drawn, so that they write depth
        // only.
        prepareToDrawMask();
        drawTrianglesWithMaskColor();
    }

    private void prepareToDrawMask() {
        Gdx.gl.glClearDepthf(1.0f);
        Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);
        // GL_LESS lets the mask triangles pass against the cleared depth of 1.0 and store their
        // own depth.
        Gdx.gl.glDepthFunc(GL20.GL_LESS);

        // enable depth operations as we are writing into depth buffer
        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
        // enable depth writing
        Gdx.gl.glDepthMask(true);
        // disable writing to frame buffer
        Gdx.gl.glColorMask(false, false, false, false);
    }

    protected void endFboDrawingAndRenderResult(Batch batch) {
        if (!isMaskSet()) return;

        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
        // Depth testing is turned off first, so the batch draw that follows runs without the
        // mask's depth test.
        fbo.end();

        if (fbo != null && fbo.getColorBufferTexture() != null) {
            Matrix4 previousTransformMatrix = batch.getTransformMatrix().cpy();
            Vector3 screenOrigin = new Vector3(0, 0, 1);
            // Unprojecting screen pixel (0,0), the top-left corner, gives that corner's map
            // position. Rotating it by the camera angle, and drawing with a transform rotated back
            // by the same angle, keeps the texture aligned with the rotated view.
            Vector3 unprojected = cameraController.unproject(screenOrigin);
            unprojected.rotate(Vector3.Z, cameraController.getAngle());
            batch.setTransformMatrix(new Matrix4().idt().rotate(Vector3.Z, -cameraController.getAngle()));
            batch.begin();
            // Multiplying by zoom turns screen pixels into world units and stretches the half-size
            // texture back to full screen. At zoom 2 on a 1080x1920 screen the quad covers 2160 by
            // 3840 units. The negative height draws downward from the top-left corner.
            batch.draw(fbo.getColorBufferTexture(), unprojected.x, unprojected.y, screenWidth * cameraController.getZoom(), -screenHeight * cameraController.getZoom());
            batch.end();
            // Restores the caller's transform so later batch drawing is unaffected.
            batch.setTransformMatrix(previousTransformMatrix);
        }
    }

    private void drawTrianglesWithMaskColor() {
        shapeRenderer.setColor(maskColor);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // Each array holds one triangle as three x,y vertex pairs in six floats.
        for (float[] triangle : clippingMask.getTriangles()) {
            shapeRenderer.triangle(triangle[0], triangle[1], triangle[2], triangle[3], triangle[4], triangle[5]);
        }
        shapeRenderer.end();
    }

    public void setClippingMask(TriangulatedPolygon clippingMask) {
        // Posting the change makes the mask switch between runs on the render thread instead of in
        // the middle of one.
        Gdx.app.postRunnable(() -> MaskedMapActor.this.clippingMask = clippingMask);
    }

    public void resetClippingMask() {
        Gdx.app.postRunnable(() -> MaskedMapActor.this.clippingMask = null);
    }
}
