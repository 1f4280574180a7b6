/*
 * Base for fragments that pair a data-binding layout with a view model and forward the fragment
 * lifecycle to it. onCreateView inflates the binding through createViewBinding. onActivityCreated
 * then builds the view model with createViewModel, stores it in the binding under getViewModelId
 * and calls its onCreate. onStart, onResume, onPause and onStop each call the matching view-model
 * method after super, and onDestroyView calls it before super. As a ViewModelListener, the
 * fragment gives view models toasts, string resources, a context and the injected Bluetooth,
 * Wi-Fi, GPS and database objects.
 */
package cc.branerex.app.ui.fragments.map;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cc.branerex.app.controller.GpsController;
import cc.branerex.app.db.factory.DatabaseAdapterManager;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.ui.callbacks.ActivityCallback;
import cc.branerex.app.ui.dialogs.DialogManager;
import cc.branerex.app.ui.dialogs.DialogManagerImpl;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.listener.ViewModelListener;
import cc.branerex.statemachine.lib.controller.BluetoothController;
import cc.branerex.statemachine.lib.controller.WifiController;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class BaseFragment<VIEW_BINDING extends ViewDataBinding, VIEW_MODEL extends BaseCommonViewModel>
        extends Fragment implements ViewModelListener {

    /**
     * These injected fields have package access so that BaseFragment_MembersInjector, in the same
     * package, can assign them directly.
     */
    @Inject
    @Named("room")
    DatabaseAdapterManager databaseAdapterManager;
    @Inject
    BluetoothController bluetoothController;
    @Inject
    WifiController wifiController;
    @Inject
    GpsController gpsController;

    /**
     * Set only in onActivityCreated, so every lifecycle forward below depends on onActivityCreated
     * having run first.
     */
    private VIEW_MODEL viewModel;
    /**
     * Set in onCreateView; onActivityCreated needs it to exist so it can attach the view model.
     */
    private VIEW_BINDING viewBinding;

    private DialogManager dialogManager;
    protected ActivityCallback activityCallback;

    public BaseFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this object and its injected fields across activity
        // recreation, while the binding and view model are rebuilt by onCreateView and
        // onActivityCreated.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        // The view model is notified before super, while the fragment's views are still in place.
        getViewModel().onDestroyView();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = createViewBinding(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The hosting activity must implement ActivityCallback, or this cast throws
        // ClassCastException.
        activityCallback = (ActivityCallback) getActivity();
        dialogManager = new DialogManagerImpl(getContext());

        viewModel = createViewModel(); // this has to exist before next call
        // Stores the view model under the data binding id from getViewModelId; a subclass whose
        // layout uses a different variable id can override that method.
        viewBinding.setVariable(getViewModelId(), viewModel);
        getViewModel().onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        getViewModel().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewModel().onPause();
    }

    // data binding id of the view model variable
    public int getViewModelId() {
        return 77;
    }

    protected VIEW_MODEL getViewModel() {
        return viewModel;
    }

    protected abstract VIEW_MODEL createViewModel();

    protected abstract VIEW_BINDING createViewBinding(LayoutInflater inflater);

    public VIEW_BINDING getViewBinding() {
        return viewBinding;
    }

    // ========================= Dialogs ============================

    @Override
    public void showToastMessage(int messageId) {
        try {
            // An unknown id makes getString throw Resources.NotFoundException, which is logged,
            // and then no toast is shown.
            String resString = getResources().getString(messageId);
            showToastMessage(resString);
        } catch (Resources.NotFoundException e) {
            LoggingService.error(getTag(), "String resource not found", e);
        }
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Flowable<Integer> showConfirmationDialog(int titleId, int messageId, int resultsId) {
        return Flowable.error(new Throwable("showConfirmationDialog not implemented"));
    }

    @Override
    public Completable showInfoDialog(int titleId, int messageId) {
        return Completable.error(new Throwable("showInfoDialog not implemented"));
    }

    @Override
    public Context getAppContext() {
        // Returns the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public String getStringFromRes(int resId) {
        return getString(resId);
    }

    @Override
    public String getStringFromResWithParam(int resId, Object... params) {
        return getString(resId, params);
    }

    @Override
    public boolean isAttachedToContext() {
        // isAdded is true only while the fragment is attached to its activity.
        return isAdded();
    }

    public DatabaseAdapterManager getDatabaseAdapterManager() {
        return databaseAdapterManager;
    }

    @Override
    public BluetoothController getBluetoothController() {
        return bluetoothController;
    }

    @Override
    public WifiController getWifiController() {
        return wifiController;
    }

    @Override
    public GpsController getGpsController() {
        return gpsController;
    }

    public DialogManager getDialogManager() {
        return dialogManager;
    }
}
