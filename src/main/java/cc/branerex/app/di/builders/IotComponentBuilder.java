/*
 * Builder contract that takes an IoT module M, a BaseModuleInterceptor subtype, then builds
 * component C.
 */
package cc.branerex.app.di.builders;

import cc.branerex.app.di.components.IotComponent;
import cc.branerex.robartsdk2.di.BaseModuleInterceptor;

public interface IotComponentBuilder<M extends BaseModuleInterceptor, C extends IotComponent> {
    IotComponentBuilder<M, C> iotModule(M m);
    C build();
}
