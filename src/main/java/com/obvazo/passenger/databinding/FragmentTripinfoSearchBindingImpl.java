/*
 * Builds the binding for fragment_tripinfo_search: mapBindings collects the layout's views into an
 * array by slot, and the constructor casts each slot into the parent's matching parameter. State
 * is a long bit mask, mDirtyFlags, guarded by synchronizing on this. invalidateAll sets bit 0x2
 * and requests a rebind; executeBindings later reads and clears the mask under the same lock, then
 * sets labelDateNo's content description if that bit was seen. The view model is stored but never
 * read here, and onFieldChange handles nothing, so the only binding work in this class comes from
 * the bit invalidateAll sets.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentTripinfoSearchBindingImpl extends FragmentTripinfoSearchBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 (layoutRoot and
     * labelDateNo) are not listed; the constructor clears the tags on exactly those two views
     * after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Listed slots run from 2 to 45; adding slots 0 and 1 gives the 46 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.statusbar, 2);
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.label_title, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.layout_noData, 8);
        sViewsWithIds.put(R.id.imageView51, 9);
        sViewsWithIds.put(R.id.red_box_message, 10);
        sViewsWithIds.put(R.id.ly_search, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.ly_rb_airport, 13);
        sViewsWithIds.put(R.id.rb_airport, 14);
        sViewsWithIds.put(R.id.ly_rb_flight, 15);
        sViewsWithIds.put(R.id.rb_flight, 16);
        sViewsWithIds.put(R.id.textView56, 17);
        sViewsWithIds.put(R.id.constraintLayout23, 18);
        sViewsWithIds.put(R.id.constraintLayout50, 19);
        sViewsWithIds.put(R.id.ly_flight, 20);
        sViewsWithIds.put(R.id.ll_flight_center, 21);
        sViewsWithIds.put(R.id.textView143, 22);
        sViewsWithIds.put(R.id.input_number, 23);
        sViewsWithIds.put(R.id.input_number_click_dummy_view, 24);
        sViewsWithIds.put(R.id.ly_airport, 25);
        sViewsWithIds.put(R.id.ly_from, 26);
        sViewsWithIds.put(R.id.label_from_code, 27);
        sViewsWithIds.put(R.id.label_from_name, 28);
        sViewsWithIds.put(R.id.ly_to, 29);
        sViewsWithIds.put(R.id.label_to_code, 30);
        sViewsWithIds.put(R.id.label_to_name, 31);
        sViewsWithIds.put(R.id.btn_reverse, 32);
        sViewsWithIds.put(R.id.ly_error_flightFromTo, 33);
        sViewsWithIds.put(R.id.label_error_flightFromTo, 34);
        sViewsWithIds.put(R.id.view3, 35);
        sViewsWithIds.put(R.id.ly_calendar, 36);
        sViewsWithIds.put(R.id.label_date, 37);
        sViewsWithIds.put(R.id.ly_error_date, 38);
        sViewsWithIds.put(R.id.imageView2, 39);
        sViewsWithIds.put(R.id.label_error_date, 40);
        sViewsWithIds.put(R.id.btn_search, 41);
        sViewsWithIds.put(R.id.imageView18, 42);
        sViewsWithIds.put(R.id.textView30, 43);
        sViewsWithIds.put(R.id.flightInfoProgressBar, 44);
        sViewsWithIds.put(R.id.iv_loading_ani, 45);
    }

    public FragmentTripinfoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 46-element array; the private
        // constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentTripinfoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked, which matches
        // onFieldChange returning false. Each cast must match the parent's parameter type at that
        // position: slot 18 is cast to the carbon ConstraintLayout for constraintLayout23, while
        // slot 19 becomes the androidx ConstraintLayout for constraintLayout50.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (carbon.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (carbon.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[35]
            );
        // Clears the tags on the two views that were not located through sViewsWithIds, leaving
        // them untagged once mapping is done.
        this.labelDateNo.setTag(null);
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view, which lets bind find the existing binding from
        // that view later.
        setRootTag(root);
        // Only marks the content description as pending; the text is set later by executeBindings,
        // not in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call the mask holds exactly 0x2, the one
                // bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, read under the same lock that the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and its value must be a TripViewModel or null for the
        // cast; any other id leaves the binding unchanged and returns false.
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
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change callback is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting it under one lock means an invalidateAll racing with
        // this pass either lands before the snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll, whose 0x2 passes this test; a mask of 0 skips all work.
        if ((dirtyFlags & 0x2L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // The description is string W000006, a comma, then string A000687, both read from
                // labelDateNo's resources each time this branch runs.
                this.labelDateNo.setContentDescription(this.labelDateNo.getResources().getString(R.string.W000006) + "," + this.labelDateNo.getResources().getString(R.string.A000687));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
