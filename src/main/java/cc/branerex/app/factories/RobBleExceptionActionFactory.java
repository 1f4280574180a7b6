/*
 * Turns a Bluetooth scan failure into the RobBleExceptionAction the connect screen should run.
 * createAction reads the failure's reason code and the view model's listener. Disabled Bluetooth,
 * disabled location services and the scan throttle each get their own action type. Any other
 * reason found in a static table of reason codes and string resources becomes a ShowInfoAction
 * with the matching message. The table is built once, when the class loads, and is only read after
 * that.
 */
package cc.branerex.app.factories;

import android.util.SparseIntArray;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.BluetoothConnectFragmentViewModel;
import cc.branerex.app.viewmodel.bleexceptionaction.BluetoothDisabledAction;
import cc.branerex.app.viewmodel.bleexceptionaction.NoAction;
import cc.branerex.app.viewmodel.bleexceptionaction.RobBleExceptionAction;
import cc.branerex.app.viewmodel.bleexceptionaction.ScanThrottleAction;
import cc.branerex.app.viewmodel.bleexceptionaction.ShowInfoAction;
import cc.branerex.app.viewmodel.listener.ViewModelListener;
import cc.branerex.bluetooth.sdk.exceptions.RobBleScanException;

import com.polidea.rxandroidble2.exceptions.BleScanException;

public class RobBleExceptionActionFactory {
    /**
     * Keys are BleScanException reason codes and values are string resource ids; SparseIntArray
     * stores both as plain ints without boxing.
     */
    private static final SparseIntArray exceptionMessages = mapExceptionsToMessages();

    private RobBleExceptionActionFactory() {
    }

    public static RobBleExceptionAction createAction(
            RobBleScanException exception, BluetoothConnectFragmentViewModel viewModel) {
        // viewModel must be non-null, since its listener is fetched before the reason is examined.
        int reason = exception.getReason();
        ViewModelListener listener = viewModel.getListener();
        // Three reasons get dedicated actions before the message table is consulted.
        switch (reason) {
            case BleScanException.BLUETOOTH_DISABLED:
                return new BluetoothDisabledAction(listener);
            case BleScanException.LOCATION_SERVICES_DISABLED:
                return new NoAction();
            // The table below maps the scan throttle to bluetooth_throttle_error_message.
            case BleScanException.UNDOCUMENTED_SCAN_THROTTLE:
                // Unlike the other special cases, the throttle action also receives the view model
                // itself, not just its listener.
                return new ScanThrottleAction(listener, viewModel);
            default:
                // indexOfKey is checked first because SparseIntArray.get returns 0 for a missing
                // key. For example, SCAN_FAILED_INTERNAL_ERROR is found and shown as
                // bluetooth_internal_error. A reason equal to UNKNOWN_ERROR_CODE is also found, so
                // it yields a ShowInfoAction and is not rethrown.
                if (exceptionMessages.indexOfKey(reason) >= 0) {
                    return new ShowInfoAction(exceptionMessages.get(reason), listener);
                }
                // An unmapped reason is rethrown as UNKNOWN_ERROR_CODE, which the table maps to
                // bluetooth_unknown_error; the caller gets an exception, not an action.
                throw new RobBleScanException(BleScanException.UNKNOWN_ERROR_CODE);
        }
    }

    /**
     * Runs once, from the static field initializer. Each put stores one reason code with its
     * message resource, and a repeated key would overwrite the earlier entry.
     */
    private static SparseIntArray mapExceptionsToMessages() {
        // Capacity 12 matches the entries below: the ten scan reasons, the throttle and the
        // unknown error.
        SparseIntArray exceptionsMessages = new SparseIntArray(12);
        exceptionsMessages.put(BleScanException.BLUETOOTH_CANNOT_START, R.string.bluetooth_cannot_start);
        exceptionsMessages.put(BleScanException.BLUETOOTH_DISABLED, R.string.bluetooth_disabled);
        exceptionsMessages.put(BleScanException.BLUETOOTH_NOT_AVAILABLE, R.string.bluetooth_not_available);
        exceptionsMessages.put(
                BleScanException.LOCATION_PERMISSION_MISSING,
                R.string.bluetooth_location_permission_missing);
        exceptionsMessages.put(
                BleScanException.LOCATION_SERVICES_DISABLED,
                R.string.bluetooth_location_services_disabled);
        exceptionsMessages.put(
                BleScanException.SCAN_FAILED_ALREADY_STARTED,
                R.string.bluetooth_scan_already_started);
        exceptionsMessages.put(
                BleScanException.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED,
                R.string.bluetooth_app_registration_failed);
        exceptionsMessages.put(
                BleScanException.SCAN_FAILED_INTERNAL_ERROR,
                R.string.bluetooth_internal_error);
        exceptionsMessages.put(
                BleScanException.SCAN_FAILED_FEATURE_UNSUPPORTED,
                R.string.bluetooth_feature_unsupported);
        exceptionsMessages.put(
                BleScanException.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES,
                R.string.bluetooth_no_hardware_resources);
        exceptionsMessages.put(
                BleScanException.UNDOCUMENTED_SCAN_THROTTLE,
                R.string.bluetooth_throttle_error_message);
        exceptionsMessages.put(
                BleScanException.UNKNOWN_ERROR_CODE,
                R.string.bluetooth_unknown_error);
        return exceptionsMessages;
    }
}
