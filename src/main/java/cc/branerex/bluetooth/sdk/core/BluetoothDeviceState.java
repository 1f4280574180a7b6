package cc.branerex.bluetooth.sdk.core;

/**
 * <p>
 * This class contains states that are relevant to the bluetooth low energy connection.
 * </p>
 *
 */
public class BluetoothDeviceState {
    // prevent this class from being instantiated, it only contains constants
    private BluetoothDeviceState() {
    }

    /**
     * Identifies the state when there is no connection established with the robot.
     */
    public static final int STATE_DISCONNECTED = 0;

    /**
     * Identifies the state when a connection has been established with the robot.
     * Note: That not all services and characteristics may have been discovered at this point yet.
     */
    public static final int STATE_CONNECTED = 1;

    /**
     * Ignorable.
     */
    public static final int STATE_DEVICE_FOUND = 2;

    /**
     * Identifies the state when a connection attempt is being made.
     */
    public static final int STATE_CONNECTING = 3;

    /**
     * Identifies the state when the connection is currently being shut down.
     */
    public static final int STATE_DISCONNECTING = 4;

    /**
     * Identifies the state when the services and its characteristics are currently being
     * discovered. After all the characteristics have been read and the bsp has finished
     * the acknowledgement phase this state becomes {@link #STATE_BSP_ACK_DONE}.
     */
    public static final int STATE_DISCOVERING_SERVICES = 5;

    /**
     * The pairing has been started.
     */
    public static final int STATE_PAIRING_STARTED = 7;

    /**
     * The bsp has finished the acknowledgement phase of the connection.
     */
    public static final int STATE_BSP_ACK_DONE = 8;

    /**
     * The pairing has been stopped.
     */
    public static final int STATE_PAIRING_STOPPED = 9;

    /**
     * Identifies that the connection with the robot is being reestablished.
     */
    public static final int STATE_RECONNECTING = 10;

}
