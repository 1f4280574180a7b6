/*
 * Adds three things to the base view model listener: the onboarding navigation controller, the
 * dialog manager and the database adapter manager. IotOnboardingViewModelListener builds on it.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.navigation.OnboardingNavigationController;
import cc.branerex.app.ui.dialogs.DialogManager;

public interface OnBoardingViewModelListener extends ViewModelListener {
    OnboardingNavigationController getOnboardingNavigationController();
    DialogManager getDialogManager();
    DatabaseAdapterManager getDatabaseAdapterManager();
}
