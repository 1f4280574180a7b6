/*
 * Creates the application component in its constructor and has it inject two maps: one from string
 * key to firmware builder provider, one to IoT builder provider. Each getter checks the key and
 * then returns whatever builder that key's provider yields. Because injection runs in the
 * constructor, both maps are set before any getter can be called.
 */
package cc.branerex.robartsdk2.di.factory;

import static autovalue.shaded.com.google$.common.base.$Preconditions.checkArgument;

import cc.branerex.robartsdk2.di.app.DaggerRobSDKAppComponent;
import cc.branerex.robartsdk2.di.binding.HasIotSubcomponentBuilders;
import cc.branerex.robartsdk2.di.binding.HasSubcomponentBuilders;
import cc.branerex.robartsdk2.di.builders.FirmwareComponentBuilder;
import cc.branerex.robartsdk2.di.builders.IotComponentBuilder;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class DataFactory implements HasSubcomponentBuilders<FirmwareComponentBuilder>,
    HasIotSubcomponentBuilders<IotComponentBuilder>{

  @Inject Map<String, Provider<FirmwareComponentBuilder>> firmwareComponentMapBuilders;
  @Inject Map<String, Provider<IotComponentBuilder>> iotComponentMapBuilders;

  public DataFactory() {
    createAndInjectAppComponent();
  }

  /**
   * A subclass can override this to inject the maps some other way. It runs from the constructor,
   * so it runs before any subclass field initialisers.
   */
  protected void createAndInjectAppComponent() {
    DaggerRobSDKAppComponent.create().inject(this);
  }

  @Override
  public IotComponentBuilder getIotComponentBuilder(String componentBuilderKey) {
    // A null key, or a key missing from the IoT map, throws IllegalArgumentException before any
    // lookup. For example, "download_firmware" fails here because it is bound only in the firmware
    // map.
    checkArgument(componentBuilderKey != null);

    checkArgument(iotComponentMapBuilders.containsKey(componentBuilderKey));
    return iotComponentMapBuilders.get(componentBuilderKey).get();
  }

  @Override
  public FirmwareComponentBuilder getFirmwareComponentBuilder(String componentBuilderKey) {
    // Only keys bound into the firmware map pass, for example "firmware_info". Null or any other
    // string throws IllegalArgumentException.
    checkArgument(componentBuilderKey != null);

    checkArgument(firmwareComponentMapBuilders.containsKey(componentBuilderKey));
    return firmwareComponentMapBuilders.get(componentBuilderKey).get();
  }
}
