/*
 * Builds and keeps the map's area entities from the robot model's Areas. Each active area becomes
 * an AreaEntity registered with the entity manager and placed in either the cleaning-area list or
 * the room list. Both kinds also go into a combined list, sorted with cleaning areas first and
 * smaller areas first within each type. setAreas rebuilds everything; it runs at construction, on
 * every observable emission while autoUpdate is on, and when autoUpdate is switched back on. Each
 * update collects selection changes from both lists into a single AreaSelectionChangedEvent. The
 * class also moves the area actors between map groups on state changes and creates new square
 * areas for drawing.
 */
package cc.branerex.app.map.entity;

import cc.branerex.app.event.AreaSelectionChangedEvent;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.state.EditMapState;
import cc.branerex.app.map.util.SelectionTimeComparator;
import cc.branerex.app.map.visual.AreaGroupActor;
import cc.branerex.app.map.visual.AreaNameGroupActor;
import cc.branerex.app.map.visual.RoomGroupActor;
import cc.branerex.app.map.visual.RoomNameGroupActor;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.app.sdkuilib.state.State;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaState;
import cc.branerex.robartsdk2.datatypes.AreaType;
import cc.branerex.robartsdk2.datatypes.Areas;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.RoomType;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Representation of the {@link Areas} that will be rendered on the map.
 */
public class AreasEntity extends Entity implements RobotMapLayer {

    private static final String TAG = AreasEntity.class.getName();

    /**
     * Process-wide bus used to publish selection changes.
     */
    private static final RxBus rxBus = RxBus.getInstance();

    private final StageController stageController;
    private final EntityManager entityManager;
    private final CameraController cameraController;
    private final RobotModel robotModel;

    /**
     * Holds TO_BE_CLEANED entities only.
     */
    private final List<AreaEntity> areaEntities;
    /**
     * Holds both kinds, sharing the same objects as the other two lists. All three are
     * synchronizedList wrappers, so iteration is done inside synchronized(list), as the loops here
     * do. The getters return these live lists.
     */
    private final List<AreaEntity> areaEntitiesBySizeToBeCleanedFirst;
    /**
     * Holds ROOM entities only.
     */
    private final List<AreaEntity> roomEntities;
    private final RoomGroupActor roomGroupActor;
    private final RoomNameGroupActor roomNameGroupActor;
    private final AreaGroupActor areaGroupActor;
    private final AreaNameGroupActor areaNameGroupActor;

    /**
     * Last value passed to setAreas; it may be null.
     */
    private Areas areas;
    private boolean allowSelection;
    private boolean visible;
    private boolean namesVisible;
    private boolean roomsVisible;
    private boolean roomNamesVisible;
    /**
     * When false, observable emissions are ignored. Turning it back on reloads the model's current
     * areas.
     */
    private boolean autoUpdate;
    /**
     * Local id counter that only counts down, starting below zero.
     */
    private int nextGeneratedAreaId;

    private final Disposable areasListener;
    private final Disposable stateChangeListener;

    private final Vector2 tempVector;

    public AreasEntity(StageController stageController, EntityManager entityManager, CameraController cameraController,
                       RobotModel robotModel) {
        this.stageController = stageController;
        this.entityManager = entityManager;
        this.cameraController = cameraController;
        this.robotModel = robotModel;

        this.areaEntities = Collections.synchronizedList(new ArrayList<>());
        this.areaEntitiesBySizeToBeCleanedFirst = Collections.synchronizedList(new ArrayList<>());
        this.roomEntities = Collections.synchronizedList(new ArrayList<>());

        this.areas = robotModel.getAreas().get();
        this.allowSelection = true;
        this.visible = true;
        this.namesVisible = true;
        this.roomsVisible = true;
        this.roomNamesVisible = true;
        this.autoUpdate = true;
        this.nextGeneratedAreaId = 0;

        roomGroupActor = new RoomGroupActor(stageController.getMapActorGroupByZIndex(7), stageController);
        roomNameGroupActor = new RoomNameGroupActor(stageController.getMapActorGroupByZIndex(13));
        areaGroupActor = new AreaGroupActor(stageController.getMapActorGroupByZIndex(9), stageController);
        areaNameGroupActor = new AreaNameGroupActor(stageController.getMapActorGroupByZIndex(13));

        // Both subscriptions are released in dispose.
        this.areasListener = robotModel.getAreas().getObservable()
                .subscribe(this::onNextAreas, this::onErrorAreas);
        this.stateChangeListener = stageController.onStateChange(this::switchMapActorGroup);

        this.tempVector = new Vector2();

        // Runs last so every list, actor and listener exists before entities are built.
        updateAreas();
    }

    private void onErrorAreas(Throwable throwable) {
        LoggingService.error(TAG, "Error on getting areas. ", throwable);
    }

