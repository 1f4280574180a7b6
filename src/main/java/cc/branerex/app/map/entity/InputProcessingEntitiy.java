/*
 * Base for entities that take map touch input. In init it registers with the map controller for
 * pan, touch down, touch up and tap events, each under its event class's simple name. tearDown
 * removes the same four registrations, using the same names. Subclasses that override init or
 * tearDown must call the super method, or the listener is never added or is never removed.
 */
package cc.branerex.app.map.entity;

import cc.branerex.app.map.MapController;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.input.inputevents.PanInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TapInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchDownInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;

public abstract class InputProcessingEntitiy extends Entity implements PanInputEvent.Listener, TouchDownInputEvent.Listener, TouchUpInputEvent.Listener, TapInputEvent.Listener {

    protected final MapController mapController;

    public InputProcessingEntitiy(MapController mapController) {
        this.mapController = mapController;
    }

    @Override
    protected void init() {
        // The superclass init runs first, before any events can arrive.
        super.init();
        mapController.addInputListener(this, PanInputEvent.class.getSimpleName());
        mapController.addInputListener(this, TouchUpInputEvent.class.getSimpleName());
        mapController.addInputListener(this, TouchDownInputEvent.class.getSimpleName());
        mapController.addInputListener(this, TapInputEvent.class.getSimpleName());
    }

    @Override
    protected void tearDown() {
        super.tearDown();
        // The keys must match those used in init, otherwise a listener stays registered after
        // teardown.
        mapController.removeInputListener(this, PanInputEvent.class.getSimpleName());
        mapController.removeInputListener(this, TouchUpInputEvent.class.getSimpleName());
        mapController.removeInputListener(this, TouchDownInputEvent.class.getSimpleName());
        mapController.removeInputListener(this, TapInputEvent.class.getSimpleName());
    }
}
