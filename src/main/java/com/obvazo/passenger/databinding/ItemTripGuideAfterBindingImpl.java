/*
 * Locates the views of item_trip_guide_after and fills the abstract binding's fields. The layout
 * binds no data, so executeBindings only clears the dirty flags. The constructor maps the view
 * tree once, hands the views to the superclass in its parameter order, clears the root's tag,
 * stores the binding on the root and invalidates. Adapters and pager content for the RecyclerViews
 * and ViewPager2 are not set here, so whatever holds this binding has to attach them.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class ItemTripGuideAfterBindingImpl extends ItemTripGuideAfterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 1 to 14. Slot 0, the root, comes from its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_bar_top, 1);
        sViewsWithIds.put(R.id.icon_dot, 2);
        sViewsWithIds.put(R.id.vertical_bar_bottom, 3);
        sViewsWithIds.put(R.id.icon_dot_pointer, 4);
        sViewsWithIds.put(R.id.ly_sub_title, 5);
        sViewsWithIds.put(R.id.label_sub_title, 6);
        sViewsWithIds.put(R.id.label_sub_date, 7);
        sViewsWithIds.put(R.id.ly_child_box, 8);
        sViewsWithIds.put(R.id.label_meal_title, 9);
        sViewsWithIds.put(R.id.recyclerView_child_box, 10);
        sViewsWithIds.put(R.id.ly_view_pager_2, 11);
        sViewsWithIds.put(R.id.view_pager_2, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.recyclerView_child_button, 14);
    }
    // views
    @NonNull
    private final carbon.widget.ConstraintLayout mboundView0;

    public ItemTripGuideAfterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 15 entries, slots 0 to 14. A slot's index must match its position in
        // the id table and in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTripGuideAfterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the superclass parameter at that position. For example, the first
        // argument, iconDot, is slot 2, and verticalBarTop, slot 1, comes near the end because the
        // superclass orders its parameters alphabetically.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (carbon.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (carbon.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Slot 0 is the carbon ConstraintLayout root. Its tag is cleared before the binding is
        // recorded on the view.
        this.mboundView0 = (carbon.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind. Because nothing is bound, that pass only
        // resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value with bit 0, the only flag used.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still due. It reads under the same lock that
            // executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate: clearing the flags under the lock is the whole rebind, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
