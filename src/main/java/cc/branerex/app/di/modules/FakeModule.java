/*
 * Dagger module that builds an HTTP stack for a host given at construction: an OkHttpClient from
 * the base builder, and a Retrofit on that client whose base URL is the host. It supplies
 * MyAppGsonAdapterFactory as the base class's type adapter factory.
 */
package cc.branerex.app.di.modules;

import androidx.annotation.NonNull;

import cc.branerex.app.di.scopes.IotFakeCallScope;
import cc.branerex.app.retrofit.adapters.MyAppGsonAdapterFactory;
import cc.branerex.robartsdk2.di.BaseModuleInterceptor;

import com.google.gson.TypeAdapterFactory;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Fake module using a fixed host
 */
@Module
public class FakeModule extends BaseModuleInterceptor{

	private String host;

	public FakeModule(String host) {
		this.host = host;
	}


	@Provides
	@IotFakeCallScope
	public OkHttpClient provideOkHttpClient() {
		return getBaseOkHttpClientBuilder().build();
	}

	@Provides
	@IotFakeCallScope
	public Retrofit provideRestAdapter(OkHttpClient okHttpClient) {
		Retrofit.Builder retrofit = getRetrofitClient(okHttpClient);
		// Retrofit's baseUrl throws IllegalArgumentException for an invalid URL or one whose path
		// does not end in '/', so host must be a full URL.
		retrofit.baseUrl(host);
		return retrofit.build();
	}

	@Override
	@NonNull
	protected TypeAdapterFactory getTypeAdapterFactory() {
		return MyAppGsonAdapterFactory.create();
	}
}
