/*
 * Concrete binding for fragment_popup_trip. mapBindings walks the view tree once into a seven-slot
 * array; slot 0 is the root layout, and sViewsWithIds places the other six views by id. The
 * private constructor casts each slot into its superclass field. With no expressions in the
 * layout, setViewModel just stores the model, and a binding pass only resets the dirty flags.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentPopupTripBindingImpl extends FragmentPopupTripBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings only fills the root slot and the ids listed below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusbar, 1);
    sViewsWithIds.put(R.id.constraintLayout14, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.btn_close, 5);
    // ly_trip_container maps to slot 6, which the private constructor casts to ConstraintLayout
    // for lyTripContainer; a slot and its cast must change together.
    sViewsWithIds.put(R.id.ly_trip_container, 6);
  }

  public FragmentPopupTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, 0 to 6, match the six ids above plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPopupTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[3]
      , (android.widget.ImageButton) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // Drops the tag mapBindings used on the root layout, then ties the root view to this binding.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value of the field; any nonzero value means a pass is
        // pending.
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
    // Accepts only id 3 and casts the value to TripViewModel, so an object of another type throws
    // ClassCastException; any other id returns false.
    if (3 == variableId) {
      setViewModel((com.obvazo.passenger.ui.trip.TripViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.obvazo.passenger.ui.trip.TripViewModel ViewModel) {
    // Stores the model only; no view reads it and no pass is scheduled.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered (field count 0), so every change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all a pass does here, since no view takes a value from the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
