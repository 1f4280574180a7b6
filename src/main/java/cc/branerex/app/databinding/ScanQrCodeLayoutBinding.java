/*
 * Binds the scan_qr_code_layout layout to a ScanQRCodeFragmentViewModel, exposing six of its views
 * as public fields. These include a button, an image, two LinearLayouts, a TextView and
 * zxingBarcodeScanner. Instances come from the inflate overloads, which inflate the layout, or
 * from bind on a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. A subclass must provide setViewModel
 * and store the model in mViewModel, which getViewModel returns.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.ScanQRCodeFragmentViewModel;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ScanQrCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView imageIotCloud;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout qrCodeButtons;

  @NonNull
  public final TextView tvUserAccountDescriptionMessage;

  /**
   * A DecoratedBarcodeView from the com.journeyapps.barcodescanner package, which shows the camera
   * preview and overlay for barcode scanning.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Bindable so that setting it can be announced to observers of the binding; it is null until
   * setViewModel runs.
   */
  @Bindable
  protected ScanQRCodeFragmentViewModel mViewModel;

  /**
   * The six views arrive already located by the subclass and are stored unchanged.
   * _localFieldCount tells the base class how many observed slots to allocate.
   */
  protected ScanQrCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, AppCompatImageView imageIotCloud, LinearLayout llParent,
      LinearLayout qrCodeButtons, TextView tvUserAccountDescriptionMessage,
      DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageIotCloud = imageIotCloud;
    this.llParent = llParent;
    this.qrCodeButtons = qrCodeButtons;
    this.tvUserAccountDescriptionMessage = tvUserAccountDescriptionMessage;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  /**
   * An implementation is expected to register the model for change notifications as well as assign
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ScanQRCodeFragmentViewModel viewModel);

  @Nullable
  public ScanQRCodeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScanQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanQrCodeLayoutBinding>inflateInternal(inflater, R.layout.scan_qr_code_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScanQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root must be attached by the
    // caller.
    return ViewDataBinding.<ScanQrCodeLayoutBinding>inflateInternal(inflater, R.layout.scan_qr_code_layout, null, false, component);
  }

  public static ScanQrCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanQrCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the scan_qr_code_layout id, so view is expected to be that layout's root; the binding
    // found is cast to this type.
    return (ScanQrCodeLayoutBinding)bind(component, view, R.layout.scan_qr_code_layout);
  }
}
