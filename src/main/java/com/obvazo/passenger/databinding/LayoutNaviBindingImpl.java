/*
 * Supplies the concrete binding for layout_navi, which has no variables or observed fields, so it
 * only locates views and tracks whether a rebind is pending. A static table maps each view id to a
 * slot in an 18-slot array that mapBindings fills from the root view. The private constructor
 * passes those slots to LayoutNaviBinding in field order. mDirtyFlags is the shared state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it, each under the instance lock.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;

public class LayoutNaviBindingImpl extends LayoutNaviBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the views with ids; slot 0 is left for the root, so the numbers run from 1
     * to 17 and the array needs 18 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for every variable id and value.
        return true;
    }

    static {
        sViewsWithIds.put(R.id.constraintLayout8, 1);
        sViewsWithIds.put(R.id.btn_expand, 2);
        sViewsWithIds.put(R.id.btn_nav1, 3);
        sViewsWithIds.put(R.id.iv_nav1, 4);
        sViewsWithIds.put(R.id.tv_nav1, 5);
        sViewsWithIds.put(R.id.btn_nav2, 6);
        sViewsWithIds.put(R.id.iv_nav2, 7);
        sViewsWithIds.put(R.id.tv_nav2, 8);
        sViewsWithIds.put(R.id.btn_nav3, 9);
        sViewsWithIds.put(R.id.iv_nav3, 10);
        sViewsWithIds.put(R.id.tv_nav3, 11);
        sViewsWithIds.put(R.id.btn_nav4, 12);
        sViewsWithIds.put(R.id.iv_nav4, 13);
        sViewsWithIds.put(R.id.tv_nav4, 14);
        sViewsWithIds.put(R.id.constraintLayout5, 15);
        sViewsWithIds.put(R.id.recyclerView_navi, 16);
        sViewsWithIds.put(R.id.bottom_more_gradation, 17);
    }

    public LayoutNaviBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count of 18 must cover the highest slot, 17; mapBindings walks the view tree and
        // puts each view whose id is in sViewsWithIds into its slot.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private LayoutNaviBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots map to the super constructor's parameters by position: for example slot 0, the
        // root, becomes bottomSheet, slot 1 becomes constraintLayout8, and slot 17 becomes
        // bottomMoreGradation.
        super(dataBindingComponent, view, 0, (ImageView) bindings[17], (ConstraintLayout) bindings[0], (ImageButton) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[1], (ToggleButton) bindings[4], (ToggleButton) bindings[7], (ToggleButton) bindings[10], (ToggleButton) bindings[13], (RecyclerView) bindings[16], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14]);
        this.mDirtyFlags = -1;
        // Clears the root's tag before setRootTag stores this binding on the view, so the view can
        // later be mapped back to this binding.
        this.bottomSheet.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks bindings as pending, and 1 is the only value set here.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
