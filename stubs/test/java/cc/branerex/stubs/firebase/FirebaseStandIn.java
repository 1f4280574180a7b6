package cc.branerex.stubs.firebase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;

/**
 * Stands in for Google Play services' Firebase Cloud Messaging side and the FCM backend behind
 * it, the way firebase-iid 20.1.5 and firebase-messaging 20.1.5 talk to them. Play services is
 * an installed package "com.google.android.gms" (holding c2dm.permission.SEND) whose service for
 * "com.google.android.c2dm.intent.REGISTER" the app binds; over that Messenger it answers token
 * requests (one token per app, installation id, sender and scope; "delete" forgets it) and
 * acknowledges received messages. {@link #send} is the backend delivering a data message to a
 * registration token: the "com.google.android.c2dm.intent.RECEIVE" broadcast that
 * FirebaseInstanceIdReceiver hands to the app's FirebaseMessagingService. Firebase Installations
 * is answered by {@link ShadowFirebaseInstallationServiceClient}. Tests only (uses the shadow
 * API).
 */
public final class FirebaseStandIn {
    public static final String GMS = "com.google.android.gms";
    private static final int GMS_VERSION = 201516000;
    private static final String REGISTER = "com.google.android.c2dm.intent.REGISTER";
    private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final int WHAT_REGISTER = 1;
    private static final int WHAT_ACK = 2;
    /** firebase-iid 20.1.5 singletons that hold the previous test's Context and connections. */
    private static final String[] IID_SINGLETONS = {
            "com.google.firebase.iid.FirebaseInstanceId", "com.google.firebase.iid.zzab",
            "com.google.firebase.iid.zza", "com.google.firebase.iid.zzaw"};
    private static final AtomicInteger MESSAGE_IDS = new AtomicInteger();

    private final Application app;
    private final Map<String, Registration> byRequest = new ConcurrentHashMap<>();
    private final Map<String, Registration> byToken = new ConcurrentHashMap<>();

    private FirebaseStandIn(Application app) {
        this.app = app;
    }

    /**
     * Installs Play services, then starts Firebase as the app's FirebaseInitProvider does at
     * process start (Robolectric does not create manifest providers): FirebaseApp from the
     * google_app_id etc. string resources, with the manifest's component registrars. In-app
     * deliveries to the FirebaseMessagingService bind the real service
     * (robolectric.bindRealServices).
     */
    public static FirebaseStandIn install(Application app) {
        FirebaseStandIn standIn = new FirebaseStandIn(app);
        ShadowFirebaseInstallationServiceClient.reset();
        FirebaseApp.clearInstancesForTest();
        for (String singleton : IID_SINGLETONS) {
            forgetStatics(singleton);
        }
        System.setProperty("robolectric.bindRealServices", "true");

        PackageInfo gms = new PackageInfo();
        gms.packageName = GMS;
        gms.setLongVersionCode(GMS_VERSION);
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = GMS;
        gms.requestedPermissions = new String[]{"com.google.android.c2dm.permission.SEND"};
        gms.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(app.getPackageManager()).installPackage(gms);
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), standIn::onRequest));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(REGISTER).setPackage(GMS),
                new ComponentName(GMS, "com.google.android.gms.gcm.GcmService"),
                messenger.getBinder());

        Robolectric.buildContentProvider(FirebaseInitProvider.class).create();
        return standIn;
    }

    /**
     * Delivers a data message to the app holding this registration token, with normal priority,
     * and runs the main looper until the app's receiver reports the message handled. Returns the
     * message id. Fails, as FCM does, for an unknown token or a reserved key.
     */
    public String send(String token, Map<String, String> data) {
        Registration registration = byToken.get(token);
        if (registration == null) {
            throw new IllegalArgumentException("UNREGISTERED");
        }
        long now = System.currentTimeMillis();
        String messageId = "0:" + now + "%" + Integer.toHexString(MESSAGE_IDS.incrementAndGet());
        Intent intent = new Intent(RECEIVE).setPackage(registration.pkg);
        for (Map.Entry<String, String> e : data.entrySet()) {
            String key = e.getKey();
            if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                    || key.equals("message_type") || key.equals("collapse_key")) {
                throw new IllegalArgumentException("INVALID_ARGUMENT: reserved key " + key);
            }
            intent.putExtra(key, e.getValue());
        }
        intent.putExtra("from", registration.sender)
                .putExtra("google.message_id", messageId)
                .putExtra("google.sent_time", now)
                .putExtra("google.ttl", 2419200)
                .putExtra("google.original_priority", "normal")
                .putExtra("google.delivered_priority", "normal")
                .putExtra("collapse_key", registration.pkg);
        Integer[] result = {null};
        app.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent received) {
                result[0] = getResultCode();
            }
        }, null, 0, null, null);
        long end = now + 10_000;
        while (result[0] == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("message " + messageId + " not taken by the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (result[0] != Activity.RESULT_OK) {
            throw new IllegalStateException("app answered " + result[0] + " to " + messageId);
        }
        return messageId;
    }

    private boolean onRequest(Message request) {
        Bundle envelope = request.getData();
        Bundle reply = new Bundle();
        if (request.what == WHAT_REGISTER) {
            Bundle result = register(envelope.getString("pkg"), envelope.getBundle("data"));
            reply.putBundle("data", result);
        } else if (request.what == WHAT_ACK) {
            reply.putBoolean("ack", true);
        } else {
            reply.putBoolean("unsupported", true);
        }
        Message answer = Message.obtain();
        answer.arg1 = request.arg1;
        answer.setData(reply);
        try {
            request.replyTo.send(answer);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** A token request: appid is the installation id, sender the project's sender id. */
    private Bundle register(String pkg, Bundle request) {
        Bundle result = new Bundle();
        String sender = request.getString("sender");
        String appId = request.getString("appid");
        if (pkg == null || sender == null || appId == null) {
            result.putString("error", "INVALID_PARAMETERS");
            return result;
        }
        String key = pkg + "|" + appId + "|" + sender + "|" + request.getString("scope");
        if ("1".equals(request.getString("delete"))) {
            Registration gone = byRequest.remove(key);
            if (gone != null) {
                byToken.remove(gone.token);
            }
            result.putString("unregistered", pkg);
            return result;
        }
        Registration registration = byRequest.computeIfAbsent(key, k -> {
            Registration r = new Registration(pkg, sender,
                    appId + ":APA91b" + ShadowFirebaseInstallationServiceClient.random(40));
            byToken.put(r.token, r);
            return r;
        });
        result.putString("registration_id", registration.token);
        return result;
    }

    private static void forgetStatics(String className) {
        try {
            for (Field field : Class.forName(className).getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
                        && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    Object old = field.get(null);
                    if (old instanceof ExecutorService) {
                        ((ExecutorService) old).shutdownNow();
                    }
                    field.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Registration {
        final String pkg;
        final String sender;
        final String token;

        Registration(String pkg, String sender, String token) {
            this.pkg = pkg;
            this.sender = sender;
            this.token = token;
        }
    }
}
