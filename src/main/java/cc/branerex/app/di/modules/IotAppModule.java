/*
 * Dagger module for the IoT HTTP stack built from a RobotIotConfiguration, with all three bindings
 * in IotAppScope. The stack has an authorization interceptor, an OkHttpClient that carries it and
 * orders DNS results IPv4 first, and a Retrofit on that client. The Retrofit uses a Moshi
 * converter and a base URL taken from the configuration. Dagger builds the client before Retrofit
 * because Retrofit takes it as a parameter.
 */
package cc.branerex.app.di.modules;

import android.text.TextUtils;

import cc.branerex.app.di.moshi.MyMoshiAppAdapterFactory;
import cc.branerex.app.di.scopes.IotAppScope;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.di.BaseModuleInterceptor;
import cc.branerex.robartsdk2.retrofit.adapters.FormattedTimeAdapter;
import cc.branerex.robartsdk2.retrofit.adapters.MyMoshiAdapterFactory;
import cc.branerex.robartsdk2.retrofit.interceptors.AuthorizationInterceptor;
import cc.branerex.robartsdk2.utils.SDKUtils;

import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@Module
public class IotAppModule extends BaseModuleInterceptor {

	private RobotIotConfiguration serverConfiguration;

	public IotAppModule(RobotIotConfiguration serverConfiguration) {
		this.serverConfiguration = serverConfiguration;
	}

	@Provides
	@IotAppScope
	public AuthorizationInterceptor providesAuthInterceptor(){
		return new AuthorizationInterceptor();
	}

	@Provides
	@IotAppScope
	public OkHttpClient provideOkHttpClient(AuthorizationInterceptor authorizationInterceptor) {
		OkHttpClient.Builder okHttpClient = getBaseOkHttpClientBuilder();

		// Failures from InetAddress.getAllByName, such as UnknownHostException, propagate to
		// OkHttp as the lookup error.
		okHttpClient.dns(hostname -> {
			// Get the system values
			List<InetAddress> addresses = Arrays.asList(InetAddress.getAllByName(hostname));

			// Put IPv4 addresses first
			Collections.sort(addresses, (inetAddress1, inetAddress2) -> {
				// IPv4 addresses rank before all others, and every other pair ties.
				// Collections.sort is stable, so order within each family is kept: [v6a, v4a, v6b,
				// v4b] becomes [v4a, v4b, v6a, v6b].
				if (inetAddress1 instanceof Inet4Address && !(inetAddress2 instanceof Inet4Address)){
					return -1;
				} else if (inetAddress2 instanceof Inet4Address && !(inetAddress1 instanceof Inet4Address)){
					return 1;
				}
				return 0;
			});
			return addresses;
		});
		okHttpClient.addInterceptor(authorizationInterceptor);
		return okHttpClient.build();
	}

	@Provides
	@IotAppScope
	public Retrofit provideRestAdapter(OkHttpClient okHttpClient) {
		Retrofit.Builder retrofit = getRetrofitClient(okHttpClient);
		retrofit.addConverterFactory(MoshiConverterFactory.create(getMoshi()));
		retrofit.baseUrl(getHostUrl());
		return retrofit.build();
	}

	private String getHostUrl() {
		// TextUtils.isEmpty covers both a null and an empty host, and either case falls back to
		// getIotSetting. Otherwise SDKUtils.getURL builds the URL from the whole configuration.
		return TextUtils.isEmpty(serverConfiguration.getHostConfiguration().getHost()) ? getIotSetting()
				: SDKUtils.getURL(serverConfiguration);
	}

	@Override
	protected Moshi getMoshi() {
		// Moshi consults adapters in the order they are added, so the SDK factory wins over the
		// app factory for any type both handle.
		return new Moshi.Builder()
				.add(MyMoshiAdapterFactory.create())
				.add(MyMoshiAppAdapterFactory.create())
				.add(new FormattedTimeAdapter())
				.build();
	}
}
