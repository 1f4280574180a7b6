/*
 * Runs the map-editing screen: on entry it locks the interface, synchronizes the displayed map
 * with the robot, keeps a copy of the robot's areas as the baseline, and then turns taps into
 * selecting, creating, reshaping and restyling areas, all in local memory only. A new area stays
 * in pendingArea and the selected one in areaUnderConstructionEntity until a tap, OK or save
 * commits it to the AreasEntity list. On save, the edited list is compared with the baseline to
 * fill three queues (modify, add, delete). Each queue sends one command at a time, moves to the
 * next on its status reply, and the screen navigates away one second after all three are empty.
 * The state can also delete the active map: after confirmation and a scheduler sync, it removes
 * that map's scheduled tasks, sends the delete, refreshes the map list and may choose a new main
 * map.
 */
package cc.branerex.app.map.state;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.map.entity.AreaUnderConstructionEntity;
import cc.branerex.app.map.entity.AreasEntity;
import cc.branerex.app.map.input.CameraController;
import cc.branerex.app.map.util.AreaUtils;
import cc.branerex.app.map.util.GeometryUtils;
import cc.branerex.app.map.util.TriangulatedSimplePolygon;
import cc.branerex.app.map.util.UndoRedoStack;
import cc.branerex.app.model.RoomName;
import cc.branerex.app.robot.controller.EditMapCommandController;
import cc.branerex.app.robot.controller.MapCommandController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.DeleteMapRequest;
import cc.branerex.app.robot.request.DeleteScheduledTaskRequest;
import cc.branerex.app.sdkuilib.entity.EntityManager;
import cc.branerex.app.sdkuilib.input.inputevents.TouchDownInputEvent;
import cc.branerex.app.sdkuilib.input.inputevents.TouchUpInputEvent;
import cc.branerex.app.ui.fragments.map.ChooseFloorTypeFragment;
import cc.branerex.app.ui.fragments.map.ChooseRoomNameFragment;
import cc.branerex.app.utils.StringUtils;
import cc.branerex.app.viewmodel.BaseMapState;
import cc.branerex.app.viewmodel.state.MapStateEditViewModel;
import cc.branerex.app.viewmodel.toolbaraction.ActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.EditMapActionViewModel;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaState;
import cc.branerex.robartsdk2.datatypes.AreaType;
import cc.branerex.robartsdk2.datatypes.Areas;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.CommandStatus;
import cc.branerex.robartsdk2.datatypes.FloorType;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.RoomType;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;
import cc.branerex.robartsdk2.datatypes.StrategyMode;
import cc.branerex.robartsdk2.datatypes.TileMap;

import com.afollestad.materialdialogs.MaterialDialog;
import com.badlogic.gdx.math.Vector2;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Edit Map State
 * Handles everything related to the edit mapping process. Including fragment handling,
 * areas, styling and OK/Cancel actions.
 */
