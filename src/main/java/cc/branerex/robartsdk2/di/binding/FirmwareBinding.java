/*
 * Registers the builders of both firmware subcomponents in one string-keyed map of
 * FirmwareComponentBuilder, so a caller can choose a subcomponent by key at run time. Listing the
 * two subcomponents in the module annotation is what lets Dagger supply their Builder types to the
 * bindings below.
 */
package cc.branerex.robartsdk2.di.binding;

import cc.branerex.robartsdk2.di.builders.FirmwareComponentBuilder;
import cc.branerex.robartsdk2.di.firmware.DownloadFirmwareComponent;
import cc.branerex.robartsdk2.di.firmware.FirmwareInfoComponent;
import cc.branerex.robartsdk2.di.scopes.StringAppKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * The module to bind subcomponent's builders to @IntoMap map.
 */
@Module(subcomponents = {DownloadFirmwareComponent.class, FirmwareInfoComponent.class})
public abstract class FirmwareBinding {

  // Callers must pass exactly "download_firmware" to get this builder back from the map.
  @Binds
  @IntoMap
  @StringAppKey("download_firmware")
  public abstract FirmwareComponentBuilder downloadFirmwareComponentBuilder(
      DownloadFirmwareComponent.Builder builder);

  // Callers must pass exactly "firmware_info" to get this builder back from the map.
  @Binds
  @IntoMap
  @StringAppKey("firmware_info")
  public abstract FirmwareComponentBuilder latestFirmwareComponentBuilder(
      FirmwareInfoComponent.Builder builder);
}
