/*
 * Builds the item_passenger_default_text binding and runs its single binding expression.
 * mapBindings fills sixteen slots: the root at 0, textView5 at 1 with no id entry, and fourteen
 * views by id at 2 through 15. The private constructor casts them into the parent's alphabetical
 * order. Whenever executeBindings finds dirty bit 0x1 set, it calls
 * ViewExtensionsKt.setIsButtonRole on textView5 with true. invalidateAll sets exactly that bit and
 * requests a rebind, so it reapplies the call.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

public class ItemPassengerDefaultTextBindingImpl extends ItemPassengerDefaultTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 2 because slot 1 belongs to textView5, which has no id entry here; for
        // example img_oval_1 lands in slot 2 and becomes the imgOval1 argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_oval_1, 2);
        sViewsWithIds.put(R.id.text_invisible_1, 3);
        sViewsWithIds.put(R.id.text_default_1, 4);
        sViewsWithIds.put(R.id.img_oval_2, 5);
        sViewsWithIds.put(R.id.text_invisible_2, 6);
        sViewsWithIds.put(R.id.text_default_2, 7);
        sViewsWithIds.put(R.id.layout_caution2, 8);
        sViewsWithIds.put(R.id.img_oval_3, 9);
        sViewsWithIds.put(R.id.text_invisible_3, 10);
        sViewsWithIds.put(R.id.text_default_3, 11);
        sViewsWithIds.put(R.id.btn_more, 12);
        sViewsWithIds.put(R.id.img_oval_4, 13);
        sViewsWithIds.put(R.id.text_invisible_4, 14);
        sViewsWithIds.put(R.id.text_default_4, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPassengerDefaultTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold indices 0 through 15: the root, textView5 and the fourteen id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPassengerDefaultTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // textView5 is the only child whose tag is cleared, as it is the only child mapped without
        // an id entry and the only one a binding expression touches.
        this.textView5.setTag(null);
        setRootTag(root);
        // invalidateAll comes after the fields are set, since the rebind it requests reads
        // textView5.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so an invalidateAll arriving during
            // the view update sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x1, and 0x1 & 0x1 is nonzero, so the call
        // runs. The initial all-ones value also has bit 0x1 set, so the first pass runs it too,
        // while a pass reading 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.textView5, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
