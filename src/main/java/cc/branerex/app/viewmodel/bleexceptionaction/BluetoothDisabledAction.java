/*
 * An error action that sends the user to the scan screen by calling it on the listener's context.
 */
package cc.branerex.app.viewmodel.bleexceptionaction;

import cc.branerex.app.ui.activities.OnboardingActivity;
import cc.branerex.app.viewmodel.listener.ViewModelListener;

public class BluetoothDisabledAction implements RobBleExceptionAction {
    private final ViewModelListener listener;

    public BluetoothDisabledAction(ViewModelListener listener) {
        this.listener = listener;
    }

    @Override
    public void execute() {
        // The listener's app context must be an OnboardingActivity, or this cast throws
        // ClassCastException.
        final OnboardingActivity onboardingActivity = (OnboardingActivity) listener.getAppContext();
        onboardingActivity.navigateToScan();
    }
}
