/*
 * Supplies the networking objects for the pairing subcomponent: one AuthorizationInterceptor, an
 * OkHttpClient from the base builder with that interceptor added, and a Retrofit whose base URL
 * comes from the stored configuration. All three providers carry the pairing scope, so within one
 * component each is created once and shared.
 */
package cc.branerex.robartsdk2.di.pairing;

import android.text.TextUtils;

import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.di.BaseModuleInterceptor;
import cc.branerex.robartsdk2.di.scopes.IotPairingDeviceScope;
import cc.branerex.robartsdk2.retrofit.interceptors.AuthorizationInterceptor;
import cc.branerex.robartsdk2.utils.SDKUtils;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class IotModule extends BaseModuleInterceptor {

    /**
     * Read only when the Retrofit is provided, and it must be non-null with a host configuration
     * by then, or that call throws NullPointerException.
     */
    private RobotIotConfiguration serverConfiguration;

    public IotModule(RobotIotConfiguration serverConfiguration) {
        this.serverConfiguration = serverConfiguration;
    }

    @Provides
    @IotPairingDeviceScope
    public AuthorizationInterceptor providesInterceptor() {
        return new AuthorizationInterceptor();
    }

    @Provides
    @IotPairingDeviceScope
    public OkHttpClient provideOkHttpClient(AuthorizationInterceptor interceptor) {
        OkHttpClient.Builder baseOkHttpClientBuilder = getBaseOkHttpClientBuilder();
        baseOkHttpClientBuilder.addInterceptor(interceptor);
        return baseOkHttpClientBuilder.build();
    }

    @Provides
    @IotPairingDeviceScope
    public Retrofit provideRestAdapter(OkHttpClient okHttpClient) {
        Retrofit.Builder retrofitClient = getRetrofitClient(okHttpClient);

        // A null or empty host falls back to getIotSetting(); otherwise SDKUtils builds the URL
        // from the whole configuration.
        retrofitClient.baseUrl(TextUtils.isEmpty(serverConfiguration.getHostConfiguration().getHost()) ?
                getIotSetting() : SDKUtils.getURL(serverConfiguration));
        return retrofitClient.build();
    }
}
