/*
 * Factory for the module's AuthorizationInterceptor. It has no dependencies, so get() only calls
 * providesInterceptor() and rejects a null return with a NullPointerException.
 */
package cc.branerex.robartsdk2.di.pairing;

import cc.branerex.robartsdk2.retrofit.interceptors.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IotModule_ProvidesInterceptorFactory implements Factory<AuthorizationInterceptor> {
  private final IotModule module;

  public IotModule_ProvidesInterceptorFactory(IotModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module, which constructs a new interceptor every time.
   */
  @Override
  public AuthorizationInterceptor get() {
    return Preconditions.checkNotNull(
        module.providesInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IotModule_ProvidesInterceptorFactory create(IotModule module) {
    return new IotModule_ProvidesInterceptorFactory(module);
  }

  /**
   * Static variant that takes the module instance directly instead of using the one stored in the
   * factory.
   */
  public static AuthorizationInterceptor proxyProvidesInterceptor(IotModule instance) {
    return Preconditions.checkNotNull(
        instance.providesInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
