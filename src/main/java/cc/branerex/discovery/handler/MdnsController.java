package cc.branerex.discovery.handler;

import static cc.branerex.discovery.constants.DiscoveryConstants.MDNS_ADDRESS;
import static cc.branerex.discovery.constants.DiscoveryConstants.MDNS_PORT;
import static cc.branerex.discovery.constants.DiscoveryConstants.QUESTION_SEND_INTERVAL;
import static cc.branerex.discovery.constants.DiscoveryConstants.RECEIVE_TIMEOUT;

import android.content.Context;
import android.net.wifi.WifiManager;

import cc.branerex.discovery.utils.logger.BraneRexLogger;
import cc.branerex.discovery.utils.logger.BraneRexLoggerFactory;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.parallel.ParallelRunOn;
import io.reactivex.schedulers.Schedulers;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsmessage.Question;
import org.minidns.dnsname.DnsName;
import org.minidns.record.A;
import org.minidns.record.AAAA;
import org.minidns.record.Data;
import org.minidns.record.PTR;
import org.minidns.record.Record;
import org.minidns.record.SRV;
import org.minidns.record.TXT;

/**
 * Controller for all MDNS related actions
 *
 */
class MdnsController {

    /**
     * handleRecord compares this as text with record.name.toString(), so it must be spelled
     * exactly as incoming names print.
     */
    private static final String SERVICE_NAME = "_aicu-http._tcp.local";
    private static final String LOCK_TAG = "MDNSLock";
    private static final BraneRexLogger LOGGER = BraneRexLoggerFactory.createLogger(MdnsController.class, 2);

    private WifiManager.MulticastLock lock;
    private final DnsMessage output;
    private InetAddress group;
    private MulticastSocket socket;
    private byte[] buffer;
    /**
     * Gates both sending and receiving. It is set only after joinGroup succeeds and cleared only
     * after leaveGroup succeeds.
     */
    private boolean joined;

    /**
     * Default constructor
     *
     * @param context      android context
     */
    MdnsController(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(wm == null) {
            LOGGER.w("Cannot access WifiManager. Will proceed without MulticastLock.");
        } else {
            lock = wm.createMulticastLock(LOCK_TAG);
            // Without reference counting, one release frees the lock however many times it was
            // acquired, so a repeated setup cannot leave it held.
            lock.setReferenceCounted(false);
        }
        try {
            // The address is a numeric literal, so no name lookup happens. A failure is rethrown
            // unchecked and the controller is never built.
            group = InetAddress.getByName(MDNS_ADDRESS);
        } catch (Throwable e) {
            throw new RuntimeException("Could not create MDNS address", e);
        }
        // One PTR question is built here and resent unchanged on every sender tick.
        Question question = new Question(SERVICE_NAME, Record.TYPE.PTR);
        output = DnsMessage.builder().setQuestion(question).build();
    }

