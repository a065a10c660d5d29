/*
 * Concrete binding for the floating action button layout. It maps the inflated views into a
 * five-slot array, passes them to ActivityFabBinding, and runs a single binding step that marks
 * the main fab as having a button role. Dirty state lives in mDirtyFlags, guarded by synchronizing
 * on this. invalidateAll sets it and schedules a rebind, and executeBindings consumes it. No
 * observable fields are watched.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.util.ViewExtensionsKt;

public class ActivityFabBindingImpl extends ActivityFabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: fab3 to 2, fab2 to 3, fab1 to 4;
        // slots 0 and 1 hold the root layout and fab, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab3, 2);
        sViewsWithIds.put(R.id.fab2, 3);
        sViewsWithIds.put(R.id.fab1, 4);
    }

    public ActivityFabBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, fab and the three mapped buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are watched. The slot order matches
        // sViewsWithIds, so fab1 takes slot 4 and fab3 slot 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the tags on the views taken from the array once mapping is done.
        this.fab.setTag(null);
        this.layoutFab.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty so the first pass runs the fab role setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; during construction this also overwrites the
            // field's all-ones initial value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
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
        // Snapshot and clear under the lock, so a concurrent invalidateAll either lands before the
        // snapshot or leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the button role is applied on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewExtensionsKt.setIsButtonRole(this.fab, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
