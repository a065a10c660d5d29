/*
 * Concrete binding for fragment_popup_trip_boardingpass_list. Its public constructor lets
 * mapBindings walk the view tree once into seven slots, with the root layout in slot 0 and the
 * other views placed by the id table in sViewsWithIds. The private constructor casts the slots
 * into the superclass fields. The layout has no expressions, so setting the view model stores it
 * and a binding pass only clears the dirty flags.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentPopupTripBoardingpassListBindingImpl extends FragmentPopupTripBoardingpassListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so only the root and the ids below are mapped.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot index: statusbar goes to slot 1, so bindings[1] becomes the statusbar
    // field.
    sViewsWithIds.put(R.id.statusbar, 1);
    sViewsWithIds.put(R.id.constraintLayout14, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.btn_close, 5);
    sViewsWithIds.put(R.id.ly_trip_container, 6);
  }

  public FragmentPopupTripBoardingpassListBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots hold the root at slot 0 plus the six mapped ids, slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPopupTripBoardingpassListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[3]
      , (android.widget.ImageButton) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // Removes the tag mapBindings used on the root layout; setRootTag then links the root view to
    // this binding.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Sets the dirty flags and schedules a pass, so hasPendingBindings is true from construction
    // on.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value of the field; any nonzero value reports pending
        // bindings.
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
    // Only id 3 is handled; its value is cast to TripViewModel, so an object of another type
    // throws ClassCastException, and other ids return false.
    if (3 == variableId) {
      setViewModel((com.obvazo.passenger.ui.trip.TripViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.obvazo.passenger.ui.trip.TripViewModel ViewModel) {
    // Just keeps the reference, since no view reads the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass only resets the flags, because no view takes a value from the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
