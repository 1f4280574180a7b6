/*
 * Puts the pairing subcomponent's builder into a string-keyed map of IotComponentBuilder under
 * "iot_pairing". That is the map DataFactory reads when a caller asks for an IoT builder.
 */
package cc.branerex.robartsdk2.di.binding;

import cc.branerex.robartsdk2.di.builders.IotComponentBuilder;
import cc.branerex.robartsdk2.di.pairing.IotComponent;
import cc.branerex.robartsdk2.di.scopes.StringAppKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * The module to bind subcomponent's builders to @IntoMap map.
 */
@Module(subcomponents = IotComponent.class)
public abstract class IotBinding {

  /**
   * This key must match, character for character, the string passed to getIotComponentBuilder.
   */
  @Binds
  @IntoMap
  @StringAppKey("iot_pairing")
  public abstract IotComponentBuilder iotCheckPairedDeviceComponentBuilder(
      IotComponent.Builder builder);
}
