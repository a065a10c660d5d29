/*
 * Keeps the booking form's views in step with a BookingViewModel and one shared click listener.
 * The constructor resolves 68 views into an index array, passes them to the superclass and calls
 * invalidateAll. After that, the setters and the LiveData callbacks OR bits into the shared
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings takes and clears
 * those bits, reads only the LiveData whose bits are set, re-registers observers on them, and
 * writes texts, content descriptions and click listeners. Comparisons on the airport codes add
 * extra bits to a local copy, and these bits choose which accessibility description each airport
 * box gets.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.util.ViewExtensionsKt;

public class FragmentBookingNormalBindingImpl extends FragmentBookingNormalBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view's slot in the 68-slot bindings array. The 46 ids here fill slots
        // 22 to 67, and the 22 views whose tags the constructor clears fill slots 0 to 21, so
        // adding a view means extending this table and the count passed to mapBindings together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContainer, 22);
        sViewsWithIds.put(R.id.const_error, 23);
        sViewsWithIds.put(R.id.imageView11, 24);
        sViewsWithIds.put(R.id.label_error, 25);
        sViewsWithIds.put(R.id.ly_trip_type, 26);
        sViewsWithIds.put(R.id.layout_flexbox, 27);
        sViewsWithIds.put(R.id.rb_round, 28);
        sViewsWithIds.put(R.id.rb_round_text, 29);
        sViewsWithIds.put(R.id.rb_oneway, 30);
        sViewsWithIds.put(R.id.rb_oneway_text, 31);
        sViewsWithIds.put(R.id.ly_multi_seg, 32);
        sViewsWithIds.put(R.id.ly_airport_and_calendar, 33);
        sViewsWithIds.put(R.id.const_airport_container, 34);
        sViewsWithIds.put(R.id.ly_error_fromto, 35);
        sViewsWithIds.put(R.id.label_error_fromto, 36);
        sViewsWithIds.put(R.id.dividing_line, 37);
        sViewsWithIds.put(R.id.const_calendar, 38);
        sViewsWithIds.put(R.id.label_calendar_no, 39);
        sViewsWithIds.put(R.id.ly_calendar_yes, 40);
        sViewsWithIds.put(R.id.label_checkway, 41);
        sViewsWithIds.put(R.id.ly_error_calendar, 42);
        sViewsWithIds.put(R.id.label_error_calendar, 43);
        sViewsWithIds.put(R.id.ly_flexible_dates, 44);
        sViewsWithIds.put(R.id.cb_flexible_dates, 45);
        sViewsWithIds.put(R.id.const_passenger, 46);
        sViewsWithIds.put(R.id.title_passenger, 47);
        sViewsWithIds.put(R.id.img_passenger, 48);
        sViewsWithIds.put(R.id.ly_seat, 49);
        sViewsWithIds.put(R.id.const_seat, 50);
        sViewsWithIds.put(R.id.title_seat, 51);
        sViewsWithIds.put(R.id.selected_cabin_class, 52);
        sViewsWithIds.put(R.id.img_seat, 53);
        sViewsWithIds.put(R.id.ly_error_seat, 54);
        sViewsWithIds.put(R.id.label_error_seat, 55);
        sViewsWithIds.put(R.id.ly_tooltip_multi_seg, 56);
        sViewsWithIds.put(R.id.tooltipTitle, 57);
        sViewsWithIds.put(R.id.img_oval_1, 58);
        sViewsWithIds.put(R.id.tooltipTextView01, 59);
        sViewsWithIds.put(R.id.img_oval_2, 60);
        sViewsWithIds.put(R.id.tooltipTextView02, 61);
        sViewsWithIds.put(R.id.tr_tooltip_multi_seg, 62);
        sViewsWithIds.put(R.id.ly_tooltip_flexible_dates, 63);
        sViewsWithIds.put(R.id.tooltipTextView, 64);
        sViewsWithIds.put(R.id.tr_tooltip_flexible_dates, 65);
        sViewsWithIds.put(R.id.bookingNormalProgressBar, 66);
        sViewsWithIds.put(R.id.iv_loading_ani, 67);
    }

    /**
     * mapBindings walks the view tree under root and returns 68 slots, indexed as sViewsWithIds
     * describes, which the private constructor then casts into typed fields.
     */
    public FragmentBookingNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its widget type in the order the superclass constructor declares its
     * parameters. Swapping two arguments of different types throws ClassCastException at runtime,
     * and swapping two of the same type binds the wrong view silently. The 7 is the number of
     * LiveData fields this binding observes, matching localFieldId 0 to 6 in onFieldChange.
     */
    private FragmentBookingNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[66]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (carbon.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[27]
            , (carbon.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (carbon.widget.ConstraintLayout) bindings[49]
            , (carbon.widget.ConstraintLayout) bindings[63]
            , (carbon.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (carbon.widget.ConstraintLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[57]
            , (carbon.widget.ConstraintLayout) bindings[65]
            , (carbon.widget.ConstraintLayout) bindings[62]
            );
        // Slots 0 to 21 are exactly these 22 views. Their tags are cleared now that mapBindings
        // has located them.
        this.boardingDateOverlay.setTag(null);
        this.btnCloseFlexibleDatesInfo.setTag(null);
        this.btnCloseInfo.setTag(null);
        this.btnLoad.setTag(null);
        this.btnReverse.setTag(null);
        this.btnTooltipFlexibleDates.setTag(null);
        this.btnTooltipMultiSeg.setTag(null);
        this.constFrom.setTag(null);
        this.constTo.setTag(null);
        this.labelFromCode.setTag(null);
        this.labelFromDate.setTag(null);
        this.labelFromName.setTag(null);
        this.labelToCode.setTag(null);
        this.labelToDate.setTag(null);
        this.labelToName.setTag(null);
        this.lyRbOneway.setTag(null);
        this.lyRbRound.setTag(null);
        this.multiSegText.setTag(null);
        this.passengerOverlay.setTag(null);
        this.passengerTotal.setTag(null);
        this.scrollView.setTag(null);
        this.seatOverlay.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // initial value of mDirtyFlags with 0x200 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x200 instead of OR-ing is enough because 0x200 is part of every mask tested
        // in executeBindings. For example, 0x200 & 0x301 and 0x200 & 0x280 are both non-zero, so
        // every view is written and every LiveData re-registered.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and onFieldChange use. A true result means
        // some change is still waiting for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 3 are recognised, matching the ids that setClickListener and setViewModel
        // pass to notifyPropertyChanged. Any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.booking.BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The listener is stored before bit 0x80 is set, so the rebind requested below reads the
        // new value. Only the listener block (mask 0x280) tests this bit, so no text is
        // recomputed.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.booking.BookingViewModel ViewModel) {
        // Bit 0x100 is part of every LiveData mask (0x301, 0x302, 0x304, 0x30a, 0x310, 0x330,
        // 0x340). A new view model therefore makes executeBindings fetch all seven LiveData from
        // it and move the observer registrations onto them. A null view model leaves every value
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateLiveDataRegistration for
        // that LiveData, and index n sets dirty bit 1<<n. For example, normalFromDate is
        // registered as 6 and marks 0x40. Returning false for any other id reports that nothing
        // was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNormalToDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNormalToAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassengerTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNormalToAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNormalFromAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNormalFromAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNormalFromDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification for the LiveData value itself, marks a bit; any other
     * fieldId is ignored. Here the bit is 0x1, which the labelToDate block (mask 0x301) picks up.
     */
    private boolean onChangeViewModelNormalToDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNormalToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds labelToName. Through mask 0x30a it also feeds the destination content
     * description, which embeds the name.
     */
    private boolean onChangeViewModelNormalToAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNormalToAirportName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the passengerTotal text, through mask 0x304.
     */
    private boolean onChangeViewModelPassengerTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassengerTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives labelToCode (mask 0x308) and also the "To" comparison that picks the
     * destination description (mask 0x30a).
     */
    private boolean onChangeViewModelNormalToAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNormalToAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes labelFromName and, through mask 0x330, the departure description.
     */
    private boolean onChangeViewModelNormalFromAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNormalFromAirportName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives labelFromCode (mask 0x320) and the "From" comparison (mask 0x330).
     */
    private boolean onChangeViewModelNormalFromAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNormalFromAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only labelFromDate, through mask 0x340.
     */
    private boolean onChangeViewModelNormalFromDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNormalFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while binding
        // runs sets fresh bits in mDirtyFlags and triggers another pass, so it is not lost. From
        // here on only the local copy is read, and bits 10 to 13 are added to that copy alone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNormalToDateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNormalToAirportCodeEqualsJavaLangStringTo = false;
        java.lang.String viewModelNormalFromAirportNameGetValue = null;
        java.lang.String viewModelNormalToAirportCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNormalToAirportName = null;
        java.lang.String viewModelNormalFromDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassengerTotal = null;
        java.lang.String viewModelNormalFromAirportCodeGetValue = null;
        java.lang.String viewModelNormalToAirportNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNormalToDate = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String passengerTotalGetValueContentDescriptionPassengerTotalPassengerTotalGetContextRe = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNormalFromAirportCodeEqualsJavaLangStringFrom = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNormalToAirportCode = null;
        java.lang.String constToContentDescriptionConstToGetResourcesGetStringRConstantA000687 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNormalFromAirportName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNormalFromAirportCode = null;
        java.lang.String viewModelNormalFromAirportCodeGetValueContentDescriptionLabelFromX = null;
        com.obvazo.passenger.ui.booking.BookingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNormalFromDate = null;
        java.lang.String multiSegTextContentDescriptionMultiSegTextMultiSegTextGetResourcesGetStringRConst = null;
        java.lang.String viewModelNormalToAirportCodeContentDescriptionLabelToXConstToGetResourcesGet = null;

        // 0x37f covers every bit except 0x80 and the derived bits 10 to 13. A change to the
        // listener alone therefore skips all LiveData reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each block like this runs when its own LiveData bit, the view-model bit 0x100 or the
            // invalidate bit 0x200 is set. It fetches the LiveData, registers it under its fixed
            // index so later changes reach onFieldChange, and reads the current value. The value
            // stays null when the view model or the LiveData is absent.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normalToDate
                        viewModelNormalToDate = viewModel.getNormalToDate();
                    }
                    // Registration also runs with a null LiveData, which drops any observer left
                    // under index 0 by an earlier view model.
                    updateLiveDataRegistration(0, viewModelNormalToDate);


                    if (viewModelNormalToDate != null) {
                        // read viewModel.normalToDate.getValue()
                        viewModelNormalToDateGetValue = viewModelNormalToDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normalToAirportName
                        viewModelNormalToAirportName = viewModel.getNormalToAirportName();
                    }
                    updateLiveDataRegistration(1, viewModelNormalToAirportName);


                    if (viewModelNormalToAirportName != null) {
                        // read viewModel.normalToAirportName.getValue()
                        viewModelNormalToAirportNameGetValue = viewModelNormalToAirportName.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerTotal
                        viewModelPassengerTotal = viewModel.getPassengerTotal();
                    }
                    updateLiveDataRegistration(2, viewModelPassengerTotal);


                    if (viewModelPassengerTotal != null) {
                        // read viewModel.passengerTotal.getValue()
                        passengerTotalGetValueContentDescriptionPassengerTotalPassengerTotalGetContextRe = viewModelPassengerTotal.getValue();
                    }
            }
            // Mask 0x30a also fires on a destination-name change (0x2), because the description
            // chosen later embeds the code as well as the name. The code is read here either way,
            // so the comparison below always has a current value.
            if ((dirtyFlags & 0x30aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normalToAirportCode
                        viewModelNormalToAirportCode = viewModel.getNormalToAirportCode();
                    }
                    updateLiveDataRegistration(3, viewModelNormalToAirportCode);


                    if (viewModelNormalToAirportCode != null) {
                        // read viewModel.normalToAirportCode.getValue()
                        viewModelNormalToAirportCodeGetValue = viewModelNormalToAirportCode.getValue();
                    }


                    // A null code is never compared, so the flag stays false and the not-"To" path
                    // is taken.
                    if (viewModelNormalToAirportCodeGetValue != null) {
                        // read viewModel.normalToAirportCode.getValue().equals("To")
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNormalToAirportCodeEqualsJavaLangStringTo = viewModelNormalToAirportCodeGetValue.equals("To");
                    }
                // Adds a derived bit to the local copy only: 0x2000 when the code equals "To",
                // 0x1000 otherwise. For example, a code "ABC" sets 0x1000, so the 0x1000 block
                // further down builds the description from the code and the name.
                if((dirtyFlags & 0x30aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNormalToAirportCodeEqualsJavaLangStringTo) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normalFromAirportName
                        viewModelNormalFromAirportName = viewModel.getNormalFromAirportName();
                    }
                    updateLiveDataRegistration(4, viewModelNormalFromAirportName);


                    if (viewModelNormalFromAirportName != null) {
                        // read viewModel.normalFromAirportName.getValue()
                        viewModelNormalFromAirportNameGetValue = viewModelNormalFromAirportName.getValue();
                    }
            }
            // Mask 0x330 covers both the departure code (0x20) and the departure name (0x10),
            // mirroring 0x30a on the destination side.
            if ((dirtyFlags & 0x330L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normalFromAirportCode
                        viewModelNormalFromAirportCode = viewModel.getNormalFromAirportCode();
                    }
                    updateLiveDataRegistration(5, viewModelNormalFromAirportCode);


                    if (viewModelNormalFromAirportCode != null) {
                        // read viewModel.normalFromAirportCode.getValue()
                        viewModelNormalFromAirportCodeGetValue = viewModelNormalFromAirportCode.getValue();
                    }


                    if (viewModelNormalFromAirportCodeGetValue != null) {
                        // read viewModel.normalFromAirportCode.getValue().equals("From")
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNormalFromAirportCodeEqualsJavaLangStringFrom = viewModelNormalFromAirportCodeGetValue.equals("From");
                    }
                // 0x800 marks a code equal to "From", and 0x400 marks any other value, including
                // null. Both bits exist only in the local dirtyFlags.
                if((dirtyFlags & 0x330L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNormalFromAirportCodeEqualsJavaLangStringFrom) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normalFromDate
                        viewModelNormalFromDate = viewModel.getNormalFromDate();
                    }
                    updateLiveDataRegistration(6, viewModelNormalFromDate);


                    if (viewModelNormalFromDate != null) {
                        // read viewModel.normalFromDate.getValue()
                        viewModelNormalFromDateGetValue = viewModelNormalFromDate.getValue();
                    }
            }
        }

            // Reached only when the destination code is not "To". The name is fetched and
            // registered again because a change to the code alone (0x8) skips the 0x302 block.
            // Without this read, that case would build the description with a null name.
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normalToAirportName
                        viewModelNormalToAirportName = viewModel.getNormalToAirportName();
                    }
                    updateLiveDataRegistration(1, viewModelNormalToAirportName);


                if (viewModelNormalToAirportName != null) {
                    // read viewModel.normalToAirportName.getValue()
                    viewModelNormalToAirportNameGetValue = viewModelNormalToAirportName.getValue();
                }

                // description when a destination airport is chosen
                constToContentDescriptionConstToGetResourcesGetStringRConstantA000687 = constTo.getResources().getString(R.string.A000005) + ", " + viewModelNormalToAirportCodeGetValue + " " + viewModelNormalToAirportNameGetValue + ", " + constTo.getResources().getString(R.string.A000687);
            }
            // Reached only when the departure code is not "From". The name is re-read because a
            // change to the code alone (0x20) skips the 0x310 block. The result joins the A000004
            // string, the code, a space, the name and the A000687 string, with ", " between the
            // parts.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normalFromAirportName
                        viewModelNormalFromAirportName = viewModel.getNormalFromAirportName();
                    }
                    updateLiveDataRegistration(4, viewModelNormalFromAirportName);


                if (viewModelNormalFromAirportName != null) {
                    // read viewModel.normalFromAirportName.getValue()
                    viewModelNormalFromAirportNameGetValue = viewModelNormalFromAirportName.getValue();
                }

                // description when a departure airport is chosen
                viewModelNormalFromAirportCodeGetValueContentDescriptionLabelFromX = constFrom.getResources().getString(R.string.A000004) + ", " + viewModelNormalFromAirportCodeGetValue + " " + viewModelNormalFromAirportNameGetValue + ", " + constFrom.getResources().getString(R.string.A000687);
            }
            // When the code equals "From", the 0x400 block was skipped, so the description is set
            // here to a fixed text without code or name. Any other code keeps the text built
            // above.
            if ((dirtyFlags & 0x330L) != 0) {

                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNormalFromAirportCodeEqualsJavaLangStringFrom) {
                    viewModelNormalFromAirportCodeGetValueContentDescriptionLabelFromX = "From, " + constFrom.getResources().getString(R.string.A000004) + ", " + constFrom.getResources().getString(R.string.A000687);
                }
            }
            else {
                // The value is unused here, because constFrom's description is written only under
                // the same mask 0x330.
                viewModelNormalFromAirportCodeGetValueContentDescriptionLabelFromX = null;
            }
            if ((dirtyFlags & 0x30aL) != 0) {

                // With the code "To", the description is a fixed "To, " text plus two resource
                // strings. Otherwise it is the name-based text from the 0x1000 block. Both inputs
                // exist only when 0x30a is set, the same mask that writes constTo below.
                viewModelNormalToAirportCodeContentDescriptionLabelToXConstToGetResourcesGet = (androidxDatabindingViewDataBindingSafeUnboxViewModelNormalToAirportCodeEqualsJavaLangStringTo) ? ("To, " + constTo.getResources().getString(R.string.A000005) + ", " + constTo.getResources().getString(R.string.A000687)) : (constToContentDescriptionConstToGetResourcesGetStringRConstantA000687);
            }
            // The multi-segment description depends on no variable, so it is built only when the
            // full-invalidate bit 0x200 is set.
            if ((dirtyFlags & 0x200L) != 0) {

                if (getBuildSdkInt() >= 4) {

                        // read @android:string/W011039 + ", " + @android:string/A000687
                        multiSegTextContentDescriptionMultiSegTextMultiSegTextGetResourcesGetStringRConst = multiSegText.getResources().getString(R.string.W011039) + ", " + multiSegText.getResources().getString(R.string.A000687);
                }
            }

        // These writes depend on no variable, so they happen once per full invalidate.
        // boardingDateOverlay is passed to setIsButtonRole with true, and multiSegText gets its
        // fixed description.
        if ((dirtyFlags & 0x200L) != 0) {

                ViewExtensionsKt.setIsButtonRole(this.boardingDateOverlay, true);
            if (getBuildSdkInt() >= 4) {

                    this.multiSegText.setContentDescription(multiSegTextContentDescriptionMultiSegTextMultiSegTextGetResourcesGetStringRConst);
            }
        }
        // Mask 0x280 runs on a listener change or a full invalidate, and the same listener object
        // goes to every clickable view. Some views receive it through setOnSingleClickListener and
        // others through plain setOnClickListener, so a new view needs one of the two chosen
        // explicitly. No null check is made before passing it on.
        if ((dirtyFlags & 0x280L) != 0) {

            ViewExtensionsKt.setOnSingleClickListener(this.boardingDateOverlay, clickListener);

            this.btnCloseFlexibleDatesInfo.setOnClickListener(clickListener);

            this.btnCloseInfo.setOnClickListener(clickListener);

            ViewExtensionsKt.setOnSingleClickListener(this.btnLoad, clickListener);

            this.btnReverse.setOnClickListener(clickListener);

            this.btnTooltipFlexibleDates.setOnClickListener(clickListener);

            this.btnTooltipMultiSeg.setOnClickListener(clickListener);

            ViewExtensionsKt.setOnSingleClickListener(this.constFrom, clickListener);

            ViewExtensionsKt.setOnSingleClickListener(this.constTo, clickListener);

            this.lyRbOneway.setOnClickListener(clickListener);

            this.lyRbRound.setOnClickListener(clickListener);

            this.multiSegText.setOnClickListener(clickListener);

            ViewExtensionsKt.setOnSingleClickListener(this.passengerOverlay, clickListener);

            ViewExtensionsKt.setOnSingleClickListener(this.seatOverlay, clickListener);
        }
        // constFrom's description is rewritten on any change to the departure code or name. The
        // text comes either from the 0x400 block or from the "From" override.
        if ((dirtyFlags & 0x330L) != 0) {

            if (getBuildSdkInt() >= 4) {

                    this.constFrom.setContentDescription(viewModelNormalFromAirportCodeGetValueContentDescriptionLabelFromX);
            }
        }
        // Uses the same mask as the selection above, so constTo always receives a value computed
        // in this pass.
        if ((dirtyFlags & 0x30aL) != 0) {

            if (getBuildSdkInt() >= 4) {

                    this.constTo.setContentDescription(viewModelNormalToAirportCodeContentDescriptionLabelToXConstToGetResourcesGet);
            }
        }
        // Each label below has its own narrower mask. For example, a change to normalFromDate
        // alone (0x40) rewrites labelFromDate and none of the other labels. Null values are passed
        // straight to TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromCode, viewModelNormalFromAirportCodeGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromDate, viewModelNormalFromDateGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromName, viewModelNormalFromAirportNameGetValue);
        }
        // labelToCode uses 0x308 rather than 0x30a, so a change to the name alone does not rewrite
        // the code label, even though the code was read in this pass.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToCode, viewModelNormalToAirportCodeGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToDate, viewModelNormalToDateGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToName, viewModelNormalToAirportNameGetValue);
        }
        // Uses the value read under mask 0x304, which stays null when the view model or its
        // LiveData is absent.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerTotal, passengerTotalGetValueContentDescriptionPassengerTotalPassengerTotalGetContextRe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.normalToDate
        flag 1 (0x2L): viewModel.normalToAirportName
        flag 2 (0x4L): viewModel.passengerTotal
        flag 3 (0x8L): viewModel.normalToAirportCode
        flag 4 (0x10L): viewModel.normalFromAirportName
        flag 5 (0x20L): viewModel.normalFromAirportCode
        flag 6 (0x40L): viewModel.normalFromDate
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.normalFromAirportCode is not "From"
        flag 11 (0x800L): viewModel.normalFromAirportCode is "From"
        flag 12 (0x1000L): viewModel.normalToAirportCode is not "To"
        flag 13 (0x2000L): viewModel.normalToAirportCode is "To"
    flag mapping end*/
}
