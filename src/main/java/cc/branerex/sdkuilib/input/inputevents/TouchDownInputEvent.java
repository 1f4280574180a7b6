/*
 * Immutable touch-down record of a float position, pointer index and button, created by
 * InputManager from both its gesture callback and its InputProcessor callback. processEvent casts
 * the listener to the nested Listener, so anything registered under TYPE must implement it.
 */
package cc.branerex.sdkuilib.input.inputevents;

import cc.branerex.sdkuilib.input.InputEventListener;

public class TouchDownInputEvent extends InputEvent {

    /**
     * SaveInputListenerStrategy looks listeners up by this id, via getEventId, when firing.
     */
    public static final String TYPE = "TouchDownInputEvent";

    private final float x;
    private final float y;
    private final int pointer;
    private final int button;

    public TouchDownInputEvent(float x, float y, int pointer, int button) {
        super(TYPE);
        this.x = x;
        this.y = y;
        this.pointer = pointer;
        this.button = button;
    }

    @Override
    public void processEvent(InputEventListener listener) {
        ((Listener) listener).onTouchDownInputEvent(this);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getPointer() {
        return pointer;
    }

    public int getButton() {
        return button;
    }

    public interface Listener extends InputEventListener {
        void onTouchDownInputEvent(TouchDownInputEvent event);
    }
}
