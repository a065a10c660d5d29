/*
 * Keeps the flight-status schedule screen's views in step with a FlightStatusScheduleViewModel and
 * one shared click listener. The constructor maps the inflated view tree into a 36-slot array,
 * passes slots 1–35 to the superclass fields, keeps slot 0 as the root layout, and then marks
 * everything dirty. Setters and LiveData change callbacks each OR one bit into mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose bits are set: six observed LiveData strings feed six labels, and the listener is
 * attached to seven views.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

/**
 * Bits 0–5 of mDirtyFlags follow the six LiveData fields in the order of their local field ids,
 * bit 6 is the click listener and bit 7 the view model. Bit 8 (0x100) means full invalidation; the
 * flag mapping at the end of the class does not list it.
 */
public class FragmentFlightstatusScheduleBindingImpl extends FragmentFlightstatusScheduleBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 14–35. Slots 0–13 are missing here because mapBindings
        // finds those views by their tags instead; they are the views that executeBindings writes
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.ly_search, 16);
        sViewsWithIds.put(R.id.rb_twoway, 17);
        sViewsWithIds.put(R.id.textView56, 18);
        sViewsWithIds.put(R.id.rb_oneway, 19);
        sViewsWithIds.put(R.id.constraintLayout23, 20);
        sViewsWithIds.put(R.id.ly_airport, 21);
        sViewsWithIds.put(R.id.ly_sub_airport, 22);
        sViewsWithIds.put(R.id.ly_error_flightFromTo, 23);
        sViewsWithIds.put(R.id.imageView, 24);
        sViewsWithIds.put(R.id.label_error_flightFromTo, 25);
        sViewsWithIds.put(R.id.separator, 26);
        sViewsWithIds.put(R.id.ic_calendar, 27);
        sViewsWithIds.put(R.id.label_from_to, 28);
        sViewsWithIds.put(R.id.ly_error_date, 29);
        sViewsWithIds.put(R.id.imageView2, 30);
        sViewsWithIds.put(R.id.label_error_date, 31);
        sViewsWithIds.put(R.id.imageView18, 32);
        sViewsWithIds.put(R.id.textView30, 33);
        sViewsWithIds.put(R.id.ProgressBar, 34);
        sViewsWithIds.put(R.id.loading_ani, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentFlightstatusScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot index (35), because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentFlightstatusScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, ids 0–5, which updateLiveDataRegistration
        // and onFieldChange share. Every slot from 1 to 35 is passed exactly once; slot 0 is
        // handled separately below.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (carbon.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (carbon.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            );
        // The tags cleared here belong to exactly the views in slots 0–13 that mapBindings located
        // by tag. Clearing them once the array is filled means the layout's binding tags do not
        // stay on the views.
        this.btnReverse.setTag(null);
        this.btnSearch.setTag(null);
        this.labelFromCode.setTag(null);
        this.labelFromDate.setTag(null);
        this.labelFromName.setTag(null);
        this.labelToCode.setTag(null);
        this.labelToDate.setTag(null);
        this.labelToName.setTag(null);
        this.lyCalendar.setTag(null);
        this.lyFrom.setTag(null);
        this.lyRbOneway.setTag(null);
        this.lyRbTwoway.setTag(null);
        this.lyTo.setTag(null);
        // Slot 0 is the root ConstraintLayout. The superclass has no field for it, so it is kept
        // privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x100, and that bit is in every mask executeBindings tests. The
        // first pass therefore attaches the listeners, fills all six labels and applies the
        // accessibility settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x100 appears in every mask, it already covers
                // any bits that were pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits value left from the
            // field initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 (click listener) and 3 (view model) belong to this layout. Any other id
        // returns false and stores nothing. A value of the wrong type for ids 1 or 3 fails the
        // cast with a ClassCastException.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.flightInfo.FlightStatusScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x40 matches only the listener mask 0x140 in executeBindings. For example, a new
            // listener with nothing else pending re-attaches seven listeners and skips all
            // LiveData reads and label writes.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own bindable property 1, separately from the rebind
        // request on the next line.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.flightInfo.FlightStatusScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of 0x1bf and of each of the six LiveData masks (0x181 through 0x1a0).
            // Swapping the view model therefore re-reads and re-registers all six LiveData, but it
            // does not touch the listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // to-airport name, 1 from-date, 2 to-date, 3 to-airport code, 4 from-airport name, 5
        // from-airport code. Returning true tells ViewDataBinding to schedule a rebind; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleToAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScheduleFromDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleToDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScheduleToAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelScheduleFromAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelScheduleFromAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduleToAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScheduleToAirportName, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData observer reports. Each of the six
        // handlers sets only its own bit for that case and returns false for any other field id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleFromDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScheduleFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleToDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScheduleToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleToAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScheduleToAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleFromAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScheduleFromAirportName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleFromAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScheduleFromAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step. A change that arrives while the views
        // are being written sets fresh bits and causes another pass, instead of being wiped out by
        // a late reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep a setter that runs mid-pass from mixing an old listener or view model
        // with a new one inside a single pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.obvazo.passenger.ui.flightInfo.FlightStatusScheduleViewModel viewModel = mViewModel;
        java.lang.String viewModelScheduleToAirportName = null;
        java.lang.String viewModelScheduleFromDate = null;
        java.lang.String viewModelScheduleToDate = null;
        java.lang.String viewModelScheduleToAirportCode = null;
        java.lang.String viewModelScheduleFromAirportName = null;
        java.lang.String viewModelScheduleFromAirportCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScheduleToAirportName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScheduleFromDate1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScheduleToDate1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScheduleToAirportCode1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScheduleFromAirportName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScheduleFromAirportCode1 = null;

        // 0x1bf is every used bit except 0x40. A pass triggered only by the click listener skips
        // every LiveData read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each read block tests 0x100 | 0x80 | its own bit. For example, a to-date change sets
            // 0x4: only the 0x184 block matches, so only scheduleToDate is read, and later only
            // labelToDate is written.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleToAirportName
                        viewModelScheduleToAirportName1 = viewModel.getScheduleToAirportName();
                    }
                    // This runs even when viewModel is null, in which case null is passed. That
                    // drops the observer on the previous view model's LiveData, so a replaced view
                    // model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelScheduleToAirportName1);

                // If the view model or its LiveData is null, the string stays null and the
                // matching label is set to null.
                if (viewModelScheduleToAirportName1 != null) {
                    // read viewModel.scheduleToAirportName.getValue()
                    viewModelScheduleToAirportName = viewModelScheduleToAirportName1.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleFromDate
                        viewModelScheduleFromDate1 = viewModel.getScheduleFromDate();
                    }
                    updateLiveDataRegistration(1, viewModelScheduleFromDate1);

                if (viewModelScheduleFromDate1 != null) {
                    // read viewModel.scheduleFromDate.getValue()
                    viewModelScheduleFromDate = viewModelScheduleFromDate1.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleToDate
                        viewModelScheduleToDate1 = viewModel.getScheduleToDate();
                    }
                    updateLiveDataRegistration(2, viewModelScheduleToDate1);

                if (viewModelScheduleToDate1 != null) {
                    // read viewModel.scheduleToDate.getValue()
                    viewModelScheduleToDate = viewModelScheduleToDate1.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleToAirportCode
                        viewModelScheduleToAirportCode1 = viewModel.getScheduleToAirportCode();
                    }
                    updateLiveDataRegistration(3, viewModelScheduleToAirportCode1);

                if (viewModelScheduleToAirportCode1 != null) {
                    // read viewModel.scheduleToAirportCode.getValue()
                    viewModelScheduleToAirportCode = viewModelScheduleToAirportCode1.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleFromAirportName
                        viewModelScheduleFromAirportName1 = viewModel.getScheduleFromAirportName();
                    }
                    updateLiveDataRegistration(4, viewModelScheduleFromAirportName1);

                if (viewModelScheduleFromAirportName1 != null) {
                    // read viewModel.scheduleFromAirportName.getValue()
                    viewModelScheduleFromAirportName = viewModelScheduleFromAirportName1.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleFromAirportCode
                        viewModelScheduleFromAirportCode1 = viewModel.getScheduleFromAirportCode();
                    }
                    updateLiveDataRegistration(5, viewModelScheduleFromAirportCode1);

                if (viewModelScheduleFromAirportCode1 != null) {
                    // read viewModel.scheduleFromAirportCode.getValue()
                    viewModelScheduleFromAirportCode = viewModelScheduleFromAirportCode1.getValue();
                }
            }
        }
        // 0x140 covers listener changes and full invalidation only. Changing the view model or a
        // LiveData value leaves the listeners as they are.
        if ((dirtyFlags & 0x140L) != 0) {

            // btnReverse and the two radio-button rows get the listener directly. btnSearch,
            // lyCalendar, lyFrom and lyTo get it through setOnSingleClickListener.
            this.btnReverse.setOnClickListener(clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnSearch, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.lyCalendar, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.lyFrom, clickListener);
            this.lyRbOneway.setOnClickListener(clickListener);
            this.lyRbTwoway.setOnClickListener(clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.lyTo, clickListener);
        }
        // Each text block uses the same mask as its read block. A label is written only in a pass
        // where its value was re-read; otherwise the local string would still be its null default.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromCode, viewModelScheduleFromAirportCode);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromDate, viewModelScheduleFromDate);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromName, viewModelScheduleFromAirportName);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToCode, viewModelScheduleToAirportCode);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToDate, viewModelScheduleToDate);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToName, viewModelScheduleToAirportName);
        }
        // Runs only on full invalidation, such as the first pass after construction. The arguments
        // are constant true values, so no other change needs to repeat them.
        if ((dirtyFlags & 0x100L) != 0) {

            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.lyFrom, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.lyFrom, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.lyTo, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.lyTo, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.scheduleToAirportName
        flag 1 (0x2L): viewModel.scheduleFromDate
        flag 2 (0x4L): viewModel.scheduleToDate
        flag 3 (0x8L): viewModel.scheduleToAirportCode
        flag 4 (0x10L): viewModel.scheduleFromAirportName
        flag 5 (0x20L): viewModel.scheduleFromAirportCode
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): viewModel
    flag mapping end*/
}
