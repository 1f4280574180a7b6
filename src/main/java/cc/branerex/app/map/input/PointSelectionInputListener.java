/*
 * Relays pan, touch-down and touch-up events from the map controller, unchanged and unfiltered, to
 * a PointSelectionListener callback. The constructor does not register anything, so no event
 * reaches the callback until init is called, and tearDown removes the same three registrations.
 * Taps are not subscribed.
 */
package cc.branerex.app.map.input;

import cc.branerex.app.map.MapController;
import cc.branerex.app.sdkuilib.input.inputevents.PanInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchDownInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;

public class PointSelectionInputListener implements PanInputEvent.Listener, TouchDownInputEvent.Listener, TouchUpInputEvent.Listener {

    private final PointSelectionListener listener;
    private final MapController mapController;

    public PointSelectionInputListener(PointSelectionListener listener, MapController mapController) {
        this.listener = listener;
        this.mapController = mapController;
    }

    /**
     * Call this after construction to start delivery. The three event names must match those
     * passed to tearDown.
     */
    public void init() {
        mapController.addInputListener(this, "PanInputEvent");
        mapController.addInputListener(this, "TouchUpInputEvent");
        mapController.addInputListener(this, "TouchDownInputEvent");
    }

    public void tearDown() {
        mapController.removeInputListener(this, "PanInputEvent");
        mapController.removeInputListener(this, "TouchUpInputEvent");
        mapController.removeInputListener(this, "TouchDownInputEvent");
    }

    @Override
    public void onPanInputEvent(PanInputEvent event) {
        listener.processPanInputEvent(event);
    }

    @Override
    public void onTouchDownInputEvent(TouchDownInputEvent event) {
        listener.processTouchDownInputEvent(event);
    }

    @Override
    public void onTouchUpInputEvent(TouchUpInputEvent event) {
        listener.processTouchUpInputEvent(event);
    }


    /**
     * Each method receives the event object exactly as the map controller delivered it, one call
     * per event.
     */
    public interface PointSelectionListener {
        void processPanInputEvent(PanInputEvent event);

        void processTouchDownInputEvent(TouchDownInputEvent event);

        void processTouchUpInputEvent(TouchUpInputEvent event);
    }
}
