/*
 * Extends the onboarding listener with the IotManager and a Flowable of Boolean values for the
 * pairing-status signal.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.robartsdk2.retrofit.client.IotManager;

import io.reactivex.Flowable;

public interface IotOnboardingViewModelListener extends OnBoardingViewModelListener {
    IotManager getIotManager();

    Flowable<Boolean> showPairingStatusDone();
}
