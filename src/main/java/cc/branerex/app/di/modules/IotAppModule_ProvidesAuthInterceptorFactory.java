/*
 * Dagger factory for the AuthorizationInterceptor, the start of the chain that feeds the
 * OkHttpClient and then Retrofit factories. It has no dependencies beyond the module, so get
 * simply calls the module's providesAuthInterceptor through the static proxy. A null result from
 * the module is rejected with a NullPointerException.
 */
package cc.branerex.app.di.modules;

import cc.branerex.robartsdk2.retrofit.interceptors.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IotAppModule_ProvidesAuthInterceptorFactory
    implements Factory<AuthorizationInterceptor> {
  private final IotAppModule module;

  public IotAppModule_ProvidesAuthInterceptorFactory(IotAppModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationInterceptor get() {
    return provideInstance(module);
  }

  public static AuthorizationInterceptor provideInstance(IotAppModule module) {
    return proxyProvidesAuthInterceptor(module);
  }

  public static IotAppModule_ProvidesAuthInterceptorFactory create(IotAppModule module) {
    return new IotAppModule_ProvidesAuthInterceptorFactory(module);
  }

  public static AuthorizationInterceptor proxyProvidesAuthInterceptor(IotAppModule instance) {
    return Preconditions.checkNotNull(instance.providesAuthInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
