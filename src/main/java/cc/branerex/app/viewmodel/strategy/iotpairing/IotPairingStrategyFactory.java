package cc.branerex.app.viewmodel.strategy.iotpairing;

/**
 * Factory class that constructs a new implementation of the {@link IotPairingStrategy}
 * based on the received {@link IotPairingType}.
 */
public class IotPairingStrategyFactory {

    private IotPairingStrategyFactory() {

    }

    /**
     * Returns a new instance of {@link IotPairingStrategy} based on the
     * received {@link IotPairingType}.
     *
     * @param iotPairingType The {@link IotPairingType} needed for the creation of the
     *                       corresponding {@link IotPairingStrategy}.
     * @return A new {@link IotPairingStrategy} based on the {@link IotPairingType}.
     */
    public static IotPairingStrategy create(final IotPairingType iotPairingType) {
        // Every call returns a new instance. Strategies keep per-flow state such as the view model
        // and the last status, so instances are not shared. A null type throws
        // NullPointerException at the switch.
        switch (iotPairingType) {
            case BLUETOOTH:
                return new BluetoothIotPairingStrategy();
            case AP:
                return new ApIotPairingStrategy();
            case OPEN_AP:
                return new OpenApIotPairingStrategy();
            default:
                throw new RuntimeException("Not valid iot pairing type: " + iotPairingType.name());

        }
    }
}
