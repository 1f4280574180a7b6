/*
 * Declares the robot-screen navigation: settings, connection, firmware check, download, update and
 * recovery, scheduling, statistics, help pages and the return to onboarding. It also inherits
 * every map step from RobotMapNavigationController. Besides navigation, it includes a few calls
 * that affect the current screen, such as updateToolbarTitle, setRobotNameInputShown and
 * onBackPressed.
 */
package cc.branerex.app.navigation;

import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.ScheduledTask;

public interface RobotNavigationController extends RobotMapNavigationController {

    void navigateToSettings();

    /**
     * Receives the robot Configuration to connect with, as navigateToSetRobotName does.
     */
    void navigateToConnection(Configuration configuration);

    void navigateToUpdateFirmware();

    void navigateToCheckFirmware();

    void navigateToFirmwareAvailable();

    void navigateToDownloadFirmware();

    void navigateToErrorDownloadFirmware();

    void navigateToErrorUpdateFirmware();

    void navigateToOnboardingActivitySearch();

    void navigateToOnboardingActivityLogin();

    void navigateToSetRobotName(Configuration configuration);

    void navigateToFAQ();

    void navigateToFAQCategory(String category);

    void navigateToReportIssue();

    void setRobotNameInputShown();

    void updateToolbarTitle();

    void navigateToGuide();

    void navigateToPrivacyPolicy();

    void navigateToLicences();

    void navigateToAbout();

    void navigateToCalendar();

    /**
     * The ScheduledTask is passed to the add-task screen.
     */
    void navigateToAddScheduleTask(ScheduledTask task);

    void navigateToLoading();

    void navigateToUserScreen();

    void navigateToStatistics();

    void onBackPressed();

    void navigateToErrorRobotInDifferentNetwork();

    void navigateToFirmwareRecovery();

    void navigateToRecoveryDownloadFirmware();

    void navigateToCustomerService();

    void navigateToPushNotificationsSetup();

    /**
     * Redeclared with the same signature as the inherited method, so a single implementation
     * satisfies both interfaces.
     */
    @Override
    void navigateToErrorConnectingRobot();

    /**
     * Same signature as RobotMapNavigationController's navigateToNameMap, so one implementation
     * serves callers of either interface.
     */
    @Override
    void navigateToNameMap(boolean newMap);
}
