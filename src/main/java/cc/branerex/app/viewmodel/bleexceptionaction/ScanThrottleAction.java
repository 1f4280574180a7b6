/*
 * An error action that shows a throttling message and disables the view model's rescan button. It
 * re-enables the button after a fixed delay.
 */
package cc.branerex.app.viewmodel.bleexceptionaction;

import android.os.Handler;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.BluetoothConnectFragmentViewModel;
import cc.branerex.app.viewmodel.listener.ViewModelListener;

public class ScanThrottleAction implements RobBleExceptionAction {

    /**
     * postDelayed reads this as milliseconds, so 30000 is a 30-second delay.
     */
    private static final int THROTTLE_DELAY_SECONDS = 30000;

    private final ViewModelListener listener;
    private final BluetoothConnectFragmentViewModel viewModel;

    public ScanThrottleAction(ViewModelListener listener, BluetoothConnectFragmentViewModel viewModel) {
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public void execute() {
        listener.showToastMessage(R.string.bluetooth_throttle_error_message);
        viewModel.setRescanButtonEnabled(false);
        // new Handler() uses the calling thread's Looper, so execute must run on a thread that has
        // one, such as the main thread.
        new Handler().postDelayed(() -> viewModel.setRescanButtonEnabled(true), THROTTLE_DELAY_SECONDS);
    }
}
