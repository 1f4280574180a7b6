/*
 * Declares the typed binding for the fragment_iot_pairing layout. It gives direct references to
 * the title texts, images, password input, pair controls, a Guideline, a barcode scanner view and
 * the binding of an included error-message layout, plus the bindable view model. The static
 * factories inflate that layout or bind a view that is already inflated; the short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * the layout id. setViewModel is abstract and left to a subclass.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.IotPairingFragmentViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

@SuppressWarnings("warnings")
public abstract class FragmentIotPairingBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, unlike buttonPairRobot, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView buttonPairLater;

  @NonNull
  public final Button buttonPairRobot;

  /**
   * Not a view but the binding of an included layout, exposed under this name; reach its views
   * through that binding's own fields.
   */
  @NonNull
  public final ErrorMessageBinding constraintLayout;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageIotCloud;

  @NonNull
  public final ImageView imageIotQr;

  /**
   * Material text field wrapper; the editable field inside it is not a separate field of this
   * binding.
   */
  @NonNull
  public final TextInputLayout inputRobotPassword;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tilTitleMessage;

  /**
   * Barcode scanner view from the journeyapps library, held so the fragment can control it
   * directly.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  @Bindable
  protected IotPairingFragmentViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for this binding.
   */
  protected FragmentIotPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonPairLater, Button buttonPairRobot, ErrorMessageBinding constraintLayout,
      Guideline guideline8, ImageView imageIotCloud, ImageView imageIotQr,
      TextInputLayout inputRobotPassword, ConstraintLayout llParent, TextView textTitle,
      TextView tilTitleMessage, DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPairLater = buttonPairLater;
    this.buttonPairRobot = buttonPairRobot;
    this.constraintLayout = constraintLayout;
    // Makes this binding the container of the included one, so rebind requests from the included
    // binding are handed up to this binding instead of running on their own.
    setContainedBinding(this.constraintLayout);
    this.guideline8 = guideline8;
    this.imageIotCloud = imageIotCloud;
    this.imageIotQr = imageIotQr;
    this.inputRobotPassword = inputRobotPassword;
    this.llParent = llParent;
    this.textTitle = textTitle;
    this.tilTitleMessage = tilTitleMessage;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  /**
   * Implementations are expected to store the model and refresh the views that depend on it.
   */
  public abstract void setViewModel(@Nullable IotPairingFragmentViewModel viewModel);

  @Nullable
  public IotPairingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIotPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so any custom binding adapters come from whatever
    // DataBindingUtil has registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIotPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIotPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIotPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a container.
    return ViewDataBinding.<FragmentIotPairingBinding>inflateInternal(inflater, R.layout.fragment_iot_pairing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIotPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIotPairingBinding>inflateInternal(inflater, R.layout.fragment_iot_pairing, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentIotPairingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_iot_pairing.
    return (FragmentIotPairingBinding)bind(component, view, R.layout.fragment_iot_pairing);
  }
}
