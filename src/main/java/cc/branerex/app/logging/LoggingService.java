/*
 * Every public logging method writes to the Android log first. It then builds and posts a JSON
 * report only when the matching switch of the customer logging configuration is on. createReport
 * fills the fields shared by all reports from static state set by init, setSelectedRobot and
 * setSelectedRobotId, and callers add their own keys through put. send posts the finished report
 * asynchronously through one lazily created OkHttpClient. All state is static and volatile, so a
 * setting made on one thread is seen by later reports from any thread.
 */
package cc.branerex.app.logging;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import cc.branerex.app.BuildConfig;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.utils.CustomerLoggingConfiguration;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.internal.data.RobotInfo;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes to the Android log and sends errors, usage statistics and user reported issues to the
 * logging service as JSON POSTs, as far as the customer logging configuration allows. Warnings are
 * sent only when the build reports below error; debug messages stay local.
 */
public class LoggingService {

    private static final String TAG = "LoggingService";

    public static final String DEFAULT_SERVICE_URL = "https://logging.pl.prod.iot.vendor.example/log";

    /**
     * Values of the type key, which tell the service what kind of report it receives.
     */
    static final String TYPE_ERROR = "error";
    static final String TYPE_WARNING = "warning";
    static final String TYPE_STATISTICS = "statistics";
    static final String TYPE_USER_REPORTED_ISSUE = "user_reported_issue";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A null URL stops all sending, because send returns before building a request.
     */
    private static volatile String serviceUrl = DEFAULT_SERVICE_URL;
    /**
     * All three switches start on, so reports are sent until another configuration is set.
     */
    private static volatile CustomerLoggingConfiguration customerLoggingConfiguration =
            new CustomerLoggingConfiguration(true, true, true);
    private static volatile OkHttpClient client;

    /**
     * Null until init runs; until then createReport sends app_id as a JSON null.
     */
    private static volatile String appId;
    private static volatile String robotId;
    private static volatile String robotModel;
    private static volatile String robotFirmware;

    /**
     * The address every report is posted to.
     */
    public static void setServiceUrl(String url) {
        serviceUrl = url;
    }

    public void init(Context context) {
        appId = context.getPackageName();
    }

    public static void setCustomerLoggingConfiguration(CustomerLoggingConfiguration configuration) {
        customerLoggingConfiguration = configuration;
    }

    public static void setSelectedRobotId(String uniqueId) {
        robotId = uniqueId;
    }

    /**
     * With robotInfo, the id, model and firmware come from it. Without it, the id falls back to
     * configuration, which must then be non-null, and model and firmware are set to null so an
     * earlier robot's values are not reused.
     */
    public static void setSelectedRobot(Configuration configuration, RobotInfo robotInfo) {
        robotId = robotInfo != null ? robotInfo.getUniqueId() : configuration.getRobotId();
        robotModel = robotInfo != null ? robotInfo.getModel() : null;
        robotFirmware = robotInfo != null ? robotInfo.getFirmware() : null;
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        warn(tag, message, null);
    }

