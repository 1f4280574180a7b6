/*
 * Represents one map area on the stage. It keeps the Area data, a triangulated polygon used for
 * hit tests and size, an AreaActor that draws the shape and an AreaNameActor that draws the label.
 * The style is recomputed whenever the stage state changes and whenever the area is replaced.
 * Point edits work on a deep copy, which is applied locally through setArea and then pushed to the
 * parent AreasEntity. tearDown releases both actors and the state subscription.
 */
package cc.branerex.app.map.entity;

import android.util.Log;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.state.BaseSplitMergeMapState;
import cc.branerex.app.map.state.EditMapState;
import cc.branerex.app.map.state.MergeRoomsMapState;
import cc.branerex.app.map.state.ReexploreMapConfirmationState;
import cc.branerex.app.map.state.SplitRoomMapState;
import cc.branerex.app.map.util.AreaUtils;
import cc.branerex.app.map.util.GeometryUtils;
import cc.branerex.app.map.util.TriangulatedSimplePolygon;
import cc.branerex.app.map.visual.AreaActor;
import cc.branerex.app.map.visual.AreaNameActor;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.AreaActorStyle;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.app.sdkuilib.state.State;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaState;
import cc.branerex.robartsdk2.datatypes.AreaType;
import cc.branerex.robartsdk2.datatypes.FloorType;
import cc.branerex.robartsdk2.datatypes.Point2D;

