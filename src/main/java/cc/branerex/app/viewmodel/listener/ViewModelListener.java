/*
 * Base listener for view models: merges the activity delegate with the Bluetooth, Wi-Fi and GPS
 * controller getters and adds reactive loading and saving of the user.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.app.ui.callbacks.ActivityDelegate;
import cc.branerex.app.viewmodel.UserViewModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface ViewModelListener extends ActivityDelegate, BluetoothControllerListener, GpsControllerListener {
    Maybe<UserViewModel> getUser();
    Single<Boolean> saveUser(UserViewModel user);
}
