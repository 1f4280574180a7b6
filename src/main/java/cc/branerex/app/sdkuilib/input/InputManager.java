/*
 * Bridges libGDX input into the library's event system: initialize installs a multiplexer holding
 * this object as the raw InputProcessor, followed by a GestureDetector that reports back to this
 * object as its GestureListener. Each recognized gesture, gesture touch-down or raw touch-up is
 * wrapped in an InputEvent subclass and handed to the dispatch strategy, which decides when to
 * fire it through the listener strategy to registered listeners. The constructor links the two
 * strategies, and both setters relink them so the dispatch strategy fires through the current
 * listener strategy. initialize must run before input arrives and before dispose, which
 * dereferences the multiplexer.
 */
package cc.branerex.app.sdkuilib.input;

import android.util.Log;

import cc.branerex.app.sdkuilib.input.inputevents.DoubleTapInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.InputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.LongPressInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.PanInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.PinchInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TapInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchDownInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.ZoomInputEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;

public class InputManager implements GestureDetector.GestureListener, InputProcessor {

    public static final String TAG = InputManager.class.getSimpleName();

    private GestureDetector gestureDetector;
    private InputMultiplexer inputMultiplexer;
    /**
     * Stores the registered listeners; the dispatch strategy is given this same instance so that
     * registrations made here are the ones it fires to.
     */
    private InputListenerStrategy listenerStrategy;
    private InputDispatchStrategy dispatchStrategy;

    public InputManager(InputDispatchStrategy dispatchStrategy,
                        InputListenerStrategy listenerStrategy) {

        this.listenerStrategy = listenerStrategy;
        this.dispatchStrategy = dispatchStrategy;
        this.dispatchStrategy.setListenerStrategy(this.listenerStrategy);

    }

    public void initialize() {

        inputMultiplexer = new InputMultiplexer();

        // Gesture thresholds passed to the detector: the tap area size, the seconds between taps
        // that still count as one multi-tap, the seconds a touch must be held for a long press,
        // and the longest touch in seconds that can still produce a fling.
        float mTap_square_size = 42f;

        float mTap_count_interval = 0.4f;
        float mLong_press_duration = 1.1f;
        float mMax_fling_delay = 0.15f;

        gestureDetector =
                new GestureDetector(mTap_square_size, mTap_count_interval, mLong_press_duration,
                        mMax_fling_delay, this);
        // Installing the multiplexer replaces whatever input processor the application had before.
        Gdx.input.setInputProcessor(inputMultiplexer);

        // The multiplexer stops at the first processor that returns true, so this object goes
        // first and its raw handlers return false to let the detector see every touch.
        inputMultiplexer.addProcessor(this);
        inputMultiplexer.addProcessor(gestureDetector);


    }

    public void dispose() {
        // Input is detached before the multiplexer is cleared, so no events arrive through a
        // half-dismantled chain.
        Gdx.input.setInputProcessor(null);
        inputMultiplexer.clear();

        inputMultiplexer = null;
        gestureDetector = null;
        // Every listener is dropped as well, so listeners must register again after a new
        // initialize.
        this.removeAllListeners();
    }

    /**
     * Synchronized on this manager, like dispatchEvent, addListener and removeListener, so these
     * calls never interleave with each other.
     */
    public synchronized void update() {
        this.dispatchStrategy.update();
    }

    public synchronized void dispatchEvent(InputEvent event) {
        this.dispatchStrategy.dispatchEvent(event);
    }

    public synchronized void removeListener(InputEventListener listener, String eventId) {
        this.listenerStrategy.removeListener(listener, eventId);
    }

    public synchronized void addListener(InputEventListener listener, String eventId) {
        this.listenerStrategy.addListener(listener, eventId);
    }

    public void removeAllListeners() {
        this.listenerStrategy.removeAllListeners();
    }

    public void setListenerStrategy(InputListenerStrategy listenerStrategy) {
        this.listenerStrategy = listenerStrategy;
        this.dispatchStrategy.setListenerStrategy(this.listenerStrategy);
    }

    public void setDispatchStrategy(InputDispatchStrategy dispatchStrategy) {
        this.dispatchStrategy = dispatchStrategy;
        this.dispatchStrategy.setListenerStrategy(this.listenerStrategy);
    }

    public void clearEventsForDispatch() {
        this.dispatchStrategy.clearEventsForDispatch();
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        Log.d(TAG, "Touch down fired");
        this.dispatchEvent(new TouchDownInputEvent(x, y, pointer, button));
        return true;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        Log.d(TAG, "Tap fired");
        // The detector counts consecutive taps: 2 becomes a DoubleTapInputEvent and returns true;
        // 1 becomes a TapInputEvent but returns false; any other count, such as a third tap within
        // the interval, dispatches nothing.
        if (count == 2) {
            this.dispatchEvent(new DoubleTapInputEvent(x, y, count, button));
            return true;
        } else if (count == 1) {
            this.dispatchEvent(new TapInputEvent(x, y, count, button));
        }
        return false;
    }

    @Override
    public boolean longPress(float x, float y) {
        Log.d(TAG, "Long press fired");
        this.dispatchEvent(new LongPressInputEvent(x, y));
        return true;
    }

    /**
     * Flings, pan stops, pinch stops, keys, drags, mouse moves and scrolls create no events and
     * are not consumed.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        Log.d(TAG, "Dispatching pan input event.");
        this.dispatchEvent(new PanInputEvent(x, y, deltaX, deltaY));
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        Log.d(TAG, "Dispatching zoom input event.");
        this.dispatchEvent(new ZoomInputEvent(initialDistance, distance));
        return true;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1,
                         Vector2 pointer2) {
        Log.d(TAG, "Dispatching zoom input event.");
        this.dispatchEvent(new PinchInputEvent(initialPointer1, initialPointer2, pointer1,
                pointer2));
        return true;
    }

    @Override
    public void pinchStop() {

    }

    @Override
    public boolean keyDown(int i) {
        return false;
    }

    @Override
    public boolean keyUp(int i) {
        return false;
    }

    @Override
    public boolean keyTyped(char c) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Log.d(TAG, "Touch up fired");
        this.dispatchEvent(new TouchUpInputEvent(screenX, screenY, pointer, button));
        // Returning false lets the detector also receive the touch-up, which it needs to finish
        // taps and pans.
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
}
