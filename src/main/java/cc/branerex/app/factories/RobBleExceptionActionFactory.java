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

public class RobBleExceptionActionFactory {
    /**
     * Built once when the class loads and shared by every createAction call.
     */
    private static final SparseIntArray exceptionMessages = mapExceptionsToMessages();

    private RobBleExceptionActionFactory() {
    }

    public static RobBleExceptionAction createAction(
            RobBleScanException exception, BluetoothConnectFragmentViewModel viewModel) {
        int reason = exception.getReason();
        ViewModelListener listener = viewModel.getListener();
        // Reasons 1, 4 and 2147483646 get dedicated actions before the message table is consulted.
        switch (reason) {
            case 1:
                return new BluetoothDisabledAction(listener);
            case 4:
                return new NoAction();
            // 2147483646 is Integer.MAX_VALUE - 1; the table below maps it to
            // bluetooth_throttle_error_message.
            case 2147483646:
                return new ScanThrottleAction(listener, viewModel);
            default:
                // SparseIntArray.get returns 0 for a missing key, so the key is checked first
                // rather than passing 0 as a resource id.
                if (exceptionMessages.indexOfKey(reason) >= 0) {
                    return new ShowInfoAction(exceptionMessages.get(reason), listener);
                }
                // An unmapped reason is rethrown as reason Integer.MAX_VALUE, which the table maps
                // to bluetooth_unknown_error; the caller gets an exception, not an action.
                throw new RobBleScanException(Integer.MAX_VALUE);
        }
    }

    private static SparseIntArray mapExceptionsToMessages() {
        // Capacity 12 matches the entries below: reasons 0 to 9 plus 2147483646 and
        // Integer.MAX_VALUE.
        SparseIntArray exceptionsMessages = new SparseIntArray(12);
        exceptionsMessages.put(0, R.string.bluetooth_cannot_start);
        exceptionsMessages.put(1, R.string.bluetooth_disabled);
        exceptionsMessages.put(2, R.string.bluetooth_not_available);
        exceptionsMessages.put(
                3,
                R.string.bluetooth_location_permission_missing);
        exceptionsMessages.put(
                4,
                R.string.bluetooth_location_services_disabled);
        exceptionsMessages.put(
                5,
                R.string.bluetooth_scan_already_started);
        exceptionsMessages.put(
                6,
                R.string.bluetooth_app_registration_failed);
        exceptionsMessages.put(
                7,
                R.string.bluetooth_internal_error);
        exceptionsMessages.put(
                8,
                R.string.bluetooth_feature_unsupported);
        exceptionsMessages.put(
                9,
                R.string.bluetooth_no_hardware_resources);
        exceptionsMessages.put(
                2147483646,
                R.string.bluetooth_throttle_error_message);
        exceptionsMessages.put(
                Integer.MAX_VALUE,
                R.string.bluetooth_unknown_error);
        return exceptionsMessages;
    }
}
