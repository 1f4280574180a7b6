/*
 * Fills DataFactory's two map fields from providers given at construction. injectMembers fetches
 * each map from its provider and assigns it, the firmware map first and then the IoT map. The
 * static inject methods let code that already holds a map set a field directly, without an
 * injector instance.
 */
package cc.branerex.robartsdk2.di.factory;

import cc.branerex.robartsdk2.di.builders.FirmwareComponentBuilder;
import cc.branerex.robartsdk2.di.builders.IotComponentBuilder;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class DataFactory_MembersInjector implements MembersInjector<DataFactory> {
  /**
   * This is stored as a provider, not a map, so each injectMembers call asks for the map again
   * instead of reusing one captured at construction.
   */
  private final Provider<Map<String, Provider<FirmwareComponentBuilder>>>
      firmwareComponentMapBuildersProvider;

  private final Provider<Map<String, Provider<IotComponentBuilder>>>
      iotComponentMapBuildersProvider;

  public DataFactory_MembersInjector(
      Provider<Map<String, Provider<FirmwareComponentBuilder>>> firmwareComponentMapBuildersProvider,
      Provider<Map<String, Provider<IotComponentBuilder>>> iotComponentMapBuildersProvider) {
    this.firmwareComponentMapBuildersProvider = firmwareComponentMapBuildersProvider;
    this.iotComponentMapBuildersProvider = iotComponentMapBuildersProvider;
  }

  /**
   * Static equivalent of the constructor; it takes the same two providers in the same order.
   */
  public static MembersInjector<DataFactory> create(
      Provider<Map<String, Provider<FirmwareComponentBuilder>>> firmwareComponentMapBuildersProvider,
      Provider<Map<String, Provider<IotComponentBuilder>>> iotComponentMapBuildersProvider) {
    return new DataFactory_MembersInjector(
        firmwareComponentMapBuildersProvider, iotComponentMapBuildersProvider);
  }

  /**
   * Each call overwrites both fields, so injecting the same DataFactory twice replaces the maps it
   * held before.
   */
  @Override
  public void injectMembers(DataFactory instance) {
    injectFirmwareComponentMapBuilders(instance, firmwareComponentMapBuildersProvider.get());
    injectIotComponentMapBuilders(instance, iotComponentMapBuildersProvider.get());
  }

  /**
   * Writes the field directly. This works because the field is package-private and this class sits
   * in DataFactory's package.
   */
  public static void injectFirmwareComponentMapBuilders(
      DataFactory instance,
      Map<String, Provider<FirmwareComponentBuilder>> firmwareComponentMapBuilders) {
    instance.firmwareComponentMapBuilders = firmwareComponentMapBuilders;
  }

  public static void injectIotComponentMapBuilders(
      DataFactory instance,
      Map<String, Provider<IotComponentBuilder>> iotComponentMapBuilders) {
    instance.iotComponentMapBuilders = iotComponentMapBuilders;
  }
}
