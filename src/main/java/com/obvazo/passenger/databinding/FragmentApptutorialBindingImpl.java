/*
 * Fills the view fields of FragmentApptutorialBinding by mapping layout ids to slots of an array,
 * and uses one long of dirty flags to track whether a rebind is pending. The public constructor
 * collects the views and the private one stores them and resets the flags. executeBindings only
 * clears the flags, because no view here takes a value from the view model.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentApptutorialBindingImpl extends FragmentApptutorialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to one array slot. Slot 0 is the root, which becomes layoutRoot. For example,
    // R.id.btn_close maps to slot 3 and ends up as btnClose.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout34, 1);
    sViewsWithIds.put(R.id.label_noMore, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.img_title, 4);
    sViewsWithIds.put(R.id.label_subTitle, 5);
    sViewsWithIds.put(R.id.layout_findOut, 6);
    sViewsWithIds.put(R.id.label_findOut, 7);
  }

  public FragmentApptutorialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the array: the root plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentApptutorialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields are registered, which is why onFieldChange below always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's tag before setRootTag records this binding on the root view, so a later
    // lookup on that view finds this instance.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll narrows
    // it to 0x2 and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted, and it is cast to MainViewModel, so an object of another
    // type throws ClassCastException. Any other id returns false to show that the value was not
    // applied.
    if (2 == variableId) {
      setViewModel((com.obvazo.passenger.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obvazo.passenger.ui.main.MainViewModel ViewModel) {
    // Stores the reference only. executeBindings reads no variables, so this call changes no view.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Once the flags are zero, hasPendingBindings returns false until invalidateAll runs
        // again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
