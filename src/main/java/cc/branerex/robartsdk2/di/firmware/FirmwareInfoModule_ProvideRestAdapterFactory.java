/*
 * Wraps FirmwareInfoModule.provideRestAdapter as a Factory. get fetches an OkHttpClient from its
 * provider, has the module build Retrofit on it, and turns a null result into a
 * NullPointerException. The static proxy method does the same with a client passed in directly.
 */
package cc.branerex.robartsdk2.di.firmware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FirmwareInfoModule_ProvideRestAdapterFactory implements Factory<Retrofit> {
  private final FirmwareInfoModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public FirmwareInfoModule_ProvideRestAdapterFactory(
      FirmwareInfoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call fetches a client and builds a new Retrofit object; no instance is kept in this
   * class.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRestAdapter(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirmwareInfoModule_ProvideRestAdapterFactory create(
      FirmwareInfoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new FirmwareInfoModule_ProvideRestAdapterFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link FirmwareInfoModule#provideRestAdapter(OkHttpClient)}. */
  public static Retrofit proxyProvideRestAdapter(
      FirmwareInfoModule instance, OkHttpClient okHttpClient) {
    // Uses the given client directly instead of a Provider, with the same null check as get.
    return Preconditions.checkNotNull(
        instance.provideRestAdapter(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
