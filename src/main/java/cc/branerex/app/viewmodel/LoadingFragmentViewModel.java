/*
 * Shows a sync status message while the app connects to the robot, updated from DataSyncEvents on
 * the RxBus. Each resume resets the text to the connecting message and registers for events. Pause
 * and destroy dispose the registration, so updates arrive only while the screen is resumed.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.event.DataSyncEvent;
import cc.branerex.app.sdkuilib.event.RxBus;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

import io.reactivex.disposables.Disposable;

public class LoadingFragmentViewModel extends BaseRobotFragmentViewModel<RobotFragmentViewModelListener> {

    private static final String TAG = LoadingFragmentViewModel.class.getSimpleName();

    private String syncMessage;
    /**
     * Non-null only between onResume and onPause. It is reset to null after dispose, so a second
     * unsubscribe, such as onDestroy after onPause, does nothing.
     */
    private Disposable syncListener;

    public LoadingFragmentViewModel(final RobotFragmentViewModelListener viewModelListener) {
        super(viewModelListener);
        syncMessage = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        setSyncMessage(getString(R.string.connecting_to_robot));
        subscribeToSyncMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        unsubscribeToSyncMessages();
    }

    private void subscribeToSyncMessages() {
        syncListener = RxBus.getInstance().register(DataSyncEvent.class,
                this::onDataSyncUpdate);
    }

    /**
     * The event's sync state is used as a string resource id. The resolved text replaces the
     * message and the binding is notified.
     */
    private void onDataSyncUpdate(DataSyncEvent event) {
        syncMessage = getString(event.getSyncState());
        notifyPropertyChanged(BR.syncMessage);
    }

    private void unsubscribeToSyncMessages() {
        if (syncListener != null) {
            syncListener.dispose();
            syncListener = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeToSyncMessages();
    }

    @Bindable
    public String getSyncMessage() {
        return syncMessage;
    }

    private void setSyncMessage(final String syncMessage) {
        this.syncMessage = syncMessage;
        notifyPropertyChanged(BR.syncMessage);
    }
}
