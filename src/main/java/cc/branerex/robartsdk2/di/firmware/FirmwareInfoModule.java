/*
 * Builds an HTTP stack with exactly one fixed interceptor. It makes a new
 * DownloadFirmwareAuthInterceptor, an OkHttpClient from the base builder with that interceptor
 * added, and Retrofit on that client aimed at the firmware server address from the base class.
 * Unlike the download module, it has no shared set a caller could add to.
 */
package cc.branerex.robartsdk2.di.firmware;

import cc.branerex.robartsdk2.di.BaseModuleInterceptor;
import cc.branerex.robartsdk2.di.scopes.LatestFirmware;
import cc.branerex.robartsdk2.retrofit.interceptors.DownloadFirmwareAuthInterceptor;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class FirmwareInfoModule extends BaseModuleInterceptor {

  /**
   * Creates a new interceptor on every call. The LatestFirmware scope is what keeps one per
   * component.
   */
  @LatestFirmware
  @Provides
  public DownloadFirmwareAuthInterceptor providesInterceptor() {
    return new DownloadFirmwareAuthInterceptor();
  }

  @LatestFirmware
  @Provides
  public OkHttpClient provideOkHttpClient(DownloadFirmwareAuthInterceptor authInterceptor) {
    OkHttpClient.Builder builder = this.getBaseOkHttpClientBuilder();
    // The base builder's own interceptors, if any, come before this one in the chain.
    builder.addInterceptor(authInterceptor);
    return builder.build();
  }

  @LatestFirmware
  @Provides
  public Retrofit provideRestAdapter(OkHttpClient okHttpClient) {
    final Retrofit.Builder client = getRetrofitClient(okHttpClient);
    client.baseUrl(this.getFWServer());
    return client.build();
  }
}
