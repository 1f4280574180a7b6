/*
 * Builds and owns the robot map scene. The constructor pulls its collaborators from the provider,
 * starts polling robot status, the event log and (on new enough protocols) robot flags, and
 * observes the GdxMap lifecycle on the main thread. BEFORE_READY creates 18 z-ordered actor
 * groups, a font, the camera and the map entities, and registers RxBus listeners; READY picks the
 * first map state; DISPOSED tears all of that down and resets isInitialized and isReady so a later
 * BEFORE_READY can rebuild it. The remaining methods forward navigation to a
 * RobotMapNavigationController and presentation calls to the MapFragmentViewModel given via
 * setViewModel.
 */
package cc.branerex.app.map;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cc.branerex.app.R;
import cc.branerex.app.event.ConnectionStateChangedEvent;
import cc.branerex.app.event.settings.DebugOutputVisibilityChangedEvent;
import cc.branerex.app.event.settings.FeatureMapVisibilityChangedEvent;
import cc.branerex.app.event.settings.PolygonsVisibilityChangedEvent;
import cc.branerex.app.event.settings.RoomsVisibilityChangedEvent;
import cc.branerex.app.event.settings.TileMapVisibilityChangedEvent;
import cc.branerex.app.event.settings.TopoMapVisibilityChangedEvent;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.entity.AreasEntity;
import cc.branerex.app.map.entity.BoundingBoxEntity;
import cc.branerex.app.map.entity.CleaningGridMapEntity;
import cc.branerex.app.map.entity.FeatureMapEntity;
import cc.branerex.app.map.entity.NNMapEntity;
import cc.branerex.app.map.entity.RobPoseEntity;
import cc.branerex.app.map.entity.RobotEventLogEntity;
import cc.branerex.app.map.entity.RobotStatusEntity;
import cc.branerex.app.map.entity.SeenPolygonEntity;
import cc.branerex.app.map.entity.TileMapEntity;
import cc.branerex.app.map.entity.TopoMapEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.state.EditMapState;
import cc.branerex.app.map.state.ExploreIntroMapState;
import cc.branerex.app.map.state.ExploreMapState;
import cc.branerex.app.map.state.MainMapState;
import cc.branerex.app.map.state.MapConfirmationState;
import cc.branerex.app.map.state.MapState;
import cc.branerex.app.map.state.MergeRoomsMapState;
import cc.branerex.app.map.state.PermanentMapIntroMapState;
import cc.branerex.app.map.state.ReexploreMapConfirmationState;
import cc.branerex.app.map.state.RenameMapState;
import cc.branerex.app.map.state.Rob2FallbackState;
import cc.branerex.app.map.state.Rob2State;
import cc.branerex.app.map.state.SplitMergeIntroductionState;
import cc.branerex.app.map.state.SplitMergeSelectionState;
import cc.branerex.app.map.state.SplitRoomMapState;
import cc.branerex.app.map.state.SpotSelectionRob2State;
import cc.branerex.app.map.state.SpotSelectionState;
import cc.branerex.app.map.state.TargetPointSelectionRob2State;
import cc.branerex.app.map.state.TargetPointSelectionState;
import cc.branerex.app.model.RoomName;
import cc.branerex.app.navigation.RobotMapNavigationController;
import cc.branerex.app.robot.controller.RobotConnectionController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.controller.StatusCommandController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.EventLogRequest;
import cc.branerex.app.robot.request.RobotFlagsRequest;
import cc.branerex.app.robot.request.RobotStatusRequest;
import cc.branerex.app.sdkuilib.SdkUi;
import cc.branerex.app.sdkuilib.entity.Entity;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.app.sdkuilib.input.InputEventListener;
import cc.branerex.app.sdkuilib.input.InputManager;
import cc.branerex.app.sdkuilib.map.FontManager;
import cc.branerex.app.sdkuilib.map.GdxMap;
import cc.branerex.app.sdkuilib.map.MapActorGroup;
import cc.branerex.app.sdkuilib.map.MapActorGroupByZ;
import cc.branerex.app.sdkuilib.map.MapActorParent;
import cc.branerex.app.sdkuilib.map.StageController;
import cc.branerex.app.sdkuilib.state.State;
import cc.branerex.app.sdkuilib.state.StateMachine;
import cc.branerex.app.ui.dialogs.DialogManager;
import cc.branerex.app.ui.fragments.map.ChooseFloorTypeFragment;
import cc.branerex.app.ui.fragments.map.ChooseRoomNameFragment;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.MapFragmentViewModel;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.FloorType;

import com.badlogic.gdx.math.Vector2;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Central controller for everything related to the robot's internal map
 */
@SuppressWarnings("java:S1650")
public class MapController implements StageController, RobotMapNavigationController {

  // region FIELDS

  public static final String TAG = MapController.class.getName();

