package cc.branerex.bluetooth.sdk.core.client;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.bluetooth.sdk.BluetoothServicesImpl;
import cc.branerex.bluetooth.sdk.bsp.channel.AndroidBSPChannel;
import cc.branerex.bluetooth.sdk.core.data.CommandStatus;
import cc.branerex.bluetooth.sdk.core.data.ConnectToWifiStatus;
import cc.branerex.bluetooth.sdk.core.exceptions.RxExceptions;
import cc.branerex.bluetooth.sdk.core.response.BluetoothConnectToWifiResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothGetRobotIdResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothGetRobotNameResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothIoTStatusResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothStatusResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWIFIScanResults;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWifiStatusResponse;
import cc.branerex.bluetooth.sdk.core.response.CommandResultResponse;
import cc.branerex.bluetooth.sdk.core.response.CommandsResultResponse;
import cc.branerex.bluetooth.sdk.core.scan.ScanResult;
import cc.branerex.bluetooth.sdk.exceptions.RobAlreadyConnectedException;
import cc.branerex.bluetooth.sdk.exceptions.RobBleCoreException;
import cc.branerex.bluetooth.sdk.exceptions.RobBleDisconnectException;
import cc.branerex.bluetooth.sdk.exceptions.RobBleScanException;
import cc.branerex.bluetooth.sdk.exceptions.RobRetryException;
import cc.branerex.bluetooth.sdk.operations.OperationImpl;
import cc.branerex.bluetooth.sdk.operations.OperationQueue;
import cc.branerex.bluetooth.sdk.operations.OperationQueueImpl;
import cc.branerex.bluetooth.sdk.util.BluetoothServices;
import cc.branerex.bluetooth.sdk.util.GsonUtils;
import cc.branerex.bluetooth.sdk.util.StringUtils;
import cc.branerex.bluetooth.sdk.util.logger.BraneRexLogger;
import cc.branerex.bluetooth.sdk.util.logger.BranerexArtLoggerFactory;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.Timeout;
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/**
 * Holds at most one robot connection at a time: while the connection field is set, another
 * connectToRobot returns the existing state processor instead of connecting again.
 */
public class BluetoothClientImpl implements BluetoothClient {
    private static final String TAG = BluetoothClientImpl.class.getName();
    /**
     * Milliseconds paused after each BSP write, used after short writes and inside both the ack
     * and retry strategies of long writes.
     */
    private static final int DEFAULT_DELAY = 200;
    /**
     * Seconds waited after establishConnection emits before the connection is stored and services
     * are discovered.
     */
    private static final int DELAY_SETUP_NOTIFICATIONS = 3;
    private RxBleClient rxBleClient;
    /**
     * Subscription of the inner connection chain in createConnection; disconnectInternal treats
     * non-null as a live link, and cancelling it ends the RxAndroidBle connection.
     */
    @Nullable
    private Subscription connSubscriber;
    /**
     * Subscription of the most recent scan, set on subscribe and cleared only by
     * stopRobotDiscoveryInternal, so only the latest scan can be stopped through it.
     */
    @Nullable
    private Subscription discoverSubscriber;
    /**
     * Device for the last MAC address passed to connectToRobot; set to null by disconnectInternal
     * and after a transmit failure, after which checkConnection and reconnectIfNeeded fail with
     * sdk not initialized.
     */
    @Nullable
    private RxBleDevice rxBleDevice;
    /**
     * State stream returned by connectToRobot: it emits 1 once the robot is usable, errors on a
     * connection failure and completes on an explicit disconnect. Null means no connection is
     * pending, so the next connectToRobot creates a new one.
     */
    @Nullable
    private BehaviorProcessor<Integer> connection;
    /**
     * Carries each reassembled BSP response from onPacket; created together with connection and
     * set to null by completeConnection.
     */
    @Nullable
    private PublishProcessor<byte[]> responseProcessor;
    /**
     * Packet channel for non-Chronos robots; created before a connection attempt when absent and
     * destroyed on disconnect or reconnect.
     */
    @Nullable
    private AndroidBSPChannel bspChannel;
    /**
     * This and the packet stream subscription below are set by registerToBsp and disposed in
     * disposeDisposables.
     */
    @Nullable
    private Disposable transmitStreamDisposable;
    @Nullable
    private Disposable packetStreamDisposable;
    /**
     * Subscription of the whole createConnection pipeline, including its one-second start delay.
     */
    @Nullable
    private Disposable createConnectionDisposable;
    /**
     * Listener for device connection state changes; replaced on every connection subscription so
     * only one listener drives the disconnect callback.
     */
    @Nullable
    private Disposable stateDisposable;
    /**
     * Assigned only after the setup delay in createConnection; the direct characteristic reads and
     * writes dereference it, so they need a connection made first.
     */
    private RxBleConnection bleConnection;
    /**
     * One list of GATT services per discovery, appended on every connection;
     * isCharacteristicSupported searches all of them.
     */
    private List<List<BluetoothGattService>> gattServices;
    /**
     * Null until the first service discovery, then true or false. The command paths unbox it
     * directly, so they need discovery to have run; reconnectIfNeeded compares it in a
     * null-tolerant way.
     */
    private Boolean isChronos;
    /**
     * Time in milliseconds of the last successful (re)connection, or 0 after
     * disconnectAndCancelSubscribers; compared with MAX_CONNECTION_DURATION to force a reconnect.
     */
    private long connectionTimeStamp;

