/*
 * Declares Room's generated access to the users table. Inserts, updates and deletes run
 * synchronously, lookups return Maybe, and selectAll gives a raw Cursor.
 */
package cc.branerex.app.db.room.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cc.branerex.app.db.room.tables.UserData;

import io.reactivex.Maybe;

@Dao
public interface UserRowDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insertUser(UserData userData);

    @Insert
    public long[] insertAll(UserData... users);

    /**
     * Returns how many rows matched the entity's primary key.
     */
    @Update
    public int update(UserData userData);

    @Delete
    public void deleteUser(UserData user);

    @Query("DELETE FROM users")
    public void deleteAll();

    /**
     * The highest _id is treated as the most recent row. An empty table gives an empty Maybe.
     */
    @Query("SELECT * FROM users ORDER BY _id DESC LIMIT 1")
    public Maybe<UserData> getLastUser();

    @Query("SELECT * FROM users")
    public Cursor selectAll();

    @Query("SELECT * FROM users WHERE username = :name")
    public Maybe<UserData> getUserByName(String name);

    @Query("SELECT * FROM users WHERE _id = :id")
    public Maybe<UserData> getUserById(long id);

    /**
     * Same ordering as getLastUser, limited to rows whose active_user column equals the argument.
     */
    @Query("SELECT * FROM users WHERE active_user= :active ORDER BY _id DESC LIMIT 1")
    public Maybe<UserData> getLastUserActive(boolean active);


    @Query("SELECT COUNT(*) FROM users")
    public Maybe<Integer> count();

    /**
     * Several rows can share a username, and Maybe emits only the first one returned.
     */
    @Query("SELECT * FROM users WHERE username = :username AND active_user= :active")
    public Maybe<UserData> getActiveUser(String username, boolean active);

    /**
     * Returns the number of rows removed, 0 when the id is absent.
     */
    @Query("DELETE FROM users WHERE _id = :id")
    public int deleteUserById(long id);

}
