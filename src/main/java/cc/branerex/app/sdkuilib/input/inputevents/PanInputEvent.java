/*
 * Immutable pan event, tagged with TYPE through the InputEvent constructor. It reaches its handler
 * by double dispatch: processEvent passes the event to the onPanInputEvent method of the listener
 * it is given.
 */
package cc.branerex.app.sdkuilib.input.inputevents;

import cc.branerex.app.sdkuilib.input.InputEventListener;

/**
 * x and y are the current screen position; deltaX and deltaY are the pixels moved since the
 * previous pan callback.
 */
public class PanInputEvent extends InputEvent {

    /**
     * Passed to InputEvent as this event's type.
     */
    public static final String TYPE = "PanInputEvent";

    private final float x;
    private final float y;
    private final float deltaX;
    private final float deltaY;

    public PanInputEvent(float x, float y, float deltaX, float deltaY) {
        super(TYPE);
        this.x = x;
        this.y = y;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    /**
     * The listener must implement PanInputEvent.Listener; any other listener makes the cast throw
     * ClassCastException.
     */
    @Override
    public void processEvent(InputEventListener listener) {
        ((PanInputEvent.Listener) listener).onPanInputEvent(this);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getDeltaX() {
        return deltaX;
    }

    public float getDeltaY() {
        return deltaY;
    }

    public interface Listener extends InputEventListener {
        void onPanInputEvent(PanInputEvent event);
    }
}
