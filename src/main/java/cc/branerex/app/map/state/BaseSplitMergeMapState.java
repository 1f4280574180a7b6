/*
 * Lets subclasses pick map areas by tapping. Touch-down records the screen position, and touch-up
 * converts it into map coordinates and changes selection on the areas that contain that point.
 * Tapping an unselected area clears all other selections and selects it; a hit on an already
 * selected area deselects it; tapping empty space clears every selection. Subclasses call
 * startTouchEventListeners to receive touches and wrap loading work in lockInterfaceBeforeLoading
 * and unlockInterfaceAfterLoading. onExit releases a lock that is still held and removes the
 * listeners.
 */
package cc.branerex.app.map.state;

import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.map.entity.AreasEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.sdkuilib.input.inputevents.TouchDownInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.state.BaseMapStateSplitMergeViewModel;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

/**
 * This map state implements the methods needed to select areas for splitting or merging them.
 */

public abstract class BaseSplitMergeMapState extends BaseMapState implements
        TouchDownInputEvent.Listener,
        TouchUpInputEvent.Listener {

    /**
     * View model of this map state
     */
    protected BaseMapStateSplitMergeViewModel viewModel;
    /**
     * Flag to know whether a room is longPressed or not
     */
    private boolean isLongPressed = false;
    /**
     * {@link AreasEntity} with all the areas to merge
     */
    protected AreasEntity areasEntity;
    /**
     * {@link cc.branerex.app.map.MapController}
     */
    final protected MapController mapController;
    /**
     * Controller to manage program interactions with the user and controller camera movements
     */
    protected CameraController cameraController;

    /**
     * Collects the areas deselected during one touch-up; it is emptied at the end of every
     * touch-up, so it never carries state between taps.
     */
    private final ArrayList<AreaEntity> touchedAreas;
    /**
     * Flag set while the interface is locked during loading
     */
    private boolean loading;
    private boolean isListening;

    /**
     * Screen coordinates of the latest touch-down, kept until the matching touch-up converts them
     * into map coordinates.
     */
    protected float lastTouchedX;
    protected float lastTouchedY;

    protected BaseSplitMergeMapState(RobotMasterController robotMasterController,
                           MapController mapController,
                           CameraController cameraController) {
        super(robotMasterController, mapController);

        this.mapController = mapController;
        this.cameraController = cameraController;

        touchedAreas = new ArrayList<>();
    }

    @Override
    public void initialize() {
        super.initialize();
        // The view model built for this state must be a BaseMapStateSplitMergeViewModel, or this
        // cast throws; until this runs viewModel is null, so the lock and unlock methods need
        // initialize to have run first.
        viewModel = (BaseMapStateSplitMergeViewModel) getViewModel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasBackAction() {
        return true;
    }

    /**
     * Centers the map by simulating a double tap
     */
    protected void centerTheMap() {
        // There is no real touch event here, so null is passed in its place.
        cameraController.onDoubleTapInputEvent(null);
    }

    /**
     * Block user interaction with the UI while loading
     */
    protected void lockInterfaceBeforeLoading() {
        // Recorded so onExit knows whether a lock is still active and must be undone.
        loading = true;
        mapController.setLoading(true);
        viewModel.setLoading(true);
        // Also stops camera panning and zooming while loading, so the map cannot be moved under
        // the locked UI.
        cameraController.setAllowAllTransformations(false);
    }

    /**
     * Unblocking user interaction
     */
    protected void unlockInterfaceAfterLoading() {
        loading = false;
        mapController.setLoading(false);
        viewModel.setLoading(false);
        cameraController.setAllowAllTransformations(true);
    }

    /**
     * Start touch event listeners
     */
    protected void startTouchEventListeners() {
        // The listener is registered under these event names, so they must match the names
        // mapController dispatches with; stopEventListeners removes the same two.
        mapController.addInputListener(this, "TouchDownInputEvent");
        mapController.addInputListener(this, "TouchUpInputEvent");
        isListening = true;
    }

    /**
     * Stop touch event listeners
     */
    protected void stopEventListeners() {
        mapController.removeInputListener(this, "TouchDownInputEvent");
        mapController.removeInputListener(this, "TouchUpInputEvent");
        isListening = false;
    }

    @Override
    public void onTouchDownInputEvent(TouchDownInputEvent event) {
        lastTouchedX = event.getX();
        lastTouchedY = event.getY();
    }

    @Override
    public void onTouchUpInputEvent(TouchUpInputEvent event) {
        // While the camera is still handling user input, this touch-up ends a camera gesture and
        // is not treated as a selection tap.
        if (cameraController != null && cameraController.hasActiveUserInput()) {
            return;
        }

        if (isLongPressed) {
            isLongPressed = false;
            return;
        }

        boolean areaTouched = false;
        // Set when a previously unselected area got selected and the search stopped
        boolean newAreaSelected = false;
        // Areas are checked in the order this list gives, and areasEntity must already be set,
        // since it is read on every tap that gets this far; locking on the list keeps other code
        // that synchronizes on it from changing it during the loop.
        List<AreaEntity> areas = areasEntity.getAreaEntitiesBySizeToBeCleanedFirst();
        synchronized (areas) {
            for (AreaEntity areaEntity : areas) {
                final Vector2 touch = mapController
                        .unproject(new Vector2(lastTouchedX, lastTouchedY));

                if (areaEntity.isVisible() && areaEntity.isSelectable() && areaEntity.checkTouchCollision(touch.x, touch.y)) {
                    if (!areaEntity.isSelected()) {
                        // Clearing every area first keeps exactly one area selected after the
                        // break.
                        areasEntity.unselectRooms();

                        areaTouched = true;
                        newAreaSelected = true;
                        areaEntity.setSelected(true);
                        break;
                    } else {
                        areaEntity.setSelected(false);
                        touchedAreas.add(areaEntity);
                        areaTouched = true;
                    }
                }
            }
        }


        // Example: the point lies over selected area A and, later in the list, unselected area B;
        // A is deselected and stored, then B is selected and newAreaSelected stops the loop, so
        // the stored areas are left alone here.
        if (!areaTouched) {
            areasEntity.unselectRooms();
        } else {
            if (!newAreaSelected && touchedAreas.size() > 0) {
                for (AreaEntity touchedArea : touchedAreas) {
                    touchedArea.setSelected(false);
                }
            }
        }
        // Emptied so the next tap starts with no stored areas.
        touchedAreas.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onExit() {
        // Leaving during loading would otherwise leave mapController, the view model and the
        // camera locked.
        if (loading) {
            unlockInterfaceAfterLoading();
        }
        stopEventListeners();
    }
}
