/*
 * Locates the views of item_trip_comeup_loading and fills the abstract binding's fields. The
 * layout binds no data, so rebinds only clear the dirty flags. The constructor runs mapBindings
 * once, passes the found views to the superclass, clears the root's tag, stores the binding on the
 * root and calls invalidateAll. That call, like any later invalidateAll, only causes a pass
 * through executeBindings that resets the flags.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class ItemTripComeupLoadingBindingImpl extends ItemTripComeupLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for slots 1 to 10. Slot 0, the root, is found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_content, 1);
        sViewsWithIds.put(R.id.ly_header, 2);
        sViewsWithIds.put(R.id.view_a_01, 3);
        sViewsWithIds.put(R.id.v_separetor, 4);
        sViewsWithIds.put(R.id.ly_detail, 5);
        sViewsWithIds.put(R.id.view_b_01, 6);
        sViewsWithIds.put(R.id.view_b_02, 7);
        sViewsWithIds.put(R.id.view_b_03, 8);
        sViewsWithIds.put(R.id.view_b_04, 9);
        sViewsWithIds.put(R.id.view_c_01, 10);
    }
    // views
    @NonNull
    private final carbon.widget.ConstraintLayout mboundView0;

    public ItemTripComeupLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into an array of 11 entries, slots 0 to 10, using the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTripComeupLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type expected at the same position in the superclass constructor.
        // For example, lyContent is slot 1 and lyDetail is slot 5.
        super(bindingComponent, root, 0
            , (carbon.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the carbon ConstraintLayout root. Its tag is cleared before setRootTag stores
        // the binding there.
        this.mboundView0 = (carbon.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind. With no expressions in this layout, that rebind does
        // nothing but clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings has cleared the flags. The lock pairs with
        // the one there.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and the call reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound to data, so the only work is clearing the flags. That
        // makes hasPendingBindings return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
