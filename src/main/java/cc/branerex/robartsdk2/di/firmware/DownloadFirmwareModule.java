/*
 * Builds the download-side HTTP stack in three steps. First a set of interceptors, then an
 * OkHttpClient from the base builder with each of those interceptors added, then a Retrofit client
 * on that OkHttpClient pointed at the firmware server address from the base class.
 */
package cc.branerex.robartsdk2.di.firmware;

import cc.branerex.robartsdk2.di.BaseModuleInterceptor;
import cc.branerex.robartsdk2.di.scopes.DownloadFirmwareScope;

import dagger.Module;
import dagger.Provides;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class DownloadFirmwareModule extends BaseModuleInterceptor {

  /**
   * The set starts empty and is shared: every providesInterceptors call returns this same
   * instance.
   */
  private Set<Interceptor> interceptors = new HashSet<>();

  @DownloadFirmwareScope
  @Provides
  public Set<Interceptor> providesInterceptors() {
    return interceptors;
  }

  @DownloadFirmwareScope
  @Provides
  public OkHttpClient provideOkHttpClient(Set<Interceptor> interceptors) {
    OkHttpClient.Builder builder = this.getBaseOkHttpClientBuilder();
    // Interceptors are copied into the builder here, so any added to the set later do not reach
    // this client. An empty set gives the plain base client. HashSet has no defined order, so when
    // there are several interceptors their order in the chain is not fixed.
    for (Interceptor interceptor : interceptors) {
      builder.addInterceptor(interceptor);
    }
    return builder.build();
  }

  @DownloadFirmwareScope
  @Provides
  public Retrofit provideRestAdapter(OkHttpClient okHttpClient) {
    final Retrofit.Builder client = getRetrofitClient(okHttpClient);
    client.baseUrl(this.getFWServer());

    return client.build();
  }
}
