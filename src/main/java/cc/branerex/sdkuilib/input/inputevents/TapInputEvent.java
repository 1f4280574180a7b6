package cc.branerex.sdkuilib.input.inputevents;

import cc.branerex.sdkuilib.input.InputEventListener;

/**
 * InputManager creates this only for a tap count of 1. The first tap of a double tap therefore
 * also arrives as a TapInputEvent.
 */
public class TapInputEvent extends InputEvent {

    public static final String TYPE = "TapInputEvent";

    private final float x;
    private final float y;
    private final int count;
    private final int button;

    /**
     * @param x      pointer position on the x-axis.
     * @param y      pointer position on the y-axis.
     * @param count  the number of taps. Always 1.
     * @param button the button
     */
    public TapInputEvent(float x, float y, int count, int button) {
        super(TYPE);
        this.x = x;
        this.y = y;
        this.count = count;
        this.button = button;
    }

    /**
     * A listener registered under TYPE must implement TapInputEvent.Listener, or this cast throws
     * ClassCastException.
     */
    @Override
    public void processEvent(InputEventListener listener) {
        ((Listener) listener).onTapInputEvent(this);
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
        void onTapInputEvent(TapInputEvent event);
    }
}
