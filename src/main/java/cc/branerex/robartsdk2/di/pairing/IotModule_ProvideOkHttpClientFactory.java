/*
 * Dagger Factory that turns IotModule.provideOkHttpClient into a Provider. get() pulls an
 * interceptor from the injected provider and asks the module for a client on every call, keeping
 * no result of its own. If the module returns null, Preconditions.checkNotNull throws a
 * NullPointerException with the given message.
 */
package cc.branerex.robartsdk2.di.pairing;

import cc.branerex.robartsdk2.retrofit.interceptors.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class IotModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final IotModule module;

  private final Provider<AuthorizationInterceptor> interceptorProvider;

  public IotModule_ProvideOkHttpClientFactory(
      IotModule module, Provider<AuthorizationInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IotModule_ProvideOkHttpClientFactory create(
      IotModule module, Provider<AuthorizationInterceptor> interceptorProvider) {
    return new IotModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  /**
   * Calls the module directly with an interceptor the caller already holds, bypassing any
   * Provider, and applies the same null check as get().
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      IotModule instance, AuthorizationInterceptor interceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
