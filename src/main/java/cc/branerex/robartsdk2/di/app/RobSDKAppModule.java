package cc.branerex.robartsdk2.di.app;

import dagger.Module;

/**
 * Application level module of the SDK. It holds no bindings of its own.
 */
@Module
public class RobSDKAppModule {
}
