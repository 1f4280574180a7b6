/*
 * Wraps FirmwareInfoModule.provideOkHttpClient as a Factory. get takes the auth interceptor from
 * its provider, has the module build a client with it, and rejects a null result with
 * NullPointerException. create and the static proxy method offer the same call without the
 * constructor or without a Provider.
 */
package cc.branerex.robartsdk2.di.firmware;

import cc.branerex.robartsdk2.retrofit.interceptors.DownloadFirmwareAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FirmwareInfoModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final FirmwareInfoModule module;

  private final Provider<DownloadFirmwareAuthInterceptor> interceptorProvider;

  public FirmwareInfoModule_ProvideOkHttpClientFactory(
      FirmwareInfoModule module,
      Provider<DownloadFirmwareAuthInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Nothing is cached here. Whether clients share one interceptor depends only on what
   * interceptorProvider returns each time.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; module and provider are kept as given.
   */
  public static FirmwareInfoModule_ProvideOkHttpClientFactory create(
      FirmwareInfoModule module,
      Provider<DownloadFirmwareAuthInterceptor> interceptorProvider) {
    return new FirmwareInfoModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  /** Proxies {@link FirmwareInfoModule#provideOkHttpClient(DownloadFirmwareAuthInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      FirmwareInfoModule instance, DownloadFirmwareAuthInterceptor authInterceptor) {
    // Builds the client around the interceptor passed in, with the same null check as get.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(authInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
