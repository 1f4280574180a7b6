/*
 * Subcomponent under DownloadFirmwareScope that exposes the interceptor set and the Retrofit
 * client built by DownloadFirmwareModule. Within one component instance, each accessor returns the
 * same scoped object.
 */
package cc.branerex.robartsdk2.di.firmware;

import cc.branerex.robartsdk2.di.builders.FirmwareComponentBuilder;
import cc.branerex.robartsdk2.di.interfaces.BaseSDKAppComponent;
import cc.branerex.robartsdk2.di.scopes.DownloadFirmwareScope;

import dagger.Subcomponent;

import java.util.Set;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

@DownloadFirmwareScope
@Subcomponent(modules = {DownloadFirmwareModule.class})
public interface DownloadFirmwareComponent extends BaseSDKAppComponent {

  // The OkHttpClient reads this set once, when it is built. Any interceptor must therefore be
  // added before the first getRetrofit call.
  Set<Interceptor> getInterceptors();

  Retrofit getRetrofit();

  @Subcomponent.Builder
  interface Builder extends
      FirmwareComponentBuilder<DownloadFirmwareModule, DownloadFirmwareComponent> {
  }
}
