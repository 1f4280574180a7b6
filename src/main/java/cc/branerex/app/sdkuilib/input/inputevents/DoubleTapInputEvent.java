/*
 * Immutable double-tap event carrying the touch position, tap count and button; processEvent casts
 * the listener to the nested Listener interface and calls its handler, so only objects
 * implementing that interface may be registered under TYPE.
 */
package cc.branerex.app.sdkuilib.input.inputevents;

import cc.branerex.app.sdkuilib.input.InputEventListener;

public class DoubleTapInputEvent extends InputEvent {

    /**
     * Used as the eventId; listeners must register under this string to receive these events.
     */
    public static final String TYPE = "DoubleTapInputEvent";

    private final float x;
    private final float y;
    private final int count;
    private final int button;

    public DoubleTapInputEvent(float x, float y, int count, int button) {
        super(TYPE);
        this.x = x;
        this.y = y;
        this.count = count;
        this.button = button;
    }

    @Override
    public void processEvent(InputEventListener listener) {
        ((DoubleTapInputEvent.Listener) listener).onDoubleTapInputEvent(this);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getCount() {
        return count;
    }

    public int getButton() {
        return button;
    }

    public interface Listener extends InputEventListener {
        void onDoubleTapInputEvent(DoubleTapInputEvent event);
    }
}
