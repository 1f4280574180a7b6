/*
 * Pushes three view-model properties onto three text views and forwards two button clicks back to
 * the view model. The view model's appVersion, iotRegion and iotRegionVisible values reach those
 * views. setViewModel and onFieldChange record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views the bits cover. The bits are 0x1 for a new view model, 0x2 for appVersion, 0x4 for
 * iotRegionVisible, 0x8 for iotRegion and 0x10 for invalidateAll. Clicks arrive through
 * OnClickListener instances that call _internalCallbackOnClick with source id 1 or 2.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.BR;
import cc.branerex.app.R;

public class FragmentAboutOnboardingBindingImpl extends FragmentAboutOnboardingBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the toolbar is found by id, at slot 6 of the seven-slot bindings array. The other views
    // occupy slots 0 to 5: the root, three text views, the privacy button (4) and the licences
    // button (5).
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback47;
  @Nullable
  private final android.view.View.OnClickListener mCallback48;

  public FragmentAboutOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The view count of 7 must match the largest binding index plus one, or the casts below would
    // read outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAboutOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    // Clears the tags that mapBindings used to locate each view.
    this.licencesOnboardingBt.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.privacyPolicyOnboardingBt.setTag(null);
    setRootTag(root);
    // listeners
    mCallback47 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
    mCallback48 = new cc.branerex.app.generated.callback.OnClickListener(this, 2);
    // Replaces the initial all-ones flags with 0x10, so the first executeBindings sets every view
    // and attaches both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the 0x1 left by setViewModel before the next
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; for any other id the value is ignored and false is returned.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((cc.branerex.app.viewmodel.AboutOnboardingFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cc.branerex.app.viewmodel.AboutOnboardingFragmentViewModel ViewModel) {
    // Observes the new model in slot 0 and drops the previous one, so later property changes
    // arrive at onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((cc.branerex.app.viewmodel.AboutOnboardingFragmentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(cc.branerex.app.viewmodel.AboutOnboardingFragmentViewModel ViewModel, int fieldId) {
    // Each recognised property sets its own bit and returns true so the base class schedules a
    // rebind; any other field id returns false and nothing is redrawn.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.appVersion) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.iotRegionVisible) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.iotRegion) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change made during binding sets fresh
    // bits and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelIotRegion = null;
    java.lang.String viewModelAppVersion = null;
    cc.branerex.app.viewmodel.AboutOnboardingFragmentViewModel viewModel = mViewModel;
    // Zero equals View.VISIBLE, so the region views stay visible unless the model says otherwise;
    // a null model yields false and hides them.
    int viewModelIotRegionVisibility = 0;
    boolean viewModelIotRegionVisible = false;

    // The masks combine the model bit 0x1 and the invalidate bit 0x10 with one property bit: 0x13
    // for appVersion, 0x15 for visibility and 0x19 for iotRegion. For example, a lone iotRegion
    // change (0x8) matches only 0x19, so only mboundView3's text is reset.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iotRegionVisible
                        viewModelIotRegionVisible = viewModel.isIotRegionVisible();
                    }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelIotRegionVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if(!viewModelIotRegionVisible) {
                    viewModelIotRegionVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iotRegion
                    viewModelIotRegion = viewModel.getIotRegion();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                }
        }
    }
    // Only a full invalidate sets 0x10, so both listeners are attached on the first pass after
    // construction and not on later model changes.
    if ((dirtyFlags & 0x10L) != 0) {

        this.licencesOnboardingBt.setOnClickListener(mCallback48);
        this.privacyPolicyOnboardingBt.setOnClickListener(mCallback47);
    }
    if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAppVersion);
    }
    if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(viewModelIotRegionVisibility);
            this.mboundView3.setVisibility(viewModelIotRegionVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIotRegion);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The model is read at click time, so a click with no model set is ignored.
    cc.branerex.app.viewmodel.AboutOnboardingFragmentViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPrivacyPolicyClick();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLicencesClick();
        }
        break;
      }
    }
    return;
  }
}
