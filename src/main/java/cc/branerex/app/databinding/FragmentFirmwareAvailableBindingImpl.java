/*
 * Drives the firmware-available screen from a FirmwareAvailableFragmentViewModel: version texts,
 * an availability message, a progress bar that swaps with the main content, an error text and two
 * buttons. The view model sits in observable slot 0. Each of its bindable properties sets its own
 * dirty bit in onChangeViewModel, and executeBindings tests masks so that only views depending on
 * a changed property are updated. Button clicks come back through two OnClickListener callbacks
 * into _internalCallbackOnClick, which forwards them to the view model. mDirtyFlags is read and
 * written only inside synchronized(this).
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.branerex.app.BR;
import cc.branerex.app.R;

public class FragmentFirmwareAvailableBindingImpl extends FragmentFirmwareAvailableBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These two views carry no binding expressions, so mapBindings finds them by id and places them
   * at indices 9 and 10.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.installed_firmware_text, 9);
    sViewsWithIds.put(R.id.separator, 10);
  }

  // views

  private final android.widget.RelativeLayout mboundView0;

  private final android.widget.ProgressBar mboundView1;

  private final android.widget.RelativeLayout mboundView2;

  private final android.widget.TextView mboundView6;

  private final android.widget.Button mboundView8;

  private final android.view.View.OnClickListener mCallback114;

  private final android.view.View.OnClickListener mCallback115;

  public FragmentFirmwareAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the count of mapped views, indices 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentFirmwareAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Array indices do not follow field order: installedFirmwareVersion is at 3, the availability
    // texts at 4 and 5, button6 at 7, the id-only views at 9 and 10.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[10]
        );
    this.availableFirmwareText.setTag(null);
    this.availableFirmwareVersion.setTag(null);
    this.button6.setTag(null);
    this.installedFirmwareVersion.setTag(null);
    // The remaining views are kept privately: 0 is the root, 1 the progress bar, 2 the layout
    // swapped with it, 6 the error text and 8 the second button.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.Button) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // listeners
    mCallback114 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
    mCallback115 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
    // Comes after the listeners are created, because the first bind attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 alone lies in every mask executeBindings tests, so the next pass rewrites every view
      // and reattaches the click listeners, which depend on no other bit.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id is rejected with false.
    if (BR.viewModel == variableId) {
      setViewModel((cc.branerex.app.viewmodel.FirmwareAvailableFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable cc.branerex.app.viewmodel.FirmwareAvailableFragmentViewModel ViewModel) {
    // Points slot 0's listener at the new view model so its property changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x1 is in every property mask, so replacing the view model refreshes all views except
      // the click listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((cc.branerex.app.viewmodel.FirmwareAvailableFragmentViewModel) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModel(cc.branerex.app.viewmodel.FirmwareAvailableFragmentViewModel ViewModel,
      int fieldId) {
    // _all sets only the view model bit, which is enough because that bit lies in every mask.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.progressVisible) {
      // viewModel.progressVisible
      synchronized (this) {
        // Each property sets its own bit; progressVisible maps to 0x2, which only mask 0x43
        // contains, so only the progress bar and the content layout change.
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == BR.installedVersion) {
      // viewModel.installedVersion
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == BR.firmwareAvailable) {
      // viewModel.firmwareAvailable
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == BR.errorVisible) {
      // viewModel.errorVisible
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == BR.availableVersion) {
      // viewModel.availableVersion
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // Unknown field ids return false and request no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing under the lock means changes that arrive during this pass set new bits
      // and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAvailableVersion = null;
    java.lang.String viewModelInstalledVersion = null;
    java.lang.String viewModelFirmwareAvailableText = null;
    int viewModelFirmwareAvailableViewVISIBLEViewGONE = 0;
    int viewModelFirmwareAvailableViewVISIBLEViewINVISIBLE = 0;
    int viewModelProgressVisibleViewVISIBLEViewGONE = 0;
    int viewModelProgressVisibleViewGONEViewVISIBLE = 0;
    int viewModelErrorVisibleViewVISIBLEViewGONE = 0;
    int viewModelErrorVisibleViewGONEViewVISIBLE = 0;
    // These defaults are what a null view model yields: progress bar and error text hidden,
    // content shown, the no-firmware message, hidden buttons and null version strings.
    boolean viewModelFirmwareAvailable = false;
    boolean viewModelProgressVisible = false;
    boolean viewModelErrorVisible = false;
    cc.branerex.app.viewmodel.FirmwareAvailableFragmentViewModel viewModel = mViewModel;

    // 0x7f covers all seven flag bits; with none set, nothing is read.
    if ((dirtyFlags & 0x7fL) != 0) {

      // 0x49 is the invalidate bit 0x40, firmwareAvailable 0x8 and the view model bit 0x1.
      if ((dirtyFlags & 0x49L) != 0) {
        if (viewModel != null) {
          // read viewModel.firmwareAvailable
          viewModelFirmwareAvailable = viewModel.isFirmwareAvailable();
        }
        if ((dirtyFlags & 0x49L) != 0) {
          // One boolean sets three values: true gives VISIBLE for the version and buttons plus
          // firmware_version_available; false gives GONE for the version, INVISIBLE for the
          // buttons so they keep their space, and no_firmware_version_available.
          if (viewModelFirmwareAvailable) {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x40000L;
          } else {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x20000L;
          }
        }

        // read viewModel.firmwareAvailable ? View.VISIBLE : View.GONE
        viewModelFirmwareAvailableViewVISIBLEViewGONE = ((viewModelFirmwareAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.firmwareAvailable ? View.VISIBLE : View.INVISIBLE
        viewModelFirmwareAvailableViewVISIBLEViewINVISIBLE = ((viewModelFirmwareAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

        // read viewModel.firmwareAvailable ? @string/firmware_version_available : @string/no_firmware_version_available
        viewModelFirmwareAvailableText = ((viewModelFirmwareAvailable) ? (availableFirmwareText.getResources().getString(R.string.firmware_version_available)) : (availableFirmwareText.getResources().getString(R.string.no_firmware_version_available)));
      }
      // 0x61 is availableVersion 0x20 plus the view model and invalidate bits.
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.availableVersion
          viewModelAvailableVersion = viewModel.getAvailableVersion();
        }
      }
      // 0x45 is installedVersion 0x4 plus the view model and invalidate bits.
      if ((dirtyFlags & 0x45L) != 0) {
        if (viewModel != null) {
          // read viewModel.installedVersion
          viewModelInstalledVersion = viewModel.getInstalledVersion();
        }
      }
      // The two values are opposites: true shows the progress bar and hides the content layout,
      // false does the reverse, so exactly one of them is shown.
      if ((dirtyFlags & 0x43L) != 0) {
        if (viewModel != null) {
          // read viewModel.progressVisible
          viewModelProgressVisible = viewModel.isProgressVisible();
        }
        if ((dirtyFlags & 0x43L) != 0) {
          if (viewModelProgressVisible) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x80000L;
          }
        }

        // read viewModel.progressVisible ? View.VISIBLE : View.GONE
        viewModelProgressVisibleViewVISIBLEViewGONE = ((viewModelProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.progressVisible ? View.GONE : View.VISIBLE
        viewModelProgressVisibleViewGONEViewVISIBLE = ((viewModelProgressVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      // errorVisible true hides availableFirmwareText and shows the error text; false does the
      // reverse.
      if ((dirtyFlags & 0x51L) != 0) {
        if (viewModel != null) {
          // read viewModel.errorVisible
          viewModelErrorVisible = viewModel.isErrorVisible();
        }
        if ((dirtyFlags & 0x51L) != 0) {
          if (viewModelErrorVisible) {
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
          }
        }

        // read viewModel.errorVisible ? View.VISIBLE : View.GONE
        viewModelErrorVisibleViewVISIBLEViewGONE = ((viewModelErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.errorVisible ? View.GONE : View.VISIBLE
        viewModelErrorVisibleViewGONEViewVISIBLE = ((viewModelErrorVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }
    // Example: after firmwareAvailable changed, dirtyFlags is 0x8; 0x8 & 0x49 is nonzero so this
    // block runs, while 0x8 & 0x51, 0x61, 0x45 and 0x43 are all zero, so no other view is touched.
    if ((dirtyFlags & 0x49L) != 0) {

      TextViewBindingAdapter.setText(this.availableFirmwareText, viewModelFirmwareAvailableText);
      this.availableFirmwareVersion.setVisibility(viewModelFirmwareAvailableViewVISIBLEViewGONE);
      this.button6.setVisibility(viewModelFirmwareAvailableViewVISIBLEViewINVISIBLE);
      this.mboundView8.setVisibility(viewModelFirmwareAvailableViewVISIBLEViewINVISIBLE);
    }
    // availableFirmwareText takes its text from the firmwareAvailable block but its visibility
    // from errorVisible here.
    if ((dirtyFlags & 0x51L) != 0) {

      this.availableFirmwareText.setVisibility(viewModelErrorVisibleViewGONEViewVISIBLE);
      this.mboundView6.setVisibility(viewModelErrorVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.availableFirmwareVersion, viewModelAvailableVersion);
    }
    // The listeners depend on no view-model property, so only a full invalidation attaches them.
    if ((dirtyFlags & 0x40L) != 0) {

      this.button6.setOnClickListener(mCallback114);
      this.mboundView8.setOnClickListener(mCallback115);
    }
    if ((dirtyFlags & 0x45L) != 0) {

      TextViewBindingAdapter.setText(this.installedFirmwareVersion, viewModelInstalledVersion);
    }
    if ((dirtyFlags & 0x43L) != 0) {

      this.mboundView1.setVisibility(viewModelProgressVisibleViewVISIBLEViewGONE);
      this.mboundView2.setVisibility(viewModelProgressVisibleViewGONEViewVISIBLE);
    }
  }

  /**
   * Reads mViewModel once into a local so the null check and the call use the same object; with no
   * view model the click does nothing, and an unknown source id is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    cc.branerex.app.viewmodel.FirmwareAvailableFragmentViewModel viewModel = mViewModel;

    switch (sourceId) {
      // Source 2 comes from mCallback115 on mboundView8.
      case 2: {
        // viewModel != null

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onCancelClick();
        }
        break;
      }
      // Source 1 comes from mCallback114 on button6.
      case 1: {
        // viewModel != null

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onDownloadClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.progressVisible
      flag 2 (0x4L): viewModel.installedVersion
      flag 3 (0x8L): viewModel.firmwareAvailable
      flag 4 (0x10L): viewModel.errorVisible
      flag 5 (0x20L): viewModel.availableVersion
      flag 6 (0x40L): null
      higher flags record which branch of the conditional expressions was taken
  flag mapping end*/
}
