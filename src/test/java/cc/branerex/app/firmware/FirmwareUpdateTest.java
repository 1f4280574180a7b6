/*
 * Drives the firmware-update screens of an opened robot with StandIns. Each test publishes an
 * image for the robot's unique id, then reaches the firmware screen through openFirmware or the
 * drawer. It moves through the screens by clicking visible texts and waiting for each fragment.
 * Failures are injected with setError(name, code) on the firmware server, or with a low battery on
 * the robot. Outcomes are read from the robot's state: bytes uploaded, firmware version and name.
 * firmware builds the image, and downloadAndInstall runs the download through to the install
 * click.
 */
package cc.branerex.app.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.AboutFragment;
import cc.branerex.app.ui.fragments.map.FirmwareAvailableFragment;
import cc.branerex.app.ui.fragments.map.FirmwareDownloadErrorFragment;
import cc.branerex.app.ui.fragments.map.FirmwareDownloadFragment;
import cc.branerex.app.ui.fragments.map.FirmwareUploadErrorFragment;
import cc.branerex.app.ui.fragments.map.FirmwareUploadFragment;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.ui.fragments.map.RecoveryDownloadFragment;
import cc.branerex.app.ui.fragments.map.RecoveryFragment;
import cc.branerex.app.ui.fragments.settings.SettingsFragment;

