/*
 * Factory for the GpsController binding. It needs no other dependency, so get just calls
 * AppModule.providesGpsController through provideInstance and proxyProvidesGpsController. Nothing
 * here caches, so each call creates a new GpsControllerImpl.
 */
package cc.branerex.app.di.modules;

import cc.branerex.app.controller.GpsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGpsControllerFactory implements Factory<GpsController> {

	private final AppModule module;

	public AppModule_ProvidesGpsControllerFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public GpsController get() {
		return provideInstance(module);
	}

	public static GpsController provideInstance(AppModule module) {
		return proxyProvidesGpsController(module);
	}

	public static AppModule_ProvidesGpsControllerFactory create(AppModule module) {
		return new AppModule_ProvidesGpsControllerFactory(module);
	}

	/**
	 * Throws NullPointerException with this message if the module method returns null.
	 */
	public static GpsController proxyProvidesGpsController(AppModule instance) {
		return Preconditions.checkNotNull(instance.providesGpsController(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
