/*
 * Fills the four controller and database fields that MapFragment inherits from its base fragment,
 * using Dagger providers handed over at construction. A component gets an instance through create
 * or the constructor, then calls injectMembers for each fragment. Every call asks each provider
 * for a value again, so whether fragments share one controller depends on how the providers are
 * scoped, not on this class. The actual field writes go through static helpers on
 * BaseFragment_MembersInjector, and nothing specific to MapFragment is set here.
 */
package cc.branerex.app.ui.fragments.map;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
    /**
     * Providers are stored instead of values, so no dependency is created until injectMembers
     * runs.
     */
    private final Provider<BluetoothController> bluetoothControllerProvider;

    private final Provider<WifiController> wifiControllerProvider;

    private final Provider<GpsController> gpsControllerProvider;

    private final Provider<DatabaseAdapterManager> databaseAdapterManagerProvider;

    public MapFragment_MembersInjector(
            Provider<BluetoothController> bluetoothControllerProvider,
            Provider<WifiController> wifiControllerProvider,
            Provider<GpsController> gpsControllerProvider,
            Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
        this.bluetoothControllerProvider = bluetoothControllerProvider;
        this.wifiControllerProvider = wifiControllerProvider;
        this.gpsControllerProvider = gpsControllerProvider;
        this.databaseAdapterManagerProvider = databaseAdapterManagerProvider;
    }

    /**
     * Static factory that does the same as the constructor; it takes the four providers in the
     * same order.
     */
    public static MembersInjector<MapFragment> create(
            Provider<BluetoothController> bluetoothControllerProvider,
            Provider<WifiController> wifiControllerProvider,
            Provider<GpsController> gpsControllerProvider,
            Provider<DatabaseAdapterManager> databaseAdapterManagerProvider) {
        return new MapFragment_MembersInjector(bluetoothControllerProvider, wifiControllerProvider, gpsControllerProvider, databaseAdapterManagerProvider);
    }

    @Override
    public void injectMembers(MapFragment instance) {
        // Each get() runs at injection time, and all four targets are base-fragment fields, so
        // this fragment shares the base class's injection helpers.
        BaseFragment_MembersInjector.injectBluetoothController(instance, bluetoothControllerProvider.get());
        BaseFragment_MembersInjector.injectWifiController(instance, wifiControllerProvider.get());
        BaseFragment_MembersInjector.injectGpsController(instance, gpsControllerProvider.get());
        BaseFragment_MembersInjector.injectDatabaseAdapterManager(instance, databaseAdapterManagerProvider.get());
    }
}
