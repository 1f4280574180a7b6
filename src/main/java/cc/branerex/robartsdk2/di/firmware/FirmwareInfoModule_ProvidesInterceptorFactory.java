/*
 * Wraps FirmwareInfoModule.providesInterceptor as a Factory that needs only the module. A null
 * result throws NullPointerException.
 */
package cc.branerex.robartsdk2.di.firmware;

import cc.branerex.robartsdk2.retrofit.interceptors.DownloadFirmwareAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirmwareInfoModule_ProvidesInterceptorFactory implements
    Factory<DownloadFirmwareAuthInterceptor> {
  private final FirmwareInfoModule module;

  public FirmwareInfoModule_ProvidesInterceptorFactory(FirmwareInfoModule module) {
    this.module = module;
  }

  /**
   * The module constructs a new interceptor each time, so two get calls here return two different
   * objects.
   */
  @Override
  public DownloadFirmwareAuthInterceptor get() {
    return Preconditions.checkNotNull(
        module.providesInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirmwareInfoModule_ProvidesInterceptorFactory create(FirmwareInfoModule module) {
    return new FirmwareInfoModule_ProvidesInterceptorFactory(module);
  }

  /** Proxies {@link FirmwareInfoModule#providesInterceptor()}. */
  public static DownloadFirmwareAuthInterceptor proxyProvidesInterceptor(
      FirmwareInfoModule instance) {
    // Same as get, reached without a factory instance. It also returns a new interceptor on every
    // call.
    return Preconditions.checkNotNull(
        instance.providesInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
