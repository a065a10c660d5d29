/*
 * Holds the update failure dialog views and its MainViewModel variable. Five view ids map to slots
 * 1–5, mapBindings fills a 6-slot array, and slot 0 holds the root ConstraintLayout. setVariable
 * routes the viewModel id to setViewModel, which only stores the model. invalidateAll marks the
 * binding dirty, and executeBindings clears the flags without writing any view.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

public class DialogUpdateFailBindingImpl extends DialogUpdateFailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the private constructor and stay below 6.
        sViewsWithIds.put(R.id.label_message, 1);
        sViewsWithIds.put(R.id.message_list, 2);
        sViewsWithIds.put(R.id.btn_boardingPass, 3);
        sViewsWithIds.put(R.id.btn_app_finish, 4);
        sViewsWithIds.put(R.id.btn_app_finish_only, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUpdateFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUpdateFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order. For example, btnAppFinish comes first and is read from
        // slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x2, a non-zero value, so hasPendingBindings reports true
                // until executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated binding id of the viewModel variable
        if (3 == variableId) {
            // A null variable passes the cast, but a non-null object of another type throws
            // ClassCastException.
            setViewModel((com.obvazo.passenger.ui.main.MainViewModel) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.main.MainViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so no view
        // changes as a result.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first, then replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
