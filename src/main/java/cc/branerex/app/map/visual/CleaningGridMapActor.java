/*
 * Renders the cleaned part of a cleaning grid map as a hatched texture that is clipped to the map
 * shape, using a half-resolution off-screen frame buffer and the depth buffer as a mask. Every
 * setter posts its update to the render thread, so all state is read and written there. Each draw
 * makes two passes into the same frame buffer. The first uses the map background (or bounding box)
 * as the mask for white squares around cleaned cells. The second uses circles around cleaned cells
 * as the mask for the hatched polygon sprite. After each pass, the buffer is stretched over the
 * visible view through the stage batch.
 */
package cc.branerex.app.map.visual;

import cc.branerex.app.map.entity.CleaningGridMapEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.TriangulatedPolygon;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.CleaningGridMapActorStyle;
import cc.branerex.app.sdkuilib.map.MapActor;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.robartsdk2.datatypes.CleaningGridMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class CleaningGridMapActor extends MapActor<CleaningGridMapActorStyle> {

    private static final String TAG = "CleaningGridMapActor";
    private final CameraController cameraController;

    private CleaningGridMap cleaningGridMap;
    private Color opaqueWhiteColor;

    /**
     * Built from the style's texture with repeat wrapping, so the polygon sprite tiles it. It is
     * rebuilt on every style change after the previous one is disposed.
     */
    private Texture hatchedTexture;
    /**
     * Stays null until setMapOutline or setBoundingBox builds it while a texture exists. Until
     * then, isNull makes draw return early.
     */
    private PolygonSprite backGroundPolygonSprite;
    /**
     * Flat x,y pairs, where an empty array means none. A non-empty outline takes precedence over
     * the bounding box in createBackGroundPolygonSprite.
     */
    private float[] mapOutlinePoints;
    private float[] boundingBoxPoints;
    private PolygonSpriteBatch polygonSpriteBatch;

    /**
     * Created lazily on the first draw at half the screen width and height, e.g. 540x960 for a
     * 1080x1920 screen. Later draws reuse it at that size.
     */
    private FrameBuffer fbo;

    /**
     * Triangle lists drawn only into depth. The background mask is used when it has triangles;
     * otherwise the bounding box mask is used.
     */
    private TriangulatedPolygon mapBackgroundMask;
    private TriangulatedPolygon boundingBoxMask;


    public CleaningGridMapActor(MapActorParent mapActorParent, CameraController cameraController) {
        super(mapActorParent);
        this.cameraController = cameraController;
        this.mapOutlinePoints = new float[0];
        this.boundingBoxPoints = new float[0];
        this.opaqueWhiteColor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
        // The batch needs the GL context, so it is created on the render thread. Runnables run in
        // posting order, so it exists before the texture posted by applyStyle below.
        Gdx.app.postRunnable(() -> polygonSpriteBatch = new PolygonSpriteBatch());

        applyStyle(ActorStyleTemplates.DEFAULT_CLEANING_GRID_STYLE);
    }

    @Override
    protected void tearDown() {
        hatchedTexture.dispose();
        hatchedTexture = null;
        this.cleaningGridMap = null;
        clearCleaningGridmapTexture();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isNull()) {
            return;
        }

        // The stage batch is ended because the frame buffer and shape renderer need their own GL
        // state. drawFBOToMainBatch always leaves the batch begun again.
        batch.end();

        final int screenWidth = Gdx.graphics.getWidth();
        final int screenHeight = Gdx.graphics.getHeight();

        if (fbo == null) {
            fbo = new FrameBuffer(Pixmap.Format.RGBA8888, screenWidth / 2, screenHeight / 2, true);
        }

        polygonSpriteBatch.setProjectionMatrix(cameraController.getProjectionMatrix());

        //Start First Frame Buffer and render Mask and cleaned squares
        fbo.begin();
        // Clears to fully transparent, so pixels that get no drawing stay see-through when the
        // buffer is composited.
        Gdx.gl.glClearColor(1, 1, 1, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClear(3414);

        // If neither mask has triangles, no depth mask is written in this pass.
        if (mapBackgroundMask != null && mapBackgroundMask.getTriangles().size() > 0) {
            prepareToDrawMask();
            drawMapBackground();
        } else if (boundingBoxMask != null && boundingBoxMask.getTriangles().size() > 0) {
            prepareToDrawMask();
            drawMapBackground();
        }

        // Squares are drawn with depth writes off and an equal depth test, so they appear only
        // where the mask wrote depth.
        prepareToDrawMaskedContent();
        drawCleaningGridMapBackgroundSquares();
        fbo.end();

        // Depth testing is switched off so that compositing the buffer texture through the stage
        // batch is not clipped by it.
        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);

        drawFBOToMainBatch(batch, screenWidth, screenHeight);

        // drawFBOToMainBatch returned with the batch begun, so it is ended again before the second
        // pass.
        batch.end();

        //Start Second Frame Buffer and render background Texture
        fbo.begin();

        Gdx.gl.glClearColor(1, 1, 1, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClear(3414);

        // The mask is now the circles around cleaned cells, so the hatched sprite drawn next shows
        // only near cleaned cells.
        prepareToDrawMask();
        drawCleaningGridmapCircles();

        prepareToDrawMaskedContent();

        polygonSpriteBatch.begin();
        drawBackgroundTexture();
        polygonSpriteBatch.end();

        fbo.end();

        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);

        // Leaves the batch begun, which is the state draw was called in.
        drawFBOToMainBatch(batch, screenWidth, screenHeight);
    }

    /**
     * Covers the visible view in world units. It unprojects screen point (0,0) to a world corner,
     * rotates it by the camera angle and draws under a transform rotated by the opposite angle, so
     * the quad lines up with a rotated camera. The size is the screen size times zoom. The
     * negative height extends the quad downward from that corner, which flips the texture
     * vertically.
     */
    private void drawFBOToMainBatch(Batch batch, int screenWidth, int screenHeight) {
        // With no buffer, this only restores the begun state the caller relies on.
        if (fbo == null || fbo.getColorBufferTexture() == null) {
            batch.begin();
            return;
        }

        final Matrix4 projectionMatrix = this.cameraController.getProjectionMatrix();

        final Vector3 screenPoint = new Vector3(0, 0, 1f);
        final Vector3 bottomLeft = this.cameraController.unproject(screenPoint);
        bottomLeft.rotate(Vector3.Z, cameraController.getAngle());

        // The copy lets the caller's transform be restored after the rotated draw.
        final Matrix4 previousTransformMatrix = batch.getTransformMatrix().cpy();
        batch.setTransformMatrix(new Matrix4().idt().rotate(Vector3.Z, -cameraController.getAngle()));

        batch.begin();
        batch.draw(
                fbo.getColorBufferTexture(),
                bottomLeft.x,
                bottomLeft.y,
                (float) screenWidth * this.cameraController.getZoom(),
                (float) -screenHeight * this.cameraController.getZoom()
        );
        batch.end();

        batch.setTransformMatrix(previousTransformMatrix);
        batch.begin();
    }

    private void drawMapBackground() {
        if (mapBackgroundMask != null && mapBackgroundMask.getTriangles().size() > 0) {
            drawWhiteBackground(mapBackgroundMask);
        } else if (boundingBoxMask != null && boundingBoxMask.getTriangles().size() > 0) {
            drawWhiteBackground(boundingBoxMask);
        }
    }

    /**
     * Fills each triangle. Colour writes are switched off by prepareToDrawMask, so only depth is
     * recorded.
     */
    private void drawWhiteBackground(TriangulatedPolygon mask) {
        shapeRenderer.setColor(opaqueWhiteColor);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // Each entry holds six floats: the x,y pairs of the three corners.
        for (float[] tris : mask.getTriangles()) {
            shapeRenderer.triangle(tris[0], tris[1], tris[2], tris[3], tris[4], tris[5]);
        }
        shapeRenderer.end();
    }

    /**
     * Turning depth writes off leaves the mask unchanged, and GL_EQUAL passes only fragments
     * matching the stored depth. Together they confine the following drawing to the masked area.
     */
    private void prepareToDrawMaskedContent() {
        Gdx.gl.glDepthMask(false);
        Gdx.gl.glColorMask(true, true, true, true);

        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
        Gdx.gl.glDepthFunc(GL20.GL_EQUAL);
    }

    /**
     * Draws a circle of radius 1.5 cells centred on each cleaned cell. For example, resolution
     * 0.05 gives radius 0.075, so circles of neighbouring cleaned cells 0.05 apart overlap into
     * one continuous mask.
     */
    private void drawCleaningGridmapCircles() {
        shapeRenderer.setColor(opaqueWhiteColor);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // begin and end stay paired even for an empty map, so the renderer is not left open.
        if (CleaningGridMapEntity.isEmptyCleaningGridMap(cleaningGridMap)) {
            shapeRenderer.end();
            return;
        }
        final float divergence = cleaningGridMap.getResolution();
        final float xOrigin = cleaningGridMap.getLowerLeftX();
        final float yOrigin = cleaningGridMap.getLowerLeftY();
        final float radius = 3.f * cleaningGridMap.getResolution() / 2.f;
        final int xSize = cleaningGridMap.getSizeX();
        final int ySize = cleaningGridMap.getSizeY();
        for (int y = 0; y < ySize; y++) {
            for (int x = 0; x < xSize; x++) {
                // Cells are stored row by row, e.g. with sizeX 10, cell (3,2) is index 23. Here
                // only a value of exactly 1 counts as cleaned, whereas isCellCleaned accepts any
                // value of 1 or more.
                if (cleaningGridMap.getCleaned().get(y * xSize + x) == 1) {
                    shapeRenderer.circle(xOrigin + divergence * x, yOrigin + divergence * y, radius);
                }
            }
        }
        shapeRenderer.end();
    }

    /**
     * Draws a square three cells wide centred on each cleaned cell. For example, with resolution
     * 0.1, lowerLeftX 0 and x=2, the left edge is 0−0.05+0.2−0.1=0.05 and the width is 0.3,
     * spanning 0.05 to 0.35 around the centre 0.2.
     */
    private void drawCleaningGridMapBackgroundSquares() {
        shapeRenderer.setColor(opaqueWhiteColor);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        if (CleaningGridMapEntity.isEmptyCleaningGridMap(cleaningGridMap)) {
            shapeRenderer.end();
            return;
        }

        final Float divergence = cleaningGridMap.getResolution();
        final Integer xSize = cleaningGridMap.getSizeX();
        final Integer ySize = cleaningGridMap.getSizeY();
        // The grid origin is a cell centre, so moving back half a cell reaches that cell's corner.
        final Float xOrigin = cleaningGridMap.getLowerLeftX() - divergence / 2f;
        final Float yOrigin = cleaningGridMap.getLowerLeftY() - divergence / 2f;
        for (int y = 0; y < ySize; y++) {
            for (int x = 0; x < xSize; x++) {
                boolean isCellCleaned = isCellCleaned(x, y);
                if (isCellCleaned) {
                    shapeRenderer.rect(
                            xOrigin + x * divergence - divergence,
                            yOrigin + y * divergence - divergence,
                            divergence * 3f,
                            divergence * 3f);
                }
            }
        }
        shapeRenderer.end();
    }

    private void drawBackgroundTexture() {
        backGroundPolygonSprite.draw(polygonSpriteBatch);
    }

    /**
     * The old texture is disposed first so a restyle does not keep it on the GPU. The sprite is
     * rebuilt only if it already exists, because it holds a region of the old texture.
     */
    private void createCleaningGridTexture() {
        clearCleaningGridmapTexture();
        hatchedTexture = new Texture(style.getGleaningGridTexture());
        hatchedTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
        if (backGroundPolygonSprite != null) {
            createBackGroundPolygonSprite();
        }
    }

    /**
     * Picks the outline, or else the bounding box, triangulates it with ear clipping and maps the
     * repeating hatched texture over the resulting polygon region.
     */
    private void createBackGroundPolygonSprite() {
        if (hatchedTexture == null) {
            return;
        }

        float[] pointsToDraw = new float[0];
        if (mapOutlinePoints.length > 0) {
            pointsToDraw = mapOutlinePoints;
        } else if (boundingBoxPoints.length > 0) {
            pointsToDraw = boundingBoxPoints;
        }

        final TextureRegion textureRegion = new TextureRegion(hatchedTexture);
        final EarClippingTriangulator triangulator = new EarClippingTriangulator();
        final PolygonRegion polygonRegion = new PolygonRegion(textureRegion, pointsToDraw, triangulator.computeTriangles(pointsToDraw).toArray());
        backGroundPolygonSprite = new PolygonSprite(polygonRegion);
        backGroundPolygonSprite.setOrigin(0, 0);
    }

    /**
     * draw's precondition: map data, cleaned values, the polygon batch and the sprite must all be
     * present.
     */
    private boolean isNull() {
        return cleaningGridMap == null
                || cleaningGridMap.getCleaned() == null
                || polygonSpriteBatch == null
                || backGroundPolygonSprite == null;
    }

    // Writes only depth, so following draws can be masked with an equal depth test
    private void prepareToDrawMask() {
        Gdx.gl.glClearDepthf(1.0f);
        Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glDepthFunc(GL20.GL_LESS);
        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
        Gdx.gl.glEnable(32970);
        Gdx.gl.glDepthMask(true);
        Gdx.gl.glColorMask(false, false, false, false);
    }

    private boolean isCellCleaned(int x, int y) {
        final int index = y * cleaningGridMap.getSizeX() + x;
        return cleaningGridMap.getCleaned().get(index) >= 1;
    }

    /**
     * Runs on the render thread and replaces the map only when containsChanges reports a
     * difference, so an identical update keeps the current instance.
     */
    public void setCleaningGridMap(CleaningGridMap cleaningGridMap) {
        Gdx.app.postRunnable(() -> {
            if (containsChanges(cleaningGridMap)) {
                this.cleaningGridMap = cleaningGridMap;
            }
        });
    }

    /**
     * Rebuilds the sprite from the new outline on the render thread.
     */
    public void setMapOutline(float[] mapOutlinePoints) {
        Gdx.app.postRunnable(() -> {
            this.mapOutlinePoints = mapOutlinePoints;
            createBackGroundPolygonSprite();
        });
    }

    public void setBoundingBox(float[] boundingBoxPoints) {
        Gdx.app.postRunnable(() -> {
            this.boundingBoxPoints = boundingBoxPoints;
            createBackGroundPolygonSprite();
        });
    }

    /**
     * Only stores the mask. It is used from the next draw onward.
     */
    public void setMapBackgroundMask(TriangulatedPolygon mapBackgroundMask) {
        Gdx.app.postRunnable(() -> this.mapBackgroundMask = mapBackgroundMask);
    }

    public void setBoundingBoxMask(TriangulatedPolygon boundingBoxMask) {
        Gdx.app.postRunnable(() -> this.boundingBoxMask = boundingBoxMask);
    }

    /**
     * A null current or new map, or a null or empty new cleaned list, always counts as a change.
     * Otherwise any differing size, origin, resolution or cleaned value does.
     */
    private boolean containsChanges(CleaningGridMap cleaningGridMap) {
        return this.cleaningGridMap == null
                || cleaningGridMap == null
                || cleaningGridMap.getCleaned() == null
                || cleaningGridMap.getCleaned().isEmpty()
                || !cleaningGridMap.getSizeX().equals(this.cleaningGridMap.getSizeX())
                || !cleaningGridMap.getSizeY().equals(this.cleaningGridMap.getSizeY())
                || !cleaningGridMap.getLowerLeftX().equals(this.cleaningGridMap.getLowerLeftX())
                || !cleaningGridMap.getLowerLeftY().equals(this.cleaningGridMap.getLowerLeftY())
                || !cleaningGridMap.getResolution().equals(this.cleaningGridMap.getResolution())
                || !cleaningGridMap.getCleaned().equals(this.cleaningGridMap.getCleaned());
    }

    @Override
    public void applyStyle(CleaningGridMapActorStyle style) {
        super.applyStyle(style);
        // Texture creation needs the GL context, so it is posted rather than run inside
        // applyStyle.
        Gdx.app.postRunnable(this::createCleaningGridTexture);
    }

    private void clearCleaningGridmapTexture() {
        if (hatchedTexture != null) {
            hatchedTexture.dispose();
            hatchedTexture = null;
        }
    }
}
