package cc.branerex.app.viewmodel.strategy.iotpairing;

/**
 * Enum class for iot pairing types.
 */
public enum IotPairingType {
    /**
     * Each constant needs a matching case in IotPairingStrategyFactory.create.
     */
    BLUETOOTH,
    AP,
    OPEN_AP
}
