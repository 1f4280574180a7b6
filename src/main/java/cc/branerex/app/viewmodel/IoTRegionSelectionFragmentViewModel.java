/*
 * Lists the IoT regions supplied by the listener and, when one is tapped, stores it through the
 * account manager and logs the user in against it. The constructor fills the item list once, so
 * the listener must already answer getAvailableRegions when the view model is created. A tap
 * builds a UserViewModel from the listener's email and password plus the chosen region prefix,
 * then runs the login. Only a true response navigates onward, while errors go to a toast and the
 * log.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.UserMessageParser;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class IoTRegionSelectionFragmentViewModel extends
        BaseOnboardingFragmentViewModel<IoTRegionSelectionFragmentViewModel.IoTRegionSelectionFragmentViewModelListener> {

    private static final String TAG = IoTRegionSelectionFragmentViewModel.class.getName();

    /**
     * Filled only in initItems and never cleared here, so the list shows what the listener
     * returned at construction.
     */
    private ObservableArrayList<IoTRegionItemViewModel> items = new ObservableArrayList<>();

    public IoTRegionSelectionFragmentViewModel(final IoTRegionSelectionFragmentViewModelListener listener) {
        super(listener);
        initItems();
    }

    /**
     * Each region string becomes one item, in the listener's order, and duplicates become separate
     * rows. The property change is raised once after the loop, so bound views refresh for the
     * whole list.
     */
    private void initItems() {
        for (String item : getListener().getAvailableRegions()) {
            getItems().add(new IoTRegionItemViewModel(item));
        }
        notifyPropertyChanged(BR.items);
    }

    @Bindable
    public List<IoTRegionItemViewModel> getItems() {
        return items;
    }

    @Bindable
    public ItemBinder<IoTRegionItemViewModel> getItemsBinder() {
        return new BaseItemBinder<>(77, R.layout.item_iot_region);
    }

    @Bindable
    public ClickHandler<IoTRegionItemViewModel> getOnItemClickHandler() {
        return this::iotRegionChosen;
    }

    /**
     * The region is written to the account manager before login starts, so it stays stored even if
     * the login fails or returns false. The same text is converted to an IoTRegionPrefix for the
     * login request, and that user model is passed to navigation on success.
     */
    private void iotRegionChosen(final IoTRegionItemViewModel item) {
        getListener().getAccountManager().updateIoTRegionIfNeeded(item.getText());
        final UserViewModel userViewModel = new UserViewModel(getListener().getDatabaseAdapterManager());
        userViewModel.setEmail(getListener().getEmail());
        userViewModel.setPassword(getListener().getPassword());
        userViewModel.setIoTRegion(IoTRegionPrefix.stringToIoTRegionPrefix(item.getText()));
        LoggingService.debug(TAG, "Selected region prefix is: " + userViewModel.getIoTRegion() + ". navigating forward");
        // A false login response is filtered out, so it neither navigates nor shows anything. Only
        // an error reaches showErrorMessage, which shows its message and logs it.
        getListener().getAccountManager().loginUser(userViewModel)
                .filter(response -> response)
                .compose(bindToLifecycle())
                .compose(getDialogManager().bindFlowableProgress(R.string.checking_user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getNavigation().userHasLogin(userViewModel);
                        }, this::showErrorMessage
                );
    }

    /**
     * The toast gets only a string resource mapped from the exception, while the log gets the full
     * throwable.
     */
    private void showErrorMessage(Throwable throwable) {
        getListener().showToastMessage(UserMessageParser.parseExceptionToMessageRes(throwable));
        LoggingService.error(TAG, "exception when logging in user: " + throwable.getMessage(), throwable);
    }

    public interface IoTRegionSelectionFragmentViewModelListener extends OnBoardingViewModelListener {
        List<String> getAvailableRegions();

        @Override
        DatabaseAdapterManager getDatabaseAdapterManager();

        String getPassword();

        String getEmail();

        AccountManager getAccountManager();
    }
}
