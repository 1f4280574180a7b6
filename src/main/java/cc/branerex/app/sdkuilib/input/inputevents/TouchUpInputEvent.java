/*
 * Immutable record of a released touch: integer screen coordinates, the pointer and the button,
 * tagged with TYPE through the InputEvent constructor. processEvent passes the event to the
 * onTouchUpInputEvent method of the listener it is given.
 */
package cc.branerex.app.sdkuilib.input.inputevents;

import cc.branerex.app.sdkuilib.input.InputEventListener;

public class TouchUpInputEvent extends InputEvent {

    /**
     * Passed to InputEvent as this event's type.
     */
    public static final String TYPE = "TouchUpInputEvent";

    private final int screenX;
    private final int screenY;
    private final int pointer;
    private final int button;

    public TouchUpInputEvent(int screenX, int screenY, int pointer, int button) {
        super(TYPE);
        this.screenX = screenX;
        this.screenY = screenY;
        this.pointer = pointer;
        this.button = button;
    }

    /**
     * Throws ClassCastException unless the listener implements TouchUpInputEvent.Listener.
     */
    @Override
    public void processEvent(InputEventListener listener) {
        ((TouchUpInputEvent.Listener) listener).onTouchUpInputEvent(this);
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