  /**
   * Collaborators resolved once in the constructor, mostly from the SdkUi; they stay fixed for the
   * controller's lifetime.
   */
  private final SdkUi sdkUi;
  private final EntityManager entityManager;
  private final InputManager inputManager;
  private final StateMachine stateMachine;
  private final GdxMap gdxMap;
  private final FontManager fontManager;
  private final Context context;
  /**
   * Receives every navigateTo* call; this class implements the same interface and forwards to it.
   */
  private final RobotMapNavigationController robotMapNavigationController;
  @NonNull
  private final RobotMasterController robotMasterController;

  /**
   * Kept after construction only so hideKeyboard can reach it.
   */
  private MapControllerDependencyProvider provider;

  /**
   * Request objects taken from the status command controller; startPolling and stopPolling drive
   * them as a group.
   */
  private final RobotStatusRequest robotStatusRequest;
  private final EventLogRequest eventLogRequest;
  private final RobotFlagsRequest robotFlagsRequest;
  /**
   * Created in onBeforeStageReady and handed to the states built in transitionToState, so a
   * transition requested before then passes null; teardown does not reset it.
   */
  private CameraController cameraController;
  /**
   * Holds the RxBus registrations made in onBeforeStageReady; it is cleared rather than disposed,
   * so the same container accepts new registrations when the stage is rebuilt.
   */
  private CompositeDisposable compositeListener;
  /**
   * The entity fields stay null until onBeforeStageReady and are nulled again in onStageDisposed;
   * their getters can return null and the setRender* methods skip them then.
   */
  private RobotEventLogEntity robotEventLogEntity;
  private RobotStatusEntity statusEntity;
  private FeatureMapEntity featureMapEntity;
  private NNMapEntity nnMapEntity;
  private SeenPolygonEntity seenPolygonEntity;
  private RobPoseEntity robPoseEntity;
  private CleaningGridMapEntity cleaningGridMapEntity;
  private TileMapEntity tileMapEntity;
  private TopoMapEntity topoMapEntity;
  private AreasEntity areasEntity;
  private BoundingBoxEntity boundingBoxEntity;
  /**
   * Set from outside through setViewModel. Only setLoading, showConfirmationDialog and
   * showInfoDialog tolerate it being unset; every other delegating method requires it.
   */
  private MapFragmentViewModel viewModel;
  /**
   * Consumed once by onStageReady and then cleared, so a later READY falls back to the default
   * choice.
   */
  private MapState.Type startStateType;
  /**
   * Set by the navigation methods below and through the public setters; read back by callers
   * through the getters.
   */
  private boolean isAfterExploration;
  private boolean isAfterReExplore;

  /**
   * The list index equals the z value of the group stored there. It is wrapped as a synchronized
   * list, and compound work such as iteration additionally locks on it, as such a list requires.
   */
  private final List<MapActorGroup> mapActorGroupsByZIndex;
  /**
   * Guards that stop the lifecycle handlers from running twice in a row; volatile so a write is
   * visible to reads on any thread.
   */
  private volatile boolean isReady;
  private volatile boolean isInitialized;

  // endregion

  /**
   * Creates an instance of {@link MapController} with all its dependencies.
   *
   * @param provider       {@link MapControllerDependencyProvider} to provide MapController's
   *                       dependencies.
   * @param startStateType The type of state that should display once the MapController is ready.
   */
  public MapController(@NonNull MapControllerDependencyProvider provider,
                      @Nullable MapState.Type startStateType) {
    // Each dependency is read from the provider or the SdkUi before polling starts or any
    // subscription is made.
    this.context = provider.requireContext();
    this.sdkUi = provider.getSdkUi();
    this.inputManager = sdkUi.getInputManager();
    this.entityManager = sdkUi.getEntityManager();
    this.stateMachine = sdkUi.getStateMachine();
    this.gdxMap = sdkUi.getGdxMap();
    this.fontManager = sdkUi.getFontManager();
    this.robotMapNavigationController = provider.getRobotMapNavigationController();
    this.robotMasterController = provider.getRobotMasterController();
    this.startStateType = startStateType;
    this.provider = provider;

    // All three polled requests come from this one status controller.
    StatusCommandController statusController =
        robotMasterController.getStatusCommandController();
    this.robotStatusRequest = statusController.getRobotStatusRequest();
    this.eventLogRequest = statusController.getEventLogRequest();
    this.robotFlagsRequest = statusController.getRobotFlagsRequest();

    // Starts empty; only createMapActorGroups fills it, so z lookups fail until the stage reaches
    // BEFORE_READY.
    this.mapActorGroupsByZIndex = Collections.synchronizedList(new ArrayList<>());
    // Polling begins at construction, before the stage exists, and is later driven by connection
    // events.
    startPolling();

    // Must exist before the GdxMap state subscription below, because onBeforeStageReady adds its
    // RxBus registrations to it.
    compositeListener = new CompositeDisposable();

    // Subscribe to state changes once
    gdxMap
        .getState()
        .getObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(gdxMapState -> {
          // Runs on the main thread through observeOn, so entity creation, state selection and
          // teardown all happen there; any other GdxMap state is ignored.
          switch (gdxMapState) {
            case BEFORE_READY:
              onBeforeStageReady();
              break;
            case READY:
              onStageReady();
              break;
            case DISPOSED:
              onStageDisposed();
              break;
            default:
              break;
          }
        }, throwable -> LoggingService.error(TAG, "error for gdx map state", throwable));
  }

