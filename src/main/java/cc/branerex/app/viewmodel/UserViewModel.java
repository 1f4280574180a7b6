/*
 * Wraps a User record for data binding and storage. Every setter builds a modified copy through
 * newBuilder and replaces the field; only email and password notify bound views. Save, update and
 * remove go through the DatabaseAdapterManager. The record can be written to and read from a
 * Bundle under a key the caller gives. The usage-statistics user id is set from the username on
 * construction and again after a successful save.
 */
package cc.branerex.app.viewmodel;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.models.User;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public class UserViewModel extends BaseObservable {
    /**
     * Replaced with a new built copy on every change rather than changed in place.
     */
    private User data;
    private final DatabaseAdapterManager userDataStorage;

    public UserViewModel(DatabaseAdapterManager userDataStorage) {
        // The new inactive record is built before storage is assigned; the username reported to
        // usage statistics comes from that record.
        createNewUser();
        this.userDataStorage = userDataStorage;
        UsageStatistics.setUserId(data.getUsername());
    }

    public UserViewModel(User data, DatabaseAdapterManager userDataStorage) {
        this.data = data;
        this.userDataStorage = userDataStorage;
        UsageStatistics.setUserId(data.getUsername());
    }

    private void createNewUser() {
        data = User.builder().active(false).build();
    }

    public User getUser() {
        return data;
    }

    @Bindable
    public String getEmail() {
        return data.getUsername();
    }

    public void setEmail(String email) {
        this.data = data.newBuilder().username(email).build();
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getPassword() {
        return data.getPassword();
    }

    public void setPassword(String password) {
        this.data = data.newBuilder().password(password).build();
        notifyPropertyChanged(BR.password);
    }

    public Maybe<Long> save() {
        // Only after the insert emits an id is the id written into the record and the statistics
        // id refreshed; nothing changes if the insert emits nothing or fails.
        return userDataStorage.insertUser(data, true).flatMap(id -> {
            UsageStatistics.setUserId(data.getUsername());
            this.data = data.newBuilder().id(id).build();
            return Maybe.just(id);
        });
    }

    public Completable remove() {
        return userDataStorage.removeUser(data);
    }

    public Maybe<Long> update(boolean active) {
        // The active flag changes right away, before the returned update is subscribed and even if
        // it later fails.
        data = data.newBuilder().active(active).build();
        return userDataStorage.updateUser(data);
    }

    public Maybe<Long> update() {
        return userDataStorage.updateUser(data);
    }

    public void saveInstance(Bundle outState, String user) {
        // Stores the record under the given key so loadInstance or hasInstance can read it back
        // with the same key.
        outState.putParcelable(user, data);
    }

    public void loadInstance(Bundle savedInstanceState, String user) {
        this.data = getUser(savedInstanceState, user);
        // BR._all refreshes every binding, because the whole record may have changed.
        notifyPropertyChanged(BR._all);
    }

    public static boolean hasInstance(Bundle savedInstanceState, String user) {
        // True only if a record was saved under that key in the Bundle.
        return getUser(savedInstanceState, user) != null;
    }

    private static User getUser(Bundle savedInstanceState, String key) {
        return savedInstanceState.getParcelable(key);
    }

    public void update(User data) {
        this.data = data;
        // notifyChange refreshes all bound properties for the replaced record.
        notifyChange();
    }

    public String getCustomization() {
        return data.getCustomization();
    }

    public String getLanguageCode() {
        return data.getLanguageCode();
    }

    public String getIotLogin() { return data.getIotLogin(); }

    public String getIoTRegion() { return data.getIotRegion(); }

    /**
     * This setter and the three below it send no change notification, so bound views keep their
     * old values until something else refreshes them.
     */
    public void setCustomization(String customization) {
        this.data = data.newBuilder().customization(customization).build();
    }

    public void setLanguageCode(String languageCode) {
        this.data = data.newBuilder().languageCode(languageCode).build();
    }

    public void setLogin(String email) {
        this.data = data.newBuilder().iotLogin(email).build();
    }

    public void setIoTRegion(IoTRegionPrefix region) {
        // The region is stored in its string form, converted by IoTRegionPrefix.
        this.data = data.newBuilder().iotRegion(IoTRegionPrefix.ioTRegionPrefixToString(region)).build();
    }
}
