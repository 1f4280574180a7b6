/*
 * Declares the screen changes of the onboarding flow, from login, sign-up and the information
 * pages through robot search, Wi-Fi setup and IoT pairing to the robot activity. Callers pass
 * along whatever state the next screen needs: a UserViewModel, chosen Wi-Fi networks, certificates
 * or a Configuration. Implementations decide how each step is shown.
 */
package cc.branerex.app.navigation;

import cc.branerex.app.viewmodel.UserViewModel;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingType;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import java.util.ArrayList;
import java.util.List;

public interface OnboardingNavigationController {

    /**
     * Overloaded with navigateToLogin(UserViewModel). This form passes no view model.
     */
    void navigateToLogin();

    void navigateToSignUp();

    void userHasLogin(UserViewModel userViewModel);

    void navigateToPrivacyPolicy();

    void navigateToPrivacyPolicyWebView();

    void navigateToAbout();

    void navigateToDeleteAccount();

    void navigateToLicences();

    void navigateToFaq();

    void navigateToFaqCategory(String category);

    void navigateToPrivacyPolicyInformation();

    void navigateToRobotSearch();

    void navigateToEmailVerification(UserViewModel userViewModel);

    /**
     * The endpoints are passed as an ArrayList, not a List, together with the caller's
     * UserViewModel.
     */
    void navigateToIoTRegionSelection(ArrayList<String> awsIotEndpoints, UserViewModel userViewModel);

    void navigateToResetPassword();

    void navigateToErrorSelectedOfflineRobotFragment();

    void navigateToConnectToRobot();

    void navigateToSelectApRobot();

    void navigateToLogin(UserViewModel userViewModel);

    void navigateToLocationPermission();

    void navigateToUserScreen();

    /**
     * Carries the chosen network, its password, the encryption network and the certificates. The
     * certificate list is typed as CertificateInfo here.
     */
    void navigateToOpenApWifiSetup(BranerexSsid selectedWifi,
                                   String password,
                                   BranerexSsid encryptionSsid,
                                   List<CertificateInfo> certificates);

    /**
     * Takes the same four values as navigateToOpenApWifiSetup, but declares the certificates as a
     * raw List, so any element type compiles.
     */
    void navigateToAutoWifiSetupAp(BranerexSsid selectedWifi,
                                   String password,
                                   BranerexSsid encryptionSsid,
                                   List certificates);

    void navigateToAutoWifiSetup(BranerexSsid selectedWifi);

    void navigateToWifiSetup();

    void navigateToQRScanCode(BranerexSsid selectedWifi);

    void navigateToApWifiSetup(BranerexSsid selectedWifi, BranerexSsid currentWifi);

    void navigateToWifiListSetup(BranerexSsid selectedWifi);

    /**
     * The fromScan flag is passed here and also to navigateToRobotActivity, so both destinations
     * learn whether the flow started from a scan.
     */
    void navigateToIotPairing(IotPairingType pairingType, Configuration configuration, boolean fromScan);

    void navigateToRobotActivity(Configuration config, boolean fromScan);

    void navigateToScan();

    void goBackToConnectToRobot();
}
