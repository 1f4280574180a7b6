package cc.branerex.sdkuilib.input.inputevents;

import cc.branerex.sdkuilib.input.InputEventListener;

/**
 * InputManager creates this only when the gesture detector reports a tap count of 2.
 */
public class DoubleTapInputEvent extends InputEvent {

    /**
     * Listeners are registered under this string, and the listener strategy matches it against
     * getEventId().
     */
    public static final String TYPE = "DoubleTapInputEvent";

    private final float x;
    private final float y;
    private final int count;
    private final int button;

    /**
     * @param x      pointer position on the x-axis.
     * @param y      pointer position on the y-axis.
     * @param count  the number of taps. Always 2.
     * @param button the button
     */
    public DoubleTapInputEvent(float x, float y, int count, int button) {
        super(TYPE);
        this.x = x;
        this.y = y;
        this.count = count;
        this.button = button;
    }

    /**
     * A listener registered under TYPE must implement DoubleTapInputEvent.Listener, or this cast
     * throws ClassCastException.
     */
    @Override
    public void processEvent(InputEventListener listener) {
        ((Listener) listener).onDoubleTapInputEvent(this);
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
