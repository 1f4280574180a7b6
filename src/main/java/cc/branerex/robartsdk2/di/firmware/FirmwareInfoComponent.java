/*
 * Subcomponent under the LatestFirmware scope that exposes the auth interceptor and the Retrofit
 * client from FirmwareInfoModule. Within one instance, the Retrofit client's OkHttpClient carries
 * that same interceptor.
 */
package cc.branerex.robartsdk2.di.firmware;

import cc.branerex.robartsdk2.di.builders.FirmwareComponentBuilder;
import cc.branerex.robartsdk2.di.interfaces.BaseSDKAppComponent;
import cc.branerex.robartsdk2.di.scopes.LatestFirmware;
import cc.branerex.robartsdk2.retrofit.interceptors.DownloadFirmwareAuthInterceptor;

import dagger.Subcomponent;

import retrofit2.Retrofit;

@LatestFirmware
@Subcomponent(modules = {FirmwareInfoModule.class})
public interface FirmwareInfoComponent extends BaseSDKAppComponent {

  // Returns the scoped interceptor, which is the same object the client below was built with.
  DownloadFirmwareAuthInterceptor getDownloadAuthInterceptor();

  Retrofit getRetrofit();

  @Subcomponent.Builder
  interface Builder extends FirmwareComponentBuilder<FirmwareInfoModule, FirmwareInfoComponent> {
  }
}
