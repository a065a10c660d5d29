/*
 * Finds the views of item_trip_comeup and fills the abstract binding's fields, then on the first
 * rebind marks the action and trip guide texts as buttons for accessibility. The constructor calls
 * mapBindings once to collect the views into an array, passes them to the superclass, clears the
 * marker tags and calls invalidateAll. invalidateAll sets dirty bit 0 and asks for a rebind.
 * executeBindings later takes and clears the flags under the object lock and applies the button
 * role only when that bit was set. The layout declares no variables or observable fields, so
 * invalidateAll is the only thing that ever makes a rebind do work.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class ItemTripComeupBindingImpl extends ItemTripComeupBinding  {

    /**
     * No included layouts, so mapBindings has no include sections to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, slots 3 to 18. Slots 0 to 2 are absent
        // because those views, the root, btnAction and btnTripGuide, are located through their
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_content, 3);
        sViewsWithIds.put(R.id.ly_header, 4);
        sViewsWithIds.put(R.id.ly_header_accessibility, 5);
        sViewsWithIds.put(R.id.label_reservationListStatus, 6);
        sViewsWithIds.put(R.id.label_reservationRecLoc, 7);
        sViewsWithIds.put(R.id.image_close, 8);
        sViewsWithIds.put(R.id.label_alias, 9);
        sViewsWithIds.put(R.id.v_separetor, 10);
        sViewsWithIds.put(R.id.ly_detail_and_button, 11);
        sViewsWithIds.put(R.id.ly_detail, 12);
        sViewsWithIds.put(R.id.tv_from_to, 13);
        sViewsWithIds.put(R.id.departureDateTimeContainer, 14);
        sViewsWithIds.put(R.id.tv_date_old, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.btn_detail, 17);
        sViewsWithIds.put(R.id.tv_staff_ticket, 18);
    }
    // views
    @NonNull
    private final carbon.widget.ConstraintLayout mboundView0;

    public ItemTripComeupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once and returns an array of 19 entries, slots 0 to 18,
        // indexed by the slots in sViewsWithIds or by the views' tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemTripComeupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the array entries in the superclass's parameter order.
        // For example, btnAction is slot 1 and btnDetail is slot 17, so each cast must match the
        // view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (carbon.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, so they don't remain on the
        // views after binding.
        this.btnAction.setTag(null);
        this.btnTripGuide.setTag(null);
        // Slot 0 is the layout root, a carbon ConstraintLayout. Its tag is cleared before
        // setRootTag stores the binding on the root.
        this.mboundView0 = (carbon.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which is what lets the binding be found again
        // from that view.
        setRootTag(root);
        // Marks bit 0 dirty so that the first executeBindings applies the button roles. The field
        // initializer's all-ones value is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Assigning it, rather than OR-ing it
                // in, is enough because no other bits exist.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame produce one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The lock keeps this read consistent with
            // executeBindings, which clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so an invalidateAll
            // arriving during the work below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies only when bit 0 was set. For example, after construction the flags are 1, so
        // both views get the button role. A second pass with no invalidateAll in between sees 0
        // and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnAction, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnTripGuide, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
