/*
 * Collects usage statistics for one screen visit and hands them to the logging service when the
 * screen is left. Process-wide state (app, session, user and robot ids) lives in static fields set
 * by init and the setters. Per-visit state lives in instances made by forScreen. The expected call
 * order is entered, then any number of actionPerformed or errorShown calls, then exited, which
 * stamps the leave time, sends the report and empties the lists so the instance can be reused.
 */
package cc.branerex.app.logging.usagestatistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UsageStatistics implements ScreenUsageStatistics {
    public static final String EMPTY_APP_ID = "empty";

    private static final String MESSAGE = "Usage Statistics";
    private static final String TAG = "UsageStatistics";

    /**
     * The pattern ends with a numeric zone offset such as +0100. One formatter is shared by every
     * instance.
     */
    private static final DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

    private static final String EMPTY_USER = "unknown_user";
    private static final String EMPTY_ROBOT = "unknown_robot";
    private static final String APP_ID_KEY = "app_id";
    private static final String USER_ID_KEY = "user_id";
    private static final String ROBOT_UNIQUE_ID_KEY = "robot_unique_id";

    private static final String SCREEN_NAME = "screen_name";
    private static final String SECTION = "section";
    private static final String SCREEN_ID = "screen_id";
    private static final String TIME_ENTERED = "time_entered";
    private static final String TIME_LEFT = "time_left";
    private static final String ACTIONS = "actions";
    private static final String ERRORS = "errors";
    private static final String TIME_STAMP_KEY = "time_started";
    private static final String NAME_KEY = "name";

    /**
     * Static ids are shared by all screen instances and go into every report; appId and sessionId
     * stay null until init runs.
     */
    private static volatile String appId;
    private static volatile String sessionId;
    private static volatile String userId;
    private static volatile String robotId;

    /**
     * Per-visit fields are filled by entered and exited; before entered, screenId and enteredTime
     * are null in the report.
     */
    private volatile String leftTime;
    private volatile String enteredTime;
    private volatile Section section;
    private volatile String screenName;
    private volatile String screenId;

    private volatile List<Action> actions;
    private volatile List<Action> errors;

    /**
     * Each call starts a new session id. The app id is read from private preferences and, when
     * none is stored, generated and saved.
     */
    public static void init(Context context) {
        sessionId = UUID.randomUUID().toString();
        SharedPreferences versionPreferences = context.getSharedPreferences(
                "APP_VERSION_PREFS", Context.MODE_PRIVATE);
        appId = versionPreferences.getString(APP_ID_KEY, EMPTY_APP_ID);
        // A stored value equal to the "empty" marker counts as missing, so a fresh id replaces it.
        if (appId.equals(EMPTY_APP_ID)) {
            appId = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is on disk before init returns.
            versionPreferences.edit().putString(APP_ID_KEY, appId).commit();
        }
    }

    /**
     * Both null and "" map to the placeholder, so reports never carry an empty user id.
     */
    public static String getUserId() {
        return TextUtils.isEmpty(userId) ? EMPTY_USER : userId;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getRobotId() {
        return TextUtils.isEmpty(robotId) ? EMPTY_ROBOT : robotId;
    }

    public static void setRobotId(String id) {
        robotId = id;
    }

    /**
     * Starts with empty action and error lists; those lists must exist because actionPerformed,
     * errorShown and exited use them without null checks.
     */
    public static ScreenUsageStatistics forScreen(String screenName, Section section) {
        UsageStatistics usageStatistics = new UsageStatistics();
        usageStatistics.setScreenName(screenName);
        usageStatistics.setSection(section);
        usageStatistics.setActions(new ArrayList<Action>());
        usageStatistics.setErrors(new ArrayList<Action>());
        return usageStatistics;
    }

    private void setErrors(List<Action> errors) {
        this.errors = errors;
    }

    private void sendUsageStatistics() {
        if (AppFeatureSet.isStatsEnabled()) {
            // With extended statistics, every section is reported; otherwise only the sections
            // listed in isCurrentSectionShouldBeReported are. Nothing is sent when statistics are
            // off.
            if (AppFeatureSet.isExtendedStatsEnabled()) {
                LoggingService.sendStats(this.screenName, MESSAGE, toCustomMap());
            } else if (isCurrentSectionShouldBeReported()) {
                LoggingService.sendStats(this.screenName, MESSAGE, toCustomMap());
            }
        }
    }

    // Onboarding sections are reported even when extended statistics are disabled
    private boolean isCurrentSectionShouldBeReported() {
        return section == Section.NEW_ROBOT
                || section == Section.BT_ONBOARDING
                || section == Section.AP_ONBOARDING
                || section == Section.WIFI_CONF
                || section == Section.IOT_PAIRING
                || section == Section.NAME_ROBOT;
    }

    /**
     * Builds a flat map of string values. Actions and errors are serialized into JSON strings
     * here, so clearing the lists afterwards does not change what was sent.
     */
    private Map<String, Object> toCustomMap() {
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("session_id", sessionId);
        stringStringHashMap.put(USER_ID_KEY, getUserId());
        stringStringHashMap.put(APP_ID_KEY, appId);
        stringStringHashMap.put(ROBOT_UNIQUE_ID_KEY, getRobotId());
        stringStringHashMap.put(SCREEN_ID, screenId);
        stringStringHashMap.put(SCREEN_NAME, screenName);
        // The section must be set, since toString is called on it.
        stringStringHashMap.put(SECTION, section.toString());
        stringStringHashMap.put(TIME_ENTERED, enteredTime);
        stringStringHashMap.put(TIME_LEFT, leftTime);
        stringStringHashMap.put(ACTIONS, createJsonStringFromList(actions));
        stringStringHashMap.put(ERRORS, createJsonStringFromList(errors));
        return stringStringHashMap;
    }

    /**
     * Each action becomes an object with "name" and "time_started". An action that fails to
     * serialize is logged and skipped, and the rest are still included. An empty list gives "[]".
     */
    private String createJsonStringFromList(List<Action> actionList) {
        JSONArray jsonArray = new JSONArray();
        for (Action action : actionList) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(NAME_KEY, action.getName());
                jsonObject.put(TIME_STAMP_KEY, action.getTimeStamp());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                LoggingService.error(TAG, "cannot serialize action: " + action.getName(), e);
            }
        }

        // If converting the array to text fails, an empty string is returned instead.
        String actionsAsString = "";
        try {
            // Indents the output by four spaces.
            actionsAsString = jsonArray.toString(4);
        } catch (JSONException e) {
            e.printStackTrace();
            LoggingService.error(TAG, "error converting jsonArray to string", e);
        }
        return actionsAsString;
    }

    private void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    private void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setSection(Section section) {
        this.section = section;

    }

    @Override
    public void entered() {
        // A new screen id is made on every entry, so repeated visits through one instance are
        // reported separately.
        setScreenId(UUID.randomUUID().toString());
        this.enteredTime = getDateTime();
    }

    @Override
    public void actionPerformed(String action) {
        // Each action is timestamped when it is recorded, not when it is sent.
        actions.add(new Action(action, getDateTime()));
    }

    @Override
    public void errorShown(String action) {
        errors.add(new Action(action, getDateTime()));
    }

    @Override
    public void exited() {
        // The leave time must be set before sending, because toCustomMap reads it.
        this.leftTime = getDateTime();
        sendUsageStatistics();
        // The lists are cleared only after the report is built, so the next visit starts empty.
        actions.clear();
        errors.clear();
    }

    /**
     * Formats the current time with the shared pattern; the same format is used for entry, leave
     * and action times.
     */
    public String getDateTime() {
        return dateFormatter.format(System.currentTimeMillis());
    }
}
