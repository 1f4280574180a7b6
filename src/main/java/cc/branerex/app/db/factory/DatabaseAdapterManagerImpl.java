/*
 * Translates User models to UserData rows and back, handing every persistence call to a Room
 * adapter built in the constructor. Each write maps the User into a fresh UserData row. The active
 * flag comes from the isMapCreated argument, except in the one-argument update, which copies it
 * from the User. Removal always passes true. getLastUser waits until subscription to fetch the
 * last active row and maps it back into a User.
 */
package cc.branerex.app.db.factory;

import androidx.annotation.NonNull;

import cc.branerex.app.db.DatabaseType;
import cc.branerex.app.db.adapter.DatabaseAdapter;
import cc.branerex.app.db.room.adapter.RoomDatabaseAdapterImpl;
import cc.branerex.app.db.room.database.RobDatabase;
import cc.branerex.app.db.room.tables.BaseUserData;
import cc.branerex.app.db.room.tables.UserData;
import cc.branerex.app.models.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public class DatabaseAdapterManagerImpl implements DatabaseAdapterManager {

    private DatabaseRetriever<DatabaseAdapter> databaseRetriever;
    /**
     * Held with a wildcard type. getRoomAdapter casts it to the UserData form the mappers produce,
     * which holds because the constructor only assigns a RoomDatabaseAdapterImpl.
     */
    private DatabaseAdapter<? extends BaseUserData> databaseAdapter;
    public DatabaseAdapterManager dataFactory;
    private RoomDatabaseAdapterImpl roomDbAdapter;
    private DatabaseAdapterManagerImpl instance;
    private DatabaseType databaseType = DatabaseType.ROOM;

    public DatabaseAdapterManagerImpl(RobDatabase robDatabase) {
        databaseAdapter = new RoomDatabaseAdapterImpl(robDatabase);
    }

    @Override
    public Maybe<Long> insertUser(User user, boolean isMapCreated) {
        UserData userData = mapUserToUserData(user, isMapCreated);
        return getRoomAdapter().insertUser(userData);
    }

    @Override
    public Maybe<Long> updateUser(User user, boolean isMapCreated) {
        UserData userData = mapUserToUserData(user, isMapCreated);
        return getRoomAdapter().update(userData);
    }

    @Override
    public Maybe<Long> updateUser(User user) {
        return getRoomAdapter().update(mapUserToUserData(user));
    }

    @Override
    public Completable removeUser(User user) {
        // Room deletes by primary key, so the row is chosen by the id copied from the User, not by
        // the active flag set here.
        UserData userData = mapUserToUserData(user, true);
        return getRoomAdapter().deleteUser(userData);
    }

    @Override
    public Maybe<User> getLastUser() {
        // defer postpones calling the adapter until subscription. When no active row exists, the
        // Maybe completes empty and map never runs.
        return Maybe.defer(() -> getRoomAdapter().getLastUserActive())
                .map(this::mapUserRoomTooUser);
    }


    @NonNull
    private UserData mapUserToUserData(User user, boolean isMapCreated) {
        UserData userData = new UserData();
        userData.setIsActive(isMapCreated);
        userData.setId(user.getId());
        userData.setPassword(user.getPassword());
        userData.setUsername(user.getUsername());
        userData.setIotLogin(user.getIotLogin());
        userData.setIotRegion(user.getIotRegion());
        userData.setPltsk(user.getPltsk());
        return userData;
    }
    @NonNull
    private UserData mapUserToUserData(User user) {
        UserData userData = new UserData();
        userData.setIsActive(user.isActive());
        userData.setId(user.getId());
        userData.setPassword(user.getPassword());
        userData.setUsername(user.getUsername());
        userData.setIotLogin(user.getIotLogin());
        userData.setIotRegion(user.getIotRegion());
        userData.setPltsk(user.getPltsk());
        return userData;
    }

    /**
     * Reverse of the mappers, carrying id and the active flag back so the model can be written
     * again unchanged.
     */
    private User mapUserRoomTooUser(UserData userData) {
        return User.builder()
                .id(userData.getId())
                .username(userData.getUsername())
                .password(userData.getPassword())
                .iotLogin(userData.getIotLogin())
                .iotRegion(userData.getIotRegion())
                .pltsk(userData.getPltsk())
                .active(userData.isActive())
                .build();
    }

    @SuppressWarnings("unchecked")
    private DatabaseAdapter<UserData> getRoomAdapter() {
        return (DatabaseAdapter<UserData>) databaseAdapter;
    }

}
