/*
 * Forwards pan, touch-down, touch-up and tap events from the map controller to the area entity
 * being built, so that gestures on the map edit that area. The constructor registers for all four
 * event names at once, and tearDown removes the same four. One modification flag gates all four
 * handlers. When the flag is false, incoming events are dropped, not queued, so nothing is
 * replayed when it is turned back on.
 */
package cc.branerex.app.map.input;

import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.AreaUnderConstructionEntity;
import cc.branerex.app.sdkuilib.input.inputevents.PanInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TapInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchDownInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;

/**
 * Input Event Listener that manipulates the AreaUnderConstructionEntity
 */
public class ModifyAreaInputListener implements PanInputEvent.Listener, TouchDownInputEvent.Listener, TouchUpInputEvent.Listener, TapInputEvent.Listener {


    private static final String TAG = "ModifyAreaInputListener";

    private final AreaUnderConstructionEntity areaUnderConstructionEntity;
    private final MapController mapController;
    /**
     * Starts true, so a newly built listener edits the area from its first event.
     */
    private boolean allowModification = true;


    public ModifyAreaInputListener(AreaUnderConstructionEntity areaUnderConstructionEntity, MapController mapController) {
        this.areaUnderConstructionEntity = areaUnderConstructionEntity;
        this.mapController = mapController;
        // Registration happens here in the constructor, so callers never call init themselves and
        // events can arrive as soon as the object exists.
        init();
    }

    private void init() {
        mapController.addInputListener(this, "PanInputEvent");
        mapController.addInputListener(this, "TouchUpInputEvent");
        mapController.addInputListener(this, "TouchDownInputEvent");
        mapController.addInputListener(this, "TapInputEvent");

    }

    /**
     * Must pass the same event-name strings that init used, otherwise the matching registrations
     * stay in place and events keep coming.
     */
    public void tearDown() {
        mapController.removeInputListener(this, "PanInputEvent");
        mapController.removeInputListener(this, "TouchUpInputEvent");
        mapController.removeInputListener(this, "TouchDownInputEvent");
        mapController.removeInputListener(this, "TapInputEvent");
    }

    @Override
    public void onPanInputEvent(PanInputEvent event) {
        if (allowModification)
            areaUnderConstructionEntity.processPanInputEvent(event);
    }

    @Override
    public void onTouchUpInputEvent(TouchUpInputEvent event) {
        // Touch-up goes through the same gate, so if the flag is cleared between touch-down and
        // touch-up, the entity sees the press but never the release.
        if (allowModification)
            areaUnderConstructionEntity.processTouchUpInputEvent(event);

    }

    @Override
    public void onTapInputEvent(TapInputEvent event) {
        if (allowModification)

            areaUnderConstructionEntity.processTapInputEvent(event);
    }

    @Override
    public void onTouchDownInputEvent(TouchDownInputEvent event) {
        if (allowModification)
            areaUnderConstructionEntity.processTouchDownInputEvent(event);
    }

    public boolean isAllowModification() {
        return allowModification;
    }

    /**
     * Takes effect from the next event onward, because each handler reads the flag when the event
     * arrives.
     */
    public void setAllowModification(boolean allowModification) {
        this.allowModification = allowModification;
    }
}
