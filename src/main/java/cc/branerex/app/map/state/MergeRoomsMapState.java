/*
 * Runs the step that merges two rooms. On entry, doAction takes the first selected room as the
 * anchor and marks the rooms next to it as mergeable. Each touch-up then counts the selection:
 * with exactly two rooms it empties the mergeable set, keeps the partner selectable and enables
 * merging; with any other count it rebuilds the neighbour set and disables merging. mergeAreas
 * sends the anchor and partner ids for the displayed map. doAction must run first, since it fills
 * areasEntity and selectedAreaId.
 */
package cc.branerex.app.map.state;

import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.AreaUtils;
import cc.branerex.app.map.util.GeometryUtils;
import cc.branerex.app.map.visual.DebugAreasActor;
import cc.branerex.app.robot.controller.EditMapCommandController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;
import cc.branerex.app.viewmodel.MapStateViewModel;
import cc.branerex.app.viewmodel.state.MapStateMergeRoomViewModel;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.internal.data.Polygon;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class MergeRoomsMapState extends BaseSplitMergeMapState {
    private static final String TAG = MergeRoomsMapState.class.getSimpleName();
    private final EditMapCommandController editMapCommandController;
    /**
     * Kept so initialize and the touch handler can switch the merge button; initialize
     * dereferences it, so createViewModel must already have run.
     */
    private MapStateMergeRoomViewModel viewModel;
    /**
     * Id of the anchor room, taken in doAction and null before that; compared with Objects.equals
     * because it is boxed.
     */
    private Integer selectedAreaId;

    public MergeRoomsMapState(RobotMasterController robotMasterController, MapController mapController,
            CameraController cameraController) {
        super(robotMasterController, mapController, cameraController);
        editMapCommandController = robotMasterController.getEditMapCommandController();
    }

    @Override
    protected MapStateViewModel createViewModel() {
        viewModel = new MapStateMergeRoomViewModel(this);
        return viewModel;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Merging stays off until a second room has been chosen.
        viewModel.setAbleToMerge(false);
    }

    @Override
    public Type getType() {
        return Type.MERGE;
    }

    @Override
    public void doAction() {
        startTouchEventListeners();
        areasEntity = mapController.getAreasEntity();
        // Requires at least one room to be selected on entry; the first one becomes the anchor.
        selectedAreaId = areasEntity.getSelectedRooms().get(0).getArea().getAreaId();
        // Both areasEntity and selectedAreaId must be set before this, since setupRooms reads
        // them.
        setupRooms();
        robotMasterController.getViewModelListener().updateView(this);
        mapController.getRobPoseEntity().updateLocalizationState(this);
    }

    private void setupRooms() {
        // Grows every area, then collects the ids of grown areas that border the anchor; that id
        // set is handed to setRoomsMergable.
        Set<Integer> adjacentAreaIds = AreaUtils.getAdjacentAreasFromDilatedAreas(
                AreaUtils.dilateAreas(areasEntity.getAreas().getAreas()), selectedAreaId);

        areasEntity.setRoomsMergable(adjacentAreaIds);
    }

    private void showDebugView(List<Area> areas) {
        Log.d(TAG, "preparing debug view for " + areas.size() + " areas");
        List<Polygon> polygons = new ArrayList<>();
        Polygon polygon;
        List<Line> lines;

        for (Area area : areas) {
            lines = GeometryUtils.convertPointsToLines(area.getPoints());
            polygon = new Polygon(lines);
            polygons.add(polygon);
        }

        // One polygon per area, built from the area's points turned into line segments, drawn by a
        // new debug actor in the z-index 5 map group.
        new DebugAreasActor(mapController.getMapActorGroupByZIndex(5), cameraController).setPolygons(polygons);
    }

    @Override
    public void onTouchUpInputEvent(final TouchUpInputEvent touchUpInputEvent) {
        // The base handler runs first; the selection count read afterwards decides the button
        // state.
        super.onTouchUpInputEvent(touchUpInputEvent);

        List<AreaEntity> selectedRooms = areasEntity.getSelectedRooms();

        // Two means the anchor plus exactly one partner.
        if (selectedRooms.size() == 2) {
            AreaEntity mergableRoom = getLastSelectedRoom(selectedRooms);

            // Empties the mergeable set, then re-enables selection on the partner alone.
            areasEntity.setRoomsMergable(new HashSet<>());
            mergableRoom.setSelectable(true);
            viewModel.setAbleToMerge(true);
            Log.d(TAG, "enable merge button");
        } else {
            // Covers the anchor alone or any other count: the neighbour set is rebuilt and merging
            // turned off.
            setupRooms();
            viewModel.setAbleToMerge(false);
            Log.d(TAG, "disable merge button");
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks the back press as handled after going back to split/merge
        // selection.
        mapController.navigateToSplitMergeSelectionState();
        return true;
    }

    @Override
    public boolean hasBackAction() {
        return true;
    }

    @Override
    public void onExit() {
        super.onExit();
    }

    /**
     * Expects the two-room selection that enabled the merge button; the partner is whichever entry
     * is not the anchor.
     */
    public void mergeAreas() {
        int currentMapId = mapController.getDisplayedMapId();
        List<AreaEntity> selectedRooms = areasEntity.getSelectedRooms();

        editMapCommandController.getMergeAreasRequest().sendOnce(
                currentMapId, selectedAreaId, getLastSelectedRoom(selectedRooms).getArea().getAreaId());
    }

    private AreaEntity getLastSelectedRoom(final List<AreaEntity> selectedRooms) {
        // For selection [7, 3] with anchor 7 the first id matches, so index 1 gives room 3; for
        // [3, 7] index 0 gives room 3.
        int indexOfMyRoom = Objects.equals(selectedRooms.get(0).getArea().getAreaId(), selectedAreaId) ? 1 : 0;
        return selectedRooms.get(indexOfMyRoom);
    }

    @Override
    public int getToolbarTitleId() {
        return R.string.title_edit_rooms;
    }
}