    public static void warn(String tag, String message, Map<String, Object> customItems) {
        // Custom items are appended to the logged text; for example, message "x" with {a=1} logs
        // "x {a=1}".
        Log.w(tag, customItems == null ? message : message + " " + customItems);
        // Both switches must be on: the build-level one and the customer's error reporting switch,
        // which warnings share with errors.
        if (AppFeatureSet.isReportBelowError()
                && customerLoggingConfiguration.isErrorReportingOn()) {
            send(createReport(TYPE_WARNING, tag, message, null, customItems));
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        // Logged locally even when error reporting is off.
        Log.e(tag, message, throwable);
        if (customerLoggingConfiguration.isErrorReportingOn()) {
            send(createReport(TYPE_ERROR, tag, message, throwable, null));
        }
    }

    /**
     * Logs the error and passes it on to the logging service. The caller goes on afterwards.
     */
    public static void reportAndPropagate(String tag, String message, Throwable throwable) {
        // Has the same effect as error and does not rethrow.
        error(tag, message, throwable);
    }

    public static void sendStats(String screen, String message, Map<String, Object> customItems) {
        Log.d(TAG, message + " " + screen);
        if (!customerLoggingConfiguration.isStatisticsOn()) {
            return;
        }
        JSONObject report = createReport(TYPE_STATISTICS, TAG, message, null, customItems);
        // Added after createReport, making screen the one extra key in statistics reports.
        put(report, "screen", screen);
        send(report);
    }

    public static void sendUserIssueReport(String nonMapData, String mapData, String bugReport,
            IssueReportingItems items, String debugLocalization, String debugExploration,
            String debugCarpetDetection) {
        // items must be non-null, since it is read before the configuration check.
        Log.d(TAG, "user reported issue: " + items.getCategoryTitle());
        if (!customerLoggingConfiguration.isUserReportedIssuesOn()) {
            return;
        }
        // The issue text becomes the message and is also sent again as issue_text.
        JSONObject report = createReport(TYPE_USER_REPORTED_ISSUE, TAG, items.getIssueText(), null,
                null);
        put(report, "category_id", items.getCategoryId());
        put(report, "category_title", items.getCategoryTitle());
        put(report, "issue_text", items.getIssueText());
        // JSONObject.put replaces existing keys, so app_version and robot_unique_id from items
        // overwrite the build version and the selected robot id that createReport set.
        put(report, "app_version", items.getAppVersion());
        put(report, "robot_unique_id", items.getRobotUniqueId());
        put(report, "user", items.getUser());
        put(report, "robot_data", nonMapData);
        put(report, "map_data", mapData);
        put(report, "bug_report", bugReport);
        put(report, "debug_localization", debugLocalization);
        put(report, "debug_exploration", debugExploration);
        put(report, "debug_carpet_detection", debugCarpetDetection);
        send(report);
    }

    private static JSONObject createReport(String type, String tag, String message,
            Throwable throwable, Map<String, Object> customItems) {
        JSONObject report = new JSONObject();
        put(report, "type", type);
        put(report, "tag", tag);
        put(report, "message", message);
        // Milliseconds since the epoch, taken from the device clock.
        put(report, "time", System.currentTimeMillis());
        put(report, "app_id", appId);
        put(report, "app_version", BuildConfig.VERSION_NAME);
        put(report, "device", Build.MANUFACTURER + " " + Build.MODEL);
        put(report, "os_version", Build.VERSION.RELEASE);
        put(report, "robot_unique_id", robotId);
        put(report, "robot_model", robotModel);
        put(report, "robot_firmware", robotFirmware);
        // The exception key is present only when a throwable is given, with the full stack trace
        // as one string.
        if (throwable != null) {
            put(report, "exception", Log.getStackTraceString(throwable));
        }
        if (customItems != null) {
            // Custom items are nested under the custom key, so they cannot overwrite the standard
            // keys.
            put(report, "custom", new JSONObject(customItems));
        }
        return report;
    }

    private static void put(JSONObject report, String key, Object value) {
        try {
            // JSONObject.put with a null value removes the key, so null is mapped to
            // JSONObject.NULL to keep every key present.
            report.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // A key that cannot be added is logged and skipped, and the rest of the report is
            // still sent.
            Log.e(TAG, "cannot add " + key, e);
        }
    }

    private static void send(JSONObject report) {
        // Read once into a local so a concurrent setServiceUrl cannot change it between the null
        // check and the request.
        String url = serviceUrl;
        if (url == null) {
            return;
        }
        // Created on the first send and reused for every later report.
        if (client == null) {
            client = new OkHttpClient();
        }
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, report.toString()))
                .build();
        // enqueue returns at once and the call runs on OkHttp's threads, so a report never blocks
        // the caller.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only written to the Android log and not reported again, so an
                // unreachable service does not trigger further reports.
                Log.w(TAG, "cannot reach the logging service: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its connection; the status and body are not read.
                response.close();
            }
        });
    }
}
