/*
 * Factory behind ActivityModule.provideUi: get goes through provideInstance to proxyProvideUi,
 * which calls the module and throws NullPointerException if it returns null, so a module built
 * with a null view fails at lookup instead of injecting null.
 */
package cc.branerex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideUiFactory<T> implements Factory<T> {

	private final ActivityModule<T> module;

	public ActivityModule_ProvideUiFactory(ActivityModule<T> module) {
		this.module = module;
	}

	@Override
	public T get() {
		return provideInstance(module);
	}

	public static <T> T provideInstance(ActivityModule<T> module) {
		return proxyProvideUi(module);
	}

	public static <T> ActivityModule_ProvideUiFactory<T> create(ActivityModule<T> module) {
		return new ActivityModule_ProvideUiFactory<T>(module);
	}

	public static <T> T proxyProvideUi(ActivityModule<T> instance) {
		return Preconditions.checkNotNull(instance.provideUi(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