    /**
     * Creates the {@link Flowable}, that will list for {@link RobotService}'s, that support the
     * {@link MdnsController#SERVICE_NAME}
     *
     * @return an RXJava {@link Flowable}
     */
    public Flowable<RobotService> createDiscovery() {
        // The sender and receiver run side by side. setup runs on subscription, before either loop
        // acts. cleanup runs on cancel, completion or error. Only the receiver emits robots, and
        // they are delivered on the main thread.
        return ParallelRunOn.fromArray(
                createSenderLoop(),
                createReceiverLoop())
                .sequential()
                .doOnSubscribe(subscription -> setup())
                .doFinally(this::cleanup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts the {@link Flowable}, that regularly sends a MDNS for the {@link MdnsController#SERVICE_NAME}
     *
     * @return an RXJava {@link Flowable} that should be list for parallel to other sending and
     *      receiving {@link Flowable}'s
     */
    private Flowable<RobotService> createSenderLoop() {
        // The first question goes out at once, then one every 3 s. sendQuestion always returns
        // empty, so this loop never emits items. Ticks that cannot be handled are dropped rather
        // than queued.
        return Flowable.defer(() -> Flowable.interval(0, QUESTION_SEND_INTERVAL, TimeUnit.SECONDS, Schedulers.io())
                .flatMap(aLong -> sendQuestion())
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io()));
    }

    /**
     * Creates the {@link Flowable}, that will listen for an answer to the question, that was sent
     * by {@link MdnsController#sendQuestion()}
     *
     * @return an RXJava {@link Flowable} that should be list for parallel to other sending and
     *      receiving {@link Flowable}'s
     */
    private Flowable<RobotService> createReceiverLoop() {
        // Each tick does one blocking receive, bounded by the socket timeout. distinct sits inside
        // defer, so its seen-set is new for each subscription. It relies on RobotService.equals
        // and hashCode, so a robot whose data changes is emitted again.
        return Flowable.defer(() -> Flowable.interval(0, TimeUnit.SECONDS, Schedulers.io())
                .flatMap(aLong -> waitForAnswer())
                .flatMap(this::discoverServices)
                .distinct())
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Setups the {@link MdnsController} by allocating the buffer, aquiring the mulicast lock and
     * joining the multicast group
     */
    private void setup() {

        // New Buffer with 1000 bytes
        buffer = new byte[1000];

        // Datagrams longer than the 1000-byte buffer are cut off. If the join fails, joined stays
        // false and both loops idle without raising an error.
        acquireMulticastLock();

        tryJoinGroup();
    }

    /**
     * Clean up after all the observables were disposed. This method will leave the multicast group
     * and release the multicast lock and nulls the buffer
     */
    private void cleanup() {

        // The socket is not closed here. Only group membership is dropped, and the next
        // tryJoinGroup reuses the same socket.
        tryLeaveGroup();

        releaseMulticastLock();

        // Clear buffer
        buffer = null;
    }

    /**
     * Iterates through the {@link DnsMessage} and creates the {@link RobotService} objects
     *
     * @param message answer, to the mDNS question
     * @return a {@link Flowable} emitting all found {@link RobotService}'s
     */
    private Flowable<RobotService> discoverServices(DnsMessage message) {
        // Records link by owner name. A PTR adds a service under its target name. An SRV adds the
        // same service under its target host, so later A/AAAA records for that host find it. A
        // record only counts if an earlier record introduced its name, so answers are read before
        // additionals.
        HashMap<DnsName, RobotService> map = new HashMap<>();

        for (Record<? extends Data> record : message.answerSection) {
            handleRecord(map, record);
        }
        for (Record<? extends Data> record : message.additionalSection) {
            handleRecord(map, record);
        }
        // One service can be stored under two keys and so appear twice here; the downstream
        // distinct collapses such repeats. Services lacking an id, a port or any address are
        // dropped.
        return Flowable.fromIterable(map.values()).filter(RobotService::isValid);
    }

    /**
     * List to the response to the question sent by {@link MdnsController#sendQuestion()} and
     * creates an {@link Flowable}, that emitted the mDNS {@link DnsMessage}
     *
     * @return a Flowable list for the answer to the next question
     */
    private Flowable<DnsMessage> waitForAnswer() {
        // Emits at most one message per call and always completes, so a failed receive never ends
        // the receiver loop.
        return Flowable.<DnsMessage>create(emitter -> {

            byte[] buf = buffer;
            if (!joined || buf == null) {
                emitter.onComplete();
                return;
            }

            // Prepare packet
            DatagramPacket packet = new DatagramPacket(buf, buf.length);

            LOGGER.v("Wait for answer");
            // A timeout is the normal result when no robot answers within 2 s, so it is not
            // logged.
            try {
                socket.receive(packet);
            } catch (Throwable e) {
                if (!(e instanceof SocketTimeoutException)) {
                    LOGGER.e("Could not receive answer", e);
                }
                emitter.onComplete();
                return;
            }

            DnsMessage message;
            try {
                message = new DnsMessage(packet.getData());
            } catch (Throwable e) {
                LOGGER.e("Could not parse answer", e);
                emitter.onComplete();
                return;
            }

            // A message with no answer or additional records can yield no robot, so it is not
            // emitted.
            if (message.answerSection.size() + message.additionalSection.size() > 0) {

                LOGGER.v("Answer received (answers: " + message.answerSection.size() + ", additionals: " + message.additionalSection.size() + ")");
                emitter.onNext(message);
            }

            // Messages without answers are not emitted
            emitter.onComplete();

        }, BackpressureStrategy.BUFFER)
                .take(1);
    }

    /**
     * Sends a question through the multicast socket
     *
     * @return a Flowable that is closed right after executing the question send
     */
    private Flowable<RobotService> sendQuestion() {

        // Before the group is joined, or after a failed join, ticks send nothing. A failed send is
        // logged and the next tick tries again.
        if (!joined) {
            return Flowable.empty();
        }

        LOGGER.v("Send question");
        try {
            socket.send(output.asDatagram(group, MDNS_PORT));
        } catch (Throwable e) {
            LOGGER.e("Could not send question");
            return Flowable.empty();
        }
        LOGGER.v("Question sent");
        return Flowable.empty();
    }

    /**
     * Tries to join the mdns multicast group
     */
    private void tryJoinGroup() {

        if (group == null) {
            return;
        }

        // A second join on the same socket is skipped.
        if (joined) {
            LOGGER.w("Tried to join group more than once");
            return;
        }

        // The socket is created once, bound to port 5353. The 2 s timeout (2000 ms) makes receive
        // return so no tick blocks forever.
        if (socket == null) {
            LOGGER.v("Create MulticastSocket");
            try {
                socket = new MulticastSocket(MDNS_PORT);
                socket.setSoTimeout((int) TimeUnit.SECONDS.toMillis(RECEIVE_TIMEOUT));
            } catch (Throwable e) {
                LOGGER.e("Could not create MulticastSocket", e);
                return;
            }
            LOGGER.v("MulticastSocket created");
        }

        LOGGER.v("Join group");
        try {
            socket.joinGroup(group);
        } catch (Throwable e) {
            LOGGER.e("Could not join group", e);
            return;
        }
        joined = true;
        LOGGER.v("Group joined");
    }

    /**
     * Try to leave the mdns multicast group
     */
    private void tryLeaveGroup() {
        LOGGER.v("Leave group");
        try {
            socket.leaveGroup(group);
        } catch (Throwable e) {
            LOGGER.e("Could not leave group", e);
            return;
        }
        joined = false;
        LOGGER.v("Group left");
    }

    /**
     * Acquires the {@link WifiManager.MulticastLock}
     */
    private void acquireMulticastLock() {
        if(lock == null) {
            return;
        }
        LOGGER.v("Acquire MulticastLock");
        lock.acquire();
        LOGGER.v("MulticastLock acquired");
    }

    /**
     * Releases (finish) the {@link WifiManager.MulticastLock}, to give back control to the OS
     */
    private void releaseMulticastLock() {
        if(lock == null) {
            return;
        }
        LOGGER.v("Release MulticastLock");
        lock.release();
        LOGGER.v("MulticastLock released");
    }

    /**
     * Handles the {@link Record}'s that will be used to create the {@link RobotService} objects
     *
     * @param services mapping the {@link RobotService} to their mDNS name
     * @param record   the DnsRecord from the input message
     */
    private void handleRecord(HashMap<DnsName, RobotService> services, Record record) {
        // Address records append to the service, so repeated A/AAAA records for a host add
        // repeated entries.
        switch (record.type) {
            case PTR:
                PTR ptr = (PTR) record.payloadData;
                // PTR records for other service types are ignored.
                if (SERVICE_NAME.equals(record.name.toString())) {
                    LOGGER.v("PTR: name: " + record.name + ", target: " + ptr.target);
                    RobotService service = new RobotService();
                    service.setPtr(ptr);
                    services.put(ptr.target, service);
                }
                break;
            case SRV:
                if (services.containsKey(record.name)) {
                    SRV srv = (SRV) record.payloadData;
                    LOGGER.v("SRV: name: " + record.name + ", target: " + srv.target);
                    RobotService s = services.get(record.name);
                    s.setSrv(srv);
                    services.put(srv.target, s);
                }
                break;
            case TXT:
                if (services.containsKey(record.name)) {
                    TXT txt = (TXT) record.payloadData;
                    RobotService svc = services.get(record.name);
                    LOGGER.v("TXT: name: " + record.name + ", text: " + txt.getText());
                    svc.setTxt(txt);
                }
                break;
            case A:
                if (services.containsKey(record.name)) {
                    A ipv4 = (A) record.payloadData;
                    LOGGER.v("A: name: " + record.name + ", ip: " + ipv4.toString());
                    services.get(record.name).addIPv4(ipv4);
                }
                break;
            case AAAA:
                if (services.containsKey(record.name)) {
                    AAAA ipv6 = (AAAA) record.payloadData;
                    LOGGER.v("AAAA: name: " + record.name + ", ip: " + ipv6.toString());
                    services.get(record.name).addIPv6Address(ipv6);
                }
                break;
            default:
                break;
        }
    }
}
