/*
 * Asks the user for fine location access during onboarding and reacts to the answer. The view
 * model calls requestLocationPermission, and the system's answer arrives in
 * onRequestPermissionsResult. A grant moves on to the next screen; a denial asks the view model to
 * show a dialog. navigateToAppSettings opens this app's system settings page, and
 * isDontShowAgainChecked tells the view model when the system would no longer show the request.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cc.branerex.app.databinding.FragmentLocationPermissionBinding;
import cc.branerex.app.viewmodel.LocationPermissionFragmentViewModel;

public class LocationPermissionFragment extends BaseOnboardingFragment<FragmentLocationPermissionBinding, LocationPermissionFragmentViewModel> implements LocationPermissionFragmentViewModel.LocationPermissionFragmentViewModelListener {

    public static final String TAG = LocationPermissionFragment.class.getSimpleName();
    /**
     * Any value works as long as onRequestPermissionsResult compares against the same constant.
     */
    private static final int PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION = 100;

    public static LocationPermissionFragment newInstance() {
        return new LocationPermissionFragment();
    }

    @Override
    protected FragmentLocationPermissionBinding createViewBinding(LayoutInflater inflater) {
        return FragmentLocationPermissionBinding.inflate(inflater);
    }

    @Override
    protected LocationPermissionFragmentViewModel createViewModel() {
        return new LocationPermissionFragmentViewModel(this);
    }

    @Override
    public void requestLocationPermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An interrupted permission request delivers no results
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is checked, which fits the single permission requested.
        if (requestCode == PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getViewModel().navigateToNextScreen();
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            getViewModel().showPermissionDeniedDialog();
        }
    }

    @Override
    public void navigateToAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI built from the app's own name makes the settings screen open on this app's
        // details page.
        Uri uri = Uri.fromParts("package", getAppContext().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public boolean isDontShowAgainChecked() {
        // shouldShowRequestPermissionRationale returns false both after a permanent denial and
        // before the first request, so this method returns true in both cases.
        return !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
