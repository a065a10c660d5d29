/*
 * Binds the departure/arrival flight-status layout to a FlightStatusDepArrViewModel and a shared
 * click listener. Five string LiveData fields on the view model fill the from/to code labels, the
 * from/to name labels and the date label. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and updates
 * only the views whose bits were set. The first pass is driven by bit 0x80 from invalidateAll: it
 * binds everything and also sets accessibility roles on the from and to layouts.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

public class FragmentFlightstatusDeparrBindingImpl extends FragmentFlightstatusDeparrBinding {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array, here slots 13–43; slots 0–12 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.ly_search, 15);
        sViewsWithIds.put(R.id.rb_airport, 16);
        sViewsWithIds.put(R.id.rb_flight, 17);
        sViewsWithIds.put(R.id.textView56, 18);
        sViewsWithIds.put(R.id.constraintLayout23, 19);
        sViewsWithIds.put(R.id.ly_airport, 20);
        sViewsWithIds.put(R.id.ly_sub_airport, 21);
        sViewsWithIds.put(R.id.ly_error_flightFromTo, 22);
        sViewsWithIds.put(R.id.imageView, 23);
        sViewsWithIds.put(R.id.label_error_flightFromTo, 24);
        sViewsWithIds.put(R.id.ly_flight, 25);
        sViewsWithIds.put(R.id.textView143, 26);
        sViewsWithIds.put(R.id.textView_input_number, 27);
        sViewsWithIds.put(R.id.input_number, 28);
        sViewsWithIds.put(R.id.input_number_click_dummy_view, 29);
        sViewsWithIds.put(R.id.ly_error_flight_num, 30);
        sViewsWithIds.put(R.id.imageView_error_flight_num, 31);
        sViewsWithIds.put(R.id.label_error_flight_num, 32);
        sViewsWithIds.put(R.id.separator, 33);
        sViewsWithIds.put(R.id.ic_calendar, 34);
        sViewsWithIds.put(R.id.date_text_frame, 35);
        sViewsWithIds.put(R.id.label_date_no, 36);
        sViewsWithIds.put(R.id.ly_error_date, 37);
        sViewsWithIds.put(R.id.imageView2, 38);
        sViewsWithIds.put(R.id.label_error_date, 39);
        sViewsWithIds.put(R.id.imageView18, 40);
        sViewsWithIds.put(R.id.textView30, 41);
        sViewsWithIds.put(R.id.ProgressBar, 42);
        sViewsWithIds.put(R.id.loading_ani, 43);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects all 44 views of the inflated root into an array indexed 0–43, then hands it to the
     * private constructor.
     */
    public FragmentFlightstatusDeparrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentFlightstatusDeparrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots (0–4), matching the cases in onFieldChange.
        // The casts must follow the base constructor's parameter order, or each typed field would
        // receive the wrong view.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (carbon.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (carbon.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            );
        // Resets the tag on each view that receives a binding expression, that is, slots 1–12 of
        // the array.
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
        // Slot 0 is the layout root; it is kept in mboundView0 so that its tag can be reset as
        // well.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80, so the first
        // executeBindings pass runs every block, including the one-time accessibility setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xdf, 0xc1–0xd0, 0xa0), so
                // this single bit forces a full rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id: 1 sets the click listener, 3 sets the view model, and any
     * other id changes nothing and returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.flightInfo.FlightStatusDepArrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20, which reattaches the listener to all seven clickable views on the next pass.
     * Because 0x20 is outside mask 0xdf, no LiveData is re-read.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks bit 0x40, which belongs to all five LiveData masks (0xc1 through 0xd0). Replacing the
     * view model therefore re-reads and re-registers every field on the next pass.
     */
    public void setViewModel(@Nullable com.obvazo.passenger.ui.flightInfo.FlightStatusDepArrViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData slot changes; the slot picks the dirty bit: 0→0x1 to-name,
     * 1→0x2 from-code, 2→0x4 from-name, 3→0x8 date, 4→0x10 to-code. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepArrToAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDepArrFromAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDepArrFromAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDepArrDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDepArrToAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepArrToAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepArrToAirportName, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id returns false and leaves the
        // flags alone. The four handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepArrFromAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepArrFromAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepArrFromAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepArrFromAirportName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepArrDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepArrDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepArrToAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepArrToAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDepArrToAirportNameGet = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.obvazo.passenger.ui.flightInfo.FlightStatusDepArrViewModel viewModel = mViewModel;
        java.lang.String viewModelDepArrToAirportCodeGet = null;
        java.lang.String viewModelDepArrDateGet = null;
        java.lang.String viewModelDepArrFromAirportNameGet = null;
        java.lang.String viewModelDepArrFromAirportCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepArrToAirportName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepArrToAirportCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepArrFromAirportCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepArrFromAirportName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepArrDate = null;

        // 0xdf is every bit except 0x20, so a listener-only change (dirtyFlags 0x20) skips all
        // five LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: the to-name LiveData emits and onFieldChange sets 0x1, so dirtyFlags is
            // 0x1. Both 0x1 & 0xdf and 0x1 & 0xc1 are nonzero, so only this block and the
            // labelToName write below run; the other four masks give zero.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.depArrToAirportName
                    viewModelDepArrToAirportName = viewModel.getDepArrToAirportName();
                }
                // Runs whether or not a LiveData was found, passing null when the view model is
                // missing. In that case the value stays null and the label below is set to null
                // text.
                updateLiveDataRegistration(0, viewModelDepArrToAirportName);


                // A null LiveData leaves the string null; a LiveData with no value yet also yields
                // null from getValue.
                if (viewModelDepArrToAirportName != null) {
                    // read viewModel.depArrToAirportName.getValue()
                    viewModelDepArrToAirportNameGet = viewModelDepArrToAirportName.getValue();
                }
            }
            // Same pattern for from-code: mask 0xc2 is its own bit 0x2 plus view-model bit 0x40
            // and full-rebind bit 0x80.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.depArrFromAirportCode
                    viewModelDepArrFromAirportCode = viewModel.getDepArrFromAirportCode();
                }
                updateLiveDataRegistration(1, viewModelDepArrFromAirportCode);


                if (viewModelDepArrFromAirportCode != null) {
                    // read viewModel.depArrFromAirportCode.getValue()
                    viewModelDepArrFromAirportCodeGet = viewModelDepArrFromAirportCode.getValue();
                }
            }
            // From-name block, keyed on bit 0x4 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.depArrFromAirportName
                    viewModelDepArrFromAirportName = viewModel.getDepArrFromAirportName();
                }
                updateLiveDataRegistration(2, viewModelDepArrFromAirportName);


                if (viewModelDepArrFromAirportName != null) {
                    // read viewModel.depArrFromAirportName.getValue()
                    viewModelDepArrFromAirportNameGet = viewModelDepArrFromAirportName.getValue();
                }
            }
            // Date block, keyed on bit 0x8 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.depArrDate
                    viewModelDepArrDate = viewModel.getDepArrDate();
                }
                updateLiveDataRegistration(3, viewModelDepArrDate);


                if (viewModelDepArrDate != null) {
                    // read viewModel.depArrDate.getValue()
                    viewModelDepArrDateGet = viewModelDepArrDate.getValue();
                }
            }
            // To-code block, keyed on bit 0x10 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.depArrToAirportCode
                    viewModelDepArrToAirportCode = viewModel.getDepArrToAirportCode();
                }
                updateLiveDataRegistration(4, viewModelDepArrToAirportCode);


                if (viewModelDepArrToAirportCode != null) {
                    // read viewModel.depArrToAirportCode.getValue()
                    viewModelDepArrToAirportCodeGet = viewModelDepArrToAirportCode.getValue();
                }
            }
        }
        // 0xa0 is listener bit 0x20 or full-rebind bit 0x80; a null listener is passed through
        // unchanged to every view.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnReverse.setOnClickListener(clickListener);
            // Search, calendar, from and to go through the util helper setOnSingleClickListener,
            // while reverse and the two radio layouts use plain setOnClickListener.
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnSearch, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.lyCalendar, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.lyFrom, clickListener);
            this.lyRbAirport.setOnClickListener(clickListener);
            this.lyRbFlight.setOnClickListener(clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.lyTo, clickListener);
        }
        // Each label write uses the same mask as the block that read its value. A string is
        // therefore written only in a pass that computed it; with a mismatched mask the label
        // would get null.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDate, viewModelDepArrDateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromCode, viewModelDepArrFromAirportCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromName, viewModelDepArrFromAirportNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToCode, viewModelDepArrToAirportCodeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToName, viewModelDepArrToAirportNameGet);
        }
        // Runs only on a full invalidation, so the button role and child-derived content
        // descriptions on lyFrom and lyTo are applied once rather than on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.lyFrom, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.lyFrom, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.lyTo, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.lyTo, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
