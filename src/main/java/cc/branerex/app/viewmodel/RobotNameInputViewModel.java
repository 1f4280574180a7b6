/*
 * Backs the robot-rename screen, where the shown name is a local copy of the robot model's name
 * observable that is edited freely and written back only on save. While resumed, it follows the
 * model name; a save sends a set-name request and polls the get-name request until the next name
 * update arrives, which ends saving and editing. Pausing stops polling and drops the subscription,
 * and each resume subscribes again and requests the name once. The constructor registers this
 * object as the editor action listener so the keyboard Done key triggers a save.
 */
package cc.branerex.app.viewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.app.robot.controller.StatusCommandController;
import cc.branerex.app.robot.model.BranerexObservableValue;
import cc.branerex.app.robot.request.RobotNameRequest;
import cc.branerex.app.robot.request.SetRobotNameRequest;
import cc.branerex.app.utils.LifeCycleProvider;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

import io.reactivex.disposables.Disposable;

public class RobotNameInputViewModel extends BaseRobotFragmentViewModel
        implements TextView.OnEditorActionListener {
    public static final String TAG = RobotNameInputViewModel.class.getName();
    public static final int ROBOT_NAME_MAX_LENGTH = 31;
    private static final ScreenUsageStatistics usageStatistics = UsageStatistics.forScreen(TAG, Section.NAME_ROBOT);

    private final RobotNameInputViewModelListener listener;
    private final LifeCycleProvider provider;
    private final BranerexObservableValue<String> robotNameObservable;
    private final RobotNameRequest getRobotNameRequest;
    private final SetRobotNameRequest setRobotNameRequest;

    /**
     * Null means no active subscription to the model name; onResume subscribes only in that case
     * and onPause sets it back to null.
     */
    private Disposable nameDisposable;

    private boolean editing;
    private boolean saving;
    private String robotName;

    public RobotNameInputViewModel(RobotNameInputViewModelListener listener, LifeCycleProvider provider) {
        super(listener);

        this.listener = listener;
        this.provider = provider;


        RobotMasterController robotMasterController = listener.getRobotMasterController();
        StatusCommandController statusCommandController = robotMasterController.getStatusCommandController();
        this.getRobotNameRequest = statusCommandController.getRobotNameRequest();
        this.setRobotNameRequest = statusCommandController.getSetRobotNameRequest();

        this.robotNameObservable = robotMasterController.getRobotModel().getName();
        // Starts from the model's current name so the field has a value before any update arrives.
        this.robotName = robotNameObservable.get();

        listener.setOnEditorActionListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (nameDisposable == null) {
            // Any unsaved edit is replaced by the model's name when a new subscription starts.
            this.robotName = robotNameObservable.get();
            this.nameDisposable = robotNameObservable.getObservable().compose(provider.bindToLifecycle()).subscribe(robotName -> {
                // The first name update while saving counts as confirmation of the save: saving
                // and editing end and polling stops, then the emitted name is shown.
                if (isSaving()) {
                    Log.d(TAG, "robot name saved");
                    setSaving(false);
                    setEditing(false);
                    getRobotNameRequest.stopPolling();
                }
                setRobotName(robotName);
            }, e -> LoggingService.reportAndPropagate(TAG, "Error while listening to robot name changes", e));
        }
        // Requests the name on every resume, subscribed or not, so the shown value gets refreshed.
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
    public void onPause() {
        super.onPause();

        getRobotNameRequest.stopPolling();
        if (nameDisposable != null) {
            nameDisposable.dispose();
            // Clearing the field lets the next onResume subscribe again.
            nameDisposable = null;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action saves and is consumed; any other action returns false for default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onSaveClicked();
            return true;
        }
        return false;
    }

    public void onEditClicked() {
        Log.d(TAG, "onEditClicked: " + robotName);
        usageStatistics.actionPerformed("rename");
        setEditing(true);
        listener.startRobotNameInput();
    }

    public void onSaveClicked() {
        Log.d(TAG, "onSaveClicked: " + robotName);
        listener.stopRobotNameInput();
        // An unchanged name or a blank one such as "   " is not sent; the field reverts to the
        // model's name and editing ends.
        if (robotNameObservable.isSame(robotName) || !isValid(robotName)) {
            Log.d(TAG, "no change");
            setRobotName(robotNameObservable.get());
            setEditing(false);
            return;
        }

        Log.d(TAG, "send set name request");
        setRobotNameRequest.sendOnce(robotName);
        // Polling keeps asking for the name until the subscription in onResume sees an update
        // while saving.
        getRobotNameRequest.startPolling();
        setSaving(true);
    }


    private boolean isValid(String name) {
        // Rejects null, empty and whitespace-only names; "  a " passes because its trimmed length
        // is 1.
        return !TextUtils.isEmpty(name) && TextUtils.getTrimmedLength(name) > 0;
    }

    @Bindable
    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyPropertyChanged(BR.editing);
    }

    @Bindable
    public boolean isSaving() {
        return saving;
    }

    public void setSaving(boolean saving) {
        this.saving = saving;
        notifyPropertyChanged(BR.saving);
    }

    @Bindable
    public String getRobotName() {
        return robotName;
    }

    public void setRobotName(String name) {
        this.robotName = name;
        notifyPropertyChanged(BR.robotName);
    }

    public interface RobotNameInputViewModelListener extends RobotFragmentViewModelListener {
        void startRobotNameInput();

        void stopRobotNameInput();

        void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener);
    }
}
