/*
 * Factory for the Context binding: get pulls the RobApplication from its provider, hands it to
 * AppModule.provideContext and throws NullPointerException if that returns null. It stores only
 * the module and the provider and caches nothing, so each get asks both again.
 */
package cc.branerex.app.di.modules;

import android.content.Context;

import cc.branerex.app.application.RobApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {

	private final AppModule module;
	private final Provider<RobApplication> applicationProvider;

	public AppModule_ProvideContextFactory(AppModule module, Provider<RobApplication> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Context get() {
		return provideInstance(module, applicationProvider);
	}

	public static Context provideInstance(AppModule module, Provider<RobApplication> applicationProvider) {
		// The application provider is consulted only here, on each call, and never in the
		// constructor.
		return proxyProvideContext(module, applicationProvider.get());
	}

	public static AppModule_ProvideContextFactory create(AppModule module,
			Provider<RobApplication> applicationProvider) {
		return new AppModule_ProvideContextFactory(module, applicationProvider);
	}

	public static Context proxyProvideContext(AppModule instance, RobApplication application) {
		return Preconditions.checkNotNull(instance.provideContext(application),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
