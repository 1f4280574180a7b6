/*
 * Database bindings: a singleton RobDatabase opened for the application under the name
 * branerex_db, and a room-qualified singleton DatabaseAdapterManager that wraps it. All users of
 * the adapter therefore share one database instance within the component.
 */
package cc.branerex.app.di.modules;

import cc.branerex.app.application.RobApplication;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.db.factory.DatabaseAdapterManagerImpl;
import cc.branerex.app.db.room.database.RobDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class DatabaseModule {

	@Singleton
	@Provides
	public RobDatabase providesRobDatabase(RobApplication application) {
		return RobDatabase.getDatabase(application, "branerex_db");
	}

	@Singleton
	@Provides
	@Named("room")
	public DatabaseAdapterManager provideDatabaseAdapterRoom(RobDatabase room) {
		return new DatabaseAdapterManagerImpl(room);
	}
}
