package cc.branerex.stubs.ble;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;
import android.provider.Settings;

import cc.branerex.bluetooth.sdk.bsp.channel.BSPChannel;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stands in for the robot's Bluetooth LE side (a device) under Robolectric's Bluetooth shadows:
 * its advertisement (service UUID and name, delivered to the phone's scans) and its GATT server.
 * A BSP robot offers service 0000FFE0 with characteristic 0000FFE1, which carries the messaging
 * frames both ways (phone writes, robot notifies in 20-byte pieces); the robot's end of the
 * messaging layer is a BSPChannel over the same native library "messaging" the app uses. Each
 * request message ("GET /get/robot_id\r\n" after a 4-byte header) goes to the RobotApi and is
 * answered as the robot's HTTP server answers, in fragments of at most 512 body bytes;
 * /set/pairing_done gets no answer. A Chronos robot offers service 613c8650 with plain
 * characteristics read from and written to the RobotApi. Tests only (uses the shadow API).
 */
public final class RobotBleStandIn {
    public static final String BSP_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String CHRONOS_SERVICE = "613c8650-c06e-4ff3-9cba-0787f3a19430";
    private static final String BSP_DATA = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final String IOT_REGION = "913e4b7c-c10b-40e8-a8d9-b28a3cf8214d";
    private static final int FRAGMENT = 512;
    private static final int NOTIFY_SIZE = 20;
    private static final int READ = BluetoothGattCharacteristic.PROPERTY_READ;
    private static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE;

    private final RobotApi robot;
    private final String name;
    private final String mac;
    private final boolean chronos;
    private final ExecutorService radio = Executors.newSingleThreadExecutor(daemon("ble-radio"));
    private final ExecutorService worker = Executors.newSingleThreadExecutor(daemon("ble-robot"));
    private final Deque<byte[]> outbox = new ConcurrentLinkedDeque<>();
    private volatile BSPChannel channel;
    private volatile BluetoothGatt gatt;
    private volatile boolean notifying;
    private volatile String ssid = "";
    private volatile String passphrase = "";
    private volatile String wifiRegion = "";
    private volatile String iotEnvironment = "";

    public RobotBleStandIn(RobotApi robot, String name, String mac, boolean chronos) {
        this.robot = robot;
        this.name = name;
        this.mac = mac;
        this.chronos = chronos;
    }

    /**
     * Turns the phone's Bluetooth on, lets it scan (location permission and location on, which
     * RxAndroidBle checks), makes the robot's advertisement visible to scans and the robot
     * connectable at its address.
     */
    public RobotBleStandIn install(Application app) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(name);
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowDevice.setGattConnectionInterceptor(this::onConnect);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device,
                ScanRecord.parseFromBytes(advertisement()), -55, SystemClock.elapsedRealtimeNanos()));
        return this;
    }

    public void close() {
        stopChannel();
        radio.shutdownNow();
        worker.shutdownNow();
    }

    /** Flags, the complete list of 128-bit service UUIDs (one), the complete local name. */
    private byte[] advertisement() {
        UUID service = UUID.fromString(chronos ? CHRONOS_SERVICE : BSP_SERVICE);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer adv = ByteBuffer.allocate(3 + 18 + 2 + nameBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        adv.put(new byte[]{2, 0x01, 0x06, 17, 0x07});
        adv.putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        adv.put((byte) (nameBytes.length + 1)).put((byte) 0x09).put(nameBytes);
        return adv.array();
    }

    /** Called by the shadow device inside connectGatt; the link comes up on the radio thread. */
    private void onConnect(BluetoothGatt newGatt) {
        stopChannel();
        notifying = false;
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        BluetoothGattService service = chronos ? chronosService() : bspService();
        for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
            shadowGatt.allowCharacteristicNotification(c);
        }
        shadowGatt.addDiscoverableService(service);
        gatt = newGatt;
        if (!chronos) {
            startChannel((Chr) service.getCharacteristic(UUID.fromString(BSP_DATA)));
        }
        radio.execute(() -> shadowGatt.notifyConnection(mac));
    }

    private BluetoothGattService bspService() {
        Chr data = new Chr(BSP_DATA, WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY, null, bytes -> radio.execute(() -> {
                    BSPChannel c = channel;
                    if (c != null) {
                        c.receiveData(bytes);
                    }
                }));
        data.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                notifying = value != null && value.length > 0 && (value[0] & 3) != 0;
                return super.setValue(value);
            }
        });
        return service(BSP_SERVICE, data, iotRegion());
    }

    private BluetoothGattService chronosService() {
        return service(CHRONOS_SERVICE,
                reader("65d07e59-f58b-430f-8844-8246773f831f", () -> field("/get/robot_name", "name")),
                reader("3d4eaa25-ba9d-4e3c-8c31-1aa692583d3f", () -> field("/get/robot_id", "unique_id")),
                reader("ff275259-4fbe-44d5-97bc-42480b199959", () -> field("/get/status", "mode")),
                reader("5a02af2a-07de-4208-9a7f-828da205c9ce", () -> field("/get/robot_id", "firmware")),
                reader("137c0f3c-899d-4609-b40c-ac2de17fb83a", () -> field("/get/wifi_status", "status")),
                reader("1808d28f-d28a-42b7-b8c5-d6fd92fa850c", () -> field("/get/wifi_status", "ip_address")),
                new Chr("bec84f2b-78a4-44d8-b642-0f492dc0844b", READ | WRITE,
                        () -> field("/get/wifi_status", "ssid"), v -> ssid = text(v)),
                new Chr("f1cbf3ac-c384-4e50-b501-cb4557bf40f2", READ | WRITE,
                        () -> wifiRegion, v -> wifiRegion = text(v)),
                new Chr("a51192e8-5ba4-48f9-9def-f3ef89a043e4", WRITE, null, v -> passphrase = text(v)),
                new Chr("109ce57f-9761-4e5b-959d-c22f6eb9766b", WRITE, null, this::control),
                reader("7bd0eb44-a774-4108-8940-f41823c932da",
                        () -> robot.call("/get/wifi_scan_results", Collections.emptyMap())),
                new Chr("a954201f-436a-4873-8d80-783dc96c8efb", READ | WRITE,
                        () -> iotEnvironment, v -> iotEnvironment = text(v)),
                iotRegion(),
                reader("bbd42722-9865-4e5a-b4e2-7de4912ab449", () -> field("/control/iot_status", "iot_state")),
                reader("fcd0562e-45e5-4530-913a-88cb98cfdf2e", () -> field("/control/iot_status", "iot_server")));
    }

    private Chr iotRegion() {
        return new Chr(IOT_REGION, WRITE, null,
                v -> robot.call("/control/set_iot_region", Collections.singletonMap("region", text(v))));
    }

    /** Connection control: 0 joins the Wi-Fi written before, 1 ends the pairing. */
    private void control(byte[] value) {
        if (value.length > 0 && value[0] == 0) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("ssid", ssid);
            params.put("passphrase", passphrase);
            robot.call("/set/connect_wifi", params);
        } else if (value.length > 0 && value[0] == 1) {
            robot.call("/set/pairing_done", Collections.emptyMap());
        }
    }

    private void startChannel(Chr data) {
        BSPChannel c = new BSPChannel(64, 0, new ScheduledThreadPoolExecutor(1, daemon("ble-bsp")));
        outbox.clear();
        c.addTransmitter(bytes -> radio.execute(() -> notifyPhone(data, bytes)));
        c.addPacketListener(new BSPChannel.PacketListener() {
            @Override
            public void onPacket(byte[] bytes) {
                worker.execute(() -> answer(bytes));
            }

            @Override
            public void onPacketTransmitted() {
                worker.execute(RobotBleStandIn.this::sendNext);
            }

            @Override
            public void onReset() {
                outbox.clear();
            }
        });
        channel = c;
        c.startBSP();
    }

    private void stopChannel() {
        BSPChannel c = channel;
        channel = null;
        if (c != null) {
            c.destroy();
        }
    }

    private void notifyPhone(Chr data, byte[] bytes) {
        BluetoothGatt g = gatt;
        if (g == null || !notifying) {
            return;
        }
        BluetoothGattCallback callback = shadowOf(g).getGattCallback();
        for (int i = 0; i < bytes.length; i += NOTIFY_SIZE) {
            byte[] piece = Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + NOTIFY_SIZE));
            data.notifyValue(piece);
            callback.onCharacteristicChanged(g, data, piece);
        }
    }

    /** One request message: 4-byte header, then a request line such as "GET /get/robot_id". */
    private void answer(byte[] message) {
        String text = new String(message, 4, Math.max(0, message.length - 4), StandardCharsets.US_ASCII);
        String line = text.split("\r\n", 2)[0];
        String target = line.substring(line.indexOf(' ') + 1).trim();
        int query = target.indexOf('?');
        String path = query < 0 ? target : target.substring(0, query);
        Map<String, String> params = query < 0 ? Collections.emptyMap() : params(target.substring(query + 1));
        String status = "200 OK";
        String body;
        try {
            body = robot.call(path, params);
        } catch (RuntimeException e) {
            status = "500 Internal Server Error";
            body = "{\"error_message\":\"" + String.valueOf(e.getMessage()).replace("\"", "'") + "\"}";
        }
        if (path.equals("/set/pairing_done")) {
            return;
        }
        byte[] reply = ("HTTP/1.0 " + status + "\r\nContent-Type: application/json\r\n\r\n" + body
                + "\r\n").getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < reply.length; i += FRAGMENT) {
            int n = Math.min(FRAGMENT, reply.length - i);
            ByteArrayOutputStream fragment = new ByteArrayOutputStream();
            fragment.write(new byte[]{1, 0, 0, (byte) (i + n < reply.length ? 1 : 0)}, 0, 4);
            fragment.write(reply, i, n);
            outbox.add(fragment.toByteArray());
        }
        sendNext();
    }

    /** Sends the next queued fragment once the one before it was acknowledged. */
    private void sendNext() {
        BSPChannel c = channel;
        byte[] next = outbox.peek();
        if (c != null && next != null && c.writePacket(next)) {
            outbox.poll();
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return params;
    }

    private String field(String path, String key) {
        JsonElement value = new JsonParser().parse(robot.call(path, Collections.emptyMap()))
                .getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String text(byte[] value) {
        return new String(value, StandardCharsets.UTF_8);
    }

    private static BluetoothGattService service(String uuid, Chr... characteristics) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(uuid),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (Chr c : characteristics) {
            service.addCharacteristic(c);
        }
        return service;
    }

    private static Chr reader(String uuid, Supplier<String> value) {
        return new Chr(uuid, READ, value, null);
    }

    private static ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /**
     * A characteristic whose reads ask the robot and whose writes reach it: the shadow GATT client
     * reads getValue() and writes through setValue(byte[]).
     */
    private static final class Chr extends BluetoothGattCharacteristic {
        private final Supplier<String> read;
        private final Consumer<byte[]> write;

        Chr(String uuid, int properties, Supplier<String> read, Consumer<byte[]> write) {
            super(UUID.fromString(uuid), properties, (read != null ? PERMISSION_READ : 0)
                    | (write != null ? PERMISSION_WRITE : 0));
            this.read = read;
            this.write = write;
        }

        @Override
        public boolean setValue(byte[] value) {
            boolean set = super.setValue(value);
            if (write != null && value != null) {
                write.accept(value.clone());
            }
            return set;
        }

        @Override
        public byte[] getValue() {
            return read != null ? read.get().getBytes(StandardCharsets.UTF_8) : super.getValue();
        }

        void notifyValue(byte[] value) {
            super.setValue(value);
        }
    }
}