  /**
   * Starts polling different stats from robot.
   */
  public void startPolling() {
    // Status and event log are always polled. Called again on every CONNECTED event, so it may run
    // several times in the object's life.
    robotStatusRequest.startPolling();
    eventLogRequest.startPolling();

    // Only poll robot flags in case the robot's protocol version supports it
    if (robotMasterController.getRobotModel()
        .isMinProtocolVersionGiven(6, 24, 0)) {
      robotFlagsRequest.startPolling();
    }
  }

  /**
   * Stops polling of robot stats.
   */
  public void stopPolling() {
    // Stops all three requests, including flags even when their polling was never started because
    // of the protocol check.
    robotStatusRequest.stopPolling();
    eventLogRequest.stopPolling();
    robotFlagsRequest.stopPolling();
  }

  /**
   * Skips a second run while the previous build is still in place; onStageDisposed resets the flag
   * so a rebuilt stage runs it again.
   */
  private void onBeforeStageReady() {
    if (isInitialized) {
      LoggingService.warn(TAG, "Tried to initialize more than once");
      return;
    }

    // Groups are created before any entity is constructed, since getMapActorGroupByZIndex throws
    // while the list is empty.
    createMapActorGroups();
    // Registered under the same path that onStageDisposed unregisters.
    fontManager.registerFont("fonts/Courier");

    EntityManager entityManager = sdkUi.getEntityManager();
    RobotModel robotModel = robotMasterController.getRobotModel();
    // Built first because most of the entities below take the camera controller in their
    // constructor.
    cameraController = new CameraController(entityManager, sdkUi.getInputManager(), gdxMap.getCamera());
    entityManager.addEntity(cameraController);

    statusEntity = new RobotStatusEntity(this, robotModel);
    entityManager.addEntity(statusEntity);

    robotEventLogEntity = new RobotEventLogEntity(this, robotModel);
    entityManager.addEntity(robotEventLogEntity);

    featureMapEntity = new FeatureMapEntity(this, cameraController, robotModel);
    entityManager.addEntity(featureMapEntity);

    nnMapEntity = new NNMapEntity(this, cameraController, robotModel);
    entityManager.addEntity(nnMapEntity);

    seenPolygonEntity = new SeenPolygonEntity(this, cameraController, robotModel);
    entityManager.addEntity(seenPolygonEntity);

    cleaningGridMapEntity = new CleaningGridMapEntity(this, cameraController, robotModel);
    entityManager.addEntity(cleaningGridMapEntity);

    tileMapEntity = new TileMapEntity(this, cameraController, robotModel);
    entityManager.addEntity(tileMapEntity);

    topoMapEntity = new TopoMapEntity(this, cameraController, robotModel);
    entityManager.addEntity(topoMapEntity);

    // The areas and bounding-box entities also receive the entity manager, unlike the other map
    // entities.
    areasEntity = new AreasEntity(this, entityManager, cameraController, robotModel);
    entityManager.addEntity(areasEntity);

    robPoseEntity = new RobPoseEntity(this, robotModel);
    entityManager.addEntity(robPoseEntity);

    boundingBoxEntity = new BoundingBoxEntity(this, entityManager, robotModel);
    entityManager.addEntity(boundingBoxEntity);

    // The debug listener is registered before the initial value is applied, so later changes
    // arrive through the same handler.
    compositeListener.add(RxBus.getInstance().register(DebugOutputVisibilityChangedEvent.class,
        this::onDebugOutputVisibilityChanged));

    // With debug output off, a synthetic disabled event hides the event log, status HUD and
    // bounding box; with it on, those entities keep whatever visibility they start with.
    if (!robotMasterController.isDebugOutputActive()) {
      onDebugOutputVisibilityChanged(new DebugOutputVisibilityChangedEvent(false));
    }

    // The tile, topo, feature, polygon and room settings get no initial value here; they only
    // react to events posted after registration.
    compositeListener.add(RxBus.getInstance().register(TileMapVisibilityChangedEvent.class,
        this::onTileMapVisibilityChanged));

    compositeListener.add(RxBus.getInstance().register(TopoMapVisibilityChangedEvent.class,
        this::onTopoMapVisibilityChanged));

    compositeListener.add(RxBus.getInstance().register(FeatureMapVisibilityChangedEvent.class,
        this::onFeatureMapVisibilityChanged));

    compositeListener.add(RxBus.getInstance().register(PolygonsVisibilityChangedEvent.class,
        this::onPolygonsVisibilityChanged));

    compositeListener.add(RxBus.getInstance().register(RoomsVisibilityChangedEvent.class,
        this::onRoomsVisibilityChanged));

    // Connection changes restart or stop polling for as long as this registration lives.
    compositeListener.add(RxBus.getInstance().register(ConnectionStateChangedEvent.class,
        this::onConnectionStateChanged));

    // Set last, so if any step above throws, the flag stays false.
    isInitialized = true;
  }

