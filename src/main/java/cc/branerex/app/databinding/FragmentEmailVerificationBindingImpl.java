/*
 * Binds the email-verification layout to an EmailVerificationFragmentViewModel. Clicks on
 * resendEmail and on button go through one callback method to onResendEmailClicked and
 * onDoneClicked. The description text follows verifyEmailText, and the included error-message
 * binding follows errorMessage. Changes observed on the view model, plus setViewModel and
 * invalidateAll, set bits in mDirtyFlags. executeBindings takes those bits, reads only the
 * affected properties, updates the matching views and then runs the include's bindings.
 */
package cc.branerex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.generated.callback.OnClickListener;
import cc.branerex.app.viewmodel.EmailVerificationFragmentViewModel;

public class FragmentEmailVerificationBindingImpl extends FragmentEmailVerificationBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Seven slots cover every bound view. The root in slot 0 hosts the error_message include,
    // whose binding is stored in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"error_message"},
        new int[] {4},
        new int[] {R.layout.error_message});
    // The header layout and icon have ids but no expressions, so they get fixed slots 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_header_register_user, 5);
    sViewsWithIds.put(R.id.iv_header_bluetooth_icon, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final ErrorMessageBinding mboundView01;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback106;

  /**
   * Source id 2 belongs to button; mCallback106 uses id 1 and is attached to resendEmail.
   */
  @Nullable
  private final View.OnClickListener mCallback107;

  /**
   * The source id picks the action: 1 calls onResendEmailClicked and 2 calls onDoneClicked. Other
   * ids fall through, and with no view model both clicks do nothing.
   */
  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // viewModel
        EmailVerificationFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onResendEmailClicked();
        }
        break;
      }
      case 2: {
        // viewModel
        EmailVerificationFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onDoneClicked();
        }
        break;
      }
    }
  }

  public FragmentEmailVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the seven-slot array from the view tree, using sIncludes for slot 4 and
    // sViewsWithIds for slots 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentEmailVerificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only one object is observed, the view model as local field 0. Slots 3, 6, 5, 2 and 1 become
    // the base class's public views.
    super(bindingComponent, root, 1, (Button) bindings[3], (AppCompatImageView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[1]
        );
    this.button.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ErrorMessageBinding) bindings[4];
    setContainedBinding(this.mboundView01);
    this.resendEmail.setTag(null);
    this.tvUserAccountDescriptionMessage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback106 = new OnClickListener(this, 1);
    // Both listeners are built once here and attached only on a full rebind.
    mCallback107 = new OnClickListener(this, 2);
    // Starts in the full-rebind state, so the first pass attaches the listeners and pushes every
    // value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit, and it appears in both read masks 0xd and 0xb.
      mDirtyFlags = 0x8L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts too, because this binding's executeBindings runs it.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((EmailVerificationFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EmailVerificationFragmentViewModel ViewModel) {
    // Moves the observer to the new view model as local field 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 is in both masks 0xd and 0xb, so a new view model re-reads errorMessage and
      // verifyEmailText.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeViewModel((EmailVerificationFragmentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(EmailVerificationFragmentViewModel ViewModel, int fieldId) {
    // Maps properties to bits: _all to 0x1, verifyEmailText to 0x2, errorMessage to 0x4. Other ids
    // mark nothing and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.verifyEmailText) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.errorMessage) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets a change made during this pass schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelErrorMessage = null;
    java.lang.String viewModelVerifyEmailText = null;
    EmailVerificationFragmentViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xd covers the view model, errorMessage and a full rebind. A null view model leaves
      // the message null.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.getErrorMessage()
          viewModelErrorMessage = viewModel.getErrorMessage();
        }
      }
      // Mask 0xb covers the view model, verifyEmailText and a full rebind.
      if ((dirtyFlags & 0xbL) != 0) {

        if (viewModel != null) {
          // read viewModel.getVerifyEmailText()
          viewModelVerifyEmailText = viewModel.getVerifyEmailText();
        }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The listeners resolve mViewModel at click time, so attaching them once on a full rebind is
      // enough.
      this.button.setOnClickListener(mCallback107);
      this.resendEmail.setOnClickListener(mCallback106);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView01.setErrorMessage(viewModelErrorMessage);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      TextViewBindingAdapter.setText(this.tvUserAccountDescriptionMessage, viewModelVerifyEmailText);
    }
    // Runs after setErrorMessage, so the include shows the new message in the same pass.
    executeBindingsOn(mboundView01);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.verifyEmailText
      flag 2 (0x4L): viewModel.errorMessage
      flag 3 (0x8L): full rebind
    flag mapping end*/
}
