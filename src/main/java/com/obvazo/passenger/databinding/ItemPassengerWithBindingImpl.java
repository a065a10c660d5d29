/*
 * Builds the item_passenger_with binding by mapping five slots, the root ConstraintLayout at 0 and
 * four views found by id at 1 through 4. The private constructor passes those views to
 * ItemPassengerWithBinding in its field order. With no variables and no binding expressions, the
 * dirty-flag methods only record whether a rebind was requested: invalidateAll sets 0x1,
 * hasPendingBindings tests for nonzero, and executeBindings clears it.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

public class ItemPassengerWithBindingImpl extends ItemPassengerWithBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the parent's parameter order: constraintLayout30 sits at 1,
        // ahead of appCompatCheckBox at 2, although the parent constructor lists the checkbox
        // first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout30, 1);
        sViewsWithIds.put(R.id.appCompatCheckBox, 2);
        sViewsWithIds.put(R.id.constraintLayout25, 3);
        sViewsWithIds.put(R.id.imageView29, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPassengerWithBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4; any slot registered above must stay below this count to
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPassengerWithBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests sees a fully constructed binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset holds the same lock that invalidateAll and hasPendingBindings use, so it
            // never interleaves with a concurrent set or test.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
