/*
 * Dagger factory that supplies an OkHttpClient by passing the AuthorizationInterceptor from its
 * provider to the module's provideOkHttpClient method. get delegates to the static
 * provideInstance, which resolves the interceptor and hands it to the proxy method, so generated
 * code can build the client with or without a factory instance. The factory keeps no instance of
 * its own, so caching depends on the component's scoping.
 */
package cc.branerex.app.di.modules;

import cc.branerex.robartsdk2.retrofit.interceptors.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class IotAppModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final IotAppModule module;

  private final Provider<AuthorizationInterceptor> interceptorProvider;

  public IotAppModule_ProvideOkHttpClientFactory(
      IotAppModule module,
      Provider<AuthorizationInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, interceptorProvider);
  }

  public static OkHttpClient provideInstance(
      IotAppModule module,
      Provider<AuthorizationInterceptor> interceptorProvider) {
    // The interceptor is resolved here on each call rather than at construction, so providers are
    // read only when a client is needed.
    return proxyProvideOkHttpClient(module, interceptorProvider.get());
  }

  public static IotAppModule_ProvideOkHttpClientFactory create(
      IotAppModule module,
      Provider<AuthorizationInterceptor> interceptorProvider) {
    return new IotAppModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(IotAppModule instance,
      AuthorizationInterceptor interceptor) {
    // A null result from the module throws at once, with the given message, instead of reaching
    // Retrofit setup.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
