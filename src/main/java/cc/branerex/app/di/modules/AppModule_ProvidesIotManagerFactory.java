/*
 * Factory for the AppIotManager binding: get calls AppModule.providesIotManager, which reads the
 * IoT setting and builds a new manager on each call, and rejects a null return. It takes no
 * providers because that module method has no parameters.
 */
package cc.branerex.app.di.modules;

import cc.branerex.app.retrofit.AppIotManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesIotManagerFactory implements Factory<AppIotManager> {

	private final AppModule module;

	public AppModule_ProvidesIotManagerFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public AppIotManager get() {
		return provideInstance(module);
	}

	public static AppIotManager provideInstance(AppModule module) {
		return proxyProvidesIotManager(module);
	}

	public static AppModule_ProvidesIotManagerFactory create(AppModule module) {
		return new AppModule_ProvidesIotManagerFactory(module);
	}

	public static AppIotManager proxyProvidesIotManager(AppModule instance) {
		return Preconditions.checkNotNull(instance.providesIotManager(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
