/*
 * Implements the IoT pairing, device registration, paired-robot listing and push-notification
 * calls as RxJava chains over Retrofit services built by an IotRestClient. Registration trades a
 * short-term token, or TPV credentials, for a PLTSK and saves it in the secured preference store
 * under the username. Each later authenticated call reads that value back by username and sends
 * both as an IotAuthorizationRequest. Every chain checks local preconditions first, runs the
 * network request on the io scheduler and delivers results on the Android main thread. Thrown
 * errors go through getThrowable and non-successful responses through parseErrorBody, which build
 * a RequestException when the error body can be read.
 */
package cc.branerex.robartsdk2.retrofit.client;

import android.content.Context;
import android.text.TextUtils;

import cc.branerex.robartsdk2.application.BranerexSDKApplication;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.datatypes.pushnotification.PushNotificationPreferences;
import cc.branerex.robartsdk2.encryption.SecuredPreferenceStoreWrapper;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.exceptions.RobRuntimeException;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.models.KeyValuePair;
import cc.branerex.robartsdk2.retrofit.RobRestServices;
import cc.branerex.robartsdk2.retrofit.exception.RetrofitException;
import cc.branerex.robartsdk2.retrofit.request.IotAuthorizationRequest;
import cc.branerex.robartsdk2.retrofit.request.IotInitPairingRequest;
import cc.branerex.robartsdk2.retrofit.request.IotLongTermSessionKeyRequest;
import cc.branerex.robartsdk2.retrofit.request.IotTpvAuthorizationRequest;
import cc.branerex.robartsdk2.retrofit.request.PairingInfoRequest;
import cc.branerex.robartsdk2.retrofit.request.PushNotificationRequest;
import cc.branerex.robartsdk2.retrofit.response.ErrorIotStatusResponse;
import cc.branerex.robartsdk2.retrofit.response.IotLongTermSessionKeyResponse;
import cc.branerex.robartsdk2.retrofit.response.PairingStatus;
import cc.branerex.robartsdk2.retrofit.response.PushNotificationActivationResponse;
import cc.branerex.robartsdk2.retrofit.response.RobErrorResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.IoTPairedRobotInfoResponse;
import cc.branerex.robartsdk2.retrofit.response.robots.IoTPairedRobotV2InfoResponse;
import cc.branerex.robartsdk2.utils.GsonUtils;
import cc.branerex.robartsdk2.utils.PushNotificationUtils;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * State is set once in the constructor: a server configuration that serves as a template for
 * listed robots, a REST client that builds service proxies, and a secured store that maps
 * usernames to PLTSKs.
 */
public class IotManagerImpl implements IotManager {

    /**
     * Log tag for the RobLog calls in this class; it holds the fully qualified class name.
     */
    private static final String TAG = IotManagerImpl.class.getName();
    /**
     * Its host configuration, parts and strategy are copied into every RobotIotConfiguration built
     * by the paired-robot listings, so only the robot id, online flag and username differ between
     * entries.
     */
    private RobotIotConfiguration serverConfiguration;
    /**
     * Builds the Retrofit service proxies: createIotService and the push-service overload take
     * per-user credentials, createIotRequestService takes none.
     */
    private IotRestClient robRestClient;
    /**
     * Each key is a username and its value is the PLTSK string saved after registration; every
     * credentialed method looks up its username here.
     */
    private SecuredPreferenceStore securedPreferenceStore;

    /**
     * Both setup hooks are protected and run before the null check, so a subclass can override
     * initSecurePrefs or initRobRestClient to inject its own store or client; a null configuration
     * then aborts construction with RobRuntimeException.
     */
    public IotManagerImpl(RobotIotConfiguration configuration) {
        initSecurePrefs();
        initRobRestClient(configuration);
        if (configuration == null) {
            throw new RobRuntimeException("configuration cannot be null");
        }
        this.serverConfiguration = configuration;
    }

