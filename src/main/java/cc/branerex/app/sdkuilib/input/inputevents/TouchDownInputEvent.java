/*
 * Touch-down event with position, pointer index and button, created from the gesture detector's
 * touchDown callback; processEvent casts the listener to the nested Listener and calls its
 * handler.
 */
package cc.branerex.app.sdkuilib.input.inputevents;

import cc.branerex.app.sdkuilib.input.InputEventListener;

public class TouchDownInputEvent extends InputEvent {

    /**
     * Registration key for touch-down listeners.
     */
    public static final String TYPE = "TouchDownInputEvent";

    private final float x;
    private final float y;
    /**
     * The pointer index lets multi-touch handlers tell concurrent fingers apart.
     */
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
        ((TouchDownInputEvent.Listener) listener).onTouchDownInputEvent(this);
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
