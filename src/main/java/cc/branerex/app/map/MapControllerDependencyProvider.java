/*
 * Declares what a host must supply to map code: navigation and robot master controllers, the SDK
 * UI, a non-null Android context, and hooks to hide the keyboard and refresh the navigation bar.
 */
package cc.branerex.app.map;

import android.content.Context;

import cc.branerex.app.navigation.RobotMapNavigationController;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.sdkuilib.SdkUi;

import io.reactivex.annotations.NonNull;

@SuppressWarnings("unused")
public interface MapControllerDependencyProvider {

    RobotMapNavigationController getRobotMapNavigationController();

    @NonNull
    Context requireContext();

    void hideKeyboard();
    void updateNavigationBar();

    SdkUi getSdkUi();

    RobotMasterController getRobotMasterController();

}