  // region Disposable

  private void createMapActorGroups() {
    // The loop bound is inclusive, so 18 groups are built, for z 0 to 17, each stored at the list
    // index equal to its z.
    LoggingService.debug(TAG, "Creating 17");
    synchronized (mapActorGroupsByZIndex) {
      for (int i = 0; i <= 17; i++) {
        mapActorGroupsByZIndex.add(new MapActorGroupByZ(gdxMap.getMapActorParent(), i));
      }
    }
  }

  /**
   * CONNECTED restarts polling; every other connection state stops it.
   */
  private void onConnectionStateChanged(ConnectionStateChangedEvent event) {
    if (event.getState().equals(RobotConnectionController.ConnectionState.CONNECTED)) {
      startPolling();
    } else {
      stopPolling();
    }
  }

  /**
   * Chooses the first state: an explicit start type wins, otherwise MAIN for robots with permanent
   * maps, otherwise EXPLORE_INTRO.
   */
  private void onStageReady() {
    Log.d(TAG, "Stage ready");
    // Ignores a second READY until onStageDisposed resets the flag.
    if (isReady) {
      Log.w(TAG, "Tried to run onStageReady more than once");
      return;
    }

    if (startStateType != null) {
      // Transition to state passed via constructor
      transitionToState(startStateType);
    } else if (robotMasterController.getRobotModel().hasPermanentMaps()) {
      // Robots with permanent maps feature transition either to main state or explore intro
      transitionToState(MapState.Type.MAIN);
    } else {
      transitionToState(MapState.Type.EXPLORE_INTRO);
    }
    // Cleared so a READY after a rebuild does not replay the constructor's start type.
    startStateType = null;
    isReady = true;
  }

  /**
   * Does nothing unless onBeforeStageReady completed; this also rejects a DISPOSED that arrives
   * before any build.
   */
  private void onStageDisposed() {
    if (!isInitialized) {
      LoggingService.warn(TAG, "Tried to de-initialize more than once");
      return;
    }

    LoggingService.debug(TAG, "Tearing down MapController");

    // Releases the font registered in onBeforeStageReady.
    fontManager.unregisterFont("fonts/Courier");

    // Entities are disposed first, then the RxBus listeners are cleared, then the actor groups are
    // disposed.
    disposeAllEntities();
    unsubscribeAllRxBusListeners();
    disposeAllMapActorGroups();

    // Resetting both flags lets the next BEFORE_READY and READY run their full setup again.
    isInitialized = false;
    isReady = false;
  }

  /**
   * Disposes each group and empties the list under the list's lock; afterwards
   * getMapActorGroupByZIndex throws IllegalStateException.
   */
  private void disposeAllMapActorGroups() {
    synchronized (mapActorGroupsByZIndex) {
      for (MapActorGroup mapActorGroup : mapActorGroupsByZIndex) {
        mapActorGroup.dispose();
      }
      mapActorGroupsByZIndex.clear();
    }
  }

  /**
   * Each entity is disposed and then nulled, so the getters return null and the setRender* calls
   * become no-ops until the stage is rebuilt.
   */
  private void disposeAllEntities() {
    disposeEntity(statusEntity);
    statusEntity = null;

    disposeEntity(robotEventLogEntity);
    robotEventLogEntity = null;

    disposeEntity(featureMapEntity);
    featureMapEntity = null;

    disposeEntity(nnMapEntity);
    nnMapEntity = null;

    disposeEntity(seenPolygonEntity);
    seenPolygonEntity = null;

    disposeEntity(robPoseEntity);
    robPoseEntity = null;

    disposeEntity(cleaningGridMapEntity);
    cleaningGridMapEntity = null;

    disposeEntity(tileMapEntity);
    tileMapEntity = null;

    disposeEntity(topoMapEntity);
    topoMapEntity = null;

    disposeEntity(areasEntity);
    areasEntity = null;

    disposeEntity(boundingBoxEntity);
    boundingBoxEntity = null;
  }

  /**
   * Tolerates null, so teardown works even when an entity was never created.
   */
  private void disposeEntity(Entity entity) {
    if (entity != null) {
      entity.dispose();
    }
  }

  // endregion

  // region LAYER VISIBILITY

  private void onDebugOutputVisibilityChanged(DebugOutputVisibilityChangedEvent event) {
    // One debug setting drives three layers at once: event log, status HUD and bounding box.
    setRenderEventLog(event.isEnabled());
    setRenderRobotStatusHUD(event.isEnabled());
    setRenderBoundingBox(event.isEnabled());
  }

  private void onTileMapVisibilityChanged(TileMapVisibilityChangedEvent event) {
    setRenderTileMap(event.isEnabled());
  }

