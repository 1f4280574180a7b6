/*
 * Dagger factory that builds the Retrofit instance by asking the module's provideRestAdapter for
 * it with the OkHttpClient from its provider. The path is get, then provideInstance, then the
 * proxy, which fails fast if the module returns null. Because the client comes from a provider,
 * building Retrofit also pulls in the client and, through its factory, the authorization
 * interceptor.
 */
package cc.branerex.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class IotAppModule_ProvideRestAdapterFactory
    implements Factory<Retrofit> {
  private final IotAppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public IotAppModule_ProvideRestAdapterFactory(
      IotAppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static Retrofit provideInstance(
      IotAppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The client provider is read per call; whether the same client comes back each time is
    // decided by the provider's scoping.
    return proxyProvideRestAdapter(module, okHttpClientProvider.get());
  }

  public static IotAppModule_ProvideRestAdapterFactory create(
      IotAppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new IotAppModule_ProvideRestAdapterFactory(module, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRestAdapter(IotAppModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRestAdapter(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
