/*
 * Looks up every view of FragmentBoardingpassLinkBinding in one pass over the inflated tree, using
 * a table from layout ids to array slots. It keeps a long of dirty flags that records whether a
 * rebind is pending. Construction maps the views, tags the root and marks the binding dirty.
 * executeBindings then only clears the flags, because no view takes a value from the
 * TripViewModel.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentBoardingpassLinkBindingImpl extends FragmentBoardingpassLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and is not listed; slots 1 to 15 follow the ids below. For example,
    // R.id.input_data maps to slot 8 and becomes inputData.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusbar, 1);
    sViewsWithIds.put(R.id.constraintLayout14, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.label_title, 4);
    sViewsWithIds.put(R.id.label_type, 5);
    sViewsWithIds.put(R.id.constraintLayout29, 6);
    sViewsWithIds.put(R.id.constraintLayout26, 7);
    sViewsWithIds.put(R.id.input_data, 8);
    sViewsWithIds.put(R.id.btn_selectAddressBook, 9);
    sViewsWithIds.put(R.id.label_address, 10);
    sViewsWithIds.put(R.id.label_error, 11);
    sViewsWithIds.put(R.id.btn_send, 12);
    sViewsWithIds.put(R.id.imageView17, 13);
    sViewsWithIds.put(R.id.textView82, 14);
    sViewsWithIds.put(R.id.label_info, 15);
  }

  public FragmentBoardingpassLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: the root plus the fifteen ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentBoardingpassLinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view's type in the layout. For example, slot 12 must hold an
    // AppCompatButton, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[14]
        );
    // The root's tag is cleared, and setRootTag then stores this binding on the root so a later
    // lookup on that view returns it.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value from the field initializer with 0x2 and asks for the first
    // binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Leaves it to the base class to schedule executeBindings instead of running it inline.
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
    // Only variable id 2 is recognised and is cast to TripViewModel. A value of another type
    // throws, and any other id returns false.
    if (2 == variableId) {
      setViewModel((com.obvazo.passenger.ui.trip.TripViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obvazo.passenger.ui.trip.TripViewModel ViewModel) {
    // Only stores the reference; nothing in executeBindings reads it, so no view updates.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no change notification ever reaches this method with work
    // to do.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
