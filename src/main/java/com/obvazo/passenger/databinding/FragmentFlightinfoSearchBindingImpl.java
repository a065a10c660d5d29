/*
 * Implements the flight-info search binding: it collects the layout's views, keeps a dirty-bit
 * mask, and in executeBindings writes five LiveData strings from the view model into the from/to
 * code and name labels and the date label, and attaches the shared click listener.
 * setClickListener and setViewModel store the variable, set their bit and request a rebind.
 * LiveData registered under local field ids 0–4 reports changes through onFieldChange, which sets
 * one bit per field. executeBindings snapshots and clears the mask, then re-reads and re-applies
 * only the pieces whose own bit, the view-model bit 0x40 or the full-refresh bit 0x80 is set.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

/**
 * Dirty bits used below: 0x1 to-code, 0x2 to-name, 0x4 from-code, 0x8 date, 0x10 from-name, 0x20
 * click listener, 0x40 view model, 0x80 full refresh.
 */
public class FragmentFlightinfoSearchBindingImpl extends FragmentFlightinfoSearchBinding {

    /**
     * Null, so mapBindings binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14–40 of the bindings array for views found by id. Slots 0–13 are
     * filled from the layout's binding tags, which is why the constructor also reads slots such as
     * 10 for btnReverse and 12 for labelDate.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_search_detail, 14);
        sViewsWithIds.put(R.id.ly_search, 15);
        sViewsWithIds.put(R.id.constraintLayout23, 16);
        sViewsWithIds.put(R.id.rb_flight, 17);
        sViewsWithIds.put(R.id.textView56, 18);
        sViewsWithIds.put(R.id.rb_airport, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.constraintLayout50, 21);
        sViewsWithIds.put(R.id.ly_flight, 22);
        sViewsWithIds.put(R.id.textView143, 23);
        sViewsWithIds.put(R.id.input_number, 24);
        sViewsWithIds.put(R.id.ly_airport, 25);
        sViewsWithIds.put(R.id.ly_error_flightFromTo, 26);
        sViewsWithIds.put(R.id.imageView, 27);
        sViewsWithIds.put(R.id.label_error_flightFromTo, 28);
        sViewsWithIds.put(R.id.textView38, 29);
        sViewsWithIds.put(R.id.label_date_no, 30);
        sViewsWithIds.put(R.id.ly_error_date, 31);
        sViewsWithIds.put(R.id.imageView2, 32);
        sViewsWithIds.put(R.id.label_error_date, 33);
        sViewsWithIds.put(R.id.imageView18, 34);
        sViewsWithIds.put(R.id.textView30, 35);
        sViewsWithIds.put(R.id.recyclerView, 36);
        sViewsWithIds.put(R.id.layout_noData, 37);
        sViewsWithIds.put(R.id.imageView51, 38);
        sViewsWithIds.put(R.id.ProgressBar, 39);
        sViewsWithIds.put(R.id.ProgressBar_ring, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This field and mboundView0 hold the views in slots 1 and 0, which have no public field in
     * the parent; they are kept so their binding tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass. Every read and write is inside synchronized(this), so setters, LiveData callbacks
     * and executeBindings see one consistent mask.
     */
    private long mDirtyFlags = -1L;

