/*
 * Binds the city-selection item layout to typed view fields and applies one fixed accessibility
 * setting. The constructor resolves the layout's views into a nine-slot array with mapBindings and
 * hands them to the parent class. It then calls invalidateAll, which sets the single dirty bit and
 * requests a rebind. executeBindings later reads and clears that bit under the instance lock and
 * marks layoutCollapse as a button. No variables or observed fields take part, so mDirtyFlags is
 * the only state the methods share.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class ItemSelectCityBindingImpl extends ItemSelectCityBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed: the
        // root and layoutCollapse are found through their binding tags instead, and the
        // constructor clears those tags once they are read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_areaName, 2);
        sViewsWithIds.put(R.id.btn_slide, 3);
        sViewsWithIds.put(R.id.layout_expand, 4);
        sViewsWithIds.put(R.id.separator_area, 5);
        sViewsWithIds.put(R.id.recyclerView_Y, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.recyclerView_N, 8);
    }
    // views
    @NonNull
    private final carbon.widget.ConstraintLayout mboundView0;

    public ItemSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count, one more than the highest index (8) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.layoutCollapse.setTag(null);
        this.mboundView0 = (carbon.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the button role.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bit, since bit 0 is the only one this class reads.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so an invalidateAll that arrives during
        // the pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per invalidateAll. For example, flags 0x1 pass this test, while a second pass
        // that sees 0 does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.layoutCollapse, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no change
        // to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and ignores the value, because nothing in this
        // class reads it.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