    private void switchMapActorGroup(State state) {
        // Only the exact EditMapState class matches, not subclasses. In that state the area actors
        // move from group 9 to group 12; in every other state, or on null, they move back.
        if (state != null && state.getClass().equals(EditMapState.class)) {
            stageController.getMapActorGroupByZIndex(9).removeActor(areaGroupActor.getActor());
            stageController.getMapActorGroupByZIndex(12).addActor(areaGroupActor);
        } else {
            stageController.getMapActorGroupByZIndex(12).removeActor(areaGroupActor.getActor());
            stageController.getMapActorGroupByZIndex(9).addActor(areaGroupActor);
        }
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        if (autoUpdate) {
            updateAreas();
        }
    }

    private void onNextAreas(Areas areas) {
        if (autoUpdate) {
            setAreas(areas);
        }
    }

    private void updateAreas() {
        setAreas(robotModel.getAreas().get());
    }

    private void createAreaEntities() {
        // Also guards against a late emission arriving after disposal and creating entities.
        if (areas == null || isDisposed()) {
            return;
        }

        for (Area area : areas.getAreas()) {
            addAreasToRespectiveLists(area);
        }

        sortAreaEntitiesBySizeToBeCleanedFirst();
    }

    private void addAreasToRespectiveLists(Area area) {
        // INACTIVE areas never get an entity.
        if (area.getAreaState().equals(AreaState.INACTIVE)) {
            return;
        }

        AreaEntity areaEntity = new AreaEntity(stageController, cameraController, this, area);

        AreaType areaType = area.getAreaType();
        switch (areaType) {
            case TO_BE_CLEANED:
                areaEntity.setVisible(visible);
                areaEntity.setNameVisible(namesVisible);
                areaEntities.add(areaEntity);
                areaEntitiesBySizeToBeCleanedFirst.add(areaEntity);
                entityManager.addEntity(areaEntity);
                break;
            case ROOM:
                areaEntity.setVisible(roomsVisible);
                areaEntity.setNameVisible(roomNamesVisible);
                roomEntities.add(areaEntity);
                areaEntitiesBySizeToBeCleanedFirst.add(areaEntity);
                entityManager.addEntity(areaEntity);
                break;
            // For any other type, the AreaEntity created above is logged and not added to a list
            // or to the manager.
            default:
                LoggingService.warn(TAG, "Area type " + areaType + " is unknown!");
                break;
        }
    }

    private void sortAreaEntitiesBySizeToBeCleanedFirst() {
        synchronized (areaEntitiesBySizeToBeCleanedFirst) {
            // Entities of the same type order by size, smaller first. A TO_BE_CLEANED entity sorts
            // before a ROOM. For example, cleaning areas of size 4 and 2 and a room of size 1 sort
            // as 2, 4, then the room. Equal size and type compare as 0.
            Collections.sort(areaEntitiesBySizeToBeCleanedFirst, (firstAreaEntity, secondAreaEntity) -> {
                final float firstAreaSize = firstAreaEntity.getSize();
                final float secondAreaSize = secondAreaEntity.getSize();
                final AreaType firstAreaType = firstAreaEntity.getArea().getAreaType();
                final AreaType secondAreaType = secondAreaEntity.getArea().getAreaType();

                if (firstAreaSize == secondAreaSize && firstAreaType == secondAreaType) {
                    return 0;
                }

                if (firstAreaType == secondAreaType) {
                    return firstAreaSize > secondAreaSize ? 1 : -1;
                } else if (firstAreaType == AreaType.ROOM && secondAreaType == AreaType.TO_BE_CLEANED) {
                    return 1;
                } else {
                    return -1;
                }
            });
        }
    }

    public void removeAllAreaEntities() {
        synchronized (areaEntities) {
            for (AreaEntity areaEntity : areaEntities) {
                areaEntity.dispose();
            }
            areaEntities.clear();
        }

        synchronized (roomEntities) {
            for (AreaEntity areaEntity : roomEntities) {
                areaEntity.dispose();
            }
            roomEntities.clear();
        }

        // Members here are the same objects already disposed above, so only the list is cleared.
        areaEntitiesBySizeToBeCleanedFirst.clear();
    }

    @Override
    public void dispose() {
        // Listeners are stopped before the entities are disposed, so no emission rebuilds entities
        // midway.
        super.dispose();
        areasListener.dispose();
        stateChangeListener.dispose();
        removeAllAreaEntities();
    }

