/*
 * Runs the IoT pairing step of onboarding, with a barcode scanner view that can read a password.
 * The creation arguments carry the pairing type, the robot configuration and whether to show a
 * naming screen. The view model reads these, the injected IoT manager and a pairing strategy
 * through the listener methods, and reports progress through showPairingStatus and
 * showPairingStatusDone. createViewModel also builds the password scanner, which onActivityCreated
 * attaches to the lifecycle only when a password is required, and which receives permission
 * results.
 */
package cc.branerex.app.ui.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentIotPairingBinding;
import cc.branerex.app.di.Injectable;
import cc.branerex.app.retrofit.AppIotManager;
import cc.branerex.app.ui.dialogs.InfoDialogFragment;
import cc.branerex.app.utils.AccountManager;
import cc.branerex.app.utils.password.BarcodePasswordScanner;
import cc.branerex.app.utils.password.PasswordScanner;
import cc.branerex.app.viewmodel.IotPairingFragmentViewModel;
import cc.branerex.app.viewmodel.listener.IotOnboardingViewModelListener;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingStrategy;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingStrategyFactory;
import cc.branerex.app.viewmodel.strategy.iotpairing.IotPairingType;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.retrofit.client.IotManager;
import cc.branerex.robartsdk2.retrofit.response.PairingStatus;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Named;

public class IotPairingFragment extends BaseOnboardingFragment<FragmentIotPairingBinding, IotPairingFragmentViewModel> implements Injectable,
        IotOnboardingViewModelListener, IotPairingFragmentViewModel.IotPairingFragmentViewModelListener,
        BarcodePasswordScanner.BarcodePasswordScannerListener {

    public static final String TAG = IotPairingFragment.class.getName();
    public static final String IOT_PAIRING_TYPE = "IOT_PAIRING_TYPE";
    private static final String ROBOT_KEY = "ROBOT_KEY_CONFIG";
    private static final String SHOW_NAMING_SCREEN = "SHOW_NAMING_SCREEN";

    /**
     * The members injector in this package writes this field directly, so it must stay
     * non-private.
     */
    @Inject
    @Named("iot")
    AppIotManager iotManager;

    @Inject
    AccountManager accountManager;

    /**
     * Assigned only in createViewModel. onActivityCreated, onRequestPermissionsResult and
     * getPasswordScanner all use it, so createViewModel has to run before any of them.
     */
    private BarcodePasswordScanner passwordScanner;

    /**
     * Taken from the binding in createViewBinding and null until then; getBarcodeView returns it.
     */
    private DecoratedBarcodeView barcodeView;

    /**
     * The robot goes in as a Parcelable and the type as a Serializable; getRobot and
     * getIotPairingType read them back with the same keys.
     */
    public static IotPairingFragment newInstance(final IotPairingType iotPairingType, final Configuration robot, final boolean showNamingScreen) {
        final Bundle args = new Bundle();
        args.putParcelable(ROBOT_KEY, robot);
        args.putSerializable(IOT_PAIRING_TYPE, iotPairingType);
        args.putBoolean(SHOW_NAMING_SCREEN, showNamingScreen);

        final IotPairingFragment fragment = new IotPairingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentIotPairingBinding createViewBinding(LayoutInflater inflater) {
        final FragmentIotPairingBinding binding = FragmentIotPairingBinding.inflate(inflater);
        barcodeView = binding.zxingBarcodeScanner;
        return binding;
    }

    @Override
    protected IotPairingFragmentViewModel createViewModel() {
        final IotPairingFragmentViewModel viewModel = new IotPairingFragmentViewModel(this);
        passwordScanner = new BarcodePasswordScanner(this);
        return viewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // As an observer the scanner follows the fragment's lifecycle events; when no password is
        // needed it is never attached.
        if (getViewModel().requiresPassword())
            getLifecycle().addObserver(passwordScanner);
    }

    @Override
    public Flowable<Boolean> showPairingStatusDone() {
        // Maps the dialog's integer result to true, so subscribers learn only that the dialog
        // finished, not which value it returned.
        return InfoDialogFragment.show(getActivity(), 2, "Pairing", "Pairing done")
                .map(integer -> true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every result is forwarded whatever its request code, and the permission names are
        // dropped.
        passwordScanner.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public IotManager getIotManager() {
        return iotManager;
    }

    @Override
    public Configuration getRobot() {
        return getArguments().getParcelable(ROBOT_KEY);
    }

    @Override
    public IotPairingStrategy createIotStrategy() {
        // Builds a new strategy on each call from the type stored in the arguments.
        return IotPairingStrategyFactory.create(getIotPairingType());
    }

    @Override
    public void showPairingStatus(PairingStatus pairingStatus) {
        showToastMessage(getString(R.string.pairing_status_response, pairingStatus.getResponse()));
    }

    @Override
    public PasswordScanner getPasswordScanner() {
        return passwordScanner;
    }

    @Override
    public IotPairingType getIotPairingType() {
        // The cast is needed because Bundle returns a Serializable; a missing entry gives null.
        return (IotPairingType) getArguments().getSerializable(IOT_PAIRING_TYPE);
    }

    @Override
    public boolean isShowNamingScreen() {
        return getArguments().getBoolean(SHOW_NAMING_SCREEN);
    }

    @Override
    public DecoratedBarcodeView getBarcodeView() {
        return barcodeView;
    }
}
