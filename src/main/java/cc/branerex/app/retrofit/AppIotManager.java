/*
 * Extends the SDK's IoT manager with app calls for push notification registration and a deprecated
 * direct robot call. Each configuration update rebuilds the app's own REST client and also
 * re-initialises the inherited client with the same configuration. Every request method returns an
 * Observable. Its network work runs on the io scheduler, and results are delivered on the Android
 * main thread.
 */
package cc.branerex.app.retrofit;

import androidx.annotation.NonNull;

import cc.branerex.app.retrofit.request.PushNotificationRequest;
import cc.branerex.app.retrofit.response.PushNotificationActivationResponse;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.exceptions.RobRuntimeException;
import cc.branerex.robartsdk2.models.KeyValuePair;
import cc.branerex.robartsdk2.retrofit.client.IotManagerImpl;
import cc.branerex.robartsdk2.utils.CredentialsTranslator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AppIotManager extends IotManagerImpl {
    private IotAppRestClient mIotAppRestClient;
    private RobotIotConfiguration iotConfiguration;

    public AppIotManager(RobotIotConfiguration iotConfiguration) {
        // The superclass is built first; updateIotConfiguration then creates the app client and
        // initialises the inherited one from the same configuration.
        super(iotConfiguration);
        updateIotConfiguration(iotConfiguration);
    }

    public void updateIotConfiguration(RobotIotConfiguration iotConfiguration) {
        if (iotConfiguration == null) {
            throw new RobRuntimeException("iotConfiguration cannot be null");
        }
        this.iotConfiguration = iotConfiguration;
        // Replaced on every update; setToken acts on whichever client is current when it is
        // called.
        mIotAppRestClient = new IotAppRestClient(this.iotConfiguration);

        super.initRobRestClient(this.iotConfiguration);
    }

    @Deprecated
    public Observable<Response<ResponseBody>> fakeCall(String host) {
        // Builds a one-off service for the given host rather than for the configured server.
        return mIotAppRestClient.createFakeCallService(host, RobAppRestServices.RobotFakeCallService.class)
                .fakeCall()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<ResponseBody>> registerForPushNotifications(PushNotificationRequest request) {
        return mIotAppRestClient.createRegisterService(RobAppRestServices.UmsService.class).
                registerForPushNotifications(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PushNotificationActivationResponse> getPushNotificationSetting() {
        return mIotAppRestClient.createRegisterService(RobAppRestServices.UmsService.class).requestPushNotifications().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<ResponseBody>> unregisterPushNotifications() {
        return mIotAppRestClient.createRegisterService(RobAppRestServices.UmsService.class).unregisterPushNotifications().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveUserToSecurePrefs(@NonNull KeyValuePair user) throws RequestException {
        super.saveUserToSecurePrefs(user);
    }

    public String getToken(String login) {
        // Reads the secure-preference value stored under the login as key, empty when there is
        // none, with every newline removed.
        return getSecuredPreferenceStore().getString(login, "").replaceAll("\n", "");
    }

    public void setToken(String token) {
        // The token itself is used as the key for getToken, and both values go to
        // CredentialsTranslator before the result is set on the app client.
        mIotAppRestClient.setToken(CredentialsTranslator.translate(token, getToken(token)));
    }

    public RobotIotConfiguration getIoTConfiguration() {
        return iotConfiguration;
    }
}
