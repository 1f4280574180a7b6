/*
 * Lets the user reshape one non-room area on the map. Selecting an area builds one vertex handle
 * per corner and a center handle, all drawn into a shared handle actor group. Touch-down picks the
 * handle under the finger and locks camera panning. Pan events then move that corner, or shift the
 * whole area so its center follows the finger, and touch-up releases the handle. A tap on a corner
 * deletes it when the remaining shape is still valid.
 */
package cc.branerex.app.map.entity;

import android.util.Log;

import androidx.annotation.Nullable;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.input.ModifyAreaInputListener;
import cc.branerex.app.map.util.AreaUtils;
import cc.branerex.app.map.visual.VertexHandleGroupActor;
import cc.branerex.app.map.visual.style.ActorStyleTemplates;
import cc.branerex.app.map.visual.style.VertexHandleActorStyle;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.sdkuilib.input.inputevents.PanInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TapInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchDownInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;
import cc.branerex.robartsdk2.datatypes.AreaState;
import cc.branerex.robartsdk2.datatypes.AreaType;
import cc.branerex.robartsdk2.datatypes.Point2D;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public class AreaUnderConstructionEntity extends Entity {

    private static final String TAG = AreaUnderConstructionEntity.class.getSimpleName();

    private final MapController mapController;
    private final CameraController cameraController;
    private final EntityManager entityManager;

    /**
     * Single actor group that every handle draws into; it is disposed in tearDown, not when
     * handles are rebuilt.
     */
    private final VertexHandleGroupActor group;

    /**
     * Picks between no-go and default handle styles. It is only read when handles are built, so a
     * change needs recreateHandles to show.
     */
    private boolean isBlocking;

    private AreaEntity areaEntity;

    private final List<VertexHandleEntity> vertexHandles;
    private CenterHandleEntity centerHandle;
    /**
     * Handle being dragged between touch-down and touch-up, or null. While it is set, taps and
     * further touch-downs are ignored.
     */
    private HandleEntity activeHandle;

    /**
     * Scratch vector reused for every screen-to-map unprojection, so its x and y must be read
     * before the next unproject call.
     */
    private final Vector2 tempVector;

    private ModifyAreaInputListener modifyAreaInputListener;

    public AreaUnderConstructionEntity(CameraController cameraController, MapController mapController, EntityManager entityManager) {
        this.cameraController = cameraController;
        this.mapController = mapController;
        this.entityManager = entityManager;

        tempVector = new Vector2();
        vertexHandles = new ArrayList<>();

        modifyAreaInputListener = new ModifyAreaInputListener(this, mapController);
        group = new VertexHandleGroupActor(mapController.getMapActorGroupByZIndex(14));
    }

    @Override
    protected void init() {
        // Builds handles for any area already set; with no area this only clears.
        recreateHandles();
    }

    @Override
    public void dispose() {
        super.dispose();

        // Clears after the base disposal so the handle entities owned here are disposed as well.
        clearHandles();
    }

    @Override
    protected void tearDown() {
        group.dispose();
        modifyAreaInputListener.tearDown();

        areaEntity = null;
    }

    @Override
    public void update(double deltaTime) {
        // Re-enables modification on every update, which lifts the block set in setAreaEntity one
        // update later.
        modifyAreaInputListener.setAllowModification(true);
    }

    public AreaEntity getAreaEntity() {
        return areaEntity;
    }

    public void setAreaEntity(AreaEntity areaEntity) {
        this.areaEntity = areaEntity;
        // Rooms keep the previous blocking flag and get no rebuilt handles; the tap and touch-down
        // handlers also reject rooms.
        if (!isAreaARoom(areaEntity)) {
            isBlocking = isAreaBlocking(areaEntity);
            recreateHandles();
        }
        // Modification stays off until the next update call turns it back on.
        modifyAreaInputListener.setAllowModification(false);
    }

    private boolean isAreaBlocking(AreaEntity areaEntity) {
        if (areaEntity != null && areaEntity.getArea() != null) {
            return areaEntity.getArea().getAreaState() == AreaState.BLOCKING;
        }
        return false;
    }

    private boolean isAreaARoom(AreaEntity areaEntity) {
        if(areaEntity != null && areaEntity.getArea() != null) {
            return areaEntity.getArea().getAreaType() == AreaType.ROOM;
        }
        return false;
    }

    private void recreateHandles() {
        clearHandles();

        if (areaEntity != null) {
            List<Point2D> areaPoints = areaEntity.getPoints();
            int areaPointsSize = areaPoints.size();

            // Fewer than three points cannot form a polygon, so the area is left without handles
            // (the old ones are already cleared).
            if (areaPointsSize < 3) {
                return;
            }

            // Handle index i equals the point index in the area; moving, removing and translating
            // all address points through that index.
            for (int i = 0; i < areaPointsSize; ++i) {
                createVertexHandle(i, areaPoints.get(i));
            }

            // The center handle gets the live vertexHandles list and is re-placed through
            // updatePosition after any vertex moves.
            centerHandle = new CenterHandleEntity(group, cameraController, vertexHandles, defineCenterHandleActorStyle());
            entityManager.addEntity(centerHandle);
        }
    }

    private VertexHandleActorStyle defineCenterHandleActorStyle() {
        return isBlocking ? ActorStyleTemplates.NO_GO_CENTER_HANDLE_STYLE : ActorStyleTemplates.DEFAULT_CENTER_HANDLE_STYLE;
    }

    private VertexHandleEntity createVertexHandle(int i, Point2D point2D) {
        VertexHandleEntity vertexHandleEntity = new VertexHandleEntity(group, cameraController, point2D, i, defineVertexHandleActorStyle());
        vertexHandles.add(vertexHandleEntity);
        entityManager.addEntity(vertexHandleEntity);

        return vertexHandleEntity;
    }

    private VertexHandleActorStyle defineVertexHandleActorStyle() {
        return isBlocking ? ActorStyleTemplates.NO_GO_VERTEX_HANDLE_STYLE : ActorStyleTemplates.DEFAULT_VERTEX_HANDLE_STYLE;
    }

    private void clearHandles() {
        LoggingService.debug(TAG, "clearing handles");

        // A drag in progress is forgotten whenever handles are rebuilt.
        activeHandle = null;

        if (centerHandle != null) {
            centerHandle.dispose();
            centerHandle = null;
        }

        for (HandleEntity handle : vertexHandles) {
            handle.dispose();
        }
        vertexHandles.clear();
    }

    public void processPanInputEvent(PanInputEvent panInputEvent) {
        if (areaEntity == null || activeHandle == null) {
            return;
        }

        // Pan coordinates arrive in screen space and are converted in place to map space.
        tempVector.set(panInputEvent.getX(), panInputEvent.getY());
        mapController.unproject(tempVector);

        // A vertex handle changes one point; the center handle shifts every point.
        if (activeHandle instanceof VertexHandleEntity) {
            moveVertexHandle((VertexHandleEntity) activeHandle, tempVector.x, tempVector.y);
        } else if (activeHandle instanceof CenterHandleEntity) {
            translateArea(tempVector.x, tempVector.y);
        }
    }

    public void processTapInputEvent(TapInputEvent tapInputEvent) {
        // Taps during a drag are ignored so lifting the finger after a drag does not delete a
        // corner.
        if (areaEntity == null || activeHandle != null || isAreaARoom(areaEntity)) {
            return;
        }

        HandleEntity handleEntity = checkHandlersForCollision(tapInputEvent.getX(), tapInputEvent.getY());
        // Only vertex taps delete; a tap on the center handle does nothing.
        if (handleEntity != null && handleEntity instanceof VertexHandleEntity) {
            VertexHandleEntity vertexHandleEntity = (VertexHandleEntity) handleEntity;

            if (isPointRemovalValid(vertexHandleEntity)) {
                removePoint(vertexHandleEntity);
            }
        }
    }

    private boolean isPointRemovalValid(VertexHandleEntity vertexHandleEntity) {
        // Checked on a deep copy so the real area is untouched if removal would leave an invalid
        // shape. For example, removing one corner of a four-point area leaves three points for
        // hasValidSize to judge.
        List<Point2D> cleanCopy = AreaUtils.deepCopyArea(areaEntity.getArea()).getPoints();
        cleanCopy.remove(vertexHandleEntity.getIndex());
        return AreaUtils.hasValidSize(cleanCopy);
    }

    public void processTouchDownInputEvent(TouchDownInputEvent touchDownInputEvent) {
        if (areaEntity == null || activeHandle != null || isAreaARoom(areaEntity)) {
            return;
        }

        // Returns the first vertex hit, else the center handle, else null.
        activeHandle = checkHandlersForCollision(touchDownInputEvent.getX(), touchDownInputEvent.getY());

        if (activeHandle != null) {
            LoggingService.debug(TAG, "handle activated");
            // Camera panning is locked so the drag moves the handle rather than the map.
            cameraController.setAllowTranslation(false);
            activeHandle.setActive(true);
        }
    }

    public void processTouchUpInputEvent(TouchUpInputEvent touchUpInputEvent) {
        // A touch-up with no active handle leaves the camera setting alone.
        if (activeHandle == null) {
            return;
        }

        LoggingService.debug(TAG, "Touch up received -- active Handles being inactivated");
        cameraController.setAllowTranslation(true);
        activeHandle.setActive(false);
        activeHandle = null;
    }

    @Nullable
    private HandleEntity checkHandlersForCollision(float x, float y) {
        tempVector.set(x, y);
        mapController.unproject(tempVector);

        // Vertices are tested before the center, in index order, so where handles overlap the
        // lowest-index vertex wins.
        for (int i = 0; i < vertexHandles.size(); i++) {
            VertexHandleEntity handle = vertexHandles.get(i);
            if (handle.checkCollision(tempVector.x, tempVector.y)) {
                // handle vertex touched
                Log.d(TAG, "vertex handle touched");
                return handle;
            }
        }

        if (centerHandle != null && centerHandle.checkCollision(tempVector.x, tempVector.y)) {
            // handle center touched
            Log.d(TAG, "center handle touched");
            return centerHandle;
        }

        // no handle had a collision
        Log.d(TAG, "no handle touched");
        return null;
    }

    private void removePoint(VertexHandleEntity vertexHandleEntity) {
        // Handles are rebuilt only when the area accepts the removal; the rebuild renumbers them
        // to match the shorter point list.
        if (areaEntity.removePoint(vertexHandleEntity.getIndex())) {
            recreateHandles();
        }
    }

    private void moveVertexHandle(VertexHandleEntity vertexHandleEntity, float x, float y) {
        Point2D point2D = AreaUtils.createPoint2D(x, y);
        // If the area rejects the new point, neither the handle nor the center moves.
        if (areaEntity.updatePoint(vertexHandleEntity.getIndex(), point2D)) {
            vertexHandleEntity.setPosition(point2D);
            centerHandle.updatePosition();
        }
    }

    private void translateArea(float x, float y) {
        // The shift is finger position minus current center. For example, with the center at (2,3)
        // and the finger at (5,1), the area moves by (3,-2). Each vertex handle is then reset from
        // the point at its index, and the center handle is re-placed.
        Point2D point2D = centerHandle.getPosition();

        float diffX = x - point2D.getX();
        float diffY = y - point2D.getY();

        areaEntity.translateArea(diffX, diffY);

        List<Point2D> areaPoints = areaEntity.getPoints();
        for (VertexHandleEntity vertexHandleEntity : vertexHandles) {
            vertexHandleEntity.setPosition(areaPoints.get(vertexHandleEntity.getIndex()));
        }

        centerHandle.updatePosition();
    }

    /**
     * Styles are fixed when a handle is built, so restyling rebuilds every handle. Room areas are
     * left unchanged.
     */
    public void updateHandleStyles(boolean isBlocking) {
        if (isAreaARoom(areaEntity)) {
            return;
        }

        this.isBlocking = isBlocking;

        recreateHandles();
    }

    public boolean isHandleActive() {
        return activeHandle != null;
    }

}
