/*
 * Wraps DownloadFirmwareModule.provideOkHttpClient as a Factory. get pulls the interceptor set
 * from its provider, passes it to the module, and turns a null result into a NullPointerException.
 * create and the static proxy method make the same call, one without the constructor and the other
 * without any Provider.
 */
package cc.branerex.robartsdk2.di.firmware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DownloadFirmwareModule_ProvideOkHttpClientFactory implements
    Factory<OkHttpClient> {
  private final DownloadFirmwareModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public DownloadFirmwareModule_ProvideOkHttpClientFactory(
      DownloadFirmwareModule module, Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  /**
   * This class caches nothing: each get asks the provider for the set and has the module build a
   * new client.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; both arguments are stored as given.
   */
  public static DownloadFirmwareModule_ProvideOkHttpClientFactory create(
      DownloadFirmwareModule module, Provider<Set<Interceptor>> interceptorsProvider) {
    return new DownloadFirmwareModule_ProvideOkHttpClientFactory(module, interceptorsProvider);
  }

  /** Proxies {@link DownloadFirmwareModule#provideOkHttpClient(Set)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      DownloadFirmwareModule instance, Set<Interceptor> interceptors) {
    // Takes the set directly, so no Provider is involved. A null result fails exactly as it does
    // in get.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(interceptors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
