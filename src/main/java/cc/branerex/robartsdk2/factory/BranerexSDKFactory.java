/*
 * Builds connection configurations for a robot from a configuration object, a discovered network
 * service or an IP string, and checks each one by asking the robot for its id. The result is
 * installed in a shared AICUConnector. Every connect path builds a lazy RxJava chain that installs
 * a configuration early and sends GetRobotIDRobotCommand through that connector. The chain then
 * rebuilds the configuration with the returned unique id, wraps any failure in ConnectionException
 * and installs the rebuilt configuration again. The IP and configuration paths add address checks,
 * and an IPv6 infrastructure configuration may be rewritten from the network status the robot
 * reports. The singleton also lazily holds the firmware, IoT and external discovery managers.
 */
package cc.branerex.robartsdk2.factory;

import android.annotation.SuppressLint;
import android.net.nsd.NsdServiceInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cc.branerex.robartsdk2.commands.GetNetworkStatusRobotCommand;
import cc.branerex.robartsdk2.commands.GetRobotIDRobotCommand;
import cc.branerex.robartsdk2.configuration.BaseHostConfiguration;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.IotHostConfiguration;
import cc.branerex.robartsdk2.configuration.IpConfiguration;
import cc.branerex.robartsdk2.configuration.RobotHostConfiguration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.configuration.RobotIpV4Configuration;
import cc.branerex.robartsdk2.configuration.RobotIpV6Configuration;
import cc.branerex.robartsdk2.configuration.Strategy;
import cc.branerex.robartsdk2.datatypes.NetworkStatus;
import cc.branerex.robartsdk2.discovery.ExternalDiscoveryHandler;
import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.robartsdk2.exceptions.ConnectionException;
import cc.branerex.robartsdk2.exceptions.InvalidIpConfigurationException;
import cc.branerex.robartsdk2.exceptions.RequestException;
import cc.branerex.robartsdk2.exceptions.RobRuntimeException;
import cc.branerex.robartsdk2.internal.PingHandlerImpl;
import cc.branerex.robartsdk2.internal.data.RobotInfo;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.client.IotManager;
import cc.branerex.robartsdk2.retrofit.client.IotManagerImpl;
import cc.branerex.robartsdk2.retrofit.firmware.FirmwareManager;
import cc.branerex.robartsdk2.retrofit.firmware.FirmwareManagerImpl;
import cc.branerex.robartsdk2.utils.ConnectionValidationUtils;
import cc.branerex.robartsdk2.utils.SDKUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Init the BranerexSDK.
 *
 * <pre>
 * <code>
 * BranerexSDKFactory.getInstance().connectToRobot(configuration);
 * </code>
 * </pre>
 */
public class BranerexSDKFactory {

    private static final String TAG = BranerexSDKFactory.class.getName();
    /**
     * Port given to every configuration built from an IP string, for both HTTP and HTTPS.
     */
    private static final Integer STANDARD_PORT = 10009;

    /**
     * Singleton created by getInstance and cleared by reset.
     */
    private static BranerexSDKFactory instance;

    /**
     * Separate monitors, so lazy creation of the firmware manager, lazy creation of the discovery
     * handler and assembly of a connect chain do not block one another.
     */
    private final Object lockFirmware = new Object();
    private final Object lockExternalDiscovery = new Object();
    private final Object lockConnect = new Object();

    /**
     * volatile so that the double-checked creation in getDefaultFirmwareManager hands a fully
     * built manager to other threads.
     */
    private volatile FirmwareManager firmwareManager;

    /**
     * Holds the active configuration. Every command sent during a connect, including the robot id
     * and network status requests, reads its configuration from here, not from the value flowing
     * through the chain.
     */
    private AICUConnector aicuConnector = new AICUConnector();

    /**
     * Created lazily under lockExternalDiscovery and used by the service-based connect path to
     * check an NsdServiceInfo.
     */
    private volatile ExternalDiscoveryHandler externalDiscoveryHandler;
    /**
     * Set only by the first initIotManagerService call; getDefaultIotManager throws until then.
     */
    private volatile IotManager iotManager;

    private BranerexSDKFactory() {
    }

