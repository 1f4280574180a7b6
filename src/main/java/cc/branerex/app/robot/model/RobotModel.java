/*
 * Keeps the app's picture of one robot and its maps as a set of observable holders, each created
 * in the constructor with a default value and reset by reset(), which the constructor calls as its
 * last step. Most getters return the holder itself, so callers read, write and observe that state
 * directly rather than through this class. A few methods combine several holders: the active map
 * id falls back to the robot's current map id when no permanent maps are known, map infos are
 * looked up by id in mapInfos, and activeMapInfo is refreshed whenever the active id or the info
 * list changes. appendEventLog filters incoming events against the id of lastEvent, and
 * upDateMapOutlinePoints turns a tile map outline into a reversed flat point array plus its
 * triangulation.
 */
package cc.branerex.app.robot.model;

import android.graphics.RectF;
import android.text.TextUtils;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.util.GeometryUtils;
import cc.branerex.app.map.util.TriangulatedPolygon;
import cc.branerex.app.map.util.TriangulatedSimplePolygon;
import cc.branerex.robartsdk2.datatypes.Areas;
import cc.branerex.robartsdk2.datatypes.BatteryStatus;
import cc.branerex.robartsdk2.datatypes.BugReport;
import cc.branerex.robartsdk2.datatypes.CleaningGridMap;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.CommandResults;
import cc.branerex.robartsdk2.datatypes.Event;
import cc.branerex.robartsdk2.datatypes.EventType;
import cc.branerex.robartsdk2.datatypes.Events;
import cc.branerex.robartsdk2.datatypes.LiveParameters;
import cc.branerex.robartsdk2.datatypes.MapInfo;
import cc.branerex.robartsdk2.datatypes.MapInfos;
import cc.branerex.robartsdk2.datatypes.MapStatus;
import cc.branerex.robartsdk2.datatypes.NNMap;
import cc.branerex.robartsdk2.datatypes.NetworkStatus;
import cc.branerex.robartsdk2.datatypes.PolygonMap;
import cc.branerex.robartsdk2.datatypes.PureReportable;
import cc.branerex.robartsdk2.datatypes.RobPose;
import cc.branerex.robartsdk2.datatypes.RobotFlags;
import cc.branerex.robartsdk2.datatypes.RobotStatus;
import cc.branerex.robartsdk2.datatypes.RobotTimeZone;
import cc.branerex.robartsdk2.datatypes.Schedule;
import cc.branerex.robartsdk2.datatypes.SourceType;
import cc.branerex.robartsdk2.datatypes.Statistics;
import cc.branerex.robartsdk2.datatypes.TaskHistory;
import cc.branerex.robartsdk2.datatypes.TileMap;
import cc.branerex.robartsdk2.datatypes.TopoMap;
import cc.branerex.robartsdk2.datatypes.UiCommandLog;
import cc.branerex.robartsdk2.internal.data.FeatureMap;
import cc.branerex.robartsdk2.internal.data.FeatureSet;
import cc.branerex.robartsdk2.internal.data.ProtocolVersion;
import cc.branerex.robartsdk2.internal.data.RobotInfo;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A {@link RobotModel} object holds the observable state of the connected robot and its maps.
 * Every value can be reset to its initial default via {@link #reset()}.
 */
public class RobotModel {

	/**
	 * Prefix that isChronos looks for at the start of the robot's unique id.
	 */
	private static final String CHRONOS_UID_PART = "aicu-";
	private static final String TAG = RobotModel.class.getSimpleName();
	/**
	 * Initial value of the name holder, shown until the robot reports its own name.
	 */
	private static final String DEFAULT_DISPLAY_NAME = "Branerex";

	private BranerexObservableValue<Boolean> isRobotTimeSynced;
	private BranerexObservableValue<RobotInfo> robotInfo;
	private BranerexObservableValueList<MapInfo> permanentMapInfoList;
	private BranerexObservableValue<CleaningGridMap> cleaningGridMap;
	private BranerexObservableValue<NNMap> nonNavigableMap;
	private BranerexObservableValue<RobPose> robPose;
	private BranerexObservableValue<TileMap> tileMap;
	private BranerexObservableValue<TopoMap> topoMap;
	private BranerexObservableValue<FeatureMap> featureMap;

	private BranerexObservableValue<Integer> robotsCurrentMapId;
	/**
	 * Map id chosen in the app; getActiveMapId only returns it while permanent map infos exist,
	 * otherwise the robot's current map id wins.
	 */
	private BranerexObservableValue<Integer> activeMapId;
	private BranerexObservableValue<Integer> mainMapId;
	/**
	 * Map ids across this class start at 0, and the methods below treat 0 as "no map" (see
	 * isLocalizedOnAnyPermaMap and getValidMainMapId).
	 */
	private BranerexObservableValue<Boolean> isTileMapClearedByUser;

	private BranerexObservableValue<RobotStatus> robotStatus;
	private BranerexObservableValue<RobotStatus.Mode> mode;
	private BranerexObservableValue<Boolean> isMoving;
	private BranerexObservableValue<Boolean> isLocalizedOnShownMap;
	private BranerexObservableValue<Integer> isLocalizing;
	private BranerexObservableValue<BatteryStatus.ChargingState> chargingState;
	private BranerexObservableValue<Integer> batteryLevel;
	private BranerexObservableValue<Float> batteryVoltage;
	private BranerexObservableValue<CleaningParameterSet> cleaningParameterSet;
	private BranerexObservableValue<Calendar> currentTime;
	private BranerexObservableValue<Calendar> startupTime;

	private BranerexObservableValueList<Event> eventLog;
	/**
	 * Newest event accepted by appendEventLog; its id is the threshold that later events must
	 * exceed to be appended.
	 */
	private BranerexObservableValue<Event> lastEvent;
	private BranerexObservableValue<String> wifiHost;
	private BranerexObservableValue<BranerexSsid> wifiSsid;
	private BranerexObservableValue<Schedule> schedule;
	private BranerexObservableValue<String> name;
	private BranerexObservableValue<FeatureSet> robotFeatureSet;

	private BranerexObservableValue<PolygonMap> seenPolygon;
	/**
	 * Flat x,y array built by upDateMapOutlinePoints, with the polygon direction reversed relative
	 * to the tile map's outline.
	 */
	private BranerexObservableValue<float[]> mapOutlinePoints;
	private BranerexObservableValue<TriangulatedPolygon> mapBackgroundTriangles;

	private BranerexObservableValue<RectF> boundingBox;

	private BranerexObservableValue<MapStatus> mapStatus;
	private BranerexObservableValue<Events> fullEventLog;
	private BranerexObservableValue<MapInfos> mapInfos;
	private BranerexObservableValue<UiCommandLog> uiCommandLog;
	private BranerexObservableValue<BugReport> bugReport;

	private BranerexObservableValue<Areas> areas;

	private BranerexObservableValue<CommandResults> commandResults;
	/**
	 * Starts at -1, a value below any real timestamp.
	 */
	private BranerexObservableValue<Long> lastCommandResultsTimeStamp;

	// the map info of the active map
	private BranerexObservableValue<MapInfo> activeMapInfo;
	/**
	 * Unlike the other holders, reset() gives this one a new empty list through set() instead of
	 * calling reset().
	 */
	private BranerexObservableValue<List<Areas>> schedulerAreas;
	private BranerexObservableValue<TaskHistory> taskHistory;

	private BranerexObservableValue<Boolean> isMapDeletedByUser;
	private BranerexObservableValue<ProtocolVersion> protocolVersion;
	private BranerexObservableValue<RobotTimeZone> robotTimeZone;

	private BranerexObservableValue<List<TileMap>> allPermanentTileMapsList;

	private BranerexObservableValue<Statistics> statistics;
	private BranerexObservableValue<RobotFlags> robotFlags;
	private BranerexObservableValue<Areas> unprocessedCarpetAreas;

	private BranerexObservableValue<NetworkStatus> networkStatus;

	private BranerexObservableValue<PureReportable> debugLocalization;
	private BranerexObservableValue<PureReportable> debugCarpetDetection;
	private BranerexObservableValue<PureReportable> debugExploration;

	private BranerexObservableValue<LiveParameters> liveParameters;

	public RobotModel() {

		// Each holder gets a default value here so no getter starts out returning an empty holder;
		// the optional second constructor argument is passed as true for some holders and false
		// for others.
		isRobotTimeSynced = new BranerexObservableValue<>(false);
		robotInfo = new BranerexObservableValue<>(RobotInfo.builder().build(), true);

		permanentMapInfoList = new BranerexObservableValueList<>();

		// The cleaned list starts empty rather than unset, so readers can iterate it before the
		// first update.
		cleaningGridMap = new BranerexObservableValue<>(CleaningGridMap.builder().cleaned(new ArrayList<>()).
				mapId(0).build());

		nonNavigableMap = new BranerexObservableValue<>(NNMap.builder().build());

		robPose = new BranerexObservableValue<>(RobPose.builder().mapId(0).build());

		tileMap = new BranerexObservableValue<>(createDefaultTileMap());
		topoMap = new BranerexObservableValue<>(createDefaultTopoMap());
		featureMap = new BranerexObservableValue<>(FeatureMap.builder().build(), true);

		robotsCurrentMapId = new BranerexObservableValue<>(0);
		activeMapId = new BranerexObservableValue<>(0);
		mainMapId = new BranerexObservableValue<>(0);

		isTileMapClearedByUser = new BranerexObservableValue<>(false);

		robotStatus = new BranerexObservableValue<>(RobotStatus.builder().build());
		mode = new BranerexObservableValue<>(RobotStatus.Mode.UNKNOWN, false);
		isMoving = new BranerexObservableValue<>(false);
		isLocalizedOnShownMap = new BranerexObservableValue<>(false);
		isLocalizing = new BranerexObservableValue<>(0);
		chargingState = new BranerexObservableValue<>(BatteryStatus.ChargingState.UNKNOWN);
		batteryLevel = new BranerexObservableValue<>(0);
		batteryVoltage = new BranerexObservableValue<>(0.0f);
		cleaningParameterSet = new BranerexObservableValue<>(CleaningParameterSet.DEFAULT);

		currentTime = new BranerexObservableValue<>(Calendar.getInstance());
		startupTime = new BranerexObservableValue<>(Calendar.getInstance());

		eventLog = new BranerexObservableValueList<>();
		lastEvent = new BranerexObservableValue<>(createInitialEvent());
		wifiHost = new BranerexObservableValue<>("");
		wifiSsid = new BranerexObservableValue<>(BranerexSsid.EMPTY);

		schedule = new BranerexObservableValue<>(Schedule.builder().build(), true);
		name = new BranerexObservableValue<>(DEFAULT_DISPLAY_NAME);
		robotFeatureSet = new BranerexObservableValue<>(FeatureSet.UNKNOWN_BY_SDK);

		seenPolygon = new BranerexObservableValue<>(PolygonMap.builder().build());
		// The outline starts as a single point at the origin, and the triangles below are built
		// from three origin points, so the map background has a value to draw before any tile map
		// arrives.
		mapOutlinePoints = new BranerexObservableValue<>(new float[]{0.0f, 0.0f});
		mapBackgroundTriangles = new BranerexObservableValue<>(new TriangulatedSimplePolygon(new float[]{0.0f, 0.0f,
				0.0f, 0.0f, 0.0f, 0.0f}));
		boundingBox = new BranerexObservableValue<>(new RectF());
		mapStatus = new BranerexObservableValue<>(MapStatus.builder().activeMapId(0).operationMapId(0).build(), true);
		fullEventLog = new BranerexObservableValue<>(Events.builder().events(new ArrayList<>()).build());
		mapInfos = new BranerexObservableValue<>(MapInfos.builder().mapInfos(new ArrayList<>()).build(), true);
		uiCommandLog = new BranerexObservableValue<>(UiCommandLog.builder().logEntries(new ArrayList<>()).build());
		bugReport = new BranerexObservableValue<>(BugReport.builder().build());
		areas = new BranerexObservableValue<>(Areas.builder().areaList(new ArrayList<>()).build(), true);
		commandResults = new BranerexObservableValue<>(CommandResults.builder().commandResults(new ArrayList<>()).build(),
				true);
		// -1 marks that no command results timestamp has been received yet.
		lastCommandResultsTimeStamp = new BranerexObservableValue<>((long) -1, true);
		// Map id 0 here marks the active map info as not yet resolved; setActiveMapId checks for
		// it to retry the lookup.
		activeMapInfo = new BranerexObservableValue<>(MapInfo.builder().mapId(0).build(), false);
		schedulerAreas = new BranerexObservableValue<>(new ArrayList<>());
		taskHistory = new BranerexObservableValue<>(TaskHistory.builder().taskHistoryEntries(new ArrayList<>()).build());
		isMapDeletedByUser = new BranerexObservableValue<>(false);

		protocolVersion = new BranerexObservableValue<>(ProtocolVersion.builder().versionMajor(0).versionMinor(0)
				.patchLevel(0).build());
		robotTimeZone = new BranerexObservableValue<>(RobotTimeZone.builder().zoneName("").zoneOffset("").build());

		allPermanentTileMapsList = new BranerexObservableValue<>(new ArrayList<>());
		statistics = new BranerexObservableValue<>(Statistics.builder().build());
		// Built by a helper with empty notification, error and notReady lists.
		robotFlags = createEmptyRobotFlags();
		unprocessedCarpetAreas = new BranerexObservableValue<>(Areas.builder()
				.mapId(0).areaList(new ArrayList<>()).build(), false);

		networkStatus = new BranerexObservableValue<>(NetworkStatus.builder().build(), true);

		debugLocalization = new BranerexObservableValue<>(PureReportable.builder().rawResponse("").build(), true);
		debugCarpetDetection = new BranerexObservableValue<>(PureReportable.builder().rawResponse("").build(), true);
		debugExploration = new BranerexObservableValue<>(PureReportable.builder().rawResponse("").build(), true);

		liveParameters = new BranerexObservableValue<>(LiveParameters.builder().build(), true);

		// Called last so that every holder exists before reset() touches it.
		reset();
	}

	/**
	 * Creates the robotFlags holder with all three flag lists empty, so callers can iterate them
	 * without null checks.
	 */
	private BranerexObservableValue<RobotFlags> createEmptyRobotFlags() {
		return new BranerexObservableValue<>(RobotFlags.builder()
				.notification(new ArrayList<>())
				.error(new ArrayList<>())
				.notReady(new ArrayList<>()).build()
		);
	}

	private TileMap createDefaultTileMap() {
		return TileMap.builder().mapId(0).build();
	}

	private TopoMap createDefaultTopoMap() {
		return TopoMap.builder().mapId(0).edges(new ArrayList<>()).nodes(new ArrayList<>()).build();
	}

	/**
	 * Initial lastEvent: id 0 means appendEventLog only accepts events whose id is greater than 0
	 * until a real event is stored.
	 */
	private Event createInitialEvent() {
		return Event.builder().id(0).eventType(EventType.UNKNOWN).hierarchy(0).sourceId(0).sourceType
				(SourceType.UNKNOWN).build();
	}

	/**
	 * Restores the connection-level state (robot status, maps, events, settings, debug data); a
	 * caller switching robots or reconnecting relies on this to drop the previous robot's values.
	 */
	public void reset() {

		LoggingService.debug(TAG, "Resetting robotModel");

		robotStatus.reset();
		mode.reset();
		chargingState.reset();
		batteryLevel.reset();
		batteryVoltage.reset();
		cleaningParameterSet.reset();

		currentTime.reset();
		startupTime.reset();

		eventLog.reset();
		// Resetting lastEvent also resets the id threshold in appendEventLog, so after a reset
		// events from the robot are accepted again from id 1 upward.
		lastEvent.reset();
		wifiHost.reset();
		wifiSsid.reset();
		name.reset();
		schedule.reset();
		robotFeatureSet.reset();
		isMoving.reset();
		isLocalizing.reset();

		seenPolygon.reset();
		mapOutlinePoints.reset();
		mapBackgroundTriangles.reset();
		boundingBox.reset();
		mapStatus.reset();
		fullEventLog.reset();
		mapInfos.reset();
		uiCommandLog.reset();
		bugReport.reset();
		areas.reset();
		isTileMapClearedByUser.reset();

		robotsCurrentMapId.reset();
		featureMap.reset();
		isLocalizedOnShownMap.reset();
		topoMap.reset();
		tileMap.reset();
		robPose.reset();
		nonNavigableMap.reset();
		cleaningGridMap.reset();
		// The permanent map list is emptied through the list that get() returns instead of through
		// a reset() call.
		permanentMapInfoList.get().clear();
		robotInfo.reset();
		isRobotTimeSynced.reset();
		commandResults.reset();
		lastCommandResultsTimeStamp.reset();
		// Replaced with a fresh empty list, not reset like the other holders.
		schedulerAreas.set(new ArrayList<>());
		activeMapId.reset();
		activeMapInfo.reset();
		taskHistory.reset();
		isMapDeletedByUser.reset();
		protocolVersion.reset();
		robotTimeZone.reset();
		mainMapId.reset();
		allPermanentTileMapsList.reset();
		statistics.reset();
		robotFlags.reset();
		unprocessedCarpetAreas.reset();

		debugCarpetDetection.reset();
		debugExploration.reset();
		debugLocalization.reset();
		networkStatus.reset();

		liveParameters.reset();
	}

	public void tearDown() {
		// not used at the moment
	}

	/**
	 * ID of the main map.
	 * Take care whether you need the active map or the main map.
	 *
	 * @return robarts main map
	 */
	public BranerexObservableValue<Integer> getMainMapId() {
		return mainMapId;
	}


	public BranerexObservableValue<RobotInfo> getRobotInfo() {
		return robotInfo;
	}

	/**
	 * Returns true both when the robot reports no unique id and when the id starts with "aicu-";
	 * an id such as "abc-aicu-1" does not match, because only the prefix is checked.
	 */
	public boolean isChronos() {

		if (TextUtils.isEmpty(getRobotInfo().get().getUniqueId())) {

			// no unique id: treat as Chronos
			return true;

		} else {

			// Chronos robots carry "aicu-" in their unique id
			return getRobotInfo().get().getUniqueId().startsWith(CHRONOS_UID_PART);
		}
	}

	/**
	 * Example: with no permanent map infos, an active id of 7 is ignored and the robot's current
	 * map id, say 3, is returned; once at least one permanent map info exists, 7 is returned.
	 */
	public int getActiveMapId() {
		if (hasPermanentMaps()) {
			return activeMapId.get();
		}
		return getRobotsCurrentMapId().get();
	}

	/**
	 * Refreshes activeMapInfo on every id change; with an unchanged id it refreshes only while
	 * activeMapInfo still holds map id 0 and the id is not 0.
	 */
	public void setActiveMapId(int id) {
		if (id != activeMapId.get()) {
			activeMapId.set(id);
			updateActiveMapInfo();
		} else if (0 == activeMapInfo.get().getMapId() && id != 0) {
			updateActiveMapInfo();
		}
	}

	/**
	 * Looks up the current activeMapId in mapInfos; setIfNotNull is given the lookup result, which
	 * is null when the id is not listed.
	 */
	private void updateActiveMapInfo() {
		activeMapInfo.setIfNotNull(getMapInfoById(activeMapId.get()));
	}

	/**
	 * Robarts current map id - indicating this is the map, the robot is located on.
	 * Take care whether you need the current map, the active map or the main map.
	 *
	 * @return robarts current map id
	 */
	public BranerexObservableValue<Integer> getRobotsCurrentMapId() {
		return robotsCurrentMapId;
	}

	public BranerexObservableValueList<MapInfo> getPermanentMapInfoList() {
		return permanentMapInfoList;
	}

	/**
	 * Decides which id getActiveMapId returns; true as soon as the permanent map info list has one
	 * entry.
	 */
	public boolean hasPermanentMaps() {
		return !permanentMapInfoList.get().isEmpty();
	}

	/**
	 * Linear search over mapInfos (all known map infos, not just permanent ones); the first entry
	 * with an equal Integer id wins, and a null or unknown id gives null.
	 */
	public MapInfo getMapInfoById(Integer mapId) {
		if (null == mapId) {
			return null;
		}
		for (MapInfo mapInfo : mapInfos.get().getMapInfos()) {
			if (mapInfo.getMapId().equals(mapId)) {
				return mapInfo;
			}
		}
		return null;
	}

	/**
	 * Returns the map info of the current map.
	 *
	 * @return the map info instance, or null if none is known for the current map id
	 */
	public MapInfo getCurrentMapInfo() {
		// Uses the robot's current map id, not the active map id, so the result can differ from
		// getActiveMapInfo.
		return getMapInfoById(robotsCurrentMapId.get());
	}

	public BranerexObservableValue<Areas> getAreas() {
		return areas;
	}

	public BranerexObservableValue<CleaningGridMap> getCleaningGridMap() {
		return cleaningGridMap;
	}

	/**
	 * Appends the given events to the event log if their id is higher than the id of the last saved event.
	 *
	 * @param events a SDK2 Events object, containing a chronological list of events to add
	 *
	 * @return id of the last event
	 */
	public int appendEventLog(Events events) {
		// Threshold starts from the id of the last stored event; tempEvent doubles as the result
		// when nothing new arrives.
		Event tempEvent = lastEvent.get();
		int lastEventId = tempEvent.getId();

		List<Event> tempEventList = new ArrayList<>();


		// Example: last id 7 and incoming ids 5, 8, 9 gives 8 and 9 appended, lastEvent set to the
		// event with id 9 and 9 returned; if every incoming id is 7 or lower nothing is appended
		// and 7 is returned.
		for (Event event : events.getEvents()) {
			if (event.getId() > lastEventId) {
				tempEventList.add(event);
				tempEvent = event;
			}
		}

		// New events are appended as one batch after filtering, keeping the order they had in the
		// input.
		eventLog.addAll(tempEventList);
		lastEvent.setIfNotNull(tempEvent);

		return tempEvent.getId();
	}

	public BranerexObservableValue<NNMap> getNonNavigableMap() {
		return nonNavigableMap;
	}

	public BranerexObservableValue<RobPose> getRobPose() {
		return robPose;
	}

	public BranerexObservableValue<TileMap> getTileMap() {
		return tileMap;
	}

	/**
	 * Updates the map outline points and the background triangles from the given tile map.
	 *
	 * @param map update the map outline for the provided map
	 */
	public void upDateMapOutlinePoints(TileMap map) {
		LoggingService.debug(TAG, "updating map outline points");
		// A null map or an empty outline resets both outline holders, so a stale outline from a
		// previous map is not kept.
		if (map != null && !map.getOutline().isEmpty()) {
			// update outlines
			float[] mapOutline = GeometryUtils.flattenPointsToArray(map.getOutline());
			// If flattening yields no values, the method returns early and the previous outline
			// and triangles stay unchanged.
			if (mapOutline.length == 0) {
				return;
			}

			// reverse the polygon direction
			mapOutline = GeometryUtils.reversePolygonDirection(mapOutline);
			// The reversed array is stored, and the same array is passed to the triangulation, so
			// the outline and the background always come from the same point order.
			getMapOutlinePoints().setIfNotNull(mapOutline);

			// triangulate the polygon
			LoggingService.debug(TAG, "updating map background polygon");
			getMapBackgroundTriangles().setIfNotNull(GeometryUtils.triangulatePoints
					(mapOutline));
		} else {
			mapOutlinePoints.reset();
			mapBackgroundTriangles.reset();
		}
	}

	/**
	 * True only when the tile map holder has a lines list with at least one entry; the default
	 * tile map built by createDefaultTileMap does not set lines.
	 */
	public boolean hasTileMap() {
		return tileMap != null && tileMap.get().getLines() != null && !tileMap
				.get().getLines().isEmpty();
	}

	public BranerexObservableValue<TopoMap> getTopoMap() {
		return topoMap;
	}

	public BranerexObservableValue<FeatureMap> getFeatureMap() {
		return featureMap;
	}

	/**
	 * Spot cleaning counts as cleaning; docking and every other mode do not.
	 */
	public boolean isCleaning() {
		RobotStatus.Mode statusMode = mode.get();
		return (statusMode.equals(RobotStatus.Mode
				.CLEANING) || statusMode.equals
				(RobotStatus.Mode.SPOT_CLEANING));
	}

	public boolean isDocking() {
		return mode.get().equals(RobotStatus.Mode
				.DOCKING);
	}

	/**
	 * Returns true, if the current robot's protocol version is at least the version given
	 * by the arguments.
	 *
	 * @param major the requested major version
	 * @param minor the requested minor version
	 * @param patch the requested patch version
	 *
	 * @return true, if requested value is smaller or equal to the robots one
	 */
	public boolean isMinProtocolVersionGiven(int major, int minor, int patch) {
		// Builds a version from the three arguments and leaves the ordering to
		// ProtocolVersion.compareTo; equal versions count as given, because the test is greater
		// than or equal to zero.
		ProtocolVersion compareVersion = ProtocolVersion.builder().versionMajor(major).versionMinor(minor)
				.patchLevel(patch).build();
		return (this.protocolVersion.get().compareTo(compareVersion) >= 0);
	}

	/**
	 * The robot is localized on a perma map if the map id of its pose matches any perma map id.
	 *
	 * @return true if there is a match between robot's map id and any of the perma map ids, otherwise false
	 */
	public boolean isLocalizedOnAnyPermaMap() {
		// Compares against the pose's map id, which can differ from both the active and the
		// current map id.
		Integer poseMapId = robPose.get().getMapId();

		// A pose map id of 0 is treated as "not on any map" and returns false before searching, as
		// does an empty permanent map list.
		if (permanentMapInfoList.get().isEmpty() || poseMapId == 0) {
			LoggingService.debug(TAG, "permaMapInfoList is empty");
			return false;
		}
		for (MapInfo mapInfo : permanentMapInfoList.get()) {
			if (poseMapId.equals(mapInfo.getMapId())) {
				return true;
			}
		}
		return false;
	}

	public BranerexObservableValue<Boolean> isTileMapClearedByUser() {
		return isTileMapClearedByUser;
	}

	public BranerexObservableValue<Boolean> isMoving() {
		return isMoving;
	}

	public BranerexObservableValue<Schedule> getSchedule() {
		return schedule;
	}

	public BranerexObservableValue<RobotStatus.Mode> getMode() {
		return mode;
	}

	public BranerexObservableValue<BatteryStatus.ChargingState> getChargingState() {
		return chargingState;
	}

	public BranerexObservableValue<Integer> isLocalizing() {
		return isLocalizing;
	}

	public BranerexObservableValue<Integer> getBatteryLevel() {
		return batteryLevel;
	}

	public BranerexObservableValue<Float> getBatteryVoltage() {
		return batteryVoltage;
	}

	public BranerexObservableValue<CleaningParameterSet> getCleaningParameterSet() {
		return cleaningParameterSet;
	}

	public BranerexObservableValue<Calendar> getCurrentTime() {
		return currentTime;
	}

	public BranerexObservableValue<Calendar> getStartupTime() {
		return startupTime;
	}

	public BranerexObservableValueList<Event> getEventLog() {
		return eventLog;
	}

	public BranerexObservableValue<Event> getLastEvent() {
		return lastEvent;
	}

	/**
	 * Returns the firmware version of the robot.
	 *
	 * @return the firmware version, or empty string if unknown
	 */
	public String getFirmware() {
		return TextUtils.isEmpty(robotInfo.get().getFirmware()) ? "" : robotInfo.get().getFirmware();
	}

	public BranerexObservableValue<String> getWifiHost() {
		return wifiHost;
	}

	public BranerexObservableValue<BranerexSsid> getWifiSsid() {
		return wifiSsid;
	}

	public BranerexObservableValue<String> getName() {
		return name;
	}

	public BranerexObservableValue<FeatureSet> getRobotFeatureSet() {
		return robotFeatureSet;
	}

	public BranerexObservableValue<PolygonMap> getSeenPolygon() {
		return seenPolygon;
	}

	public BranerexObservableValue<float[]> getMapOutlinePoints() {
		return mapOutlinePoints;
	}

	public BranerexObservableValue<TriangulatedPolygon> getMapBackgroundTriangles() {
		return mapBackgroundTriangles;
	}

	public BranerexObservableValue<RectF> getBoundingBox() {
		return boundingBox;
	}

	public BranerexObservableValue<MapStatus> getMapStatus() {
		return mapStatus;
	}

	public BranerexObservableValue<RobotStatus> getRobotStatus() {
		return robotStatus;
	}

	public BranerexObservableValue<Events> getFullEventLog() {
		return fullEventLog;
	}

	public BranerexObservableValue<MapInfos> getMapInfos() {
		return mapInfos;
	}

	public BranerexObservableValue<UiCommandLog> getUiCommandLog() {
		return uiCommandLog;
	}

	public BranerexObservableValue<BugReport> getBugReport() {
		return bugReport;
	}

	public BranerexObservableValue<Boolean> isLocalizedOnShownMap() {
		return isLocalizedOnShownMap;
	}

	public BranerexObservableValue<Boolean> isRobotTimeSynced() {
		return isRobotTimeSynced;
	}

	public BranerexObservableValue<CommandResults> getCommandResults() {
		return commandResults;
	}

	public BranerexObservableValue<Long> getLastCommandResultsTimeStamp() {
		return lastCommandResultsTimeStamp;
	}

	public BranerexObservableValue<MapInfo> getActiveMapInfo() {
		return activeMapInfo;
	}

	public BranerexObservableValue<List<Areas>> getSchedulerAreas() {
		return schedulerAreas;
	}

	public BranerexObservableValue<TaskHistory> getTaskHistory() {
		return taskHistory;
	}

	/**
	 * Sets the map info and tries to update the currently used map info.
	 *
	 * @param info new map infos object
	 */
	public void updateMapInfoList(MapInfos info) {
		mapInfos.setIfNotNull(info);
		updateActiveMapInfo();
	}

	public BranerexObservableValue<Boolean> isMapDeletedByUser() {
		return isMapDeletedByUser;
	}

	public BranerexObservableValue<ProtocolVersion> getRobotsProtocolVersion() {
		return protocolVersion;
	}

	public BranerexObservableValue<RobotTimeZone> getRobotTimeZone() {
		return robotTimeZone;
	}

	public BranerexObservableValue<List<TileMap>> getAllPermanentTileMapsList() {
		return allPermanentTileMapsList;
	}

	/**
	 * Returns the ID of a map with a valid docking position.
	 *
	 * @return the first map with a valid docking position, else the 1st perma map id if any, else 0
	 */
	public Integer getValidMainMapId() {
		// The first permanent tile map, in list order, whose docking pose is valid wins.
		for (TileMap tileMap : allPermanentTileMapsList.get()) {
			if (tileMap.getDockingPose().isValid()) {
				return tileMap.getMapId();
			}
		}
		// if there is no valid docking pose, return 1st perma map id
		if (!allPermanentTileMapsList.get().isEmpty() &&
				!permanentMapInfoList.get().isEmpty()) {
			return permanentMapInfoList.get().get(0).getMapId();
		}
		// 0 is the "no map" value used across this class.
		return 0;
	}

	public BranerexObservableValue<Statistics> getStatistics() {
		return statistics;
	}

	public BranerexObservableValue<RobotFlags> getRobotFlags() {
		return robotFlags;
	}

	public BranerexObservableValue<Areas> getUnprocessedCarpetAreas() {
		return unprocessedCarpetAreas;
	}

	public BranerexObservableValue<NetworkStatus> getNetworkStatus() {
		return networkStatus;
	}

	public BranerexObservableValue<LiveParameters> getLiveParameters() {
		return liveParameters;
	}

	/**
	 * Linear search by Integer equality over the permanent map info list; a null id matches
	 * nothing and returns false.
	 */
	public boolean isMapPermanent(Integer mapId) {
		for (MapInfo mapInfo : permanentMapInfoList.get()) {
			if (mapInfo.getMapId().equals(mapId)) {
				return true;
			}
		}
		return false;
	}

	public BranerexObservableValue<PureReportable> getDebugLocalization() {
		return debugLocalization;
	}

	public BranerexObservableValue<PureReportable> getDebugCarpetDetection() {
		return debugCarpetDetection;
	}

	public BranerexObservableValue<PureReportable> getDebugExploration() {
		return debugExploration;
	}

}
