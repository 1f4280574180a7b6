/*
 * Declares the account operations the app uses: validating, logging in, registering, resending
 * mail, resetting passwords, deleting and logging out users, switching the IoT region, and
 * managing push-notification registration. Most results arrive as RxJava streams of a success
 * flag.
 */
package cc.branerex.app.utils;

import cc.branerex.app.viewmodel.UserViewModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

public interface AccountManager {

    boolean isUserNameValid(UserViewModel user);

    Flowable<Boolean> loginUser(UserViewModel user);

    Observable<CustomerLoggingConfiguration> requestCustomersLoggingConfiguration(String login);

    Flowable<Boolean> register(UserViewModel user);

    Flowable<Boolean> resendEmail(UserViewModel user);

    Completable logout(UserViewModel user);

    void updateIoTRegionIfNeeded(String iotRegionPrefix);

    Flowable<Boolean> resetPassword(UserViewModel user);

    Flowable<Boolean> deleteUser(UserViewModel user);

    Flowable<Boolean> registerForPushNotifications(UserViewModel currentUser, String token);

    Flowable<Boolean> unregisterForPushNotifications(UserViewModel user);

    Flowable<Boolean> hasPushNotificationSetting(UserViewModel currentUser, String token);
}