import io.reactivex.disposables.Disposable;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class AreaEntity extends Entity {

    private static final String TAG = AreaEntity.class.getSimpleName();

    private final AreasEntity areasEntity;
    private final StageController stageController;
    /**
     * Subscription to stage state changes that restyles the area; it must be disposed in tearDown.
     */
    private final Disposable stateChangeListener;

    private Area area;
    /**
     * Rebuilt from the area's points on every setArea; used for touch hits and getSize.
     */
    private TriangulatedSimplePolygon triangulatedArea;

    private AreaActor areaActor;
    private boolean selectable;
    private boolean selected;
    /**
     * Set whenever selected or selectable actually changes. Only a caller clears it, through
     * setSelectionStateChanged(false).
     */
    private boolean selectionStateChanged;
    /**
     * Wall-clock milliseconds at the last selection; 0 while not selected.
     */
    private long selectionTime;

    /**
     * The label preference; setVisible combines it with the area's own visibility.
     */
    private boolean nameVisible;
    private AreaNameActor nameActor;

    /**
     * Rooms go into the room group actors and all other area types into the area groups. Both
     * actors must exist before setArea runs, because setArea feeds both of them.
     */
    public AreaEntity(StageController stageController, CameraController cameraController,
                      AreasEntity areasEntity, Area area) {
        this.stageController = stageController;
        this.areasEntity = areasEntity;
        selected = false;
        selectable = true;
        selectionStateChanged = false;
        selectionTime = 0;
        nameVisible = true;
        if (area.getAreaType() == AreaType.ROOM) {
            areaActor = new AreaActor(areasEntity.getRoomGroupActor());
            nameActor = new AreaNameActor(areasEntity.getRoomNameGroupActor(), stageController.getFontManager(), cameraController);
        } else {

            areaActor = new AreaActor(areasEntity.getAreaGroupActor());
            nameActor = new AreaNameActor(areasEntity.getAreaNameActorGroup(), stageController.getFontManager(), cameraController);
        }
        setArea(area);
        // The subscription starts last, once the area and actors are in place, since updateStyle
        // reads area.
        stateChangeListener = stageController.onStateChange(this::updateStyle);
    }

    @Override
    protected void tearDown() {
        areaActor.dispose();
        nameActor.dispose();
        stateChangeListener.dispose();
    }

    /**
     * Points are flattened into a float array and re-triangulated, then passed to both actors. The
     * style is reapplied for the current state because it depends on the area's floor type, state
     * and type.
     */
    public synchronized void setArea(Area area) {
        this.area = area;
        float[] polygonPoints = GeometryUtils.flattenPointsToArray(area.getPoints());
        triangulatedArea = new TriangulatedSimplePolygon(polygonPoints);
        areaActor.setTriangulatedArea(triangulatedArea);
        nameActor.setArea(area);
        updateStyle(stageController.getCurrentState());
    }

    private void updateStyle(State newState) {
        AreaActorStyle styleForState = getCurrentStyle(newState);
        areaActor.applyStyle(styleForState);
    }

    public void applyStyle(AreaActorStyle areaActorStyle) {
        areaActor.applyStyle(areaActorStyle);
    }

    /**
     * Precedence: a carpet that is not blocking always gets the carpet style, in any state. Next
     * comes the exact EditMapState class, then split/merge states, then re-explore confirmation,
     * then the default. For example, a blocking carpet room in EditMapState gets
     * EDIT_NO_GO_AREA_STYLE.
     */
    private AreaActorStyle getCurrentStyle(State newState) {
        boolean isNoGoArea = area.getAreaState().equals(AreaState.BLOCKING);
        boolean isRoom = area.getAreaType().equals(AreaType.ROOM);

        if (area.getFloorType() != null && area.getFloorType().equals(FloorType.CARPET) && !isNoGoArea) {
            LoggingService.debug(TAG, "updating style to default carpet style");
            return getDefaultStyleForCarpetAreas();
        }

        // The exact class comparison means a subclass of EditMapState does not match here and
        // falls through to the later checks.
        if (newState != null && newState.getClass().equals(EditMapState.class)) {
            return isRoom ? getEditStyleForRoom(isNoGoArea) : getEditStyleForArea(isNoGoArea);
        } else if (newState instanceof BaseSplitMergeMapState || newState instanceof SplitRoomMapState) {
            return getSplitMergeRoomStyles(newState);
        } else if (newState instanceof ReexploreMapConfirmationState) {
            return getNewFoundRoomStyle();
        } else {
            return isRoom ? getDefaultStyleForRoom(isNoGoArea) : getDefaultStyleForArea(isNoGoArea);
        }
    }

    private AreaActorStyle getNewFoundRoomStyle() {
        if (selectable) {
            return ActorStyleTemplates.MERGEBLE_AREA_STYLE;
        } else {
            return ActorStyleTemplates.DEFAULT_ROOM_AREA_STYLE;
        }
    }

    /**
     * In merge mode, selectable wins over selected. For example, selectable false and selected
     * true gives the default room style. Other split/merge states use the non-no-go room style
     * even for blocking areas.
     */
    private AreaActorStyle getSplitMergeRoomStyles(State state) {
        if (state instanceof MergeRoomsMapState) {
            if (selectable) {
                return ActorStyleTemplates.MERGEBLE_AREA_STYLE;
            } else if (selected) {
                return ActorStyleTemplates.DEFAULT_ROOM_AREA_STYLE;
            } else {
                return ActorStyleTemplates.UNMERGEBLE_AREA_STYLE;
            }
        } else if (state instanceof SplitRoomMapState) {
            return isSelected() ? ActorStyleTemplates.SPLIT_AREA_STYLE : ActorStyleTemplates.DEFAULT_ROOM_AREA_STYLE;
        } else {
            return getDefaultStyleForRoom(false);
        }
    }

    private AreaActorStyle getDefaultStyleForRoom(boolean isNoGo) {
        return isNoGo ? ActorStyleTemplates.DEFAULT_NO_GO_AREA_STYLE : ActorStyleTemplates.DEFAULT_ROOM_AREA_STYLE;
    }

    private AreaActorStyle getDefaultStyleForCarpetAreas() {
        return ActorStyleTemplates.DEFAULT_CARPET_AREA_STYLE;
    }

    private AreaActorStyle getEditStyleForRoom(boolean isNoGo) {
        return isNoGo ? ActorStyleTemplates.EDIT_NO_GO_AREA_STYLE : ActorStyleTemplates.EDIT_ROOM_AREA_STYLE;
    }

    private AreaActorStyle getMergebleStyleForRoom(boolean pIsSelectable) {
        return pIsSelectable ? ActorStyleTemplates.MERGEBLE_AREA_STYLE : ActorStyleTemplates.UNMERGEBLE_AREA_STYLE;
    }

    private AreaActorStyle getDefaultStyleForArea(boolean isNoGo) {
        return isNoGo ? ActorStyleTemplates.DEFAULT_NO_GO_AREA_STYLE : ActorStyleTemplates.DEFAULT_CLEAN_AREA_STYLE;
    }

    private AreaActorStyle getEditStyleForArea(boolean isNoGo) {
        return isNoGo ? ActorStyleTemplates.EDIT_NO_GO_AREA_STYLE : ActorStyleTemplates.EDIT_CLEAN_AREA_STYLE;
    }

    /**
     * The hit test uses the same coordinate space as the area's points.
     */
    public boolean checkTouchCollision(float x, float y) {
        return triangulatedArea.getPolygon().contains(x, y);
    }

    public AreaActor getAreaActor() {
        return areaActor;
    }

    public AreaNameActor getNameActor() {
        return nameActor;
    }

    public boolean isVisible() {
        return areaActor.isVisible();
    }

    /**
     * The label is shown only when both the area and nameVisible are true. For example,
     * setVisible(true) with nameVisible false keeps the label hidden.
     */
    public void setVisible(boolean visible) {
        areaActor.setVisible(visible);
        nameActor.setVisible(visible && nameVisible);
    }

    /**
     * Acts only on a real change. It does not call updateStyle itself, so the style follows on the
     * next state change or setArea.
     */
    public void setSelectable(boolean selectable) {
        if (selectable != this.selectable) {
            this.selectionStateChanged = true;
            this.selectable = selectable;
            areaActor.setSelectable(selectable);
        }
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isNameVisible() {
        return nameVisible;
    }

    /**
     * Sets label visibility directly, without looking at whether the area itself is visible.
     */
    public void setNameVisible(boolean nameVisible) {
        this.nameVisible = nameVisible;
        nameActor.setVisible(nameVisible);
    }

    public Area getArea() {
        return area;
    }

    public List<Point2D> getPoints() {
        return area.getPoints();
    }

    @SuppressWarnings("unused")
    public boolean isSelected() {
        return selected;
    }

    /**
     * Acts only on a real change. Selecting records the current time; deselecting resets it to 0.
     */
    public synchronized void setSelected(boolean pSelected) {
        if (pSelected != selected) {
            this.selectionStateChanged = true;
            this.selected = pSelected;
            areaActor.setSelected(pSelected);
            setSelectionTime(pSelected ? System.currentTimeMillis() : 0);
        }
    }

    public synchronized boolean isSelectionStateChanged() {
        return selectionStateChanged;
    }

    public synchronized void setSelectionStateChanged(boolean selectionStateChanged) {
        this.selectionStateChanged = selectionStateChanged;
    }

    public long getSelectionTime() {
        return selectionTime;
    }

    private void setSelectionTime(long selectionTime) {
        this.selectionTime = selectionTime;
    }

    public float getSize() {
        return triangulatedArea.getSize();
    }

    /**
     * Only visible areas in CLEAN state qualify.
     */
    public boolean canSelectForCleaning() {
        return isVisible() && area.getAreaState() == AreaState.CLEAN;
    }

    /**
     * With four points, one can be removed; with three, the method returns false and nothing
     * changes. An index outside the list throws from List.remove.
     */
    public boolean removePoint(int pointIndex) {
        // An area must keep at least three points
        if (getPoints().size() > 3) {
            Log.d(TAG, "Removing point from area (index = " + pointIndex + ")");
            // The copy leaves the current Area untouched while the edited one goes to both this
            // entity and the parent.
            Area areaWithRemovedPoint = AreaUtils.deepCopyArea(getArea());
            areaWithRemovedPoint.getPoints().remove(pointIndex);
            setArea(areaWithRemovedPoint);
            areasEntity.updateArea(areaWithRemovedPoint);
            return true;
        }
        return false;
    }

    /**
     * The point is replaced on a copy and kept only if both the size check and the geometry check
     * pass. Otherwise false is returned and the current area stays as it was.
     */
    public boolean updatePoint(int pIndex, Point2D pPoint) {
        Log.d(TAG, "Updating point in area (index = " + pIndex + ", point = " + pPoint + ")");
        Area updatedArea = AreaUtils.deepCopyArea(getArea());
        List<Point2D> updatedPoints = updatedArea.getPoints();
        updatedPoints.set(pIndex, pPoint);
        if (AreaUtils.hasValidSize(updatedPoints)) {
            if (AreaUtils.hasValidGeometry(updatedArea)) {
                Log.d(TAG, "Has valid geometry after update");
                setArea(updatedArea);
                areasEntity.updateArea(updatedArea);
                return true;
            }
        }
        return false;
    }

    /**
     * Shifts every point by the same offset, without validation. For example, (1, 2) with dx 0.5
     * and dy -1 becomes (1.5, 1).
     */
    public void translateArea(float pDx, float pDy) {
        Area translatedArea = AreaUtils.deepCopyArea(getArea());
        List<Point2D> translatedPoints = translatedArea.getPoints();
        for (int i = 0; i < translatedPoints.size(); i++) {
            Point2D p = translatedPoints.get(i);
            translatedPoints.set(i, AreaUtils.createPoint2D(p.getX() + pDx, p.getY() + pDy));
        }
        setArea(translatedArea);
        areasEntity.updateArea(translatedArea);
    }
}
