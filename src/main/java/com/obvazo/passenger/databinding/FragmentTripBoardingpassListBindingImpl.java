/*
 * Binds the fragment_trip_boardingpass_list layout. The static id table and mapBindings fill an
 * 11-slot view array, and the private constructor passes those views to the superclass. Only the
 * viewModel variable is accepted, and it is stored without scheduling a rebind. invalidateAll sets
 * bit 0x2 and requests a pass, so hasPendingBindings reports true until executeBindings runs.
 * executeBindings writes nothing to any view; it only clears the flags.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentTripBoardingpassListBindingImpl extends FragmentTripBoardingpassListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 go to the views with ids; slot 0 is left for the root, which the
        // constructor casts to ConstraintLayout and passes last as tripBoardingpassRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_filter, 1);
        sViewsWithIds.put(R.id.btn_filter_available, 2);
        sViewsWithIds.put(R.id.btn_filter_expired, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.ly_no_list, 5);
        sViewsWithIds.put(R.id.ic_info, 6);
        sViewsWithIds.put(R.id.label_no_boardingpass, 7);
        sViewsWithIds.put(R.id.btn_go_checkin, 8);
        sViewsWithIds.put(R.id.ly_progress, 9);
        sViewsWithIds.put(R.id.loading_ani, 10);
    }

    public FragmentTripBoardingpassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array for slots 0 through 10, so a view added to the table at
        // slot 11 also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTripBoardingpassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type at its slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.tripBoardingpassRoot.setTag(null);
        // Stores this binding on the root view so a later binding lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with the single bit
                // 0x2, which executeBindings later clears to 0.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.trip.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.trip.TripViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
