/*
 * Two-finger zoom event carrying the finger distance at gesture start and now; unlike the other
 * events its values can be changed through setters, and processEvent casts the listener to the
 * nested Listener.
 */
package cc.branerex.app.sdkuilib.input.inputevents;

import cc.branerex.app.sdkuilib.input.InputEventListener;

public class ZoomInputEvent extends InputEvent {

    public static final String TYPE = "ZoomInputEvent";
    /**
     * Initial distance between the two points
     */
    float initialDistance;
    /**
     * current distance between the two points
     */
    float distance;

    /**
     * A handler can derive the scale as distance / initialDistance, e.g. 300 / 200 = 1.5 when the
     * fingers spread apart.
     */
    public ZoomInputEvent(float initialDistance, float distance) {
        super(TYPE);
        this.initialDistance = initialDistance;
        this.distance = distance;
    }

    @Override
    public void processEvent(InputEventListener listener) {
        ((ZoomInputEvent.Listener) listener).onZoomInputEvent(this);
    }

    public float getInitialDistance() {
        return initialDistance;
    }

    /**
     * The same instance reaches every listener in turn, so a change made here is seen by listeners
     * notified later.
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
