/*
 * Factory that wraps IotModule.provideRestAdapter. get() fetches an OkHttpClient from its provider
 * and passes it to the module on each call, keeping no result of its own. A null Retrofit fails
 * with NullPointerException.
 */
package cc.branerex.robartsdk2.di.pairing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class IotModule_ProvideRestAdapterFactory implements Factory<Retrofit> {
  private final IotModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public IotModule_ProvideRestAdapterFactory(
      IotModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRestAdapter(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IotModule_ProvideRestAdapterFactory create(
      IotModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new IotModule_ProvideRestAdapterFactory(module, okHttpClientProvider);
  }

  /**
   * Static path for callers that already hold the client, with the same non-null check as get().
   */
  public static Retrofit proxyProvideRestAdapter(IotModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideRestAdapter(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
