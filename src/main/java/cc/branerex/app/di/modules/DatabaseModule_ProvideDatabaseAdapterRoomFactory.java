/*
 * Factory for the room-qualified DatabaseAdapterManager: get resolves the RobDatabase from its
 * provider, passes it to DatabaseModule.provideDatabaseAdapterRoom and throws NullPointerException
 * if that returns null. Nothing is cached here, so each get wraps the database in a new
 * DatabaseAdapterManagerImpl.
 */
package cc.branerex.app.di.modules;

import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.db.room.database.RobDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseAdapterRoomFactory
		implements Factory<DatabaseAdapterManager> {

	private final DatabaseModule module;
	private final Provider<RobDatabase> roomProvider;

	public DatabaseModule_ProvideDatabaseAdapterRoomFactory(DatabaseModule module,
			Provider<RobDatabase> roomProvider) {
		this.module = module;
		this.roomProvider = roomProvider;
	}

	@Override
	public DatabaseAdapterManager get() {
		return provideInstance(module, roomProvider);
	}

	public static DatabaseAdapterManager provideInstance(DatabaseModule module,Provider<RobDatabase> roomProvider) {
		// The database provider is resolved on every call, not when the factory is built.
		return proxyProvideDatabaseAdapterRoom(module, roomProvider.get());
	}

	public static DatabaseModule_ProvideDatabaseAdapterRoomFactory create(DatabaseModule module,
			Provider<RobDatabase> roomProvider) {
		return new DatabaseModule_ProvideDatabaseAdapterRoomFactory(module, roomProvider);
	}

	public static DatabaseAdapterManager proxyProvideDatabaseAdapterRoom(DatabaseModule instance,
			RobDatabase room) {
		return Preconditions.checkNotNull(instance.provideDatabaseAdapterRoom(room),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
