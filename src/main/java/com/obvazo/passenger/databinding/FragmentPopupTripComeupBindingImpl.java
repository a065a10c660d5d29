/*
 * Concrete binding for fragment_popup_trip_comeup. mapBindings scans the inflated tree once into
 * seven slots: slot 0 is the root layout, and sViewsWithIds places the other six by id. The
 * private constructor casts each slot into its superclass field. The layout has no expressions, so
 * setViewModel only stores the model and executeBindings only resets the dirty flags that
 * invalidateAll raises.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentPopupTripComeupBindingImpl extends FragmentPopupTripComeupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts, mapBindings fills only the root and the ids listed here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusbar, 1);
    sViewsWithIds.put(R.id.constraintLayout14, 2);
    // btn_back goes to slot 3, which the private constructor casts to ImageButton for btnBack; the
    // slot and its cast must stay in step.
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.btn_close, 5);
    sViewsWithIds.put(R.id.ly_trip_container, 6);
  }

  public FragmentPopupTripComeupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A length of 7 covers the root at slot 0 and slots 1 to 6 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPopupTripComeupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[3]
      , (android.widget.ImageButton) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the tag mapBindings read from the root layout, then makes the root view point to this
    // binding.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Raises the dirty flags and schedules a pass, so hasPendingBindings reports true until it
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the field's all-ones start value; any nonzero value means a pass is pending.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is taken, cast to TripViewModel, so an object of another type throws
    // ClassCastException; every other id returns false.
    if (3 == variableId) {
      setViewModel((com.obvazo.passenger.ui.trip.TripViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.obvazo.passenger.ui.trip.TripViewModel ViewModel) {
    // Stores the reference only; nothing in the layout reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0), so changes never trigger a pass.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass consists of resetting the flags, as no view depends on the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
