/*
 * Long-press event carrying only the press position; processEvent casts each listener to the
 * nested Listener, so a listener registered under TYPE must implement it or delivery throws
 * ClassCastException.
 */
package cc.branerex.app.sdkuilib.input.inputevents;

import cc.branerex.app.sdkuilib.input.InputEventListener;

public class LongPressInputEvent extends InputEvent {

    /**
     * Registration key for long-press listeners.
     */
    public static final String TYPE = "LongPressInputEvent";

    private final float x;
    private final float y;

    public LongPressInputEvent(float x, float y) {
        super(TYPE);
        this.x = x;
        this.y = y;
    }

    @Override
    public void processEvent(InputEventListener listener) {
        ((LongPressInputEvent.Listener) listener).onLongPressInputEvent(this);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public interface Listener extends InputEventListener {
        void onLongPressInputEvent(LongPressInputEvent event);
    }
}
