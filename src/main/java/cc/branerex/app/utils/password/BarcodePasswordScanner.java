/*
 * Reads a password from barcodes using the DecoratedBarcodeView supplied by the listener and
 * publishes each decoded text as a stream. Lifecycle events drive the view: start checks the
 * camera permission and starts scanning when allowed, resume and pause switch the camera, and stop
 * pauses it. The host must forward onRequestPermissionsResult so a permission granted at runtime
 * starts scanning.
 */
package cc.branerex.app.utils.password;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import cc.branerex.app.utils.ApiUtils;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.List;

/**
 * The lifecycle callbacks fire only after the instance is added as an observer to a Lifecycle.
 */
public class BarcodePasswordScanner implements PasswordScanner, BarcodeCallback, LifecycleObserver {

    private static final int PERMISSION_REQUEST_CODE_CAMERA = 100;
    private final BarcodePasswordScannerListener listener;
    private PublishProcessor<String> passwordProcess = PublishProcessor.create();

    public BarcodePasswordScanner(BarcodePasswordScannerListener listener) {
        this.listener = listener;
        // The listener's view must already exist, because continuous decoding is registered here.
        // From then on barcodeResult is called for every frame that decodes.
        getBarcodeView().decodeContinuous(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        checkPermissions();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        getBarcodeView().pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        getBarcodeView().resume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Unlike pause in onStop, pauseAndWait blocks until the camera has closed.
        getBarcodeView().pauseAndWait();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if (result != null) {
            passwordProcess.onNext(result.getText().trim());
        }
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
        // Do nothing
    }

    private void checkPermissions() {
        // A permission request is made only when ApiUtils.hasMarshmallow() is true and the camera
        // is not yet granted; otherwise scanning starts at once.
        boolean needsToRequestPermissions = ApiUtils.hasMarshmallow()
                && PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED;
        if (needsToRequestPermissions) {
            getActivity().requestPermissions(
                    new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE_CAMERA);
        } else {
            startScanning();
        }
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE_CAMERA) {
            // A denied or cancelled request leaves grantResults empty or not granted, so scanning
            // stays off.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanning();
            }
        }
    }

    private void startScanning() {
        getBarcodeView().resume();
    }

    private DecoratedBarcodeView getBarcodeView() {
        return listener.getBarcodeView();
    }

    private Activity getActivity() {
        return listener.getActivity();
    }

    @Override
    public Flowable<String> getPassword() {
        // Continuous decoding repeats the same code frame after frame. Texts are trimmed, and only
        // a value that differs from the previous one passes.
        return passwordProcess.distinctUntilChanged();
    }

    public interface BarcodePasswordScannerListener extends LifecycleOwner {

        Activity getActivity();

        DecoratedBarcodeView getBarcodeView();
    }
}
