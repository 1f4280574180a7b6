package cc.branerex.robartsdk2.di.builders;

import cc.branerex.robartsdk2.di.BaseModuleInterceptor;
import cc.branerex.robartsdk2.di.pairing.IotComponent;

/**
 * Contract for building an IoT component of type C that needs module M supplied through
 * iotModule() before build() is called.
 */
public interface IotComponentBuilder<M extends BaseModuleInterceptor, C extends IotComponent> {
    IotComponentBuilder<M, C> iotModule(M m);
    C build();
}
