/*
 * Translates push-notification preferences between the wire form, a robot id plus a map from
 * event-type id strings to booleans, and the SDK form, a robot id plus a list of event-type and
 * flag pairs. mapPushNotificationPreferenceResponse reads the wire form, and
 * mapPushNotificationPreferencesToBody builds it in the other direction.
 */
package cc.branerex.robartsdk2.utils;

import cc.branerex.robartsdk2.datatypes.EventType;
import cc.branerex.robartsdk2.datatypes.pushnotification.PushNotificationPreference;
import cc.branerex.robartsdk2.datatypes.pushnotification.PushNotificationPreferences;
import cc.branerex.robartsdk2.retrofit.response.pushnotifications.PushNotificationPreferencesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PushNotificationUtils {

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private PushNotificationUtils() {
    }

    /**
     * Maps the {@link PushNotificationPreferencesResponse} into a {@link PushNotificationPreferences} instance
     *
     * @param pushNotificationPreferencesResponse response
     * @return preferences
     */
    public static PushNotificationPreferences mapPushNotificationPreferenceResponse(PushNotificationPreferencesResponse pushNotificationPreferencesResponse) {
        List<PushNotificationPreference> pushNotificationPreferenceList = new ArrayList<>();

        Map<String, Boolean> preferences = pushNotificationPreferencesResponse.getPreferences();
        // Iterates over a HashMap copy, so the list order follows hash order and not the order of
        // the response; a null preferences map makes the copy throw.
        Iterator<Map.Entry<String, Boolean>> preferencesIterator = new HashMap<>(preferences).entrySet().iterator();

        while (preferencesIterator.hasNext()) {
            Map.Entry<String, Boolean> entry = preferencesIterator.next();

            pushNotificationPreferenceList.add(
                    PushNotificationPreference.builder()
                                              .eventType(EventType.getEventTypeFromId(Integer.valueOf(entry.getKey())))
                                              .preference(entry.getValue())
                                              .build());
        }


        return PushNotificationPreferences.builder()
                                          .robotId(pushNotificationPreferencesResponse.getRobotId())
                                          .pushNotificationPreferences(pushNotificationPreferenceList)
                                          .build();
    }

    /**
     * Maps the {@link PushNotificationPreferences} to the related {@link PushNotificationPreferencesResponse} instance
     *
     * @param pushNotificationPreferences a list of pushNotificationPreferences
     * @return response
     */
    public static PushNotificationPreferencesResponse mapPushNotificationPreferencesToBody(PushNotificationPreferences pushNotificationPreferences) {

        // Each key is the decimal string of the event type id. If two preferences share an event
        // type, the later one in the list overwrites the earlier.
        HashMap<String, Boolean> preferenceResponse = new HashMap<>();
        for (PushNotificationPreference pushNotificationPreference : pushNotificationPreferences.getPushNotificationPreferences()) {
            preferenceResponse.put(String.valueOf(pushNotificationPreference.getEventType().getTypeId()), pushNotificationPreference.getPreference());
        }
        return PushNotificationPreferencesResponse.builder()
                                                  .robotId(pushNotificationPreferences.getRobotId())
                                                  .preferences(preferenceResponse)
                                                  .build();
    }
}