public class EditMapState extends BaseMapState<MapStateEditViewModel>
		implements TouchDownInputEvent.Listener, TouchUpInputEvent.Listener, ChooseFloorTypeFragment
		.ChooseFloorTypeListener, ChooseRoomNameFragment.ChooseRoomNameListener {
	private static final String TAG = EditMapState.class.getName();
	/**
	 * Shared by every instance: initialize reports entered, onExit reports exited, and area
	 * actions are counted through it.
	 */
	private static final ScreenUsageStatistics statistics = UsageStatistics.forScreen(TAG, Section
			.MAP_EDIT);

	private final EntityManager entityManager;
	private final CameraController cameraController;
	private final RobotModel robotModel;
	private final EditMapCommandController editMapCommandController;
	private final DeleteMapRequest deleteMapRequest;
	private final MapCommandController mapCommandController;
	private final DeleteScheduledTaskRequest deleteScheduledTaskRequest;

	// ENTITIES
	private AreaUnderConstructionEntity areaUnderConstructionEntity;
	/**
	 * A newly created area that is not yet in the AreasEntity list; onAddAreaOKClick appends it
	 * and the cancel paths dispose it. At most one exists at a time, because onAddNewAreaClick
	 * overwrites the field.
	 */
	private AreaEntity pendingArea;
	private AreasEntity areasEntity;

	/**
	 * Set on touch down while a handle of the edited area is held, and consumed by the next touch
	 * up so that ending a drag does not count as a tap.
	 */
	private boolean isAreaUnderConstructionHandleActive;
	/**
	 * Keeps the two input listeners from being registered twice, since both onResume and
	 * onSynchronized call startEventListeners.
	 */
	private boolean isListening = false;
	/**
	 * True between lockInterfaceBeforeLoading and unlockInterfaceAfterLoading; startEventListeners
	 * refuses to register input while it is set.
	 */
	private boolean loading;
	/**
	 * Snapshot of the robot's areas taken after synchronization. It is the baseline for hasChanges
	 * and compareOriginalWithModifiedAreas, and doCancelEdit puts it back into the entity.
	 */
	private Areas initialAreasToBeCleaned;
	/**
	 * Copy of the selected area taken in selectArea before any edit; deselectArea(true) writes it
	 * back to undo the edit.
	 */
	private Area areaDataBackup;
	private UndoRedoStack<Areas> undoRedoStack;
	/**
	 * Highest trailing number found in area names, used to number default names. For example, with
	 * "Area 3" and "Area 7" present, the next new area is numbered 8.
	 */
	private int lastAreaNameId;
	/**
	 * Set by hasChanges when an area of type ROOM differs from the baseline. When it is set,
	 * saving and the docking check use the full area list instead of only the TO_BE_CLEANED
	 * copies.
	 */
	private boolean areRoomsEdited;
	/**
	 * Chooses where saving or cancelling leads: the map or the permanent-map introduction when
	 * true, the split/merge selection when false. onCancelEditMapClick sets it.
	 */
	private boolean navigateBackAfterSaving = true;

	// area editing blocking queues
	private ArrayBlockingQueue<Area> addCommandQueue;
	/**
	 * Each queue holds the commands still to be sent for one save, and null means nothing is
	 * pending. The head is the command in flight; it is peeked when sent and removed only when its
	 * status arrives.
	 */
	private ArrayBlockingQueue<Integer> deleteCommandQueue;
	private ArrayBlockingQueue<Area> modifyCommandQueue;

	private MaterialDialog deleteMapProgressDialog;
	/**
	 * Id of the map shown when synchronization finished. It is the target of every area command
	 * and the key for the permanent-map check in hasChanges.
	 */
	private int mapIdToEdit;
	/**
	 * Holds the three command-status subscriptions created by a save; onExit disposes them.
	 */
	private CompositeDisposable areaModificationSubscriptions;
	/**
	 * Last generated default name, read through getDefaultAreaName.
	 */
	private String defaultAreaName;
	/**
	 * Map-list subscription used after a map deletion; unSubscribeMapListener disposes it after
	 * the first emission or when listeners stop.
	 */
	private Disposable mapsListener;
	private MapStateEditViewModel viewModel;
	/**
	 * Status subscription for the map-delete command, disposed in onExit.
	 */
	private Disposable deleteMapSubscription;

	/**
	 * Takes the controllers and request objects from robotMasterController once, so every later
	 * call uses the same request instances and their status emitters.
	 */
	public EditMapState(final RobotMasterController robotMasterController, final MapController
			mapController, final EntityManager entityManager, final CameraController
						cameraController) {
		super(robotMasterController, mapController);
		this.entityManager = entityManager;
		this.cameraController = cameraController;
		this.robotModel = robotMasterController.getRobotModel();
		this.editMapCommandController = robotMasterController.getEditMapCommandController();
		this.deleteMapRequest = editMapCommandController.getDeleteMapRequest();
		this.mapCommandController = robotMasterController.getMapCommandController();
		this.deleteScheduledTaskRequest =
				robotMasterController.getScheduleCommandController().getDeleteScheduledTaskRequest();
	}

	@Override
	protected MapStateEditViewModel createViewModel() {
		return new MapStateEditViewModel(this);
	}

	@Override
	public void initialize() {
		super.initialize();
		initialAreasToBeCleaned = null;
		areRoomsEdited = false;
		undoRedoStack = new UndoRedoStack<>();
		viewModel = getViewModel();

		// Locking here sets loading, so any startEventListeners call made before synchronization
		// finishes registers nothing and taps cannot edit half-loaded data.
		lockInterfaceBeforeLoading();
		modifyCommandQueue = null;
		statistics.entered();
	}

	@Override
	public void doAction() {
		LoggingService.debug(TAG, "doAction");
		areasEntity = mapController.getAreasEntity();
		areaUnderConstructionEntity =
				new AreaUnderConstructionEntity(cameraController, mapController, entityManager);
		// The construction entity has to exist before onSynchronized, because deselectArea reads
		// its area entity without a null check.
		entityManager.addEntity(areaUnderConstructionEntity);
		viewModel.setAddingArea(false);
		checkForStrategyModeSupport();
		viewModel.setFloorTypeSupported(AppFeatureSet.isFloorTypeEnabled());
		// Auto-update stays off for the whole edit and is turned back on in onExit.
		areasEntity.setAutoUpdate(false);
		// Depends on areasEntity having been assigned two lines above.
		createDefaultAreaNameId();

		mapController.setRenderFeatureMap(true);
		mapController.setRenderNNMap(true);
		mapController.setRenderCleaningGridMap(false);
		mapController.setRenderTileMap(false);
		mapController.setRenderTopoMap(false);

		mapController.setRenderRooms(true);
		mapController.setRenderRoomNames(true);
		mapController.setRenderAreas(true);
		mapController.setRenderAreaNames(true);
		mapController.setRenderTileMapBackground(true);
		mapController.setRenderTileMapOutline(true);
		mapController.setRenderSeenPolygon(true);

		// The real work happens in doOnComplete and doOnError; the subscribe callbacks only keep
		// the chain alive and log the error again.
		robotMasterController.getRobotDataController().synchronizeCurrentMapForEditing()
				.observeOn(AndroidSchedulers.mainThread())
				.doOnComplete(this::onSynchronized).doOnError(this::onSynchronizedError)
				.subscribe(() -> {
				}, throwable -> LoggingService.error(TAG, "error when synchronizing " +
						"current map for editing", throwable));
	}

	private void checkForStrategyModeSupport() {
		// Deep clean is offered only when the feature flag is on and the robot reports at least
		// the protocol version given by these three arguments.
		viewModel.setDeepCleanSupported(AppFeatureSet.isStrategyModeEnabled() &&
				robotModel.isMinProtocolVersionGiven(6, 29, 0));
	}

	/**
	 * A failed sync is only logged as a warning; setup still completes with whatever the robot
	 * model already holds, so the editor does not stay locked.
	 */
	private void onSynchronizedError(Throwable throwable) {
		LoggingService.warn(TAG, "failed to synchronize map: " +
				throwable.getMessage());
		this.onSynchronized();
	}

	/**
	 * The order matters here: selections are cleared and the baseline and map id are captured
	 * first, and the interface is unlocked before startEventListeners, which does nothing while
	 * loading is true.
	 */
	private void onSynchronized() {
		LoggingService.debug(TAG, "synchronisation done");
		areasEntity.setAutoUpdate(false);
		deselectArea();
		deselectAreas();
		mapIdToEdit = mapController.getDisplayedMapId();
		// This object is both the baseline for comparisons and the value restored on cancel.
		initialAreasToBeCleaned = robotModel.getAreas().get();

		unlockInterfaceAfterLoading();
		startEventListeners();
		mapController.getRobPoseEntity().updateLocalizationState(this);
		robotMasterController.getViewModelListener().updateView(this);
		LoggingService.debug(TAG, "editor ready");
	}


	private void lockInterfaceBeforeLoading() {
		loading = true;
		mapController.setLoading(loading);
		viewModel.setLoading(true);
		// Stops camera transformations while data is loading; unlockInterfaceAfterLoading turns
		// them back on.
		cameraController.setAllowAllTransformations(false);
	}

	private void unlockInterfaceAfterLoading() {
		loading = false;
		mapController.setLoading(loading);
		viewModel.setLoading(false);
		cameraController.setAllowAllTransformations(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		startEventListeners();
	}

	@Override
	public void onPause() {
		super.onPause();
		stopEventListeners();
	}

	@Override
	public void onExit() {
		// Leaving during a sync or save would otherwise keep the camera and loading indicator
		// locked.
		if (loading) {
			unlockInterfaceAfterLoading();
		}

		stopEventListeners();
		deselectArea();
		initialAreasToBeCleaned = null;
		areasEntity.setAutoUpdate(true);
		// Disposed because doAction creates a new construction entity on each entry.
		areaUnderConstructionEntity.dispose();
		if (areaModificationSubscriptions != null) {
			areaModificationSubscriptions.dispose();
			areaModificationSubscriptions = null;
		}

		unsubscribeForDeleteMapRequestListener();

		// clear all editing blocking queues
		resetAreaEditingCounters();
		mapController.setIsAfterReExplore(false);
		dismissDeleteMapDialog();
		statistics.exited();
	}

	/**
	 * The field keeps its last dialog, so calling this more than once only dismisses that same
	 * dialog again.
	 */
	private void dismissDeleteMapDialog() {
		if (deleteMapProgressDialog != null) {
			deleteMapProgressDialog.dismiss();
		}
	}

	/**
	 * Registers for touch down and touch up only once, and only after loading has finished.
	 */
	private void startEventListeners() {
		if (!isListening && !loading) {
			mapController.addInputListener(this, "TouchDownInputEvent");
			mapController.addInputListener(this, "TouchUpInputEvent");
			isListening = true;
		}
	}

	/**
	 * Also disposes the map-list listener used by map deletion.
	 */
	private void stopEventListeners() {
		if (isListening) {
			mapController.removeInputListener(this, "TouchDownInputEvent");
			mapController.removeInputListener(this, "TouchUpInputEvent");
			unSubscribeMapListener();
			isListening = false;
		}
	}

	/**
	 * Walks all area entities and keeps the largest trailing number of any non-empty name. The
	 * field is not reset first, so the result is the maximum with its value from before.
	 */
	private void createDefaultAreaNameId() {
		final List<AreaEntity> areaEntities = areasEntity.getAreaEntities();
		if (areaEntities == null || areaEntities.isEmpty()) {
			return;
		}
		for (int i = areaEntities.size() - 1; i >= 0; i--) {
			final String metaData = areaEntities.get(i).getArea().getMetaData();
			if (TextUtils.isEmpty(metaData)) {
				continue;
			}
			lastAreaNameId = Math.max(lastAreaNameId, getIdFromAreaName(metaData));
		}
	}

	/**
	 * Returns the trailing number of the given area name
	 *
	 * @param area the area name
	 * @return the trailing number of the given area name, returns 0 if there is none
	 */
	private int getIdFromAreaName(final String area) {
		String[] twoParts = area.split(" ");
		return (twoParts.length > 1 && TextUtils.isDigitsOnly(twoParts[twoParts.length - 1])) ?
				Integer.valueOf(twoParts[twoParts.length - 1]) : 0;
	}

	/**
	 * Lowers the counter only when the removed name carries the current highest number. With the
	 * counter at 5, removing "Area 5" gives 4, while removing "Area 3" leaves 5, so only the top
	 * number is reused.
	 */
	private void decrementAreaNameId(final String metaDataString) {
		final int areaNameId = getIdFromAreaName(metaDataString);
		if (areaNameId == lastAreaNameId) {
			lastAreaNameId--;
		}
	}

	/**
	 * Makes the given entity the edited area and fills the quick menu (floor type, room flag,
	 * power, no-go, deep clean, name) from its data.
	 */
	private void selectArea(final AreaEntity areaToSelect) {
		LoggingService.debug(TAG, "Selected area with id: " + areaToSelect.getId());

		areaToSelect.setSelected(true);

		areaUnderConstructionEntity.setAreaEntity(areaToSelect);
		final Area area = areaToSelect.getArea();
		// Taken before any change, so cancelling can restore this exact state.
		areaDataBackup = AreaUtils.rebuildArea(area, true).build();
		viewModel.setAddingArea(true);

		viewModel.setFloorType(defineFloorType(area));

		viewModel.setIsSelectedAreaTypeRoom(area.getAreaType().equals(AreaType.ROOM));
		viewModel.setCleaningPower(area.getCleaningParameterSet());

		viewModel.setNogoArea(area.getAreaState() == AreaState.BLOCKING);

		// Only DEEP turns the switch on; a null or NORMAL strategy shows it off.
		final boolean isDeepClean = area.getStrategyMode() != null && area.getStrategyMode() ==
				StrategyMode.DEEP;
		viewModel.setDeepClean(isDeepClean);

		viewModel.setAreaNameToDisplay(areaToSelect.getArea().getMetaData());
	}

	/**
	 * @param area the area an area type should be defined for
	 * @return the floor type for the given area
	 */
	private FloorType defineFloorType(final Area area) {
		if (!AppFeatureSet.isFloorTypeEnabled()) {
			return null;
		}

		if (area.getFloorType() == null) {
			return FloorType.NONE;
		} else {
			return area.getFloorType();
		}
	}

	/**
	 * Only clears the selected flag on room entities; the edited area itself is cleared through
	 * deselectArea.
	 */
	private void deselectAreas() {
		LoggingService.debug(TAG, "deselecting areas");
		if (areasEntity == null) {
			LoggingService.debug(TAG, "nothing to deselect");
			return;
		}

		if (!areasEntity.getRoomEntities().isEmpty()) {
			for (AreaEntity area : areasEntity.getRoomEntities()) {
				area.setSelected(false);
			}
		}
	}

	private void deselectArea() {
		LoggingService.debug(TAG, "deselecting areas called");
		deselectArea(false);
	}

	/**
	 * Detaches the edited entity and re-enables selection. With true it also writes areaDataBackup
	 * back into the entity and the list, which undoes edits made since selectArea.
	 */
	private void deselectArea(boolean areaIsPending) {
		LoggingService.debug(TAG, "deselecting areas with restoring");
		final AreaEntity areaUnderConstructionEntity =
				this.areaUnderConstructionEntity.getAreaEntity();
		if (areaUnderConstructionEntity == null) {
			LoggingService.debug(TAG, "nothing to deselect -- areaUnderConstruction is null");
			return;
		}
		areaUnderConstructionEntity.setSelected(false);

		this.areaUnderConstructionEntity.setAreaEntity(null);

		areasEntity.setAllowSelection(true);
		viewModel.setAddingArea(false);

		if (areaIsPending) {
			setArea(areaUnderConstructionEntity, areaDataBackup);
		}
	}

	/**
	 * Set an area, which was in mid editation/construction
	 *
	 * @param areaEntity the entity which should be updated
	 */
	private void setArea(final AreaEntity areaEntity, final Area newArea) {
		final Area areaBeforeChanges = areaEntity.getArea();
		areaEntity.setArea(newArea);

		List<Area> areaList = areasEntity.getAreas().getAreas();
		int index = areaList.indexOf(areaBeforeChanges);
		if (index > -1) {
			areaList.set(index, newArea);
		}
	}

	@Override
	public void onTouchDownInputEvent(final TouchDownInputEvent event) {
		if (areaUnderConstructionEntity != null && areaUnderConstructionEntity.isHandleActive()) {
			LoggingService.debug(TAG, "setting handle touch to true");
			isAreaUnderConstructionHandleActive = true;
		}
	}

	@Override
	public void onTouchUpInputEvent(final TouchUpInputEvent event) {
		LoggingService.debug(TAG, "onTouchUp called");

		if (cameraController.hasActiveUserInput()) {
			LoggingService.debug(TAG, "cameraController has active inputs");
			// the user is panning or using scaling gesture
			return;
		}

		if (isAreaUnderConstructionHandleActive) {
			// don't do region checks just because the handle was dragged outside the region
			isAreaUnderConstructionHandleActive = false;
			LoggingService.debug(TAG, "setting handle touch to false and return");
			return;
		}

		// the user tapped up

		LoggingService.debug(TAG, "setting handle touch to false");

		isAreaUnderConstructionHandleActive = false;

		// Only shows the warning; the commit and selection below still run.
		if (isAreaNogoAndEnclosingDockingPosition()) {
			LoggingService.debug(TAG, "Nogo Area is enclosing docking station");
			handleNoGoAreaEnclosingDockingStation();
		}
		onAddAreaOKClick();

		LoggingService.debug(TAG, "there is no area under construction -- checking " +
				"for selection");
		checkAreasForTouchCollisionAndSelect(event.getScreenX(), event.getScreenY());
	}

	/**
	 * Checks if an area was clicked and selects it if yes
	 */
	void checkAreasForTouchCollisionAndSelect(final float screenX, final float screenY) {
		final List<AreaEntity> areaEntitiesBySizeToBeCleanedFirst =
				areasEntity.getAreaEntitiesBySizeToBeCleanedFirst();
		final Vector2 projectedPoint = mapController.unproject(new Vector2(screenX, screenY));

		// guard against concurrent modification of the areas
		synchronized (areaEntitiesBySizeToBeCleanedFirst) {
			for (AreaEntity area : areaEntitiesBySizeToBeCleanedFirst) {
				if (!area.isVisible()) {
					continue;
				}
				if (area.checkTouchCollision(projectedPoint.x, projectedPoint.y)) {
					selectArea(area);
					// only the first hit area is selected
					break;
				}

			}
		}
	}

	@Override
	public MapState.Type getType() {
		return MapState.Type.EDIT_MAP;
	}

	/**
	 * When clicking on the ok button, the pending area is added to the local list of areas
	 * and the selected area is deselected. The changes are sent to the robot only when
	 * the map is saved.
	 */
	public void onAddAreaOKClick() {
		getStatistics().actionPerformed("add_area");

		if (pendingArea != null) {
			final Areas areas = areasEntity.getAreas();
			areas.getAreas().add(pendingArea.getArea());
			// Passing the modified list back through setAreas lets the entity take in the new
			// area.
			areasEntity.setAreas(areas);
			pendingArea.dispose();
			pendingArea = null;
		}
		deselectArea();
	}

	/**
	 * Checks only the first candidate found, in this order: the pending area, then the selected
	 * area, then the whole list. When a pending area exists, other blocking areas are not checked.
	 */
	public boolean isAreaNogoAndEnclosingDockingPosition() {
		if (pendingArea != null) {
			return pendingArea.getArea().getAreaState().equals(AreaState.BLOCKING)
					&& isAreaEnclosingDockingPosition(pendingArea.getArea());
		}

		if (areaUnderConstructionEntity != null && areaUnderConstructionEntity.getAreaEntity()
				!= null && areaUnderConstructionEntity.getAreaEntity().getArea() != null) {
			final Area areaUnderConstruction =
					areaUnderConstructionEntity.getAreaEntity().getArea();
			return areaUnderConstruction.getAreaState().equals(AreaState.BLOCKING)
					&& isAreaEnclosingDockingPosition(areaUnderConstruction);
		}

		// Rooms are included only after hasChanges has marked them edited, matching the list that
		// save would send.
		Areas newAreas = areRoomsEdited ? areasEntity.getAreas() :
				AreaUtils.deepCopyAreasOfType(areasEntity.getAreas(), AreaType.TO_BE_CLEANED);

		for (Area area : newAreas.getAreas()) {
			if (area.getAreaState().equals(AreaState.BLOCKING) && isAreaEnclosingDockingPosition(area)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Triangulates the area polygon and tests whether the docking pose from the current tile map
	 * lies inside any of the triangles.
	 */
	private boolean isAreaEnclosingDockingPosition(final Area area) {
		final TileMap tileMap = robotModel.getTileMap().get();
		final Point2D dockingPose = tileMap.getDockingPose().getVertex();
		final float[] flattenPointsToArray = GeometryUtils.flattenPointsToArray(area.getPoints());

		TriangulatedSimplePolygon simplePolygon = new TriangulatedSimplePolygon(flattenPointsToArray);

		final List<float[]> triangles = simplePolygon.getTriangles();

		return GeometryUtils.isPointInPolygon(triangles, dockingPose);
	}

	/**
	 * Discards the pending area, or restores the selected area to its state before editing
	 */
	public void onAddAreaCancelClick() {
		final boolean pendingAreaSet = pendingArea != null;
		deselectArea(!pendingAreaSet);
		if (pendingAreaSet) {
			// Uses the pending area's current name; if it was renamed through the room chooser,
			// the counter changes only when the trailing number still matches.
			decrementAreaNameId(pendingArea.getArea().getMetaData());
			pendingArea.dispose();
			pendingArea = null;
		}
	}

	/**
	 * Removes the edited area from the local list; the robot is only told about it on save,
	 * through the delete queue.
	 */
	public void onRemoveAreaClick() {
		final AreaEntity selectedAreaEntity = areaUnderConstructionEntity.getAreaEntity();
		if (selectedAreaEntity == null) {
			LoggingService.error(TAG, "Selected Area was null", new Throwable(
					"Selected Area was null"));
			return;
		}

		// only one area is possible at a time, so if we have a pending area, we use that one
		if (pendingArea != null) {
			onAddAreaCancelClick();
		} else {
			// The name is read before deselecting, and the entity is detached without restoring so
			// the removed area is not written back.
			decrementAreaNameId(selectedAreaEntity.getArea().getMetaData());
			deselectArea();
			final Areas areas = areasEntity.getAreas();
			// Removed by equality, so this relies on the entity still holding the same area object
			// that is in the list.
			areas.getAreas().remove(selectedAreaEntity.getArea());
			areasEntity.setAreas(areas);
		}
	}

	/**
	 * Builds a default name from the localized prefix and the next counter value (counter 4 gives
	 * "<prefix> 5"), then creates, selects and shows a pending area that is not yet in the list.
	 */
	public void onAddNewAreaClick() {
		// Get a unique name for the new area
		lastAreaNameId++;
		defaultAreaName = mapController.getContext().getString(R.string.area_name_default) + " "
				+ lastAreaNameId;

		// Set the quick menu view params for the new area
		viewModel.setAreaNameToDisplay(defaultAreaName);
		// Initialize the render entity that represents the new area
		pendingArea = areasEntity.createAreaEntity(defaultAreaName);
		selectArea(pendingArea);
		entityManager.addEntity(pendingArea);
	}

	/**
	 * Rebuilds the edited area with the new parameter set; setArea keeps the entity and the list
	 * in step.
	 */
	public void onCleaningPowerSeekbarProgressChanged(final CleaningParameterSet
															  cleaningParameterSet) {
		final AreaEntity areaUnderConstructionEntity =
				this.areaUnderConstructionEntity.getAreaEntity();
		if (areaUnderConstructionEntity != null) {
			statistics.actionPerformed("cleaning_power");
			final Area areaUnderConstruction = areaUnderConstructionEntity.getArea();
			final Area newArea = AreaUtils.rebuildArea(areaUnderConstruction)
					.cleaningParameterSet(cleaningParameterSet).build();
			setArea(areaUnderConstructionEntity, newArea);
		}
	}

	/**
	 * Handle styles follow the switch even when no area is being edited; the area itself switches
	 * between BLOCKING and CLEAN.
	 */
	public void onNoGoAreaSwitchClicked(final boolean enabled) {
		LoggingService.debug(TAG, "No Go switch was clicked.");
		final AreaEntity areaUnderConstructionEntity =
				this.areaUnderConstructionEntity.getAreaEntity();
		this.areaUnderConstructionEntity.updateHandleStyles(enabled);
		if (areaUnderConstructionEntity != null) {
			final Area areaUnderConstruction = areaUnderConstructionEntity.getArea();
			final AreaState areaState = enabled ? AreaState.BLOCKING : AreaState.CLEAN;
			final Area newArea = AreaUtils.rebuildArea(areaUnderConstruction)
					.areaState(areaState)
					.build();
			setArea(areaUnderConstructionEntity, newArea);
		}
	}

	/**
	 * Always stores a rebuilt copy, but only sets the strategy mode when the feature is enabled;
	 * otherwise the area's values stay unchanged.
	 */
	public void onDeepCleanAreaSwitchClicked(final boolean deepClean) {
		final AreaEntity areaUnderConstructionEntity =
				this.areaUnderConstructionEntity.getAreaEntity();
		if (areaUnderConstructionEntity != null) {
			final StrategyMode strategyMode = deepClean ? StrategyMode.DEEP : StrategyMode.NORMAL;
			Area area = areaUnderConstructionEntity.getArea().newBuilder().build();
			if (AppFeatureSet.isStrategyModeEnabled()) {
				area = area.newBuilder().strategyMode(strategyMode).build();
			}
			setArea(areaUnderConstructionEntity, area);
		}
	}

	/**
	 * Finalizes the current editing and, if there are changes, sends the modified, added
	 * and deleted areas of the edited map to the robot.
	 */
	public void onSaveEditMapClick() {
		LoggingService.debug(TAG, "onSaveEditMapClick");

		hideKeyboard();

		// finalize any editing that was in progress
		this.onAddAreaOKClick();

		if (isAreaNogoAndEnclosingDockingPosition()) {
			handleNoGoAreaEnclosingDockingStation();
			return;
		}

		if (!hasChanges()) {
			this.doCancelEdit();
			return;
		}

		if (!robotMasterController.isConnectionStateConnected()) {
			Log.w(TAG, "Map could not be saved.");
			robotMasterController.getViewModelListener().showMessage(R.string.edit_state_message_no_connection);
			return;
		}

		// areRoomsEdited was just set by the hasChanges call above, so that call has to run before
		// this line.
		Areas newAreas = areRoomsEdited ? areasEntity.getAreas() :
				AreaUtils.deepCopyAreasOfType(areasEntity.getAreas(), AreaType.TO_BE_CLEANED);

		resetAreaEditingCounters();
		// Subscribing before the first send makes sure the first status of each queue is received.
		subscribeOnAreaEditingEvents();
		compareOriginalWithModifiedAreas(newAreas);
		// The three queues run side by side, each with one command in flight; the evaluation right
		// after handles the case where every queue is empty at once.
		sendNextModifyAreaCommand();
		sendNextAddAreaCommand();
		sendNextDeleteAreaCommand();
		evaluateAreaEditingCounters();

		// Locks after sending; the lock stays until navigation, since the success path never
		// unlocks.
		lockInterfaceBeforeLoading();
	}

	/**
	 * this will listen on area add, modify, delete commands to navigate away on success
	 */
	private void subscribeOnAreaEditingEvents() {
		// Each save creates a new set of three subscriptions, one per request's status emitter,
		// with results delivered on the main thread.
		areaModificationSubscriptions = new CompositeDisposable();
		areaModificationSubscriptions.add(editMapCommandController.getModifyAreaRequest()
				.getCommandStatusEmitter()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onNextAreaModified, this::onErrorAreaModification)
		);
		areaModificationSubscriptions.add(editMapCommandController.getDeleteAreaRequest()
				.getCommandStatusEmitter()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onNextAreaDeleted, this::onErrorAreaDeletion)
		);
		areaModificationSubscriptions.add(editMapCommandController.getAddAreaRequest()
				.getCommandStatusEmitter()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onNextAreaAdded, this::onErrorAreaAddition)
		);
	}

	private void onErrorAreaAddition(Throwable error) {
		LoggingService.error(TAG, "Error adding Area", error);
	}

	/**
	 * DONE and TIMED_OUT both drop the head, check whether everything is finished, and send the
	 * next add; other statuses such as queued or executing change nothing.
	 */
	private void onNextAreaAdded(CommandStatus commandStatus) {
		LoggingService.debug(TAG, "Add Area CommandStatus updated: " + commandStatus);
		if (commandStatus.equals(CommandStatus.DONE)) {
			LoggingService.debug(TAG, "successfully added Area");
			removeNextElementFromAddAreaQueue();
			evaluateAreaEditingCounters();
			sendNextAddAreaCommand();
		}

		if (commandStatus.equals(CommandStatus.TIMED_OUT)) {
			LoggingService.debug(TAG, "add Area timed out -- we assume success");
			removeNextElementFromAddAreaQueue();
			evaluateAreaEditingCounters();
			sendNextAddAreaCommand();
		}

		// ERROR drops the head, checks the counters and sends the next add command.
		if (commandStatus.equals(CommandStatus.ERROR)) {
			onErrorAreaModification(new RuntimeException("Error adding Area"));
			removeNextElementFromAddAreaQueue();
			evaluateAreaEditingCounters();
			sendNextAddAreaCommand();
		}
	}

	private void onErrorAreaDeletion(Throwable error) {
		LoggingService.error(TAG, "Error deleting Area", error);
	}

	/**
	 * The same flow as for adds: DONE, TIMED_OUT and ERROR each drop the head deletion and go on
	 * with the next one.
	 */
	private void onNextAreaDeleted(CommandStatus commandStatus) {
		LoggingService.debug(TAG, "Delete Area CommandStatus updated: " + commandStatus);
		if (commandStatus.equals(CommandStatus.DONE)) {
			LoggingService.debug(TAG, "successfully deleted Area");
			removeNextElementFromDeleteAreaQueue();
			evaluateAreaEditingCounters();
			sendNextDeleteAreaCommand();
		}

		if (commandStatus.equals(CommandStatus.TIMED_OUT)) {
			LoggingService.debug(TAG, "deleted Area -- timed out, we assume success");
			removeNextElementFromDeleteAreaQueue();
			evaluateAreaEditingCounters();
			sendNextDeleteAreaCommand();
		}

		if (commandStatus.equals(CommandStatus.ERROR)) {
			onErrorAreaModification(new RuntimeException("Error deleting Area"));
			removeNextElementFromDeleteAreaQueue();
			evaluateAreaEditingCounters();
			sendNextDeleteAreaCommand();
		}
	}

	private void onErrorAreaModification(Throwable error) {
		LoggingService.error(TAG, "Error modifying Area", error);
	}

	/**
	 * The same flow as for adds and deletes, applied to the modify queue.
	 */
	private void onNextAreaModified(CommandStatus commandStatus) {
		LoggingService.debug(TAG, "Modify Area CommandStatus updated: " + commandStatus);
		if (commandStatus.equals(CommandStatus.DONE)) {
			LoggingService.debug(TAG, "successfully modified Area");
			removeNextElementFromEditAreaQueue();
			evaluateAreaEditingCounters();
			sendNextModifyAreaCommand();
		}

		if (commandStatus.equals(CommandStatus.TIMED_OUT)) {
			LoggingService.debug(TAG, "modify Area timed out -- assume success");
			removeNextElementFromEditAreaQueue();
			evaluateAreaEditingCounters();
			sendNextModifyAreaCommand();
		}

		if (commandStatus.equals(CommandStatus.ERROR)) {
			onErrorAreaModification(new RuntimeException("Error modifying Area"));
			removeNextElementFromEditAreaQueue();
			evaluateAreaEditingCounters();
			sendNextModifyAreaCommand();
		}
	}

	/**
	 * Removes the head that sendNextModifyAreaCommand peeked. The queue is known to be non-empty,
	 * so take returns at once; an empty queue is set to null.
	 */
	private void removeNextElementFromEditAreaQueue() {
		if (modifyCommandQueue == null || modifyCommandQueue.isEmpty()) {
			modifyCommandQueue = null;
		} else {
			try {
				Area parsedArea = modifyCommandQueue.take();
				LoggingService.debug(TAG, "Modification of area " + parsedArea.getAreaId() +
						" done");
			} catch (InterruptedException e) {
				LoggingService.error(TAG, "error using blocking queue", e);
			}
		}
	}

	private void removeNextElementFromDeleteAreaQueue() {
		if (deleteCommandQueue == null || deleteCommandQueue.isEmpty()) {
			deleteCommandQueue = null;
		} else {
			try {
				Integer parsedAreaId = deleteCommandQueue.take();
				LoggingService.debug(TAG, "Deletion of area " + parsedAreaId + " done");
			} catch (InterruptedException e) {
				LoggingService.error(TAG, "error using blocking queue", e);
			}
		}
	}

	private void removeNextElementFromAddAreaQueue() {
		if (addCommandQueue == null || addCommandQueue.isEmpty()) {
			addCommandQueue = null;
		} else {
			try {
				Area parsedArea = addCommandQueue.take();
				LoggingService.debug(TAG, "Addition of area " + parsedArea.getAreaId() + " done");
			} catch (InterruptedException e) {
				LoggingService.error(TAG, "error using blocking queue", e);
			}
		}
	}

	/**
	 * Peeks instead of taking, so the area stays at the head until its status arrives and the
	 * status handler removes it.
	 */
	private void sendNextModifyAreaCommand() {
		if (modifyCommandQueue == null || modifyCommandQueue.isEmpty()) {
			LoggingService.debug(TAG, "no area to modify left");
			modifyCommandQueue = null;
		} else {
			editMapCommandController
					.getModifyAreaRequest()
					.sendOnce(mapIdToEdit, modifyCommandQueue.peek());
		}
	}

	/**
	 * Sends the head area id of the delete queue, or marks the queue finished by setting it to
	 * null.
	 */
	private void sendNextDeleteAreaCommand() {
		if (deleteCommandQueue == null || deleteCommandQueue.isEmpty()) {
			LoggingService.debug(TAG, "no area to delete left");
			deleteCommandQueue = null;
		} else {
			editMapCommandController
					.getDeleteAreaRequest()
					.sendOnce(mapIdToEdit, deleteCommandQueue.peek());
		}
	}

	/**
	 * Sends the head area of the add queue to the edited map, or sets the queue to null when it is
	 * empty.
	 */
	private void sendNextAddAreaCommand() {
		if (addCommandQueue == null || addCommandQueue.isEmpty()) {
			LoggingService.debug(TAG, "no area to add left");
			addCommandQueue = null;
		} else {
			editMapCommandController
					.getAddAreaRequest()
					.sendOnce(mapIdToEdit, addCommandQueue.peek());
		}
	}

	/**
	 * Runs only when all three queues are null or empty. It then waits 1000 ms on the main thread
	 * and navigates to the same targets as doCancelEdit.
	 */
	private void evaluateAreaEditingCounters() {
		if (modifyCommandQueue == null || modifyCommandQueue.isEmpty()) {
			if (addCommandQueue == null || addCommandQueue.isEmpty()) {
				if (deleteCommandQueue == null || deleteCommandQueue.isEmpty()) {
					Completable.timer(1000, TimeUnit.MILLISECONDS, AndroidSchedulers
							.mainThread())
							.subscribe(() -> {
								if (navigateBackAfterSaving) {
									if (mapController.isAfterExploration()) {
										mapController.navigateToPermanentMapIntroduction();
									} else {
										mapController.navigateToMap();
									}
								} else {
									mapController.navigateToSplitMergeSelectionState();
								}
							}, throwable -> {
								LoggingService.error(TAG, "save map timer error!", throwable);
							});
				}
			}
		}
	}

	/**
	 * Null queues count as finished in every check, so this marks all work as done.
	 */
	private void resetAreaEditingCounters() {
		addCommandQueue = null;
		deleteCommandQueue = null;
		modifyCommandQueue = null;
	}

	/**
	 * Compares the edited list with the baseline. Example: baseline ids {1,2,3} and edited [1
	 * changed, 2 unchanged, a new area with no id] queue modify [1], add [new] and delete [3],
	 * unless 3 is a room or a carpet area with wet clean enabled.
	 */
	private void compareOriginalWithModifiedAreas(Areas newAreas) {
		// We can only compare if the areas exist
		if (newAreas == null || newAreas.getAreas() == null || initialAreasToBeCleaned == null) {
			return;
		}

		List<Area> editedAreas = newAreas.getAreas();
		List<Area> originalAreas = initialAreasToBeCleaned.getAreas();

		// The capacity is the sum of both list sizes, so even if every area lands in one queue,
		// put never has to wait for space.
		modifyCommandQueue = new ArrayBlockingQueue<>(
				editedAreas.size() + originalAreas.size());
		addCommandQueue = new ArrayBlockingQueue<>(
				editedAreas.size() + originalAreas.size());
		deleteCommandQueue = new ArrayBlockingQueue<>(
				editedAreas.size() + originalAreas.size());

		// Read the modified areas and check which one has been modified or added
		Dictionary<Integer, Boolean> editedAreas_exists = new Hashtable<>();
		for (int i = 0; i < editedAreas.size(); i++) {
			Area editedArea = editedAreas.get(i);
			Integer areaId = editedArea.getAreaId();
			boolean hasAreaFoundInOriginalAreas = false;
			// If an area id does not exist, the area is new
			if (areaId != null && areaId >= 0) {
				editedAreas_exists.put(areaId, true);
			} else {
				LoggingService.debug(TAG, "Adding Area to the robot");
				try {
					addCommandQueue.put(editedArea);
					LoggingService.debug(TAG, "addQueue size: " + addCommandQueue.size());
				} catch (InterruptedException e) {
					LoggingService.error(TAG, "Error putting area to the blocking queue", e);
				}
				continue;
			}
			// check if the edited Area differs from an original one
			for (int j = 0; j < originalAreas.size(); j++) {
				Area originalArea = originalAreas.get(j);
				if (areaId.equals(originalArea.getAreaId())) {
					hasAreaFoundInOriginalAreas = true;
					// We update the modified areas
					if (hasAreaChanged(originalArea, editedArea)) {
						LoggingService.debug(TAG, "Queuing modify area request");
						try {
							modifyCommandQueue.put(editedArea);
							LoggingService.debug(TAG, "modifyQueue size: " + modifyCommandQueue
									.size());
						} catch (InterruptedException e) {
							LoggingService.error(TAG, "Error putting and area to the blocking " +
									"queue", e);
						}
					} else {
						LoggingService.debug(TAG, "Ignored unchanged area");
					}
					break;
				}
			}
			// An id that is not in the baseline is sent as an add, not a modify.
			if (!hasAreaFoundInOriginalAreas) {
				LoggingService.debug(TAG, "Adding missing modified area to the robot");
				try {
					addCommandQueue.put(editedArea);
					LoggingService.debug(TAG, "addQueue size: " + addCommandQueue.size());
				} catch (InterruptedException e) {
					LoggingService.error(TAG, "Error putting area to the blocking queue", e);
				}
			}
		}

		// Read the original areas and check which one was deleted
		for (int j = 0; j < originalAreas.size(); j++) {
			Integer originalAreaId = originalAreas.get(j).getAreaId();

			// Rooms from the baseline are never queued for deletion.
			if (originalAreas.get(j).getAreaType() == AreaType.ROOM) {
				continue;
			}

			// The id is in the edited list, so the first loop has already handled it.
			boolean areasHaveChanged = editedAreas_exists.get(originalAreaId) != null;
			if (areasHaveChanged) {
				continue;
			}

			// With wet clean enabled, a missing carpet area is not deleted; it is sent as a modify
			// that sets it to INACTIVE.
			if (AppFeatureSet.isWetCleanEnabled() && FloorType.CARPET.equals(originalAreas.get(j).getFloorType())) {
				Area editedArea = originalAreas.get(j)
						.newBuilder()
						.areaState(AreaState.INACTIVE)
						.build();

				if (modifyCommandQueue == null) {
					modifyCommandQueue = new ArrayBlockingQueue<>(
							editedAreas.size() + originalAreas.size());
				}

				try {
					modifyCommandQueue.put(editedArea);
					LoggingService.debug(TAG, "Added Carpet to modifyQueue. To be set to inactive" +
							": " + modifyCommandQueue.size());
				} catch (InterruptedException e) {
					LoggingService.error(TAG, "Error putting and area to the blocking queue", e);
				}
			} else {
				// If the Id of the original area was not found in the edited areas, it was deleted
				LoggingService.debug(TAG, "Deleting area from the robot");
				try {
					deleteCommandQueue.put(originalAreaId);
					LoggingService.debug(TAG, "deleteCommandQueue size: " + deleteCommandQueue.size());
				} catch (InterruptedException e) {
					LoggingService.error(TAG, "Error putting area to the blocking queue", e);
				}
			}
		}
	}

	/**
	 * @param areaA an area A
	 * @param areaB an area B
	 * @return true, if areas differs in at least one value, false otherwise
	 */
	private boolean hasAreaChanged(Area areaA, Area areaB) {
		if (!areaA.getAreaState()
				.equals(areaB.getAreaState())) {
			return true;
		}
		if (!areaA.getCleaningParameterSet()
				.equals(areaB.getCleaningParameterSet())) {
			return true;
		}
		if (!areaA.getMetaData().equals(areaB.getMetaData())) {
			return true;
		}
		if (!(areaA.getFloorType() == null || areaB.getFloorType() == null
		)
				&& !areaA.getFloorType()
				.equals(areaB.getFloorType())) {
			return true;
		}
		if (!areaA.getPoints()
				.equals(areaB.getPoints())) {
			return true;
		}
		if (!(areaA.getStrategyMode() == null || areaB.getStrategyMode() == null
		)
				&& !areaA.getStrategyMode()
				.equals(areaB.getStrategyMode())) {
			return true;
		}

		return false;
	}

	/**
	 * Call this from a click listener for the cancel button in toolbar
	 */
	public void onCancelEditMapClick(boolean navigateBackAfterSaving) {
		this.navigateBackAfterSaving = navigateBackAfterSaving;
		LoggingService.debug(TAG, "onCancelEditMapClick");
		if (hasChanges()) {
			LoggingService.debug(TAG, "Showing dialog: Asking about unsaved changes");
			mapController.getDialogManager().showInfoDialogCustomActions(
					R.string.edit_state_cancel_edit_dialog_title,
					R.string.edit_state_cancel_edit_dialog_text,
					R.string.edit_state_cancel_edit_dialog_yes,
					R.string.edit_state_cancel_edit_dialog_no)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::onSaveEditMapClick, throwable -> {
						if (throwable instanceof RobDialogCancellationException) {
							mapController.navigateToMap();
						} else {
							LoggingService.error(TAG, "error on cancel edit map dialog",
									throwable);
						}
					});
		} else {
			this.doCancelEdit();
		}
	}

	/**
	 * A map that is unknown or not permanent always counts as changed. With no baseline, nothing
	 * counts as changed. A different size always counts, after first looking for an edited room so
	 * areRoomsEdited is set. With equal sizes, areas are compared by position, so a reorder or a
	 * missing id counts as a change.
	 */
	private boolean hasChanges() {
		final MapInfo mapInfo = robotModel.getMapInfoById(mapIdToEdit);
		if (mapInfo == null || !mapInfo.isPermanent()) {
			return true;
		}
		final Areas actualAreas = areasEntity.getAreas();
		if (actualAreas == null || initialAreasToBeCleaned == null) {
			return false;
		}
		final List<Area> actualAreasList = actualAreas.getAreas();
		final List<Area> newAreasList = initialAreasToBeCleaned.getAreas();

		if (actualAreasList.size() != newAreasList.size()) {
			for (int i = 0; i < actualAreasList.size(); i++) {
				final Area actualArea = actualAreasList.get(i);
				if (actualArea.getAreaType() == AreaType.ROOM) {
					final Area newArea = getRoomFromInitialAreasList(actualArea.getAreaId(), newAreasList);
					if (newArea != null && hasAreaChanged(actualArea, newArea)) {
						areRoomsEdited = true;
						return true;
					}
				}
			}
			return true;
		}
		for (int i = 0; i < actualAreasList.size(); i++) {
			final Area actualArea = actualAreasList.get(i);
			final Area newArea = newAreasList.get(i);
			if (actualArea.getAreaId() == null || !actualArea.getAreaId()
					.equals(newArea.getAreaId()) || hasAreaChanged(actualArea, newArea)) {
				if (actualArea.getAreaType() == AreaType.ROOM) areRoomsEdited = true;
				return true;
			}
		}
		return false;
	}

	/**
	 * Linear search of the baseline by area id; returns null when the id is not found.
	 */
	private Area getRoomFromInitialAreasList(Integer roomId, List<Area> initialAreas) {
		for (int i = 0; i < initialAreas.size(); i++) {
			if (initialAreas.get(i).getAreaId().equals(roomId)) return initialAreas.get(i);
		}
		return null;
	}

	/**
	 * Discards or restores the current edit, then puts the baseline list back into the entity
	 * before navigating, so the map no longer shows the unsaved edits.
	 */
	private void doCancelEdit() {
		LoggingService.debug(TAG, "doCancelEdit");
		onAddAreaCancelClick();
		areasEntity.setAreas(initialAreasToBeCleaned);
		if (navigateBackAfterSaving) {
			if (mapController.isAfterExploration()) {
				mapController.navigateToPermanentMapIntroduction();
			} else {
				mapController.navigateToMap();
			}
		} else {
			mapController.navigateToSplitMergeSelectionState();
		}
	}

	@Override
	public ActionViewModel getActionViewModel() {
		return new EditMapActionViewModel(this);
	}

	public UndoRedoStack<Areas> getUndoRedoStack() {
		return undoRedoStack;
	}

	public void setUndoRedoStack(final UndoRedoStack<Areas> undoRedoStack) {
		this.undoRedoStack = undoRedoStack;
	}

	@Override
	public boolean hasBackAction() {
		// The back action is hidden while editing right after exploration or re-exploration.
		return !mapController.isAfterExploration() && !mapController.isAfterReExplore();
	}

	@Override
	public boolean onBackPressed() {
		this.onCancelEditMapClick(navigateBackAfterSaving);
		return true;
	}

	@Override
	public int getToolbarTitleId() {
		return R.string.title_edit_map;
	}

	public void hideKeyboard() {
		mapController.hideKeyboard();
	}

	/**
	 * Closing the dialog by cancelling is expected and is not logged; any other error is.
	 */
	public void showNoGoInfoDialog() {
		mapController.getDialogManager().showInfoDialogNoTitle(mapController.getContext().getString
				(R.string.area_type_info_popup))
				.subscribe(() -> {
				}, throwable -> {
					if (!(throwable instanceof RobDialogCancellationException)) {
						LoggingService.error(TAG, "error on no go info dialog", throwable);
					}
				});
	}


	/**
	 * The dialog is handled by the map controller; this only logs its errors.
	 */
	public void handleNoGoAreaEnclosingDockingStation() {
		mapController.handleNoGoAreaEnclosingDockingStation()
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> {

				}, throwable -> {
					LoggingService.error(TAG, "Area encloses docking station -- error on dialog!",
							throwable);
				});
	}

	public String getDefaultAreaName() {
		return defaultAreaName;
	}

	public void deleteActiveMap() {
		showMapDeletionConfirmationDialog();
	}

	private void showMapDeletionConfirmationDialog() {
		mapController.getDialogManager().showInfoDialogCustomActions(
				R.string.delete_map_dialog_title,
				R.string.delete_map_dialog_text,
				R.string.delete_map_dialog_positive_action,
				R.string.cancel)
				.subscribe(this::triggerMapDeletion, throwable -> {
					if (!(throwable instanceof RobDialogCancellationException)) {
						LoggingService.error(TAG, "error on delete map confirmation dialog",
								throwable);
					}
				});
	}

	/**
	 * Synchronizes the schedule first, with a wait dialog, so that deleteScheduledTasksForMapId
	 * works on current tasks.
	 */
	private void triggerMapDeletion() {
		robotMasterController.getRobotDataController().synchronizeForScheduler()
				.observeOn(AndroidSchedulers.mainThread())
				.compose(mapController.getDialogManager().bindCompletableProgress(R.string
						.please_wait))
				.subscribe(this::onSchedulerSynchronized, this::onSynchronizeError);
	}

	private void onSynchronizeError(final Throwable throwable) {
		LoggingService.error(TAG, "Could not synchronize scheduler before deleting maps",
				throwable);
	}

	/**
	 * Clears the main map id if it points to the map being deleted, removes that map's schedules,
	 * sends the delete, and resets the local active-map data to 0 without waiting for the reply.
	 */
	private void onSchedulerSynchronized() {
		deleteMapProgressDialog =
				mapController.getDialogManager().showProgressWithInfo(R.string.settings_delete_maps_dialog);
		deleteMapProgressDialog.show();
		int activeMapId = robotModel.getActiveMapId();
		if (robotModel.getMainMapId().get() == activeMapId) {
			robotModel.getMainMapId().set(0);
		}
		LoggingService.debug(TAG, "deleting map with id: " + activeMapId);
		deleteScheduledTasksForMapId(activeMapId);
		deleteMapRequest.sendOnce(activeMapId);
		subscribeForDeleteMapRequestListener();
		robotModel.isMapDeletedByUser().set(true);
		robotModel.isTileMapClearedByUser().set(true);
		robotMasterController.getRobotDataController().resetDisplayedRob3MapData();
		robotModel.setActiveMapId(0);
		robotModel.getActiveMapInfo().reset();
	}

	private void subscribeForDeleteMapRequestListener() {
		deleteMapSubscription = deleteMapRequest.getCommandStatusEmitter()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onNextDeleteMapRequest, throwable -> LoggingService
						.reportAndPropagate(
								TAG, "error requesting delete map", throwable));
	}

	/**
	 * QUEUED and EXECUTING are steps along the way; DONE and TIMED_OUT go to the refresh path, and
	 * the four failure statuses go through handleDeleteMapFailed.
	 */
	private void onNextDeleteMapRequest(CommandStatus commandStatus) {
		LoggingService.debug(TAG, "Delete Map Command status is: " + commandStatus.name());
		switch (commandStatus) {
			case QUEUED:
			case EXECUTING:
				break;
			case DONE:
				LoggingService.debug(TAG, "Delete map success");
				handleDeleteMapSuccess();
				break;
			case TIMED_OUT:
				LoggingService.debug(TAG, "timed out -- assume success");
				handleDeleteMapSuccess();
				break;
			case ERROR:
			case SKIPPED:
			case INTERRUPTED:
			case ABORTED:
				handleDeleteMapFailed(commandStatus);
				break;
			default:
				LoggingService.debug(TAG, "Default clause: command status is " + commandStatus
						.name());
				break;
		}
	}

	/**
	 * Logs the failure, then takes the same refresh path as success, so the user ends up on the
	 * map view either way.
	 */
	private void handleDeleteMapFailed(CommandStatus commandStatus) {
		LoggingService.error(TAG, "Map deletion failed", new IllegalStateException(
				"map deletion failed with command status: " + commandStatus));
		handleDeleteMapSuccess();
	}

	/**
	 * Subscribes to map infos before requesting the map list, so the list that arrives triggers
	 * onMapsReceived.
	 */
	private void handleDeleteMapSuccess() {
		mapsListener = robotModel.getMapInfos()
				.subscribe(maps -> onMapsReceived(),
						throwable -> LoggingService.reportAndPropagate(TAG,
								"error getting map infos", throwable));

		this.mapCommandController.getMapsRequest().sendOnce();
	}

	private void unsubscribeForDeleteMapRequestListener() {
		if (deleteMapSubscription == null) {
			return;
		}
		deleteMapSubscription.dispose();
		deleteMapSubscription = null;
	}

	/**
	 * Sends one delete for each scheduled task on this map, without waiting for replies.
	 */
	private void deleteScheduledTasksForMapId(int activeMapId) {
		for (ScheduledTask scheduledTask : robotModel.getSchedule().get().getSchedule()) {
			if (scheduledTask.getSchedulerTask().getMapId() == activeMapId) {
				LoggingService.debug(TAG, "deleting scheduled task for mapId: " + activeMapId);
				deleteScheduledTaskRequest.sendOnce(scheduledTask.getID());
			}
		}
	}

	/**
	 * Disposing first means only the first emission is handled. Robots that meet the protocol
	 * check also reload permanent tile maps before leaving; others go to the map at once.
	 */
	private void onMapsReceived() {
		unSubscribeMapListener();
		if (robotModel.isMinProtocolVersionGiven(6, 38, 0)) {
			LoggingService.debug(TAG, "Setting main map.");
			robotMasterController.getRobotDataController().synchronizePermanentTileMapsList()
					.subscribe(this::onPermanentTileMapsSynchronized,
							throwable -> LoggingService.error(TAG,
									"error requesting permanent TileMaps", throwable));
			return;
		}
		dismissDeleteMapDialog();
		mapController.navigateToMap();
	}

	/**
	 * When no main map is set, a valid candidate exists and multi-map is available, that candidate
	 * becomes the main map; in every case the dialog closes and the map opens.
	 */
	private void onPermanentTileMapsSynchronized() {
		if (robotModel.getMainMapId().get() == 0
				&& robotModel.getValidMainMapId() != 0 &&
				AppFeatureSet.isMultiMapAvailable()) {
			editMapCommandController.getSetMainMapIdRequest().sendOnce(robotModel.getValidMainMapId());
		}
		dismissDeleteMapDialog();
		mapController.navigateToMap();
	}

	private void unSubscribeMapListener() {
		if (mapsListener != null) {
			mapsListener.dispose();
			mapsListener = null;
		}
	}

	public ScreenUsageStatistics getStatistics() {
		return statistics;
	}

	/**
	 * Shows the floor type chooser with the given floor type
	 */
	public void showFloorTypeChooser(final FloorType chosenFloorType) {
		mapController.navigateToFloorTypeChooser(chosenFloorType, this);
	}

	@Override
	public void onFloorTypeChosen(final FloorType floorType) {
		getViewModel().setFloorType(floorType);
		LoggingService.debug(TAG, "floor type change to: " + floorType.toString());
		final AreaEntity areaUnderConstructionEntity =
				this.areaUnderConstructionEntity.getAreaEntity();
		if (areaUnderConstructionEntity != null) {
			final Area areaUnderConstruction = areaUnderConstructionEntity.getArea();
			setArea(areaUnderConstructionEntity, AreaUtils.rebuildArea(areaUnderConstruction)
					.floorType(floorType)
					.build());
		}
	}

	/**
	 * Opens the room chooser preset to the room name read from the current name text; the choice
	 * comes back through onRoomNameChosen.
	 */
	public void showRoomTypeChooser(final String metaData) {
		final RoomName chosenRoomName = AreaUtils.extractRoomNameFromMetaDataString(metaData);
		mapController.navigateToRoomNameChooser(chosenRoomName, this);
	}

	@Override
	public void onRoomNameChosen(final RoomName selectedRoomName) {
		LoggingService.debug(TAG, "user has chosen a room name: " + selectedRoomName.name());

		final AreaEntity areaUnderConstructionEntity =
				this.areaUnderConstructionEntity.getAreaEntity();
		if (areaUnderConstructionEntity == null) {
			LoggingService.debug(TAG, "Area under construction is null");
			return;
		}
		final RoomType selectedRoomType = mapRoomNameToRoomType(selectedRoomName);
		// An unmatched name gives NONE, which is only logged and still applied below.
		if (selectedRoomType.equals(RoomType.NONE)) {
			LoggingService.debug(TAG, "roomName could not be mapped to a RoomType");
		}

		final String localizedRoomName = StringUtils.getNameForRoomName(mapController.getContext()
				, selectedRoomName.name());

		final String currentMetaDataString =
				areaUnderConstructionEntity.getArea().getMetaData();

		if (TextUtils.isEmpty(currentMetaDataString) ||
				isMetaDataChangNeeded(currentMetaDataString, localizedRoomName) ||
				!selectedRoomType.equals(areaUnderConstructionEntity.getArea().getRoomType())) {
			final StringBuilder roomNameBuilder = new StringBuilder();
			// the metadata string differs from what is supposed to be shown, we
			// should fix this
			roomNameBuilder.append(localizedRoomName);

			// Works on a cloned list so that removing the edited area from it leaves the entity's
			// list unchanged.
			final List<Area> allAreas = (ArrayList<Area>) ((ArrayList<Area>) this.areasEntity
					.getAreas().getAreas()).clone();

			// remove area under consideration from list
			for (int i = 0; i < allAreas.size(); i++) {
				if (allAreas.get(i).getAreaId() != null && allAreas.get(i).getAreaId()
						.equals(areaUnderConstructionEntity.getArea().getAreaId())) {
					allAreas.remove(i);
					break;
				}
			}

			final int roomNameIncrementalNumber = AreaUtils.getIncrementalNumberForRoomNameString
					(localizedRoomName, allAreas);
			LoggingService.debug(TAG, "incremental number result: " +
					roomNameIncrementalNumber);


			// A result of 2 gives "<name> 2"; 0 or 1 keeps the bare localized name.
			if (roomNameIncrementalNumber > 1) {
				roomNameBuilder.append(" ");
				roomNameBuilder.append(roomNameIncrementalNumber);
			}

			final String displayRoomName = roomNameBuilder.toString();
			LoggingService.debug(TAG, "the display room name will be: " + displayRoomName);
			viewModel.setAreaNameToDisplay(displayRoomName);
			final Area areaUnderConstruction = areaUnderConstructionEntity.getArea();
			setArea(areaUnderConstructionEntity, AreaUtils.rebuildArea(areaUnderConstruction)
					.roomType(selectedRoomType)
					.metaData(displayRoomName)
					.build());
		} else {
			LoggingService.debug(TAG, "Metadata and RoomType don't need to change");
		}
	}

	/**
	 * Returns false when any single space-separated word of the name equals the room name,
	 * ignoring case: "Kitchen 2" against "kitchen" needs no change. A room name that contains a
	 * space never equals one word, so it always reports true.
	 */
	private boolean isMetaDataChangNeeded(String currentMetaDataString,
										  final String localizedRoomName) {
		final String normalizedRoomName = localizedRoomName.trim().toLowerCase();
		final String[] metaDataArr = currentMetaDataString.split(" ");
		for (String word : metaDataArr) {
			final String currentMetaDataWord = word.trim()
					.toLowerCase();
			if (currentMetaDataWord.equals(normalizedRoomName)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Delegates to the static mapping on RoomName.
	 */
	private RoomType mapRoomNameToRoomType(final RoomName roomName) {
		return RoomName.mapRoomNameToRoomType(roomName);
	}

	public Context getContext() {
		return mapController.getContext();
	}

	/**
	 * Exposed for the action view model; the value comes from the map controller.
	 */
	public boolean isAfterExploration() {
		return mapController.isAfterExploration();
	}

	public boolean isAfterReExplore() {
		return mapController.isAfterReExplore();
	}

}
