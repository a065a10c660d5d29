/*
 * Concrete binding for view_skypass_card. The public constructor maps the view tree into an
 * eleven-slot array, the private one passes those slots to the base constructor, and the first
 * binding pass applies two fixed settings to the card. sViewsWithIds assigns slots 3 to 10 by view
 * id, and slots 0, 1 and 2 are the three views whose tags the constructor clears. With no
 * variables or observed fields, the dirty bit 0x1 is the only state: invalidateAll sets it and
 * executeBindings consumes it.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class ViewSkypassCardBindingImpl extends ViewSkypassCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array built by mapBindings. These slot numbers must match
        // the bindings[...] indexes read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.imageView32_cd, 4);
        sViewsWithIds.put(R.id.img_skypass_grade_cd, 5);
        sViewsWithIds.put(R.id.label_skypass_info_cd, 6);
        sViewsWithIds.put(R.id.label_skypass_name_cd, 7);
        sViewsWithIds.put(R.id.label_skypass_grade_cd, 8);
        sViewsWithIds.put(R.id.label_info_cd, 9);
        sViewsWithIds.put(R.id.img_skypass_info_cd, 10);
    }

    public ViewSkypassCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewSkypassCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: bindings[4]
        // becomes imageView32Cd, bindings[3] imgBack, bindings[2] imgIconCopyCd.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imgIconCopyCd.setTag(null);
        this.labelSkypassNumberCd.setTag(null);
        this.layoutSkypassCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass applies the fixed
        // settings without any variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits start value with bit 0x1, the only bit executeBindings
                // tests.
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
            // Reads and clears the flags under the lock. An invalidateAll during this pass
            // therefore sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0x1 was set. A pass with cleared flags does nothing, so these two
        // calls repeat only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.imgIconCopyCd, true);
            com.obvazo.passenger.util.FuncExtensionsKt.underline(this.labelSkypassNumberCd, true);
        }
    }
    // all bits set: everything needs binding on first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