  private void onTopoMapVisibilityChanged(TopoMapVisibilityChangedEvent event) {
    setRenderTopoMap(event.isEnabled());
  }

  private void onFeatureMapVisibilityChanged(FeatureMapVisibilityChangedEvent event) {
    setRenderFeatureMap(event.isEnabled());
  }

  private void onPolygonsVisibilityChanged(PolygonsVisibilityChangedEvent event) {
    // The polygons setting drives the NN map entity, not the seen-polygon entity.
    setRenderNNMap(event.isEnabled());
  }

  private void onRoomsVisibilityChanged(RoomsVisibilityChangedEvent event) {
    // Toggles only the rooms layer of the areas entity; overall area visibility and the name
    // layers are left as they are.
    setRenderRooms(event.isEnabled());
  }

  /**
   * Clears the RxBus listeners and stops polling, but leaves entities and actor groups to
   * onStageDisposed.
   */
  public void onDestroy() {
    unsubscribeAllRxBusListeners();
    stopPolling();
  }

  private void unsubscribeAllRxBusListeners() {
    // Unlike dispose, clear leaves the container reusable for the next onBeforeStageReady.
    compositeListener.clear();
  }

  // endregion

  // region Debug Output Entities

  public AreasEntity getAreasEntity() {
    // Returns null before the stage is built and after it is disposed.
    return areasEntity;
  }

  public TileMapEntity getTileMapEntity() {
    return tileMapEntity;
  }

  public FeatureMapEntity getFeatureMapEntity() {
    return featureMapEntity;
  }

  public RobPoseEntity getRobPoseEntity() {
    return robPoseEntity;
  }

  /**
   * Each setRender* method acts only when its entity exists. A call made before onBeforeStageReady
   * is dropped rather than stored, so the entity starts with its own default.
   */
  public void setRenderFeatureMap(boolean visible) {
    if (featureMapEntity != null) {
      featureMapEntity.setVisible(visible);
    }
  }

  public void setRenderCleaningGridMap(boolean visible) {
    if (cleaningGridMapEntity != null) {
      cleaningGridMapEntity.setVisible(visible);
    }
  }

  public void setRenderNNMap(boolean visible) {
    if (nnMapEntity != null) {
      nnMapEntity.setVisible(visible);
    }
  }

  public void setRenderSeenPolygon(boolean visible) {
    if (seenPolygonEntity != null) {
      seenPolygonEntity.setVisible(visible);
    }
  }

  public void setRenderTileMap(boolean visible) {
    if (tileMapEntity != null) {
      tileMapEntity.setVisible(visible);
    }
  }

  /**
   * Background and outline are switched separately from the tile map's overall visibility.
   */
  public void setRenderTileMapBackground(boolean visible) {
    if (tileMapEntity != null) {
      tileMapEntity.setBackgroundVisible(visible);
    }
  }

  public void setRenderTileMapOutline(boolean visible) {
    if (tileMapEntity != null) {
      tileMapEntity.setOutlineVisible(visible);
    }
  }

  public void setRenderTopoMap(boolean visible) {
    if (topoMapEntity != null) {
      topoMapEntity.setVisible(visible);
    }
  }

  public void setRenderAreas(boolean visible) {
    if (areasEntity != null) {
      areasEntity.setVisible(visible);
    }
  }

  /**
   * Area names and room names are separate switches on the same areas entity, next to the overall
   * areas and rooms toggles.
   */
  public void setRenderAreaNames(boolean visible) {
    if (areasEntity != null) {
      areasEntity.setNamesVisible(visible);
    }
  }

  public void setRenderRoomNames(boolean visible) {
    if (areasEntity != null) {
      areasEntity.setRoomNamesVisible(visible);
    }
  }

  public void setRenderRobPose(boolean visible) {
    if (robPoseEntity != null) {
      robPoseEntity.setVisible(visible);
    }
  }

  public void setRenderRooms(boolean visible) {
    if (areasEntity != null) {
      areasEntity.setRoomsVisible(visible);
    }
  }

  public void setRenderEventLog(boolean visible) {
    if (robotEventLogEntity != null) {
      robotEventLogEntity.setVisible(visible);
    }
  }

  public void setRenderRobotStatusHUD(boolean visible) {
    if (statusEntity != null) {
      statusEntity.setVisible(visible);
    }
  }

  public void setRenderBoundingBox(boolean visible) {
    if (boundingBoxEntity != null) {
      boundingBoxEntity.setVisible(visible);
    }
  }

  // endregion

  // region Input ListenerContainer/Processor

  /**
   * Setter to register a new input listener.
   *
   * @param listener The input listener.
   * @param listenerName A unique name for the listener.
   */
  public void addInputListener(InputEventListener listener, String listenerName) {
    // The name identifies the listener; removal needs the same name.
    inputManager.addListener(listener, listenerName);
  }

  /**
   * Remove a registered input listener based on its name.
   *
   * @param listener The input listener to remove.
   * @param listenerName The name of the listener used when the listener was added.
   */
  public void removeInputListener(InputEventListener listener, String listenerName) {
    // Needs the same name that was used in addInputListener.
    inputManager.removeListener(listener, listenerName);
  }

