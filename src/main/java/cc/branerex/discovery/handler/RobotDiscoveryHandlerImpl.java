/*
 * Shares one mDNS discovery pipeline among all callers. The first start subscribes a
 * ReplayProcessor to the MdnsController stream, mapping each service to a configuration for the
 * requested address type and dropping configurations without addresses; later starts return the
 * same processor, so late subscribers replay every robot already found. A subscriber count rises
 * on subscribe and falls on cancel, and reaching zero or calling stopDiscovery disposes the
 * upstream and completes the processor. initializeDiscovery must be called before any start, or
 * mdnsController is null.
 */
package cc.branerex.discovery.handler;

import android.content.Context;

import cc.branerex.discovery.configuration.RobotDiscoveryConfiguration;
import cc.branerex.discovery.utils.DiscoveryUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.ReplayProcessor;

/**
 * This class handles the discovery of devices
 *
 */
public class RobotDiscoveryHandlerImpl implements RobotDiscoveryHandler {

    @SuppressWarnings("unused")
    private static final String TAG = RobotDiscoveryHandlerImpl.class.getSimpleName();

    private ReplayProcessor<RobotDiscoveryConfiguration> processor;
    private MdnsController mdnsController;
    private Disposable discoveryDisposable;
    private int subscriberCount;

    @Override
    public void initializeDiscovery(Context context) {
        mdnsController = new MdnsController(context);
    }

    @Override
    public Flowable<? extends RobotDiscoveryConfiguration> startDiscovery() {
        return startDiscoveryInternal(RobotService.RobotAddressType.ALL);
    }

    @Override
    public boolean isDiscoveryRunning() {
        return discoveryDisposable != null && !discoveryDisposable.isDisposed();
    }

    @Override
    public Single<Boolean> stopDiscovery() {
        // Deferred so the stop runs when the Single is subscribed, not when this method is called.
        return Single.defer(() -> Single.just(stopDiscoveryInternal()));
    }

    private boolean stopDiscoveryInternal() {
        if (discoveryDisposable == null || discoveryDisposable.isDisposed()) {
            return false;
        }
        // Reset first so that cancellations arriving during teardown cannot count down into a
        // second stop.
        subscriberCount = 0;
        discoveryDisposable.dispose();
        // Completes the remaining subscribers; nulling the processor then forces the next start to
        // build a fresh pipeline.
        processor.onComplete();
        discoveryDisposable = null;
        processor = null;
        return true;
    }

    @Override
    public Flowable<? extends RobotDiscoveryConfiguration> startIPv6Discovery() {
        return startDiscoveryInternal(RobotService.RobotAddressType.IPV6);
    }

    @Override
    public Flowable<? extends RobotDiscoveryConfiguration> startIPv4Discovery() {
        return startDiscoveryInternal(RobotService.RobotAddressType.IPV4);
    }

    private Flowable<? extends RobotDiscoveryConfiguration> startDiscoveryInternal(RobotService.RobotAddressType addressType) {

        // A pipeline is built only when none exists or the last one ended; otherwise addressType
        // is ignored and the caller shares the running pipeline's address filter.
        if (processor == null || processor.hasComplete() || processor.hasThrowable()) {
            subscriberCount = 0;
            processor = ReplayProcessor.create();
            discoveryDisposable = mdnsController.createDiscovery()
                    .map(robotService -> DiscoveryUtils.toDiscoveryConfiguration(robotService, addressType))
                    .filter(this::isIpAddressVaid)
                    .subscribe(processor::onNext, processor::onError, processor::onComplete);
        }

        // Example: two subscribers give a count of 2; the first cancel leaves 1 and discovery runs
        // on, and the second cancel reaches 0 and stops it.
        return processor.doOnSubscribe(subscription -> subscriberCount++)
                .doOnCancel(() -> {
                    subscriberCount--;
                    if (subscriberCount == 0) {
                        stopDiscoveryInternal();
                    }
                });
    }

    private boolean isIpAddressVaid(RobotDiscoveryConfiguration configuration) {
        return configuration.getInetAddressList() != null && !configuration.getInetAddressList().isEmpty();
    }
}
