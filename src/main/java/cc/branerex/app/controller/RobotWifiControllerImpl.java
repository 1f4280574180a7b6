/*
 * Talks to the robot through the SDK's default connector to list and join Wi-Fi networks, wrapping
 * each callback-based command in an RxJava Single. getRobotWifiList first starts a scan, then
 * fetches the list. It repeats the fetch while the robot reports it is still scanning, then maps
 * each scan entry to a WifiInfoItem. connectRobotToWifi sends the SSID's display string and the
 * password, and emits true once the command is answered with an ID.
 */
package cc.branerex.app.controller;

import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.app.model.WifiInfoItem;
import cc.branerex.app.robot.request.callback.RxRequestCallbackWithCommandID;
import cc.branerex.app.robot.request.callback.RxRequestCallbackWithResult;
import cc.branerex.app.utils.WifiInfoItemMapper;
import cc.branerex.robartsdk2.commands.ConnectToWifiRobotCommand;
import cc.branerex.robartsdk2.commands.GetAvailableWifiListFromRobot;
import cc.branerex.robartsdk2.commands.StartWifiScanRobotCommand;
import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.WIFIScanResults;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;
import cc.branerex.statemachine.lib.controller.WifiControllerImpl;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Single;

import java.util.List;

public class RobotWifiControllerImpl implements RobotWifiController {

    private static final String TAG = WifiControllerImpl.class.getSimpleName();

    @Override
    public Single<List<WifiInfoItem>> getRobotWifiList() {
        // Each subscription sends a new scan command; the returned command ID is discarded, and
        // its arrival only triggers the list fetch.
        return sendStartWifiScanCommand()
                .flatMap(commandId -> sendGetWifiListAndCheckScanFlag())
                .toFlowable()
                .concatMapIterable(WIFIScanResults::getScan)
                .map(WifiInfoItemMapper::map)
                .toList();
    }

    private Single<CommandId> sendStartWifiScanCommand() {
        // The command is sent only when the Single is subscribed, and the callback completes the
        // emitter.
        return Single.create(emitter -> BranerexSDKFactory.getInstance().getDefaultAICUConnector()
                .sendCommand(new StartWifiScanRobotCommand(new RxRequestCallbackWithCommandID(emitter)))
        );
    }

    private Single<WIFIScanResults> sendGetWifiListAndCheckScanFlag() {
        return sendGetWifiListCommand()
                .doOnSuccess(this::checkScanFlag)
                .retry((retryCount, throwable) -> throwable instanceof ScanningException);
    }

    @NonNull
    private Single<WIFIScanResults> sendGetWifiListCommand() {
        return Single.create(emitter -> BranerexSDKFactory.getInstance().getDefaultAICUConnector()
                .sendCommand(new GetAvailableWifiListFromRobot(new RxRequestCallbackWithResult<>(emitter)))
        );
    }

    private void checkScanFlag(WIFIScanResults wifiScanResults) {
        if (wifiScanResults.isScanning()) {
            // Throwing inside doOnSuccess turns the success into an error that the retry predicate
            // above recognizes.
            throw new ScanningException();
        }
    }

    @Override
    public Single<Boolean> connectRobotToWifi(BranerexSsid wifiSsid, String wifiPassword) {
        return Single.<CommandId>create(emitter -> BranerexSDKFactory.getInstance().getDefaultAICUConnector()
                .sendCommand(new ConnectToWifiRobotCommand(wifiSsid.toDisplayString(), wifiPassword, new RxRequestCallbackWithCommandID(emitter)))
        ).map(commandId -> true)
                .doOnSuccess(aBoolean -> Log.d(TAG, "connectRobotToWifi() called for ssid: " + wifiSsid));
    }

    /**
     * Private marker type that lets the retry tell a still-scanning result apart from a real
     * failure.
     */
    private class ScanningException extends RuntimeException {

    }
}
