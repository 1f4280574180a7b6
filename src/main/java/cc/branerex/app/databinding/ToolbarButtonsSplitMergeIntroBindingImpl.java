/*
 * Connects clicks on the toolbar TextView to SplitMergeIntroActionViewModel.onSaveClicked.
 * setViewModel registers the model as observed local field 0, sets dirty bit 0x1, notifies
 * BR.viewModel and requests a rebind. executeBindings attaches the click listener only when bit
 * 0x2 is present, and only invalidateAll sets that bit. A click reaches _internalCallbackOnClick
 * through mCallback18, and that method reads mViewModel at click time, so swapping the model needs
 * no new listener.
 */
package cc.branerex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;

public class ToolbarButtonsSplitMergeIntroBindingImpl extends ToolbarButtonsSplitMergeIntroBinding implements cc.branerex.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Begins at -1L, with all bits set, so hasPendingBindings is true before the first
   * executeBindings. invalidateAll in the constructor then sets it to 2.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  public ToolbarButtonsSplitMergeIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ToolbarButtonsSplitMergeIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[0]
        );
    this.layoutToolbarMainMapAction.setTag(null);
    setRootTag(root);
    // Built with this binding as its Listener and id 1 before invalidateAll, so it exists when the
    // first executeBindings attaches it to the TextView.
    mCallback18 = new cc.branerex.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((cc.branerex.app.viewmodel.toolbaraction.SplitMergeIntroActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable cc.branerex.app.viewmodel.toolbaraction.SplitMergeIntroActionViewModel ViewModel) {
    // Moves observation of local field 0 to the new model, or drops it when null, so that
    // notifications from that model reach onFieldChange.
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
        return onChangeViewModel((cc.branerex.app.viewmodel.toolbaraction.SplitMergeIntroActionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(cc.branerex.app.viewmodel.toolbaraction.SplitMergeIntroActionViewModel ViewModel, int fieldId) {
    // Only BR._all, meaning the whole model changed, sets bit 0x1 and returns true. A change to a
    // single property returns false and triggers no rebind.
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
    // Example: after construction plus setViewModel the flags are 2 | 1 = 3, and 3 & 2 is nonzero,
    // so the listener is attached. A later setViewModel alone gives 1, and 1 & 2 = 0, so the
    // listener already in place is kept.
    if ((dirtyFlags & 0x2L) != 0) {
      this.layoutToolbarMainMapAction.setOnClickListener(mCallback18);
    }
  }

  /**
   * sourceId is not read because the binding has only one callback. The model is read from
   * mViewModel when the click arrives, and a click while no model is set does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    cc.branerex.app.viewmodel.toolbaraction.SplitMergeIntroActionViewModel viewModel = mViewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.onSaveClicked();
    }
  }
}
