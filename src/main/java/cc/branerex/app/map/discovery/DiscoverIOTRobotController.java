/*
 * Fetches the robots paired to the current user's account through the IotManager and emits them
 * one at a time. Where possible, each robot is rebuilt with the user's IoT region prefix. The
 * listener is asked for the user view model and the manager on each call, so it must be ready
 * before discoverRobots is subscribed. Failed requests are retried. If every attempt fails, the
 * result is an empty stream that completes normally, so callers never see the error.
 */
package cc.branerex.app.map.discovery;

import android.text.TextUtils;

import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.utils.AccountUtils;
import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;
import cc.branerex.robartsdk2.retrofit.client.IotManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class DiscoverIOTRobotController {

    private static final String TAG = DiscoverIOTRobotController.class.getName();
    /**
     * Number of resubscriptions after a failure. With 3, the paired-robots request runs at most
     * four times before the error is replaced by an empty list.
     */
    private static final long RETRY_FOR_HTTPS = 3;

    /**
     * Package-private so that DiscoverRobotController's public listener can extend it; the host
     * then supplies both dependencies through one object.
     */
    interface DiscoverIOTRobotControllerListener {

        UserViewModel getUserViewModel();

        IotManager getIotManager();
    }

    private final DiscoverIOTRobotControllerListener listener;

    DiscoverIOTRobotController(DiscoverIOTRobotControllerListener listener) {
        this.listener = listener;
    }

    /**
     * The paired-robots list is mapped to a new list of region-stamped configs. After the retries,
     * an error becomes an empty list. toFlowable with a buffer strategy and flatMapIterable then
     * turn the single list into one emission per robot.
     */
    public Flowable<Configuration> discoverRobots() {
        UserViewModel userViewModel = listener.getUserViewModel();
        return listener.getIotManager()
                .checkPairedRobotsV2(AccountUtils.getUsername(userViewModel))

                .map(iotConfigurationList -> iotConfigurationList)
                .map(list -> {
                    // A new list is built because addIoTRegionToConfig may return a rebuilt config
                    // rather than the one passed in.
                    List<RobotIotConfiguration> configList = new ArrayList<>();
                    for (RobotIotConfiguration mConf : list) {
                        configList.add((RobotIotConfiguration) addIoTRegionToConfig(mConf, userViewModel));

                    }
                    return configList;
                })
                .retry(RETRY_FOR_HTTPS)
                .onErrorReturn(rebotList -> new ArrayList<>())
                .toFlowable(BackpressureStrategy.BUFFER)
                .flatMapIterable(mList -> mList);
    }

    /**
     * The prefix is added only when three things hold: trouble-free IoT is enabled, the user's
     * region is non-empty, and the region maps to a known IoTRegionPrefix. For example, an empty
     * region or one that maps to UNKNOWN returns the config unchanged.
     */
    private Configuration addIoTRegionToConfig(Configuration config, UserViewModel userViewModel) {
        String userViewModelIoTRegion = userViewModel.getIoTRegion();
        if (AppFeatureSet.isTroubleFreeIotEnabled() && !TextUtils.isEmpty(userViewModelIoTRegion)
                && !IoTRegionPrefix.stringToIoTRegionPrefix(userViewModelIoTRegion).equals(IoTRegionPrefix.UNKNOWN)) {
            if (config instanceof RobotIotConfiguration) {
                LoggingService.debug(TAG, "adding iot region " + userViewModelIoTRegion + " to robot: " + config.getRobotId());
                // The local reference is replaced by the config the builder produces, and that
                // object is what the caller receives.
                config = ((RobotIotConfiguration) config).newBuilder().setIoTRegionPrefix(userViewModelIoTRegion).build();
            } else {
                // A config of any other type is logged with an exception but still returned
                // unchanged, so discovery continues.
                LoggingService.error(TAG, "config is supposed to be a iotRobotConfig", new IllegalArgumentException("not an iot robot config"));
            }
        }
        return config;
    }
}