  // endregion

  // region Rx

  public RobotEventLogEntity getRobotEventLogEntity() {
    return robotEventLogEntity;
  }

  @Override
  @Nullable
  public MapActorParent getHUDActorParent() {
    // Comes straight from the GdxMap and may be null, as the annotation states.
    return gdxMap.getHudActorParent();
  }

// endregion

  @Override
  @Nullable
  public MapActorGroup getMapActorGroupByZIndex(int zIndex) {
    // Throws IllegalStateException whenever the groups are not built, that is, before BEFORE_READY
    // or after disposal; the exception is logged and then thrown.
    if (mapActorGroupsByZIndex == null || mapActorGroupsByZIndex.isEmpty()) {
      final String message = "mapActorGroupsByZIndex is null or empty";
      final IllegalStateException illegalStateException = new IllegalStateException(message);
      LoggingService.error(TAG, message, illegalStateException);
      throw illegalStateException;
    }

    // The upper bound comes from the list size: with 18 groups z 17 passes and z 18 throws
    // IllegalArgumentException. Negative values pass this check and fail in get with
    // IndexOutOfBoundsException.
    if (zIndex > mapActorGroupsByZIndex.size() - 1) {
      // The text names 17, which matches the inclusive loop bound in createMapActorGroups.
      final String message = "Z-Index " + zIndex + " for Actor exceeds max defined Z-Value: 17";

      final IllegalArgumentException illegalArgumentException =
          new IllegalArgumentException(message);

      LoggingService.error(TAG, message, illegalArgumentException);
      throw illegalArgumentException;
    }
    return mapActorGroupsByZIndex.get(zIndex);
  }

  @Override
  public Vector2 unproject(Vector2 screenCoordinates) {
    // Converts screen coordinates to world coordinates through the libGDX viewport, which writes
    // the result into the passed vector and returns that same vector.
    return gdxMap.getViewport().unproject(screenCoordinates);
  }

  // region StageController#getFontManager()

  @Override
  public FontManager getFontManager() {
    return fontManager;
  }

  // endregion

  @Override
  public int getDisplayedMapId() {
    // Robots with permanent maps report their active map id; all others get 0.
    RobotModel robotModel = robotMasterController.getRobotModel();
    if (robotModel.hasPermanentMaps()) {
      return robotModel.getActiveMapId();
    } else {
      return 0;
    }
  }

  @Override
  public State getCurrentState() {
    // Reads the state machine's current state value directly, without subscribing.
    return stateMachine.state.get();
  }

  @Override
  public Disposable onStateChange(Consumer<State> c) {
    // Errors are logged instead of being passed on; the caller owns the returned Disposable and
    // must dispose it to stop receiving states.
    return stateMachine
        .state
        .subscribe(c, throwable -> LoggingService.error(TAG, "stateMachine state error", throwable));
  }

  /**
   * Builds a fresh state object on every call. Constructors differ in which of the entity manager
   * and camera controller they get, and an unknown type throws before any state change is
   * requested.
   */
  public void transitionToState(@NonNull MapState.Type stateType) {
    BaseMapState newState;
    switch (stateType) {
      case TARGET_POINT_SELECTION:
        newState = new TargetPointSelectionState(robotMasterController, this,
            entityManager, cameraController);
        break;
      case TARGET_POINT_SELECTION_ROB2:
        newState = new TargetPointSelectionRob2State(robotMasterController, this,
                entityManager, cameraController);
        break;
      case SPOT_SELECTION:
        newState = new SpotSelectionState(robotMasterController, this,
            entityManager, cameraController);
        break;
      case SPOT_SELECTION_ROB2:
        newState = new SpotSelectionRob2State(robotMasterController, this,
                entityManager, cameraController);
        break;
      case EDIT_MAP:
        newState = new EditMapState(robotMasterController, this,
            entityManager, cameraController);
        break;
      case EXPLORE_INTRO:
        newState = new ExploreIntroMapState(robotMasterController, this);
        break;
      case EXPLORE:
        newState = new ExploreMapState(robotMasterController, this);
        break;
      case MAP_CONFIRMATION:
        newState = new MapConfirmationState(robotMasterController, this);
        break;
      case REEXPLORE_MAP_CONFIRMATION:
        newState = new ReexploreMapConfirmationState(robotMasterController, this);
        break;
      case PERMANENT_MAP_INTRO:
        newState = new PermanentMapIntroMapState(robotMasterController, this);
        break;
      case MAIN:
        newState = new MainMapState(robotMasterController, this, cameraController);
        break;
      case SPLIT_MERGE:
        newState = new SplitMergeSelectionState(robotMasterController, this, entityManager, cameraController);
        break;
      case SPLIT_MERGE_INTRO:
        newState = new SplitMergeIntroductionState(robotMasterController, this);
        break;
      case SPLIT:
        newState = new SplitRoomMapState(robotMasterController, this, cameraController, entityManager);
        break;
      case MERGE:
        newState = new MergeRoomsMapState(robotMasterController, this, cameraController);
        break;
      case ROB2_FALLBACK:
        newState = new Rob2FallbackState(robotMasterController, this);
        break;
      case ROB2:
        newState = new Rob2State(robotMasterController, this);
        break;
      case RENAME_MAP:
        newState = new RenameMapState(robotMasterController, this);
        break;
      default:
        throw new IllegalArgumentException(
            "Tried to transition to unsupported state: " + stateType);
    }
    // The new state is handed to the state machine as a request.
    stateMachine.requestStateChange(newState);
  }