/** A robot on an older firmware is offered the new one, which downloads, installs and shows in About. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirmwareUpdateTest {
    private static final String NEW_VERSION = "3.3.0";

    @Test
    public void newFirmwareIsDownloadedInstalledAndShown() throws Exception {
        try (StandIns standIns = new StandIns()) {
            byte[] file = firmware();
            // Firmware is published under the robot's unique id, so the offer is for this robot
            // only.
            standIns.firmware.publishFirmware(standIns.robot.getState().getUniqueId(), NEW_VERSION, file);
            RobotActivity activity = openFirmware(standIns);
            downloadAndInstall(activity);

            Screen.waitForFragment(activity, FirmwareUploadFragment.class);
            // The upload counts as complete once the robot has received every byte of the
            // 262144-byte image.
            Screen.waitFor(() -> standIns.robot.getState().getFirmwareUploadBytes() == file.length, 20_000);
            // After the robot's reboot the app connects to it again and goes back to the map by itself.
            Screen.waitFor(() -> Screen.current(activity) instanceof MapFragment, 60_000);

            Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.title_about));
            Screen.waitForFragment(activity, AboutFragment.class);
            Screen.waitFor(() -> Screen.texts(activity).contains(NEW_VERSION), 10_000);
        }
    }

    /** A server error during the download shows the download-error screen; "Try again" then downloads the file. */
    @Test
    public void failedDownloadCanBeRetried() throws Exception {
        try (StandIns standIns = new StandIns()) {
            standIns.firmware.publishFirmware(standIns.robot.getState().getUniqueId(), NEW_VERSION, firmware());
            // A 500 on "firmware" makes the download fail, while the version check still offers
            // the new version.
            standIns.firmware.setError("firmware", 500);
            RobotActivity activity = openFirmware(standIns);
            Screen.click(activity, "Download");
            Screen.waitForFragment(activity, FirmwareDownloadErrorFragment.class);

            // A code of 0 clears the injected error, so the retry that follows can download the
            // file.
            standIns.firmware.setError("firmware", 0);
            // The "Try again" button on the download-error screen uses the try_connect_to_robot
            // text.
            Screen.click(activity, activity.getString(R.string.try_connect_to_robot));
            Fragment download = Screen.waitForFragment(activity, FirmwareDownloadFragment.class);
            ProgressBar progress = download.getView().findViewById(R.id.progress_bar);
            // Progress reaching 100 marks the end of the download; the install button is then
            // shown.
            Screen.waitFor(() -> progress.getProgress() == 100, 20_000);
            assertTrue(Screen.texts(activity).contains(activity.getString(R.string.firmware_available_dialog_positive_action)));
        }
    }

    /** A robot whose battery is too low refuses the upload: the upload-error screen, then the recovery back to the firmware offered. */
    @Test
    public void refusedUploadLeadsToRecovery() throws Exception {
        try (StandIns standIns = new StandIns()) {
            standIns.firmware.publishFirmware(standIns.robot.getState().getUniqueId(), NEW_VERSION, firmware());
            // A battery level of 10 makes the robot refuse the upload after the download has
            // succeeded.
            standIns.robot.getState().setBatteryLevel(10);
            RobotActivity activity = openFirmware(standIns);
            downloadAndInstall(activity);

            Screen.waitForFragment(activity, FirmwareUploadErrorFragment.class);
            // The refused upload leaves the robot's firmware unchanged.
            assertEquals("3.2.0", standIns.robot.getState().getFirmware());
            Screen.click(activity, "Start recovery");
            Screen.waitForFragment(activity, RecoveryFragment.class);
            Screen.click(activity, "Continue");
            Screen.waitForFragment(activity, RecoveryDownloadFragment.class);
            Screen.click(activity, "Download");
            // The recovery download returns to the firmware offer, which again names NEW_VERSION.
            Screen.waitForFragment(activity, FirmwareAvailableFragment.class);
            Screen.waitFor(() -> Screen.texts(activity).contains(NEW_VERSION), 10_000);
        }
    }

    /** After a refused upload the robot takes commands again: a name typed in its settings reaches it. */
    @Test
    public void robotTakesCommandsAfterARefusedUpload() throws Exception {
        try (StandIns standIns = new StandIns()) {
            standIns.firmware.publishFirmware(standIns.robot.getState().getUniqueId(), NEW_VERSION, firmware());
            standIns.robot.getState().setBatteryLevel(10);
            RobotActivity activity = openFirmware(standIns);
            downloadAndInstall(activity);
            Screen.waitForFragment(activity, FirmwareUploadErrorFragment.class);

            Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.title_settings));
            SettingsFragment settings = Screen.waitForFragment(activity, SettingsFragment.class);
            // Clicking the robot's current name opens its name for editing.
            Screen.click(activity, standIns.robot.getState().getRobotName());
            Screen.type(activity, "Kitchen Robo");
            EditText input = settings.getView().findViewById(R.id.robot_name_input);
            // Sends the keyboard's Done action, which submits the typed name just as pressing Done
            // would.
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
            Screen.waitFor(() -> "Kitchen Robo".equals(standIns.robot.getState().getRobotName()), 10_000);
        }
    }

    /** The firmware server fails the version check (503): the firmware screen says so in its error row. */
    @Test
    public void failedVersionCheckIsTold() throws Exception {
        try (StandIns standIns = new StandIns()) {
            // The error is set before the robot opens, so the very first version check already
            // fails.
            standIns.firmware.setError("version", 503);
            // Unlike openFirmware, no offer dialog is dismissed here, because the failed check
            // offers no firmware.
            RobotActivity activity = standIns.openRobot();
            Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.drawer_firmware_update));
            Screen.waitForFragment(activity, FirmwareAvailableFragment.class);
            Screen.waitFor(() -> Screen.texts(activity).contains(activity.getString(R.string.error_error_occurred)), 10_000);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the drawer slides shut
            // Runs the pending work so the screenshot shows the drawer shut.
            Screen.idle();
            Screen.save(activity, "firmware-check-failed.png");
        }
    }

    /** Opens the robot, which offers the published firmware; "Later", then the drawer's Firmware item. */
    private static RobotActivity openFirmware(StandIns standIns) throws Exception {
        RobotActivity activity = standIns.openRobot();
        // Dismisses the firmware offer with its negative action, so the drawer can be used.
        Screen.clickDialog(activity.getString(R.string.firmware_available_dialog_negative_action));
        Screen.drawer(activity, activity.getDrawerLayout(), activity.getString(R.string.drawer_firmware_update));
        Screen.waitForFragment(activity, FirmwareAvailableFragment.class);
        Screen.waitFor(() -> Screen.texts(activity).contains(NEW_VERSION), 10_000);
        // The firmware screen must show both the offered version and the robot's current one.
        assertTrue(Screen.texts(activity).contains(standIns.robot.getState().getFirmware()));
        return activity;
    }

    /** "Download", the download to its end, then the install button. */
    private static void downloadAndInstall(RobotActivity activity) {
        Screen.click(activity, "Download");
        FirmwareDownloadFragment download = Screen.waitForFragment(activity, FirmwareDownloadFragment.class);
        ProgressBar progress = download.getView().findViewById(R.id.progress_bar);
        Screen.waitFor(() -> progress.getProgress() == 100, 20_000);
        // The install button has the same text as the offer dialog's positive action.
        Screen.click(activity, activity.getString(R.string.firmware_available_dialog_positive_action));
    }

    /** A firmware image that names its version in its header, as the robot reads it. */
    private static byte[] firmware() {
        // The header "BRX-FW version=3.3.0\n" is 21 bytes. It is copied into a zero-padded array
        // of 256 × 1024 = 262144 bytes.
        byte[] file = Arrays.copyOf(("BRX-FW version=" + NEW_VERSION + "\n").getBytes(StandardCharsets.ISO_8859_1), 256 * 1024);
        // Bytes 64 onward are filled with 0x5a. Bytes 21–63 stay zero, so the header keeps its
        // newline-terminated line followed by zeros.
        Arrays.fill(file, 64, file.length, (byte) 0x5a);
        return file;
    }
}
