/*
 * Binds the views of the layout behind FragmentSelectCalendarBinding to typed fields and holds a
 * SelectCalendarViewModel reference, without writing any value into those views. The public
 * constructor runs mapBindings over the view tree to fill a 25-slot array. The private constructor
 * casts each slot to its view type, hands the views to the superclass, then marks everything
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock: invalidation sets it and schedules a rebind, and executeBindings only clears it.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentSelectCalendarBindingImpl extends FragmentSelectCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 24, for example R.id.btn_close lands in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.constraintLayout13, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.layout_flexbox, 5);
        sViewsWithIds.put(R.id.rbt_group, 6);
        sViewsWithIds.put(R.id.rbt_round_trip, 7);
        sViewsWithIds.put(R.id.rbt_single, 8);
        sViewsWithIds.put(R.id.area_flexible_dates, 9);
        sViewsWithIds.put(R.id.layout_flexible_dates, 10);
        sViewsWithIds.put(R.id.label_flexible_dates, 11);
        sViewsWithIds.put(R.id.btn_flexible_dates, 12);
        sViewsWithIds.put(R.id.btn_tooltip_flexible_dates, 13);
        sViewsWithIds.put(R.id.fl_recyclerView, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.period_group, 16);
        sViewsWithIds.put(R.id.from_date, 17);
        sViewsWithIds.put(R.id.tv_wave, 18);
        sViewsWithIds.put(R.id.to_date, 19);
        sViewsWithIds.put(R.id.btn_select, 20);
        sViewsWithIds.put(R.id.alert_flexible_dates_info, 21);
        sViewsWithIds.put(R.id.tooltipTextView, 22);
        sViewsWithIds.put(R.id.btn_close_info, 23);
        sViewsWithIds.put(R.id.iv_flexible_dates_info, 24);
    }

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length, the root in slot 0 plus the 24 ids above, so it has to grow with
        // any id added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false; the casts follow the order in which the superclass constructor takes
        // its views, not slot order, so slot 21 is passed first.
        super(bindingComponent, root, 0
            , (carbon.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (carbon.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (carbon.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (carbon.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag the root view carried in the inflated tree, then setRootTag stores this
        // binding on root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one executeBindings pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the only bit this class ever sets; any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for both the initial -1 and 0x2, until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 3; any other id leaves mViewModel as it is and reports false. A
        // null value with id 3 clears the view model and still returns true, while an object of
        // another type throws ClassCastException.
        boolean variableSet = true;
        // 3 is the generated binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.selectCalendar.SelectCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.selectCalendar.SelectCalendarViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // do not change when the view model does.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole binding pass and is what turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}
