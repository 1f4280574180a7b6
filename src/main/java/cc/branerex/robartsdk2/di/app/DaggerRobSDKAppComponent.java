/*
 * Holds three providers that each hand out a new builder for a firmware-download, firmware-info or
 * IoT subcomponent, and inject() places these into a DataFactory as two string-keyed maps. Each
 * subcomponent, once built, lazily makes its interceptor, then an OkHttpClient that takes that
 * interceptor, then a Retrofit on top of that client, and caches all three. Builder.build() or
 * create() must run before inject(). The IoT builder needs its module set before build(); the two
 * firmware builders fall back to a default module.
 */
package cc.branerex.robartsdk2.di.app;

import cc.branerex.robartsdk2.di.builders.FirmwareComponentBuilder;
import cc.branerex.robartsdk2.di.factory.DataFactory;
import cc.branerex.robartsdk2.di.factory.DataFactory_MembersInjector;
import cc.branerex.robartsdk2.di.firmware.DownloadFirmwareComponent;
import cc.branerex.robartsdk2.di.firmware.DownloadFirmwareModule;
import cc.branerex.robartsdk2.di.firmware.DownloadFirmwareModule_ProvideOkHttpClientFactory;
import cc.branerex.robartsdk2.di.firmware.DownloadFirmwareModule_ProvideRestAdapterFactory;
import cc.branerex.robartsdk2.di.firmware.DownloadFirmwareModule_ProvidesInterceptorsFactory;
import cc.branerex.robartsdk2.di.firmware.FirmwareInfoComponent;
import cc.branerex.robartsdk2.di.firmware.FirmwareInfoModule;
import cc.branerex.robartsdk2.di.firmware.FirmwareInfoModule_ProvideOkHttpClientFactory;
import cc.branerex.robartsdk2.di.firmware.FirmwareInfoModule_ProvideRestAdapterFactory;
import cc.branerex.robartsdk2.di.firmware.FirmwareInfoModule_ProvidesInterceptorFactory;
import cc.branerex.robartsdk2.di.pairing.IotComponent;
import cc.branerex.robartsdk2.di.pairing.IotModule;
import cc.branerex.robartsdk2.di.pairing.IotModule_ProvideOkHttpClientFactory;
import cc.branerex.robartsdk2.di.pairing.IotModule_ProvideRestAdapterFactory;
import cc.branerex.robartsdk2.di.pairing.IotModule_ProvidesInterceptorFactory;
import cc.branerex.robartsdk2.retrofit.interceptors.AuthorizationInterceptor;
import cc.branerex.robartsdk2.retrofit.interceptors.DownloadFirmwareAuthInterceptor;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerRobSDKAppComponent implements RobSDKAppComponent {
    /**
     * Each of the three providers below is also a map value; their types differ from the map's
     * value types, which is why the map getters cast them.
     */
    private Provider<DownloadFirmwareComponent.Builder> downloadFirmwareComponentBuilderProvider;

    private Provider<FirmwareInfoComponent.Builder> firmwareInfoComponentBuilderProvider;

    private Provider<IotComponent.Builder> iotComponentBuilderProvider;

    private DaggerRobSDKAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Equivalent to create(): Builder keeps no state, so build() never needs anything set first.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static RobSDKAppComponent create() {
        return new Builder().build();
    }

    /**
     * Builds a new ImmutableMap on each call under the keys "download_firmware" and
     * "firmware_info". The raw Provider casts let the concrete builder providers stand in for
     * Provider of FirmwareComponentBuilder.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Provider<FirmwareComponentBuilder>>
    getMapOfStringAndProviderOfFirmwareComponentBuilder() {
        return ImmutableMap.<String, Provider<FirmwareComponentBuilder>>of("download_firmware",
                (Provider) downloadFirmwareComponentBuilderProvider, "firmware_info",
                (Provider) firmwareInfoComponentBuilderProvider);
    }

    /**
     * Single-entry map keyed "iot_pairing"; the same raw-cast reasoning applies to
     * IotComponentBuilder.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Provider<cc.branerex.robartsdk2.di.builders.IotComponentBuilder>>
    getMapOfStringAndProviderOfIotComponentBuilder() {
        return ImmutableMap.<String, Provider<cc.branerex.robartsdk2.di.builders.IotComponentBuilder>>of(
                "iot_pairing", (Provider) iotComponentBuilderProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // These providers do not cache. Every get() returns a fresh empty builder, so each lookup
        // through DataFactory's maps produces a separate subcomponent with its own client and
        // Retrofit.
        this.downloadFirmwareComponentBuilderProvider =
                new Provider<DownloadFirmwareComponent.Builder>() {
                    @Override
                    public DownloadFirmwareComponent.Builder get() {
                        return new DownloadFirmwareComponentBuilder();
                    }
                };
        this.firmwareInfoComponentBuilderProvider =
                new Provider<FirmwareInfoComponent.Builder>() {
                    @Override
                    public FirmwareInfoComponent.Builder get() {
                        return new FirmwareInfoComponentBuilder();
                    }
                };
        this.iotComponentBuilderProvider =
                new Provider<IotComponent.Builder>() {
                    @Override
                    public IotComponent.Builder get() {
                        return new IotComponentBuilder();
                    }
                };
    }

    @Override
    public void inject(DataFactory dataFactory) {
        injectDataFactory(dataFactory);
    }

    /**
     * Hands both maps to DataFactory. Calling inject twice gives the instance new map objects
     * wrapping the same providers.
     */
    private DataFactory injectDataFactory(DataFactory instance) {
        DataFactory_MembersInjector.injectFirmwareComponentMapBuilders(instance, getMapOfStringAndProviderOfFirmwareComponentBuilder());
        DataFactory_MembersInjector.injectIotComponentMapBuilders(instance, getMapOfStringAndProviderOfIotComponentBuilder());
        return instance;
    }

    private final class IotComponentBuilder implements IotComponent.Builder {
        private IotModule iotModule;

        @Override
        public IotComponent build() {
            // The IoT module has no default, unlike the firmware builders. build() without
            // iotModule(...) throws IllegalStateException, and iotModule(null) already fails in
            // checkNotNull.
            if (iotModule == null) {
                throw new IllegalStateException(IotModule.class.getCanonicalName() + " must be set");
            }
            return new IotComponentImpl(this);
        }

        @Override
        public IotComponentBuilder iotModule(IotModule module) {
            this.iotModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    private final class IotComponentImpl implements IotComponent {
        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<Retrofit> provideRestAdapterProvider;

        private Provider<AuthorizationInterceptor> providesInterceptorProvider;

        private IotComponentImpl(IotComponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Order matters here: the client factory receives the interceptor provider and the
         * Retrofit factory receives the client provider, so each must be assigned before the next
         * line reads it. DoubleCheck memoizes every provider, so getInterceptor() returns the same
         * instance that sits inside the cached client behind getRetrofit().
         */
        @SuppressWarnings("unchecked")
        private void initialize(final IotComponentBuilder builder) {
            this.providesInterceptorProvider =
                    DoubleCheck.provider(
                            IotModule_ProvidesInterceptorFactory.create(builder.iotModule));
            this.provideOkHttpClientProvider =
                    DoubleCheck.provider(
                            IotModule_ProvideOkHttpClientFactory.create(
                                    builder.iotModule, providesInterceptorProvider));
            this.provideRestAdapterProvider =
                    DoubleCheck.provider(
                            IotModule_ProvideRestAdapterFactory.create(
                                    builder.iotModule, provideOkHttpClientProvider));
        }

        /**
         * Intentionally a no-op: the argument is ignored and nothing is injected into it.
         */
        @Override
        public void injectMembers(Object iotServiceManager) {
        }

        /**
         * The first call builds interceptor, client and Retrofit in that order; later calls on
         * this subcomponent return the cached Retrofit.
         */
        @Override
        public Retrofit getRetrofit() {
            return provideRestAdapterProvider.get();
        }

        @Override
        public AuthorizationInterceptor getInterceptor() {
            return providesInterceptorProvider.get();
        }
    }

    private final class FirmwareInfoComponentBuilder implements FirmwareInfoComponent.Builder {
        private FirmwareInfoModule firmwareInfoModule;

        @Override
        public FirmwareInfoComponent build() {
            // When no module was supplied, a default FirmwareInfoModule is created, so build()
            // never throws here.
            if (firmwareInfoModule == null) {
                this.firmwareInfoModule = new FirmwareInfoModule();
            }
            return new FirmwareInfoComponentImpl(this);
        }

        @Override
        public FirmwareInfoComponentBuilder firmwareModule(FirmwareInfoModule module) {
            this.firmwareInfoModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    private final class FirmwareInfoComponentImpl implements FirmwareInfoComponent {
        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<Retrofit> provideRestAdapterProvider;

        private Provider<DownloadFirmwareAuthInterceptor> providesInterceptorProvider;

        private FirmwareInfoComponentImpl(FirmwareInfoComponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Same chain as the IoT subcomponent, typed to DownloadFirmwareAuthInterceptor. The
         * instance from getDownloadAuthInterceptor() is the one the cached client was built with.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final FirmwareInfoComponentBuilder builder) {
            this.providesInterceptorProvider =
                    DoubleCheck.provider(
                            FirmwareInfoModule_ProvidesInterceptorFactory.create(builder.firmwareInfoModule));
            this.provideOkHttpClientProvider =
                    DoubleCheck.provider(
                            FirmwareInfoModule_ProvideOkHttpClientFactory.create(
                                    builder.firmwareInfoModule, providesInterceptorProvider));
            this.provideRestAdapterProvider =
                    DoubleCheck.provider(
                            FirmwareInfoModule_ProvideRestAdapterFactory.create(
                                    builder.firmwareInfoModule, provideOkHttpClientProvider));
        }

        /**
         * No-op; the argument is not used.
         */
        @Override
        public void injectMembers(Object firmwareInfoDataManager) {
        }

        @Override
        public Retrofit getRetrofit() {
            return provideRestAdapterProvider.get();
        }

        @Override
        public DownloadFirmwareAuthInterceptor getDownloadAuthInterceptor() {
            return providesInterceptorProvider.get();
        }
    }

    private final class DownloadFirmwareComponentBuilder implements DownloadFirmwareComponent.Builder {
        private DownloadFirmwareModule downloadFirmwareModule;

        @Override
        public DownloadFirmwareComponent build() {
            // Falls back to a default DownloadFirmwareModule, mirroring the firmware-info builder.
            if (downloadFirmwareModule == null) {
                this.downloadFirmwareModule = new DownloadFirmwareModule();
            }
            return new DownloadFirmwareComponentImpl(this);
        }

        @Override
        public DownloadFirmwareComponentBuilder firmwareModule(DownloadFirmwareModule module) {
            this.downloadFirmwareModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    private final class DownloadFirmwareComponentImpl implements DownloadFirmwareComponent {
        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<Retrofit> provideRestAdapterProvider;

        private Provider<Set<Interceptor>> providesInterceptorsProvider;

        private DownloadFirmwareComponentImpl(DownloadFirmwareComponentBuilder builder) {
            initialize(builder);
        }

        /**
         * This chain starts from a Set of interceptors rather than a single one. The set is
         * computed once and handed to the client factory through the memoized provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final DownloadFirmwareComponentBuilder builder) {
            this.providesInterceptorsProvider =
                    DoubleCheck.provider(
                            DownloadFirmwareModule_ProvidesInterceptorsFactory.create(builder.downloadFirmwareModule));
            this.provideOkHttpClientProvider =
                    DoubleCheck.provider(
                            DownloadFirmwareModule_ProvideOkHttpClientFactory.create(
                                    builder.downloadFirmwareModule, providesInterceptorsProvider));
            this.provideRestAdapterProvider =
                    DoubleCheck.provider(
                            DownloadFirmwareModule_ProvideRestAdapterFactory.create(
                                    builder.downloadFirmwareModule, provideOkHttpClientProvider));
        }

        /**
         * No-op; the argument is not used.
         */
        @Override
        public void injectMembers(Object downloadFirmwareDataManager) {
        }

        @Override
        public Retrofit getRetrofit() {
            return provideRestAdapterProvider.get();
        }

        /**
         * Returns the same cached set that the client was configured from.
         */
        @Override
        public Set<Interceptor> getInterceptors() {
            return providesInterceptorsProvider.get();
        }
    }

    /**
     * Carries no configuration; every build() creates a new graph whose providers are independent
     * of earlier ones.
     */
    public static final class Builder {
        private Builder() {
        }

        public RobSDKAppComponent build() {
            return new DaggerRobSDKAppComponent(this);
        }

        /**
         * Kept only for API compatibility: it rejects null through checkNotNull and otherwise
         * discards the module, so passing one has no effect on the graph.
         */
        @Deprecated
        public Builder robSDKAppModule(RobSDKAppModule robSDKAppModule) {
            Preconditions.checkNotNull(robSDKAppModule);
            return this;
        }
    }
}
