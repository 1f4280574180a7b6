package cc.branerex.stubs.robot;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsmessage.Question;
import org.minidns.dnsname.DnsName;
import org.minidns.record.A;
import org.minidns.record.PTR;
import org.minidns.record.Record;
import org.minidns.record.SRV;
import org.minidns.record.TXT;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stands in for the robot (a device) on mDNS: answers a PTR question for
 * {@code _aicu-http._tcp.local} on the mDNS group with PTR {@code <unique id>._aicu-http._tcp.local},
 * SRV (the stand-in's HTTP port), TXT ({@code name=, nickname=, firmware=, model=, protocol=}) and
 * A (127.0.0.1), in one datagram sent to the group, where the app's multicast socket reads it.
 * It stays silent while the robot's HTTP server is stopped.
 */
public class RobotMdnsResponder {

    public static final String SERVICE = "_aicu-http._tcp.local";
    private static final long TTL = 120;

    private final RobotStandIn robot;
    private final InetAddress group;
    private final int port;
    private MulticastSocket socket;
    private Thread thread;

    public RobotMdnsResponder(RobotStandIn robot) throws IOException {
        this(robot, "224.0.0.251", 5353);
    }

    public RobotMdnsResponder(RobotStandIn robot, String group, int port) throws IOException {
        this.robot = robot;
        this.group = InetAddress.getByName(group);
        this.port = port;
    }

    public synchronized void start() throws IOException {
        if (socket != null) return;
        MulticastSocket s = new MulticastSocket(port);
        s.setTimeToLive(255);
        s.setSoTimeout(250);
        s.joinGroup(group);
        socket = s;
        thread = new Thread(() -> listen(s), "robot-mdns");
        thread.setDaemon(true);
        thread.start();
        send(s);
    }

    public synchronized void stop() {
        if (socket == null) return;
        socket.close();
        socket = null;
        try {
            thread.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void listen(MulticastSocket s) {
        byte[] buffer = new byte[9000];
        while (!s.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                s.receive(packet);
                DnsMessage message = new DnsMessage(Arrays.copyOf(packet.getData(), packet.getLength()));
                if (!message.qr && asksForService(message)) send(s);
            } catch (SocketTimeoutException e) {
                // no question yet
            } catch (IOException | RuntimeException e) {
                if (s.isClosed()) return;
            }
        }
    }

    private static boolean asksForService(DnsMessage message) {
        for (Question q : message.questions) {
            if (q.name.equals(DnsName.from(SERVICE)) && (q.type == Record.TYPE.PTR || q.type == Record.TYPE.ANY)) return true;
        }
        return false;
    }

    private void send(MulticastSocket s) throws IOException {
        if (robot.isRunning()) s.send(answer().asDatagram(group, port));
    }

    /** The answer the robot gives: PTR in the answers, SRV, TXT and A in the additionals. */
    public DnsMessage answer() throws IOException {
        RobotState state = robot.getState();
        String id;
        byte[] txt;
        synchronized (state) {
            id = state.uniqueId;
            int[] v = state.protocolVersion;
            txt = txt("name=" + state.robotName, "nickname=" + state.robotName, "firmware=" + state.firmware,
                    "model=" + state.model, "protocol=" + v[0] + "." + v[1] + "." + v[2]);
        }
        DnsName service = DnsName.from(SERVICE);
        DnsName instance = DnsName.from(id + "." + SERVICE);
        DnsName host = DnsName.from("robot-" + id + ".local");
        PTR ptr = PTR.parse(new DataInputStream(new ByteArrayInputStream(instance.getBytes())), null);
        return DnsMessage.builder()
                .setQrFlag(true)
                .setAuthoritativeAnswer(true)
                .addAnswer(new Record<>(service, Record.TYPE.PTR, Record.CLASS.IN, TTL, ptr, false))
                .addAdditionalResourceRecord(new Record<>(instance, Record.TYPE.SRV, Record.CLASS.IN, TTL,
                        new SRV(0, 0, robot.getPort(), host), false))
                .addAdditionalResourceRecord(new Record<>(instance, Record.TYPE.TXT, Record.CLASS.IN, TTL,
                        new TXT(txt), false))
                .addAdditionalResourceRecord(new Record<>(host, Record.TYPE.A, Record.CLASS.IN, TTL,
                        new A(robot.getHost()), false))
                .build();
    }

    /** TXT wire form: each string preceded by its length. */
    private static byte[] txt(String... strings) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String s : strings) {
            byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
            out.write(Math.min(bytes.length, 255));
            out.write(bytes, 0, Math.min(bytes.length, 255));
        }
        return out.toByteArray();
    }
}
