package cc.branerex.robartsdk2.di.app;

import cc.branerex.robartsdk2.di.binding.FirmwareBinding;
import cc.branerex.robartsdk2.di.binding.IotBinding;
import cc.branerex.robartsdk2.di.factory.DataFactory;

import dagger.Component;

/**
 * Root component of the SDK. It fills DataFactory with the subcomponent builder maps.
 */
@Component(modules = {RobSDKAppModule.class, FirmwareBinding.class, IotBinding.class})
public interface RobSDKAppComponent {

    void inject(DataFactory dataFactory);
}
