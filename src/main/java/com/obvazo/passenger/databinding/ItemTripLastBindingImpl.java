/*
 * Binds the item_trip_last layout to the view fields of ItemTripLastBinding. mapBindings collects
 * the root and ten tagged views into an eleven-slot array. The private constructor passes ten of
 * them to the superclass and keeps slot 0, the root, in rootLayout. The layout has no variables,
 * so one dirty bit drives the cycle: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import com.obvazo.passenger.R;

public class ItemTripLastBindingImpl extends ItemTripLastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed because mapBindings fills it with the root. The ids here occupy
        // slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.label_date, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.imageView33, 4);
        sViewsWithIds.put(R.id.imageView35, 5);
        sViewsWithIds.put(R.id.label_departureAirport, 6);
        sViewsWithIds.put(R.id.label_departure_name, 7);
        sViewsWithIds.put(R.id.label_arrivalAirport, 8);
        sViewsWithIds.put(R.id.label_arrival_name, 9);
        sViewsWithIds.put(R.id.btn_view, 10);
    }
    /**
     * The root is typed as the Carbon ConstraintLayout imported above, unlike the androidx
     * ConstraintLayout held by the superclass in constraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemTripLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTripLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, btnDelete comes from
        // slot 3 and btnView from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is not one of the superclass fields, so it is kept here for the tag reset
        // below.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first frame runs executeBindings, which clears the flag.
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variables or observable fields exist.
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

    /**
     * No variables are defined for this layout. Every id is accepted, and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Clearing the flag is the whole binding step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
