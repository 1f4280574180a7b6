package cc.branerex.sdkuilib.input.inputevents;

import cc.branerex.sdkuilib.input.InputEventListener;

import com.badlogic.gdx.math.Vector2;

/**
 * Compare the current and initial pointer distances for a scale. For example, 100 px apart
 * initially and 150 px now gives 1.5.
 */
public class PinchInputEvent extends InputEvent {

    public static final String TYPE = "PinchInputEvent";

    /**
     * The vectors are kept by reference, not copied. Events fire later in update(), so a caller
     * that reuses these instances changes what listeners see.
     */
    private final Vector2 initialPointer1;
    private final Vector2 initialPointer2;
    private final Vector2 pointer1;
    private final Vector2 pointer2;

    /**
     * @param initialPointer1 the initial first pointer before the pinch gesture
     * @param initialPointer2 the initial second pointer before the pinch gesture
     * @param pointer1 the first pointer
     * @param pointer2 the second pointer
     */
    public PinchInputEvent(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        super(TYPE);
        this.initialPointer1 = initialPointer1;
        this.initialPointer2 = initialPointer2;
        this.pointer1 = pointer1;
        this.pointer2 = pointer2;
    }

    /**
     * A listener registered under TYPE must implement PinchInputEvent.Listener, or this cast
     * throws ClassCastException.
     */
    @Override
    public void processEvent(InputEventListener listener) {
        ((Listener) listener).onPinchInputEvent(this);
    }

    public Vector2 getInitialPointer1() {
        return initialPointer1;
    }

    public Vector2 getInitialPointer2() {
        return initialPointer2;
    }

    public Vector2 getPointer1() {
        return pointer1;
    }

    public Vector2 getPointer2() {
        return pointer2;
    }

    public interface Listener extends InputEventListener {
        void onPinchInputEvent(PinchInputEvent event);
    }
}