    @Override
    public void update(double elapsedTime) {
        // Each flag is reset as it is read, so a change is reported once. Any number of changes in
        // one update produce a single event.
        boolean selectedAreasChanged = false;

        synchronized (areaEntities) {
            for (AreaEntity areaEntity : areaEntities) {
                if (areaEntity.isSelectionStateChanged()) {
                    areaEntity.setSelectionStateChanged(false);
                    selectedAreasChanged = true;
                }
            }
        }

        synchronized (roomEntities) {
            for (AreaEntity areaEntity : roomEntities) {
                if (areaEntity.isSelectionStateChanged()) {
                    areaEntity.setSelectionStateChanged(false);
                    selectedAreasChanged = true;
                }
            }
        }

        if (selectedAreasChanged) {
            rxBus.post(new AreaSelectionChangedEvent(this));
        }
    }

    public Areas getAreas() {
        return areas;
    }

    /**
     * Set the areas to be rendered.
     */
    public void setAreas(Areas areas) {
        // The value is stored even when null. Entities are rebuilt only when it carries an area
        // list, so a null leaves the old entities in place.
        this.areas = areas;

        if (!isDisposed() && this.areas != null && this.areas.getAreas() != null) {
            removeAllAreaEntities();
            createAreaEntities();
        }
    }

    public List<AreaEntity> getAreaEntities() {
        return areaEntities;
    }

    public List<AreaEntity> getAreaEntitiesBySizeToBeCleanedFirst() {
        return areaEntitiesBySizeToBeCleanedFirst;
    }

    public List<AreaEntity> getRoomEntities() {
        return roomEntities;
    }

    public boolean isAllowSelection() {
        return allowSelection;
    }

    public void setAllowSelection(boolean allowSelection) {
        this.allowSelection = allowSelection;
    }

    public void unselectAllAreas() {
        synchronized (areaEntities) {
            for (AreaEntity areaEntity : areaEntities) {
                areaEntity.setSelected(false);
            }
        }

        synchronized (roomEntities) {
            for (AreaEntity areaEntity : roomEntities) {
                areaEntity.setSelected(false);
            }
        }
    }

    public List<AreaEntity> getSelectedAreas() {
        // Collects cleaning areas and rooms together, ordered by SelectionTimeComparator when
        // there is more than one.
        List<AreaEntity> selectedAreaEntities = new ArrayList<>();

        synchronized (areaEntities) {
            for (AreaEntity areaEntity : areaEntities) {
                if (areaEntity.isSelected()) {
                    selectedAreaEntities.add(areaEntity);
                }
            }
        }

        synchronized (roomEntities) {
            for (AreaEntity areaEntity : roomEntities) {
                if (areaEntity.isSelected()) {
                    selectedAreaEntities.add(areaEntity);
                }
            }
        }


        if (selectedAreaEntities.size() > 1) {
            Collections.sort(selectedAreaEntities, new SelectionTimeComparator());
        }

        return selectedAreaEntities;
    }

    public List<AreaEntity> getSelectedRooms() {
        List<AreaEntity> selectedRoomEntities = new ArrayList<>();

        synchronized (roomEntities) {
            for (AreaEntity areaEntity : roomEntities) {
                if (areaEntity.isSelected()) {
                    selectedRoomEntities.add(areaEntity);
                }
            }
        }

        return selectedRoomEntities;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        // Applies only to cleaning areas; rooms follow setRoomsVisible. The stored flag is also
        // used for cleaning areas built later.
        this.visible = visible;

        synchronized (areaEntities) {
            for (AreaEntity areaEntity : areaEntities) {
                areaEntity.setVisible(visible);
            }
        }
    }

    /**
     * @return true if the names (of areas) of this entity should be shown as well.
     */
    public boolean areNamesVisible() {
        return namesVisible;
    }

    public boolean areRoomNamesVisible() {
        return roomNamesVisible;
    }

    /**
     * Setter for if the names (of areas) of this entity should be shown as well.
     */
    public void setNamesVisible(boolean namesVisible) {
        this.namesVisible = namesVisible;

        synchronized (areaEntities) {
            for (AreaEntity areaEntity : areaEntities) {
                areaEntity.setNameVisible(namesVisible);
            }
        }
    }

    public void setRoomNamesVisible(boolean roomNamesVisible) {
        this.roomNamesVisible = roomNamesVisible;

        synchronized (roomEntities) {
            for (AreaEntity areaEntity : roomEntities) {
                areaEntity.setNameVisible(roomNamesVisible);
            }
        }
    }

    public void setRoomsVisible(boolean roomsVisible) {
        // The stored flag is also applied to rooms created by later rebuilds.
        this.roomsVisible = roomsVisible;

        synchronized (roomEntities) {
            for (AreaEntity areaEntity : roomEntities) {
                if (areaEntity.getArea().getAreaType() == AreaType.ROOM) {
                    areaEntity.setVisible(roomsVisible);
                }
            }
        }
    }

