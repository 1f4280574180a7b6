/*
 * Drives the screen where the user names the robot before moving on to connection setup. The
 * constructor gets the name requests from the status command controller and seeds the bound name
 * with a default. It also asks once for the robot ID if the model has none yet. Each resume
 * re-sends the name query, while start and stop report screen entry and exit to usage statistics.
 * Pressing Done on the keyboard or the continue button checks the name, sends it to the robot and
 * advances navigation.
 */
package cc.branerex.app.viewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.controller.StatusCommandController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.RobotNameRequest;
import cc.branerex.app.robot.request.SetRobotNameRequest;
import cc.branerex.app.utils.LifeCycleProvider;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.internal.data.RobotInfo;

public class SetRobotNameFragmentViewModel
        extends BaseRobotFragmentViewModel<RobotFragmentViewModelListener>
        implements TextView.OnEditorActionListener {

    private static final String TAG = SetRobotNameFragmentViewModel.class.getSimpleName();
    private static final ScreenUsageStatistics usageStatistics =
            UsageStatistics.forScreen(TAG, Section.NAME_ROBOT);

    private final RobotNameRequest getRobotNameRequest;
    private final SetRobotNameRequest setRobotNameRequest;
    private RobotModel robotModel;
    private String robotNameValueError;
    private String robotName;
    private final LifeCycleProvider provider = this;

    /**
     * The listener must supply the robot master controller, and later the robot configuration used
     * for navigation. It also receives this object as the keyboard action listener, so Done on the
     * name field reaches onContinueClick.
     */
    public SetRobotNameFragmentViewModel(final SetRobotNameViewModelListener listener) {
        super(listener);
        final RobotMasterController robotMasterController = listener.getRobotMasterController();
        final StatusCommandController statusCommandController
                = robotMasterController.getStatusCommandController();
        getRobotNameRequest = statusCommandController.getRobotNameRequest();
        setRobotNameRequest = statusCommandController.getSetRobotNameRequest();
        robotModel = robotMasterController.getRobotModel();
        robotName = "TECHNIMAX";
        prepareRobotId(statusCommandController);
        listener.setOnEditorActionListener(this);
    }

    /**
     * Requests the ID only when the stored robot info has a null or empty unique ID, so an ID that
     * is already known is not fetched again.
     */
    private void prepareRobotId(StatusCommandController statusCommandController) {
        final RobotInfo robotInfo = robotModel.getRobotInfo().get();
        final String uniqueId = robotInfo.getUniqueId();
        if (TextUtils.isEmpty(uniqueId)) {
            statusCommandController.getRobotIdRequest().sendOnce();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume rather than once in the constructor, so the name query repeats each
        // time the screen returns to the foreground.
        getRobotNameRequest.sendOnce();
    }

    @Override
    public void onStart() {
        super.onStart();
        usageStatistics.entered();
    }

    @Override
    public void onStop() {
        super.onStop();
        usageStatistics.exited();
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {
        boolean handled = false;
        // Only the Done action is consumed by returning true. Any other action returns false, so
        // the text view keeps its default handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                onContinueClick();
                handled = true;
                break;
            default:
                break;
        }
        return handled;
    }

    public void onContinueClick() {
        usageStatistics.actionPerformed("continue_rename");
        Log.d(TAG, "onSaveClicked: " + robotName);
        // A null, empty or whitespace-only name shows a generic error and sends nothing. Both
        // other branches send the current name and navigate.
        if (!isValidRobotName(robotName)) {
            showError();
        } else if ("TECHNIMAX".equals(robotName)) {
            // if robotName is not changed, set default name as robot name
            Log.d(TAG, "no change, need to set default name as name");
            // Assigning the same value still fires a binding notification, so the field shows the
            // default name before navigation.
            setRobotName("TECHNIMAX");
            setRobotNameRequest.sendOnce(robotName);
            navigateToNextScreen();
        } else {
            Log.d(TAG, "send set name request");
            setRobotNameRequest.sendOnce(robotName);
            navigateToNextScreen();
        }
    }

    private void navigateToNextScreen() {
        getListener().getMainNavigationController().setRobotNameInputShown();
        // The cast holds because the constructor only accepts a SetRobotNameViewModelListener. The
        // input is marked as shown before navigating to the connection screen with the listener's
        // robot configuration.
        getListener().getMainNavigationController().navigateToConnection(((SetRobotNameViewModelListener) getListener()).getRobotConfig());
    }

    private void showError() {
        setRobotNameValueError(getString(R.string.error_error_occurred));
    }

    @Bindable
    public String getRobotNameValueError() {
        return robotNameValueError;
    }

    public void setRobotNameValueError(final String error) {
        robotNameValueError = error;
        notifyPropertyChanged(BR.robotNameValueError);
    }

    @Bindable
    public String getRobotName() {
        return robotName;
    }

    public void setRobotName(final String name) {
        robotName = name;
        notifyPropertyChanged(BR.robotName);
    }

    private boolean isValidRobotName(final String str) {
        // TextUtils.isEmpty also returns true for null. getTrimmedLength ignores leading and
        // trailing whitespace, so "  " has trimmed length 0 and is rejected, while " a " passes.
        return !TextUtils.isEmpty(str) && TextUtils.getTrimmedLength(str) > 0;
    }

    public interface SetRobotNameViewModelListener extends RobotFragmentViewModelListener {
        Configuration getRobotConfig();

        void setOnEditorActionListener(TextView.OnEditorActionListener listener);
    }
}
