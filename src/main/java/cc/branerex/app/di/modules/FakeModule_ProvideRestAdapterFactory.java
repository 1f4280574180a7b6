/*
 * Factory for FakeModule's Retrofit: get resolves an OkHttpClient from its provider, passes it to
 * provideRestAdapter and throws NullPointerException if that returns null. The factory caches
 * nothing itself, so each get makes the module build a new Retrofit.
 */
package cc.branerex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FakeModule_ProvideRestAdapterFactory implements Factory<Retrofit> {

	private final FakeModule module;
	private final Provider<OkHttpClient> okHttpClientProvider;

	public FakeModule_ProvideRestAdapterFactory(FakeModule module,
			Provider<OkHttpClient> okHttpClientProvider) {
		this.module = module;
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public Retrofit get() {
		return provideInstance(module, okHttpClientProvider);
	}

	public static Retrofit provideInstance(FakeModule module,
			Provider<OkHttpClient> okHttpClientProvider) {
		// The client provider is resolved on every call, not when the factory is created.
		return proxyProvideRestAdapter(module, okHttpClientProvider.get());
	}

	public static FakeModule_ProvideRestAdapterFactory create(FakeModule module,
			Provider<OkHttpClient> okHttpClientProvider) {
		return new FakeModule_ProvideRestAdapterFactory(module, okHttpClientProvider);
	}

	public static Retrofit proxyProvideRestAdapter(FakeModule instance, OkHttpClient okHttpClient) {
		return Preconditions.checkNotNull(instance.provideRestAdapter(okHttpClient),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
