/*
 * Builds a Room-backed adapter for the database named at construction, using the application
 * instance as the context.
 */
package cc.branerex.app.db.factory;

import cc.branerex.app.application.RobApplication;
import cc.branerex.app.db.room.adapter.RoomDatabaseAdapterImpl;
import cc.branerex.app.db.room.database.RobDatabase;

public class DatabaseRetrieverRoom implements DatabaseRetriever<RoomDatabaseAdapterImpl> {

    private String name;

    public DatabaseRetrieverRoom(String name) {
        this.name = name;
    }

    @Override
    public RoomDatabaseAdapterImpl getDbAdapter() {
        // Each call constructs a new adapter object. Whether the database itself is reused is up
        // to RobDatabase.getDatabase.
        return new RoomDatabaseAdapterImpl(RobDatabase.getDatabase(RobApplication.getInstance(), name));
    }

}