    /**
     * The main service uuid of the robot.
     */
    private static final String BRANEREX_SERVICE_UUID = "0000FFE0-0000-1000-8000-00805F9B34FB";
    /**
     * Service UUID whose presence marks a Chronos robot; it is also the second scan filter, so
     * scans return robots advertising either this or the main service.
     */
    private static final String BRANEREX_BLE_SERVICE_UUID = "613c8650-c06e-4ff3-9cba-0787f3a19430";
    /**
     * In BSP mode this one characteristic carries both directions: notifications are received from
     * it and the channel's outgoing bytes are written to it.
     */
    private static final String notifyCharacteristic = "0000FFE1-0000-1000-8000-00805F9B34FB";
    /**
     * The characteristics from here to the IoT server one are used directly through bleConnection.
     * The Wi-Fi region, IoT environment and IoT region ones are written for every robot type; the
     * others that this class reads or writes are used only on the Chronos path.
     */
    private static final String robotNameCharacteristic = "65d07e59-f58b-430f-8844-8246773f831f";
    private static final String robotIdCharacteristic = "3d4eaa25-ba9d-4e3c-8c31-1aa692583d3f";
    private static final String robotStatusCharacteristic = "ff275259-4fbe-44d5-97bc-42480b199959";
    private static final String firmwareVersionCharacteristic = "5a02af2a-07de-4208-9a7f-828da205c9ce";
    private static final String wifiStatusCharacteristic = "137c0f3c-899d-4609-b40c-ac2de17fb83a";
    private static final String wifiIPCharacteristic = "1808d28f-d28a-42b7-b8c5-d6fd92fa850c";
    private static final String wifiRegionCharacteristic = "f1cbf3ac-c384-4e50-b501-cb4557bf40f2";
    private static final String wifiSSIDCharacteristic = "bec84f2b-78a4-44d8-b642-0f492dc0844b";
    private static final String wifiPASSCharacteristic = "a51192e8-5ba4-48f9-9def-f3ef89a043e4";
    private static final String connectionControlCharacteristic = "109ce57f-9761-4e5b-959d-c22f6eb9766b";
    private static final String wifiScanCharacteristic = "7bd0eb44-a774-4108-8940-f41823c932da";
    private static final String ioTEnvironmentCharacteristic = "a954201f-436a-4873-8d80-783dc96c8efb";
    private static final String ioTRegionCharacteristic = "913e4b7c-c10b-40e8-a8d9-b28a3cf8214d";
    private static final String iotStatusCharacteristic = "bbd42722-9865-4e5a-b4e2-7de4912ab449";
    private static final String iotServerCharacteristic = "fcd0562e-45e5-4530-913a-88cb98cfdf2e";
    /**
     * Two minutes. Example: connected at t=0, a registered call at t=130000 ms gives 130000 - 0 >=
     * 120000, so register reconnects first.
     */
    private static final int MAX_CONNECTION_DURATION = 120 * 1000;
    /**
     * Replaced by a new, started queue on every connection attempt and set to null by
     * completeConnection.
     */
    private OperationQueue operationQueue;
    /**
     * Payload bytes of the BSP response collected so far across packets; null between responses.
     */
    @Nullable
    private byte[] responseByteData;
    /**
     * Optional listener told about the disconnecting and disconnected states by
     * registerToConnectionChanges.
     */
    @Nullable
    private DisconnectCallback callback;
    /**
     * Milliseconds by which checkCommand delays each successful command result.
     */
    private static final int CHECK_COMMAND_DELAY = 500;
    /**
     * Retry limit in checkCommand; the retry count starts at 1 and retrying continues while it is
     * at most 5, so a command runs at most 6 times.
     */
    private static final int COMMAND_MAX_RETRIES = 5;
    /**
     * Seconds. SHORT is used for most commands; LONG (60 seconds) is used for Wi-Fi scan results,
     * pairing and the connection timeout.
     */
    private static final int SHORT_COMMAND_TIMEOUT = 10;
    private static final int LONG_COMMAND_TIMEOUT = SHORT_COMMAND_TIMEOUT * 6;
    /**
     * Seconds the parameterless startRobotDiscovery scans for.
     */
    private static final int DISCOVERY_DEFAULT_TIMEOUT = 10;

    /**
     * Create the client.
     *
     * @param context Application context
     * @return The BLEClient
     */
    public static BluetoothClient create(@NonNull final Context context) {
        return new BluetoothClientImpl(context);
    }

    /**
     * Constructor.
     *
     * @param context the context
     */
    private BluetoothClientImpl(@NonNull final Context context) {
        // Only the RxAndroidBle client is made here; the device, channel and operation queue are
        // made when connecting.
        rxBleClient = RxBleClient.create(context);
    }

    /**
     * Starts discovering the robots in the area with a timeout of 10 seconds.
     *
     * <pre>
     * {@code
     * subscriber.onNext(scanResult)
     * }</pre>
     *
     * @return the flowable of {@link ScanResult}
     */
    @Override
    public Flowable<ScanResult> startRobotDiscovery() {
        return startRobotDiscovery(DISCOVERY_DEFAULT_TIMEOUT);
    }

    /**
     * Starts discovering the robots in the area.
     *
     * @param timeout the timeout to stop the scanning
     * @return the flowable of {@link ScanResult}
     */
    @Override
    public Flowable<ScanResult> startRobotDiscovery(final int timeout) {
        // Deferred so each subscription starts its own scan. Results are deduplicated by device,
        // so each robot is reported once per scan, and DROP discards results the subscriber has
        // not requested. take ends the scan after timeout seconds (10 with the default) by
        // cancelling upstream. Errors first stop the scan and are then mapped.
        return Flowable.defer(() -> rxBleClient.scanBleDevices(createScanSettings(),
                createScanFilter(), createChronosFilter())
                .toFlowable(BackpressureStrategy.DROP)
                .distinct(com.polidea.rxandroidble2.scan.ScanResult::getBleDevice)
                .map(this::mapToInternalScanResult).doOnNext(it -> {
                    getLogger().d(TAG, it.toString());
                })
                .doOnSubscribe(it -> {
                    // Kept so stopRobotDiscovery can cancel this scan; a later scan overwrites it.
                    discoverSubscriber = it;
                })).take(timeout, TimeUnit.SECONDS)
                .onErrorResumeNext(this::handleStartDiscoveryErrors);
    }

    @NonNull
    private ScanSettings createScanSettings() {
        final ScanSettings.Builder scanSettings = new ScanSettings.Builder();
        // Low-latency mode with every match reported; repeated sightings of one device are removed
        // by distinct in startRobotDiscovery.
        scanSettings.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        scanSettings.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        return scanSettings.build();
    }

    @NonNull
    private ScanFilter createScanFilter() {
        final ScanFilter.Builder filter = new ScanFilter.Builder();
        filter.setServiceUuid(ParcelUuid.fromString(BRANEREX_SERVICE_UUID));
        return filter.build();
    }

    private ScanFilter createChronosFilter() {
        final ScanFilter.Builder chronosFilter = new ScanFilter.Builder();
        chronosFilter.setServiceUuid(ParcelUuid.fromString(BRANEREX_BLE_SERVICE_UUID));
        return chronosFilter.build();
    }

    @NonNull
    private ScanResult mapToInternalScanResult(final com.polidea.rxandroidble2.scan.ScanResult result) {
        return new ScanResult(result.getBleDevice(), result.getRssi(), result.getScanRecord());
    }

    @NonNull
    private Publisher<? extends ScanResult> handleStartDiscoveryErrors(final Throwable throwable) {
        // Stopping first clears discoverSubscriber, so a later stopRobotDiscovery reports false
        // for the failed scan.
        stopRobotDiscoveryInternal();

        // Scan errors keep their reason code in RobBleScanException; anything else is wrapped in
        // RobBleCoreException.
        if (throwable instanceof BleScanException) {
            return Flowable.error(
                    new RobBleScanException(((BleScanException) throwable).getReason()));
        } else {
            return Flowable.error(new RobBleCoreException(throwable));
        }
    }

    /**
     * Stop the discovering of robots.
     *
     * @return a Single emitting {@code true} if a running discovery was stopped, {@code false} otherwise.
     */
    @Override
    public Single<Boolean> stopRobotDiscovery() {
        // fromCallable runs the stop only when the returned Single is subscribed.
        return Single.fromCallable(this::stopRobotDiscoveryInternal);
    }

    @NonNull
    private Boolean stopRobotDiscoveryInternal() {
        // Cancels and forgets any recorded scan subscription and reports true; with none recorded
        // it reports false and does nothing.
        if (discoverSubscriber != null) {
            getLogger().d(TAG, "stopRobotDiscovery() called");
            discoverSubscriber.cancel();
            discoverSubscriber = null;
            return true;
        }
        return false;
    }

