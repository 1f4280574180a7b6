/*
 * Backs the issue-report screen: it tracks the chosen category and text, derives error and
 * submit-button flags for data binding, and sends a report on request. Sending first resolves a
 * user string: in IoT builds it comes from the listener's user stream as an email, otherwise it is
 * built from the robot's unique id. It then runs a robot synchronisation under a progress dialog
 * and passes the collected raw responses plus the report items to the logging service. Two
 * disposables hold the user and sync subscriptions; each is disposed before it is replaced, and
 * both are disposed on destroy. After sending, an info dialog is shown, and navigation goes to the
 * map when it completes.
 */
package cc.branerex.app.viewmodel;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.IssueCategory;
import cc.branerex.app.logging.IssueReportingItems;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.logging.usagestatistics.ScreenUsageStatistics;
import cc.branerex.app.logging.usagestatistics.Section;
import cc.branerex.app.logging.usagestatistics.UsageStatistics;
import cc.branerex.app.robot.controller.RobotDataController;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.ui.dialogs.DialogManagerImpl;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ReportIssueFragmentViewModel extends BaseRobotFragmentViewModel {

    private static final String TAG = ReportIssueFragmentViewModel.class.getName();
    /**
     * Static, so it is shared by every instance; onStart and onStop mark entering and leaving the
     * screen.
     */
    private static final ScreenUsageStatistics usageStatistics =
            UsageStatistics.forScreen(TAG, Section.USER_REPORTED_ISSUE);

    private final RobotDataController robotDataController;
    private final RobotModel robotModel;
    private final DialogManagerImpl dialogManager;

    /**
     * Identifier sent with the report, set either from the robot id or from the user's email;
     * createIssueReportingItems refuses to build items while it is empty.
     */
    private String user;
    private IssueCategory chosenCategory;

    /**
     * Holds the subscription to the listener's user stream; it is disposed and cleared before each
     * new request and on destroy.
     */
    private Disposable userSubscription;
    /**
     * Holds the running synchronisation; disposing it before a new sync means only the latest run
     * reaches onSyncCompleted or onSyncError.
     */
    private Disposable synchronisationCompletable;
    private String issueText;
    private boolean showInfoMessage;
    private boolean showCategoryErrorMessage;
    private boolean submitButtonEnabled;
    private boolean showTextBoxError;

    public ReportIssueFragmentViewModel(final RobotFragmentViewModelListener listener) {
        super(listener);
        robotDataController = listener.getRobotMasterController().getRobotDataController();
        robotModel = listener.getRobotMasterController().getRobotModel();
        dialogManager = new DialogManagerImpl(getListener().getAppContext());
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

    /**
     * Sending is gated only on a chosen category; the text and category flags drive the submit
     * button through data binding, not this check.
     */
    public void onSendReportClicked() {
        usageStatistics.actionPerformed("help_report_button_send");
        if (isValid()) {
            LoggingService.debug(TAG, "user is about to send an issue report: " +
                    chosenCategory.toString() + issueText);
            // Going through the setter also re-derives submitButtonEnabled and notifies the
            // binding.
            setShowInfoMessage(false);

            if (AppFeatureSet.isIotEnabled()) {
                // Dropping an earlier subscription keeps repeated clicks from starting several
                // syncs from stacked user emissions.
                disposeUserSubscription();
                userSubscription = getListener().getUser()
                        .subscribe(this::onNextUserViewModel, this::onErrorGettingUser);
            } else {
                user = "NonIot-User with robot: " +
                        robotModel.getRobotInfo().get().getUniqueId();
                disposeSyncListener();
                startRobotSync();
            }
        } else {
            LoggingService.debug(TAG, "user-input is not valid");
        }
    }

    private void disposeUserSubscription() {
        if (userSubscription == null) {
            return;
        }
        userSubscription.dispose();
        userSubscription = null;
    }

    private void onErrorGettingUser(Throwable throwable) {
        LoggingService.error(TAG, "Error when trying to retrieve user data", throwable);
        showErrorMessage();
    }

    private void onSyncError(Throwable throwable) {
        LoggingService.error(TAG, "Error when synchronizing for a UserReportedIssue", throwable);
    }

    private void onNextUserViewModel(UserViewModel userViewModel) {
        // A null view model or an empty email shows the toast and starts no sync, because the
        // report needs a non-empty user.
        if (userViewModel != null && !TextUtils.isEmpty(userViewModel.getEmail())) {
            user = userViewModel.getEmail();
            disposeSyncListener();
            startRobotSync();
        } else {
            showErrorMessage();
        }
    }

    private void startRobotSync() {
        // The progress dialog wraps the whole synchronisation. Callbacks run on the main thread
        // because they touch bindable state and show dialogs and toasts. A sync error is only
        // logged, so the user sees no message.
        synchronisationCompletable =
                robotDataController.synchronizeForIssueReporting()
                        .compose(dialogManager.bindCompletableProgress(R.string.help_report_progress))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSyncCompleted, this::onSyncError);
    }

    private void showSummaryDialogAndNavigateBack() {
        dialogManager
                .showInfoDialogByResourceIds(
                R.string.help_report_sent_title,
                R.string.help_report_sent_notification)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> getNavigation().navigateToMap(),
                        e ->  LoggingService.error(TAG, "Error on Sync-Information dialog", e));
    }

    private void showErrorMessage() {
        Toast.makeText(getListener().getAppContext(),
                "Cannot send report without user data", Toast.LENGTH_LONG).show();
    }

    /**
     * Runs only after synchronisation finishes, because the raw responses read below are gathered
     * by that sync.
     */
    private void onSyncCompleted() {
        setShowInfoMessage(false);
        IssueReportingItems items = createIssueReportingItems();
        // A null result means the user string was empty; the toast has already been shown, and
        // nothing is sent and no navigation happens.
        if (items == null) {
            LoggingService.error(TAG, "User tried to send issue report but data are null",
                    new Throwable("User tried to send issue report but data are null"));
            return;
        }
        LoggingService.sendUserIssueReport(
                robotDataController.concatenateNonMapDataRawResponses(),
                robotDataController.concatenateMapDataRawResponses(),
                robotDataController.concatenateBugReportRawResponse(),
                items,
                robotDataController.concatenateDebugLocalizationResponse(),
                robotDataController.concatenateDebugExplorationResponse(),
                robotDataController.concatenateDebugCarpetDetectionResponse());
        showSummaryDialogAndNavigateBack();
    }

    /**
     * @return null if user is empty
     */
    private IssueReportingItems createIssueReportingItems() {
        if (TextUtils.isEmpty(user)) {
            showErrorMessage();
            return null;
        }

        // The category contributes both its numeric id value and its title; the robot id is read
        // again here alongside the resolved user.
        return new IssueReportingItems(
                chosenCategory.getCategoryId().getValue(),
                chosenCategory.getCategoryTitle(),
                issueText,
                "1.7.6",
                robotModel.getRobotInfo().get().getUniqueId(),
                user);
    }

    private void disposeSyncListener() {
        if (synchronisationCompletable == null) {
            return;
        }
        synchronisationCompletable.dispose();
        synchronisationCompletable = null;
    }

    /**
     * A report is valid once any category has been chosen; the issue text is not checked here.
     */
    private boolean isValid() {
        return chosenCategory != null;
    }

    public void setChosenCategory(IssueCategory category) {
        this.chosenCategory = category;
    }

    /**
     * Null or empty text sets the text box error, which in turn disables the submit button; for
     * example "" makes showTextBoxError true and submitButtonEnabled false.
     */
    public void setIssueText(String issueText) {
        this.issueText = issueText;
        setShowTextBoxError(TextUtils.isEmpty(issueText));
    }

    @Bindable
    public boolean isShowInfoMessage() {
        return showInfoMessage;
    }

    /**
     * This setter and the two error setters re-derive the submit state, so it follows the
     * error flags after each change.
     */
    private void setShowInfoMessage(boolean showInfoMessage) {
        this.showInfoMessage = showInfoMessage;
        notifyPropertyChanged(BR.showInfoMessage);
        setSubmitButtonEnabled();
    }

    @Bindable
    public boolean isShowCategoryErrorMessage() {
        return showCategoryErrorMessage;
    }

    private void setShowCategoryErrorMessage(boolean showCategoryErrorMessage) {
        this.showCategoryErrorMessage = showCategoryErrorMessage;
        notifyPropertyChanged(BR.showCategoryErrorMessage);
        setSubmitButtonEnabled();
    }

    private void setSubmitButtonEnabled() {
        // Both flags must be false to enable submit; with no category error but an empty text, the
        // result is !false && !true, which is false.
        submitButtonEnabled = !showCategoryErrorMessage && !showTextBoxError;
        notifyPropertyChanged(BR.submitButtonEnabled);
    }

    /**
     * The submit button is enabled only while neither the category error flag nor the
     * text box error flag is set.
     */
    @Bindable
    public boolean isSubmitButtonEnabled() {
        return submitButtonEnabled;
    }

    @Bindable
    public boolean isShowTextBoxError() {
        return showTextBoxError;
    }

    private void setShowTextBoxError(boolean showTextBoxError) {
        this.showTextBoxError = showTextBoxError;
        notifyPropertyChanged(BR.showTextBoxError);
        setSubmitButtonEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending user lookup or sync so their callbacks do not run after the screen
        // is destroyed.
        disposeAll();
    }

    private void disposeAll() {
        disposeUserSubscription();
        disposeSyncListener();
    }

    /**
     * Sets the category error flag to the inverse of isValid, so it shows when no category is
     * chosen and clears once one is, then re-derives the submit state.
     */
    public void updateCategorySelectionErrorIfNeeded() {
        setShowCategoryErrorMessage(!isValid());
    }
}
