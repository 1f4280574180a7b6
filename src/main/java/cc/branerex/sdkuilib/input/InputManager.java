package cc.branerex.sdkuilib.input;

import android.util.Log;

import cc.branerex.sdkuilib.input.inputevents.DoubleTapInputEvent;
import cc.branerex.sdkuilib.input.inputevents.InputEvent;
import cc.branerex.sdkuilib.input.inputevents.PanInputEvent;
import cc.branerex.sdkuilib.input.inputevents.PinchInputEvent;
import cc.branerex.sdkuilib.input.inputevents.TapInputEvent;
import cc.branerex.sdkuilib.input.inputevents.TouchDownInputEvent;
import cc.branerex.sdkuilib.input.inputevents.TouchUpInputEvent;
import cc.branerex.sdkuilib.input.inputevents.ZoomInputEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;

/**
 * This class is used to manage input events.
 * It will take care of storing, dispatching, and listeners.
 */
public class InputManager implements GestureDetector.GestureListener, InputProcessor {

    public final String TAG = this.getClass().getSimpleName();

    private InputListenerStrategy m_listenerStrategy;
    private InputDispatchStrategy m_dispatchStrategy;

    private GestureDetector gestureDetector;

    private InputMultiplexer inputMultiplexer;

    /**
     * The dispatch strategy gets the listener strategy at once, so dispatched events have
     * listeners to reach before any setter is called.
     */
    public InputManager(InputDispatchStrategy dispatchStrategy, InputListenerStrategy listenerStrategy) {
        m_listenerStrategy = listenerStrategy;
        m_dispatchStrategy = dispatchStrategy;
        m_dispatchStrategy.setListenerStrategy(m_listenerStrategy);
    }


    /**
     * Gdx.input must already be set. This replaces whatever input processor was installed before.
     */
    public void initialize() {
        inputMultiplexer = new InputMultiplexer();

        // In libGDX order these are a 200 px half tap square, 0.4 s between taps of a multi-tap,
        // 1.1 s for a long press and 0.15 s maximum fling delay.
        gestureDetector = new GestureDetector(200.0f, 0.4f, 1.1f, 0.15f, this);
        Gdx.input.setInputProcessor(inputMultiplexer);

        // the order is important here - first it processes the default InputProcessor interface (keyboard inputs, non gesture inputs)
        // and then handles the GestureDetector inputs
        inputMultiplexer.addProcessor(this);
        // InputMultiplexer passes an event on only while processors return false. This class's raw
        // touchDown and touchUp return false, so the gesture detector still sees every touch.
        inputMultiplexer.addProcessor(gestureDetector);
    }

    /**
     * This will update the "Dispatch Strategy" that is used at the moment.
     */
    public synchronized void update() {
        m_dispatchStrategy.update();
    }

    /**
     * This is the method that should be used to dispatch events using the current strategy.
     *
     * @param event to be dispatched
     */
    public synchronized void dispatchEvent(InputEvent event) {
        m_dispatchStrategy.dispatchEvent(event);
    }

    /**
     * Remove an input listener.
     *
     * @param listener that will be removed
     * @param eventType that will be removed
     */
    public synchronized void removeListener(InputEventListener listener, String eventType) {
        m_listenerStrategy.removeListener(listener, eventType);
    }

    /**
     * Add an input listener.
     *
     * @param listener to be added
     * @param event type
     */
    public synchronized void addListener(InputEventListener listener, String event) {
        m_listenerStrategy.addListener(listener, event);
    }

    /**
     * Remove all input listeners.
     *
     */
    public void removeAllListeners() {
        m_listenerStrategy.removeAllListeners();
    }

    /**
     * Set the specific Listener strategy that will be used.
     *
     * @param strategy to be used
     */
    public void setListenerStrategy(InputListenerStrategy strategy) {
        // The dispatch strategy is re-pointed too. Otherwise it would keep firing into the old
        // listener strategy.
        m_listenerStrategy = strategy;
        m_dispatchStrategy.setListenerStrategy(m_listenerStrategy);
    }

    /**
     * Set the specific Dispatch strategy that will be used.
     *
     * @param strategy to be used
     */
    public void setDispatchStrategy(InputDispatchStrategy strategy) {
        // Events still queued in the old dispatch strategy are not carried over.
        m_dispatchStrategy = strategy;
        m_dispatchStrategy.setListenerStrategy(m_listenerStrategy);
    }

    /**
     * This will clear all the events that are waiting to be dispatched.
     */
    public void clearEventsForDispatch() {
        m_dispatchStrategy.clearEventsForDispatch();
    }

    /**
     * The raw touchDown below also dispatches, so each press yields two TouchDownInputEvents: one
     * with int screen coordinates and one from the gesture detector.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        dispatchEvent(new TouchDownInputEvent(x, y, pointer, button));

        return true;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // A count of 2 is consumed as a double tap. A count of 1 is dispatched but not consumed.
        // Counts of 3 or more dispatch nothing.
        if (count == 2) {
            dispatchEvent(new DoubleTapInputEvent(x, y, count, button));
            return true;
        }
        if (count == 1) dispatchEvent(new TapInputEvent(x, y, count, button));

        return false;
    }

    /**
     * Long press, pan stop, fling and pinch stop are not forwarded as events.
     */
    @Override
    public boolean longPress(float x, float y) {
        return false;
    }

    /**
     * Will be called when pan was detected.
     *
     * @param x pointer position on the x-axis.
     * @param y pointer position on the y-axis.
     * @param deltaX the difference in pixels to the last pointer location on the x-axis.
     * @param deltaY the difference in pixels to the last pointer location on the y-axis
     * @return whether the input was processed
     */
    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        Log.d(TAG, "Dispatching pan input event.");
        dispatchEvent(new PanInputEvent(x, y, deltaX, deltaY));
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    /**
     * Will be called when zoom was detected.
     *
     * @param initialDistance the initial distance of the two fingers participating in the zoom gesture
     * @param distance the current distance of the two fingers participating in the zoom gesture
     *
     * @return whether the input was processed
     */
    @Override
    public boolean zoom(float initialDistance, float distance) {
        Log.d(TAG, "Dispatching zoom input event.");
        dispatchEvent(new ZoomInputEvent(initialDistance, distance));
        return true;
    }

    /**
     * Will be called when pinch was detected.
     *
     * @param initialPointer1 the initial first pointer before the pinch gesture
     * @param initialPointer2 the initial second pointer before the pinch gesture
     * @param pointer1 the first pointer
     * @param pointer2 the second pointer
     * @return whether the input was processed
     */
    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        Log.d(TAG, "Dispatching zoom input event.");
        dispatchEvent(new PinchInputEvent(initialPointer1, initialPointer2, pointer1, pointer2));
        return true;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public void pinchStop() {
    }


    /**
     * Key and other unhandled callbacks return false, so the multiplexer offers them to the
     * gesture detector.
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Returning false lets the gesture detector receive the same touch afterwards.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Log.d(TAG, "Touch down fired");
        dispatchEvent(new TouchDownInputEvent(screenX, screenY, pointer, button));
        return false;
    }


    /**
     * The gesture detector needs touch up to complete taps and pans, so this is not consumed.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Log.d(TAG, "Touch up fired");
        dispatchEvent(new TouchUpInputEvent(screenX, screenY, pointer, button));
        return false;
    }
}
