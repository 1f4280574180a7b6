/*
 * Single-tap event with position, tap count and button; the input manager creates it only for a
 * count of 1, and processEvent casts the listener to the nested Listener, which every listener
 * registered under TYPE must implement.
 */
package cc.branerex.app.sdkuilib.input.inputevents;

import cc.branerex.app.sdkuilib.input.InputEventListener;

public class TapInputEvent extends InputEvent {

    /**
     * Listeners must be added under this id to receive taps.
     */
    public static final String TYPE = "TapInputEvent";

    private final float x;
    private final float y;
    private final int count;
    private final int button;

    public TapInputEvent(float x, float y, int count, int button) {
        super(TYPE);
        this.x = x;
        this.y = y;
        this.count = count;
        this.button = button;
    }

    @Override
    public void processEvent(InputEventListener listener) {
        ((TapInputEvent.Listener) listener).onTapInputEvent(this);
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