    /**
     * Lazily creates the factory. The second null check inside the class lock stops two racing
     * first callers from each building one.
     */
    public static BranerexSDKFactory getInstance() {
        if (instance == null) {
            synchronized (BranerexSDKFactory.class) {
                if (instance == null) {
                    instance = new BranerexSDKFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Initializes the sdk based on the configuration provided. The robot is asked for its id to check that it is
     * reachable.
     *
     * @param configuration the configuration for the connection.
     * @return a Completable indicating the outcome of the connect.
     */
    public Completable connectToRobot(Configuration configuration) {
        // The lock covers only building the Completable. The connect steps run later, when the
        // Completable is subscribed, on the io scheduler.
        synchronized (lockConnect) {
            return connectToRobotByConfigurationInternal(configuration);
        }
    }

    /**
     * Connects to a discovered robot.
     *
     * @param nsdServiceInfo to connect with
     * @return a Completable indicating the outcome of the connect.
     */
    @Deprecated
    public Completable connectToRobot(NsdServiceInfo nsdServiceInfo) {
        // Passes null certificates to the conversion of the discovered robot.
        synchronized (lockConnect) {
            return connectToRobotByServiceInternal(nsdServiceInfo, null);
        }
    }

    /**
     * Connects to a discovered robot.
     *
     * @param nsdServiceInfo to connect with
     * @param certificates to connect to an SSL secured REST API
     * @return a Completable indicating the outcome of the connect.
     */
    @Deprecated
    @SuppressLint("CheckResult")
    public Completable connectToRobot(NsdServiceInfo nsdServiceInfo, List<CertificateInfo> certificates) {
        synchronized (lockConnect) {
            return connectToRobotByServiceInternal(nsdServiceInfo, certificates);
        }
    }

    /**
     * Connects to a robot based on the ip. The port will be set to the standard port and the strategy will be set to
     * HTTP.
     *
     * @param ip to connect with
     * @return a Completable indicating the outcome of the connect.
     */
    public Completable connectToRobot(String ip) {
        // A null certificate list makes the IP path choose HTTP.
        synchronized (lockConnect) {
            return connectToRobotByIpInternal(ip, null);
        }
    }

    /**
     * Connects to a robot based on the ip. The port will be set to the standard port and the strategy will be set to
     * HTTPS if certificates are given, otherwise to HTTP.
     *
     * @param ip to connect with
     * @param certificates to connect to an SSL secured REST API
     * @return a Completable indicating the outcome of the connect.
     */
    @SuppressLint("CheckResult")
    public Completable connectToRobot(String ip, List<CertificateInfo> certificates) {
        synchronized (lockConnect) {
            return connectToRobotByIpInternal(ip, certificates);
        }
    }

    /**
     * Initializes the sdk calling static function based on the configuration provided
     *
     * @param nsdServiceInfo a service information object retrieved from the discovery manager
     * @param certificates certificates to authenticate with
     * @return a Completable indicating the outcome of the connect
     */
    @SuppressWarnings("unchecked")
    private Completable connectToRobotByServiceInternal(NsdServiceInfo nsdServiceInfo, List<CertificateInfo> certificates) {
        // The configuration is installed before checkIfConnectedAndUpdateConfiguration because the
        // robot id request reads it from aicuConnector; without it, sendCommand would report "sdk
        // not initialised". On success the copy rebuilt with the robot id is installed again. Each
        // install disposes the previous connection handler and creates a new one.
        return Single.defer(() -> getDefaultExternalDiscoveryHandler().checkProvidedServiceInfo(nsdServiceInfo))
                .subscribeOn(Schedulers.io())
                .map(robot -> SDKUtils.convertDiscoveredRobotToConfiguration(robot, certificates))
                .doOnSuccess(aicuConnector::initDefaultSDK)
                .flatMap(this::checkIfConnectedAndUpdateConfiguration)
                .onErrorResumeNext(throwable -> Single.error(new ConnectionException(throwable.getMessage(), throwable)))
                .doOnSuccess(aicuConnector::initDefaultSDK)
                .toCompletable();
    }


    /**
     * Initializes the sdk calling function based on the configuration provided
     *
     * @param ip The ip of the robot
     * @param certificates certificates to authenticate with
     * @return a Completable indicating the outcome of the connect
     */
    private Completable connectToRobotByIpInternal(String ip, List<CertificateInfo> certificates) {
        return Single.defer(() -> getIpIfValid(ip))
                .subscribeOn(Schedulers.io())
                .map(inetAddress -> {
                    // HTTPS needs a non-null, non-empty list; an empty list gives HTTP, the same
                    // as null.
                    if (certificates != null && !certificates.isEmpty()) {
                        return createHTTPSInfrastructureConfiguration(inetAddress, certificates);
                    } else {
                        return createHTTPInfrastructureConfiguration(inetAddress);
                    }
                })
                .flatMap(this::checkIpAndReturnConfiguration)
                .doOnSuccess(aicuConnector::initDefaultSDK)
                .flatMap(this::checkIfConnectedAndUpdateConfiguration)
                .onErrorResumeNext(throwable -> Single.error(new ConnectionException(throwable.getMessage(), throwable)))
                .doOnSuccess(aicuConnector::initDefaultSDK)
                .toCompletable();
    }

    /**
     * Returned inside Single.defer, so the checks run at subscription time. An empty string fails
     * before the validity check is tried, and each failure carries its own RequestException
     * message.
     */
    private SingleSource<? extends String> getIpIfValid(String ip) {
        if (SDKUtils.isEmpty(ip)) {
            return Single.error(new RequestException("IP address must not be empty"));
        } else if (!ConnectionValidationUtils.isIpValid(ip)) {
            return Single.error(new RequestException("Ip address invalid or not available"));
        } else {
            return Single.just(ip);
        }
    }

    /**
     * Initializes the sdk calling function based on the configuration provided
     *
     * @param configuration the configuration for the connection
     */
    private Completable connectToRobotByConfigurationInternal(Configuration configuration) {
        // Entered a second time by the connectToRobot overload that already holds this monitor;
        // Java monitors are reentrant, so this does not block.
        synchronized (lockConnect) {
            return Single.defer(() -> {
                // Because the throw happens inside defer, a null configuration becomes an error
                // signal at subscription rather than an exception at call time.
                if (configuration == null ) {
                    throw new RequestException("configuration cannot be null");
                }
                return Single.just(configuration);
            }).map(config -> {                                  // init connection sync as early as possible
                // Installed before the robot id request so that sendCommand finds a configuration.
                // The check still uses the caller's configuration, and validateConfiguration then
                // receives the copy rebuilt with the robot id.
                aicuConnector.initDefaultSDK(config);
                return true;
            }).flatMap(aBoolean -> checkIfConnectedAndUpdateConfiguration(configuration))
                    .flatMap(this::validateConfiguration)
                    .onErrorResumeNext(throwable -> Single.error(new ConnectionException(throwable.getMessage(), throwable)))
                    .doOnSuccess(config -> {
                        // only if everything was successful, the connection will actually be initialised
                        RobLog.d(TAG, "initializing the sdk... \n" + config.toString());
                        // Replaces the early install with the validated configuration, which
                        // carries the robot id and, for IPv6, possibly a new host configuration.
                        aicuConnector.initDefaultSDK(config);
                    })
                    .toCompletable()
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Only infrastructure configurations are checked; any other type passes through unchanged.
     * With useIpV6 set, the configuration fails only when it holds neither a valid IPv6 nor a
     * valid IPv4 ip configuration; otherwise it goes on to verifyIpV6AndAndGetNetworkStatus.
     * Without the flag, the IPv4 configuration must be present and its address must pass
     * isIpValid.
     */
    private SingleSource<? extends Configuration> validateConfiguration(Configuration configuration) throws UnknownHostException {
        if (configuration instanceof RobotInfrastructureConfiguration) {
            RobotInfrastructureConfiguration infrastructureConfiguration = (RobotInfrastructureConfiguration) configuration;
            if (infrastructureConfiguration.isUseIpV6()) {
                if (hasNoIpConfiguration(infrastructureConfiguration)) {
                    return Single.error(new RequestException("Ip address invalid or not available"));
                } else {
                    return verifyIpV6AndAndGetNetworkStatus(infrastructureConfiguration);
                }
            } else {
                if (isIpV4NotAvailableOrInvalid(infrastructureConfiguration)) {
                    return Single.error(new RequestException("Ip address invalid or not available"));
                } else {
                    return Single.just(infrastructureConfiguration);
                }
            }
        } else {
            return Single.just(configuration);
        }
    }

    /**
     * A valid IPv6 address is resolved and handed to getNetworkStatusIfIpLinkLocal. If only an
     * IPv4 address is valid, the network status is still fetched and the host configuration is
     * replaced by the IPv6 one the robot reports. So a configuration flagged for IPv6 but holding
     * an IPv4 address ends up with an IPv6 host.
     */
    private SingleSource<? extends Configuration> verifyIpV6AndAndGetNetworkStatus(RobotInfrastructureConfiguration infrastructureConfiguration) throws UnknownHostException {
        if (isIpV6Available(infrastructureConfiguration)) {
            return getNetworkStatusIfIpLinkLocal(infrastructureConfiguration, InetAddress.getByName(infrastructureConfiguration.getHostConfiguration().getIpConfiguration().getIpAddress()));
        } else if (isIpV4Available(infrastructureConfiguration)) {
            return getNetworkStatusAndUpdateConfiguration(infrastructureConfiguration);
        } else {
            return Single.error(new ConnectionException("No host available."));
        }
    }

    /**
     * Deferred so that isUniqueLocal is called only on subscription. When it emits false, the
     * chain fails with ConnectionException and no network status request is sent.
     */
    private SingleSource<Configuration> getNetworkStatusIfIpLinkLocal(RobotInfrastructureConfiguration configuration, InetAddress ipV6) {
        return Single.defer(() -> ConnectionValidationUtils.isUniqueLocal(ipV6).flatMap(aBoolean -> {
            if (aBoolean) {
                return getNetworkStatusAndUpdateConfiguration(configuration);
            } else {
                return Single.error(new ConnectionException("no ip available."));
            }
        }));
    }

    private SingleSource<? extends Configuration> getNetworkStatusAndUpdateConfiguration(RobotInfrastructureConfiguration infrastructureConfiguration) {
        // Sends GetNetworkStatusRobotCommand using the configuration currently installed in
        // aicuConnector, then swaps in the IPv6 host configuration picked from the status.
        return getNetworkStatus()
                .flatMap(networkStatus -> updateIpV6Configuration(networkStatus, infrastructureConfiguration))
                .doOnSuccess(conf -> RobLog.d(TAG, "configuration updated:" + conf.toString()));
    }

    private SingleSource<? extends RobotInfrastructureConfiguration> updateIpV6Configuration(NetworkStatus networkStatus, RobotInfrastructureConfiguration infrastructureConfiguration) {
        return Single.defer(() -> ConnectionValidationUtils.getRobotIpV6ConfigurationFromList(networkStatus)
                .flatMap(ipConfiguration -> {
                    // An ip configuration with an empty address is rejected; the throw inside
                    // flatMap becomes an error signal.
                    if (TextUtils.isEmpty(ipConfiguration.getIpAddress())) {
                        throw new InvalidIpConfigurationException("invalid ip configuration");
                    } else {
                        // The new host configuration holds only the picked ip configuration, and
                        // it is the only field set on infrastructureConfiguration.newBuilder()
                        // here.
                        RobotHostConfiguration hostConfiguration = RobotHostConfiguration.builder()
                                .setIpConfiguration(ipConfiguration)
                                .build();
                        return Single.just(infrastructureConfiguration.newBuilder()
                                .setHostConfiguration(hostConfiguration)
                                .build());
                    }
                }));
    }

    /**
     * Runs inside flatMap on the IP path, so the thrown ConnectionException becomes an error
     * signal, which onErrorResumeNext wraps again while keeping its message. IPv6 is tried first,
     * so an address that passes isIpV6Valid never reaches the IPv4 branch.
     */
    private SingleSource<? extends RobotInfrastructureConfiguration> checkIpAndReturnConfiguration(RobotInfrastructureConfiguration infrastructureConfiguration) throws ConnectionException {
        if (isIpV6Available(infrastructureConfiguration)) {
            return checkIpV6TypeAndReturnConfiguration(infrastructureConfiguration);
        } else if (isIpV4Available(infrastructureConfiguration)) {
            return Single.just(infrastructureConfiguration);
        } else {
            throw new ConnectionException("no valid ip configured");
        }
    }

    private SingleSource<? extends RobotInfrastructureConfiguration> checkIpV6TypeAndReturnConfiguration(RobotInfrastructureConfiguration infrastructureConfiguration) {
        // getIpV6Address yields the configured address here, not null, because this method is
        // reached only after isIpV6Available passed.
        return ConnectionValidationUtils.isUniqueLocal(getIpV6Address(infrastructureConfiguration))
                .flatMap(isUniqueLocal -> {
                    if (isUniqueLocal) {
                        return Single.just(infrastructureConfiguration);
                    } else {
                        throw new ConnectionException("ipv6 is not valid");
                    }
                });
    }

    /*
     Makes a getRobotId call to verify that the robot responds with the current configuration and
     rebuilds the configuration with the fetched robot id.
     */
    private Single<Configuration> checkIfConnectedAndUpdateConfiguration(Configuration configuration) {
        // getRobotId sends through aicuConnector's installed configuration, not through this
        // parameter. The parameter is only the template rebuilt with the returned unique id, so a
        // configuration must be installed before this Single is subscribed.
        return Single.defer(this::getRobotId)
                .flatMap(robotInfo -> Single.just(updateConfiguration(configuration, robotInfo)));
    }

    /**
     * Differs from the HTTPS variant only in its strategy and in having no certificates.
     */
    private RobotInfrastructureConfiguration createHTTPInfrastructureConfiguration(String ip) throws UnknownHostException {
        RobotHostConfiguration.Builder hostConfigurationBuilder = RobotHostConfiguration.builder();
        RobotInfrastructureConfiguration.Builder builder = updateConfigurationBuilder(ip, hostConfigurationBuilder);
        return builder.setHostConfiguration(hostConfigurationBuilder.build())
                .setPort(STANDARD_PORT)
                .setStrategy(Strategy.HTTP)
                .build();
    }

    private RobotInfrastructureConfiguration createHTTPSInfrastructureConfiguration(String ip, List<CertificateInfo> certificates) throws UnknownHostException {
        RobotHostConfiguration.Builder hostConfigurationBuilder = RobotHostConfiguration.builder();
        RobotInfrastructureConfiguration.Builder builder = updateConfigurationBuilder(ip, hostConfigurationBuilder);
        return builder.setHostConfiguration(hostConfigurationBuilder.build())
                .setPort(STANDARD_PORT)
                .setStrategy(Strategy.HTTPS)
                .setCertificates(certificates)
                .build();
    }

    @NonNull
    private RobotInfrastructureConfiguration.Builder updateConfigurationBuilder(String ip, RobotHostConfiguration.Builder hostConfigurationBuilder) throws UnknownHostException {
        // When ip is empty, the returned builder has no IPv6 flag set and the host builder gets no
        // ip configuration. Otherwise the resolved address type picks both the flag and the type
        // of ip configuration.
        RobotInfrastructureConfiguration.Builder builder = RobotInfrastructureConfiguration.builder();
        if (!TextUtils.isEmpty(ip)) {
            // A literal address is parsed without a name lookup, and an UnknownHostException
            // propagates out of the map step as an error.
            InetAddress address = InetAddress.getByName(ip);
            if (address instanceof Inet6Address) {
                builder.setUseIpV6(true);
                checkIpV6TypeAndUpdateBuilder(hostConfigurationBuilder, address);
            } else if (address instanceof Inet4Address) {
                builder.setUseIpV6(false);
                // The IPv4 configuration keeps the caller's string as given.
                hostConfigurationBuilder.setIpConfiguration(RobotIpV4Configuration.builder()
                        .setIpAddress(ip)
                        .build());
            }
        }
        return builder;
    }

    private void checkIpV6TypeAndUpdateBuilder(RobotHostConfiguration.Builder hostConfigurationBuilder, InetAddress address) {
        // The stored IPv6 address is the text from getHostAddress, which can differ from the
        // caller's string: "FE80::1" is stored as "fe80:0:0:0:0:0:0:1".
        if (address.isLinkLocalAddress()) {
            hostConfigurationBuilder.setIpConfiguration(RobotIpV6Configuration.builder()
                    .setIpAddress(address.getHostAddress())
                    .build());
        } else if (ConnectionValidationUtils.isUniqueLocalAddress(address)) {
            hostConfigurationBuilder.setIpConfiguration(RobotIpV6Configuration.builder()
                    .setIpAddress(address.getHostAddress())
                    .build());
        } else {
            hostConfigurationBuilder.setIpConfiguration(RobotIpV6Configuration.builder()
                    .setIpAddress(address.getHostAddress())
                    .build());
        }
    }

    /*
     Rebuilds the given configuration with the unique id from the robot info.
     Returns null for configuration types other than IoT and infrastructure.
     */
    private Configuration<? extends BaseHostConfiguration> updateConfiguration(Configuration configuration, RobotInfo robotInfo) {
        // The IoT branch copies parts, user, host, port, region prefix and strategy. The
        // infrastructure branch copies port, host, strategy, certificates and the IPv6 flag. Both
        // add the robot's unique id.
        if (configuration instanceof RobotIotConfiguration) {
            RobotIotConfiguration.Builder builder = RobotIotConfiguration.builder();
            RobotIotConfiguration iotConfiguration = (RobotIotConfiguration) configuration;
            return builder.setParts(iotConfiguration.getParts())
                    .setUsername(iotConfiguration.getUser())
                    .setHostConfiguration((IotHostConfiguration) configuration.getHostConfiguration())
                    .setPort(configuration.getPort())
                    .setIoTRegionPrefix(iotConfiguration.getIoTRegionPrefix())
                    .setRobotId(robotInfo.getUniqueId())
                    .setStrategy(configuration.getStrategy())
                    .build();
        } else if (configuration instanceof RobotInfrastructureConfiguration) {
            RobotInfrastructureConfiguration.Builder builder = RobotInfrastructureConfiguration.builder()
                    .setPort(configuration.getPort())
                    .setHostConfiguration((RobotHostConfiguration) configuration.getHostConfiguration())
                    .setRobotId(robotInfo.getUniqueId())
                    .setStrategy(configuration.getStrategy());
            RobotInfrastructureConfiguration infrastructureConfiguration = ((RobotInfrastructureConfiguration) configuration);
            return builder.setCertificates(infrastructureConfiguration.getCertificates())
                    .setUseIpV6(infrastructureConfiguration.isUseIpV6())
                    .build();
        } else {
            return null;
        }
    }

    private Single<RobotInfo> getRobotId() {
        // Single.create turns the callback-based command into a Single, and each subscription
        // sends a fresh command. RxRequestCallbackWithResult drops any result that arrives after
        // the subscriber has disposed.
        return Single.defer(() -> Single.create(emitter -> {
            RxRequestCallbackWithResult<RobotInfo> callback = new RxRequestCallbackWithResult<>(emitter);
            aicuConnector.sendCommand(new GetRobotIDRobotCommand(callback));
        }));
    }

    private Single<NetworkStatus> getNetworkStatus() {
        return Single.defer(() -> Single.create(emitter -> {
            RobLog.d(TAG, "sending getNetworkStatus command.");
            // Same bridge as getRobotId; the request uses whatever configuration aicuConnector
            // holds when the Single is subscribed.
            aicuConnector.sendCommand(new GetNetworkStatusRobotCommand(new RxRequestCallbackWithResult<>(emitter)));
        }));
    }

    /**
     * Sends a ping (RobotInfo request) to the robot specified by the configuration. Ping can be used to check if the
     * post sdk.connect is successful and the robot is reachable.
     *
     * @param configuration the configuration holding information about the connection
     * @return the singleResult indication the success of the connect
     */
    public Single<RobotInfo> pingRobot(Configuration configuration) {
        // Uses its own PingHandlerImpl built from the given configuration, so it neither reads nor
        // changes the installed configuration. doFinally disposes the handler after success, error
        // or disposal.
        PingHandlerImpl pingHandlerImpl = new PingHandlerImpl(configuration);
        // use hook provided by rxjava for this
        return pingHandlerImpl.pingRobot().doFinally(pingHandlerImpl::dispose);
    }

    /**
     * Provides the default AICUConnector
     *
     * @return the AICUConnector
     */
    public AICUConnector getDefaultAICUConnector() {
        if (aicuConnector == null) {
            throw new RobRuntimeException("AICUConnector not initialised");
        }
        return aicuConnector;
    }

    /**
     * Initializes the specified iot manager service
     *
     * @return the iot manager
     */
    public IotManager initIotManagerService(RobotIotConfiguration iotConfiguration) {
        // Later calls return the existing manager, and their configuration argument is not used.
        if (iotManager == null) {
            iotManager = new IotManagerImpl(iotConfiguration);
        }
        return iotManager;
    }

    /**
     * Provides the default IoT Manager
     *
     * @return the iot manager
     */
    public IotManager getDefaultIotManager() {
        if (iotManager == null) {
            throw new RobRuntimeException("iot manager cannot be null");
        }
        return iotManager;
    }

    /**
     * Provides the default Firmware Manager
     *
     * @return the firmware Handler
     */
    public FirmwareManager getDefaultFirmwareManager() {
        // Double-checked creation: the unlocked check skips the lock once the manager exists, and
        // the locked check keeps two first callers from each creating one.
        if (firmwareManager == null) {
            synchronized (lockFirmware) {
                if (firmwareManager == null) {
                    firmwareManager = new FirmwareManagerImpl();
                }
            }
        }

        return firmwareManager;
    }

    /**
     * Provides the default ExternalDiscoveryHandler.
     *
     * @return ExternalDiscoveryHandler
     */
    public ExternalDiscoveryHandler getDefaultExternalDiscoveryHandler() {
        // Same double-checked creation as the firmware manager, under its own lock.
        if (externalDiscoveryHandler == null) {
            synchronized (lockExternalDiscovery) {
                if (externalDiscoveryHandler == null) {
                    externalDiscoveryHandler = new ExternalDiscoveryHandler();
                }
            }
        }

        return externalDiscoveryHandler;
    }

    // utils

    private boolean isIpV4Available(RobotInfrastructureConfiguration infrastructureConfiguration) {
        IpConfiguration ipConfiguration = infrastructureConfiguration.getHostConfiguration().getIpConfiguration();
        // A missing ip configuration counts as unavailable; otherwise isIpV4Valid decides.
        return ipConfiguration != null && ConnectionValidationUtils.isIpV4Valid(ipConfiguration);
    }

    private boolean isIpV6Available(RobotInfrastructureConfiguration infrastructureConfiguration) {
        IpConfiguration ipConfiguration = infrastructureConfiguration.getHostConfiguration().getIpConfiguration();
        return ipConfiguration != null && ConnectionValidationUtils.isIpV6Valid(ipConfiguration);
    }

    private boolean isIpV4NotAvailableOrInvalid(RobotInfrastructureConfiguration infrastructureConfiguration) {
        // isIpValid is reached only when isIpV4Available passed, so it receives the configured
        // address rather than the null that getIpV4Address returns otherwise.
        return !isIpV4Available(infrastructureConfiguration) || !ConnectionValidationUtils.isIpValid(getIpV4Address(infrastructureConfiguration));
    }

    private boolean hasNoIpConfiguration(RobotInfrastructureConfiguration infrastructureConfiguration) {
        // True only when neither the IPv6 check nor the IPv4 check passes; either one alone keeps
        // an IPv6-flagged configuration going.
        return !isIpV6Available(infrastructureConfiguration) && !isIpV4Available(infrastructureConfiguration);
    }

    private String getIpV6Address(RobotInfrastructureConfiguration infrastructureConfiguration) {
        IpConfiguration ipConfiguration = infrastructureConfiguration.getHostConfiguration().getIpConfiguration();
        // Returns null when the ip configuration is missing or is not a valid IPv6 one.
        return ipConfiguration != null && ConnectionValidationUtils.isIpV6Valid(ipConfiguration) ? ipConfiguration.getIpAddress() : null;
    }

    private String getIpV4Address(RobotInfrastructureConfiguration infrastructureConfiguration) {
        IpConfiguration ipConfiguration = infrastructureConfiguration.getHostConfiguration().getIpConfiguration();
        return ipConfiguration != null && ConnectionValidationUtils.isIpV4Valid(ipConfiguration) ? ipConfiguration.getIpAddress() : null;
    }

    /**
     * Resets the singleton instance.
     */
    public static void reset() {
        // The next getInstance call builds a new factory with a fresh AICUConnector and no
        // managers. Code still holding the old instance keeps working against that instance's own
        // state.
        instance = null;
    }
}
