/*
 * Runs a QR-code scanning step for a given robot SSID, which is passed in as a serializable
 * argument. createViewBinding keeps the barcode view. createViewModel builds the view model and a
 * BarcodePasswordScanner and registers the scanner with the fragment lifecycle; the view model
 * later fetches both through the listener getters. Permission results are forwarded to the
 * scanner. When the view model asks the user to go to settings, a dialog naming the SSID is shown;
 * once it completes, the view model's password text is copied to the clipboard and the system
 * Wi-Fi settings open.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import cc.branerex.app.R;
import cc.branerex.app.databinding.ScanQrCodeLayoutBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.ui.callbacks.ActivityDelegate;
import cc.branerex.app.utils.password.BarcodePasswordScanner;
import cc.branerex.app.utils.password.PasswordScanner;
import cc.branerex.app.viewmodel.ScanQRCodeFragmentViewModel;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScanQRCodeFragment extends
        BaseOnboardingFragment<ScanQrCodeLayoutBinding, ScanQRCodeFragmentViewModel>
        implements ActivityDelegate, ScanQRCodeFragmentViewModel.ScanQRCodeFragmentViewModelListener, Injectable,
        BarcodePasswordScanner.BarcodePasswordScannerListener {

    private static final String TAG = ScanQRCodeFragment.class.getCanonicalName();
    /**
     * Argument key for the SSID, set by newInstance and read by getSSID.
     */
    private static final String SSID_KEY = "SSID_KEY";

    /**
     * Label attached to the clipboard entry that holds the password.
     */
    private static final String PASSWORD_KEY = "PASSWORD";

    /**
     * Set in createViewBinding; null until then.
     */
    private DecoratedBarcodeView barcodeView;
    /**
     * Created in createViewModel and observes this fragment's lifecycle.
     */
    private BarcodePasswordScanner passwordScanner;

    public ScanQRCodeFragment() {
        // Required empty public constructor
    }


    /**
     * @return ScanQRCodeFragment instance
     */
    public static ScanQRCodeFragment newInstance(final BranerexSsid ssid) {
        final ScanQRCodeFragment fragment = new ScanQRCodeFragment();

        Bundle bundle = new Bundle();
        // Stored as Serializable, so getSSID must cast it back when reading.
        bundle.putSerializable(SSID_KEY, ssid);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected ScanQrCodeLayoutBinding createViewBinding(final LayoutInflater inflater) {
        final ScanQrCodeLayoutBinding viewBinding = ScanQrCodeLayoutBinding.inflate(inflater);
        barcodeView = viewBinding.zxingBarcodeScanner;
        return viewBinding;
    }

    @Override
    protected ScanQRCodeFragmentViewModel createViewModel() {
        final ScanQRCodeFragmentViewModel viewModel = new ScanQRCodeFragmentViewModel(this);
        passwordScanner = new BarcodePasswordScanner(this);
        // Registering as a lifecycle observer lets the scanner react to this fragment's lifecycle
        // without explicit calls from here.
        getLifecycle().addObserver(passwordScanner);
        return viewModel;
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
            @NonNull final int[] grantResults) {
        // Only the request code and results are forwarded; the permission names are dropped. This
        // relies on passwordScanner having been created by createViewModel.
        passwordScanner.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public BranerexSsid getSSID() {
        BranerexSsid ssid = null;
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // The cast assumes that whatever is stored under SSID_KEY is a BranerexSsid, which is
            // how newInstance puts it.
            ssid = (BranerexSsid) bundle.getSerializable(SSID_KEY);
        }
        // Never returns null, because a missing bundle or entry falls back to BranerexSsid.EMPTY.
        return ssid != null ? ssid : BranerexSsid.EMPTY;
    }

    @Override
    public void showErrorMessage(int messageId) {
        // Errors appear as a toast, not as a dialog.
        showToastMessage(messageId);
    }

    @Override
    public void showUserNeedToGoSettings() {
        // getSSID never returns null, so toDisplayString can always be called here.
        getDialogManager().showInfoDialogNoTitle(getString(R.string.no_internet_connection, getSSID().toDisplayString()))
                .subscribe(() -> {
                    final ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copy happens before opening settings, so the password is already on the
                    // clipboard when the settings screen appears.
                    ClipData clip = ClipData.newPlainText(PASSWORD_KEY, getViewModel().getPasswordText());
                    clipboard.setPrimaryClip(clip);
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }, e -> LoggingService.error(TAG, "Error showing no internet dialog", e));
    }

    @Override
    public PasswordScanner getPasswordScanner() {
        return passwordScanner;
    }

    @Override
    public DecoratedBarcodeView getBarcodeView() {
        return barcodeView;
    }
}