    /**
     * Connect to a robot using the macAddress.
     *
     * @param macAddress The macAddress of the robot
     * @return The flowable for the connection process
     */
    @Override
    public Flowable<Integer> connectToRobot(final String macAddress) {
        getLogger().d(TAG, "connecting to robot with mac address: " + macAddress);
        // Deferred so the check runs at subscription. The first subscriber while connection is
        // null creates both processors and starts createConnection; later subscribers share that
        // processor and, being a BehaviorProcessor, get its latest state at once.
        return Flowable.defer(() -> {
            if (connection == null) {
                connection = BehaviorProcessor.create();
                responseProcessor = PublishProcessor.create();
                createConnection(macAddress);
            }
            // Created once and kept across connections; completeConnection only clears it.
            if (gattServices == null)
                gattServices = new ArrayList<>();
            return connection;
        });
    }

    /**
     * Disconnects from the robot.
     *
     * @return A single emitting {@code true} once disconnected, or an error if already disconnected.
     */
    @Override
    public Single<Boolean> disconnectFromRobot() {
        // Fails with already disconnected when no connection subscription exists, so a second call
        // after a successful disconnect errors.
        return Single.fromCallable(() -> {
            if (!disconnectInternal()) {
                throw new RobBleCoreException("already disconnected");
            }
            return true;
        });
    }

    /**
     * Writing the IoT Region data.
     *
     * @param data the data to send
     * @return the single with the result of the operation.
     */
    @SuppressLint("CheckResult")
    @Override
    public Single<Boolean> setIoTRegion(@NonNull String data) {
        // Only this write checks support first, resolving to false instead of failing when the IoT
        // region characteristic was not discovered.
        if (!isCharacteristicSupported(ioTRegionCharacteristic)) {
            getLogger().d(TAG, "call is not supported");
            return Single.just(false);
        }
        // Not passed through register, so it neither reconnects nor waits in the operation queue;
        // checkShortCommand still checks the link, applies the 10-second timeout and retries.
        return bleConnection.writeCharacteristic(
                UUID.fromString(ioTRegionCharacteristic),
                data.getBytes())
                .compose(checkShortCommand())
                .map(value -> true);
    }
    @Override
    public boolean isCharacteristicSupported(String uuid) {
        // Returns false both before a connection exists and before any discovery has filled
        // gattServices.
        if (bleConnection == null) {
            getLogger().d(TAG, "no connection");
            return false;
        }
        if (gattServices == null || gattServices.isEmpty()) {
            getLogger().d(TAG, "services unknown or null");
            return false;
        }
        // Searches every service of every recorded discovery; for example, with two discoveries
        // where only the second has the characteristic, the result is true.
        for (List<BluetoothGattService> services : gattServices) {
            for (BluetoothGattService service : services) {
                if (service.getCharacteristic(UUID.fromString(uuid)) != null) {
                    getLogger().d(TAG, "characteristic is supported");
                    return true;
                }
            }
        }
        getLogger().d(TAG, "characteristic is not supported");
        return false;
    }

    /**
     * Compares the given string with each service UUID, ignoring case, and never with
     * characteristic UUIDs; the result is an already completed Single.
     */
    private Single<Boolean> findCharacteristicInService(final RxBleDeviceServices service, final
    String characteristic) {
        for (final BluetoothGattService gattService : service.getBluetoothGattServices()) {
            getLogger().d(TAG, "searching for characteristic: " + characteristic);
            if (gattService.getUuid().toString().equalsIgnoreCase(characteristic)) {
                getLogger().d(TAG, "found characteristic: " + characteristic);
                return Single.just(true);
            }
        }
        return Single.just(false);
    }

    /**
     * Writing the Wifi Region data.
     *
     * @param data the data to send
     * @return the single with the result of the operation.
     */
    @Override
    public Single<Boolean> setWifiRegion(@NonNull final String data) {
        // Written without a support check or register; bleConnection must have been set by a
        // completed connection.
        return bleConnection.writeCharacteristic(UUID.fromString(wifiRegionCharacteristic),
                data.getBytes())
                .compose(checkShortCommand())
                .map(value -> true);
    }

    /**
     * Writing the IoT Environment data.
     *
     * @param data the data to send
     * @return the single with the result of the operation.
     */
    @Override
    public Single<Boolean> setIoTEnvironment(@NonNull String data) {
        // Same path as setWifiRegion: a direct write with the link check, 10-second timeout and
        // retries, but no reconnect or queue.
        return bleConnection.writeCharacteristic(
                UUID.fromString(ioTEnvironmentCharacteristic),
                data.getBytes())
                .compose(checkShortCommand())
                .map(value -> true);
    }

    /**
     * Getting the robot status.
     *
     * @return the single with the result of the operation.
     */
    @Override
    public Single<BluetoothStatusResponse> getRobotStatus() {
        // Wraps the transport-specific read in the 10-second check and queues it under the given
        // name through register.
        return register("getRobotStatus", getRobotStatusResponse()
                .compose(checkShortCommand()));
    }

    /**
     * Getting the IoT status.
     *
     * @return the single with the result of the operation.
     */
    @Override
    public Single<BluetoothIoTStatusResponse> getIoTStatus() {
        return register("getIoTStatus", getIotStatusResponse()
                .compose(checkShortCommand()));
    }

    /**
     * Getting robot id.
     *
     * @return The single with the result of the operation.
     */
    @Override
    public Single<BluetoothGetRobotIdResponse> getRobotId() {
        return register("getRobotId", getRobotIdResponse()
                .compose(checkShortCommand()));
    }

    /**
     * Getting robot name.
     *
     * @return The single with the result of the operation.
     */
    @Override
    public Single<BluetoothGetRobotNameResponse> getRobotName() {
        return register("getRobotName", getRobotNameResponse()
                .compose(checkShortCommand()));
    }

    /**
     * Start Wifi Scan.
     *
     * @return The single with the result of the operation.
     */
    @Override
    public Single<Boolean> startWifiScan() {
        // Uses the BSP command on every robot type; starting a Wi-Fi scan and reading its results
        // have no Chronos branch.
        return register("startWifiScan", getRobotStartScanResponse()
                .compose(checkShortCommand()));
    }

    /**
     * Wifi Scan Results.
     *
     * @return The single with the result of the operation.
     */
    @Override
    public Single<BluetoothWIFIScanResults> getWifiScanResult() {
        // Uses the 60-second timeout instead of 10.
        return register("getWifiScanResult", getRobotWifiScanResultsResponse()
                .compose(checkLongCommand()));
    }

    /**
     * Wifi Status.
     *
     * @return The single with the result of the operation.
     */
    @Override
    public Single<BluetoothWifiStatusResponse> getWifiStatus() {
        return register("getWifiStatus", getRobotWifiStatusResponse()
                .compose(checkShortCommand()));
    }

    /**
     * Finalize pairing.
     *
     * @return the single with the result of the operation.
     */
    @Override
    public Single<Boolean> finalizePairing() {
        // Also uses the 60-second timeout; the pairing step itself is built by
        // finalizePairingResponse.
        return register("finalizePairing", finalizePairingResponse()
                .compose(checkLongCommand()));
    }

