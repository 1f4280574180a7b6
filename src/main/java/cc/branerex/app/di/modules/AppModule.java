/*
 * Application-wide Dagger bindings, each scoped as a singleton: Bluetooth, Wi-Fi and GPS
 * controllers, the application Context, an IoT manager, a UMS manager and an account manager built
 * from those two. The Context comes from the RobApplication and feeds the Bluetooth and Wi-Fi
 * controllers. Each server manager reads a host string from app settings, choosing the production
 * or staging setting through AppFeatureSet.isIoTProduction, and turns it into a
 * RobotIotConfiguration with getRobIotConfig. The account manager asks for both managers by their
 * @Named qualifiers, so those names must match the ones on the provider methods.
 */
package cc.branerex.app.di.modules;

import android.content.Context;

import cc.branerex.app.application.RobApplication;
import cc.branerex.app.controller.GpsController;
import cc.branerex.app.controller.GpsControllerImpl;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.di.components.OnBoardingActivityComponent;
import cc.branerex.app.di.components.RobotActivityComponent;
import cc.branerex.app.di.constants.DiConstants;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.retrofit.AppUmsManager;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.AccountManagerImpl;
import cc.branerex.app.utils.RobAppConfigurations;
import cc.branerex.robartsdk2.configuration.IotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.configuration.Strategy;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.BluetoothControllerImpl;
import cc.branerex.statemachine.lib.controller.WifiController;
import cc.branerex.statemachine.lib.controller.WifiControllerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module(subcomponents = {RobotActivityComponent.class, OnBoardingActivityComponent.class})
public class AppModule {

	@Singleton
	@Provides
	BluetoothController providesBluetoothController(Context context) {
		return new BluetoothControllerImpl(context);
	}

	@Singleton
	@Provides
	WifiController providesWifiController(Context context) {
		return new WifiControllerImpl(context);
	}

	@Singleton
	@Provides
	GpsController providesGpsController() {
		return new GpsControllerImpl();
	}

	@Singleton
	@Provides
	Context provideContext(RobApplication application) {
		return application.getApplicationContext();
	}

	@Singleton
	@Provides
	@Named("ums")
	AppUmsManager providesUmsManager() {
		RobotIotConfiguration serverConfig = null;
		if (AppFeatureSet.isIoTProduction()){
			// Setting values are cast to String, so a setting holding another type throws
			// ClassCastException here, when the singleton is first built.
			serverConfig = getRobIotConfig((String) RobAppConfigurations.RobSettingUmsProduction.getSetting().getValue());
		} else {
			serverConfig = getRobIotConfig((String) RobAppConfigurations.RobSettingUms.getSetting().getValue());
		}
		return new AppUmsManager(serverConfig);
	}

	@Singleton
	@Provides
	@Named("iot")
	AppIotManager providesIotManager() {
		RobotIotConfiguration serverConfig = null;
		if (AppFeatureSet.isIoTProduction()){
			serverConfig = getRobIotConfig((String) RobAppConfigurations.RobSettingIotProduction.getSetting().getValue());
		}else{
			serverConfig = getRobIotConfig((String) RobAppConfigurations.RobSettingIot.getSetting().getValue());
		}
		return new AppIotManager(serverConfig);
	}

	@Singleton
	@Provides
	AccountManager provideAccountManager(@Named("iot") AppIotManager iotManager,
			@Named("ums") AppUmsManager umsManager) {
		return new AccountManagerImpl(iotManager, umsManager);
	}

	public static RobotIotConfiguration getRobIotConfig(String url){
		// Shorthand with an empty region prefix; both manager providers use this form.
		return getRobIotConfig(url,"");
	}

	public static RobotIotConfiguration getRobIotConfig(String url, String prefix){
		// Wraps the URL in a host configuration, then fixes HTTPS as the strategy and
		// DiConstants.PARTS_IOT as the parts, so only the url and prefix differ between results.
		IotHostConfiguration serverConfig = IotHostConfiguration.builder().setIotHostConfiguration(url).build();
		return RobotIotConfiguration.builder().setHostConfiguration(serverConfig).setIoTRegionPrefix(prefix)
				.setStrategy(Strategy.HTTPS).setParts(DiConstants.PARTS_IOT).build();
	}
}
