/*
 * Factory that builds an AccountManager through AppModule.provideAccountManager. It holds the
 * module plus providers for the IoT and UMS managers. Each get resolves both providers, passes the
 * results to the module and rejects a null return with NullPointerException. The factory caches
 * nothing itself, so each get calls the module again.
 */
package cc.branerex.app.di.modules;

import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.retrofit.AppUmsManager;
import cc.branerex.app.utils.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManager> {

	private final AppModule module;
	private final Provider<AppIotManager> appIotManagerProvider;
	private final Provider<AppUmsManager> appUmsManagerProvider;

	public AppModule_ProvideAccountManagerFactory(AppModule module, Provider<AppIotManager> appIotManagerProvider,
			Provider<AppUmsManager> appUmsManagerProvider) {
		this.module = module;
		this.appIotManagerProvider = appIotManagerProvider;
		this.appUmsManagerProvider = appUmsManagerProvider;
	}

	@Override
	public AccountManager get() {
		return provideInstance(module, appIotManagerProvider, appUmsManagerProvider);
	}

	public static AccountManager provideInstance(AppModule module,
			Provider<AppIotManager> appIotManagerProvider, Provider<AppUmsManager> appUmsManagerProvider) {
		// The IoT provider is resolved before the UMS provider, so any work done while building
		// them happens in that order.
		return proxyProvideAccountManager(module, appIotManagerProvider.get(), appUmsManagerProvider.get());
	}

	/**
	 * create only stores its three arguments; no provider is resolved until get.
	 */
	public static AppModule_ProvideAccountManagerFactory create(AppModule module,
			Provider<AppIotManager> appIotManagerProvider, Provider<AppUmsManager> appUmsManagerProvider) {
		return new AppModule_ProvideAccountManagerFactory(module, appIotManagerProvider, appUmsManagerProvider);
	}

	public static AccountManager proxyProvideAccountManager(AppModule instance, AppIotManager iotManager,
			AppUmsManager umsManager) {
		return Preconditions.checkNotNull(instance.provideAccountManager(iotManager, umsManager),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