    /**
     * Adding the disconnect callback.
     *
     * @param dc DisconnectCallBack
     */
    @Override
    public void addDisconnectCallback(DisconnectCallback dc) {
        // Replaces any earlier callback; both uses check for null, so null removes it.
        this.callback = dc;
    }

    /**
     * Activating logs
     *
     * @param active set the internal log status to {@code true} or {@code false}.
     */
    @Override
    public void setLogging(boolean active) {
        // The BSP channel logging and RxAndroidBle debug logging are set from getLogger().isLog()
        // only while connecting.
        BranerexArtLoggerFactory.setLogStatus(active);
    }

    /**
     * Writing the SSID and Password to pair to wifi.
     *
     * @param ssid     Name of the wifi
     * @param password Password of the wifi
     * @return The Single of the operation
     */
    @Override
    public Single<Boolean> connectToWifi(@NonNull final String ssid,
                                         @NonNull final String password) {
        // The parsed response is dropped and reduced to true; connectToWifiV2 keeps the command id
        // and polls for the outcome instead.
        return register("connectToWifi",
                connectToWifiResponse(ssid, password)
                        .compose(checkShortCommand()).map(value -> true));
    }

    /**
     * Starts the async process to connect to wifi, providing the status of the process until completed or error.
     * @param ssid     Name of the wifi
     * @param password Password of the wifi
     * @return the async status of the operation
     */
    @Override
    public Single<ConnectToWifiStatus> connectToWifiV2(@NonNull String ssid, @NonNull String password) {
        // The outer emitter is not completed by this chain: pollingStatusUntilComplete calls its
        // onSuccess when the command finishes or onError on timeout, and errors from earlier steps
        // reach it through tryOnError. Disposing the returned Single disposes the inner
        // subscription. The emitter is typed Object, which is why the final map casts back to
        // ConnectToWifiStatus.
        return Single.create(sub -> sub.setDisposable(register("connectToWifiV2", connectToWifiResponse(ssid, password)
                .compose(checkShortCommand())
                .map(BluetoothConnectToWifiResponse::getCmdId)
                .flatMap(it -> pollingStatusUntilComplete(sub, it)))
                .subscribe(ignored -> { }, sub::tryOnError))).map(v -> (ConnectToWifiStatus) v);
    }

    /**
     * Polling the command status of a connectToWifi operation to get the final status and result
     * @param subscriber the emitter receiving the final status or the timeout error
     * @param cmdId      the id of the command to poll
     * @return a single emitting {@code true} once the command is completed
     */
    private Single<Boolean> pollingStatusUntilComplete(SingleEmitter<Object> subscriber, Integer cmdId) {
        // Each attempt sends the commands-result request and looks up cmdId. A finished command is
        // delivered to the emitter; otherwise RobRetryException resubscribes, which sends the
        // request again. The count starts at 1 and retrying continues below 30, so at most 30
        // requests are made. Any other error, or a 30th unfinished answer, reaches the emitter as
        // a TimeoutException; the error then arriving at tryOnError in connectToWifiV2 is ignored
        // because the emitter has already terminated.
        return getCommandsResultResponse()
                .flatMap(it -> {
                    CommandResultResponse command = getCommandForCmdId(it, cmdId);
                    if (command != null && CommandStatus.isCompleted(command.getStatus())) {
                        subscriber.onSuccess(new ConnectToWifiStatus(command));
                        return Single.just(true);
                    }
                    else
                        return Single.error(new RobRetryException("Continuing to poll command status..."));
                }).retry((retryCount, ex) -> {
                    if (ex instanceof RobRetryException && retryCount < 30)
                        return true;
                    else {
                        subscriber.onError(new TimeoutException("Could not get the status of the connectToWifi operation"));
                        return false;
                    }
                });
    }

    /**
     * Linear search by command id; returns null when the id is absent, which the poller treats
     * like an unfinished command.
     */
    private CommandResultResponse getCommandForCmdId(final CommandsResultResponse response,
                                                     final int cmdId) {
        for (CommandResultResponse command : response.getCommands())
            if (command.getCmdId().equals(cmdId))
                return command;
        return null;
    }

    /**
     * Runs a command only on a live link. The link check and the upstream command are resubscribed
     * together on each retry, so a deferred command is sent again every time. Chronos commands
     * only get the timeout; BSP commands must also see the channel's first reset packet, and only
     * the command's value is kept. BleCharacteristicNotFoundException is never retried; other
     * errors, including timeout and not connected, are retried up to 5 times. A success arrives
     * 500 ms late.
     */
    private <E> SingleTransformer<E, E> checkCommand(long timeout, TimeUnit timeUnit) {
        return upstream -> Single.defer(() -> checkConnection().firstOrError().flatMap(isConnected -> {
            if (!isConnected) {
                return Single.error(new RobBleCoreException("not connected to the robot"));
            } else {
                if (isChronos) {
                    return upstream.timeout(timeout, timeUnit);
                } else {
                    return Single.zip(bspChannel.getResetPacketStream().firstOrError(), upstream.timeout(timeout, timeUnit), (handshake, value) -> value);
                }
            }
        })).retry((retries, t) -> {
            getLogger().d(TAG, "checkCommand retries: " + retries + "\nthrowable: " + t);
            if (t instanceof BleCharacteristicNotFoundException) {
                getLogger().d(TAG, "characteristic not found");
                return false;
            } else {
                return retries <= COMMAND_MAX_RETRIES;
            }
        }).delay(CHECK_COMMAND_DELAY, TimeUnit.MILLISECONDS);
    }

    private <E> SingleTransformer<E, E> checkShortCommand() {
        return checkCommand(SHORT_COMMAND_TIMEOUT, TimeUnit.SECONDS);
    }

