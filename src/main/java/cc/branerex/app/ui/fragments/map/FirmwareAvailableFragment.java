/*
 * Screen for an available firmware update whose view model drives a location permission round trip
 * through this fragment. The view model calls checkLocationPermission. That method asks the system
 * for fine location only when ApiUtils.hasMarshmallow() is true and the permission is missing. The
 * answer arrives in onRequestPermissionsResult, which reports only a grant back to the view model.
 * onDestroy forwards to the view model, so its own onDestroy runs alongside the fragment's.
 */
package cc.branerex.app.ui.fragments.map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentFirmwareAvailableBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.utils.ApiUtils;
import cc.branerex.app.viewmodel.FirmwareAvailableFragmentViewModel;

public class FirmwareAvailableFragment
        extends BaseMainFragment<FragmentFirmwareAvailableBinding, FirmwareAvailableFragmentViewModel>
        implements Injectable
        , FirmwareAvailableFragmentViewModel.FirmwareAvailableViewModelListener
        , TitleToolbarListener {

    public final static String TAG = FirmwareAvailableFragment.class.getName();

    /**
     * Tags this fragment's request so onRequestPermissionsResult can ignore results carrying other
     * codes.
     */
    private static final int PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION = 100;

    @Override
    protected FragmentFirmwareAvailableBinding createViewBinding(LayoutInflater inflater) {
        return FragmentFirmwareAvailableBinding.inflate(inflater);
    }

    @Override
    protected FirmwareAvailableFragmentViewModel createViewModel() {
        return new FirmwareAvailableFragmentViewModel(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, while getViewModel() still returns the view model.
        getViewModel().onDestroy();
    }

    /**
     * Uses the hosting activity as context, so this must only be called while the fragment is
     * attached.
     */
    private boolean locationPermissionNotGranted() {
        return PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial, or any other request code, leaves the view model uncalled, so it is never told
        // of a refusal.
        if (requestCode == PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION) {
            // an interrupted request delivers empty results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission granted
                getViewModel().onPermissionGranted();
            }
        }
    }

    @Override
    public void checkLocationPermission() {
        // If the permission is already held, or the version check fails, nothing is requested and
        // onPermissionGranted is not called from here either.
        if (ApiUtils.hasMarshmallow() && locationPermissionNotGranted()) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.drawer_firmware_update);
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean showHamburgerMenu() {
        return false;
    }
}
