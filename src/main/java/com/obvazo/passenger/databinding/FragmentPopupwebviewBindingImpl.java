/*
 * Concrete binding for the popup web view layout. A static table gives each identified view a
 * slot, and the constructor fills an 11-slot array from the root view and hands the slots to the
 * abstract parent. With no variables and no observed fields, the dirty flag is the only state.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is set. Every read and write of the flag holds
 * this binding's monitor.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

public class FragmentPopupwebviewBindingImpl extends FragmentPopupwebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no entry because mapBindings places the root view there. Ids fill slots 1 to
        // 10, which matches the array size of 11 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popupWebView_statusbar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.popupWebViewFrame, 3);
        sViewsWithIds.put(R.id.popupWebView_layout, 4);
        sViewsWithIds.put(R.id.btn_popupback, 5);
        sViewsWithIds.put(R.id.btn_popupclose, 6);
        sViewsWithIds.put(R.id.label_popuptitle, 7);
        sViewsWithIds.put(R.id.popupWebView_bottom, 8);
        sViewsWithIds.put(R.id.popupProgressBar, 9);
        sViewsWithIds.put(R.id.loading_ani, 10);
    }

    public FragmentPopupwebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPopupwebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above; for example, R.id.btn_popupback maps to 5, so
        // bindings[5] becomes btnPopupback. The 0 passed on is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obvazo.passenger.util.PullToRefreshLayout) bindings[2]
            );
        // Clears the root's tag, then records this binding on the root, so a later lookup of the
        // binding from the root view returns this instance.
        this.popupWebviewRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
        // Ignores variable and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so this path never triggers a rebind.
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
