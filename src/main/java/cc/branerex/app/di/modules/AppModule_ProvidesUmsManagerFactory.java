/*
 * Factory for the AppUmsManager binding: get calls AppModule.providesUmsManager, which reads the
 * UMS setting and builds a new manager on each call, and rejects a null return. It takes no
 * providers because that module method has no parameters.
 */
package cc.branerex.app.di.modules;

import cc.branerex.app.retrofit.AppUmsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesUmsManagerFactory implements Factory<AppUmsManager> {

	private final AppModule module;

	public AppModule_ProvidesUmsManagerFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public AppUmsManager get() {
		return provideInstance(module);
	}

	public static AppUmsManager provideInstance(AppModule module) {
		return proxyProvidesUmsManager(module);
	}

	public static AppModule_ProvidesUmsManagerFactory create(AppModule module) {
		return new AppModule_ProvidesUmsManagerFactory(module);
	}

	public static AppUmsManager proxyProvidesUmsManager(AppModule instance) {
		return Preconditions.checkNotNull(instance.providesUmsManager(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
