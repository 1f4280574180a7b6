/*
 * Ties the UI modules to the libGDX application lifecycle. The constructor builds the modules and
 * hands the map to the state machine. create initializes input and the map, and render advances
 * one frame. resize goes to the map, pause and resume go to the state machine, and dispose
 * releases every module. A shared disposed flag makes dispose run only once and makes create and
 * render return early after it. Getters expose the modules to callers.
 */
package cc.branerex.app.sdkuilib;

import android.util.Log;

import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.sdkuilib.input.InputManager;
import cc.branerex.app.sdkuilib.input.InstantInputDispatchStrategy;
import cc.branerex.app.sdkuilib.input.SaveInputListenerStrategy;
import cc.branerex.app.sdkuilib.map.FontManager;
import cc.branerex.app.sdkuilib.map.GdxMap;
import cc.branerex.app.sdkuilib.state.StateMachine;
import cc.branerex.app.sdkuilib.time.NanoClock;
import cc.branerex.app.sdkuilib.time.Timer;

import com.badlogic.gdx.ApplicationAdapter;

/** The main class for SdkUi, which initializes all the modules. */
public class SdkUi extends ApplicationAdapter {

  public static final String TAG = "SdkUi";
  private InputManager inputManager;
  private EntityManager entityManager;
  private final FontManager fontManager;
  private GdxMap gdxMap;
  private NanoClock nanoClock;
  private Timer gameTimer;
  private StateMachine stateMachine;
  /**
   * Set only by dispose; once it is true, create and render log a warning and return without doing
   * any work.
   */
  private boolean disposed;

  public SdkUi() {
    Log.d(TAG, "creating SdkUi");
    entityManager = new EntityManager();
    inputManager = new InputManager(new InstantInputDispatchStrategy(), new SaveInputListenerStrategy());
    fontManager = new FontManager();
    gdxMap = new GdxMap();
    nanoClock = new NanoClock();
    // The per-frame delta that render passes to the entities comes from this named timer of the
    // clock.
    gameTimer = nanoClock.getTimerByName("GameTimer");
    // The state machine is built around the same map instance that render draws and resize
    // updates.
    stateMachine = new StateMachine(gdxMap);
  }

  @Override
  public void pause() {
    super.pause();
    stateMachine.onPause();
  }

  @Override
  public void resume() {
    super.resume();
    stateMachine.onResume();
  }

  @Override
  public void create() {
    if (disposed) {
      Log.w(TAG, "tried to initialize SdkUi after it was disposed");
      return;
    }
    Log.d(TAG, "initializing SdkUi");
    disposed = false;
    inputManager.initialize();
    gdxMap.initialize();
    Log.d(TAG, "SdkUi ready");
  }

  @Override
  public void resize(int width, int height) {
    super.resize(width, height);
    gdxMap.resize(width, height);
  }

  @Override
  public void render() {
    if (disposed) {
      Log.w(TAG, "Tried to call render on a disposed SdkUi instance");
      return;
    }
    // The clock must tick before the delta is read, or render would use the previous frame's
    // delta. Input is updated before the entities so they see this frame's input, and the map is
    // drawn last so it shows the updated state.
    nanoClock.tick();
    double deltaTime = gameTimer.getDeltaTime();
    inputManager.update();
    entityManager.updateEntities(deltaTime);
    gdxMap.draw();
  }

  @Override
  public void dispose() {
    // Repeated dispose calls do nothing, so each module is released only once.
    if (!disposed) {
      Log.d(TAG, "disposing SdkUi");
      disposed = true;
      fontManager.dispose();
      gdxMap.dispose();
      entityManager.dispose();
      inputManager.dispose();
      stateMachine.dispose();
      Log.d(TAG, "SdkUi disposed");
    }
  }

  public GdxMap getGdxMap() {
    return gdxMap;
  }

  public FontManager getFontManager() {
    return fontManager;
  }

  public EntityManager getEntityManager() {
    return entityManager;
  }

  public StateMachine getStateMachine() {
    return stateMachine;
  }

  public InputManager getInputManager() {
    return inputManager;
  }
}
