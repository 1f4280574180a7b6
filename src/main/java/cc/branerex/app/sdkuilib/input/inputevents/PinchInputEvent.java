/*
 * Pinch event holding both pointers' start positions and current positions as given by the gesture
 * detector; processEvent casts the listener to the nested Listener and calls its handler.
 */
package cc.branerex.app.sdkuilib.input.inputevents;

import cc.branerex.app.sdkuilib.input.InputEventListener;

import com.badlogic.gdx.math.Vector2;

public class PinchInputEvent extends InputEvent {

    /**
     * Registration key for pinch listeners.
     */
    public static final String TYPE = "PinchInputEvent";

    /**
     * The vectors are stored by reference without copying, so later changes to the same Vector2
     * objects show through these getters.
     */
    private final Vector2 initialPointer1;
    private final Vector2 initialPointer2;
    private final Vector2 pointer1;
    private final Vector2 pointer2;

    public PinchInputEvent(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1,
                           Vector2 pointer2) {
        super(TYPE);
        this.initialPointer1 = initialPointer1;
        this.initialPointer2 = initialPointer2;
        this.pointer1 = pointer1;
        this.pointer2 = pointer2;
    }

    @Override
    public void processEvent(InputEventListener listener) {
        ((PinchInputEvent.Listener) listener).onPinchInputEvent(this);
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
