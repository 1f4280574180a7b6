package cc.branerex.robartsdk2.di;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.application.BranerexSDKApplication;
import cc.branerex.robartsdk2.internal.adapters.MyGsonAdapterFactory;
import cc.branerex.robartsdk2.internal.setings.RobConfigurations;
import cc.branerex.robartsdk2.retrofit.adapters.FormattedTimeAdapter;
import cc.branerex.robartsdk2.retrofit.adapters.MyMoshiAdapterFactory;
import cc.branerex.robartsdk2.retrofit.adapters.RxErrorHandlingCallAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Abstract class that reuses base implementation of creating retrofit client.
 *
 * @param <T> the implementation of interceptor
 */
public abstract class BaseModuleInterceptor<T extends Interceptor> {

    protected BaseModuleInterceptor() {
    }

    /**
     * Generates new retrofit from given Okhttp client.
     *
     * @param okHttpClient the client
     * @return the retrofit builder
     */
    protected Retrofit.Builder getRetrofitClient(OkHttpClient okHttpClient) {
        // Retrofit asks converter factories in the order they were added, so Moshi is tried first
        // for every body type. Gson only converts types the Moshi factory declines.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(getMoshi()))
                .addConverterFactory(GsonConverterFactory.create(getGson()));
    }

    /**
     * Gets gson.
     *
     * @return the gson
     */
    @NonNull
    protected Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(getTypeAdapterFactory())
                .create();
    }

    /**
     * Generates base OkHttpClient.
     * Adds timeouts, dns and HttpLoggingInterceptor.
     *
     * @return the OkHttpClient builder
     */
    protected OkHttpClient.Builder getBaseOkHttpClientBuilder() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The debug flag is read once, when this builder is made. Changing it later does not
        // affect clients already built. BODY logs full headers and bodies.
        loggingInterceptor.setLevel(BranerexSDKApplication.printDebugLogs ? HttpLoggingInterceptor
                .Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Each call returns a new builder, so a subclass can add its own interceptors without
        // affecting other clients.
        return new OkHttpClient.Builder()
                .dns(hostname -> {
                    // Collections.sort is stable, so each address family keeps the resolver's own
                    // order and only the families are regrouped. For example [v6a, v4a, v6b, v4b]
                    // becomes [v4a, v4b, v6a, v6b]. An unresolvable hostname throws
                    // UnknownHostException out of this lookup and fails the call.
                    List<InetAddress> addresses =
                            Arrays.asList(InetAddress.getAllByName(hostname));
                    Collections.sort(
                            addresses,
                            (left, right) -> {
                                // sort list, first IPv4, then IPv6 addresses
                                if (left instanceof Inet4Address &&
                                        !(right instanceof Inet4Address)) {
                                    return -1;
                                } else if (right instanceof Inet4Address &&
                                        !(left instanceof Inet4Address)) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            });
                    return addresses;
                })
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(false)
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS);
    }

    /**
     * Gets IOT setting.
     *
     * @return the iot settings
     */
    protected String getIotSetting() {
        // The setting value is cast, so a non-String value throws ClassCastException here.
        return (String) RobConfigurations.RobSettingIot.getSetting().getValue();
    }

    /**
     * Gets firmware server.
     *
     * @return the firmware server
     */
    protected String getFWServer() {
        return (String) RobConfigurations.RobSettingServerFW.getSetting().getValue();
    }

    /**
     * Gets moshi.
     *
     * @return the moshi
     */
    protected Moshi getMoshi() {
        // Moshi consults adapters in the order they were added, so FormattedTimeAdapter wins over
        // the factory for any type both can handle.
        return new Moshi.Builder()
                .add(new FormattedTimeAdapter())
                .add(getMoshiAdapterFactory())
                .build();
    }

    /**
     * Gets moshi adapter factory.
     *
     * @return the moshi adapter factory
     */
    @NonNull
    private JsonAdapter.Factory getMoshiAdapterFactory() {
        return MyMoshiAdapterFactory.create();
    }

    /**
     * Gets type adapter factory.
     *
     * @return the type adapter factory
     */
    @NonNull
    protected TypeAdapterFactory getTypeAdapterFactory() {
        return MyGsonAdapterFactory.create();
    }
}
