/*
 * Binds the trip guide detail item layout to fields of its superclass. The public constructor
 * passes the root view to mapBindings, which finds each view listed in sViewsWithIds and stores it
 * at that index of an array. The private constructor then casts those slots into the superclass
 * fields. The layout has no variables or observable fields. Binding therefore reduces to a single
 * dirty bit: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class ItemTripGuideDetailBindingImpl extends ItemTripGuideDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // becomes lyMenu, so ids 1 through 12 plus the root need 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_title, 1);
        sViewsWithIds.put(R.id.ly_label, 2);
        sViewsWithIds.put(R.id.label_dday, 3);
        sViewsWithIds.put(R.id.label_dday_text, 4);
        sViewsWithIds.put(R.id.label_title, 5);
        sViewsWithIds.put(R.id.btn_slide, 6);
        sViewsWithIds.put(R.id.ly_sub_title, 7);
        sViewsWithIds.put(R.id.label_sub_title, 8);
        sViewsWithIds.put(R.id.recyclerView_child, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.layout_last_update_date, 11);
        sViewsWithIds.put(R.id.label_last_update_datetime, 12);
    }

    public ItemTripGuideDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must equal the highest slot index plus one. If it were lower, mapBindings would have
        // no room for label_last_update_datetime at slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTripGuideDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, which is
        // why bindings[6] comes first. If a slot's view has a different class, the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.obvazo.passenger.util.CheckableImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (carbon.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the tag that mapBindings read from the root. setRootTag can then associate this
        // binding with the root view.
        this.lyMenu.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which executeBindings also writes under the same lock.
        synchronized(this) {
                // Bit 0x1 is the only flag in use, because there are no variables or fields to
                // track separately.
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

    /**
     * The layout declares no variables. Any id is reported as accepted, and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so executing bindings only clears the pending flag. After
        // that, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
