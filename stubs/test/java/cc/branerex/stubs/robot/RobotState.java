/*
 * Keeps a simulated robot's whole state in memory, including its identity, status mode, battery,
 * clock shift and time zone, maps with their areas, schedule, task history, events, command
 * results and Wi-Fi. startTask records a Run, sets the mode and pose, and logs a started event.
 * stop, resumeTask, abort and finishTask then move that current run through paused, resumed and
 * ended, and each of them adds an event whose type id EVENT_TYPES picks by task kind and phase
 * index. For a cleaning run on a known map, finishTask adds to the statistics and drains the
 * battery. On a permanent map with auto extension on and unmapped rooms, it also adds those rooms
 * and marks the run as awaiting confirmation, which saveMap or revertMap clear. The public getters
 * and setters synchronize on the instance, and the static helpers compute areas, centroids, hulls,
 * clips and shared walls on points in wire units.
 */
package cc.branerex.stubs.robot;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stands in for the robot (a device): what the robot knows, kept in memory. RobotStandIn changes
 * it through the robot's local API and tests read it through the getters. Coordinates are in the
 * robot's wire units (centimetres times 4), headings in radians times 2^11.
 * <p>
 * The robot lives in a flat of three rooms. Its first map of that flat is saved; exploring
 * makes a new map of the same rooms. A task runs until {@link #finishTask()} is called, or until
 * the time set with {@link #setTaskDurationMillis(long)} has passed.
 */
public class RobotState {

    static final int SCALE = 4;
    private static final int[][] FLAT = {{0, 0, 450, 500}, {450, 0, 800, 250}, {450, 250, 800, 500}};
    private static final int[] DOCK = {40 * SCALE, 40 * SCALE, 0};

    public static class Area {
        int id;
        String type = "room", state = "clean", name = "", floorType = "none", roomType = "none", strategyMode;
        int cleaningParameterSet;
        List<int[]> points = new ArrayList<>();
        int cleaningCounter;
        LocalDateTime lastCleaned;

        public int getId() { return id; }
        public String getType() { return type; }
        public String getState() { return state; }
        public String getName() { return name; }
        public String getFloorType() { return floorType; }
        public String getRoomType() { return roomType; }
        public String getStrategyMode() { return strategyMode; }
        public int getCleaningParameterSet() { return cleaningParameterSet; }
        public List<int[]> getPoints() { return points; }
        public int getCleaningCounter() { return cleaningCounter; }

        Area copy() {
            Area a = new Area();
            a.id = id; a.type = type; a.state = state; a.name = name; a.floorType = floorType;
            a.roomType = roomType; a.strategyMode = strategyMode; a.cleaningParameterSet = cleaningParameterSet;
            for (int[] p : points) a.points.add(p.clone());
            a.cleaningCounter = cleaningCounter; a.lastCleaned = lastCleaned;
            return a;
        }

        boolean isRoom() { return "room".equals(type); }
    }

    public static class RobotMap {
        int id;
        String name = "";
        boolean permanent;
        int[] dock = DOCK.clone();
        boolean dockValid = true;
        List<Area> areas = new ArrayList<>();
        List<Area> saved = new ArrayList<>();
        int cleaningCounter;
        LocalDateTime lastCleaned;
        long timestamp;

        public int getId() { return id; }
        public String getName() { return name; }
        public boolean isPermanent() { return permanent; }
        public int[] getDock() { return dock; }
        public List<Area> getAreas() { return areas; }
        public int getCleaningCounter() { return cleaningCounter; }

        Area area(int areaId) {
            for (Area a : areas) if (a.id == areaId) return a;
            return null;
        }

        List<Area> rooms() {
            List<Area> rooms = new ArrayList<>();
            for (Area a : areas) if (a.isRoom()) rooms.add(a);
            return rooms;
        }

        int nextAreaId() {
            int max = 0;
            for (Area a : areas) max = Math.max(max, a.id);
            return max + 1;
        }
    }

    public static class ScheduledTask {
        int taskId, cleaningMode, cleaningParameterSet, mapId, hour, minute;
        boolean enabled = true;
        List<String> parameters = new ArrayList<>();
        List<Integer> daysOfWeek = new ArrayList<>();

        public int getTaskId() { return taskId; }
        public boolean isEnabled() { return enabled; }
        public int getCleaningMode() { return cleaningMode; }
        public int getCleaningParameterSet() { return cleaningParameterSet; }
        public int getMapId() { return mapId; }
        public List<String> getParameters() { return parameters; }
        public int getHour() { return hour; }
        public int getMinute() { return minute; }
        public List<Integer> getDaysOfWeek() { return daysOfWeek; }
    }

    /** One task the robot ran or runs: a row of the task history. */
    public static class Run {
        int id, cmdId, mapId, cleaningParameterSet, x, y, stateId;
        String kind, strategy = "normal";
        List<Integer> areaIds = new ArrayList<>();
        LocalDateTime start, end;
        boolean continuable, paused;
        double squareMetres;

        public String getKind() { return kind; }
        public int getMapId() { return mapId; }
        public List<Integer> getAreaIds() { return areaIds; }
        public int getStateId() { return stateId; }
        public boolean isPaused() { return paused; }
        public boolean isContinuable() { return continuable; }
        public int getCommandId() { return cmdId; }

        boolean isCleaning() { return kind.startsWith("clean"); }
    }

    public static class Event {
        int id, typeId, mapId, areaId, hierarchy = 1;
        String phase;
        LocalDateTime time;

        public int getTypeId() { return typeId; }
        public String getPhase() { return phase; }
    }

    public static class WifiNetwork {
        String ssid, bssid, protocol = "wpa2", pairwiseCipher = "ccmp", groupCipher = "ccmp", passphrase;
        int channel, rssi;

        public WifiNetwork(String ssid, String bssid, int channel, int rssi) {
            this.ssid = ssid; this.bssid = bssid; this.channel = channel; this.rssi = rssi;
        }

        public String getSsid() { return ssid; }
        /** The network's passphrase; /set/connect_wifi with another one fails. Null: any passphrase joins. */
        public WifiNetwork withPassphrase(String passphrase) { this.passphrase = passphrase; return this; }
    }

    public static class UiCommand {
        int id;
        String cmd, params;
        LocalDateTime time;
    }

    /** Event type ids (started, succeeded, interrupted, continued) per task kind. */
    private static final Map<String, int[]> EVENT_TYPES = new LinkedHashMap<>();
    private static final Map<String, Integer> TASK_TYPES = new LinkedHashMap<>();
    static {
        EVENT_TYPES.put("clean_all", new int[]{1000, 1001, 1002, 1003});
        EVENT_TYPES.put("clean_map", new int[]{1060, 1061, 1062, 1063});
        EVENT_TYPES.put("clean_map_areas", new int[]{1110, 1111, 1112, 1113});
        EVENT_TYPES.put("clean_spot", new int[]{1020, 1021, 1022, 1020});
        EVENT_TYPES.put("explore", new int[]{1070, 1071, 1072, 1070});
        EVENT_TYPES.put("go_home", new int[]{1030, 1031, 1032, 1030});
        EVENT_TYPES.put("go_to", new int[]{1080, 1081, 1082, 1080});
        TASK_TYPES.put("clean_all", 0);
        TASK_TYPES.put("clean_map", 1);
        TASK_TYPES.put("clean_spot", 2);
        TASK_TYPES.put("explore", 3);
        TASK_TYPES.put("go_home", 4);
        TASK_TYPES.put("go_to", 5);
    }

    String uniqueId = "rx3a0c1f52b7e9";
    String model = "RX3";
    String firmware = "3.2.0";
    int[] protocolVersion = {6, 41, 0};
    int productFeatureSet = 4;
    String robotName = "Robot";
    String macAddress = "02:52:58:33:00:01";
    String ipAddress = "127.0.0.1";

    String mode = "ready";
    /** The lists /get/robot_flags reports: not_ready, error and notification, of flag names such as stuck_wheel. */
    final Map<String, List<String>> flags = new LinkedHashMap<>();
    boolean docked = true;
    int batteryLevel = 100;
    private LocalDateTime chargedAt = now();
    int cleaningParameterSet = 1;

    String zoneName = "UTC";
    String zoneOffset = "+0000";
    private Duration clockShift = Duration.ZERO;
    final LocalDateTime startupTime = clock();

    final Map<Integer, RobotMap> maps = new LinkedHashMap<>();
    int mainMapId;
    int currentMapId;
    int[] pose = DOCK.clone();

    final List<ScheduledTask> schedule = new ArrayList<>();
    final List<Run> runs = new ArrayList<>();
    Run current;
    final List<Event> events = new ArrayList<>();
    final Map<Integer, String> commandResults = new LinkedHashMap<>();
    private int nextCmdId = 1;
    final List<UiCommand> uiCommands = new ArrayList<>();

    double totalSquareMetres, totalHours, totalKilometres;
    int totalRuns;
    /** The totals at the last /set/do_statistics_reset; /get/statistics counts from there. */
    double[] statisticsBase = new double[4];
    int enableAutoMapExtension = 1;
    /** Rooms of the flat that no map holds yet (opened since the map was made), in cm; see {@link #addUnmappedRoom}. */
    final List<int[]> unmapped = new ArrayList<>();
    /** The cleaning run whose re-exploration extended its map until the user keeps or reverts the map; 0 for none. */
    int runRequiringConfirmation;

    String wifiStatus = "connected";
    String wifiSsid = "HomeNet";
    String wifiPassphrase;
    boolean scanning;
    private Consumer<Boolean> cloudLink = online -> { };
    final List<WifiNetwork> networksInRange = new ArrayList<>(Arrays.asList(
            new WifiNetwork("HomeNet", "a0:b1:c2:d3:e4:01", 6, -48),
            new WifiNetwork("Neighbour", "a0:b1:c2:d3:e4:02", 11, -77),
            new WifiNetwork("HomeNet-5G", "a0:b1:c2:d3:e4:03", 36, -60)));

    long firmwareUploadBytes;
    String iotRegion = "unknown";
    String confirmationState = "none";
    boolean pairingDone;

    private long taskDurationMillis;
    private long lastTimestamp;

    public RobotState() {
        RobotMap home = exploredMap(1);
        home.name = "Home";
        home.permanent = true;
        String[][] rooms = {{"Living room", "living", "hard_wood"}, {"Kitchen", "kitchen", "tiles"},
                {"Bedroom", "sleeping", "carpet"}};
        for (int i = 0; i < rooms.length; i++) {
            Area a = home.areas.get(i);
            a.name = rooms[i][0];
            a.roomType = rooms[i][1];
            a.floorType = rooms[i][2];
        }
        Area noGo = rectangle(home.nextAreaId(), 300, 350, 400, 450);
        noGo.type = "to_be_cleaned";
        noGo.state = "blocking";
        home.areas.add(noGo);
        home.saved = copy(home.areas);
        maps.put(home.id, home);
        mainMapId = home.id;
        currentMapId = home.id;
        for (String list : new String[]{"not_ready", "error", "notification"}) flags.put(list, new ArrayList<String>());
    }

    // ---------------------------------------------------------------- getters for tests

    /** The status mode as /get/status reports it: ready, cleaning, spot_cleaning, exploring, go_home, target_point. */
    public synchronized String getStatus() { return mode; }
    public synchronized boolean isDocked() { return docked; }
    public synchronized boolean isPaused() { return current != null && current.paused; }
    public synchronized int getBatteryLevel() { updateBattery(); return batteryLevel; }
    public synchronized String getCharging() { return charging(); }
    public synchronized int getCleaningParameterSet() { return cleaningParameterSet; }
    public synchronized String getRobotName() { return robotName; }
    public synchronized String getUniqueId() { return uniqueId; }
    public synchronized String getModel() { return model; }
    public synchronized String getFirmware() { return firmware; }
    public synchronized int[] getProtocolVersion() { return protocolVersion.clone(); }
    public synchronized int getMainMapId() { return mainMapId; }
    public synchronized int getCurrentMapId() { return currentMapId; }
    /** Where the robot is: x, y and heading in wire units. */
    public synchronized int[] getPose() { return pose.clone(); }
    public synchronized List<RobotMap> getMaps() { return new ArrayList<>(maps.values()); }
    public synchronized RobotMap getMap(int mapId) { return maps.get(mapId); }
    public synchronized List<Area> getAreas(int mapId) {
        RobotMap map = maps.get(mapId);
        return map == null ? Collections.<Area>emptyList() : new ArrayList<>(map.areas);
    }
    /** The areas of the map as last saved (what /set/revert_map goes back to). */
    public synchronized List<Area> getSavedAreas(int mapId) { return new ArrayList<>(maps.get(mapId).saved); }
    public synchronized List<ScheduledTask> getSchedule() { return new ArrayList<>(schedule); }
    public synchronized List<Run> getTaskHistory() { return new ArrayList<>(runs); }
    public synchronized Run getCurrentTask() { return current; }
    public synchronized List<Event> getEvents() { return new ArrayList<>(events); }
    public synchronized Map<Integer, String> getCommandResults() { return new LinkedHashMap<>(commandResults); }
    public synchronized int getTotalRuns() { return totalRuns; }
    public synchronized double getTotalSquareMetres() { return totalSquareMetres; }
    public synchronized String getWifiStatus() { return wifiStatus; }
    public synchronized String getWifiSsid() { return wifiSsid; }
    public synchronized String getWifiPassphrase() { return wifiPassphrase; }
    /** The networks the robot can see; tests may change this list. */
    public List<WifiNetwork> getNetworksInRange() { return networksInRange; }
    public synchronized String getZoneName() { return zoneName; }
    public synchronized String getZoneOffset() { return zoneOffset; }
    public synchronized LocalDateTime getRobotTime() { return clock(); }
    public synchronized String getIotRegion() { return iotRegion; }
    public synchronized long getFirmwareUploadBytes() { return firmwareUploadBytes; }
    public synchronized boolean isPairingDone() { return pairingDone; }
    public synchronized boolean isAutoMapExtensionEnabled() { return enableAutoMapExtension == 1; }
    /**
     * A room the robot's maps lack (a door opened since): the next cleaning of a saved map, with auto map extension
     * on, explores it and adds it to the map, which then awaits the user's confirmation.
     */
    public synchronized void addUnmappedRoom(int x1, int y1, int x2, int y2) { unmapped.add(new int[]{x1, y1, x2, y2}); }

    /** The robot waits to be paired (its Wi-Fi button was pressed) until /set/pairing_done. */
    public synchronized void setPairingMode() { mode = "pairing"; }
    /** Sets one list of the robot's flags (not_ready, error or notification) to the flags named, e.g. stuck_wheel. */
    public synchronized void setFlags(String list, String... names) { flags.put(list, Arrays.asList(names)); }
    /** Below 20 the robot refuses a firmware upload. */
    public synchronized void setBatteryLevel(int level) { batteryLevel = level; chargedAt = now(); }
    public synchronized void setRobotName(String name) { robotName = name; }
    public synchronized void setUniqueId(String id) { uniqueId = id; }
    public synchronized void setFirmware(String version) { firmware = version; }
    public synchronized void setProtocolVersion(int major, int minor, int patch) { protocolVersion = new int[]{major, minor, patch}; }
    public synchronized void setProductFeatureSet(int featureSet) { productFeatureSet = featureSet; }
    /** A running task finishes by itself after this time; 0 (the default) leaves it running. */
    public synchronized void setTaskDurationMillis(long millis) { taskDurationMillis = millis; }
    synchronized long getTaskDurationMillis() { return taskDurationMillis; }
    /** The robot's link to the cloud: told now and whenever its Wi-Fi is set whether it is on a home network. */
    public synchronized void setCloudLink(Consumer<Boolean> link) { cloudLink = link; wifiSet(); }
    void wifiSet() { cloudLink.accept("connected".equals(wifiStatus)); }

    // ---------------------------------------------------------------- clock, battery

    static LocalDateTime now() { return LocalDateTime.now(ZoneOffset.UTC); }

    /** The robot's wall clock, in its own time zone. */
    LocalDateTime clock() { return now().plus(clockShift); }

    void setClock(LocalDateTime robotTime) { clockShift = Duration.between(now(), robotTime); }

    void setZone(String name, String offset) {
        clockShift = clockShift.plusSeconds(offsetSeconds(offset) - offsetSeconds(zoneOffset));
        if (name != null) zoneName = name;
        zoneOffset = offset;
    }

    private static int offsetSeconds(String offset) {
        String digits = offset.replace(":", "").trim();
        int sign = digits.startsWith("-") ? -1 : 1;
        digits = digits.replaceFirst("^[+-]", "");
        if (digits.length() < 4) digits = (digits + "0000").substring(0, 4);
        return sign * (Integer.parseInt(digits.substring(0, 2)) * 3600 + Integer.parseInt(digits.substring(2, 4)) * 60);
    }

    long stamp() {
        lastTimestamp = Math.max(lastTimestamp + 1, System.currentTimeMillis() / 1000);
        return lastTimestamp;
    }

    /** Charging on the dock adds one percent every 30 seconds. */
    void updateBattery() {
        if (docked && batteryLevel < 100) {
            long gained = Duration.between(chargedAt, now()).getSeconds() / 30;
            if (gained > 0) {
                batteryLevel = (int) Math.min(100, batteryLevel + gained);
                chargedAt = chargedAt.plusSeconds(gained * 30);
            }
        } else {
            chargedAt = now();
        }
    }

    String charging() {
        updateBattery();
        return !docked ? "unconnected" : batteryLevel < 100 ? "charging" : "connected";
    }

    int voltage() { return (int) ((12.8 + 0.024 * batteryLevel) * 1024); }

    // ---------------------------------------------------------------- commands and events

    int command(String status) {
        int id = nextCmdId++;
        commandResults.put(id, status);
        if (commandResults.size() > 50) commandResults.remove(commandResults.keySet().iterator().next());
        return id;
    }

    private void event(Run run, int phaseIndex, String phase) {
        Event e = new Event();
        e.id = events.size() + 1;
        e.typeId = EVENT_TYPES.get(eventKind(run))[phaseIndex];
        e.phase = phase;
        e.time = clock();
        e.mapId = run.mapId;
        e.areaId = run.areaIds.isEmpty() ? 0 : run.areaIds.get(0);
        events.add(e);
    }

    private static String eventKind(Run run) {
        return "clean_map".equals(run.kind) && !run.areaIds.isEmpty() ? "clean_map_areas" : run.kind;
    }

    void logUiCommand(String cmd, String params) {
        UiCommand c = new UiCommand();
        c.id = uiCommands.size() + 1;
        c.cmd = cmd;
        c.params = params;
        c.time = clock();
        uiCommands.add(c);
    }

    static int taskType(String kind) { return TASK_TYPES.get(kind); }

    // ---------------------------------------------------------------- tasks

    /** Starts a task; a task still running or paused is interrupted first. Returns the command id. */
    int startTask(String kind, int mapId, List<Integer> areaIds, int parameterSet, int x, int y) {
        if (current != null) endTask(2, "action_interrupted", "interrupted", 3);
        Run run = new Run();
        run.id = runs.size() + 1;
        run.kind = kind;
        run.mapId = mapId;
        run.areaIds.addAll(areaIds);
        run.cleaningParameterSet = parameterSet == 0 ? cleaningParameterSet : parameterSet;
        run.x = x;
        run.y = y;
        run.start = clock();
        run.cmdId = command("executing");
        runs.add(run);
        current = run;
        if ("explore".equals(kind)) {
            RobotMap map = exploredMap(maps.isEmpty() ? 1 : Collections.max(maps.keySet()) + 1);
            maps.put(map.id, map);
            run.mapId = map.id;
        }
        if (run.mapId != 0) currentMapId = run.mapId;
        resume(run, 0);
        return run.cmdId;
    }

    private void resume(Run run, int phaseIndex) {
        run.paused = false;
        run.continuable = false;
        run.stateId = 0;
        docked = false;
        mode = modeOf(run.kind);
        pose = target(run);
        event(run, phaseIndex, "action_started");
    }

    private static String modeOf(String kind) {
        switch (kind) {
            case "clean_spot": return "spot_cleaning";
            case "explore": return "exploring";
            case "go_home": return "go_home";
            case "go_to": return "target_point";
            default: return "cleaning";
        }
    }

    private int[] target(Run run) {
        RobotMap map = maps.get(run.mapId);
        if ("go_home".equals(run.kind) || map == null) return map == null ? pose : map.dock.clone();
        if ("clean_spot".equals(run.kind) || "go_to".equals(run.kind)) return new int[]{run.x, run.y, pose[2]};
        List<int[]> points = new ArrayList<>();
        for (Area a : map.rooms()) {
            if (run.areaIds.isEmpty() || run.areaIds.contains(a.id)) points.addAll(a.points);
        }
        int[] c = centroid(points.isEmpty() ? Collections.singletonList(map.dock) : points);
        return new int[]{c[0], c[1], pose[2]};
    }

    /** /set/stop: the running task halts and may be continued. */
    boolean stop() {
        if (current == null || current.paused) return false;
        current.paused = true;
        current.continuable = true;
        current.stateId = 3;
        commandResults.put(current.cmdId, "interrupted");
        event(current, 2, "action_interrupted");
        mode = "ready";
        return true;
    }

    /** /set/continue: the stopped task goes on. */
    boolean resumeTask() {
        if (current == null || !current.paused) return false;
        current.cmdId = command("executing");
        resume(current, 3);
        return true;
    }

    /** /set/abort: the running or stopped task ends for good. */
    boolean abort() {
        if (current == null) return false;
        endTask(2, "action_aborted", "aborted", 3);
        return true;
    }

    private void endTask(int phaseIndex, String phase, String status, int stateId) {
        Run run = current;
        run.paused = false;
        run.continuable = false;
        run.stateId = stateId;
        run.end = clock();
        commandResults.put(run.cmdId, status);
        event(run, phaseIndex, phase);
        current = null;
        mode = "ready";
    }

    /** Ends the running task as done: cleaning counts in the statistics, the robot docks after cleaning, exploring or going home. */
    public synchronized boolean finishTask() {
        if (current == null || current.paused) return false;
        Run run = current;
        RobotMap map = maps.get(run.mapId);
        if (run.isCleaning() && map != null) {
            double m2 = 0;
            for (Area a : map.rooms()) {
                if ("clean_spot".equals(run.kind) || !(run.areaIds.isEmpty() || run.areaIds.contains(a.id))) continue;
                a.cleaningCounter++;
                a.lastCleaned = clock();
                m2 += squareMetres(a.points);
            }
            if ("clean_spot".equals(run.kind)) m2 = 4;
            map.cleaningCounter++;
            map.lastCleaned = clock();
            run.squareMetres = m2;
            totalRuns++;
            totalSquareMetres += m2;
            totalHours += m2 / 60;
            totalKilometres += m2 / 0.3 / 1000;
            batteryLevel = Math.max(5, batteryLevel - (int) Math.max(5, m2 / 4));
            if ("clean_map".equals(run.kind) && map.permanent && enableAutoMapExtension == 1 && !unmapped.isEmpty()) {
                for (int[] r : unmapped) map.areas.add(rectangle(map.nextAreaId(), r[0], r[1], r[2], r[3]));
                map.timestamp = stamp();
                runRequiringConfirmation = run.id;
            }
        }
        endTask(1, "action_succeeded", "done", 1);
        if (!"go_to".equals(run.kind) && map != null) {
            docked = true;
            pose = map.dock.clone();
            chargedAt = now();
        }
        return true;
    }

    // ---------------------------------------------------------------- maps

    private RobotMap exploredMap(int id) {
        RobotMap map = new RobotMap();
        map.id = id;
        for (int[] r : FLAT) map.areas.add(rectangle(map.nextAreaId(), r[0], r[1], r[2], r[3]));
        map.timestamp = stamp();
        return map;
    }

    private static Area rectangle(int id, int x1, int y1, int x2, int y2) {
        Area a = new Area();
        a.id = id;
        a.points.addAll(Arrays.asList(new int[]{x1 * SCALE, y1 * SCALE}, new int[]{x2 * SCALE, y1 * SCALE},
                new int[]{x2 * SCALE, y2 * SCALE}, new int[]{x1 * SCALE, y2 * SCALE}));
        return a;
    }

    static List<Area> copy(List<Area> areas) {
        List<Area> copy = new ArrayList<>();
        for (Area a : areas) copy.add(a.copy());
        return copy;
    }

    void saveMap(RobotMap map) {
        if (runRequiringConfirmation != 0) unmapped.clear();
        runRequiringConfirmation = 0;
        map.permanent = true;
        map.saved = copy(map.areas);
        if (mainMapId == 0) mainMapId = map.id;
        map.timestamp = stamp();
    }

    void revertMap(RobotMap map) {
        runRequiringConfirmation = 0;
        if (!map.permanent) {
            deleteMap(map);
            return;
        }
        map.areas = copy(map.saved);
        map.timestamp = stamp();
    }

    void deleteMap(RobotMap map) {
        maps.remove(map.id);
        int next = maps.isEmpty() ? 0 : maps.keySet().iterator().next();
        if (mainMapId == map.id) mainMapId = next;
        if (currentMapId == map.id) currentMapId = mainMapId != 0 ? mainMapId : next;
    }

    /** /set/propose_nogo_areas: proposes a small square in the middle of the largest room. */
    void proposeNoGoArea(RobotMap map) {
        Area largest = null;
        for (Area a : map.rooms()) {
            if (largest == null || polygonArea(a.points) > polygonArea(largest.points)) largest = a;
        }
        if (largest == null) return;
        int[] c = centroid(largest.points);
        int x = c[0] / SCALE, y = c[1] / SCALE;
        Area a = rectangle(map.nextAreaId(), x - 25, y - 25, x + 25, y + 25);
        a.type = "to_be_cleaned";
        a.state = "proposed_blocking";
        map.areas.add(a);
        map.timestamp = stamp();
    }

    void factoryReset() {
        maps.clear();
        schedule.clear();
        events.clear();
        runs.clear();
        current = null;
        mainMapId = 0;
        currentMapId = 0;
        mode = "ready";
        robotName = "Robot";
        wifiStatus = "disconnected";
        wifiSsid = null;
        wifiPassphrase = null;
        wifiSet();
        iotRegion = "unknown";
        confirmationState = "none";
        pairingDone = false;
    }

    // ---------------------------------------------------------------- geometry

    static double polygonArea(List<int[]> points) {
        double sum = 0;
        for (int i = 0; i < points.size(); i++) {
            int[] p = points.get(i), q = points.get((i + 1) % points.size());
            sum += (double) p[0] * q[1] - (double) q[0] * p[1];
        }
        return Math.abs(sum) / 2;
    }

    static double squareMetres(List<int[]> points) {
        return polygonArea(points) / (SCALE * SCALE) / 10000;
    }

    static int[] centroid(List<int[]> points) {
        long x = 0, y = 0;
        for (int[] p : points) { x += p[0]; y += p[1]; }
        return new int[]{(int) (x / points.size()), (int) (y / points.size())};
    }

    static boolean inside(List<int[]> polygon, double x, double y) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            int[] a = polygon.get(i), b = polygon.get(j);
            if ((a[1] > y) != (b[1] > y) && x < (double) (b[0] - a[0]) * (y - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
        }
        return in;
    }

    /** The part of the polygon on one side (sign +1 or -1) of the line through a and b. */
    static List<int[]> clip(List<int[]> polygon, int[] a, int[] b, int sign) {
        List<int[]> out = new ArrayList<>();
        for (int i = 0; i < polygon.size(); i++) {
            int[] p = polygon.get(i), q = polygon.get((i + 1) % polygon.size());
            double sp = sign * side(a, b, p), sq = sign * side(a, b, q);
            if (sp >= 0) out.add(p.clone());
            if ((sp > 0 && sq < 0) || (sp < 0 && sq > 0)) {
                double t = sp / (sp - sq);
                out.add(new int[]{(int) Math.round(p[0] + t * (q[0] - p[0])), (int) Math.round(p[1] + t * (q[1] - p[1]))});
            }
        }
        return out;
    }

    private static double side(int[] a, int[] b, int[] p) {
        return (double) (b[0] - a[0]) * (p[1] - a[1]) - (double) (b[1] - a[1]) * (p[0] - a[0]);
    }

    /** Convex hull (counter-clockwise), used as the outline of two merged areas. */
    static List<int[]> hull(List<int[]> points) {
        List<int[]> p = new ArrayList<>(points);
        Collections.sort(p, (a, b) -> a[0] != b[0] ? Integer.compare(a[0], b[0]) : Integer.compare(a[1], b[1]));
        int n = p.size(), k = 0;
        int[][] h = new int[2 * n][];
        for (int i = 0; i < n; i++) {
            while (k >= 2 && side(h[k - 2], h[k - 1], p.get(i)) <= 0) k--;
            h[k++] = p.get(i);
        }
        for (int i = n - 2, lower = k + 1; i >= 0; i--) {
            while (k >= lower && side(h[k - 2], h[k - 1], p.get(i)) <= 0) k--;
            h[k++] = p.get(i);
        }
        return new ArrayList<>(Arrays.asList(h).subList(0, Math.max(k - 1, 1)));
    }

    /** The walls of the map: every edge of every room, each once. */
    static List<int[]> walls(RobotMap map) {
        List<int[]> lines = new ArrayList<>();
        for (Area a : map.rooms()) {
            for (int i = 0; i < a.points.size(); i++) {
                int[] p = a.points.get(i), q = a.points.get((i + 1) % a.points.size());
                int[] line = {p[0], p[1], q[0], q[1]};
                boolean known = false;
                for (int[] l : lines) {
                    known |= Arrays.equals(l, line) || Arrays.equals(l, new int[]{q[0], q[1], p[0], p[1]});
                }
                if (!known) lines.add(line);
            }
        }
        return lines;
    }

    /** The bounding box of the rooms, counter-clockwise; the dock alone for a map without rooms. */
    static List<int[]> outline(RobotMap map) {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (Area a : map.rooms()) {
            for (int[] p : a.points) {
                minX = Math.min(minX, p[0]); minY = Math.min(minY, p[1]);
                maxX = Math.max(maxX, p[0]); maxY = Math.max(maxY, p[1]);
            }
        }
        if (minX > maxX) return Collections.singletonList(new int[]{map.dock[0], map.dock[1]});
        return Arrays.asList(new int[]{minX, minY}, new int[]{maxX, minY}, new int[]{maxX, maxY}, new int[]{minX, maxY});
    }

    /** The stretch two rooms' edges share, or null. */
    static int[] sharedWall(Area a, Area b) {
        for (int i = 0; i < a.points.size(); i++) {
            int[] p = a.points.get(i), q = a.points.get((i + 1) % a.points.size());
            for (int j = 0; j < b.points.size(); j++) {
                int[] r = b.points.get(j), s = b.points.get((j + 1) % b.points.size());
                if (side(p, q, r) != 0 || side(p, q, s) != 0) continue;
                int[][] ends = {p, q, r, s};
                double[] t = new double[4];
                for (int e = 0; e < 4; e++) t[e] = (double) (ends[e][0] - p[0]) * (q[0] - p[0]) + (double) (ends[e][1] - p[1]) * (q[1] - p[1]);
                int lo = t[2] < t[3] ? 2 : 3, hi = t[2] < t[3] ? 3 : 2;
                lo = t[lo] < t[0] ? 0 : lo;
                hi = t[hi] > t[1] ? 1 : hi;
                if (t[hi] <= t[lo]) continue;
                return new int[]{ends[lo][0], ends[lo][1], ends[hi][0], ends[hi][1]};
            }
        }
        return null;
    }
}
