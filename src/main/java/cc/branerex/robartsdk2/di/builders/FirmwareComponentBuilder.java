package cc.branerex.robartsdk2.di.builders;

import cc.branerex.robartsdk2.di.BaseModuleInterceptor;
import cc.branerex.robartsdk2.di.interfaces.BaseSDKAppComponent;

/**
 * Contract for building a firmware component of type C from module M, which firmwareModule() may
 * supply before build() is called.
 */
public interface FirmwareComponentBuilder<M extends BaseModuleInterceptor, C extends BaseSDKAppComponent> {
    FirmwareComponentBuilder<M, C> firmwareModule(M m);
    C build();
}
