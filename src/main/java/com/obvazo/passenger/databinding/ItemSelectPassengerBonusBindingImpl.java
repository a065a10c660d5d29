/*
 * Wires the passenger bonus item views into ItemSelectPassengerBonusBinding and applies two fixed
 * accessibility settings to the discount area. The constructor maps the layout into eleven slots,
 * passes them to the parent in field order, clears the binding tags and calls invalidateAll. That
 * call sets dirty bit 0 and requests a rebind. executeBindings then takes and zeroes the flags
 * under the lock and, while bit 0 was set, gives layoutDiscount a button role and a content
 * description built from its children.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class ItemSelectPassengerBonusBindingImpl extends ItemSelectPassengerBonusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Covers slots 2 to 10. Slot 0 (the root, layoutPassenger) and slot 1 (layoutDiscount)
        // come from their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.cb, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.btn_inco, 5);
        sViewsWithIds.put(R.id.selected_discount, 6);
        sViewsWithIds.put(R.id.img_discount, 7);
        sViewsWithIds.put(R.id.layout_alert, 8);
        sViewsWithIds.put(R.id.imageView12, 9);
        sViewsWithIds.put(R.id.textView39, 10);
    }

    public ItemSelectPassengerBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots match the indices 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSelectPassengerBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index picks a view for the matching parameter. For example, bindings[5]
        // becomes btnInco and bindings[0] becomes layoutPassenger.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags read by mapBindings, for both tagged views.
        this.layoutDiscount.setTag(null);
        this.layoutPassenger.setTag(null);
        setRootTag(root);
        // Sets bit 0 so that the first pass applies the accessibility settings.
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
            // The initial all-ones value counts as pending too, but the constructor has already
            // replaced it with 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps an invalidateAll that comes during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both settings run once per invalidation. With flags 0x1 they apply, and with flags 0
        // this pass changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.layoutDiscount, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.layoutDiscount, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing, because no code here reads a variable.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
