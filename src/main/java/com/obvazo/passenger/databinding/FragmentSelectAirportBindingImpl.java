/*
 * Concrete binding for the airport selection layout. A static id table assigns slots, and the
 * constructor resolves a 13-slot array from the root and passes each cast view to the parent.
 * setVariable routes variable id 3 to setViewModel and rejects every other id. The dirty flag,
 * guarded by this binding's monitor, is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, which writes nothing to any view.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

public class FragmentSelectAirportBindingImpl extends FragmentSelectAirportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view that mapBindings places there. Ids occupy slots 1
        // to 12, matching the array size of 13 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.constraintLayout15, 2);
        sViewsWithIds.put(R.id.label_title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.const_search, 5);
        sViewsWithIds.put(R.id.ip_search, 6);
        sViewsWithIds.put(R.id.btn_clear, 7);
        sViewsWithIds.put(R.id.layout_error, 8);
        sViewsWithIds.put(R.id.label_error, 9);
        sViewsWithIds.put(R.id.btn_select_city, 10);
        sViewsWithIds.put(R.id.recv_searched, 11);
        sViewsWithIds.put(R.id.recv_search, 12);
    }

    public FragmentSelectAirportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the table above; for example, R.id.recv_search maps to 12 and becomes
        // the carbon RecyclerView recvSearch, while R.id.recv_searched maps to 11 and becomes the
        // androidx one. The 0 passed on means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (carbon.widget.ConstraintLayout) bindings[0]
            , (carbon.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag, then records this binding on the root, so a later lookup of the
        // binding from the root returns this instance.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            // A null variable passes the cast; a non-null value of any other type throws
            // ClassCastException.
            setViewModel((com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding did not accept the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel ViewModel) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag, which makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
