/*
 * Touch-up record with integer screen coordinates, pointer and button, created by
 * InputManager.touchUp. Unlike the touch-down event, its fields are package-private and not final,
 * so code in the same package can change them. processEvent casts to the nested Listener and
 * throws ClassCastException for other listeners.
 */
package cc.branerex.sdkuilib.input.inputevents;

import cc.branerex.sdkuilib.input.InputEventListener;

public class TouchUpInputEvent extends InputEvent {

    /**
     * Key that listeners for this event are registered under.
     */
    public static final String TYPE = "TouchUpInputEvent";

    int screenX;
    int screenY;
    int pointer;
    int button;


    public TouchUpInputEvent(int screenX, int screenY, int pointer, int button) {
        super(TYPE);
        this.screenX = screenX;
        this.screenY = screenY;
        this.pointer = pointer;
        this.button = button;
    }

    @Override
    public void processEvent(InputEventListener listener) {
        ((Listener) listener).onTouchUpInputEvent(this);
    }

    public int getScreenX() {
        return screenX;
    }

    public int getScreenY() {
        return screenY;
    }

    public int getPointer() {
        return pointer;
    }

    public int getButton() {
        return button;
    }

    public interface Listener extends InputEventListener {
        void onTouchUpInputEvent(TouchUpInputEvent event);
    }
}
