/*
 * Root singleton component: it installs AndroidInjectionModule with the application, activity,
 * onboarding, IoT and database modules, receives the RobApplication through its builder and then
 * injects that application's members.
 */
package cc.branerex.app.di.components;

import cc.branerex.app.application.RobApplication;
import cc.branerex.app.di.binding.IotBindersModule;
import cc.branerex.app.di.binding.OnBoardingBuildersModule;
import cc.branerex.app.di.binding.RobotActivityBuildersModule;
import cc.branerex.app.di.modules.AppModule;
import cc.branerex.app.di.modules.DatabaseModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, RobotActivityBuildersModule.class,
        OnBoardingBuildersModule.class, IotBindersModule.class, DatabaseModule.class})
public interface AppComponent {

    void inject(RobApplication instance);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(RobApplication application);

        AppComponent build();
    }
}
