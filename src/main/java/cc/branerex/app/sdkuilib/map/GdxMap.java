/*
 * Owns the map's camera, viewport, stage and shared shape renderer, and sets them up through an
 * observable state machine. initialize subscribes to state changes and sets START_INIT. Each
 * handler posts its GL work to the render thread and then sets the next state, so the camera and
 * viewport exist before the stage that needs the viewport. BEFORE_READY finally posts the switch
 * to READY. draw renders only in READY, while addActor already accepts actors in BEFORE_READY and
 * hands them the shared renderer.
 */
package cc.branerex.app.sdkuilib.map;

import android.util.Log;

import cc.branerex.app.robot.model.BranerexObservableValue;
import cc.branerex.app.sdkuilib.camera.LockableCamera;
import cc.branerex.app.utils.FlavourColorsMapper;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import io.reactivex.disposables.Disposable;

public class GdxMap {

    private static final String TAG = "GdxMap";

    /**
     * Initialization runs through START_INIT (cameras and viewport), INIT_1 (stage and shape renderer)
     * and BEFORE_READY until READY is reached.
     */
    public enum State {
        START_INIT,
        INIT_1,
        NOT_READY,
        BEFORE_READY,
        READY,
        DISPOSED
    }

    private LockableCamera camera;
    private Viewport viewport;
    private Stage stage;
    private ExtendedShapeRenderer shapeRenderer;
    /**
     * Starts at NOT_READY, and initialize acts only in that state, so the setup chain starts at
     * most once.
     */
    private final BranerexObservableValue<State> state = new BranerexObservableValue<>(State.NOT_READY);
    private Disposable stateSubscription;

    public void initialize() {
        if (state.get() != State.NOT_READY) {
            return;
        }

        stateSubscription = state.getObservable().subscribe(this::onNextState, e -> Log.e(TAG, "error on state change.", e));
        // Setting START_INIT reaches onNextState through the subscription; each step then sets the
        // next state, running START_INIT, INIT_1, BEFORE_READY and finally READY.
        state.set(State.START_INIT);
    }

    private void setStateReady() {
        Gdx.app.postRunnable(() -> {
            // The subscription is disposed before READY is set, so onNextState receives neither
            // READY nor a later DISPOSED.
            Disposable subscription = GdxMap.this.stateSubscription;
            if (subscription != null) {
                subscription.dispose();
                GdxMap.this.stateSubscription = null;
            }
            state.set(State.READY);
        });
    }

    private void onNextState(State newState) {
        switch (newState) {
            case START_INIT:
                initCamerasAndViewPort();
                break;
            case INIT_1:
                initStage();
                break;
            case BEFORE_READY:
                setStateReady();
                break;
            // States with no setup step only log a warning.
            default:
                Log.w(TAG, "no state for us");
        }
    }

    private void initStage() {
        Gdx.app.postRunnable(() -> {
            shapeRenderer = new ExtendedShapeRenderer();
            stage = new Stage(viewport);
            state.set(State.BEFORE_READY);
        });
    }

    private void initCamerasAndViewPort() {
        Gdx.app.postRunnable(() -> {
            Gdx.app.setLogLevel(Application.LOG_DEBUG);
            int width = Gdx.graphics.getWidth();
            int height = Gdx.graphics.getHeight();

            // Camera and viewport take the current backbuffer size in pixels; the stage created in
            // the INIT_1 step needs this viewport.
            camera = new LockableCamera(width, height);
            viewport = new ExtendViewport(width, height, camera);
            state.set(State.INIT_1);
        });
    }

    public void resize(int width, int height) {
        Gdx.app.postRunnable(() -> {
            // The camera's viewport size and the viewport's screen size are both set to the new
            // pixel size.
            camera.viewportWidth = width;
            camera.viewportHeight = height;
            viewport.setScreenSize(width, height);
        });
    }

    private void clear() {
        // The clear color is looked up under MAP_BACKGROUND on every frame.
        Color color = FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.MAP_BACKGROUND);
        Gdx.gl.glClearColor(color.r, color.g, color.b, color.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    public void draw() {
        if (!state.get().equals(State.READY)) {
            Log.w(TAG, "Tried to call draw on a disposed or not yet ready GdxMap instance");
            return;
        }
        clear();
        float delta = Gdx.graphics.getDeltaTime();
        // Acting the stage runs the actors' queued actions, including MapActor removals from
        // dispose, before the camera is updated and the stage is drawn.
        stage.act(delta);
        camera.update();
        // The shared renderer gets the camera's combined matrix each frame, so actors that draw
        // shapes work in map coordinates.
        shapeRenderer.setProjectionMatrix(camera.combined);
        stage.draw();
    }

    public void dispose() {
        // stage and shapeRenderer are created during INIT_1, so they may still be null here.
        if (state.get() != State.DISPOSED) {
            if (stage != null) {
                stage.dispose();
            }
            if (shapeRenderer != null) {
                shapeRenderer.dispose();
            }
            state.set(State.DISPOSED);
            Log.d(TAG, "disposed");
        }
    }

    public LockableCamera getCamera() {
        return camera;
    }

    public Viewport getViewport() {
        return viewport;
    }

    public void addHudActor(MapActor actor) {
        // override if actor has to be added to a hud
    }

    public void addActor(MapActor actor) {
        // isReady holds in BEFORE_READY and READY, the only states after stage and shapeRenderer
        // are created. In any other state the actor is neither given a renderer nor added.
        if (isReady()) {
            actor.setShapeRenderer(shapeRenderer);
            // Adding to the stage is posted to the render thread, so the actor appears on a later
            // frame.
            Gdx.app.postRunnable(() -> stage.addActor(actor.actor));
        }
    }

    public MapActorParent getMapActorParent() {
        // The method references let a MapActor attach itself without knowing GdxMap; the HUD
        // parent routes to addHudActor, whose body is empty here.
        return this::addActor;
    }

    public MapActorParent getHudActorParent() {
        return this::addHudActor;
    }

    public BranerexObservableValue<State> getState() {
        return state;
    }

    public boolean isReady() {
        switch (state.get()) {
            case BEFORE_READY:
            case READY:
                return true;
            default:
                return false;
        }
    }
}
