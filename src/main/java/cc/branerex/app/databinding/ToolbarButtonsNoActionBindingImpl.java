/*
 * Implements the no-action toolbar binding, whose layout has one mapped view and no binding
 * expressions. The long bit set mDirtyFlags tracks pending work: bit 0x1 marks a viewModel change
 * and bit 0x2 a full invalidation. executeBindings takes and clears these flags under the instance
 * lock. setViewModel here only stores the reference: it neither registers the model for change
 * notifications nor requests a rebind.
 */
package cc.branerex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.BR;

public class ToolbarButtonsNoActionBindingImpl extends ToolbarButtonsNoActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1L, with every bit set, so hasPendingBindings reports true before the first
   * executeBindings. The constructor's invalidateAll then narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  public ToolbarButtonsNoActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ToolbarButtonsNoActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The single mapped view, bindings[0], is the layout's root LinearLayout. The 1 is the count
    // of observable local fields, matching the localFieldId 0 that onFieldChange handles.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        );
    this.layoutToolbarNoAction.setTag(null);
    setRootTag(root);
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
      setViewModel((cc.branerex.app.viewmodel.toolbaraction.NoActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable cc.branerex.app.viewmodel.toolbaraction.NoActionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((cc.branerex.app.viewmodel.toolbaraction.NoActionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(cc.branerex.app.viewmodel.toolbaraction.NoActionViewModel ViewModel, int fieldId) {
    // Only a BR._all notification, meaning the whole object changed, sets bit 0x1 and returns
    // true. A change to any single property returns false, so it triggers no rebind.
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
  }
}