    private <E> SingleTransformer<E, E> checkLongCommand() {
        return checkCommand(LONG_COMMAND_TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * Checks whether we are connected to the robot or not.
     *
     * @return a flowable with the connection state.
     */
    @NonNull
    private Flowable<Boolean> checkConnection() {
        // The device state is used only so that a missing device gives sdk not initialized; the
        // emitted value is true for a Chronos robot and otherwise whether the BSP handshake has
        // finished. With isChronos false and no channel, it errors.
        return Flowable.defer(() -> {
            if (rxBleDevice != null) {
                return Flowable.just(
                        rxBleDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED
                );
            } else {
                return Flowable.error(new RobBleCoreException("sdk not initialized"));
            }
        }).flatMap(isSocketConnected -> {
            if (isChronos || bspChannel != null) {
                return Flowable.just(isChronos || bspChannel.isHandShakeFinished());
            } else {
                return Flowable.error(new RobBleCoreException("sdk not initialized"));
            }
        });
    }

    /**
     * Reconnect first, then queue. The operationQueue field is read inside flatMap, after any
     * reconnect, so the workflow lands in the queue that the newest connection created.
     */
    private <T> Single<T> register(final String operationName, final Single<T> workflow) {
        getLogger().d(TAG, "registering: " + operationName);
        return reconnectIfNeeded().flatMap(ignored -> operationQueue.register(new OperationImpl<>(
                operationName, workflow)));
    }

    /**
     * Example: with connectionTimeStamp at 0 after a disconnect, the age is the whole current time
     * in milliseconds, far above 120000, so a reset always leads to a reconnect.
     */
    private Single<Integer> reconnectIfNeeded() {
        if (isConnectionStillSafe()) {
            getLogger().d(TAG, "no need to reconnect");
            return Single.just(0);
        } else {
            if (rxBleDevice == null) {
                return Single.error(new RobBleCoreException("sdk not initialized"));
            }
            final String macAddress = rxBleDevice.getMacAddress();
            getLogger().d(TAG, "auto reconnect required from robot: " + macAddress);
            // A BSP robot is fully torn down, which also sets connection to null, so
            // connectToRobot below builds a new connection. For a Chronos robot, or while
            // isChronos is still null, only the BSP channel is destroyed; if connection is still
            // set, connectToRobot returns it and its replayed latest value 1 passes the filter at
            // once, so only the timestamp is refreshed.
            if (Boolean.FALSE.equals(isChronos)) {
                disposeStateDisposable();
                disconnectAndCancelSubscribers();
            } else {
                disconnectFromBSP();
            }
            // Waits for the first state 1 and sets the time explicitly, because
            // propagateConnectionSuccessAndSetTimeStamp only sets it when it is 0.
            return connectToRobot(macAddress)
                    .filter(stateId -> stateId == 1)
                    .map(stateId -> {
                        Log.d(TAG, "auto-reconnect success setting timestamp. StateId: " + stateId);
                        setConnectionTimeStampToCurrentMillis();
                        return stateId;
                    })
                    .firstOrError();
        }
    }

    private boolean isConnectionStillSafe() {
        return System.currentTimeMillis() - connectionTimeStamp < MAX_CONNECTION_DURATION;
    }

    /**
     * Create a new connection with the following robot.
     *
     * @param macAddress The macAddress of the robot we are connecting to.
     */
    private void createConnection(final String macAddress) {
        // The chain starts one second after subscription; the callable then fetches the device
        // again, creates a BSP channel if none exists and always makes a new operation queue
        // before connecting.
        createConnectionDisposable = Flowable.timer(1, TimeUnit.SECONDS)
                .flatMap(it -> Flowable.fromCallable(() -> {
                            initBleDeviceIfNeeded(macAddress);
                            initBSPChannelIfNeeded();
                            initializeOperationQueue();
                            return true;
                        })
                ).flatMap(it -> rxBleDevice.establishConnection(false,
                        new Timeout(LONG_COMMAND_TIMEOUT, TimeUnit.SECONDS))
                        .toFlowable(BackpressureStrategy.BUFFER)
                        .onErrorResumeNext(this::propagateErrorIfPossible)
                        .delay(DELAY_SETUP_NOTIFICATIONS, TimeUnit.SECONDS)
                        .doOnNext(rxBleConnection -> bleConnection = rxBleConnection)
                        .flatMap(rxBleConnection -> rxBleConnection.discoverServices()
                                .toFlowable())
                        .flatMap(rxBleDeviceServices -> {
                            // A robot exposing BRANEREX_BLE_SERVICE_UUID is treated as Chronos and
                            // is handled through plain GATT reads and writes. Any other robot goes
                            // through the BSP channel and must finish its handshake first. Each
                            // discovery appends one list to gattServices, and only
                            // completeConnection empties it.
                            isChronos = false;
                            gattServices.add(rxBleDeviceServices.getBluetoothGattServices());
                            // The flag is recomputed on every discovery, so each connection picks
                            // its transport afresh.
                            for (BluetoothGattService gatt : rxBleDeviceServices.getBluetoothGattServices()) {
                                if (gatt.getUuid().toString()
                                        .equalsIgnoreCase(BRANEREX_BLE_SERVICE_UUID))
                                    isChronos = true;
                            }
                            getLogger().d(TAG, "isChronos: " + isChronos);
                            if (isChronos) {
                                propagateConnectionSuccessAndSetTimeStamp();
                                return Flowable.just(true);
                            } else {
                                // Order matters for BSP: notifications are set up and
                                // registerToBsp wires the channel before start() runs the
                                // handshake, and the filter holds the chain until the handshake
                                // state reports true; only then is the connection announced.
                                return setupNotificationFlowable()
                                        .flatMap(ignored -> getStartBSPPublisher())
                                        .flatMap(ignored -> bspChannel.getHandShakeState()
                                                .doOnNext(state -> getLogger().d(TAG, "handshake state: " + state))
                                                .filter(state -> state))
                                        .map(isConnected -> {
                                            if (isConnected) {
                                                // RxAndroidBle's own log level is raised only when
                                                // this client's logging is on at connect time.
                                                if (getLogger().isLog()) {
                                                    enableDebuggingLogs();
                                                }
                                            } else {
                                                RxExceptions
                                                        .propagate(new RobBleCoreException("not connected to the robot"));
                                            }
                                            propagateConnectionSuccessAndSetTimeStamp();
                                            return isConnected;
                                        });
                            }
                        })
                        .onErrorResumeNext(this::mapThrowable)
                        .doOnSubscribe(subscription -> {
                            // On each subscription the previous state listener is dropped before a
                            // new one is registered, and the subscription is kept so
                            // disconnectInternal can cancel the link.
                            disposeStateDisposable();
                            connSubscriber = subscription;
                            registerToConnectionChanges();
                        }))
                .subscribe(ignored -> {
                            getLogger().d(TAG, "createConnection() called with: address = [" +
                                    macAddress + "]");
                        }
                        , throwable -> {
                            // Failures reach connectToRobot subscribers through the processor,
                            // which is then released so the next connectToRobot creates a fresh
                            // one.
                            connection.onError(throwable);
                            getLogger().d(TAG, "createConnection() throwable = [" + throwable
                                    + "]");
                            disableConnection();
                        });
    }

    private void propagateConnectionSuccessAndSetTimeStamp() {
        // Emits the ready state. The timestamp is set only when none is recorded, so a repeated
        // success on the same connection does not extend its two-minute lifetime.
        connection.onNext(1);
        getLogger().d(TAG, "resetting connection timestamp");
        if (connectionTimeStamp == 0) {
            getLogger().d(TAG, "initially setting timestamp");
            setConnectionTimeStampToCurrentMillis();
        }
    }

    private void setConnectionTimeStampToCurrentMillis() {
        connectionTimeStamp = System.currentTimeMillis();
    }

    @NonNull
    private Publisher<? extends RxBleConnection> propagateErrorIfPossible(
            final Throwable throwable) {
        // The returned Flowable never emits or terminates, so the chain after establishConnection
        // just stops; the error is delivered only through connection, and only if that processor
        // exists and has not already failed.
        return Flowable.create(emitter -> {
            if (isConnectionAlive()) {
                connection.onError(throwable);
            } else {
                getLogger().e(TAG, "establishConnection: exception not propagated.");
            }
        }, BackpressureStrategy.ERROR);
    }

    private Flowable<Observable<byte[]>> setupNotificationFlowable() {
        // Set up on the same characteristic the BSP writes go to. A setup error is passed on only
        // while the connection is alive; otherwise the Flowable never terminates, so no second
        // error is reported after one was already propagated.
        return bleConnection.setupNotification(UUID.fromString(notifyCharacteristic))
                .toFlowable(BackpressureStrategy.BUFFER)
                .onErrorResumeNext((Throwable throwable) -> Flowable.create(emitter -> {
                    if (isConnectionAlive()) {
                        emitter.tryOnError(throwable);
                    } else {
                        getLogger().d(TAG, "setupNotification: "
                                + "exception was already propagated.");
                    }
                }, BackpressureStrategy.BUFFER))
                .doOnNext(ignored -> registerToBsp(bleConnection))
                .doOnNext(this::receivedBytesSubscribeToObservable);
    }

    @NonNull
    private Publisher<? extends Boolean> mapThrowable(final Throwable throwable) {
        getLogger().d(TAG, "throwable result:" + throwable);
        if (throwable instanceof BleAlreadyConnectedException) {
            return Flowable
                    .error(new RobAlreadyConnectedException(throwable));
        } else if (throwable instanceof BleDisconnectedException) {
            return Flowable
                    .error(new RobBleDisconnectException(throwable));
        } else {
            return Flowable
                    .error(new RobBleCoreException(throwable));
        }
    }

    private boolean isConnectionAlive() {
        // A BehaviorProcessor that received onError keeps that error, so hasThrowable tells
        // whether a failure was already reported.
        return connection != null && !connection.hasThrowable();
    }

    private void propagateConnectionError(final Throwable throwable) {
        if (isConnectionAlive()) {
            connection.onError(throwable);
        }
    }

    private void onPacket(final byte[] data) {
        // Every packet starts with a 4-byte header, and payloads are appended until a header marks
        // the last packet. Example: a 24-byte packet whose header[3] has its lowest bit set, then
        // a 14-byte packet with that bit clear, produce one 30-byte response (20 + 10). A packet
        // shorter than 4 bytes makes removeHeader throw NegativeArraySizeException.
        final byte[] current = removeHeader(data);
        final byte[] header = retrieveHeader(data);
        if (responseByteData == null) {
            getLogger().d(TAG, "onPacket() header" + Arrays.toString(current));
            responseByteData = current;
        } else {
            final byte[] newResponseByteData = new byte[responseByteData.length + current.length];
            System.arraycopy(responseByteData, 0, newResponseByteData, 0, responseByteData.length);
            System.arraycopy(current, 0, newResponseByteData, responseByteData.length, current.length);
            responseByteData = newResponseByteData;
        }
        // A cleared lowest bit in the last header byte marks the final packet of a response
        if ((header[3] & 0x01) == 0) {
            getLogger().d(TAG, "end onPacket() called with: payload = ["
                    + Arrays.toString(responseByteData) + "]");
            // responseProcessor is a PublishProcessor, so the response reaches only subscribers
            // present now, such as a sendCommandWithResponse waiting after its ack; the buffer is
            // then reset for the next response.
            responseProcessor.onNext(responseByteData);
            responseByteData = null;
        }
    }

    private byte[] removeHeader(byte[] data) {
        final byte[] current = new byte[data.length - 4];
        System.arraycopy(data, 4, current, 0, data.length - 4);
        return current;
    }

    private byte[] retrieveHeader(final byte[] data) {
        final byte[] header = new byte[4];
        System.arraycopy(data, 0, header, 0, 4);
        return header;
    }

    private RxBleConnection.WriteOperationAckStrategy getWriteStrategy() {
        // Delays each long-write batch acknowledgement by DEFAULT_DELAY before the next batch is
        // written.
        return observable -> observable.delay(DEFAULT_DELAY, TimeUnit.MILLISECONDS);
    }

    private void initBSPChannelIfNeeded() {
        // Created only when absent, so a channel survives until disconnectFromBSP destroys it; its
        // logging setting is fixed at creation.
        if (bspChannel == null) {
            bspChannel = createNewBSPInstance();
            getLogger().d(TAG, "bspChannel created: " + bspChannel.hashCode());
            bspChannel.setLogging(getLogger().isLog());
        }
    }

    private void initBleDeviceIfNeeded(final String macAddress) {
        // Always fetches the device for the given address, replacing any previous one.
        rxBleDevice = rxBleClient.getBleDevice(macAddress);
    }

    private Publisher<Boolean> getStartBSPPublisher() {
        // Deferred so bspChannel is read at subscription, after initBSPChannelIfNeeded has run;
        // start() runs on the computation scheduler.
        return Flowable.defer(() -> {
            getLogger().d(TAG, "starting the bsp");
            return bspChannel.start()
                    .subscribeOn(Schedulers.computation())
                    .toFlowable();
        });
    }

    /**
     * Register the connection to the transmit and packet streams of the BSP channel.
     *
     * @param connection RxBleConnection.
     */
    private void registerToBsp(final RxBleConnection connection) {
        // Each outgoing chunk of the channel is written to the notify characteristic: up to 20
        // bytes as one write followed by a 200 ms pause, and longer chunks as a long write whose
        // batches are paced by the same delay.
        transmitStreamDisposable = bspChannel.getTransmitStream()
                .flatMap(characteristic -> {
                    if (characteristic.length <= 20) {
                        return connection
                                .writeCharacteristic(UUID.fromString(notifyCharacteristic),
                                        characteristic).toFlowable()
                                .delay(DEFAULT_DELAY, TimeUnit.MILLISECONDS)
                                .doOnNext(ignored -> {
                                    getLogger().d(TAG,
                                            "writing a short sequence of bytes: " + Arrays
                                                    .toString(ignored));
                                });
                    } else {
                        return connection
                                .createNewLongWriteBuilder()
                                .setCharacteristicUuid(UUID.fromString(notifyCharacteristic))
                                .setWriteOperationAckStrategy(
                                        getWriteStrategy())
                                .setWriteOperationRetryStrategy(
                                        getWriteOperationRetryStrategy())
                                .setBytes(characteristic)
                                .build()
                                .toFlowable(BackpressureStrategy.BUFFER)
                                .doOnNext(ignored -> getLogger()
                                        .d(TAG, "writing long sequence of bytes."));
                    }
                })
                .onErrorResumeNext(it -> {
                    getLogger().d(TAG, "exception in transmission." + it);
                    return Flowable.error(new RobBleCoreException(it));
                })
                .subscribe(characteristicValue -> getLogger()
                                .d(TAG, "characteristics was sent: " + Arrays
                                        .toString(characteristicValue)),
                        throwable -> {
                            getLogger().e(TAG,
                                    "exception thrown when trying to send data.");
                            propagateConnectionError(throwable);
                            disconnectAndCancelSubscribers();
                            rxBleDevice = null;
                        });

        // Complete packets from the channel go to onPacket for reassembly.
        packetStreamDisposable = bspChannel.getPacketStream()
                .subscribe(this::onPacket, this::onErrorPacket);
    }

    @NonNull
    private RxBleConnection.WriteOperationRetryStrategy getWriteOperationRetryStrategy() {
        // Waits DEFAULT_DELAY before a failed long-write batch is retried.
        return observable -> observable
                .delay(DEFAULT_DELAY, TimeUnit.MILLISECONDS);
    }

    private void receivedBytesSubscribeToObservable(final Observable<byte[]> observable) {
        // The subscription is not stored, so disposeDisposables does not end it; bytes arriving
        // after disconnectFromBSP are skipped by the null check.
        observable.subscribe(bytes -> {
                    getLogger().d(TAG, "received bytes: " + Arrays.toString(bytes));
                    if (bspChannel != null) {
                        bspChannel.receiveData(bytes);
                    }
                },
                throwable -> getLogger()
                        .e(TAG,
                                "Throwable in receiving byte data."
                                        + throwable));
    }

    private void registerToConnectionChanges() {
        // On DISCONNECTED, the connection state is torn down before the callback runs;
        // DISCONNECTING only notifies, and other states are just logged.
        stateDisposable = rxBleDevice.observeConnectionStateChanges()
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribe(rxBleConnectionState -> {
                    getLogger().d(TAG, "connection state change:" + rxBleConnectionState);
                    if (rxBleConnectionState == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                        disconnectAndCancelSubscribers();
                        if (callback != null) {
                            callback.disconnected();
                        }
                    } else if (rxBleConnectionState == RxBleConnection.RxBleConnectionState.DISCONNECTING) {
                        if (callback != null) {
                            callback.disconnecting();
                        }
                    }
                }, throwable -> {
                    getLogger().d(TAG, "exception in register conn changes:" + throwable);
                    RxExceptions.propagate(throwable);
                });
    }

    private void onErrorPacket(final Throwable throwable) {
        getLogger().e(TAG, "packet error: " + throwable);
        RxExceptions.propagateWithoutDisconnected(throwable);
    }

    /**
     * Send a command to the robot and wait for its response.
     *
     * @param command The command to the robot
     * @return The single with the response
     */
    private Single<byte[]> sendCommandWithResponse(final String command) {
        // Single.defer holds back the write until subscription, so each checkCommand retry sends
        // the packet again. The write's return value is ignored; the chain waits for the first
        // acknowledgement, fails if it is false, and only then subscribes to responseProcessor for
        // the first complete response. A response published before that subscription is not
        // replayed.
        return Single.defer(() -> Single.just(bspChannel.writePacket(BluetoothServicesImpl.getBytes(
                command))))
                .doOnSuccess(ignored -> {
                    getLogger().d(TAG, "sendCommandWithResponse:checkCommand-command " + command);
                })
                .flatMap(it -> bspChannel.getAckPacketStream().firstOrError())
                .doOnSuccess(this::checkAckSuccess)
                .flatMap(it -> getResponseFlowable().firstOrError())
                .doOnSuccess(it -> getLogger().d(TAG, "sendCommandWithResponse:responseProcessor-data "
                        + Arrays.toString(it)));
    }

    /**
     * Send connection request to the robot and wait for its response.
     *
     * @param command The command to send to the robot
     * @return The single with the response
     */
    private Single<byte[]> sendConnectToWifiCommand(final String command, final String ssid, final String pass) {
        // Same sequence as sendCommandWithResponse, but the packet is built from the Wi-Fi connect
        // command with the SSID and password; command is used only in the log line.
        return Single.defer(() -> Single.just(bspChannel.writePacket(BluetoothServicesImpl.getBytesWithParam(
                BluetoothServices.BLUETOOTH_SET_CONNECT_WIFI, ssid, pass))))
                .doOnSuccess(ignored -> {
                    getLogger().d(TAG, "sendCommandWithResponse:checkCommand-command " + command);
                })
                .flatMap(it -> bspChannel.getAckPacketStream().firstOrError())
                .doOnSuccess(this::checkAckSuccess)
                .flatMap(it -> getResponseFlowable().firstOrError())
                .doOnSuccess(it -> getLogger().d(TAG, "sendCommandWithResponse:responseProcessor-data "
                        + Arrays.toString(it)));
    }

    /**
     * Check if the acknowledgement was successful.
     *
     * @param ack the acknowledgement.
     * @throws RobBleCoreException when we have exceptions on the ack.
     */
    private void checkAckSuccess(final Boolean ack) throws RobBleCoreException {
        getLogger().d(TAG, "sendCommandWithResponse:checkCommand-ack " + ack);

        if (!ack) {
            throw new RobBleCoreException("exception in receiving acknowledgement");
        }
    }

    private void enableDebuggingLogs() {
        RxBleClient.setLogLevel(2);
    }

    private void disposeStateDisposable() {
        if (stateDisposable != null && !stateDisposable.isDisposed()) {
            stateDisposable.dispose();
        }
        stateDisposable = null;
    }

    @NonNull
    private AndroidBSPChannel createNewBSPInstance() {
        // A new single-thread scheduled executor is created for every channel.
        return new AndroidBSPChannel(64, 1,
                new ScheduledThreadPoolExecutor(1));
    }

    private void initializeOperationQueue() {
        // A new queue is created and started for every connection attempt.
        operationQueue = new OperationQueueImpl();
        operationQueue.start();
        getLogger().d(TAG, "initializeOperationQueue() called: "
                + operationQueue.hashCode());
    }

    private Single<BluetoothGetRobotIdResponse> getRobotIdResponse() {
        // Chronos reads the characteristic and turns its bytes into the id string with the
        // platform default charset; BSP sends the command and parses the reply with GsonUtils into
        // the response class.
        if (isChronos) {
            return bleConnection.readCharacteristic(UUID.fromString(robotIdCharacteristic))
                    .map(value -> BluetoothGetRobotIdResponse.builder().uniqueId(new String(value)).build());
        } else {
            return sendCommandWithResponse(
                    BluetoothServices.BLUETOOTH_GET_ROBOT_ID)
                    .map(value -> GsonUtils.parseResponseData(value,
                            BluetoothGetRobotIdResponse.class));
        }
    }

    private Single<BluetoothStatusResponse> getRobotStatusResponse() {
        if (isChronos) {
            return bleConnection.readCharacteristic(UUID.fromString(robotStatusCharacteristic))
                    .map(value -> BluetoothStatusResponse.builder().mode(new String(value)).build());
        } else {
            return sendCommandWithResponse(
                    BluetoothServices.BLUETOOTH_GET_ROBOT_STATUS)
                    .map(value -> GsonUtils.parseResponseData(value,
                            BluetoothStatusResponse.class));
        }
    }

    private Single<BluetoothIoTStatusResponse> getIotStatusResponse() {
        if (isChronos) {
            // Reads the IoT status and IoT server characteristics and combines them: the first
            // read becomes iotState and the second iotServer.
            return Single.zip(bleConnection.readCharacteristic(UUID.fromString(iotStatusCharacteristic)),
                    bleConnection.readCharacteristic(UUID.fromString(iotServerCharacteristic)),
                    (iot, stas) -> {
                        return BluetoothIoTStatusResponse.builder().iotServer(new String(stas)).iotState(new String(iot)).build();
                    });
        } else {
            return sendCommandWithResponse(
                    BluetoothServices.BLUETOOTH_GET_IOT_STATUS)
                    .map(value -> GsonUtils.parseResponseData(value,
                            BluetoothIoTStatusResponse.class));
        }
    }

    private Single<BluetoothGetRobotNameResponse> getRobotNameResponse() {
        if (isChronos) {
            return bleConnection.readCharacteristic(UUID.fromString(robotNameCharacteristic))
                    .map(value -> BluetoothGetRobotNameResponse.builder().name(new String(value)).build());
        } else {
            return sendCommandWithResponse(
                    BluetoothServices.BLUETOOTH_GET_ROBOT_NAME)
                    .map(value -> GsonUtils.parseResponseData(value,
                            BluetoothGetRobotNameResponse.class));
        }
    }

    private Single<BluetoothWifiStatusResponse> getRobotWifiStatusResponse() {
        if (isChronos) {
            // Three reads give the IP, status and SSID; no signal strength is read on this path,
            // so rssi is 0.
            return Single.zip(
                    bleConnection.readCharacteristic(UUID.fromString(wifiIPCharacteristic)),
                    bleConnection.readCharacteristic(UUID.fromString(wifiStatusCharacteristic)),
                    bleConnection.readCharacteristic(UUID.fromString(wifiSSIDCharacteristic)),
                    (ip, status, ssid) -> BluetoothWifiStatusResponse.builder()
                            .ipAddress(new String(ip))
                            .status(new String(status))
                            .ssid(new String(ssid))
                            .rssi(0)
                            .build());
        } else {
            return sendCommandWithResponse(
                    BluetoothServices.BLUETOOTH_GET_ROBOT_WIFI_STATUS)
                    .map(value -> {
                        getLogger().d(TAG, "Wifi status read=" + Arrays.toString(value));
                        return GsonUtils.parseResponseData(value, BluetoothWifiStatusResponse.class);
                    });
        }
    }

    private Single<BluetoothWIFIScanResults> getRobotWifiScanResultsResponse() {
        return sendCommandWithResponse(
                BluetoothServices.BLUETOOTH_GET_WIFI_SCAN_RESULTS)
                .map(value -> GsonUtils.parseResponseData(value,
                        BluetoothWIFIScanResults.class));
    }

    private Single<Boolean> getRobotStartScanResponse() {
        return sendCommandWithResponse(
                BluetoothServices.BLUETOOTH_GET_START_WIFI_SCAN)
                .map(bytes -> {
                    final String response = StringUtils
                            .readHeaderLine(new ByteArrayInputStream(bytes));
                    getLogger().d(TAG, "start scan response:" + response);
                    // Only the first line of the reply is checked; the result is true when it
                    // contains StringUtils.OK_RESPONSE.
                    return response.contains(StringUtils.OK_RESPONSE);
                });
    }

    private Single<BluetoothConnectToWifiResponse> connectToWifiResponse(final String ssid, final String pass) {
        if (isChronos) {
            // Writes the SSID, then the password, then a single control byte, each after the
            // previous write succeeds; the command id is 0 because none is read back.
            byte[] connect = new byte[]{0};
            return bleConnection.writeCharacteristic(UUID.fromString(wifiSSIDCharacteristic), ssid.getBytes())
                    .flatMap(x -> bleConnection.writeCharacteristic(UUID.fromString(wifiPASSCharacteristic), pass.getBytes()))
                    .flatMap(x -> bleConnection.writeCharacteristic(UUID.fromString(connectionControlCharacteristic), connect))
                    .map(x -> BluetoothConnectToWifiResponse.builder().cmdId(0).build());
        } else {
            return sendConnectToWifiCommand(BluetoothServices.BLUETOOTH_SET_CONNECT_WIFI, ssid, pass)
                    .map(value -> GsonUtils.parseResponseData(value,
                            BluetoothConnectToWifiResponse.class));
        }
    }

    /**
     * Used only by the polling in connectToWifiV2, and always sent through the BSP channel.
     */
    private Single<CommandsResultResponse> getCommandsResultResponse() {
        return sendCommandWithResponse(
                BluetoothServices.BLUETOOTH_GET_COMMANDS_RESULT)
                .map(value -> GsonUtils.parseResponseData(value,
                        CommandsResultResponse.class));
    }

    private Single<Boolean> finalizePairingResponse() {
        if (isChronos) {
            // Chronos writes a single byte to the same control characteristic that
            // connectToWifiResponse uses, with a different value.
            byte[] pairComplete = new byte[]{1};
            return bleConnection.writeCharacteristic(UUID.fromString(connectionControlCharacteristic), pairComplete)
                    .map(x -> true);
        } else {
            // Single.just evaluates writePacket when this method runs, so the pairing packet is
            // sent as soon as finalizePairing is called, before register reconnects or queues it.
            // The Single only carries the returned value, so checkCommand retries do not resend
            // it.
            return Single.just(bspChannel.writePacket(BluetoothServicesImpl.getBytes(
                    BluetoothServices.BLUETOOTH_SET_PAIRING_DONE)));
        }
    }

    private boolean disconnectInternal() {
        // connSubscriber decides whether a link exists. completeConnection runs first, so
        // subscribers of connection receive onComplete before the link is cancelled and the device
        // cleared.
        if (connSubscriber != null) {
            getLogger().d(TAG, "disconnect from robot called.");
            completeConnection();
            rxBleDevice = null;
            disconnectAndCancelSubscribers();
            return true;
        }
        return false;
    }

    private void completeConnection() {
        // Ends the connection stream, forgets the discovered services and the queue, and drops
        // both processors; the next connectToRobot recreates them.
        if (connection != null) {
            connection.onComplete();
        }
        if (gattServices != null) gattServices.clear();
        operationQueue = null;
        disableConnection();
        disableResponseProcessor();
    }

    private void disableResponseProcessor() {
        responseProcessor = null;
    }

    private void disableConnection() {
        connection = null;
    }

    private void disconnectAndCancelSubscribers() {
        // Resetting the timestamp makes the next register reconnect. stateDisposable and
        // responseProcessor are left as they are; reconnectIfNeeded disposes the state listener
        // itself.
        connectionTimeStamp = 0;
        cancelConnSubscriber();
        disposeDisposables();
        getLogger().d(TAG, "disconnect from robot finished.");
        disconnectFromBSP();
        disableConnection();
    }

    private void cancelConnSubscriber() {
        if (connSubscriber != null) {
            // Cancelling the establishConnection subscription is how RxAndroidBle closes the GATT
            // connection.
            connSubscriber.cancel();
        }
        connSubscriber = null;
    }

    private void disposeDisposables() {
        disposeDisposable(transmitStreamDisposable);
        disposeDisposable(packetStreamDisposable);
        disposeDisposable(createConnectionDisposable);
    }

    private void disposeDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void disconnectFromBSP() {
        if (bspChannel != null) {
            bspChannel.destroy();
            bspChannel = null;
            getLogger().d(TAG, "bspChannel destroyed");
        }
    }

    private BraneRexLogger getLogger() {
        return BranerexArtLoggerFactory.getLogger();
    }

    private Flowable<byte[]> getResponseFlowable() {
        // Needs responseProcessor, which exists from connectToRobot until completeConnection; the
        // backpressure buffer holds responses the subscriber has not yet requested.
        return responseProcessor.onBackpressureBuffer();
    }
}