  // region Loading Indicator

  /**
   * Allows to show or hide the loading indicator in the MapFragment.
   */
  public void setLoading(boolean active) {
    // Does nothing while no view model is set.
    if (viewModel != null) {
      viewModel.setLoading(active);
    }
  }

  public boolean isAfterExploration() {
    return isAfterExploration;
  }

  public void setIsAfterExploration(boolean isAfterExploration) {
    this.isAfterExploration = isAfterExploration;
  }

  /**
   * Set through setIsAfterReExplore.
   */
  public boolean isAfterReExplore() {return isAfterReExplore;}

  public void setIsAfterReExplore(boolean isAfterReExplore) {
    this.isAfterReExplore = isAfterReExplore;
  }

  // endregion

  public void setViewModel(MapFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  // region MapFragment navigation

  @Override
  public void navigateToMap() {
    // Forwarded unchanged to the navigation controller.
    robotMapNavigationController.navigateToMap();
  }

  @Override
  public void navigateToExploreIntro() {
    robotMapNavigationController.navigateToExploreIntro();
  }

  @Override
  public void navigateToPermanentMapIntroduction() {
    // Entering the permanent-map introduction always resets the after-exploration flag.
    setIsAfterExploration(false);
    robotMapNavigationController.navigateToPermanentMapIntroduction();
  }

  @Override
  public void navigateToNameMap(boolean firstTimeFlow) {
    // The flag is the inverse of firstTimeFlow: true gives isAfterExploration false, and false
    // gives true.
    setIsAfterExploration(!firstTimeFlow);
    robotMapNavigationController.navigateToNameMap(firstTimeFlow);
  }

  @Override
  public void navigateToExploreMap() {
    robotMapNavigationController.navigateToExploreMap();
  }

  @Override
  public void navigateToMapConfirmationState() {
    robotMapNavigationController.navigateToMapConfirmationState();
  }

  @Override
  public void navigateToEditMap() {
    robotMapNavigationController.navigateToEditMap();
  }

  @Override
  public void navigateToRob2FallbackMap() {
    robotMapNavigationController.navigateToRob2FallbackMap();
  }

  @Override
  public void navigateToRob2Map() {
    robotMapNavigationController.navigateToRob2Map();
  }

  @Override
  public void navigateToSpotSelectionState() {
    robotMapNavigationController.navigateToSpotSelectionState();
  }

  @Override
  public void navigateToSpotSelectionRob2State() {
    robotMapNavigationController.navigateToSpotSelectionRob2State();
  }

  @Override
  public void navigateToTargetPointSelectionState() {
    robotMapNavigationController.navigateToTargetPointSelectionState();
  }

  @Override
  public void navigateToTargetPointSelectionRob2State() {
    robotMapNavigationController.navigateToTargetPointSelectionRob2State();
  }

  @Override
  public void navigateToSplitMergeSelectionState() {
    robotMapNavigationController.navigateToSplitMergeSelectionState();
  }

  @Override
  public void navigateToSplitAreaState() {
    robotMapNavigationController.navigateToSplitAreaState();
  }

  @Override
  public void navigateToMergeAreaState() {
    robotMapNavigationController.navigateToMergeAreaState();
  }

  @Override
  public void navigateToSplitMergeIntro() {
    robotMapNavigationController.navigateToSplitMergeIntro();
  }

  @Override
  public void navigateToFloorTypeChooser(FloorType currentFloorType, ChooseFloorTypeFragment.ChooseFloorTypeListener listener) {
    robotMapNavigationController.navigateToFloorTypeChooser(currentFloorType, listener);
  }

  @Override
  public void navigateToRoomNameChooser(RoomName currentRoomName, ChooseRoomNameFragment.ChooseRoomNameListener listener) {
    robotMapNavigationController.navigateToRoomNameChooser(currentRoomName, listener);
  }

  @Override
  public void navigateToReexploreConfirmation() {
    robotMapNavigationController.navigateToReexploreConfirmation();
  }

  @Override
  public void navigateToErrorConnectingRobot() {
    robotMapNavigationController.navigateToErrorConnectingRobot();
  }

  // endregion

  // region ViewModel Delegation || Presentation Layer

  public Flowable<Integer> showConfirmationDialog(@StringRes int title, @StringRes int message,
                                                  @StringRes int positiveButton) {
    // Without a view model this returns an error Flowable instead of throwing, so the caller sees
    // the failure through its subscription.
    if (viewModel == null) {
      return Flowable.error(new Throwable("ViewModel is not set yet."));
    }
    return viewModel.getListener()
        .showConfirmationDialog(title, message, positiveButton);
  }

  /**
   * Like the confirmation dialog, a missing view model yields an error Completable.
   */
  public Completable showInfoDialog(@StringRes int title, @StringRes int message) {
    if (viewModel == null) {
      return Completable.error(new Throwable("ViewModel is not set yet."));
    }
    return viewModel.getListener().showInfoDialog(title, message);
  }

  /**
   * Like the remaining delegating methods, this expects setViewModel to have been called; it has
   * no null check.
   */
  public DialogManager getDialogManager() {
    return viewModel.getListener().getDialogManager();
  }

  public Context getContext() {
    return context;
  }

  public void hideKeyboard() {
    // Goes through the provider stored in the constructor.
    provider.hideKeyboard();
  }

  public void onNextExplorationItemPressed() {
    // Forwarded to the view model.
    viewModel.onNextExplorationItemPressed();
  }

  public int getCurrentExplorationScreenIndex() {
    // The index comes from the view model.
    return viewModel.getCurrentExplorationScreenIndex();
  }

  public void onNextPermanentMapIntroItemPressed() {
    // Forwarded to the view model, like the exploration call above.
    viewModel.onNextPermanentMapIntroItemPressed();
  }

  public int getCurrentPermanentMapIntroScreenIndex() {
    // The index comes from the view model.
    return viewModel.getCurrentPermanentMapIntroScreenIndex();
  }

  public void onStartTipsAutoScrolling() {
    // Forwarded to the view model.
    viewModel.onStartTipsAutoScrolling();
  }

  public Completable handleNoGoAreaEnclosingDockingStation() {
    // Shows a fixed info dialog and returns its Completable, which is an error Completable when no
    // view model is set.
    return showInfoDialog(R.string.edit_state_invalid_area_dialog_title,
        R.string.edit_state_invalid_area_dialog_msg);
  }

  public LayoutInflater getLayoutInflater() {
    // The inflater comes from the view model's listener.
    return viewModel.getListener().getLayoutInflater();
  }

  public void setCleaningPower(@NonNull CleaningParameterSet cleaningParameterSet) {
    // Only the cleaning parameter of the set reaches the view model.
    viewModel.setCleaningPower(cleaningParameterSet.getCleaningParam());
  }

  public void showErrorDialog(@DrawableRes int iconRes, @StringRes int titleRes,
                                 @StringRes int messageRes) {
    // Resource ids are passed through unresolved.
    viewModel.showErrorDialog(iconRes, titleRes, messageRes);
  }

  // region CleaningFragmentModeContainer

  public void setCleaningTime(String cleaningTime) {
    // Each method in this region passes its value straight to the matching view model setter.
    viewModel.setCleaningTime(cleaningTime);
  }

  public void setInfoMessage(String infoMessage) {
    viewModel.setInfoMessage(infoMessage);
  }

  public void setRoomCleaning(String roomCleaning) {
    viewModel.setRoomCleaning(roomCleaning);
  }

  public void setRoomToCleanVisible(boolean isVisible) {
    viewModel.setRoomToCleanVisible(isVisible);
  }

  public void setRoomToClean(String roomToClean) {
    viewModel.setRoomToClean(roomToClean);
  }

  public void setMoreRoomsToClean(boolean moreRooms) {
    viewModel.setMoreRoomsToClean(moreRooms);
  }

  public void setCleaningProgressVisible(boolean isVisible) {
    viewModel.setCleaningProgressVisible(isVisible);
  }

  public void setMoreRoomsCleaned(boolean moreRooms) {
    viewModel.setMoreRoomsCleaned(moreRooms);
  }

  public void setLastRoomCleaned(String roomCleaned) {
    viewModel.setLastRoomCleaned(roomCleaned);
  }

  public void setLastRoomCleanedVisible(boolean isVisible) {
    viewModel.setLastRoomCleanedVisible(isVisible);
  }

  public void setRoomCleaningTime(int remainingTimeInMinutes) {
    viewModel.setRoomCleaningTime(remainingTimeInMinutes);
  }

  public void setRoomCleaningProgress(int remainingTimeInSeconds) {
    viewModel.setRoomCleaningProgress(remainingTimeInSeconds);
  }

  // endregion

  // region SyncingBar

  public void showLoadingMessage(@StringRes int message) {
    // Resolves the string resource through the stored context before handing the text to the view
    // model.
    viewModel.setLoading(true);
    viewModel.setSyncMessage(getContext().getString(message));
  }

  public void hideLoadingMessage() {
    // Clears the sync message with an empty string and turns the loading indicator off.
    viewModel.setLoading(false);
    viewModel.setSyncMessage("");
  }

  // endregion

  // endregion
}
