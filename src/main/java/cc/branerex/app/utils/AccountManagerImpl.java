/*
 * Implements account actions by chaining RxJava calls to a UMS manager and an IoT manager given at
 * construction. Login builds credentials, logs in, registers the user to IoT, fetches a short-term
 * session key and registers the device. Each of these steps starts only after the previous one
 * emits. Most other actions map an HTTP reply to its success flag and convert the stream to a
 * buffered Flowable. Before login, registration and device registration, both managers' IoT region
 * is aligned with the user's region. Push-notification calls first set the IoT manager's token
 * from the user's IoT login, and device-registration errors are rewritten into request exceptions
 * for selected HTTP codes.
 */
package cc.branerex.app.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.retrofit.AppUmsManager;
import cc.branerex.app.retrofit.request.PushNotificationRequest;
import cc.branerex.app.retrofit.request.UmsAuthorizationRequest;
import cc.branerex.app.retrofit.response.PushNotificationActivationResponse;
import cc.branerex.app.retrofit.response.StskResponse;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.internal.adapters.MyGsonAdapterFactory;
import cc.branerex.robartsdk2.retrofit.exception.RetrofitException;
import cc.branerex.robartsdk2.retrofit.request.IotLongTermSessionKeyRequest;
import cc.branerex.robartsdk2.retrofit.response.RobErrorResponse;
import cc.branerex.robartsdk2.retrofit.response.TokenResponse;
import cc.branerex.robartsdk2.utils.SDKUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AccountManagerImpl implements AccountManager {

    /**
     * Push type sent in registration requests; the stored setting must also have this type for
     * hasPushNotificationSetting to report true.
     */
    private static final String FCM = "FCM";
    private static final String TAG = AccountManagerImpl.class.getSimpleName();
    /**
     * Push endpoint for regions other than US; the production or test value is fixed once, when
     * the class loads, from AppFeatureSet.isIoTProduction.
     */
    private static final String ARN_AWS_SNS_EU = AppFeatureSet.isIoTProduction() ? "arn:aws:sns:eu-west-1:000000000000:app/GCM/PLACEHOLDER_APP_PROD" : "arn:aws:sns:eu-central-1:000000000000:app/GCM/PLACEHOLDER_APP_TEST";
    /**
     * Push endpoint chosen when the user's region prefix matches US, ignoring case.
     */
    private static final String ARN_AWS_SNS_US = AppFeatureSet.isIoTProduction() ? "arn:aws:sns:us-east-1:000000000000:app/GCM/PLACEHOLDER_APP_PROD_US" : "arn:aws:sns:us-east-1:000000000000:app/GCM/PLACEHOLDER_APP_PROD_US";


    /**
     * Short-term session key from the most recent STSK step of login; written in registerDevice
     * and read there by the device registration call.
     */
    private String lastStsk;

    private AppIotManager appIotManager;
    private AppUmsManager appUmsManager;

    public AccountManagerImpl(AppIotManager appIotManager, AppUmsManager appUmsManager) {
        this.appIotManager = appIotManager;
        this.appUmsManager = appUmsManager;
    }

    @Override
    public boolean isUserNameValid(UserViewModel user) {
        // Only the email is checked; the password plays no part.
        return AccountUtils.isMailValid(user.getEmail());
    }

    @Override
    public Flowable<Boolean> loginUser(@NonNull UserViewModel user) {
        // The region is aligned before the login request is built, so both managers talk to the
        // user's region; registerDevice repeats this just before device registration.
        updateIoTRegionIfNeeded(user.getIoTRegion());

        // An error at any step ends the chain without running the later steps; only the device
        // step rewrites errors through getThrowable.
        return requestLogin(user)
            .flatMap(tokenResponse -> getUmsManager().registerUserToIot(user))
            .flatMap(stskResponse -> getUmsManager().requestSTSK())
            .flatMap(response -> registerDevice(user, response))
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public Observable<CustomerLoggingConfiguration> requestCustomersLoggingConfiguration(String login) {
        return getUmsManager().requestCustomerLoggingConfiguration(login);
    }

    @Override
    public Flowable<Boolean> register(UserViewModel user) {
        // Maps the reply to its 2xx flag; errors raised by the manager still arrive as stream
        // errors.
        return requestRegister(user)
            .map(Response::isSuccessful)
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> resendEmail(UserViewModel user) {
        return requestResendEmail(user)
            .map(Response::isSuccessful)
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public Completable logout(UserViewModel user) {
        LoggingService.debug(TAG, "user logging out");
        // Push unregistration runs first; if it errors, andThen never subscribes to user.remove(),
        // so the local user stays. Both steps run on the io scheduler, and completion is delivered
        // on the main thread.
        return Completable.fromObservable(unregisterForPushNotifications(user).toObservable())
            .andThen(user.remove())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Boolean> resetPassword(UserViewModel user) {
        LoggingService.debug(TAG, "resetting password");
        return requestResetPassword(user)
            .map(Response::isSuccessful)
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> deleteUser(UserViewModel user) {
        LoggingService.debug(TAG, "deleting user");
        // Logs in first with the stored credentials; the delete request is sent only after the
        // login reply arrives.
        return requestLogin(user)
            .flatMap(tokenResponse -> requestDeleteUser())
            .map(Response::isSuccessful)
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    private Observable<TokenResponse> requestLogin(UserViewModel user) {
        LoggingService.debug(TAG, "requesting login");

        // defer builds the credentials at subscription time, so the email and password are read
        // when the stream is subscribed, not when this method is called.
        return Observable.defer(() -> Observable.just(user))
            .map(u -> UmsAuthorizationRequest.builder()
                .username(user.getEmail())
                .password(user.getPassword())
                .build())
            .flatMap(umsAuthorizationRequest -> getUmsManager().login(umsAuthorizationRequest));
    }

    @Override
    public Flowable<Boolean> registerForPushNotifications(UserViewModel user, String firebaseToken) {
        // The token is set as soon as this method is called, before the returned stream is
        // subscribed.
        getIotManager().setToken(user.getIotLogin());

        return requestRegisterForPushNotifications(user.getIoTRegion(), firebaseToken)
            .map(Response::isSuccessful)
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    private Observable<Response<ResponseBody>> requestRegisterForPushNotifications(String iotRegionPrefix, String firebaseToken) {
        // Region example: prefix "us" or "US" picks the US endpoint; "EU", an empty prefix or null
        // picks the EU one, since equalsIgnoreCase returns false for null.
        return Observable.defer(() -> Observable.just(firebaseToken))
            .map(token -> PushNotificationRequest.builder()
                .token(token)
                .type(FCM)
                .uri(IoTRegionPrefix.US.name().equalsIgnoreCase(iotRegionPrefix) ? ARN_AWS_SNS_US : ARN_AWS_SNS_EU)
                .build())
            .flatMap(request -> getIotManager().registerForPushNotifications(request));
    }

    @Override
    public Flowable<Boolean> hasPushNotificationSetting(UserViewModel user, String firebaseToken) {
        getIotManager().setToken(user.getIotLogin());

        // True only when the stored setting has a token equal to the given Firebase token and the
        // FCM type; a null stored token gives false.
        return requestPushNotificationSetting()
            .map(pushNotificationActivationResponse ->
                pushNotificationActivationResponse.getToken() != null
                    && pushNotificationActivationResponse.getToken().equals(firebaseToken)
                    && pushNotificationActivationResponse.getType().equals(FCM))
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    private Observable<PushNotificationActivationResponse> requestPushNotificationSetting() {
        return getIotManager().getPushNotificationSetting();
    }

    @Override
    public Flowable<Boolean> unregisterForPushNotifications(UserViewModel user) {
        getIotManager().setToken(user.getIotLogin());

        return getIotManager().unregisterPushNotifications()
            .map(Response::isSuccessful)
            .toFlowable(BackpressureStrategy.BUFFER);
    }

    private Observable<Response<ResponseBody>> requestResetPassword(UserViewModel user) {
        // fromCallable reads the email at subscription time.
        return Observable.fromCallable(user::getEmail)
            .flatMap(email -> getUmsManager().resetPassword(email))
            .doOnNext(user1 -> Log.d(TAG, "requestResetPassword() called with: user = [" + user1 + "]"));
    }

    private Observable<Response<ResponseBody>> requestDeleteUser() {
        return getUmsManager().deleteUser()
            .doOnNext(response -> Log.d(TAG, "requestDeleteUser() called with: user = [" + response + "]"));
    }

    private Observable<Response<ResponseBody>> requestRegister(UserViewModel user) {
        // The region is switched at call time, before subscription, so registration goes to the
        // user's region.
        updateIoTRegionIfNeeded(user.getIoTRegion());

        return Observable.fromCallable(() -> UmsAuthorizationRequest.builder()
            .username(user.getEmail())
            .password(user.getPassword())
            .customization(user.getCustomization())
            .languageCode(user.getLanguageCode())
            .build())
            .flatMap(umsAuthorizationRequest -> getUmsManager().registerUser(umsAuthorizationRequest));
    }

    @Override
    public void updateIoTRegionIfNeeded(String iotRegionPrefix) {
        // Nothing changes when the feature is off or the prefix is null or empty.
        if (AppFeatureSet.isTroubleFreeIotEnabled() && !TextUtils.isEmpty(iotRegionPrefix)) {
            LoggingService.debug(TAG, "switching iot region to: " + iotRegionPrefix);
            // A prefix the SDK maps to UNKNOWN is replaced by an empty region, which is then
            // compared and stored like any other value.
            String region = IoTRegionPrefix.stringToIoTRegionPrefix(iotRegionPrefix).equals(IoTRegionPrefix.UNKNOWN) ? "" : iotRegionPrefix;

            RobotIotConfiguration oldUmsConfiguration = getUmsManager().getIoTConfiguration();
            RobotIotConfiguration newUmsIotConfiguration = updateIoTManagersRegionConfig(oldUmsConfiguration, region);

            // Null means this manager already has the region; each manager is checked and updated
            // on its own.
            if (newUmsIotConfiguration != null) {
                getUmsManager().updateIotConfiguration(newUmsIotConfiguration);
            }

            RobotIotConfiguration oldIotConfiguration = getIotManager().getIoTConfiguration();
            RobotIotConfiguration newIotConfiguration = updateIoTManagersRegionConfig(oldIotConfiguration, region);

            if (newIotConfiguration != null) {
                getIotManager().updateIotConfiguration(newIotConfiguration);
            }
        }
    }

    private RobotIotConfiguration updateIoTManagersRegionConfig(RobotIotConfiguration oldIotConfiguration, String iotRegionPrefix) {
        // Example: a stored "EU" with a requested "EU" returns null, while an empty stored prefix
        // always leads to a rebuild, even when the requested region is also empty.
        if (!TextUtils.isEmpty(oldIotConfiguration.getIoTRegionPrefix()) && oldIotConfiguration.getIoTRegionPrefix().equals(iotRegionPrefix)) {
            LoggingService.debug(TAG, "no iot region update needed");
            return null;
        }

        LoggingService.debug(TAG, "updating the iot region to: " + iotRegionPrefix);
        // Builds from the old configuration's builder, changing only the region prefix.
        return oldIotConfiguration.newBuilder().setIoTRegionPrefix(iotRegionPrefix).build();
    }

    private Observable<Boolean> registerDevice(UserViewModel user, StskResponse stskResponse) {
        updateIoTRegionIfNeeded(user.getIoTRegion());
        return Observable.just(stskResponse)
            .map(response -> lastStsk = response.getResponse())
            .map(lastStsk -> IotLongTermSessionKeyRequest.builder()
                .userLogin(user.getIotLogin())
                .stskToken(lastStsk).build())
            .flatMap(iotLongTermSessionKeyRequest -> getIotManager().registerDevice(lastStsk, iotLongTermSessionKeyRequest.getUserLogin()))
            .map(keyValuePair -> {
                // The key pair returned by device registration is saved before true is emitted.
                getIotManager().saveUserToSecurePrefs(keyValuePair);
                return true;
            })
            .onErrorResumeNext((Throwable throwable) -> Observable.error(getThrowable(throwable)));
    }

    private Observable<Response<ResponseBody>> requestResendEmail(UserViewModel user) {
        return Observable.fromCallable(user::getEmail)
            .flatMap(email -> getUmsManager().resendEmail(email));
    }

    @NonNull
    private Throwable getThrowable(@NonNull Throwable throwable) {
        // Only RetrofitExceptions carrying one of the codes accepted by isErrorCode are rewritten;
        // every other throwable is returned unchanged.
        if (throwable instanceof RetrofitException) {
            RetrofitException exception = (RetrofitException) throwable;
            if (isErrorCode(exception)) {
                try {
                    // The parsed error body supplies the message and the code; a null parse result
                    // falls back to the exception message with code -1.
                    RobErrorResponse response = mapToError(exception.getResponse());

                    if (response != null) {
                        return new RequestException(response.getErrorMessage(), response.getErrorCode());
                    }

                    return new RequestException(exception.getMessage(), -1);
                } catch (IOException e) {
                    // A failure while reading the error body becomes an IOException that keeps the
                    // original exception as its cause.
                    return new IOException(e.getMessage(), throwable);
                }
            }
        }
        return throwable;
    }

    private RobErrorResponse mapToError(Response response) throws IOException {
        // Reads the whole error body as text, then parses it as JSON whose snake_case field names
        // map to RobErrorResponse's camelCase fields.
        String message = SDKUtils.readAllLines(response.errorBody().byteStream());

        return new GsonBuilder().setPrettyPrinting()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(MyGsonAdapterFactory.create())
            .create().fromJson(message, RobErrorResponse.class);
    }

    private boolean isErrorCode(RetrofitException retrofitException) {
        Response response = retrofitException.getResponse();
        // Example: a 422 or 504 reply returns true, a 404 returns false, and an exception without
        // a response returns false.
        if (response != null) {
            int errorCode = retrofitException.getResponse().code();
            // 424: failed dependency, 422: unprocessable entity
            return errorCode == 424 ||
                errorCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                errorCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT ||
                errorCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                errorCode == 422;
        }
        return false;
    }

    /**
     * Accessors for the managers passed to the constructor; every network call in this class goes
     * through them.
     */
    private AppUmsManager getUmsManager() {
        return appUmsManager;
    }

    private AppIotManager getIotManager() {
        return appIotManager;
    }
}