    /**
     * Step - 1 Checks paring status and start flow for pairing to a robot
     *
     * @param pairingInfoRequest - pairing request
     * @param robotId            - robot Id
     * @return Observable<PairingStatus>
     */
    @Override
    public Observable<? extends PairingStatus> initPairing(@NonNull final PairingInfoRequest pairingInfoRequest,
                                                           @NonNull String robotId) {

        // The chain looks up the stored PLTSK, builds an IotAuthorizationRequest from the username
        // and PLTSK, builds the pairing body from the robot password and robotId, then calls
        // initRobotPairing on the authorised service. Only that final call is subscribed on the io
        // scheduler, so this preference lookup runs on whichever thread subscribes. Thrown
        // transport errors go through getThrowable, while a returned non-successful response
        // becomes a parseErrorBody error inside onNextInitPairing.
        return Observable.fromCallable(() -> getSecuredPreferenceStore().contains(pairingInfoRequest.getUsername()))
                .flatMap(containsUserName -> {
                    // Both the key and a non-null value must exist; a key whose stored value is
                    // null still fails here, because hasUserPasswordStored reads the value itself.
                    if (containsUserName && hasUserPasswordStored(pairingInfoRequest.getUsername())) {
                        // Reads the same key again; the value becomes the password of the
                        // authorization request built in the next step.
                        return Observable.just(getPltskFromSharedPrefs(pairingInfoRequest.getUsername()));
                    } else {
                        // This error passes through the two onErrorResumeNext steps below, and
                        // each one wraps it in another RequestException before it reaches the
                        // subscriber.
                        return Observable.error(new RequestException("username and password cannot be null"));
                    }
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new RequestException(throwable)))
                .flatMap(token -> Observable.fromCallable(() -> IotAuthorizationRequest.builder()
                        .username(pairingInfoRequest.getUsername())
                        .password(token)
                        .build()))
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new RequestException(throwable)))
                .flatMap(iotAuthorizationRequest -> Observable.fromCallable(() -> IotInitPairingRequest.builder()
                        .robotPassword(pairingInfoRequest.getRobotPassword())
                        .robotUniqueId(robotId).build())
                        .onErrorResumeNext((Throwable throwable) -> Observable.error(new RequestException(throwable)))
                        .flatMap(initPairingRequest -> getIotService(iotAuthorizationRequest)
                                .initRobotPairing(initPairingRequest)
                                .onErrorResumeNext(onErrorInitPairing())
                                .flatMap(response -> onNextInitPairing(response))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        )
                );
    }

    /**
     * Step - 2 Checks paring status for pairing when loaded
     *
     * @param username - username
     * @param robotId  - robot Id
     * @return Observable<PairingStatus>
     */
    @Override
    public Observable<? extends PairingStatus> checkPairedStatus(final String username,
                                                                 final String robotId) {

        // Uses the same credential lookup as initPairing, but through isUsernameInPrefs, which
        // returns false when the store is null. The request then queries getRobotPairingStatus for
        // robotId and maps a successful code through getPairingStatus, so 202 gives ACCEPTED.
        // Errors raised before the network call are passed on without rewrapping.
        return Observable.fromCallable(() -> isUsernameInPrefs(username))
                .flatMap(containsUsername -> {
                    if (containsUsername && hasUserPasswordStored(username)) {
                        return Observable.just(getSecuredPreferenceStore().getString(username, null));
                    } else {
                        // The message embeds the argument as passed, so a null username produces
                        // "Username null does not exist".
                        return Observable.error(new RequestException("Username " + username + " does not exist"));
                    }
                })
                .flatMap(pltsk -> Observable.just(
                        IotAuthorizationRequest
                                .builder()
                                .username(username)
                                .password(pltsk)
                                .build()))
                .flatMap(iotAuthorizationRequest -> getIotService(iotAuthorizationRequest)
                        .getRobotPairingStatus(robotId)
                        .onErrorResumeNext(onErrorCheckPairedStatus())
                        .flatMap(onNextCheckPairedStatus())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                );
    }

    /**
     * Step - 3 Register device and received pltsk
     *
     * @param ltskRequest - request public long term session key
     * @return returns true on success, an error otherwise
     */
    @Override
    public Observable<? extends Boolean> registerDevice(@NonNull final IotLongTermSessionKeyRequest ltskRequest) {
        // The STSK token and the user login must both be non-empty (TextUtils.isEmpty treats null
        // and "" alike); otherwise the chain fails before any request is sent.
        return Observable.fromCallable(() -> !TextUtils.isEmpty(ltskRequest.getSTSKToken())
                && !TextUtils.isEmpty(ltskRequest.getUserLogin()))
                .flatMap(containsUserName -> {
                    if (containsUserName) {
                        // Copies only the token and the login into a new request, which becomes
                        // the body of loadPLTSKToken.
                        return Observable.just(
                                IotLongTermSessionKeyRequest.builder()
                                        .stskToken(ltskRequest.getSTSKToken())
                                        .userLogin(ltskRequest.getUserLogin())
                                        .build()
                        );
                    } else {
                        return Observable.error(new RequestException("username and password cannot be null"));
                    }
                })
                .flatMap(requestBody -> getIotRequestService().loadPLTSKToken(requestBody)
                        .onErrorResumeNext(onErrorRegisterDevice())
                        .flatMap(response -> {
                            // An empty or null token in a response that otherwise succeeded ends
                            // the chain with RequestException, so nothing is stored.
                            if (TextUtils.isEmpty(response.getToken())) {
                                return Observable.error(new RequestException("token response null"));
                            }
                            // Pairs the login with the returned PLTSK; onNextRegisterDeviceV2 then
                            // saves the pair and emits true, so this overload yields a Boolean
                            // instead of the pair.
                            return Observable.just(
                                    KeyValuePair.builder()
                                            .name(ltskRequest.getUserLogin())
                                            .password(response.getToken())
                                            .build()
                            );
                        })
                        .flatMap(onNextRegisterDeviceV2())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Service without per-user credentials, used for the calls that obtain credentials in the
     * first place: loadPLTSKToken, createUserTPV and registerDeviceTPV.
     */
    private RobRestServices.IotService getIotRequestService() {
        return this.getRobRestClient().createIotRequestService(RobRestServices.IotService.class);
    }

    /**
     * Asks the client for an IotService carrying the given username and PLTSK; nothing is cached
     * here, so every call goes back to the client.
     */
    private RobRestServices.IotService getIotService(IotAuthorizationRequest iotAuthorizationRequest) {
        return this.getRobRestClient().createIotService(iotAuthorizationRequest, RobRestServices.IotService.class);
    }

    /**
     * Credential-free factory variant of the push-notification service.
     */
    private RobRestServices.PushNotificationManagementService getPushNotificationManagementService() {
        return this.getRobRestClient().createPushNotificationManagementService(
                RobRestServices.PushNotificationManagementService.class);
    }

    /**
     * Push-notification service bound to the caller's username and PLTSK; every push method in
     * this class obtains its service through this overload.
     */
    private RobRestServices.PushNotificationManagementService getPushNotificationManagementService(
            IotAuthorizationRequest iotAuthorizationRequest) {
        return this.getRobRestClient().createPushNotificationManagementService(
                iotAuthorizationRequest, RobRestServices.PushNotificationManagementService.class);
    }

    /**
     * Step - 3 Register device and received pltsk
     *
     * @param publicLongTermSessionKey - received STSK token from iot pairing
     * @param userName                 - username used in pairing
     * @return returns USERNAME->PLTSK key value pair
     */
    @Override
    public Observable<? extends KeyValuePair> registerDevice(@NonNull final String publicLongTermSessionKey, @NonNull final String userName) {
        // Same flow as the request-object overload, but it emits the saved username-PLTSK pair
        // through onNextRegisterDevice instead of true.
        return Observable.fromCallable(() -> !TextUtils.isEmpty(publicLongTermSessionKey) && !TextUtils.isEmpty(userName))
                .flatMap(containsUserName -> {
                    if (containsUserName) {
                        return Observable.just(
                                IotLongTermSessionKeyRequest.builder()
                                        .stskToken(publicLongTermSessionKey)
                                        .userLogin(userName)
                                        .build()
                        );
                    } else {
                        return Observable.error(new RequestException("username and password cannot be null"));
                    }
                })
                .flatMap(requestBody -> getIotRequestService().loadPLTSKToken(requestBody)
                        .onErrorResumeNext(onErrorRegisterDevice())
                        .flatMap(response -> {
                            // An empty token is rejected before saving, exactly as in the other
                            // registration paths.
                            if (TextUtils.isEmpty(response.getToken())) {
                                return Observable.error(new RequestException("token response null"));
                            }
                            // The name is the userName argument, and it becomes the preference key
                            // under which later calls find this PLTSK.
                            return Observable.just(
                                    KeyValuePair.builder()
                                            .name(userName)
                                            .password(response.getToken())
                                            .build()
                            );
                        })
                        .flatMap(onNextRegisterDevice())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Request paired robots
     *
     * @param userName - username used in pairing
     * @return observable - Iot robot configuration
     */
    @Deprecated
    @Override
    public Observable<? extends List<RobotIotConfiguration>> checkPairedRobots(String userName) {
        // Deprecated listing that calls getPairedRobots with the stored credentials and turns each
        // entry into a RobotIotConfiguration in onNextCheckPairing; unlike the V2 variant, it sets
        // no online flag.
        return Observable.fromCallable(() -> isUserInPrefs(userName))
                .flatMap(isUserInPrefs -> {
                    // A user who was never registered, or whose stored value is null, gets
                    // RequestException without any network call.
                    if (isUserInPrefs && hasUserPasswordStored(userName)) {
                        final String pltsk = getSecuredPreferenceStore().getString(userName, null);
                        return Observable.just(IotAuthorizationRequest.builder()
                                .username(userName)
                                .password(pltsk).build()
                        );
                    } else {
                        return Observable.error(new RequestException("pltsk is missing form prefs for user " + userName + " in checkPairedRobots"));
                    }
                })
                .flatMap(iotAuthorizationRequest -> getRobRestClient().createIotService(iotAuthorizationRequest, RobRestServices.IotService.class)
                        .getPairedRobots()
                        .onErrorResumeNext(onErrorCheckPairing())
                        .flatMap(pairedRobotsInfoResponse -> onNextCheckPairing(userName, pairedRobotsInfoResponse))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                );
    }

    /**
     * Request paired robots
     *
     * @param userName - username used in pairing
     * @return observable - Iot robot configuration
     */
    @Override
    public Observable<? extends List<RobotIotConfiguration>> checkPairedRobotsV2(String userName) {
        // Same credential lookup as checkPairedRobots. Entries from the V2 endpoint also report
        // whether each robot is online, and onNextCheckPairingV2 copies that flag into each
        // configuration.
        return Observable.fromCallable(() -> isUserInPrefs(userName))
                .flatMap(isUserInPrefs -> {
                    if (isUserInPrefs && hasUserPasswordStored(userName)) {
                        final String pltsk = getSecuredPreferenceStore().getString(userName, null);
                        return Observable.just(IotAuthorizationRequest.builder()
                                .username(userName)
                                .password(pltsk).build()
                        );
                    } else {
                        return Observable.error(new RequestException("pltsk is missing form prefs for user " + userName + " in checkPairedRobotsV2"));
                    }
                })
                .flatMap(iotAuthorizationRequest -> getRobRestClient().createIotService(iotAuthorizationRequest, RobRestServices.IotService.class)
                        .getPairedRobotsV2()
                        .onErrorResumeNext(onErrorCheckPairingV2())
                        .flatMap(pairedRobotsInfoResponse -> onNextCheckPairingV2(userName, pairedRobotsInfoResponse))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()));
    }


    /**
     * Creates an user/session via tpv
     *
     * @param iotTpvAuthorizationRequest Request including token from tpv
     */
    @Override
    public Completable createUserTpv(IotTpvAuthorizationRequest iotTpvAuthorizationRequest) {
        // Completable.defer postpones building the request until subscription, so each
        // subscription builds it anew. Here subscribeOn wraps the whole deferred chain, so request
        // creation also runs on the io scheduler. Errors from the Single pass through
        // getThrowable, and a response with a non-successful status becomes a parseErrorBody error
        // in checkBodyResponse. The logging hooks sit after observeOn, so they run on the main
        // thread.
        return Completable.defer(() ->
                getIotRequestService().createUserTPV(iotTpvAuthorizationRequest)
                        .onErrorResumeNext(this::onTpvError)
                        .flatMapCompletable(this::checkBodyResponse)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> RobLog.d(TAG, "Successfully created user via tpv"))
                .doOnError((e) -> RobLog.e(TAG, "Error creating user via tpv: " + e));
    }

    /**
     * Only a successful status (isSuccessful, the 2xx range in Retrofit) completes; any other
     * status fails with the parsed error, and the body of a successful response is ignored.
     */
    private Completable checkBodyResponse(final Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            return Completable.complete();
        } else {
            return Completable.error(parseErrorBody(response));
        }
    }

    /**
     * Generic so that it fits onErrorResumeNext on a Single of any element type; it only converts
     * the throwable through getThrowable.
     */
    private <T> SingleSource<T> onTpvError(Throwable throwable) {
        return Single.error(getThrowable(throwable));
    }

    /**
     * Step - 3 Register tpv device and received pltsk
     *
     * @param iotTpvAuthorizationRequest - login and password
     * @return returns USERNAME->PLTSK key value pair
     */
    @Override
    public Observable<? extends KeyValuePair> registerDeviceTpv(IotTpvAuthorizationRequest iotTpvAuthorizationRequest) {
        // The TPV request needs a non-empty password and username. The registerDeviceTPV call
        // below sends the caller's original request object, not the value emitted by this step.
        return Observable.fromCallable(() ->
                !TextUtils.isEmpty(iotTpvAuthorizationRequest.getPassword())
                        && !TextUtils.isEmpty(iotTpvAuthorizationRequest.getUsername())
        )
                .flatMap(containsUserName -> {
                    if (containsUserName) {
                        return Observable.just(iotTpvAuthorizationRequest);
                    } else {
                        return Observable.error(new RequestException("username and password cannot be null"));
                    }
                })
                .flatMap(requestBody -> getIotRequestService().registerDeviceTPV(iotTpvAuthorizationRequest)
                        .onErrorResumeNext(onErrorRegisterDevice())
                        .flatMap(response -> {
                            // Same empty-token rejection as the STSK registration, applied before
                            // anything is stored.
                            if (TextUtils.isEmpty(response.getToken())) {
                                return Observable.error(new RequestException("token response null"));
                            }
                            // Keys the stored PLTSK by the TPV username, so later authenticated
                            // calls must pass that same username to find it.
                            return Observable.just(
                                    KeyValuePair.builder()
                                            .name(iotTpvAuthorizationRequest.getUsername())
                                            .password(response.getToken())
                                            .build()
                            );
                        })
                        .flatMap(onNextRegisterDevice())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Register for IOT Push notifications
     * @return Observable - Response binary
     */
    @Override
    public Observable<Response<ResponseBody>> registerForPushNotifications(
        PushNotificationRequest pushNotificationRequest,
        String username
    ) {
        // Looks up the stored PLTSK and calls registerForPushNotifications with it. The Response
        // is emitted unchanged whatever its status, and no error conversion is applied, so callers
        // must check isSuccessful themselves and will see service errors in their raw form.
        return Observable.fromCallable(() -> isUserInPrefs(username))
            .flatMap(isUserInPrefs -> {
                if (isUserInPrefs && hasUserPasswordStored(username)) {
                    final String pltsk = getSecuredPreferenceStore().getString(username, null);
                    return Observable.just(IotAuthorizationRequest.builder()
                        .username(username)
                        .password(pltsk).build()
                    );
                } else {
                    return Observable.error(new RequestException(
                        "pltsk is missing form prefs for user " + username + " in getPushNotificationPreferences"));
                }
            })
            .flatMap(iotAuthorizationRequest ->
                getPushNotificationManagementService(iotAuthorizationRequest)
                    .registerForPushNotifications(pushNotificationRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            );
    }

    /**
     * Get push notification setting
     *
     * @return Observable - push notification activation response
     */
    @Override
    public Observable<PushNotificationActivationResponse> getPushNotificationSetting(
        String username) {

        // Same lookup as registerForPushNotifications; the activation response from
        // requestPushNotifications is emitted without mapping or error conversion.
        return Observable.fromCallable(() -> isUserInPrefs(username))
            .flatMap(isUserInPrefs -> {
                if (isUserInPrefs && hasUserPasswordStored(username)) {
                    final String pltsk = getSecuredPreferenceStore().getString(username, null);
                    return Observable.just(IotAuthorizationRequest.builder()
                        .username(username)
                        .password(pltsk).build()
                    );
                } else {
                    return Observable.error(new RequestException(
                        "pltsk is missing form prefs for user " + username + " in getPushNotificationPreferences"));
                }
            })
            .flatMap(iotAuthorizationRequest ->
                getPushNotificationManagementService(iotAuthorizationRequest)
                    .requestPushNotifications()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            );
    }

    /**
     * Unregister from IOT Push notifications
     *
     * @return Observable - Response binary
     */
    @Override
    public Observable<Response<ResponseBody>> unregisterPushNotifications(String username) {
        // Same pattern for unregistering: credentials come from the store, then
        // unregisterPushNotifications runs, and its raw Response is passed through unchanged.
        return Observable.fromCallable(() -> isUserInPrefs(username))
                .flatMap(isUserInPrefs -> {
                    if (isUserInPrefs && hasUserPasswordStored(username)) {
                        final String pltsk = getSecuredPreferenceStore().getString(username, null);
                        return Observable.just(IotAuthorizationRequest.builder()
                                .username(username)
                                .password(pltsk).build()
                        );
                    } else {
                        return Observable.error(new RequestException("pltsk is missing form prefs for user " + username + " in getPushNotificationPreferences"));
                    }
                })
                .flatMap(iotAuthorizationRequest -> getPushNotificationManagementService(iotAuthorizationRequest)
                        .unregisterPushNotifications()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                );
    }

    /**
     * Gets stored push notification preferences
     *
     * @return Observable - PushNotificationPreferences
     */
    @Override
    public Observable<PushNotificationPreferences> getPushNotificationPreferences(String deviceId, String username) {
        // Fetches the preferences for deviceId and converts the server response into
        // PushNotificationPreferences with PushNotificationUtils. The map step runs on the thread
        // that emits the response, before observeOn hands the result to the main thread.
        return Observable.fromCallable(() -> isUserInPrefs(username))
                .flatMap(isUserInPrefs -> {
                    if (isUserInPrefs && hasUserPasswordStored(username)) {
                        final String pltsk = getSecuredPreferenceStore().getString(username, null);
                        return Observable.just(IotAuthorizationRequest.builder()
                                .username(username)
                                .password(pltsk).build()
                        );
                    } else {
                        return Observable.error(new RequestException("pltsk is missing form prefs for user " + username + " in getPushNotificationPreferences"));
                    }
                })
                .flatMap(iotAuthorizationRequest -> getPushNotificationManagementService(iotAuthorizationRequest)
                        .requestPushNotificationPreferences(deviceId)
                        .map(PushNotificationUtils::mapPushNotificationPreferenceResponse)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                );
    }

    /**
     * Save push notification preferences
     *
     * @param pushNotificationPreferences - preferences to save
     * @return Observable - PushNotificationPreferences
     */
    @Override
    public Observable<PushNotificationPreferences> setPushNotificationPreferences(
            PushNotificationPreferences pushNotificationPreferences, String username) {
        // Converts the preferences into a request body before sending, then maps the server's
        // reply the same way as getPushNotificationPreferences, so the emitted value is what the
        // server returns, not the argument.
        return Observable.fromCallable(() -> isUserInPrefs(username))
                .flatMap(isUserInPrefs -> {
                    if (isUserInPrefs && hasUserPasswordStored(username)) {
                        final String pltsk = getSecuredPreferenceStore().getString(username, null);
                        return Observable.just(IotAuthorizationRequest.builder()
                                .username(username)
                                .password(pltsk).build()
                        );
                    } else {
                        return Observable.error(new RequestException("pltsk is missing form prefs for user " + username + " in setPushNotificationPreferences"));
                    }
                })
                .flatMap(iotAuthorizationRequest -> getPushNotificationManagementService(iotAuthorizationRequest)
                        .requestSetPushNotificationPreferences(
                                PushNotificationUtils
                                        .mapPushNotificationPreferencesToBody(pushNotificationPreferences)
                        )
                        .map(PushNotificationUtils::mapPushNotificationPreferenceResponse)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                );
    }

    /**
     * Protected hook called from the constructor; overriding it lets a subclass supply a different
     * IotRestClient.
     */
    protected void initRobRestClient(RobotIotConfiguration config) {
        this.robRestClient = new IotRestClient(config);
    }

    /**
     * Returns the PLTSK stored under userName, or null if there is none; initPairing uses it to
     * fill the authorization password.
     */
    public String getPltskFromSharedPrefs(@NonNull String userName) {
        return getSecuredPreferenceStore().getString(userName, null);
    }

    /**
     * Obtains the store from SecuredPreferenceStoreWrapper.getInstance(); the method is protected
     * so a subclass can substitute another store.
     */
    protected void initSecurePrefs() {
        this.securedPreferenceStore = SecuredPreferenceStoreWrapper.getInstance();
    }

    /**
     * Reads any key with an empty-string default, so a missing key yields "" rather than null, and
     * strips newline characters from the value; for example "ab\ncd" becomes "abcd".
     */
    public String getTokenFromSecurePrefs(String token) {
        return getSecuredPreferenceStore().getString(token, "").replaceAll("\n", "");
    }

    /**
     * Checks only that the key is present; the stored value may still be null, which is why
     * callers also check hasUserPasswordStored.
     */
    private boolean isUserInPrefs(String userName) {
        return getSecuredPreferenceStore()
                .contains(userName);
    }

    /**
     * Saves the username as key and the PLTSK as value, replacing any earlier entry for that
     * username. The log shows the name but only the hash code of the PLTSK. An empty name or
     * password throws RequestException, which onNextRegisterDevice turns into an error emission.
     */
    protected void saveUserToSecurePrefs(@NonNull KeyValuePair keyValuePair) throws RequestException {
        RobLog.d(TAG, "saving to prefs user: " + keyValuePair.getName());
        RobLog.d(TAG, "saving to prefs pltsk with hashCode: " + keyValuePair.getPassword().hashCode());
        if (TextUtils.isEmpty(keyValuePair.getName()) || TextUtils.isEmpty(keyValuePair.getPassword())) {
            throw new RequestException("empty user name or password");
        } else {
            // apply() returns no result, so the chain cannot see whether the write was persisted.
            getSecuredPreferenceStore().edit()
                    .putString(keyValuePair.getName(), keyValuePair.getPassword())
                    .apply();
        }
    }

    /**
     * Decides whether getThrowable should try to read an IoT error body. With no response attached
     * it answers true; with a response, only statuses 400, 401, 405, 408, 422, 424, 502 and 504
     * give true. For example, 401 keeps the flag true, while 404 enters the if and sets it false,
     * so a 404 RetrofitException is passed on unchanged.
     */
    private boolean isErrorCode(RetrofitException retrofitException) {
        boolean isErrorCode = true;
        if (retrofitException.getResponse() != null) {
            int statusCode = retrofitException.getResponse().code();
            if (statusCode != 424
                    && statusCode != 400
                    && statusCode != 401
                    && statusCode != 405
                    && statusCode != 422
                    && statusCode != 408
                    && statusCode != 502
                    && statusCode != 504) {
                isErrorCode = false;
            }
        }
        return isErrorCode;
    }

    /**
     * Maps a successful pairing response to a status by its code. A non-successful response
     * becomes the parsed error; for example, an error body with errorTag "X" emits
     * RequestException("X", code).
     */
    private Observable<PairingStatus> onNextInitPairing(Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            return Observable.just(getPairingStatus(response.code()));
        } else {
            return Observable.error(parseErrorBody(response));
        }
    }

    /**
     * Only 200 to 205 are mapped: 201 to CREATED, 202 to ACCEPTED, 200 to ALREADY_PAIRED, and 203
     * to 205 to UNKNOWN. Any other code, such as 206, throws IllegalArgumentException; thrown
     * inside a flatMap function, RxJava delivers it to the subscriber as onError.
     */
    private PairingStatus getPairingStatus(int code) {
        PairingStatus pairingStatus;
        switch (code) {
            case 201:
                pairingStatus = PairingStatus.CREATED;
                break;
            case 202:
                pairingStatus = PairingStatus.ACCEPTED;
                break;
            case 200:
                pairingStatus = PairingStatus.ALREADY_PAIRED;
                break;
            case 203:
            case 204:
            case 205:
                pairingStatus = PairingStatus.UNKNOWN;
                break;
            default:
                throw new IllegalArgumentException("wrong state");
        }
        return pairingStatus;
    }

    /**
     * Starts from a generic RequestException with no status code and replaces it only if the error
     * body parses into RobErrorResponse with a non-empty tag or message. The tag wins: tag "" with
     * message "Bad pin" gives RequestException("Bad pin", code), and tag "E1" gives "E1" whatever
     * the message. A null body, a body that parses to null, or two empty fields leave the generic
     * exception.
     */
    private <T> RequestException parseErrorBody(@NonNull Response<T> response) {
        RequestException requestException = new RequestException("unknown exception occured");
        ResponseBody errorBody = response.errorBody();
        // Retrofit's errorBody() can be null, and then the generic exception is returned.
        if (errorBody != null) {
            RobErrorResponse robErrorResponse = GsonUtils.parseResponseData(errorBody.byteStream
                    (), RobErrorResponse.class);
            if (robErrorResponse != null) {
                String errorMessage = !TextUtils.isEmpty(robErrorResponse.getErrorTag()) ? robErrorResponse.getErrorTag() : robErrorResponse.getErrorMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    requestException = new RequestException(errorMessage, response.code());
                }
            }
        }
        return requestException;
    }

    /**
     * Error converter for the initRobotPairing call; it and each of the other onError factories
     * below delegate to getThrowable and differ only in the generic types they satisfy.
     */
    private Function<? super Throwable, ? extends ObservableSource<? extends Response<ResponseBody>>> onErrorInitPairing() {
        return throwable -> Observable.error(getThrowable(throwable));
    }

    /**
     * Same mapping as onNextInitPairing, but returned as a Function so it can be passed straight
     * to flatMap.
     */
    private Function<? super Response<ResponseBody>, ? extends ObservableSource<? extends PairingStatus>> onNextCheckPairedStatus() {
        return response -> {
            if (response.isSuccessful()) {
                return Observable.just(getPairingStatus(response.code()));
            } else {
                return Observable.error(parseErrorBody(response));
            }
        };
    }

    /**
     * Converter for the getRobotPairingStatus call in checkPairedStatus.
     */
    private Function<? super Throwable, ? extends ObservableSource<? extends Response<ResponseBody>>> onErrorCheckPairedStatus() {
        return throwable -> Observable.error(getThrowable(throwable));
    }

    /**
     * Converter for the deprecated getPairedRobots call.
     */
    @Deprecated
    private Function<? super Throwable, ? extends ObservableSource<? extends List<IoTPairedRobotInfoResponse>>> onErrorCheckPairing() {
        return throwable -> Observable.error(getThrowable(throwable));
    }

    /**
     * Converter for the getPairedRobotsV2 call.
     */
    private Function<? super Throwable, ? extends ObservableSource<? extends List<IoTPairedRobotV2InfoResponse>>> onErrorCheckPairingV2() {
        return throwable -> Observable.error(getThrowable(throwable));
    }

    /**
     * Saves the pair and emits it again. An exception from saveUserToSecurePrefs, such as the
     * RequestException for empty values, is caught and emitted as an error instead of being
     * thrown.
     */
    private Function<? super KeyValuePair, ? extends ObservableSource<? extends KeyValuePair>> onNextRegisterDevice() {
        return keyValuePair -> {
            try {
                saveUserToSecurePrefs(keyValuePair);
                return Observable.just(keyValuePair);
            } catch (Exception e) {
                return Observable.error(e);
            }
        };
    }

    /**
     * Like onNextRegisterDevice, but emits true after saving, so callers of the request-object
     * registerDevice receive a Boolean.
     */
    private Function<? super KeyValuePair, ? extends ObservableSource<? extends Boolean>> onNextRegisterDeviceV2() {
        return keyValuePair -> {
            try {
                saveUserToSecurePrefs(keyValuePair);
                return Observable.just(true);
            } catch (Exception e) {
                return Observable.error(e);
            }
        };
    }

    /**
     * A null list from the service becomes an empty list, so subscribers always receive a list;
     * otherwise there is one configuration per entry, in response order.
     */
    @Deprecated
    private Observable<? extends List<RobotIotConfiguration>> onNextCheckPairing(String username, List<IoTPairedRobotInfoResponse> pairedRobotsInfoResponse) {
        if (pairedRobotsInfoResponse == null) {
            return Observable.just(Collections.emptyList());
        } else {
            List<RobotIotConfiguration> robotIotConfigurations = new ArrayList<>();
            for (final IoTPairedRobotInfoResponse ioTPairedRobotInfoResponse : pairedRobotsInfoResponse) {
                RobLog.d(TAG, "*** Found IoT Robot: " + ioTPairedRobotInfoResponse.getRobotId());
                // Host configuration, parts and strategy come from this manager's own
                // configuration, so all listed robots share the same server settings and differ
                // only in robot id and username.
                RobotIotConfiguration.Builder builder =
                        RobotIotConfiguration.builder()
                                .setRobotId(ioTPairedRobotInfoResponse.getRobotId())
                                .setHostConfiguration(serverConfiguration.getHostConfiguration())
                                .setParts(serverConfiguration.getParts())
                                .setStrategy(serverConfiguration.getStrategy())
                                .setUsername(username);

                robotIotConfigurations.add(builder.build());
            }
            return Observable.just(robotIotConfigurations);
        }
    }

    /**
     * Same null-to-empty rule and ordering as onNextCheckPairing, for the V2 response type.
     */
    private ObservableSource<? extends List<RobotIotConfiguration>> onNextCheckPairingV2(String username, final List<IoTPairedRobotV2InfoResponse> pairedRobotsInfoV2Response) {
        if (pairedRobotsInfoV2Response == null) {
            return Observable.just(Collections.emptyList());
        } else {
            List<RobotIotConfiguration> robotIotConfigurations = new ArrayList<>();
            for (final IoTPairedRobotV2InfoResponse ioTPairedRobotInfoResponse : pairedRobotsInfoV2Response) {
                RobLog.d(TAG, "*** Found IoT Robot: " + ioTPairedRobotInfoResponse.getRobotId());
                // Adds the online flag from the V2 response; otherwise each configuration is built
                // as in onNextCheckPairing.
                RobotIotConfiguration.Builder builder =
                        RobotIotConfiguration.builder()
                                .setRobotId(ioTPairedRobotInfoResponse.getRobotId())
                                .setOnline(ioTPairedRobotInfoResponse.isOnline())
                                .setHostConfiguration(serverConfiguration.getHostConfiguration())
                                .setParts(serverConfiguration.getParts())
                                .setStrategy(serverConfiguration.getStrategy())
                                .setUsername(username);

                robotIotConfigurations.add(builder.build());
            }
            return Observable.just(robotIotConfigurations);
        }
    }

    /**
     * Converter for loadPLTSKToken and registerDeviceTPV in the three registration methods.
     */
    private Function<? super Throwable, ? extends ObservableSource<? extends IotLongTermSessionKeyResponse>> onErrorRegisterDevice() {
        return throwable -> Observable.error(getThrowable(throwable));
    }

    /**
     * Converts a RetrofitException whose status passes isErrorCode into a RequestException built
     * from the IoT error body, using its message and its string code parsed as an int; for
     * example, message "m" with code "12" gives RequestException("m", 12). If the body reads as
     * null, the exception's own message with code -1 is used. Other throwables, and statuses
     * outside the list, are returned unchanged.
     */
    @androidx.annotation.NonNull
    private Throwable getThrowable(@NonNull Throwable throwable) {
        Throwable throwableToPass = throwable;
        if (throwableToPass instanceof RetrofitException) {
            final RetrofitException retrofitException = (RetrofitException) throwableToPass;
            if (isErrorCode(retrofitException)) {
                try {
                    final ErrorIotStatusResponse iotStatusResponse = retrofitException
                            .getErrorBodyAs(ErrorIotStatusResponse.class);

                    if (iotStatusResponse != null) {
                        throwableToPass = new RequestException(iotStatusResponse.getMessage(), Integer.parseInt(iotStatusResponse.getCode()));
                    } else {
                        throwableToPass = new RequestException(retrofitException.getMessage(), -1);
                    }
                } catch (IOException e) {
                    // An IOException while reading the body becomes a new IOException that keeps
                    // the RetrofitException as its cause, so the HTTP details stay reachable.
                    throwableToPass = new IOException(e.getMessage(), throwableToPass);
                }
            }
        }
        return throwableToPass;
    }

    /**
     * Variant of isUserInPrefs that returns false when the store is null, so checkPairedStatus
     * then reports the user as not existing.
     */
    private boolean isUsernameInPrefs(String username) {
        return getSecuredPreferenceStore() != null &&
                getSecuredPreferenceStore()
                        .contains(username);
    }

    /**
     * Protected accessor through which every lookup and write in this class reaches the store, so
     * a subclass override affects all of them.
     */
    protected SecuredPreferenceStore getSecuredPreferenceStore() {
        return securedPreferenceStore;
    }

    /**
     * True only when the store exists and holds a non-null value for username; an empty string
     * still counts as stored.
     */
    private boolean hasUserPasswordStored(String username) {
        return getSecuredPreferenceStore() != null &&
                getSecuredPreferenceStore().getString(username, null) != null;
    }

    /**
     * Every service factory above goes through this accessor, which returns whatever
     * initRobRestClient assigned.
     */
    protected IotRestClient getRobRestClient() {
        return robRestClient;
    }

    /**
     * Returns the context held statically by BranerexSDKApplication.
     */
    protected Context getContext() {
        return BranerexSDKApplication.getContext();
    }
}
