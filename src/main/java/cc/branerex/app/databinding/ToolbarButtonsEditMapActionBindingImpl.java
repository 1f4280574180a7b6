/*
 * Wires the edit-map toolbar's single image view to an EditMapActionViewModel. The view is both
 * the layout root and binding index 0. A click goes through OnClickListener with source id 1 into
 * _internalCallbackOnClick, which calls onSaveMapClick. No view shows view-model data, so the
 * dirty flags only decide when the click listener is attached: 0x2 means full rebind and 0x1 means
 * the view model changed.
 */
package cc.branerex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import cc.branerex.app.BR;
import cc.branerex.app.generated.callback.OnClickListener;
import cc.branerex.app.viewmodel.toolbaraction.EditMapActionViewModel;

public class ToolbarButtonsEditMapActionBindingImpl extends ToolbarButtonsEditMapActionBinding implements OnClickListener.Listener {

  /**
   * Null, so mapBindings uses no included layouts and no id-only views.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback34;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ToolbarButtonsEditMapActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single bound view, so the bindings array has one slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ToolbarButtonsEditMapActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed object, the view model in slot 0.
    super(bindingComponent, root, 1
    , (AppCompatImageView) bindings[0]
    );
    this.layoutToolbarEditMapAction.setTag(null);
    setRootTag(root);
    // listeners
    mCallback34 = new OnClickListener(this, 1);
    // Sets the dirty flags to 0x2, so the first pass attaches the click listener.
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
      setViewModel((EditMapActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EditMapActionViewModel ViewModel) {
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
      return onChangeViewModel((EditMapActionViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(EditMapActionViewModel ViewModel, int fieldId) {
    // Only BR._all is handled. Changes to single properties return false and schedule no rebind,
    // since no view reads them.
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
    EditMapActionViewModel viewModel = mViewModel;
    // The listener is attached only on a full rebind. A view-model swap (0x1) needs no work here,
    // because the click handler reads mViewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.layoutToolbarEditMapAction.setOnClickListener(mCallback34);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    EditMapActionViewModel viewModel = mViewModel;

    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click with no bound view model does nothing.
    if (viewModelJavaLangObjectNull) {

      viewModel.onSaveMapClick();
    }
  }
}
