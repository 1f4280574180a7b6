/*
 * Builds and holds the app's dependency graph and injects the application, its two activities and
 * their fragments. A root component keeps lazily created, cached services: database, database
 * adapter, IoT and UMS managers, account manager, context, and Wi-Fi, Bluetooth and GPS
 * controllers. Callers must run builder().application(app).build() and then inject(app); that call
 * hands the application a dispatcher keyed by activity class and a string-keyed map of
 * network-component builders. When an activity is injected, a fresh subcomponent is built for it,
 * and it in turn offers a dispatcher keyed by fragment class. All activity and fragment
 * subcomponents read the root's cached providers, so within one root component every injected
 * object shares the same service instances.
 */
package cc.branerex.app.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cc.branerex.app.application.RobApplication;
import cc.branerex.app.application.RobApplication_MembersInjector;
import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.db.room.database.RobDatabase;
import cc.branerex.app.di.builders.IotComponentBuilder;
import cc.branerex.app.di.builders.OnboardingBuildersModule_AutoSetupApWifiFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_AutoSetupWifiFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_ConnectFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_IotPairingFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_QrCodeFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_ScanFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_SetupDeleteAccountFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_SetupEmailVerificationFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_SetupIotRegionSelectionFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_SetupLoginUserFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_SetupResetPasswordFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_SetupRobotSearchFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_SetupRobotSetupWifiFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_SetupSignUpFragment;
import cc.branerex.app.di.builders.OnboardingBuildersModule_SetupUserInfoOnboardingFragment;
import cc.branerex.app.di.builders.RobotBuildersModule_FirmwareAvailableFragment;
import cc.branerex.app.di.builders.RobotBuildersModule_MapFragment;
import cc.branerex.app.di.builders.RobotBuildersModule_SetupCustomerServiceFragment;
import cc.branerex.app.di.builders.RobotBuildersModule_SetupPushNotificationsSetupFragment;
import cc.branerex.app.di.builders.RobotBuildersModule_SetupRobotSetupWifiFragment;
import cc.branerex.app.di.builders.RobotBuildersModule_SetupUserInfoFragment;
import cc.branerex.app.di.modules.AppModule;
import cc.branerex.app.di.modules.AppModule_ProvideAccountManagerFactory;
import cc.branerex.app.di.modules.AppModule_ProvideContextFactory;
import cc.branerex.app.di.modules.AppModule_ProvidesBluetoothControllerFactory;
import cc.branerex.app.di.modules.AppModule_ProvidesGpsControllerFactory;
import cc.branerex.app.di.modules.AppModule_ProvidesIotManagerFactory;
import cc.branerex.app.di.modules.AppModule_ProvidesUmsManagerFactory;
import cc.branerex.app.di.modules.AppModule_ProvidesWifiControllerFactory;
import cc.branerex.app.di.modules.DatabaseModule;
import cc.branerex.app.di.modules.DatabaseModule_ProvideDatabaseAdapterRoomFactory;
import cc.branerex.app.di.modules.DatabaseModule_ProvidesRobDatabaseFactory;
import cc.branerex.app.di.modules.FakeModule;
import cc.branerex.app.di.modules.FakeModule_ProvideOkHttpClientFactory;
import cc.branerex.app.di.modules.FakeModule_ProvideRestAdapterFactory;
import cc.branerex.app.di.modules.IotAppModule;
import cc.branerex.app.di.modules.IotAppModule_ProvideOkHttpClientFactory;
import cc.branerex.app.di.modules.IotAppModule_ProvideRestAdapterFactory;
import cc.branerex.app.di.modules.IotAppModule_ProvidesAuthInterceptorFactory;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.retrofit.AppUmsManager;
import cc.branerex.app.ui.activities.BaseActivity_MembersInjector;
import cc.branerex.app.ui.activities.OnboardingActivity;
import cc.branerex.app.ui.activities.OnboardingActivity_MembersInjector;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.activities.RobotActivity_MembersInjector;
import cc.branerex.app.ui.fragments.map.BaseFragment_MembersInjector;
import cc.branerex.app.ui.fragments.map.CustomerServiceFragment;
import cc.branerex.app.ui.fragments.map.CustomerServiceFragment_MembersInjector;
import cc.branerex.app.ui.fragments.map.FirmwareAvailableFragment;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.ui.fragments.map.UserInfoFragment;
import cc.branerex.app.ui.fragments.map.UserInfoFragment_MembersInjector;
import cc.branerex.app.ui.fragments.onboarding.BluetoothConnectFragment;
import cc.branerex.app.ui.fragments.onboarding.DeleteAccountFragment;
import cc.branerex.app.ui.fragments.onboarding.DeleteAccountFragment_MembersInjector;
import cc.branerex.app.ui.fragments.onboarding.EmailVerificationFragment;
import cc.branerex.app.ui.fragments.onboarding.EmailVerificationFragment_MembersInjector;
import cc.branerex.app.ui.fragments.onboarding.IotPairingFragment;
import cc.branerex.app.ui.fragments.onboarding.IotPairingFragment_MembersInjector;
import cc.branerex.app.ui.fragments.onboarding.IotRegionSelectionFragment;
import cc.branerex.app.ui.fragments.onboarding.IotRegionSelectionFragment_MembersInjector;
import cc.branerex.app.ui.fragments.onboarding.LoginUserFragment;
import cc.branerex.app.ui.fragments.onboarding.LoginUserFragment_MembersInjector;
import cc.branerex.app.ui.fragments.onboarding.ResetPasswordFragment;
import cc.branerex.app.ui.fragments.onboarding.ResetPasswordFragment_MembersInjector;
import cc.branerex.app.ui.fragments.onboarding.RobotAutoSetupAPWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotAutoSetupWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSearchFragment;
import cc.branerex.app.ui.fragments.onboarding.RobotSearchFragment_MembersInjector;
import cc.branerex.app.ui.fragments.onboarding.RobotSetupWifiFragment;
import cc.branerex.app.ui.fragments.onboarding.ScanFragment;
import cc.branerex.app.ui.fragments.onboarding.ScanQRCodeFragment;
import cc.branerex.app.ui.fragments.onboarding.SignUpFragment;
import cc.branerex.app.ui.fragments.onboarding.SignUpFragment_MembersInjector;
import cc.branerex.app.ui.fragments.onboarding.UserInfoOnboardingFragment;
import cc.branerex.app.ui.fragments.onboarding.UserInfoOnboardingFragment_MembersInjector;
import cc.branerex.app.ui.fragments.settings.PushNotificationsSetupFragment;
import cc.branerex.app.ui.fragments.settings.PushNotificationsSetupFragment_MembersInjector;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.robartsdk2.retrofit.interceptors.AuthorizationInterceptor;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. The constructor is private, so an instance comes only from Builder.build, which
 * passes the collected modules and application to initialize. The nested classes are inner rather
 * than static, so subcomponents reach the root's providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns a new RobotActivityComponentBuilder on each get(). It is registered under
   * RobotActivity.class in the activity map, so each RobotActivity injection gets its own builder
   * and its own subcomponent.
   */
  private Provider<RobotActivityComponent.Builder> robotActivityComponentBuilderProvider;

  /**
   * Returns a new OnBoardingActivityComponentBuilder on each get(). It is registered under
   * OnboardingActivity.class, the second and last key of the activity map.
   */
  private Provider<OnBoardingActivityComponent.Builder>
      onBoardingActivityComponentBuilderProvider;

  /**
   * Listed under the key "iot app" in the string-keyed map given to the application. Each get()
   * yields a new builder, so each build produces a separate network component with its own caches.
   */
  private Provider<IotAppComponent.Builder> iotAppComponentBuilderProvider;

  /**
   * Listed under the key "fake_call" in the same map. Its builder needs a FakeModule before build
   * succeeds.
   */
  private Provider<FakeCallComponent.Builder> fakeCallComponentBuilderProvider;

  /**
   * Wraps the application passed to Builder.application. InstanceFactory returns that same object
   * on each get(), so it needs no DoubleCheck layer.
   */
  private Provider<RobApplication> applicationProvider;

  /**
   * Cached database, created on the first get() from the database module and the application. It
   * lives as long as this component and is the only input to the adapter provider.
   */
  private Provider<RobDatabase> providesRobDatabaseProvider;

  /**
   * Cached adapter built over the cached RobDatabase. RobotActivity gets this one object as both
   * its database adapter and its data storage, OnboardingActivity gets it as its database adapter,
   * and every fragment gets it as its adapter manager.
   */
  private Provider<DatabaseAdapterManager> provideDatabaseAdapterRoomProvider;

  /**
   * Cached IoT manager, built from AppModule alone. It goes to RobotActivity,
   * IotRegionSelectionFragment, IotPairingFragment and RobotSearchFragment, and it is also an
   * input to the account manager.
   */
  private Provider<AppIotManager> providesIotManagerProvider;

  /**
   * Cached UMS manager from AppModule. In this class, only the account-manager factory takes it.
   */
  private Provider<AppUmsManager> providesUmsManagerProvider;

  /**
   * Cached account manager, built from AppModule plus the IoT and UMS providers. Because those are
   * cached too, the account manager works with the same managers that are injected elsewhere.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * Cached Context derived from the application provider. The Wi-Fi and Bluetooth controllers are
   * built from it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached Wi-Fi controller. Both activities and every fragment injector here receive this same
   * object.
   */
  private Provider<WifiController> providesWifiControllerProvider;

  /**
   * Cached Bluetooth controller. OnboardingActivity and every fragment receive it, but
   * RobotActivity's injector does not set one.
   */
  private Provider<BluetoothController> providesBluetoothControllerProvider;

  /**
   * Cached GPS controller, built from AppModule without a context. OnboardingActivity and every
   * fragment receive it, but RobotActivity's injector does not.
   */
  private Provider<GpsController> providesGpsControllerProvider;

  /**
   * All provider fields are assigned by initialize before the constructor returns. So no inject
   * call made on a built component can meet a null provider field.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for building the graph. It returns the private Builder typed as
   * AppComponent.Builder, so callers use only what that interface declares.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new two-entry map from activity class to subcomponent-builder provider on each call.
   * The raw (Provider) casts widen each provider's declared builder type to the map's value type
   * without any generic check. ImmutableMap.of rejects null values, which initialize rules out by
   * assigning both fields first.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        of(
            RobotActivity.class, (Provider) robotActivityComponentBuilderProvider,
            OnboardingActivity.class, (Provider) onBoardingActivityComponentBuilderProvider);
  }

  /**
   * Wraps the activity map in a DispatchingAndroidInjector. To inject an activity, it looks up the
   * activity's runtime class, takes a fresh builder from the matching provider, seeds it with the
   * activity, builds the subcomponent and calls its inject. A class that is not a key, such as a
   * subclass of RobotActivity, finds no entry.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Builds the string-keyed map of network-component builders on each call. Lookups must use the
   * exact keys, e.g. "iot app" with a space and "fake_call" with an underscore; "iot_app" would
   * find nothing and Map.get would return null.
   */
  private Map<String, Provider<IotComponentBuilder>>
      getMapOfStringAndProviderOfIotComponentBuilder() {
    return ImmutableMap.<String, Provider<IotComponentBuilder>>of(
        "iot app", (Provider) iotAppComponentBuilderProvider,
        "fake_call", (Provider) fakeCallComponentBuilderProvider);
  }

  /**
   * Assigns every provider field once and creates nothing yet, because DoubleCheck delays each
   * creation to the first get(). Each factory receives a provider field as it stands when create
   * runs, so a field must be assigned above any line that passes it on. For example,
   * providesRobDatabaseProvider is set before provideDatabaseAdapterRoomProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Builders keep per-injection state (the seeded activity), so handing out a new one per get()
    // keeps two activity injections from sharing a builder.
    this.robotActivityComponentBuilderProvider =
        new Provider<RobotActivityComponent.Builder>() {
          @Override
          public RobotActivityComponent.Builder get() {
            return new RobotActivityComponentBuilder();
          }
        };
    this.onBoardingActivityComponentBuilderProvider =
        new Provider<OnBoardingActivityComponent.Builder>() {
          @Override
          public OnBoardingActivityComponent.Builder get() {
            return new OnBoardingActivityComponentBuilder();
          }
        };
    // The network-component builders are inner classes as well. However, the components they build
    // never read the root's providers; they keep their own caches.
    this.iotAppComponentBuilderProvider =
        new Provider<IotAppComponent.Builder>() {
          @Override
          public IotAppComponent.Builder get() {
            return new IotAppComponentBuilder();
          }
        };
    // This provider returns an unconfigured builder. The caller must set a FakeModule through its
    // iotModule setter before build, or build throws.
    this.fakeCallComponentBuilderProvider =
        new Provider<FakeCallComponent.Builder>() {
          @Override
          public FakeCallComponent.Builder get() {
            return new FakeCallComponentBuilder();
          }
        };
    // builder.application is non-null here, because Builder.build throws before constructing this
    // component when it is missing.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck wraps the factory. The first get() creates the database, and later calls from
    // any thread return that same instance for the life of this component.
    this.providesRobDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvidesRobDatabaseFactory.create(
                builder.databaseModule, applicationProvider));
    // Depends on the cached database. The first request for the adapter therefore also causes the
    // database to be created, if nothing has asked for it yet.
    this.provideDatabaseAdapterRoomProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseAdapterRoomFactory.create(
                builder.databaseModule, providesRobDatabaseProvider));
    // The IoT and UMS providers depend only on AppModule. Both must be assigned before
    // provideAccountManagerProvider, whose factory receives them.
    this.providesIotManagerProvider =
        DoubleCheck.provider(AppModule_ProvidesIotManagerFactory.create(builder.appModule));
    this.providesUmsManagerProvider =
        DoubleCheck.provider(AppModule_ProvidesUmsManagerFactory.create(builder.appModule));
    // The account-manager factory gets the cached IoT and UMS providers rather than plain
    // factories. So the manager it builds refers to the same instances that fragments and
    // RobotActivity receive.
    this.provideAccountManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideAccountManagerFactory.create(
                builder.appModule, providesIotManagerProvider, providesUmsManagerProvider));
    // Must follow applicationProvider, which it reads. It must also precede the Wi-Fi and
    // Bluetooth providers, which read it.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // One Wi-Fi controller per root component, created on first request and then reused by both
    // activities and all fragments.
    this.providesWifiControllerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesWifiControllerFactory.create(builder.appModule, provideContextProvider));
    // Uses the same cached Context as the Wi-Fi controller, so both controllers are built from one
    // Context object.
    this.providesBluetoothControllerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesBluetoothControllerFactory.create(
                builder.appModule, provideContextProvider));
    // The GPS factory takes no other provider, so this line could sit anywhere in the method
    // without changing results.
    this.providesGpsControllerProvider =
        DoubleCheck.provider(AppModule_ProvidesGpsControllerFactory.create(builder.appModule));
  }

  /**
   * The application gets its activity dispatcher and its network-builder map only through this
   * call. It must therefore run on a built component before any activity injection relies on those
   * members.
   */
  @Override
  public void inject(RobApplication app) {
    injectRobApplication(app);
  }

  /**
   * Builds a fresh dispatcher and a fresh string map for each call and passes them to the
   * application's members injector. It returns the same instance it was given.
   */
  private RobApplication injectRobApplication(RobApplication instance) {
    RobApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    RobApplication_MembersInjector.injectIotAppComponentMapBuilders(
        instance, getMapOfStringAndProviderOfIotComponentBuilder());
    return instance;
  }

  /**
   * Collects modules and the application, then creates the component. No setter here assigns the
   * two modules, so build substitutes default instances; the application has no default and is
   * required.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until build, which replaces null with a new DatabaseModule.
     */
    private DatabaseModule databaseModule;

    /**
     * Stays null until build, which replaces null with a new AppModule. All root providers except
     * the application and database ones read it.
     */
    private AppModule appModule;

    /**
     * Required. It is set only through application(), which rejects null.
     */
    private RobApplication application;

    /**
     * Module defaults are filled in first, then the application check runs. Example:
     * builder().build() without application(...) throws IllegalStateException with the message
     * "cc.branerex.app.application.RobApplication must be set".
     */
    @Override
    public AppComponent build() {
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(RobApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so the null check in
     * build catches only a missing call. Returns this, so application(app).build() can be chained.
     */
    @Override
    public Builder application(RobApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Used by the activity dispatcher, which seeds it with the RobotActivity and then builds. Being
   * an inner class, the subcomponent it builds can reach the root's cached providers.
   */
  private final class RobotActivityComponentBuilder extends RobotActivityComponent.Builder {
    private RobotActivity seedInstance;

    /**
     * Throws IllegalStateException if seedInstance was never called. The seeded activity is not
     * read afterwards: the subcomponent receives the activity again through inject.
     */
    @Override
    public RobotActivityComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RobotActivity.class.getCanonicalName() + " must be set");
      }
      return new RobotActivityComponentImpl(this);
    }

    /**
     * A null activity throws NullPointerException here. A second call replaces the stored
     * activity.
     */
    @Override
    public void seedInstance(RobotActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one RobotActivity. It holds six fragment-builder providers, turns them into a
   * fragment dispatcher, and injects the activity from the root's cached services.
   */
  private final class RobotActivityComponentImpl implements RobotActivityComponent {
    /**
     * Keyed by RobotSetupWifiFragment.class. The onboarding subcomponent registers the same
     * fragment class with its own, separate builder.
     */
    private Provider<RobotBuildersModule_SetupRobotSetupWifiFragment
        .RobotSetupWifiFragmentSubcomponent.Builder>
        robotSetupWifiFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by MapFragment.class. Its subcomponent sets only the four base fragment members.
     */
    private Provider<RobotBuildersModule_MapFragment.MapFragmentSubcomponent.Builder>
        mapFragmentSubcomponentBuilderProvider;

    private Provider<RobotBuildersModule_FirmwareAvailableFragment
        .FirmwareAvailableFragmentSubcomponent.Builder>
        firmwareAvailableFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by UserInfoFragment.class. Its subcomponent also sets an account manager.
     */
    private Provider<RobotBuildersModule_SetupUserInfoFragment.UserInfoFragmentSubcomponent.Builder>
        userInfoFragmentSubcomponentBuilderProvider;

    private Provider<RobotBuildersModule_SetupCustomerServiceFragment
        .CustomerServiceFragmentSubcomponent.Builder>
        customerServiceFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by PushNotificationsSetupFragment.class, the last of the six entries in this
     * activity's fragment map.
     */
    private Provider<RobotBuildersModule_SetupPushNotificationsSetupFragment
        .PushNotificationsSetupFragmentSubcomponent.Builder>
        pushNotificationsSetupFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run before any inject call, because the fragment map reads these six fields
     * and ImmutableMap rejects null values.
     */
    private RobotActivityComponentImpl(RobotActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Six entries, each pairing a fragment class with the provider of its subcomponent builder.
     * ImmutableMap.Builder.build rejects duplicate keys, so each fragment class can appear at most
     * once per activity map. A fragment class not listed cannot be injected through this
     * activity's dispatcher.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(
              RobotSetupWifiFragment.class,
              (Provider) robotSetupWifiFragmentSubcomponentBuilderProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider)
          .put(
              FirmwareAvailableFragment.class,
              (Provider) firmwareAvailableFragmentSubcomponentBuilderProvider)
          .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider)
          .put(
              CustomerServiceFragment.class,
              (Provider) customerServiceFragmentSubcomponentBuilderProvider)
          .put(
              PushNotificationsSetupFragment.class,
              (Provider) pushNotificationsSetupFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Built anew on each call. RobotActivity receives one during injection, and it resolves
     * fragments by their exact runtime class against the six-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Only creates the builder providers. No fragment subcomponent exists until the dispatcher
     * asks a provider for a builder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RobotActivityComponentBuilder builder) {
      // Returns the RBM_SRSWF builder, not the onboarding one. So a RobotSetupWifiFragment
      // injected through this activity's dispatcher is handled by the subcomponent defined inside
      // this class.
      this.robotSetupWifiFragmentSubcomponentBuilderProvider =
          new Provider<
              RobotBuildersModule_SetupRobotSetupWifiFragment
                  .RobotSetupWifiFragmentSubcomponent
                  .Builder>() {
            @Override
            public RobotBuildersModule_SetupRobotSetupWifiFragment
                    .RobotSetupWifiFragmentSubcomponent.Builder
                get() {
              return new RBM_SRSWF_RobotSetupWifiFragmentSubcomponentBuilder();
            }
          };
      // Like the other five, this provider returns a new builder per get(), because each builder
      // holds its own seeded fragment.
      this.mapFragmentSubcomponentBuilderProvider =
          new Provider<RobotBuildersModule_MapFragment.MapFragmentSubcomponent.Builder>() {
            @Override
            public RobotBuildersModule_MapFragment.MapFragmentSubcomponent.Builder get() {
              return new MapFragmentSubcomponentBuilder();
            }
          };
      this.firmwareAvailableFragmentSubcomponentBuilderProvider =
          new Provider<
              RobotBuildersModule_FirmwareAvailableFragment
                  .FirmwareAvailableFragmentSubcomponent
                  .Builder>() {
            @Override
            public RobotBuildersModule_FirmwareAvailableFragment
                    .FirmwareAvailableFragmentSubcomponent.Builder
                get() {
              return new FirmwareAvailableFragmentSubcomponentBuilder();
            }
          };
      this.userInfoFragmentSubcomponentBuilderProvider =
          new Provider<RobotBuildersModule_SetupUserInfoFragment.UserInfoFragmentSubcomponent.Builder>() {
            @Override
            public RobotBuildersModule_SetupUserInfoFragment.UserInfoFragmentSubcomponent.Builder get() {
              return new UserInfoFragmentSubcomponentBuilder();
            }
          };
      this.customerServiceFragmentSubcomponentBuilderProvider =
          new Provider<
              RobotBuildersModule_SetupCustomerServiceFragment
                  .CustomerServiceFragmentSubcomponent
                  .Builder>() {
            @Override
            public RobotBuildersModule_SetupCustomerServiceFragment
                    .CustomerServiceFragmentSubcomponent.Builder
                get() {
              return new CustomerServiceFragmentSubcomponentBuilder();
            }
          };
      this.pushNotificationsSetupFragmentSubcomponentBuilderProvider =
          new Provider<
              RobotBuildersModule_SetupPushNotificationsSetupFragment
                  .PushNotificationsSetupFragmentSubcomponent
                  .Builder>() {
            @Override
            public RobotBuildersModule_SetupPushNotificationsSetupFragment
                    .PushNotificationsSetupFragmentSubcomponent.Builder
                get() {
              return new PushNotificationsSetupFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Delegates to the private member injector. The returned instance is ignored because the
     * caller already holds it.
     */
    @Override
    public void inject(RobotActivity activity) {
      injectRobotActivity(activity);
    }

    /**
     * Sets six members in this order. All but the fragment dispatcher come from the root's cached
     * providers, so one DatabaseAdapterManager object lands both in the base-activity adapter
     * field and in the data storage field. No Bluetooth or GPS controller is set by this injector.
     */
    private RobotActivity injectRobotActivity(RobotActivity instance) {
      BaseActivity_MembersInjector.injectDatabaseAdapter(
          instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
      RobotActivity_MembersInjector.injectIotManager(
          instance, DaggerAppComponent.this.providesIotManagerProvider.get());
      RobotActivity_MembersInjector.injectDataStorage(
          instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
      RobotActivity_MembersInjector.injectAccountManager(
          instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
      // The only member specific to this subcomponent: a fresh dispatcher over the six-fragment
      // map, which RobotActivity then uses for its fragments.
      RobotActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      RobotActivity_MembersInjector.injectWifiController(
          instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
      return instance;
    }

    /**
     * Builder for RobotSetupWifiFragment inside RobotActivity. The seeded fragment is used only by
     * the null check in build.
     */
    private final class RBM_SRSWF_RobotSetupWifiFragmentSubcomponentBuilder
        extends RobotBuildersModule_SetupRobotSetupWifiFragment
            .RobotSetupWifiFragmentSubcomponent.Builder {
      private RobotSetupWifiFragment seedInstance;

      /**
       * Example: calling build() before seedInstance(fragment) throws IllegalStateException with
       * "cc.branerex.app.ui.fragments.onboarding.RobotSetupWifiFragment must be set".
       */
      @Override
      public RobotBuildersModule_SetupRobotSetupWifiFragment.RobotSetupWifiFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RobotSetupWifiFragment.class.getCanonicalName() + " must be set");
        }
        return new RBM_SRSWF_RobotSetupWifiFragmentSubcomponentImpl(this);
      }

      /**
       * Null throws NullPointerException here, so build's own check reports only a missing call.
       */
      @Override
      public void seedInstance(RobotSetupWifiFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state. The builder argument is not stored, and every injected value is fetched from
     * the root component when inject runs.
     */
    private final class RBM_SRSWF_RobotSetupWifiFragmentSubcomponentImpl
        implements RobotBuildersModule_SetupRobotSetupWifiFragment.RobotSetupWifiFragmentSubcomponent {
      private RBM_SRSWF_RobotSetupWifiFragmentSubcomponentImpl(
          RBM_SRSWF_RobotSetupWifiFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RobotSetupWifiFragment fragment) {
        injectRobotSetupWifiFragment(fragment);
      }

      /**
       * Sets the four members that every fragment injector in this class sets: Bluetooth, Wi-Fi
       * and GPS controllers and the database adapter manager, each the root's cached instance.
       */
      private RobotSetupWifiFragment injectRobotSetupWifiFragment(
          RobotSetupWifiFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MapFragment. The dispatcher seeds it with the fragment and then builds.
     */
    private final class MapFragmentSubcomponentBuilder
        extends RobotBuildersModule_MapFragment.MapFragmentSubcomponent.Builder {
      private MapFragment seedInstance;

      /**
       * Example: build() without a seed throws IllegalStateException whose message starts with the
       * canonical name of MapFragment, followed by " must be set".
       */
      @Override
      public RobotBuildersModule_MapFragment.MapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
        }
        return new MapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the four base members. MapFragment receives no account or IoT manager from this
     * subcomponent.
     */
    private final class MapFragmentSubcomponentImpl
        implements RobotBuildersModule_MapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * Injecting the same fragment twice sets the same objects again, because each root provider
       * returns its cached instance after the first get().
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        return instance;
      }
    }

    /**
     * Builder for FirmwareAvailableFragment. It follows the same seed-then-build contract as the
     * other fragment builders here.
     */
    private final class FirmwareAvailableFragmentSubcomponentBuilder
        extends RobotBuildersModule_FirmwareAvailableFragment.FirmwareAvailableFragmentSubcomponent
            .Builder {
      private FirmwareAvailableFragment seedInstance;

      @Override
      public RobotBuildersModule_FirmwareAvailableFragment.FirmwareAvailableFragmentSubcomponent
          build() {
        // A missing seed throws IllegalStateException naming
        // cc.branerex.app.ui.fragments.map.FirmwareAvailableFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FirmwareAvailableFragment.class.getCanonicalName() + " must be set");
        }
        return new FirmwareAvailableFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FirmwareAvailableFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. Its injector reads the root's providers directly through DaggerAppComponent.this.
     */
    private final class FirmwareAvailableFragmentSubcomponentImpl
        implements RobotBuildersModule_FirmwareAvailableFragment.FirmwareAvailableFragmentSubcomponent {
      private FirmwareAvailableFragmentSubcomponentImpl(
          FirmwareAvailableFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FirmwareAvailableFragment fragment) {
        injectFirmwareAvailableFragment(fragment);
      }

      /**
       * Base members only. The firmware fragment gets the same controllers and adapter manager as
       * MapFragment.
       */
      private FirmwareAvailableFragment injectFirmwareAvailableFragment(
          FirmwareAvailableFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        return instance;
      }
    }

    /**
     * Builder for UserInfoFragment. The seed must be non-null before build.
     */
    private final class UserInfoFragmentSubcomponentBuilder
        extends RobotBuildersModule_SetupUserInfoFragment.UserInfoFragmentSubcomponent.Builder {
      private UserInfoFragment seedInstance;

      @Override
      public RobotBuildersModule_SetupUserInfoFragment.UserInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new UserInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless like the others. The extra account-manager member is what sets it apart from the
     * map and firmware subcomponents.
     */
    private final class UserInfoFragmentSubcomponentImpl
        implements RobotBuildersModule_SetupUserInfoFragment.UserInfoFragmentSubcomponent {
      private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(UserInfoFragment fragment) {
        injectUserInfoFragment(fragment);
      }

      /**
       * The four base setters run first, then UserInfoFragment's own injector adds the account
       * manager. All fragment injectors in this class keep that base-first order.
       */
      private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        // This is the root's cached account manager, the same object RobotActivity received in its
        // own injection.
        UserInfoFragment_MembersInjector.injectAccountManager(
            instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for CustomerServiceFragment. build throws IllegalStateException naming that class
     * when no seed was given.
     */
    private final class CustomerServiceFragmentSubcomponentBuilder
        extends RobotBuildersModule_SetupCustomerServiceFragment.CustomerServiceFragmentSubcomponent
            .Builder {
      private CustomerServiceFragment seedInstance;

      @Override
      public RobotBuildersModule_SetupCustomerServiceFragment.CustomerServiceFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CustomerServiceFragment.class.getCanonicalName() + " must be set");
        }
        return new CustomerServiceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CustomerServiceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It adds the account manager on top of the four base members.
     */
    private final class CustomerServiceFragmentSubcomponentImpl
        implements RobotBuildersModule_SetupCustomerServiceFragment.CustomerServiceFragmentSubcomponent {
      private CustomerServiceFragmentSubcomponentImpl(
          CustomerServiceFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CustomerServiceFragment fragment) {
        injectCustomerServiceFragment(fragment);
      }

      /**
       * Base members first, then the account manager through CustomerServiceFragment's own
       * injector.
       */
      private CustomerServiceFragment injectCustomerServiceFragment(
          CustomerServiceFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        CustomerServiceFragment_MembersInjector.injectAccountManager(
            instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PushNotificationsSetupFragment, a fragment from the settings package that is
     * reached through RobotActivity's dispatcher.
     */
    private final class PushNotificationsSetupFragmentSubcomponentBuilder
        extends RobotBuildersModule_SetupPushNotificationsSetupFragment
            .PushNotificationsSetupFragmentSubcomponent.Builder {
      private PushNotificationsSetupFragment seedInstance;

      @Override
      public RobotBuildersModule_SetupPushNotificationsSetupFragment
              .PushNotificationsSetupFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PushNotificationsSetupFragment.class.getCanonicalName() + " must be set");
        }
        return new PushNotificationsSetupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PushNotificationsSetupFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. Like the user-info and customer-service subcomponents, it adds only the account
     * manager beyond the base set.
     */
    private final class PushNotificationsSetupFragmentSubcomponentImpl
        implements RobotBuildersModule_SetupPushNotificationsSetupFragment
            .PushNotificationsSetupFragmentSubcomponent {
      private PushNotificationsSetupFragmentSubcomponentImpl(
          PushNotificationsSetupFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PushNotificationsSetupFragment fragment) {
        injectPushNotificationsSetupFragment(fragment);
      }

      /**
       * Sets the four base members, then the account manager. Because the provider is cached,
       * every account-aware fragment under this activity shares one manager.
       */
      private PushNotificationsSetupFragment injectPushNotificationsSetupFragment(
          PushNotificationsSetupFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        PushNotificationsSetupFragment_MembersInjector.injectAccountManager(
            instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the onboarding subcomponent. The activity dispatcher seeds it with the
   * OnboardingActivity, then builds.
   */
  private final class OnBoardingActivityComponentBuilder
      extends OnBoardingActivityComponent.Builder {
    private OnboardingActivity seedInstance;

    /**
     * Example: build() with no seed throws IllegalStateException with
     * "cc.branerex.app.ui.activities.OnboardingActivity must be set".
     */
    @Override
    public OnBoardingActivityComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            OnboardingActivity.class.getCanonicalName() + " must be set");
      }
      return new OnBoardingActivityComponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException. A repeated call overwrites the stored activity.
     */
    @Override
    public void seedInstance(OnboardingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one OnboardingActivity. It holds fifteen fragment-builder providers, builds a
   * fragment dispatcher from them, and injects the activity from the root's cached services.
   */
  private final class OnBoardingActivityComponentImpl implements OnBoardingActivityComponent {
    /**
     * Keyed by ScanFragment.class, the first entry in this activity's fragment map.
     */
    private Provider<OnboardingBuildersModule_ScanFragment.ScanFragmentSubcomponent.Builder>
        scanFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingBuildersModule_ConnectFragment
        .BluetoothConnectFragmentSubcomponent.Builder>
        bluetoothConnectFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingBuildersModule_AutoSetupWifiFragment
        .RobotAutoSetupWifiFragmentSubcomponent.Builder>
        robotAutoSetupWifiFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingBuildersModule_AutoSetupApWifiFragment
        .RobotAutoSetupAPWifiFragmentSubcomponent.Builder>
        robotAutoSetupAPWifiFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingBuildersModule_SetupSignUpFragment.SignUpFragmentSubcomponent.Builder>
        signUpFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingBuildersModule_SetupEmailVerificationFragment
        .EmailVerificationFragmentSubcomponent.Builder>
        emailVerificationFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingBuildersModule_SetupLoginUserFragment
        .LoginUserFragmentSubcomponent.Builder>
        loginUserFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingBuildersModule_SetupIotRegionSelectionFragment
        .IotRegionSelectionFragmentSubcomponent.Builder>
        iotRegionSelectionFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingBuildersModule_SetupResetPasswordFragment
        .ResetPasswordFragmentSubcomponent.Builder>
        resetPasswordFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingBuildersModule_QrCodeFragment.ScanQRCodeFragmentSubcomponent.Builder>
        scanQRCodeFragmentSubcomponentBuilderProvider;

    /**
     * Points at the OBM_SRSWF builder. Its subcomponent sets the same four base members as the
     * RobotActivity variant, so either dispatcher gives RobotSetupWifiFragment identical services.
     */
    private Provider<OnboardingBuildersModule_SetupRobotSetupWifiFragment
        .RobotSetupWifiFragmentSubcomponent.Builder>
        robotSetupWifiFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by IotPairingFragment.class. Its subcomponent adds both the IoT and account managers.
     */
    private Provider<OnboardingBuildersModule_IotPairingFragment
        .IotPairingFragmentSubcomponent.Builder>
        iotPairingFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by RobotSearchFragment.class. Its subcomponent adds the IoT manager but not the
     * account manager.
     */
    private Provider<OnboardingBuildersModule_SetupRobotSearchFragment
        .RobotSearchFragmentSubcomponent.Builder>
        robotSearchFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingBuildersModule_SetupUserInfoOnboardingFragment
        .UserInfoOnboardingFragmentSubcomponent.Builder>
        userInfoOnboardingFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingBuildersModule_SetupDeleteAccountFragment
        .DeleteAccountFragmentSubcomponent.Builder>
        deleteAccountFragmentSubcomponentBuilderProvider;

    /**
     * initialize assigns all fifteen provider fields before the map can be built from them.
     */
    private OnBoardingActivityComponentImpl(OnBoardingActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Fifteen entries. RobotSetupWifiFragment appears both here and in RobotActivity's map, which
     * is allowed because duplicate keys are checked only within one map.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(ScanFragment.class, (Provider) scanFragmentSubcomponentBuilderProvider)
          .put(
              BluetoothConnectFragment.class,
              (Provider) bluetoothConnectFragmentSubcomponentBuilderProvider)
          .put(
              RobotAutoSetupWifiFragment.class,
              (Provider) robotAutoSetupWifiFragmentSubcomponentBuilderProvider)
          .put(
              RobotAutoSetupAPWifiFragment.class,
              (Provider) robotAutoSetupAPWifiFragmentSubcomponentBuilderProvider)
          .put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentBuilderProvider)
          .put(
              EmailVerificationFragment.class,
              (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
          .put(LoginUserFragment.class, (Provider) loginUserFragmentSubcomponentBuilderProvider)
          .put(
              IotRegionSelectionFragment.class,
              (Provider) iotRegionSelectionFragmentSubcomponentBuilderProvider)
          .put(
              ResetPasswordFragment.class,
              (Provider) resetPasswordFragmentSubcomponentBuilderProvider)
          .put(
              ScanQRCodeFragment.class, (Provider) scanQRCodeFragmentSubcomponentBuilderProvider)
          .put(
              RobotSetupWifiFragment.class,
              (Provider) robotSetupWifiFragmentSubcomponentBuilderProvider)
          .put(
              IotPairingFragment.class, (Provider) iotPairingFragmentSubcomponentBuilderProvider)
          .put(
              RobotSearchFragment.class, (Provider) robotSearchFragmentSubcomponentBuilderProvider)
          .put(
              UserInfoOnboardingFragment.class,
              (Provider) userInfoOnboardingFragmentSubcomponentBuilderProvider)
          .put(
              DeleteAccountFragment.class,
              (Provider) deleteAccountFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Built per call and handed to OnboardingActivity. Fragments whose class is not one of the
     * fifteen keys find no entry in it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates only builder providers. Each get() returns a new builder, so two fragments of the
     * same class get separate subcomponents.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OnBoardingActivityComponentBuilder builder) {
      this.scanFragmentSubcomponentBuilderProvider =
          new Provider<OnboardingBuildersModule_ScanFragment.ScanFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingBuildersModule_ScanFragment.ScanFragmentSubcomponent.Builder get() {
              return new ScanFragmentSubcomponentBuilder();
            }
          };
      this.bluetoothConnectFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_ConnectFragment
                  .BluetoothConnectFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingBuildersModule_ConnectFragment
                    .BluetoothConnectFragmentSubcomponent.Builder
                get() {
              return new BluetoothConnectFragmentSubcomponentBuilder();
            }
          };
      this.robotAutoSetupWifiFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_AutoSetupWifiFragment
                  .RobotAutoSetupWifiFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingBuildersModule_AutoSetupWifiFragment
                    .RobotAutoSetupWifiFragmentSubcomponent.Builder
                get() {
              return new RobotAutoSetupWifiFragmentSubcomponentBuilder();
            }
          };
      this.robotAutoSetupAPWifiFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_AutoSetupApWifiFragment
                  .RobotAutoSetupAPWifiFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingBuildersModule_AutoSetupApWifiFragment
                    .RobotAutoSetupAPWifiFragmentSubcomponent.Builder
                get() {
              return new RobotAutoSetupAPWifiFragmentSubcomponentBuilder();
            }
          };
      this.signUpFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_SetupSignUpFragment.SignUpFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingBuildersModule_SetupSignUpFragment.SignUpFragmentSubcomponent.Builder
                get() {
              return new SignUpFragmentSubcomponentBuilder();
            }
          };
      this.emailVerificationFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_SetupEmailVerificationFragment
                  .EmailVerificationFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingBuildersModule_SetupEmailVerificationFragment
                    .EmailVerificationFragmentSubcomponent.Builder
                get() {
              return new EmailVerificationFragmentSubcomponentBuilder();
            }
          };
      this.loginUserFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_SetupLoginUserFragment.LoginUserFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingBuildersModule_SetupLoginUserFragment.LoginUserFragmentSubcomponent
                    .Builder
                get() {
              return new LoginUserFragmentSubcomponentBuilder();
            }
          };
      this.iotRegionSelectionFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_SetupIotRegionSelectionFragment
                  .IotRegionSelectionFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingBuildersModule_SetupIotRegionSelectionFragment
                    .IotRegionSelectionFragmentSubcomponent.Builder
                get() {
              return new IotRegionSelectionFragmentSubcomponentBuilder();
            }
          };
      this.resetPasswordFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_SetupResetPasswordFragment.ResetPasswordFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingBuildersModule_SetupResetPasswordFragment
                    .ResetPasswordFragmentSubcomponent.Builder
                get() {
              return new ResetPasswordFragmentSubcomponentBuilder();
            }
          };
      this.scanQRCodeFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_QrCodeFragment.ScanQRCodeFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingBuildersModule_QrCodeFragment.ScanQRCodeFragmentSubcomponent.Builder
                get() {
              return new ScanQRCodeFragmentSubcomponentBuilder();
            }
          };
      // Returns the onboarding-specific builder, so a RobotSetupWifiFragment injected through this
      // dispatcher uses the subcomponent defined in this class.
      this.robotSetupWifiFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_SetupRobotSetupWifiFragment
                  .RobotSetupWifiFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingBuildersModule_SetupRobotSetupWifiFragment
                    .RobotSetupWifiFragmentSubcomponent.Builder
                get() {
              return new OBM_SRSWF_RobotSetupWifiFragmentSubcomponentBuilder();
            }
          };
      this.iotPairingFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_IotPairingFragment.IotPairingFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingBuildersModule_IotPairingFragment.IotPairingFragmentSubcomponent
                    .Builder
                get() {
              return new IotPairingFragmentSubcomponentBuilder();
            }
          };
      this.robotSearchFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_SetupRobotSearchFragment.RobotSearchFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingBuildersModule_SetupRobotSearchFragment.RobotSearchFragmentSubcomponent
                    .Builder
                get() {
              return new RobotSearchFragmentSubcomponentBuilder();
            }
          };
      this.userInfoOnboardingFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_SetupUserInfoOnboardingFragment
                  .UserInfoOnboardingFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingBuildersModule_SetupUserInfoOnboardingFragment
                    .UserInfoOnboardingFragmentSubcomponent.Builder
                get() {
              return new UserInfoOnboardingFragmentSubcomponentBuilder();
            }
          };
      this.deleteAccountFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingBuildersModule_SetupDeleteAccountFragment
                  .DeleteAccountFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingBuildersModule_SetupDeleteAccountFragment
                    .DeleteAccountFragmentSubcomponent.Builder
                get() {
              return new DeleteAccountFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Delegates to the private member injector and drops the returned instance.
     */
    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * Sets six members: the database adapter through the base-activity injector, then the
     * Bluetooth, Wi-Fi and GPS controllers, the account manager and a fresh fragment dispatcher.
     * Unlike RobotActivity, it gets no IoT manager and no data storage from this injector.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectDatabaseAdapter(
          instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
      OnboardingActivity_MembersInjector.injectBluetoothController(
          instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
      OnboardingActivity_MembersInjector.injectWifiController(
          instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
      OnboardingActivity_MembersInjector.injectGpsController(
          instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
      OnboardingActivity_MembersInjector.injectAccountManager(
          instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
      // Gives the activity a dispatcher over the fifteen onboarding fragment classes.
      OnboardingActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for ScanFragment. Build fails with IllegalStateException until a non-null fragment
     * is seeded.
     */
    private final class ScanFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_ScanFragment.ScanFragmentSubcomponent.Builder {
      private ScanFragment seedInstance;

      @Override
      public OnboardingBuildersModule_ScanFragment.ScanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScanFragment.class.getCanonicalName() + " must be set");
        }
        return new ScanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScanFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. The builder argument is not kept.
     */
    private final class ScanFragmentSubcomponentImpl
        implements OnboardingBuildersModule_ScanFragment.ScanFragmentSubcomponent {
      private ScanFragmentSubcomponentImpl(ScanFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ScanFragment fragment) {
        injectScanFragment(fragment);
      }

      /**
       * Base members only: the three cached controllers and the adapter manager.
       */
      private ScanFragment injectScanFragment(ScanFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        return instance;
      }
    }

    /**
     * Builder for BluetoothConnectFragment. Its seed is checked, then discarded once build creates
     * the subcomponent.
     */
    private final class BluetoothConnectFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_ConnectFragment.BluetoothConnectFragmentSubcomponent
            .Builder {
      private BluetoothConnectFragment seedInstance;

      @Override
      public OnboardingBuildersModule_ConnectFragment.BluetoothConnectFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BluetoothConnectFragment.class.getCanonicalName() + " must be set");
        }
        return new BluetoothConnectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BluetoothConnectFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. Every value comes from the root when inject runs.
     */
    private final class BluetoothConnectFragmentSubcomponentImpl
        implements OnboardingBuildersModule_ConnectFragment.BluetoothConnectFragmentSubcomponent {
      private BluetoothConnectFragmentSubcomponentImpl(
          BluetoothConnectFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BluetoothConnectFragment fragment) {
        injectBluetoothConnectFragment(fragment);
      }

      /**
       * Base members only. The Bluetooth controller here is the same cached one that
       * OnboardingActivity itself received.
       */
      private BluetoothConnectFragment injectBluetoothConnectFragment(
          BluetoothConnectFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        return instance;
      }
    }

    /**
     * Builder for RobotAutoSetupWifiFragment. A missing seed throws IllegalStateException naming
     * that class.
     */
    private final class RobotAutoSetupWifiFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_AutoSetupWifiFragment.RobotAutoSetupWifiFragmentSubcomponent
            .Builder {
      private RobotAutoSetupWifiFragment seedInstance;

      @Override
      public OnboardingBuildersModule_AutoSetupWifiFragment.RobotAutoSetupWifiFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RobotAutoSetupWifiFragment.class.getCanonicalName() + " must be set");
        }
        return new RobotAutoSetupWifiFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RobotAutoSetupWifiFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It injects only the four base members.
     */
    private final class RobotAutoSetupWifiFragmentSubcomponentImpl
        implements OnboardingBuildersModule_AutoSetupWifiFragment.RobotAutoSetupWifiFragmentSubcomponent {
      private RobotAutoSetupWifiFragmentSubcomponentImpl(
          RobotAutoSetupWifiFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RobotAutoSetupWifiFragment fragment) {
        injectRobotAutoSetupWifiFragment(fragment);
      }

      /**
       * The Wi-Fi controller set here is the root's single cached instance, shared with the
       * activity and its other fragments.
       */
      private RobotAutoSetupWifiFragment injectRobotAutoSetupWifiFragment(
          RobotAutoSetupWifiFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        return instance;
      }
    }

    /**
     * Builder for RobotAutoSetupAPWifiFragment. It follows the same seed-then-build contract.
     */
    private final class RobotAutoSetupAPWifiFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_AutoSetupApWifiFragment.RobotAutoSetupAPWifiFragmentSubcomponent
            .Builder {
      private RobotAutoSetupAPWifiFragment seedInstance;

      @Override
      public OnboardingBuildersModule_AutoSetupApWifiFragment.RobotAutoSetupAPWifiFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RobotAutoSetupAPWifiFragment.class.getCanonicalName() + " must be set");
        }
        return new RobotAutoSetupAPWifiFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RobotAutoSetupAPWifiFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. Like the plain auto-setup variant, it sets only base members.
     */
    private final class RobotAutoSetupAPWifiFragmentSubcomponentImpl
        implements OnboardingBuildersModule_AutoSetupApWifiFragment.RobotAutoSetupAPWifiFragmentSubcomponent {
      private RobotAutoSetupAPWifiFragmentSubcomponentImpl(
          RobotAutoSetupAPWifiFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RobotAutoSetupAPWifiFragment fragment) {
        injectRobotAutoSetupAPWifiFragment(fragment);
      }

      /**
       * Base members only. The GPS controller is the one built from AppModule without a context.
       */
      private RobotAutoSetupAPWifiFragment injectRobotAutoSetupAPWifiFragment(
          RobotAutoSetupAPWifiFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpFragment. Null seeds are rejected at once by checkNotNull.
     */
    private final class SignUpFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_SetupSignUpFragment.SignUpFragmentSubcomponent.Builder {
      private SignUpFragment seedInstance;

      @Override
      public OnboardingBuildersModule_SetupSignUpFragment.SignUpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It adds the account manager after the four base members.
     */
    private final class SignUpFragmentSubcomponentImpl
        implements OnboardingBuildersModule_SetupSignUpFragment.SignUpFragmentSubcomponent {
      private SignUpFragmentSubcomponentImpl(SignUpFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignUpFragment fragment) {
        injectSignUpFragment(fragment);
      }

      /**
       * Base setters first, then SignUpFragment's own account-manager setter.
       */
      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        // The root's cached account manager. It is built over the cached IoT and UMS managers on
        // its first request.
        SignUpFragment_MembersInjector.injectAccountManager(
            instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for EmailVerificationFragment. build throws IllegalStateException naming that class
     * when unseeded.
     */
    private final class EmailVerificationFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_SetupEmailVerificationFragment
            .EmailVerificationFragmentSubcomponent.Builder {
      private EmailVerificationFragment seedInstance;

      @Override
      public OnboardingBuildersModule_SetupEmailVerificationFragment
              .EmailVerificationFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EmailVerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new EmailVerificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EmailVerificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It sets base members plus the account manager.
     */
    private final class EmailVerificationFragmentSubcomponentImpl
        implements OnboardingBuildersModule_SetupEmailVerificationFragment
            .EmailVerificationFragmentSubcomponent {
      private EmailVerificationFragmentSubcomponentImpl(
          EmailVerificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EmailVerificationFragment fragment) {
        injectEmailVerificationFragment(fragment);
      }

      /**
       * Same five members as the sign-up injector, in the same order.
       */
      private EmailVerificationFragment injectEmailVerificationFragment(
          EmailVerificationFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        EmailVerificationFragment_MembersInjector.injectAccountManager(
            instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for LoginUserFragment. The dispatcher seeds it with the fragment before building.
     */
    private final class LoginUserFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_SetupLoginUserFragment.LoginUserFragmentSubcomponent
            .Builder {
      private LoginUserFragment seedInstance;

      @Override
      public OnboardingBuildersModule_SetupLoginUserFragment.LoginUserFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              LoginUserFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginUserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginUserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It adds the account manager to the base set.
     */
    private final class LoginUserFragmentSubcomponentImpl
        implements OnboardingBuildersModule_SetupLoginUserFragment.LoginUserFragmentSubcomponent {
      private LoginUserFragmentSubcomponentImpl(LoginUserFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginUserFragment fragment) {
        injectLoginUserFragment(fragment);
      }

      /**
       * Base members first, then the account manager. The manager is the one shared with
       * OnboardingActivity.
       */
      private LoginUserFragment injectLoginUserFragment(LoginUserFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        LoginUserFragment_MembersInjector.injectAccountManager(
            instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for IotRegionSelectionFragment. A missing seed fails build with
     * IllegalStateException.
     */
    private final class IotRegionSelectionFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_SetupIotRegionSelectionFragment
            .IotRegionSelectionFragmentSubcomponent.Builder {
      private IotRegionSelectionFragment seedInstance;

      @Override
      public OnboardingBuildersModule_SetupIotRegionSelectionFragment
              .IotRegionSelectionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              IotRegionSelectionFragment.class.getCanonicalName() + " must be set");
        }
        return new IotRegionSelectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(IotRegionSelectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It is one of two onboarding subcomponents that add both the IoT and account
     * managers.
     */
    private final class IotRegionSelectionFragmentSubcomponentImpl
        implements OnboardingBuildersModule_SetupIotRegionSelectionFragment
            .IotRegionSelectionFragmentSubcomponent {
      private IotRegionSelectionFragmentSubcomponentImpl(
          IotRegionSelectionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(IotRegionSelectionFragment fragment) {
        injectIotRegionSelectionFragment(fragment);
      }

      /**
       * Sets six members: the four base ones, then the IoT manager, then the account manager.
       */
      private IotRegionSelectionFragment injectIotRegionSelectionFragment(
          IotRegionSelectionFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        // The cached IoT manager, the same instance that the account-manager factory received.
        IotRegionSelectionFragment_MembersInjector.injectIotManager(
            instance, DaggerAppComponent.this.providesIotManagerProvider.get());
        IotRegionSelectionFragment_MembersInjector.injectAccountManager(
            instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ResetPasswordFragment. A null seed throws NullPointerException.
     */
    private final class ResetPasswordFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_SetupResetPasswordFragment
            .ResetPasswordFragmentSubcomponent.Builder {
      private ResetPasswordFragment seedInstance;

      @Override
      public OnboardingBuildersModule_SetupResetPasswordFragment.ResetPasswordFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ResetPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ResetPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ResetPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It adds the account manager only.
     */
    private final class ResetPasswordFragmentSubcomponentImpl
        implements OnboardingBuildersModule_SetupResetPasswordFragment.ResetPasswordFragmentSubcomponent {
      private ResetPasswordFragmentSubcomponentImpl(
          ResetPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ResetPasswordFragment fragment) {
        injectResetPasswordFragment(fragment);
      }

      /**
       * Base members, then the account manager through ResetPasswordFragment's own injector.
       */
      private ResetPasswordFragment injectResetPasswordFragment(
          ResetPasswordFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        ResetPasswordFragment_MembersInjector.injectAccountManager(
            instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ScanQRCodeFragment. An unseeded build throws IllegalStateException naming that
     * class.
     */
    private final class ScanQRCodeFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_QrCodeFragment.ScanQRCodeFragmentSubcomponent.Builder {
      private ScanQRCodeFragment seedInstance;

      @Override
      public OnboardingBuildersModule_QrCodeFragment.ScanQRCodeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScanQRCodeFragment.class.getCanonicalName() + " must be set");
        }
        return new ScanQRCodeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScanQRCodeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It sets base members only.
     */
    private final class ScanQRCodeFragmentSubcomponentImpl
        implements OnboardingBuildersModule_QrCodeFragment.ScanQRCodeFragmentSubcomponent {
      private ScanQRCodeFragmentSubcomponentImpl(ScanQRCodeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ScanQRCodeFragment fragment) {
        injectScanQRCodeFragment(fragment);
      }

      /**
       * The four base members. This fragment receives no account or IoT manager.
       */
      private ScanQRCodeFragment injectScanQRCodeFragment(ScanQRCodeFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        return instance;
      }
    }

    /**
     * Builder for RobotSetupWifiFragment inside OnboardingActivity. It is separate from the
     * RBM_SRSWF builder inside RobotActivity.
     */
    private final class OBM_SRSWF_RobotSetupWifiFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_SetupRobotSetupWifiFragment
            .RobotSetupWifiFragmentSubcomponent.Builder {
      private RobotSetupWifiFragment seedInstance;

      /**
       * Example: build() with no seed throws IllegalStateException with
       * "cc.branerex.app.ui.fragments.onboarding.RobotSetupWifiFragment must be set", the same
       * message as the RobotActivity variant.
       */
      @Override
      public OnboardingBuildersModule_SetupRobotSetupWifiFragment.RobotSetupWifiFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RobotSetupWifiFragment.class.getCanonicalName() + " must be set");
        }
        return new OBM_SRSWF_RobotSetupWifiFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RobotSetupWifiFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It matches the RobotActivity variant member for member.
     */
    private final class OBM_SRSWF_RobotSetupWifiFragmentSubcomponentImpl
        implements OnboardingBuildersModule_SetupRobotSetupWifiFragment.RobotSetupWifiFragmentSubcomponent {
      private OBM_SRSWF_RobotSetupWifiFragmentSubcomponentImpl(
          OBM_SRSWF_RobotSetupWifiFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RobotSetupWifiFragment fragment) {
        injectRobotSetupWifiFragment(fragment);
      }

      /**
       * Base members only, taken from the same root caches the RobotActivity variant uses.
       */
      private RobotSetupWifiFragment injectRobotSetupWifiFragment(
          RobotSetupWifiFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        return instance;
      }
    }

    /**
     * Builder for IotPairingFragment. Seed-then-build, as for the others.
     */
    private final class IotPairingFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_IotPairingFragment.IotPairingFragmentSubcomponent
            .Builder {
      private IotPairingFragment seedInstance;

      @Override
      public OnboardingBuildersModule_IotPairingFragment.IotPairingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              IotPairingFragment.class.getCanonicalName() + " must be set");
        }
        return new IotPairingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(IotPairingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It adds the IoT and account managers.
     */
    private final class IotPairingFragmentSubcomponentImpl
        implements OnboardingBuildersModule_IotPairingFragment.IotPairingFragmentSubcomponent {
      private IotPairingFragmentSubcomponentImpl(
          IotPairingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(IotPairingFragment fragment) {
        injectIotPairingFragment(fragment);
      }

      /**
       * Sets the four base members, then the IoT manager, then the account manager.
       */
      private IotPairingFragment injectIotPairingFragment(IotPairingFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        // Cached IoT manager, shared with IotRegionSelectionFragment, RobotSearchFragment and
        // RobotActivity.
        IotPairingFragment_MembersInjector.injectIotManager(
            instance, DaggerAppComponent.this.providesIotManagerProvider.get());
        IotPairingFragment_MembersInjector.injectAccountManager(
            instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for RobotSearchFragment. A missing seed fails build with IllegalStateException.
     */
    private final class RobotSearchFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_SetupRobotSearchFragment.RobotSearchFragmentSubcomponent
            .Builder {
      private RobotSearchFragment seedInstance;

      @Override
      public OnboardingBuildersModule_SetupRobotSearchFragment.RobotSearchFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RobotSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new RobotSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RobotSearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It adds the IoT manager but no account manager.
     */
    private final class RobotSearchFragmentSubcomponentImpl
        implements OnboardingBuildersModule_SetupRobotSearchFragment.RobotSearchFragmentSubcomponent {
      private RobotSearchFragmentSubcomponentImpl(
          RobotSearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RobotSearchFragment fragment) {
        injectRobotSearchFragment(fragment);
      }

      /**
       * Base members, then the IoT manager through RobotSearchFragment's own injector.
       */
      private RobotSearchFragment injectRobotSearchFragment(RobotSearchFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        RobotSearchFragment_MembersInjector.injectIotManager(
            instance, DaggerAppComponent.this.providesIotManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for UserInfoOnboardingFragment. Null seeds throw NullPointerException.
     */
    private final class UserInfoOnboardingFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_SetupUserInfoOnboardingFragment
            .UserInfoOnboardingFragmentSubcomponent.Builder {
      private UserInfoOnboardingFragment seedInstance;

      @Override
      public OnboardingBuildersModule_SetupUserInfoOnboardingFragment
              .UserInfoOnboardingFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              UserInfoOnboardingFragment.class.getCanonicalName() + " must be set");
        }
        return new UserInfoOnboardingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserInfoOnboardingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It adds the account manager.
     */
    private final class UserInfoOnboardingFragmentSubcomponentImpl
        implements OnboardingBuildersModule_SetupUserInfoOnboardingFragment
            .UserInfoOnboardingFragmentSubcomponent {
      private UserInfoOnboardingFragmentSubcomponentImpl(
          UserInfoOnboardingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(UserInfoOnboardingFragment fragment) {
        injectUserInfoOnboardingFragment(fragment);
      }

      /**
       * Base members, then the account manager, matching UserInfoFragment's injector in
       * RobotActivity.
       */
      private UserInfoOnboardingFragment injectUserInfoOnboardingFragment(
          UserInfoOnboardingFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        UserInfoOnboardingFragment_MembersInjector.injectAccountManager(
            instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for DeleteAccountFragment, the last of the fifteen onboarding builders.
     */
    private final class DeleteAccountFragmentSubcomponentBuilder
        extends OnboardingBuildersModule_SetupDeleteAccountFragment
            .DeleteAccountFragmentSubcomponent.Builder {
      private DeleteAccountFragment seedInstance;

      @Override
      public OnboardingBuildersModule_SetupDeleteAccountFragment.DeleteAccountFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DeleteAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new DeleteAccountFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteAccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It adds the account manager.
     */
    private final class DeleteAccountFragmentSubcomponentImpl
        implements OnboardingBuildersModule_SetupDeleteAccountFragment.DeleteAccountFragmentSubcomponent {
      private DeleteAccountFragmentSubcomponentImpl(
          DeleteAccountFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DeleteAccountFragment fragment) {
        injectDeleteAccountFragment(fragment);
      }

      /**
       * Base members, then the account manager through DeleteAccountFragment's own injector.
       */
      private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
        BaseFragment_MembersInjector.injectBluetoothController(
            instance, DaggerAppComponent.this.providesBluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(
            instance, DaggerAppComponent.this.providesWifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(
            instance, DaggerAppComponent.this.providesGpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(
            instance, DaggerAppComponent.this.provideDatabaseAdapterRoomProvider.get());
        DeleteAccountFragment_MembersInjector.injectAccountManager(
            instance, DaggerAppComponent.this.provideAccountManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Unlike the activity builders, this one takes no seed. It needs an IotAppModule, which has no
   * default, set through iotModule before build.
   */
  private final class IotAppComponentBuilder implements IotAppComponent.Builder {
    private IotAppModule iotAppModule;

    /**
     * Throws IllegalStateException with "cc.branerex.app.di.modules.IotAppModule must be set" if
     * iotModule was never called.
     */
    @Override
    public IotAppComponent build() {
      if (iotAppModule == null) {
        throw new IllegalStateException(
            IotAppModule.class.getCanonicalName() + " must be set");
      }
      return new IotAppComponentImpl(this);
    }

    /**
     * Null throws NullPointerException at once. Returning this lets a caller write
     * iotModule(module).build().
     */
    @Override
    public IotAppComponentBuilder iotModule(IotAppModule module) {
      this.iotAppModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Its own network stack: authorization interceptor, OkHttp client and Retrofit, each cached
   * within this instance only. Separate builds produce separate instances with separate caches.
   */
  private final class IotAppComponentImpl implements IotAppComponent {
    private Provider<AuthorizationInterceptor> providesAuthInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRestAdapterProvider;

    private IotAppComponentImpl(IotAppComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters: the client factory receives the interceptor provider and the Retrofit factory
     * receives the client provider, so each must be assigned before the line that passes it on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final IotAppComponentBuilder builder) {
      // Cached interceptor built from the module alone. It is the head of the chain that the
      // client and Retrofit depend on.
      this.providesAuthInterceptorProvider =
          DoubleCheck.provider(
              IotAppModule_ProvidesAuthInterceptorFactory.create(builder.iotAppModule));
      // Cached OkHttp client built from the module and the cached interceptor provider.
      this.provideOkHttpClientProvider =
          DoubleCheck.provider(
              IotAppModule_ProvideOkHttpClientFactory.create(
                  builder.iotAppModule, providesAuthInterceptorProvider));
      // Cached Retrofit built from the module and the cached client provider, so it shares the
      // client that this instance holds.
      this.provideRestAdapterProvider =
          DoubleCheck.provider(
              IotAppModule_ProvideRestAdapterFactory.create(
                  builder.iotAppModule, provideOkHttpClientProvider));
    }

    /**
     * The first call may create the whole chain. Later calls return the same Retrofit for the life
     * of this component instance.
     */
    @Override
    public Retrofit getRetrofit() {
      return provideRestAdapterProvider.get();
    }

    /**
     * Returns the cached interceptor, the same object handed to the client factory within this
     * instance.
     */
    @Override
    public AuthorizationInterceptor getInterceptor() {
      return providesAuthInterceptorProvider.get();
    }

    /**
     * Does nothing: this component injects no fields, so callers obtain objects through
     * getRetrofit and getInterceptor.
     */
    @Override
    public void injectMembers(Object o) {}
  }

  /**
   * Needs a FakeModule, set through the setter named iotModule. Until then, build throws
   * IllegalStateException with "cc.branerex.app.di.modules.FakeModule must be set".
   */
  private final class FakeCallComponentBuilder implements FakeCallComponent.Builder {
    private FakeModule fakeModule;

    @Override
    public FakeCallComponent build() {
      if (fakeModule == null) {
        throw new IllegalStateException(FakeModule.class.getCanonicalName() + " must be set");
      }
      return new FakeCallComponentImpl(this);
    }

    /**
     * Null throws NullPointerException at once. Returns this for chaining into build.
     */
    @Override
    public FakeCallComponentBuilder iotModule(FakeModule module) {
      this.fakeModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Same shape as IotAppComponentImpl without the interceptor. The client comes from the module
   * alone, and Retrofit is built over that client.
   */
  private final class FakeCallComponentImpl implements FakeCallComponent {
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRestAdapterProvider;

    private FakeCallComponentImpl(FakeCallComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The client provider must be assigned first, because the Retrofit factory receives it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FakeCallComponentBuilder builder) {
      // Cached client built from FakeModule alone. No interceptor provider is passed in.
      this.provideOkHttpClientProvider =
          DoubleCheck.provider(FakeModule_ProvideOkHttpClientFactory.create(builder.fakeModule));
      this.provideRestAdapterProvider =
          DoubleCheck.provider(
              FakeModule_ProvideRestAdapterFactory.create(
                  builder.fakeModule, provideOkHttpClientProvider));
    }

    /**
     * Returns the cached Retrofit. Its first call also creates the client through the cached
     * provider.
     */
    @Override
    public Retrofit getRetrofit() {
      return provideRestAdapterProvider.get();
    }

    /**
     * Does nothing: no fields are injected by this component, and getRetrofit is its only way to
     * hand out objects.
     */
    @Override
    public void injectMembers(Object o) {}
  }
}
