/*
 * Connects the trip info layout to its binding, including a nested binding for an included button
 * layout. mapBindings builds sixteen slots and creates the child binding in slot 2 from the
 * include inside slot 1. The constructor registers the child with setContainedBinding, so it is
 * observed as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child, so one pass on this binding also runs the child's
 * pending bindings. setViewModel stores the model without requesting a rebind.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

public class FragmentTripinfoBindingImpl extends FragmentTripinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 holds one include tagged item_trip_guide_before_button. Its binding
        // is created from that layout and placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_trip_guide_before_button"},
            new int[] {2},
            new int[] {com.obvazo.passenger.R.layout.item_trip_guide_before_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are filled from tags and from the include table, so this list starts at 3.
        sViewsWithIds.put(R.id.layout_flightItinerary, 3);
        sViewsWithIds.put(R.id.recyclerViewTab, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.detail_fragment_container, 6);
        sViewsWithIds.put(R.id.layout_abnormal_view, 7);
        sViewsWithIds.put(R.id.warning_image, 8);
        sViewsWithIds.put(R.id.warning_text, 9);
        sViewsWithIds.put(R.id.layout_empty_view, 10);
        sViewsWithIds.put(R.id.empty_image_3, 11);
        sViewsWithIds.put(R.id.empty_text_3, 12);
        sViewsWithIds.put(R.id.btn_reload, 13);
        sViewsWithIds.put(R.id.tripInfoProgressBar, 14);
        sViewsWithIds.put(R.id.iv_loading_ani, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTripinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTripinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the child binding, at local ID 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obvazo.passenger.databinding.ItemTripGuideBeforeButtonBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.layoutRoot.setTag(null);
        // Registers the child so its changes arrive through onFieldChange with local ID 0. This
        // must come after the superclass call, which assigns linkButton.
        setContainedBinding(this.linkButton);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-invalidate bit. The child is invalidated too, so its views are
                // refreshed in the same pass.
                mDirtyFlags = 0x4L;
        }
        linkButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because this binding's pass is what runs it.
        if (linkButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TripViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding ties the child's observations to the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        linkButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinkButton((com.obvazo.passenger.databinding.ItemTripGuideBeforeButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkButton(com.obvazo.passenger.databinding.ItemTripGuideBeforeButtonBinding LinkButton, int fieldId) {
        // Only BR._all from the child sets bit 0. Any other field ID is ignored and returns false.
        if (fieldId == com.obvazo.passenger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits such as 0x1 from the child are cleared without being read. The child's own flags
        // decide what it updates.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, so both layouts are updated in a single pass.
        executeBindingsOn(linkButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
