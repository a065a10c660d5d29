/*
 * Concrete binding for the select-passenger bonus layout, with no bound expressions of its own.
 * The static block gives 32 id'd views fixed slots, and mapBindings fills a 33-slot array that the
 * private constructor passes to the parent by position. Its dirty-flag methods keep the usual
 * binding protocol, but executeBindings only clears the flags, so only views are located and
 * nothing is set on them. The view model is stored when it arrives but never read here.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.booking.BookingViewModel;

public class FragmentSelectPassengerBonusBindingImpl extends FragmentSelectPassengerBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Maps layout ids to slots 1 through 32; slot 0 is the root, so the array holds 33
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(R.id.constraintLayout19, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.layout_error, 6);
        sViewsWithIds.put(R.id.imageView11, 7);
        sViewsWithIds.put(R.id.label_error, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.ly_add_infant, 11);
        sViewsWithIds.put(R.id.btn_infant_minus, 12);
        sViewsWithIds.put(R.id.btn_infant_plus, 13);
        sViewsWithIds.put(R.id.input_infant, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.layout_caution, 16);
        sViewsWithIds.put(R.id.imageView26, 17);
        sViewsWithIds.put(R.id.textView65, 18);
        sViewsWithIds.put(R.id.label_caution1, 19);
        sViewsWithIds.put(R.id.layout_caution2, 20);
        sViewsWithIds.put(R.id.imageView28, 21);
        sViewsWithIds.put(R.id.textView68, 22);
        sViewsWithIds.put(R.id.label_caution2, 23);
        sViewsWithIds.put(R.id.btn_more, 24);
        sViewsWithIds.put(R.id.textView5, 25);
        sViewsWithIds.put(R.id.layout_caution3, 26);
        sViewsWithIds.put(R.id.imageView27, 27);
        sViewsWithIds.put(R.id.textView67, 28);
        sViewsWithIds.put(R.id.label_caution3, 29);
        sViewsWithIds.put(R.id.btn_ok, 30);
        sViewsWithIds.put(R.id.ProgressBar, 31);
        sViewsWithIds.put(R.id.loading_ani, 32);
    }

    /**
     * All bits start set, but the constructor's invalidateAll narrows this to 0x2 straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectPassengerBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 33-slot array from the inflated tree before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPassengerBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding watches no observables; each slot is
        // cast to its field's type, with slots 9 and 16 going to the carbon ConstraintLayout
        // fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[31]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[13]
            , (ConstraintLayout) bindings[24]
            , (AppCompatButton) bindings[30]
            , (carbon.widget.ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[17]
            , (ImageView) bindings[27]
            , (ImageView) bindings[21]
            , (EditText) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[29]
            , (TextView) bindings[8]
            , (carbon.widget.ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[32]
            , (ConstraintLayout) bindings[11]
            , (RecyclerView) bindings[10]
            , (NestedScrollView) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[25]
            , (TextView) bindings[18]
            , (TextView) bindings[28]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (View) bindings[15]
            );
        // Clears the binding tag on the root layout once it is mapped to slot 0.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The sole bit ever set; it only makes hasPendingBindings report true until the
                // next executeBindings.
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
        // Accepts only variable id 3 for the view model; any other id returns false.
        if (3 == variableId) {
            setViewModel((BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass just clears the flags under the lock, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
