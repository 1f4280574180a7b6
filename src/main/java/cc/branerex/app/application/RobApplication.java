/*
 * Application entry point that, on start, sets up logging, the discovery wrapper, dependency
 * injection, the SDK and usage statistics, and keeps itself in a static field. Dagger fills the
 * two injected fields. activityInjector hands out the activity injector. getIotComponentBuilder
 * looks up a builder provider by key and asks it for a builder.
 */
package cc.branerex.app.application;

import android.app.Activity;

import androidx.multidex.MultiDexApplication;

import autovalue.shaded.com.google$.common.base.$Preconditions;

import cc.branerex.app.di.builders.IotComponentBuilder;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.robartsdk2.application.BranerexSDK;
import cc.branerex.robartsdk2.di.binding.HasIotSubcomponentBuilders;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Branerex iot application entry point.
 */

public class RobApplication extends MultiDexApplication implements HasActivityInjector, HasIotSubcomponentBuilders<IotComponentBuilder> {

    public static final String APP_SHARED_PREFS_FILE = "APP_VERSION_PREFS";

    private static RobApplication instance;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
    @Inject
    Map<String, Provider<IotComponentBuilder>> iotAppComponentMapBuilders;

    @Override
    public void onCreate() {
        super.onCreate();

        new LoggingService().init(this);

        // Discovery is initialized with the application context before anything else that follows
        // in this method.
        DiscoveryWrapper.init(getApplicationContext());
        // The static instance is assigned before the injector and SDK setup receive it, so
        // getInstance already returns this object while they run.
        instance = this;
        RobAppInjector.init(instance);
        BranerexSDK.initialize(instance);
        BranerexSDK.setPrintDebugLogs(false);

        UsageStatistics.init(this);
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    public static RobApplication getInstance() {
        return instance;
    }

    @Override
    public IotComponentBuilder getIotComponentBuilder(String key) {
        // Both checks throw IllegalArgumentException for a null or unknown key, so the lookup
        // below never dereferences a missing map entry.
        $Preconditions.checkArgument(key != null);
        $Preconditions.checkArgument(iotAppComponentMapBuilders.containsKey(key));
        // The provider is asked on every call; no builder is cached in this class.
        return iotAppComponentMapBuilders.get(key).get();
    }
}
