/*
 * Fills the view fields of FragmentFlightinfoBinding from a single pass over the inflated tree,
 * guided by a table from ids to array slots. It tracks pending work in one long of dirty flags.
 * The constructor maps the views, tags the root and marks the binding dirty. executeBindings only
 * clears the flags, since no view is set from the FlightInfoViewModel.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentFlightinfoBindingImpl extends FragmentFlightinfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, which becomes layoutRoot. For example,
    // R.id.ProgressBar_ring maps to slot 7 and becomes ProgressBarRing.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusbar, 1);
    sViewsWithIds.put(R.id.constraintLayout14, 2);
    sViewsWithIds.put(R.id.ly_flightinfo, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
    sViewsWithIds.put(R.id.flightInfoProgressBar, 6);
    sViewsWithIds.put(R.id.ProgressBar_ring, 7);
  }

  public FragmentFlightinfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentFlightinfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast types must match the layout; for example, slot 5 must be a ViewPager2, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // The root's tag is reset, then setRootTag stores this binding on the root view for later
    // lookups.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Turns the all-ones initial value into 0x2 and requests the first binding pass.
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
    // Only variable id 2 is handled and is cast to FlightInfoViewModel. Other ids return false so
    // the caller can tell the value was ignored.
    if (2 == variableId) {
      setViewModel((com.obvazo.passenger.ui.flightInfo.FlightInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obvazo.passenger.ui.flightInfo.FlightInfoViewModel ViewModel) {
    // Stores the reference only; executeBindings reads no variables, so this call updates no view.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so there is nothing to react to here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings reports false until invalidateAll is called again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
