/*
 * Starts activities. It launches RobotActivity with a configuration and a flag in its extras, or
 * launches the Alexa app, falling back to its store listing when the app is absent. A separate
 * check reports whether that app is installed.
 */
package cc.branerex.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.robartsdk2.configuration.Configuration;

public class IntentUtils {

    /**
     * These are the bundle keys under which startActivity stores its extras.
     */
    public static final String ROBOT_KEY_CONFIG = "ROBOT_KEY_CONFIG";
    public static final String SET_ROBOT_NAME_KEY_CONFIG = "SET_ROBOT_NAME_KEY_CONFIG";
    public static final String AMAZON_ALEXA_PACKAGE_NAME = "com.amazon.dee.app";

    private IntentUtils() {
    }

    /**
     * Method to start RobotActivity.
     *
     * @param configuration    configuration passed to RobotActivity
     * @param context          context used to start the activity
     * @param openSetRobotName passed to RobotActivity as SET_ROBOT_NAME_KEY_CONFIG
     */
    public static void startActivity(Configuration configuration, Context context, boolean openSetRobotName) {
        // Only FLAG_ACTIVITY_NO_ANIMATION is added, so the context must be able to start an
        // activity without FLAG_ACTIVITY_NEW_TASK, as an Activity can.
        Intent intent = new Intent(context, RobotActivity.class);
        Bundle intentBundle = new Bundle();
        intentBundle.putParcelable(ROBOT_KEY_CONFIG, configuration);
        intentBundle.putBoolean(SET_ROBOT_NAME_KEY_CONFIG, openSetRobotName);
        intent.putExtras(intentBundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static boolean isAlexaInstalled(@NonNull Context context) {
        try {
            // Flags of 0 request no extra metadata. Only the presence of the package matters, and
            // a missing package is signalled by NameNotFoundException.
            context.getPackageManager().getApplicationInfo(AMAZON_ALEXA_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openAlexaApp(@NonNull Context context) {
        Intent i = context.getPackageManager().getLaunchIntentForPackage(AMAZON_ALEXA_PACKAGE_NAME);
        // A null launch intent means the package is absent or has no launcher activity; either
        // case falls back to the store.
        if (i == null) {
            try {
                // market: opens the store app. The https store URL is used only if no activity
                // handles this intent.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AMAZON_ALEXA_PACKAGE_NAME)));
                return;
            } catch (ActivityNotFoundException e) {
                // Reached only when no app handles the market intent. This web intent is started
                // below, and if nothing handles it either, the ActivityNotFoundException from that
                // call reaches the caller.
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + AMAZON_ALEXA_PACKAGE_NAME));
            }
        }

        context.startActivity(i);
    }
}