    /**
     * 41 is the size of the bindings array, slots 0 through 40, the highest slot being 40 in
     * sViewsWithIds.
     */
    public FragmentFlightinfoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentFlightinfoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData local fields, slots 0–4 in onFieldChange. Each bindings
        // index must line up with the parent's parameter order; for example, slot 39 is the
        // ConstraintLayout named ProgressBar and slot 40 is ProgressBarRing.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[20]
            );
        // Once mapBindings has filled the array the binding tags are no longer needed, so they are
        // cleared on each tagged view.
        this.btnReverse.setTag(null);
        this.btnSearch.setTag(null);
        this.labelDate.setTag(null);
        this.labelFromCode.setTag(null);
        this.labelFromName.setTag(null);
        this.labelToCode.setTag(null);
        this.labelToName.setTag(null);
        this.lyCalendar.setTag(null);
        this.lyFrom.setTag(null);
        this.lyRbAirport.setTag(null);
        this.lyRbFlight.setTag(null);
        this.lyTo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Makes the first pass set everything, since 0x80 is part of every mask executeBindings
        // tests.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits are dropped; this is harmless because 0x80 alone
     * satisfies every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * A nonzero mask means a variable or LiveData changed since the last pass; there are no
     * included bindings to ask as well.
     */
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
     * Id 1 is the click listener and id 2 the view model, the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false and changes nothing; a value of the wrong
     * type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.obvazo.passenger.ui.flightInfo.FlightInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is tested only by the 0xa0 block, so a new listener re-attaches click handlers
     * without re-reading any LiveData.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in 0xdf and in every per-field mask but not in 0xa0. The next pass re-reads all
     * five LiveData, moves the observers to the new model's LiveData and rewrites the labels, and
     * leaves click listeners alone.
     */
    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.flightInfo.FlightInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 to-code, 1 to-name, 2
     * from-code, 3 date, 4 from-name. Returning true makes the base class request a rebind; an
     * unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchToAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchToAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchFromAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchFromAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchToAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchToAirportCode, int fieldId) {
        // LiveData changes arrive with fieldId 0, the whole-object id, so only that case sets 0x1;
        // the four helpers below follow the same pattern with their own bits.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchToAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchToAirportName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchFromAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchFromAirportCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchFromAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchFromAirportName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands while the views are being
        // updated sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works with one listener and one view model
        // even if a setter runs in the meantime.
        android.view.View.OnClickListener clickListener = mClickListener;
        // Each value stays null unless its block runs, and each is written only by a label update
        // guarded by the same mask, so a null never reaches a label whose bit is clear.
        java.lang.String viewModelSearchToAirportCodeGetValue = null;
        com.obvazo.passenger.ui.flightInfo.FlightInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchFromAirportName = null;
        java.lang.String viewModelSearchToAirportNameGetValue = null;
        java.lang.String viewModelSearchDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchToAirportCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchToAirportName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchDate = null;
        java.lang.String viewModelSearchFromAirportCodeGetValue = null;
        java.lang.String viewModelSearchFromAirportNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchFromAirportCode = null;

        // 0xdf is every bit except 0x20, so all LiveData work is skipped when only the click
        // listener changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so this block runs on a full refresh, a new view model,
            // or a change to searchToAirportCode; the next four blocks use 0x2, 0x4, 0x8 and 0x10
            // in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchToAirportCode
                        viewModelSearchToAirportCode = viewModel.getSearchToAirportCode();
                    }
                    // Runs even when the LiveData is null: it points slot 0's observer at the
                    // current object and drops any observer on an earlier model's LiveData, so a
                    // stale model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelSearchToAirportCode);


                    // A null view model or LiveData leaves the value null, so the label is cleared
                    // instead of keeping old text.
                    if (viewModelSearchToAirportCode != null) {
                        // read viewModel.searchToAirportCode.getValue()
                        viewModelSearchToAirportCodeGetValue = viewModelSearchToAirportCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchToAirportName
                        viewModelSearchToAirportName = viewModel.getSearchToAirportName();
                    }
                    updateLiveDataRegistration(1, viewModelSearchToAirportName);


                    if (viewModelSearchToAirportName != null) {
                        // read viewModel.searchToAirportName.getValue()
                        viewModelSearchToAirportNameGetValue = viewModelSearchToAirportName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchFromAirportCode
                        viewModelSearchFromAirportCode = viewModel.getSearchFromAirportCode();
                    }
                    updateLiveDataRegistration(2, viewModelSearchFromAirportCode);


                    if (viewModelSearchFromAirportCode != null) {
                        // read viewModel.searchFromAirportCode.getValue()
                        viewModelSearchFromAirportCodeGetValue = viewModelSearchFromAirportCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchDate
                        viewModelSearchDate = viewModel.getSearchDate();
                    }
                    updateLiveDataRegistration(3, viewModelSearchDate);


                    if (viewModelSearchDate != null) {
                        // read viewModel.searchDate.getValue()
                        viewModelSearchDateGetValue = viewModelSearchDate.getValue();
                    }
            }
            // Example: searchFromAirportName changes, onFieldChange(4, …, 0) sets 0x10, and a pass
            // with mask 0x10 enters only this block and the labelFromName update.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchFromAirportName
                        viewModelSearchFromAirportName = viewModel.getSearchFromAirportName();
                    }
                    updateLiveDataRegistration(4, viewModelSearchFromAirportName);


                    if (viewModelSearchFromAirportName != null) {
                        // read viewModel.searchFromAirportName.getValue()
                        viewModelSearchFromAirportNameGetValue = viewModelSearchFromAirportName.getValue();
                    }
            }
        }
        // 0xa0 is 0x80 | 0x20. btnReverse, lyRbAirport and lyRbFlight take the listener directly,
        // while btnSearch, lyCalendar, lyFrom and lyTo go through setOnSingleClickListener. All
        // seven share one listener, which has to tell them apart by the view it receives.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnReverse.setOnClickListener(clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnSearch, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.lyCalendar, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.lyFrom, clickListener);
            this.lyRbAirport.setOnClickListener(clickListener);
            this.lyRbFlight.setOnClickListener(clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.lyTo, clickListener);
        }
        // Each label is written only when its own mask matches, reusing the value read in the
        // matching block above; TextViewBindingAdapter.setText skips the write when the text is
        // unchanged.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDate, viewModelSearchDateGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromCode, viewModelSearchFromAirportCodeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromName, viewModelSearchFromAirportNameGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToCode, viewModelSearchToAirportCodeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToName, viewModelSearchToAirportNameGetValue);
        }
    }
}
