/*
 * Holds one lazily created set of the game's shared services: managers, camera, map, clock, timer
 * and state machine. initialize builds them all together from the private constructor and wires
 * the state machine to the same event manager. Each frame, update ticks the clock and then drives
 * input, events, updateables and entities in that order. onStop empties four managers, drops them
 * and clears the instance, so the next getInstance call builds a fresh set.
 */
package cc.branerex.sdkuilib;

import cc.branerex.sdkuilib.camera.Camera;
import cc.branerex.sdkuilib.entity.EntityManager;
import cc.branerex.sdkuilib.event.EventManager;
import cc.branerex.sdkuilib.event.QueuedDispatchStrategy;
import cc.branerex.sdkuilib.event.SaveListenerStrategy;
import cc.branerex.sdkuilib.input.InputManager;
import cc.branerex.sdkuilib.input.InstantInputDispatchStrategy;
import cc.branerex.sdkuilib.input.SaveInputListenerStrategy;
import cc.branerex.sdkuilib.map.GdxMap;
import cc.branerex.sdkuilib.state.StateMachine;
import cc.branerex.sdkuilib.time.NanoClock;
import cc.branerex.sdkuilib.time.Timer;
import cc.branerex.sdkuilib.updateable.UpdateableManager;

/**
 * Container class and singleton for event manger, map data etc.
 */
public class SdkUi {
    public static final String TAG = SdkUi.class.getSimpleName();
    private static SdkUi instance = null;
    private GdxMap gdxMap;
    private EventManager eventManager;
    private EntityManager entityManager;
    private UpdateableManager updateableManager;
    private Camera camera;
    private NanoClock nanoClock;
    private Timer gameTimer;
    private StateMachine stateMachine;
    private InputManager inputManager;

    private SdkUi() {
        initialize();
    }

    public static SdkUi getInstance() {
        if (instance == null) {
            instance = new SdkUi();
        }
        return instance;
    }

    private void initialize() {
        this.entityManager = new EntityManager();
        this.eventManager = new EventManager(new QueuedDispatchStrategy(), new SaveListenerStrategy());
        this.inputManager = new InputManager(new InstantInputDispatchStrategy(), new SaveInputListenerStrategy());
        this.camera = new Camera();
        this.gdxMap = new GdxMap();
        this.nanoClock = new NanoClock();
        // The game timer comes from the clock built on the line before, and update reads only this
        // timer's delta.
        this.gameTimer = nanoClock.getTimerByName("GameTimer");
        this.updateableManager = new UpdateableManager();
        this.stateMachine = new StateMachine(this.eventManager);
    }

    /**
     * updates game timer, all entities, the input manager, the event manager and all updateables
     */
    public void update() {
        // The clock is ticked before any delta is read in this frame.
        nanoClock.tick();
        nanoClock.getDeltaTime();
        double delta = gameTimer.getDeltaTime();

        // Input and queued events run before updateables and entities, so with the queued strategy
        // an event dispatched during entity updates waits until the next frame's
        // eventManager.update call.
        this.inputManager.update();
        this.eventManager.update();
        this.updateableManager.update(delta);
        this.entityManager.updateEntities(delta);
    }

    public GdxMap getGdxMap() {
        return gdxMap;
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    public EntityManager getEntityManager() {
        return entityManager;
    }

    public UpdateableManager getUpdateableManager() {
        return updateableManager;
    }

    public Camera getCamera() {
        return camera;
    }

    public StateMachine getStateMachine() {
        return stateMachine;
    }

    /**
     * Shutdown SDKUI and clean all collections and sets the instance to null
     */
    public void onStop() {
        // Camera, map, clock and state machine are left as they are, so anyone still holding this
        // old object gets null from the manager getters afterwards.
        entityManager.removeAllEntities();
        entityManager = null;

        eventManager.clearEventsForDispatch();
        eventManager.removeAllListeners();
        eventManager = null;

        updateableManager.removeAllUpdateables();
        updateableManager = null;

        inputManager.removeAllListeners();
        inputManager = null;

        instance = null;
    }

    public InputManager getInputManager() {
        return inputManager;
    }
}
