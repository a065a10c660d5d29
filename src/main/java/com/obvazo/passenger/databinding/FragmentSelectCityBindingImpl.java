/*
 * Binds the root and seven id-bearing views of fragment_select_city to the fields of
 * FragmentSelectCityBinding and stores a SelectAirPortFragmentViewModel reference without updating
 * any view. The public constructor fills an 8-slot array through mapBindings. The private
 * constructor passes the slots to the superclass and then invalidates. mDirtyFlags, guarded by the
 * instance lock, is set by invalidateAll and cleared by executeBindings; hasPendingBindings reads
 * it.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentSelectCityBindingImpl extends FragmentSelectCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 7; R.id.recv_region lands in bindings[5], which the constructor
        // passes on as recvRegion.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.constraintLayout15, 2);
        sViewsWithIds.put(R.id.label_title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.recv_region, 5);
        sViewsWithIds.put(R.id.ProgressBar, 6);
        sViewsWithIds.put(R.id.loading_ani, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root in slot 0 plus the seven ids; the count must follow the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as layoutRoot, so the setTag(null) below acts on the root
        // view itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (carbon.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag used here and asks for a rebind; the scheduled executeBindings
            // clears it again.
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
        // Only id 3 is accepted; a value not of type SelectAirPortFragmentViewModel throws
        // ClassCastException, and any other id returns false.
        boolean variableSet = true;
        // 3 is the generated binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here, so clearing the flags is all that ends a pending state.
            mDirtyFlags = 0;
        }
    }
}
