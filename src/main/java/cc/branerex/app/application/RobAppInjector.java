/*
 * Wires Dagger injection into app start-up through lifecycle callbacks rather than code in each
 * screen. The flow has two stages: init injects the application and listens for activities, and
 * each created FragmentActivity then gets a fragment listener on its support FragmentManager.
 * Because the activity callback only sees activities created after registration, init has to run
 * before the first activity is created. Fragments that do not implement Injectable pass through
 * untouched.
 */
package cc.branerex.app.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cc.branerex.app.di.Injectable;
import cc.branerex.app.di.components.DaggerAppComponent;

import dagger.android.support.AndroidSupportInjection;

/**
 * Builds the app component, injects the application and then every Injectable fragment before it
 * is attached. Activities inject themselves in BaseActivity.onCreate.
 */
public class RobAppInjector {

    /**
     * Static-only helper; the private constructor blocks instances.
     */
    private RobAppInjector() {
    }

    public static void init(RobApplication application) {
        // The application is its own seed for the component and has its fields injected at once,
        // before any callback is registered.
        DaggerAppComponent.builder().application(application).build().inject(application);
        // Only onActivityCreated does work; the other overrides are empty bodies that the
        // interface requires.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void handleActivity(Activity activity) {
        // Activities that are not a FragmentActivity are skipped, because only the support
        // FragmentManager offers these callbacks, so their fragments are never injected by this
        // path.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        // The registration passes true for recursive, so fragments nested at any
                        // depth inside this activity's fragments get the same callback.
                        @Override
                        public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                         @NonNull Context context) {
                            if (f instanceof Injectable) {
                                // This runs before the fragment's onAttach, so injected fields are
                                // already set when the fragment's own onAttach and onCreate run.
                                AndroidSupportInjection.inject(f);
                            }
                        }
                    }, true);
        }
    }
}
