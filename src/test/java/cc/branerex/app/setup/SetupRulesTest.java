package cc.branerex.app.setup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import cc.branerex.app.Screen;
import cc.branerex.app.utils.Constants;
import cc.branerex.app.utils.RobotApUtils;
import cc.branerex.bluetooth.sdk.bsp.channel.BSPChannel;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.Strategy;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

/** The rules the setup paths rest on: the BSP framing of the Bluetooth link, and how a robot's access point is told and reached. */
@RunWith(RobolectricTestRunner.class)
public class SetupRulesTest {

    /** One end of the link: a BSPChannel over the native messaging library, and what it received. */
    static final class End {
        final BSPChannel channel = new BSPChannel(64, 0, Executors.newScheduledThreadPool(1, End::daemon));
        /** The radio: pieces travel on their own thread, as notifications arrive. */
        final ExecutorService radio = Executors.newSingleThreadExecutor(End::daemon);
        final BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
        final BlockingQueue<Boolean> acked = new LinkedBlockingQueue<>();

        End() {
            channel.addPacketListener(new BSPChannel.PacketListener() {
                @Override
                public void onPacket(byte[] bytes) {
                    received.add(bytes);
                }

                @Override
                public void onPacketTransmitted() {
                    acked.add(true);
                }

                @Override
                public void onReset() {
                }
            });
        }

        /** Sends this end's bytes to the other in 20-byte pieces, as BLE notifications carry them; corrupts a DATA frame on request. */
        void linkTo(End other, AtomicBoolean corruptNext) {
            channel.addTransmitter(bytes -> {
                if (bytes.length > 6 && bytes[1] == 3 && corruptNext.getAndSet(false)) {
                    bytes[6] ^= 0x55;
                }
                for (int i = 0; i < bytes.length; i += 20) {
                    byte[] piece = Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + 20));
                    radio.execute(() -> other.channel.receiveData(piece));
                }
            });
        }

        static Thread daemon(Runnable runnable) {
            Thread thread = new Thread(runnable, "bsp");
            thread.setDaemon(true);
            return thread;
        }
    }

    @Test
    public void bspFramesWholeMessagesOneAtATime() throws Exception {
        End phone = new End();
        End robot = new End();
        AtomicBoolean corrupt = new AtomicBoolean();
        phone.linkTo(robot, corrupt);
        robot.linkTo(phone, new AtomicBoolean());
        phone.channel.startBSP();
        robot.channel.startBSP();
        Screen.waitFor(() -> phone.channel.isHandShakeFinished() && robot.channel.isHandShakeFinished(), 5_000);

        // A message longer than a BLE piece arrives whole; a second waits for the first one's acknowledgement.
        byte[] request = new byte[1500];
        Arrays.fill(request, (byte) 'x');
        assertTrue(phone.channel.writePacket(request));
        assertFalse(phone.channel.writePacket(new byte[]{1}));
        assertArrayEquals(request, robot.received.poll(5, TimeUnit.SECONDS));
        assertTrue(phone.acked.poll(5, TimeUnit.SECONDS));
        assertTrue(robot.channel.writePacket("reply".getBytes()));
        assertEquals("reply", new String(phone.received.poll(5, TimeUnit.SECONDS)));

        // A frame damaged on the way is dropped: nothing arrives and nothing is acknowledged.
        corrupt.set(true);
        assertTrue(phone.channel.writePacket("damaged".getBytes()));
        assertNull(robot.received.poll(1, TimeUnit.SECONDS));
        assertNull(phone.acked.poll(0, TimeUnit.SECONDS));
        // A message bigger than the buffers is refused.
        assertFalse(robot.channel.writePacket(new byte[4096]));
        phone.channel.destroy();
        robot.channel.destroy();
    }

    @Test
    public void robotAccessPointsAreToldByNameAndReachedAtTheSetting() {
        BranerexSsid ap = BranerexSsid.fromRobot("branerex-rx3a0c1f52b7e9");
        assertTrue(ap.isRobotSsid());
        assertEquals("rx3a0c1f52b7e9", ap.getUniqueId());
        assertFalse(BranerexSsid.fromRobot("HomeNet").isRobotSsid());
        assertFalse(BranerexSsid.fromRobot("ROB-CONNECT").isRobotSsid());
        assertTrue(BranerexSsid.fromRobot("").isEmpty());

        RobotInfrastructureConfiguration plain = RobotApUtils.toRobot(ap);
        assertEquals("rx3a0c1f52b7e9", plain.getRobotId());
        assertEquals(Strategy.HTTP, plain.getStrategy());
        assertEquals(Constants.ROBOT_AP_HOST, plain.getHostConfiguration().getIpConfiguration().getIpAddress());
        assertEquals(Integer.valueOf(Constants.ROBOT_AP_PORT), plain.getPort());
        assertEquals(Strategy.HTTPS, RobotApUtils.toRobot("rx3a0c1f52b7e9", Collections.emptyList()).getStrategy());
        try {
            RobotApUtils.toRobot(BranerexSsid.fromRobot("HomeNet"));
            throw new AssertionError("a home network is no robot");
        } catch (IllegalArgumentException expected) {
            // the robot's id comes from its access point's name only
        }
    }
}