    /**
     * Update the cached {@link Area} for it.
     */
    public void updateArea(Area area) {
        // Replaces only the cached Area that has the same id; entities are not rebuilt. An unknown
        // id is ignored.
        Integer index = getIndexForAreaId(area.getAreaId());

        if (index != null) {
            areas.getAreas().set(index, area);
        }
    }

    /**
     * Get the index of the area with areaId in the list of areas. If there is no such area, {@code null} will be returned!
     */
    private Integer getIndexForAreaId(Integer areaId) {
        List<Area> areasCopy = areas.getAreas();

        for (int index = 0, numberOfAreas = areasCopy.size(); index < numberOfAreas; ++index) {
            // Linear search that returns the first match; ids are compared with equals, not by
            // Integer identity.
            if (areasCopy.get(index).getAreaId().equals(areaId)) {
                return index;
            }
        }

        return null;
    }

    /**
     * @return the generated {@link AreaEntity}
     */
    public AreaEntity createAreaEntity(String metaData) {
        // The new entity is not added to the entity manager or to any list here.
        return new AreaEntity(stageController, cameraController, this, generateInitialArea(metaData));
    }

    /**
     * @return a new {@link Area} with default {@link Point2D} forming a square of 300 by 300 screen pixels about the center
     * of the screen with metaData being set to the provided one.
     */
    private Area generateInitialArea(String metaData) {
        // For example, on a 1080 by 1920 screen the center is (540,960). The corners span x 390 to
        // 690 and y 810 to 1110, in order bottom-left, top-left, top-right, bottom-right of those
        // screen values. Each corner is unprojected into map coordinates.
        List<Point2D> points = new ArrayList<>();
        float screenWidth = (float) Gdx.graphics.getWidth();
        float screenHeight = (float) Gdx.graphics.getHeight();
        float screenCenterWidth = screenWidth / 2.0F;
        float screenCenterHeight = screenHeight / 2.0F;
        float areaEdgeLength = 150.0F; // half width
        float areaStartWidth = screenCenterWidth - areaEdgeLength;
        float areaStartHeight = screenCenterHeight - areaEdgeLength;
        points.add(createUnprojectedPoint2D(areaStartWidth, areaStartHeight));
        points.add(createUnprojectedPoint2D(areaStartWidth, screenCenterHeight + areaEdgeLength));
        points.add(createUnprojectedPoint2D(screenCenterWidth + areaEdgeLength, screenCenterHeight + areaEdgeLength));
        points.add(createUnprojectedPoint2D(screenCenterWidth + areaEdgeLength, areaStartHeight));

        // New areas start as BLOCKING, TO_BE_CLEANED areas with no room type.
        return Area.builder()
                .areaState(AreaState.BLOCKING)
                .areaType(AreaType.TO_BE_CLEANED)
                .roomType(RoomType.NONE)
                .cleaningParameterSet(CleaningParameterSet.DEFAULT)
                .metaData(metaData)
                .points(points)
                .areaId(getNextGeneratedAreaId())
                .build();
    }

    /**
     * Get the next local id for a newly drawn area. The id is decreased on every call, so generated ids are negative.
     */
    private int getNextGeneratedAreaId() {
        // Pre-decrement, so the first call returns -1 and the second returns -2.
        return --nextGeneratedAreaId;
    }


    private Point2D createUnprojectedPoint2D(float x, float y) {
        // Reuses the shared scratch vector, so each result is copied into a new Point2D before the
        // next call.
        tempVector.set(x, y);
        stageController.unproject(tempVector);
        Point2D point2D = Point2D.builder()
                .x(tempVector.x)
                .y(tempVector.y)
                .build();
        return point2D;
    }

    public AreaGroupActor getAreaGroupActor() {
        return areaGroupActor;
    }

    public AreaNameGroupActor getAreaNameActorGroup() {
        return areaNameGroupActor;
    }

    public RoomGroupActor getRoomGroupActor() {
        return roomGroupActor;
    }

    public RoomNameGroupActor getRoomNameGroupActor() {
        return roomNameGroupActor;
    }

    public void setRoomsMergable(Set<Integer> commonRoomIds) {
        synchronized (roomEntities) {
            for (AreaEntity areaEntity : roomEntities) {
                // Rooms whose id is in the set become selectable; all others become unselectable.
                if (commonRoomIds.contains(areaEntity.getArea().getAreaId())) {
                    areaEntity.setSelectable(true);
                } else {
                    areaEntity.setSelectable(false);
                }
            }
        }
    }

    public void unselectRooms() {
        synchronized (roomEntities) {
            for (AreaEntity areaEntity : roomEntities) {
                // Only selectable rooms are deselected; the others keep their selection state.
                if (areaEntity.isSelectable()) {
                    areaEntity.setSelected(false);
                }
            }
        }
    }
}
