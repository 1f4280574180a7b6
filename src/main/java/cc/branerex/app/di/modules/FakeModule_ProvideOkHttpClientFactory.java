package cc.branerex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Factory for FakeModule's OkHttpClient. It needs only the module; each get() asks it for a new
 * client, so sharing relies on the scope applied around this factory.
 */
public final class FakeModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

	private final FakeModule module;

	public FakeModule_ProvideOkHttpClientFactory(FakeModule module) {
		this.module = module;
	}

	@Override
	public OkHttpClient get() {
		return provideInstance(module);
	}

	public static OkHttpClient provideInstance(FakeModule module) {
		return proxyProvideOkHttpClient(module);
	}

	public static FakeModule_ProvideOkHttpClientFactory create(FakeModule module) {
		return new FakeModule_ProvideOkHttpClientFactory(module);
	}

	public static OkHttpClient proxyProvideOkHttpClient(FakeModule instance) {
		return Preconditions.checkNotNull(instance.provideOkHttpClient(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
