/*
 * Wires the main-map toolbar to a MainMapActionViewModel. The root LinearLayout holds two image
 * buttons, at binding indices 1 and 2. Each button gets an OnClickListener with source id 1 or 2,
 * and _internalCallbackOnClick turns id 1 into onCalendarClick and id 2 into onEditMapClick. No
 * view shows view-model data, so the dirty flags only decide when listeners are attached: 0x2
 * means full rebind and 0x1 means the view model changed.
 */
package cc.branerex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import cc.branerex.app.BR;
import cc.branerex.app.generated.callback.OnClickListener;
import cc.branerex.app.viewmodel.toolbaraction.MainMapActionViewModel;

public class ToolbarButtonsMainMapActionBindingImpl extends ToolbarButtonsMainMapActionBinding implements OnClickListener.Listener {

  /**
   * Null, so mapBindings uses no included layouts and no id-only views.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final AppCompatImageView mboundView1;

  /**
   * mboundView1 opens the calendar action and mboundView2 the edit-map action.
   */
  @NonNull
  private final AppCompatImageView mboundView2;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback100;

  @Nullable
  private final android.view.View.OnClickListener mCallback101;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ToolbarButtonsMainMapActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three bound views: the root at index 0 and the two image views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarButtonsMainMapActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed object, the view model in slot 0.
    super(bindingComponent, root, 1
    , (LinearLayout) bindings[0]
    );
    this.layoutToolbarMainMapAction.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback100 = new OnClickListener(this, 1);
    mCallback101 = new OnClickListener(this, 2);
    // Sets the dirty flags to 0x2, so the first pass attaches both click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit executeBindings acts on.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id other than BR.viewModel returns false.
    if (BR.viewModel == variableId) {
      setViewModel((MainMapActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainMapActionViewModel ViewModel) {
    // Moves observation in slot 0 to the new view model; with null, nothing is observed.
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
      return onChangeViewModel((MainMapActionViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(MainMapActionViewModel ViewModel, int fieldId) {
    // Only BR._all is handled. Single-property changes return false, since no view depends on
    // them.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainMapActionViewModel viewModel = mViewModel;
    // Listeners are attached only on a full rebind. Swapping the view model (0x1) needs no work
    // here, because the click handler reads mViewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mCallback100);
      this.mboundView2.setOnClickListener(mCallback101);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    MainMapActionViewModel viewModel = mViewModel;

    // Source id 1 comes from mboundView1 and id 2 from mboundView2. Each case ignores the click
    // when no view model is bound.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onCalendarClick();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onEditMapClick();
        }
        break;
      }
    }
  }
}
