/*
 * Receives Firebase Cloud Messaging callbacks. New registration tokens are saved to private shared
 * preferences, and data messages that carry both a title and a body are posted as a system
 * notification. The title and body are string resource names, resolved against the app's
 * resources. The notification opens the onboarding screen with the user login and unique id taken
 * from the same payload.
 */
package cc.branerex.app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import cc.branerex.app.R;
import cc.branerex.app.ui.activities.OnboardingActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

public class PushNotificationsService extends FirebaseMessagingService {
    private static final String TAG = PushNotificationsService.class.getSimpleName();
    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_USER = "user_login";
    private static final String KEY_ROBOT = "unique_id";

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        // Writes under the TOKEN key in the APP_VERSION_PREFS file; apply() saves asynchronously,
        // so the value is visible in memory at once but may reach disk later.
        SharedPreferences prefs = getSharedPreferences("APP_VERSION_PREFS", MODE_PRIVATE);
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Only the data payload is read; a message missing either key is dropped without a
        // notification.
        String title = remoteMessage.getData().get("title");
        String text = remoteMessage.getData().get("body");

        if (title != null && text != null) {
            sendNotification(title, text, remoteMessage.getData());
        }
    }

    private void sendNotification(String title, String text, Map<String, String> data) {
        // Both values come from the data map and are null when the payload lacks the user_login or
        // unique_id key.
        Intent intent = OnboardingActivity.startOnConnectRobot(this,
                data.get(KEY_USER),
                data.get(KEY_ROBOT));

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is used for every message, and FLAG_ONE_SHOT lets the pending intent fire
        // only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String notificationChannel = getString(R.string.branerex_notification_channel);

        String notificationTitle = getStringFromResourceId(title);
        String notificationText = getStringFromResourceId(text);

        // getStringFromResourceId returns its argument unchanged when no resource matches, so a
        // title or body that is not a resource name keeps its value equal and nothing is shown;
        // both must resolve.
        if (!Objects.equals(notificationTitle, title) && !Objects.equals(notificationText, text)) {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, notificationChannel)
                            .setSmallIcon(R.drawable.ic_push_notification)
                            .setContentTitle(notificationTitle)
                            .setContentText(notificationText)
                            .setAutoCancel(true)
                            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                            .setSound(soundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(notificationChannel, "Branerex",
                        NotificationManager.IMPORTANCE_HIGH);

                // Runs for every posted notification, because on Oreo and later the channel must
                // exist before notify is called.
                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 0 makes each new notification replace the one shown before it.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    private String getStringFromResourceId(String resourceId) {
        String packageName = getPackageName();
        // getIdentifier returns 0 when no string resource of that name exists in this package, and
        // the raw key is then returned.
        int intId = getResources().getIdentifier(resourceId, "string", packageName);
        if (intId != 0) {
            return getString(intId);
        } else {
            return resourceId;
        }
    }
}
