/*
 * Guides onboarding through the fine location permission and moves on to scanning as soon as the
 * permission is held. Clicks hand the permission request and the app settings screen to the
 * listener. showPermissionDeniedDialog records whether the listener reports the don't-show-again
 * box as checked, then shows an info dialog.
 */
package cc.branerex.app.viewmodel;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.PermissionChecker;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;

public class LocationPermissionFragmentViewModel extends BaseOnboardingFragmentViewModel<LocationPermissionFragmentViewModel.LocationPermissionFragmentViewModelListener> {

    private static final String TAG = LocationPermissionFragmentViewModel.class.getSimpleName();
    private boolean permissionDenied;

    public LocationPermissionFragmentViewModel(final LocationPermissionFragmentViewModelListener listener) {
        super(listener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so returning from the system prompt or app settings with the
        // permission granted moves on to scanning without a click.
        if (locationPermissionGranted()) {
            getNavigation().navigateToScan();
        }
    }

    private boolean locationPermissionGranted() {
        return PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(getListener().getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void onAuthorizeClick() {
        getListener().requestLocationPermission();
    }

    public void onSettingsClick() {
        getListener().navigateToAppSettings();
    }

    public void navigateToNextScreen() {
        getNavigation().navigateToScan();
    }

    /**
     * permissionDenied is set from the listener's checkbox state, not from the refusal itself. The
     * bound flag is true only when the user also chose not to be asked again. The dialog's
     * completion does nothing, and only its errors are logged.
     */
    public void showPermissionDeniedDialog() {

        setPermissionDenied(getListener().isDontShowAgainChecked());

        getDialogManager()
                .showInfoDialogByResourceIds(R.string.dialog_title_oops, R.string.dialog_location_denied)
                .subscribe(
                        () -> {
                        },
                        error -> LoggingService.error(TAG, "Error on Location permission disabled dialog", error));
    }

    @Bindable
    public boolean isPermissionDenied() {
        return permissionDenied;
    }

    /**
     * The flag is both logged and pushed to the binding, so the layout can switch from the
     * authorize action to the settings action.
     */
    public void setPermissionDenied(final boolean permissionDenied) {
        Log.d("permission denied is", String.valueOf(permissionDenied));
        this.permissionDenied = permissionDenied;
        notifyPropertyChanged(BR.permissionDenied);
    }

    public interface LocationPermissionFragmentViewModelListener extends OnBoardingViewModelListener {
        boolean isDontShowAgainChecked();

        void navigateToAppSettings();

        void requestLocationPermission();
    }

}
