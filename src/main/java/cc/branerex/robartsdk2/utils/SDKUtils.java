/*
 * Collects static helpers shared across the SDK: reading a stream into text (used by GsonUtils),
 * wrapping a stream as an OkHttp request body, building the SDK version, converting fixed-point
 * robot values to floats and back, converting dates, statistics and command ids, assembling IoT
 * URLs and mapping status-mode strings. Most methods keep no state. The exception is a test-only
 * error capture in which setTestCase enables recording, error stores the latest message and
 * getError reads it back through two static fields.
 */
package cc.branerex.robartsdk2.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIpV4Configuration;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RobotStatus;
import cc.branerex.robartsdk2.datatypes.Statistics;
import cc.branerex.robartsdk2.discovery.configuration.BaseDiscoveredRobot;
import cc.branerex.robartsdk2.discovery.configuration.DiscoveredZCRobot;
import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.robartsdk2.internal.data.SDKVersion;
import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;
import cc.branerex.robartsdk2.retrofit.response.commands.CommandIdResponse;
import cc.branerex.robartsdk2.retrofit.response.statistics.StatisticsResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Class which contains useful functions for the SDK
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class SDKUtils {

    // The dot is escaped because String.split takes a regex; a bare dot would match every
    // character and leave no fields.
    public static final String REGEX_SPLIT = "\\.";
    private static final Pattern regexInt = Pattern.compile("\\d+");
    // These hold the recording flag and the last message for the test-only error capture; both are
    // static and shared by every caller.
    private static boolean testcase = false;
    private static String error_msg = "";

    /*
     * reads all lines from an inputstream as a string
     */
    public static String readAllLines(InputStream is) throws IOException {

        // Each line gets a newline after it, including the last, whatever terminator it had. Bytes
        // are decoded with the default charset, and the stream is closed when the reader closes.
        StringBuilder toReturn = new StringBuilder();
        String line;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            while ((line = reader.readLine()) != null) {
                toReturn.append(line).append("\n");
            }
            return toReturn.toString();
        }
    }

    // Wraps the stream as a request body without buffering it; the stream is consumed and closed
    // on the first write.
    public static RequestBody create(final MediaType mediaType, final InputStream inputStream) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                try {
                    // Reports available(), the bytes readable without blocking, as the length; an
                    // IOException reports 0.
                    return inputStream.available();
                } catch (IOException e) {
                    return 0;
                }
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    source = Okio.source(inputStream);
                    sink.writeAll(source);
                } finally {
                    // Closing the source closes the wrapped stream even when writing fails.
                    Util.closeQuietly(source);
                }
            }
        };
    }

    /*
     * returns the sdk version object
     */
    public static SDKVersion getSDKVersion() {
        // Splitting on dots gives three fields, so major 2 and minor 14 are parsed, and the patch
        // keeps the whole remainder including its suffix text.
        return generateSDKVersionObjectFromString("2.14.0_snapshot_APP-3450_6");
    }

    private static SDKVersion generateSDKVersionObjectFromString(String version) {
        String[] values = version.split(REGEX_SPLIT);
        // Any other field count returns null; a non-numeric major or minor field throws
        // NumberFormatException.
        if (values.length == 3) {
            final int majorVersion = Integer.valueOf(values[0]);
            final int minorVersion = Integer.valueOf(values[1]);
            final String patchVersion = String.valueOf(values[2]);
            return new SDKVersion(majorVersion, minorVersion, patchVersion);
        } else {
            return null;
        }
    }

    // Copies into a new ArrayList, keeping nulls and order; a null input list throws.
    public static ArrayList<Integer> convertDayOfWeekToList(final List<Integer> daysOfWeek) {
        final ArrayList<Integer> result = new ArrayList<>();
        for (Integer day : daysOfWeek) {
            result.add(day);
        }
        return result;
    }

    // Builds an infrastructure configuration using the discovered host as IPv4 address
    public static Configuration convertDiscoveredRobotToConfiguration(final BaseDiscoveredRobot robot,
                                                                      final List<CertificateInfo> certificateInfos) {

        // The robot must be a DiscoveredZCRobot, or the cast throws ClassCastException.
        return RobotInfrastructureConfiguration.builder()
                .setHostConfiguration(getHostConfiguration(((DiscoveredZCRobot) robot).getHost()))
                .setPort(((DiscoveredZCRobot) robot).getPort())
                .setRobotId(robot.getUniqueId())
                .setCertificates(certificateInfos).build();

    }

    private static RobotHostConfiguration getHostConfiguration(final String host) {
        return RobotHostConfiguration.builder()
                                     .setIpConfiguration(RobotIpV4Configuration.builder()
                                                                               .setIpAddress(host)
                                                                               .build())
                                     .build();
    }

    public static float convertFixedPoint2Float(int fixPoint, short shift) {
        // Divides by 2 to the power of shift: 640 with shift 2 gives 160.0.
        return (float) fixPoint / (float) Math.pow(2, shift);
    }

    public static Integer convertFloatsToFixpoint(float floatValue, short shift) {
        // Multiplies by 2 to the power of shift and truncates toward zero: 1.3 with shift 2 gives
        // 5.2, then 5.
        return (int) (floatValue * Math.pow(2, shift));
    }

    public static Date convertToDate(DateTimeResponse dateTime) {
        final int year = dateTime.getYear();
        // The response month is 1-based while GregorianCalendar months are 0-based, so March
        // arrives as 3 and is passed as 2. All fields are read in the device's default time zone.
        final int month = dateTime.getMonth() - 1;
        final int day = dateTime.getDay();
        final int hour = dateTime.getHour();
        final int minute = dateTime.getMinute();
        final int second = dateTime.getSecond();
        final GregorianCalendar gc = new GregorianCalendar(year, month, day, hour, minute, second);
        return gc.getTime();
    }

    public static CommandId convertCommandIdResponseToCommandId(final CommandIdResponse commandIdResponse) {
        return CommandId.builder()
                        .commandId(commandIdResponse.getCmdId())
                        .build();
    }

    public static String getURL(RobotIotConfiguration cfg) {
        String url = cfg.getStrategy().toString().toLowerCase() + "://"; // http -> Prefix
        if (!TextUtils.isEmpty(cfg.getIoTRegionPrefix())) {
            url = url + cfg.getIoTRegionPrefix() + "."; // region prefix
        }
        url = url + cfg.getHostConfiguration().getHost(); // endpoint
        if (!TextUtils.isEmpty(cfg.getParts())) {
            url = url + "/" + cfg.getParts(); // path parts
            url = url + "/"; // last slash
        }
        return url;
    }

    public static Statistics convertStatisticsResponseToStatistics(StatisticsResponse statisticsResponse) {

        // Area and cleaning time use shift 6 (divide by 64) and distance uses shift 7 (divide by
        // 128); the run count is copied unchanged.
        return Statistics.builder()
                         .totalAreaCleaned(
                                 convertFixedPoint2Float(statisticsResponse.getTotalAreaCleaned(), (short) 6))
                         .totalCleaningTime(
                                 convertFixedPoint2Float(statisticsResponse.getTotalCleaningTime(), (short) 6))
                         .totalDistanceDriven(
                                 convertFixedPoint2Float(statisticsResponse.getTotalDistanceDriven(), (short) 7))
                         .totalNumberOfCleaningRuns(statisticsResponse.getTotalNumberOfCleaningRuns())
                         .build();
    }

    public static boolean isEmpty(@Nullable String str) {
        return str == null || str.length() == 0;
    }

    public static RobotStatus.Mode translateHttpProtocolMode(String protocolModeAsString) {
        // A switch on a null string throws NullPointerException; unlisted strings map to UNKNOWN.
        switch (protocolModeAsString) {
            case "exploring":
                return RobotStatus.Mode.EXPLORING;

            case "cleaning":
                return RobotStatus.Mode.CLEANING;

            case "lifted":
                return RobotStatus.Mode.LIFTED;

            case "lost":
                return RobotStatus.Mode.LOST;

            case "target_point":
                return RobotStatus.Mode.TARGET_POINT;

            case "not_ready":
                return RobotStatus.Mode.NOT_READY;

            // The protocol string go_home maps to DOCKING, not to a mode of the same name.
            case "go_home":
                return RobotStatus.Mode.DOCKING;

            case "spot_cleaning":
                return RobotStatus.Mode.SPOT_CLEANING;

            case "recovery":
                return RobotStatus.Mode.RECOVERY;

            case "ready":
                return RobotStatus.Mode.READY;

            case "pairing":
                return RobotStatus.Mode.PAIRING;

            default:
                return RobotStatus.Mode.UNKNOWN;
        }
    }

    // Package-private: enables recording and clears any earlier message.
    static void setTestCase() {
        testcase = true;
        error_msg = "";
    }

    public static void error(String error_msg) {
        // Without setTestCase the message is dropped, so this call does nothing in normal runs.
        if (SDKUtils.testcase) {
            SDKUtils.error_msg = error_msg;
        }
    }

    static String getError() {
        return SDKUtils.error_msg;
    }

    // Returns the first run of digits, or null when there is none: "abc12de34" gives "12".
    public static String firstNum(String text) {
        final Matcher numberMatcher = SDKUtils.regexInt.matcher(text);
        return numberMatcher.find() ? numberMatcher.group() : null;
    }
}
