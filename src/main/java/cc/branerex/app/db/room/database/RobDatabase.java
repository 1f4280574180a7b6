package cc.branerex.app.db.room.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cc.branerex.app.db.room.dao.UserRowDao;
import cc.branerex.app.db.room.tables.UserData;

/**
 * Room database holding the users table. Each getDatabase call opens a new instance; DatabaseModule
 * keeps one per application.
 */
@Database(entities = {UserData.class}, version = 1, exportSchema = false)
public abstract class RobDatabase extends RoomDatabase {

    public abstract UserRowDao userRowDao();

    public static RobDatabase getDatabase(Context context, String name) {
        return Room.databaseBuilder(context.getApplicationContext(), RobDatabase.class, name).build();
    }
}
