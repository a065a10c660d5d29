/*
 * Supplies the concrete footer binding. mapBindings collects the layout's views into a three-slot
 * array, with the root in slot 0 and the two ids from the static table in slots 1 and 2. The
 * private constructor casts those slots into the superclass fields. The dirty flag follows the
 * usual cycle, set by invalidateAll and cleared by executeBindings, but no view is updated during
 * the pass.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

public class ItemTripBoardingpassListFooterBindingImpl extends ItemTripBoardingpassListFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // notificationImageView goes to slot 1 and notificationTextView to slot 2; the
        // constructor's casts read those same indices.
        sViewsWithIds.put(R.id.notificationImageView, 1);
        sViewsWithIds.put(R.id.notificationTextView, 2);
    }

    public ItemTripBoardingpassListFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTripBoardingpassListFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears any tag on notificationView before setRootTag records this binding on the root.
        this.notificationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a pass as pending; requestRebind schedules executeBindings,
                // which sets the flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reading under the same lock as the writers keeps the long from being seen
                // half-written.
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
        // Always false: the binding observes no fields, since the constructor passes a local field
        // count of 0, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
