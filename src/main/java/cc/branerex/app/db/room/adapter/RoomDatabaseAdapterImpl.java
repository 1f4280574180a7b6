/*
 * Implements the adapter contract over Room's UserRowDao, fetching the DAO from the database on
 * every call. Lookups return the DAO's own Maybe unchanged. Update, insert and deleteAll wrap
 * synchronous DAO calls in fromCallable, so they run only on subscription. Only insert and
 * deleteUser are moved to the io scheduler here; the other calls run on whichever thread
 * subscribes.
 */
package cc.branerex.app.db.room.adapter;

import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.app.db.adapter.DatabaseAdapter;
import cc.branerex.app.db.room.dao.UserRowDao;
import cc.branerex.app.db.room.database.RobDatabase;
import cc.branerex.app.db.room.tables.UserData;
import cc.branerex.app.models.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

public class RoomDatabaseAdapterImpl implements DatabaseAdapter<UserData> {

    private RobDatabase robDatabase;

    public RoomDatabaseAdapterImpl(@NonNull RobDatabase robDatabase) {
        this.robDatabase = robDatabase;
    }

    @Override
    public Maybe<UserData> getUserByName(String username) {
        return getUserRowDao().getUserByName(username);
    }

    @Override
    public Maybe<Long> update(UserData userData) {
        // Room returns the int count of updated rows, which is widened to long. A count of 0 means
        // no row had this row's primary key.
        return Maybe.fromCallable(() -> ((long) getUserRowDao().update(userData)));
    }

    @Override
    public Maybe<UserData> getUserById(long id) {
        return getUserRowDao().getUserById(id);
    }

    @Override
    public Maybe<Long> insertUser(UserData userData) {
        // Emits the row id Room assigns. Under the REPLACE strategy, a row with an existing id is
        // replaced instead of raising a conflict.
        return Maybe.fromCallable(() -> getUserRowDao().insertUser(userData)).subscribeOn(Schedulers.io());
    }

    @Override
    public Maybe<Boolean> isUserActive(@NonNull UserData userData) {
        // Room completes the Maybe empty when no row matches, so map never sees null. The result
        // is therefore either true or an empty Maybe, never false.
        return getUserRowDao().getActiveUser(userData.getUsername(), true).map(user -> user != null);
    }

    @Override
    public Maybe<UserData> getLastUserActive() {
        return getUserRowDao().getLastUserActive(true);
    }

    @Override
    public Maybe<UserData> getLastUser() {
        return getUserRowDao().getLastUser();
    }

    @Override
    public Maybe<Boolean> deleteAll() {
        // Emits true once the DAO delete returns. An exception from the DAO reaches subscribers as
        // onError instead.
        return Maybe.fromCallable(() -> {
            getUserRowDao().deleteAll();
            return true;
        });
    }

    @Override
    public Completable deleteUser(UserData userData) {
        // The log line runs only after the delete completes without error.
        return Completable.fromAction(() -> getUserRowDao().deleteUser(userData))
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> Log.d("RoomDatabaseAdapterImpl",
                        "deleteUser() called with: userRow = [" + userData.getId() + "]"));
    }

    private UserRowDao getUserRowDao() {
        return robDatabase.userRowDao();
    }


    @NonNull
    private UserData createUserRow(User user) {
        UserData userRow = new UserData();
        userRow.setUsername(user.getUsername());
        userRow.setPassword(user.getPassword());
        userRow.setPltsk(user.getPltsk());
        userRow.setIotRegion(user.getIotRegion());
        userRow.setIsActive(true);
        return userRow;
    }

}
