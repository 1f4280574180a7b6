/*
 * Factory for the BluetoothController binding: get resolves a Context from its provider, passes it
 * to AppModule.providesBluetoothController and throws NullPointerException on a null result. The
 * factory keeps no instance, so each get yields a new BluetoothControllerImpl.
 */
package cc.branerex.app.di.modules;

import android.content.Context;

import cc.branerex.statemachine.lib.controller.BluetoothController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBluetoothControllerFactory implements Factory<BluetoothController> {

	private final AppModule module;
	private final Provider<Context> contextProvider;

	public AppModule_ProvidesBluetoothControllerFactory(AppModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public BluetoothController get() {
		return provideInstance(module, contextProvider);
	}

	public static BluetoothController provideInstance(AppModule module, Provider<Context> contextProvider) {
		return proxyProvidesBluetoothController(module, contextProvider.get());
	}

	public static AppModule_ProvidesBluetoothControllerFactory create(AppModule module,
			Provider<Context> contextProvider) {
		return new AppModule_ProvidesBluetoothControllerFactory(module, contextProvider);
	}

	/**
	 * Static entry that skips the provider, for callers that already hold a Context.
	 */
	public static BluetoothController proxyProvidesBluetoothController(AppModule instance, Context context) {
		return Preconditions.checkNotNull(instance.providesBluetoothController(context),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
