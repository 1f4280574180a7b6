package cc.branerex.robartsdk2.retrofit.client;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.datatypes.pushnotification.PushNotificationPreferences;
import cc.branerex.robartsdk2.models.KeyValuePair;
import cc.branerex.robartsdk2.retrofit.request.IotLongTermSessionKeyRequest;
import cc.branerex.robartsdk2.retrofit.request.IotTpvAuthorizationRequest;
import cc.branerex.robartsdk2.retrofit.request.PairingInfoRequest;
import cc.branerex.robartsdk2.retrofit.request.PushNotificationRequest;
import cc.branerex.robartsdk2.retrofit.response.PairingStatus;
import cc.branerex.robartsdk2.retrofit.response.PushNotificationActivationResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * <p>The {@link IotManager} is the interface to pair robots with the IoT cloud, to register this
 * device there and to manage its push notifications.</p>
 */
public interface IotManager {

    /**
     * <p>Starts pairing the robot with the user's cloud account.</p>
     *
     * @param pairingInfoRequest the user name and the robot password
     * @param robotId            the unique id of the robot
     * @return the pairing status reported by the server
     */
    Observable<? extends PairingStatus> initPairing(@NonNull PairingInfoRequest pairingInfoRequest,
                                                    @NonNull String robotId);

    /**
     * <p>Asks the server for the pairing status of the robot.</p>
     *
     * @param username the user name used in pairing
     * @param robotId  the unique id of the robot
     * @return the pairing status reported by the server
     */
    Observable<? extends PairingStatus> checkPairedStatus(String username, String robotId);

    /**
     * <p>Registers this device and stores the received PLTSK under the user login.</p>
     *
     * @param ltskRequest the user login and the short term session key
     * @return true on success, an error otherwise
     */
    Observable<? extends Boolean> registerDevice(@NonNull IotLongTermSessionKeyRequest ltskRequest);

    /**
     * <p>Registers this device and stores the received PLTSK under the user name.</p>
     *
     * @param publicLongTermSessionKey the short term session key
     * @param userName                 the user login
     * @return the stored user name to PLTSK pair
     */
    Observable<? extends KeyValuePair> registerDevice(@NonNull String publicLongTermSessionKey, @NonNull String userName);

    /**
     * <p>Requests the robots paired with the user.</p>
     *
     * @param userName the user name used in pairing
     * @return one IoT configuration per paired robot
     */
    @Deprecated
    Observable<? extends List<RobotIotConfiguration>> checkPairedRobots(String userName);

    /**
     * <p>Requests the robots paired with the user, together with their online state.</p>
     *
     * @param userName the user name used in pairing
     * @return one IoT configuration per paired robot
     */
    Observable<? extends List<RobotIotConfiguration>> checkPairedRobotsV2(String userName);

    /**
     * <p>Creates a user via tpv.</p>
     *
     * @param iotTpvAuthorizationRequest request including the token from tpv
     * @return completes on success
     */
    Completable createUserTpv(IotTpvAuthorizationRequest iotTpvAuthorizationRequest);

    /**
     * <p>Registers this device via tpv and stores the received PLTSK.</p>
     *
     * @param iotTpvAuthorizationRequest login and token from tpv
     * @return the stored user name to PLTSK pair
     */
    Observable<? extends KeyValuePair> registerDeviceTpv(IotTpvAuthorizationRequest iotTpvAuthorizationRequest);

    /**
     * <p>Registers this device for push notifications.</p>
     *
     * @param pushNotificationRequest the push token and endpoint
     * @param username                the user login
     * @return the raw response
     */
    Observable<Response<ResponseBody>> registerForPushNotifications(PushNotificationRequest pushNotificationRequest,
                                                                    String username);

    /**
     * <p>Gets the push notification setting stored on the server.</p>
     *
     * @param username the user login
     * @return the push notification setting
     */
    Observable<PushNotificationActivationResponse> getPushNotificationSetting(String username);

    /**
     * <p>Unregisters this device from push notifications.</p>
     *
     * @param username the user login
     * @return the raw response
     */
    Observable<Response<ResponseBody>> unregisterPushNotifications(String username);

    /**
     * <p>Gets the push notification preferences stored for the device.</p>
     *
     * @param deviceId the id of the device
     * @param username the user login
     * @return the stored preferences
     */
    Observable<PushNotificationPreferences> getPushNotificationPreferences(String deviceId, String username);

    /**
     * <p>Saves the push notification preferences.</p>
     *
     * @param pushNotificationPreferences the preferences to save
     * @param username                    the user login
     * @return the preferences as saved by the server
     */
    Observable<PushNotificationPreferences> setPushNotificationPreferences(
            PushNotificationPreferences pushNotificationPreferences, String username);
}
