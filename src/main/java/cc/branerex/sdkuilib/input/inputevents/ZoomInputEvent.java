package cc.branerex.sdkuilib.input.inputevents;

import cc.branerex.sdkuilib.input.InputEventListener;

/**
 * distance / initialDistance gives the scale. For example, 300 / 200 = 1.5, and values below 1
 * mean the fingers moved closer.
 */
public class ZoomInputEvent extends InputEvent {

    public static final String TYPE = "ZoomInputEvent";

    float initialDistance;
    float distance;

    /**
     * @param initialDistance the initial distance between the two fingers when the zoom gesture started
     * @param distance the current distance between the two fingers
     */
    public ZoomInputEvent(float initialDistance, float distance) {
        super(TYPE);
        this.initialDistance = initialDistance;
        this.distance = distance;
    }

    @Override
    public void processEvent(InputEventListener listener) {
        ((Listener) listener).onZoomInputEvent(this);
    }

    public float getInitialDistance() {
        return initialDistance;
    }

    /**
     * The same instance is passed to every listener of this type in turn. A value set here is seen
     * by the listeners after it.
     */
    public void setInitialDistance(float initialDistance) {
        this.initialDistance = initialDistance;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public interface Listener extends InputEventListener {
        void onZoomInputEvent(ZoomInputEvent event);
    }
}
