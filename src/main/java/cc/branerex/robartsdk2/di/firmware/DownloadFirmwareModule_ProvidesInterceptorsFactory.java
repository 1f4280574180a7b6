/*
 * Wraps DownloadFirmwareModule.providesInterceptors as a Factory that needs only the module. The
 * module returns its own field, so every get on the same module yields the same set, and a null
 * set throws NullPointerException.
 */
package cc.branerex.robartsdk2.di.firmware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

public final class DownloadFirmwareModule_ProvidesInterceptorsFactory implements
    Factory<Set<Interceptor>> {
  private final DownloadFirmwareModule module;

  public DownloadFirmwareModule_ProvidesInterceptorsFactory(DownloadFirmwareModule module) {
    this.module = module;
  }

  /**
   * Repeated calls on one module return one shared set. Changes made through one result show up in
   * all of them.
   */
  @Override
  public Set<Interceptor> get() {
    return Preconditions.checkNotNull(
        module.providesInterceptors(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownloadFirmwareModule_ProvidesInterceptorsFactory create(
      DownloadFirmwareModule module) {
    return new DownloadFirmwareModule_ProvidesInterceptorsFactory(module);
  }

  /** Proxies {@link DownloadFirmwareModule#providesInterceptors()}. */
  public static Set<Interceptor> proxyProvidesInterceptors(DownloadFirmwareModule instance) {
    // Same result as get, reached without a factory instance.
    return Preconditions.checkNotNull(
        instance.providesInterceptors(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
