/*
 * Concrete binding for the offline screen. It maps the root ConstraintLayout and the fragment
 * container into a two-slot array and accepts an OfflineViewModel through the variable id
 * BR.viewModel. Dirty flags are set by invalidateAll and cleared by executeBindings under a lock
 * on this. No view is updated from the view model, so a binding pass only resets the flags.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.BR;
import com.obvazo.passenger.R;

public class ActivityOfflineBindingImpl extends ActivityOfflineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fragment container goes to slot 1; slot 0 is the root, which needs no id entry.
        sViewsWithIds.put(R.id.container_fragment, 1);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOfflineBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
        );
        // Keeps the root ConstraintLayout and clears its tag after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, overwriting the field's all-ones start value when called from the
            // constructor.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.viewModel is 3; any other id returns false so callers can tell the variable was not
        // consumed. The cast throws ClassCastException for a value that is not an
        // OfflineViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.obvazo.passenger.ui.offline.OfflineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.offline.OfflineViewModel ViewModel) {
        // Only stores the reference: it neither sets a dirty bit nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all pending flags without reading them, so hasPendingBindings reports false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
