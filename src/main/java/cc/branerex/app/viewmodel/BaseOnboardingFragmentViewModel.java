/*
 * Fragment view model base for onboarding screens. It adds Bluetooth-disconnect and GPS-status
 * streams, both bound to the fragment lifecycle, and casts the listener to reach the onboarding
 * dialog manager and navigation controller.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import cc.branerex.app.navigation.OnboardingNavigationController;
import cc.branerex.app.ui.dialogs.DialogManager;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseOnboardingFragmentViewModel<T extends OnBoardingViewModelListener> extends BaseCommonViewModel<T> {

    private static final String TAG = BaseOnboardingFragmentViewModel.class.getName();


    public BaseOnboardingFragmentViewModel(T listener) {
        super(listener);
    }

    /**
     * Emits a single true the first time the robot state is anything other than 1, then completes,
     * because connected states are filtered out. For example, states 1, 1, 0 emit true on the 0.
     * The value arrives on the main thread, and the chain ends with the lifecycle.
     */
    protected Flowable<Boolean> bluetoothDeviceDisconnected() {
        return getBluetoothController().getBluetoothRobotState()
                .doOnNext(state -> Log.d(TAG, "bluetoothDeviceDisconnected state: " + state))
                // state 1 means connected
                .map(state -> state.intValue() != 1)
                .filter(state -> state)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle());
    }

    /**
     * No scheduler is set here, so values arrive on whatever thread the GPS controller emits on.
     */
    protected Flowable<Boolean> isGpsEnabled() {
        return getGpsController().isGpsEnabled().compose(bindToLifecycle());
    }

    protected DialogManager getDialogManager() {
        return ((OnBoardingViewModelListener)getListener()).getDialogManager();
    }

    protected OnboardingNavigationController getNavigation() {
        return ((OnBoardingViewModelListener)getListener()).getOnboardingNavigationController();
    }
}
