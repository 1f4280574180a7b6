/*
 * Factory for the WifiController binding: get resolves a Context from its provider, passes it to
 * AppModule.providesWifiController and throws NullPointerException on a null result. The factory
 * keeps no instance, so each get yields a new WifiControllerImpl.
 */
package cc.branerex.app.di.modules;

import android.content.Context;

import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesWifiControllerFactory implements Factory<WifiController> {

	private final AppModule module;
	private final Provider<Context> contextProvider;

	public AppModule_ProvidesWifiControllerFactory(AppModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public WifiController get() {
		return provideInstance(module, contextProvider);
	}

	public static WifiController provideInstance(AppModule module, Provider<Context> contextProvider) {
		return proxyProvidesWifiController(module, contextProvider.get());
	}

	public static AppModule_ProvidesWifiControllerFactory create(AppModule module,
			Provider<Context> contextProvider) {
		return new AppModule_ProvidesWifiControllerFactory(module, contextProvider);
	}

	/**
	 * Static entry that skips the provider, for callers that already hold a Context.
	 */
	public static WifiController proxyProvidesWifiController(AppModule instance, Context context) {
		return Preconditions.checkNotNull(instance.providesWifiController(context),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
