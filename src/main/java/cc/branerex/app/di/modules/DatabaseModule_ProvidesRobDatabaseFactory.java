/*
 * Factory for the RobDatabase binding: get takes the RobApplication from its provider and passes
 * it to DatabaseModule.providesRobDatabase, then throws NullPointerException if the result is
 * null. The factory holds only the module and the provider and keeps no database of its own.
 */
package cc.branerex.app.di.modules;

import cc.branerex.app.application.RobApplication;
import cc.branerex.app.db.room.database.RobDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesRobDatabaseFactory implements Factory<RobDatabase> {

	private final DatabaseModule module;
	private final Provider<RobApplication> applicationProvider;

	public DatabaseModule_ProvidesRobDatabaseFactory(DatabaseModule module,
			Provider<RobApplication> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public RobDatabase get() {
		return provideInstance(module, applicationProvider);
	}

	public static RobDatabase provideInstance(DatabaseModule module,
			Provider<RobApplication> applicationProvider) {
		// Resolving the application on each call means create never touches the provider.
		return proxyProvidesRobDatabase(module, applicationProvider.get());
	}

	public static DatabaseModule_ProvidesRobDatabaseFactory create(DatabaseModule module,
			Provider<RobApplication> applicationProvider) {
		return new DatabaseModule_ProvidesRobDatabaseFactory(module, applicationProvider);
	}

	public static RobDatabase proxyProvidesRobDatabase(DatabaseModule instance,
			RobApplication application) {
		return Preconditions.checkNotNull(instance.providesRobDatabase(application),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
