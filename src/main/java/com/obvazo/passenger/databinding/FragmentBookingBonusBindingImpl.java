/*
 * Connects the booking bonus screen's views to a BookingViewModel and one shared click listener.
 * The constructor maps the view tree into an 80-slot array, hands the typed views to the
 * superclass and marks the whole binding dirty. After that, setters and LiveData callbacks OR bits
 * into mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears those bits, reads only the LiveData values whose bits are set, and derives accessibility
 * descriptions for the origin and destination boxes. Finally it pushes text, descriptions and
 * listeners onto the views, each under the same mask that computed the value.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

/**
 * Declares no view fields of its own: the view references, mClickListener and mViewModel that it
 * writes are inherited from FragmentBookingBonusBinding. This class only decides when those views
 * are refreshed and how.
 */
public class FragmentBookingBonusBindingImpl extends FragmentBookingBonusBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views found by id alone. Slots 27 to 79
     * come from this table, while slots 0 to 26 are the tagged views that mapBindings finds by
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 27 because slots 0 to 26 belong to tagged views, with slot 0 being
        // the root NestedScrollView that the constructor passes as scrollView.
        sViewsWithIds.put(R.id.scrollContainer, 27);
        sViewsWithIds.put(R.id.const_error, 28);
        sViewsWithIds.put(R.id.imageView11, 29);
        sViewsWithIds.put(R.id.label_error, 30);
        sViewsWithIds.put(R.id.ly_bonus, 31);
        sViewsWithIds.put(R.id.ly_trip_type, 32);
        sViewsWithIds.put(R.id.layout_flexbox, 33);
        sViewsWithIds.put(R.id.rb_round, 34);
        sViewsWithIds.put(R.id.rb_round_text, 35);
        sViewsWithIds.put(R.id.rb_oneway, 36);
        sViewsWithIds.put(R.id.rb_oneway_text, 37);
        sViewsWithIds.put(R.id.ly_multi_seg, 38);
        sViewsWithIds.put(R.id.ly_airport_and_calendar, 39);
        sViewsWithIds.put(R.id.const_airport_container, 40);
        sViewsWithIds.put(R.id.ly_error_fromto, 41);
        sViewsWithIds.put(R.id.label_error_fromto, 42);
        sViewsWithIds.put(R.id.dividing_line, 43);
        sViewsWithIds.put(R.id.const_calendar, 44);
        sViewsWithIds.put(R.id.label_calendar_no, 45);
        sViewsWithIds.put(R.id.ly_calendar_yes, 46);
        sViewsWithIds.put(R.id.label_checkway, 47);
        sViewsWithIds.put(R.id.ly_error_calendar, 48);
        sViewsWithIds.put(R.id.label_error_calendar, 49);
        sViewsWithIds.put(R.id.ly_flexible_dates, 50);
        sViewsWithIds.put(R.id.cb_flexible_dates, 51);
        sViewsWithIds.put(R.id.const_passenger, 52);
        sViewsWithIds.put(R.id.title_passenger, 53);
        sViewsWithIds.put(R.id.img_passenger, 54);
        sViewsWithIds.put(R.id.const_seat, 55);
        sViewsWithIds.put(R.id.title_seat, 56);
        sViewsWithIds.put(R.id.selected_cabin_class, 57);
        sViewsWithIds.put(R.id.img_seat, 58);
        sViewsWithIds.put(R.id.const_advanced_search_box, 59);
        sViewsWithIds.put(R.id.search_option1_box, 60);
        sViewsWithIds.put(R.id.guideline, 61);
        sViewsWithIds.put(R.id.ly_tooltip_multi_seg, 62);
        sViewsWithIds.put(R.id.tooltipTitle, 63);
        sViewsWithIds.put(R.id.img_oval_1, 64);
        sViewsWithIds.put(R.id.tooltipTextView01, 65);
        sViewsWithIds.put(R.id.img_oval_2, 66);
        sViewsWithIds.put(R.id.tooltipTextView02, 67);
        sViewsWithIds.put(R.id.tr_tooltip_multi_seg, 68);
        sViewsWithIds.put(R.id.ly_tooltip_flexible_dates, 69);
        sViewsWithIds.put(R.id.tooltipTextView, 70);
        sViewsWithIds.put(R.id.tr_tooltip_flexible_dates, 71);
        sViewsWithIds.put(R.id.ly_tooltip_sky_team_bonus, 72);
        sViewsWithIds.put(R.id.tooltipTitleSkyTeamBonus, 73);
        sViewsWithIds.put(R.id.tooltipTextViewSkyTeamBonus, 74);
        sViewsWithIds.put(R.id.tr_tooltip_sky_team_bonus, 75);
        sViewsWithIds.put(R.id.ly_nologin, 76);
        sViewsWithIds.put(R.id.textView36, 77);
        sViewsWithIds.put(R.id.bookingBonusProgressBar, 78);
        // Slot 79 is the highest, which is why the public constructor asks mapBindings for 80
        // entries. A new id added here needs the next free slot and a count raised by one.
        sViewsWithIds.put(R.id.iv_loading_ani, 79);
    }

    /**
     * mapBindings walks root and fills an Object array of 80 slots, each holding the view found
     * for that index or null. The private constructor then casts those slots into typed fields.
     */
    public FragmentBookingBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of locally observed fields and matches local field ids 0
     * to 6 handled in onFieldChange and used in executeBindings.
     */
    private FragmentBookingBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order slot by slot. A slot
        // holding a different view class fails here with ClassCastException when the binding is
        // created.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (carbon.widget.ConstraintLayout) bindings[52]
            , (carbon.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[61]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[33]
            , (carbon.widget.ConstraintLayout) bindings[39]
            , (carbon.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (carbon.widget.ConstraintLayout) bindings[69]
            , (carbon.widget.ConstraintLayout) bindings[62]
            , (carbon.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[73]
            , (carbon.widget.ConstraintLayout) bindings[71]
            , (carbon.widget.ConstraintLayout) bindings[68]
            , (carbon.widget.ConstraintLayout) bindings[75]
            );
        // Clears the tags on the 27 tagged views, slots 0 to 26, that mapBindings used to locate
        // them, so those lookup tags are not left on the views.
        this.boardingDateOverlay.setTag(null);
        this.btnCloseFlexibleDatesInfo.setTag(null);
        this.btnCloseInfo.setTag(null);
        this.btnCloseSkyTeamBonusInfo.setTag(null);
        this.btnLoad.setTag(null);
        this.btnLogin.setTag(null);
        this.btnReverse.setTag(null);
        this.btnTooltipFlexibleDates.setTag(null);
        this.btnTooltipMultiSeg.setTag(null);
        this.btnTooltipSkyTeamBonus.setTag(null);
        this.constFrom.setTag(null);
        this.constTo.setTag(null);
        this.labelErrorLink.setTag(null);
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
        this.skyTeamBonusText.setTag(null);
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with just 0x200 and schedules the first
        // executeBindings. Every mask that pass reads from the snapshot includes 0x200, so the
        // first pass updates everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, because 0x200 alone already stands for every binding and any
        // other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, including a lone 0x200 after
        // invalidateAll. The lock matches the writers, all of which change mDirtyFlags under this
        // same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable ids 1 and 3; any other id reports that the variable does
        // not belong to this layout. A value of the wrong type for a known id throws
        // ClassCastException at the cast instead of returning false.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener before raising 0x80, so the next executeBindings, which copies
        // mClickListener into a local, sees the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of variable id 1, then schedules the pass that reattaches listeners
        // under mask 0x280.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.booking.BookingViewModel ViewModel) {
        // Raising 0x100 alone reruns every LiveData block, because each of their masks (0x303,
        // 0x302, 0x304, 0x30c, 0x310, 0x320, 0x340) contains 0x100. That rerun is how the new view
        // model's LiveData objects get registered in place of the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so these cases must stay in
        // step with ids 0 to 6 in executeBindings. A true result marks the binding dirty and leads
        // to a rebind; an unknown id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBonusFromAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBonusFromAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBonusToAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBonusToAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBonusFromDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBonusPassenger((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBonusToDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBonusFromAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonusFromAirportCode, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData observer reports. Any other id leaves
        // the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls inside 0x303 and 0x301, so it refreshes labelFromCode and
                    // recomputes the from-box description.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBonusFromAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonusFromAirportName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in both 0x302 and 0x303, so a name change refreshes labelFromName
                    // and also the from description, which contains the name.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBonusToAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonusToAirportName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls inside 0x304 and 0x30c, so it refreshes labelToName and the
                    // to-box description.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBonusToAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonusToAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in 0x30c and 0x308, refreshing the to description and
                    // labelToCode.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBonusFromDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonusFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x10, 0x20 and 0x40 each feed a single label (labelFromDate,
                    // passengerTotal, labelToDate) and no description.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBonusPassenger(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonusPassenger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBonusToDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonusToDate, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the flags inside the lock. A change that arrives while views
            // are being updated therefore sets a fresh bit and triggers another pass instead of
            // being lost. The rest of the method works only on the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a skipped block leaves its value unset. Each
        // view setter below is guarded by a mask that guarantees the block it reads from has run.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusFromAirportCode = null;
        java.lang.String viewModelBonusFromAirportCodeValue = null;
        boolean viewModelBonusFromAirportCodeEqualsFrom = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusFromAirportName = null;
        java.lang.String viewModelBonusFromAirportNameValue = null;
        // Read once, so every view in this pass gets the same listener instance even if
        // setClickListener runs at the same time.
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusToAirportName = null;
        java.lang.String viewModelBonusToAirportNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusToAirportCode = null;
        java.lang.String viewModelBonusToAirportCodeValue = null;
        boolean viewModelBonusToAirportCodeEqualsTo = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusFromDate = null;
        java.lang.String viewModelBonusFromDateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusPassenger = null;
        java.lang.String viewModelBonusPassengerValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusToDate = null;
        java.lang.String viewModelBonusToDateValue = null;
        com.obvazo.passenger.ui.booking.BookingViewModel viewModel = mViewModel;
        java.lang.String constFromContentDescription = null;
        java.lang.String constToContentDescription = null;

        // 0x37f is 0x200 plus 0x100 plus all seven LiveData bits. A change to clickListener alone
        // (0x80) skips every LiveData read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x303 = invalidate-all 0x200 + view model 0x100 + from name 0x2 + from code 0x1. The
            // name bit is included because the code's equality test selects which from description
            // is used, and that description also contains the name.
            if ((dirtyFlags & 0x303L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusFromAirportCode
                        viewModelBonusFromAirportCode = viewModel.getBonusFromAirportCode();
                    }
                    // Registers the current LiveData under local id 0, replacing any earlier
                    // registration, so its later changes arrive at onFieldChange case 0. The call
                    // is made even when the view model is null, in which case it passes null.
                    updateLiveDataRegistration(0, viewModelBonusFromAirportCode);


                    if (viewModelBonusFromAirportCode != null) {
                        // read viewModel.bonusFromAirportCode.getValue()
                        viewModelBonusFromAirportCodeValue = viewModelBonusFromAirportCode.getValue();
                    }


                    // A null value leaves the flag false, so a missing code takes the same path as
                    // any code other than "From".
                    if (viewModelBonusFromAirportCodeValue != null) {
                        // read viewModel.bonusFromAirportCode.getValue().equals("From")
                        viewModelBonusFromAirportCodeEqualsFrom = viewModelBonusFromAirportCodeValue.equals("From");
                    }
                    // Sets a derived bit in the local copy only: 0x800 when the code equals
                    // "From", 0x400 otherwise. Example: code "ABC" sets 0x400, which enables the
                    // block that builds the long description; code "From" sets 0x800, and the
                    // fixed short text is chosen below.
                    if((dirtyFlags & 0x303L) != 0) {
                        if(viewModelBonusFromAirportCodeEqualsFrom) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
            // Can run on its own when only 0x2 changed. labelFromName reads the value set here,
            // and so does the long from description when this block has run.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusFromAirportName
                        viewModelBonusFromAirportName = viewModel.getBonusFromAirportName();
                    }
                    updateLiveDataRegistration(1, viewModelBonusFromAirportName);


                    if (viewModelBonusFromAirportName != null) {
                        // read viewModel.bonusFromAirportName.getValue()
                        viewModelBonusFromAirportNameValue = viewModelBonusFromAirportName.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusToAirportName
                        viewModelBonusToAirportName = viewModel.getBonusToAirportName();
                    }
                    updateLiveDataRegistration(2, viewModelBonusToAirportName);


                    if (viewModelBonusToAirportName != null) {
                        // read viewModel.bonusToAirportName.getValue()
                        viewModelBonusToAirportNameValue = viewModelBonusToAirportName.getValue();
                    }
            }
            // 0x30c = 0x200 + 0x100 + to code 0x8 + to name 0x4, mirroring the from side with
            // local ids 3 and 2.
            if ((dirtyFlags & 0x30cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusToAirportCode
                        viewModelBonusToAirportCode = viewModel.getBonusToAirportCode();
                    }
                    updateLiveDataRegistration(3, viewModelBonusToAirportCode);


                    if (viewModelBonusToAirportCode != null) {
                        // read viewModel.bonusToAirportCode.getValue()
                        viewModelBonusToAirportCodeValue = viewModelBonusToAirportCode.getValue();
                    }


                    if (viewModelBonusToAirportCodeValue != null) {
                        // read viewModel.bonusToAirportCode.getValue().equals("To")
                        viewModelBonusToAirportCodeEqualsTo = viewModelBonusToAirportCodeValue.equals("To");
                    }
                    // Sets 0x2000 when the code equals "To" and 0x1000 otherwise, including when
                    // the code is null.
                    if((dirtyFlags & 0x30cL) != 0) {
                        if(viewModelBonusToAirportCodeEqualsTo) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }
            // The date and passenger blocks each test one LiveData bit plus 0x300 and read a value
            // used by a single label.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusFromDate
                        viewModelBonusFromDate = viewModel.getBonusFromDate();
                    }
                    updateLiveDataRegistration(4, viewModelBonusFromDate);


                    if (viewModelBonusFromDate != null) {
                        // read viewModel.bonusFromDate.getValue()
                        viewModelBonusFromDateValue = viewModelBonusFromDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusPassenger
                        viewModelBonusPassenger = viewModel.getBonusPassenger();
                    }
                    updateLiveDataRegistration(5, viewModelBonusPassenger);


                    if (viewModelBonusPassenger != null) {
                        // read viewModel.bonusPassenger.getValue()
                        viewModelBonusPassengerValue = viewModelBonusPassenger.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusToDate
                        viewModelBonusToDate = viewModel.getBonusToDate();
                    }
                    updateLiveDataRegistration(6, viewModelBonusToDate);


                    if (viewModelBonusToDate != null) {
                        // read viewModel.bonusToDate.getValue()
                        viewModelBonusToDateValue = viewModelBonusToDate.getValue();
                    }
            }
        }
        // Builds the long from description only when the code is not "From". The name is read and
        // registered again because this block can run without the 0x302 block: for example,
        // dirtyFlags 0x1 (only the code changed) passes 0x303 but not 0x302, leaving the name
        // unread.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusFromAirportName
                        viewModelBonusFromAirportName = viewModel.getBonusFromAirportName();
                    }
                    updateLiveDataRegistration(1, viewModelBonusFromAirportName);


                    // read constFrom.getResources().getString(R.string.A000004) + ", " + viewModel.bonusFromAirportCode.getValue() + " " + viewModel.bonusFromAirportName.getValue() + ", " + constFrom.getResources().getString(R.string.A000687)
                    constFromContentDescription = constFrom.getResources().getString(R.string.A000004) + ", " + viewModelBonusFromAirportCodeValue + " ";

                    if (viewModelBonusFromAirportName != null) {
                        // read viewModel.bonusFromAirportName.getValue()
                        viewModelBonusFromAirportNameValue = viewModelBonusFromAirportName.getValue();
                    }

                    // Appended in steps: resource A000004, ", ", the code, a space, the name, ",
                    // ", then resource A000687. Example: code ABC and name City give the A000004
                    // text followed by ", ABC City, " and the A000687 text.
                    constFromContentDescription = constFromContentDescription + viewModelBonusFromAirportNameValue;


                    constFromContentDescription = constFromContentDescription + ", ";


                    constFromContentDescription = constFromContentDescription + constFrom.getResources().getString(R.string.A000687);
        }
        // Mirrors the from side for the destination box, using resource A000005 and local id 2 for
        // the re-read name.
        if ((dirtyFlags & 0x1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusToAirportName
                        viewModelBonusToAirportName = viewModel.getBonusToAirportName();
                    }
                    updateLiveDataRegistration(2, viewModelBonusToAirportName);


                    // read constTo.getResources().getString(R.string.A000005) + ", " + viewModel.bonusToAirportCode.getValue() + " " + viewModel.bonusToAirportName.getValue() + ", " + constTo.getResources().getString(R.string.A000687)
                    constToContentDescription = constTo.getResources().getString(R.string.A000005) + ", " + viewModelBonusToAirportCodeValue + " ";

                    if (viewModelBonusToAirportName != null) {
                        // read viewModel.bonusToAirportName.getValue()
                        viewModelBonusToAirportNameValue = viewModelBonusToAirportName.getValue();
                    }

                    // The code value used here was computed in the 0x30c block, which always runs
                    // before this one because 0x1000 is only set there.
                    constToContentDescription = constToContentDescription + viewModelBonusToAirportNameValue;


                    constToContentDescription = constToContentDescription + ", ";


                    constToContentDescription = constToContentDescription + constTo.getResources().getString(R.string.A000687);
        }

        // Picks the final from description: with code "From" it is the fixed "From, " followed by
        // the A000004 and A000687 texts, otherwise the one built under 0x400. Outside 0x303 it
        // becomes null, but the setter further down is guarded by the same mask, so no view
        // receives that null.
        if ((dirtyFlags & 0x303L) != 0) {

                // read viewModel.bonusFromAirportCode.getValue().equals("From") ? "From, " + constFrom.getResources().getString(R.string.A000004) + ", " + constFrom.getResources().getString(R.string.A000687) : constFromContentDescription
                constFromContentDescription = ((viewModelBonusFromAirportCodeEqualsFrom) ? ("From, " + constFrom.getResources().getString(R.string.A000004) + ", " + constFrom.getResources().getString(R.string.A000687)) : constFromContentDescription);
        }
        else {
                constFromContentDescription = null;
        }
        // Same choice for the destination box, between the fixed "To, " text and the one built
        // under 0x1000.
        if ((dirtyFlags & 0x30cL) != 0) {

                // read viewModel.bonusToAirportCode.getValue().equals("To") ? "To, " + constTo.getResources().getString(R.string.A000005) + ", " + constTo.getResources().getString(R.string.A000687) : constToContentDescription
                constToContentDescription = ((viewModelBonusToAirportCodeEqualsTo) ? ("To, " + constTo.getResources().getString(R.string.A000005) + ", " + constTo.getResources().getString(R.string.A000687)) : constToContentDescription);
        }
        else {
                constToContentDescription = null;
        }


        // Runs only on the first pass or after invalidateAll, because these values depend on
        // nothing that the view model or listener supplies.
        if ((dirtyFlags & 0x200L) != 0) {

            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.boardingDateOverlay, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.labelErrorLink, true);
            // setContentDescription exists from API level 4, so the call is gated on the build SDK
            // version.
            if (getBuildSdkInt() >= 4) {

                this.multiSegText.setContentDescription(this.multiSegText.getResources().getString(R.string.W011039) + ", " + this.multiSegText.getResources().getString(R.string.A000687));
                this.skyTeamBonusText.setContentDescription(this.skyTeamBonusText.getResources().getString(R.string.W001587) + ", " + this.skyTeamBonusText.getResources().getString(R.string.A000687));
            }
        }
        // 0x280 = invalidate-all + clickListener. The same listener goes to every clickable view,
        // so the handler has to tell the views apart itself, for example by view id. Some views
        // receive it through setOnSingleClickListener from ViewExtensionsKt and others through
        // plain setOnClickListener. A null listener is passed through to all of them as is.
        if ((dirtyFlags & 0x280L) != 0) {

            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.boardingDateOverlay, clickListener);
            this.btnCloseFlexibleDatesInfo.setOnClickListener(clickListener);
            this.btnCloseInfo.setOnClickListener(clickListener);
            this.btnCloseSkyTeamBonusInfo.setOnClickListener(clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnLoad, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnLogin, clickListener);
            this.btnReverse.setOnClickListener(clickListener);
            this.btnTooltipFlexibleDates.setOnClickListener(clickListener);
            this.btnTooltipMultiSeg.setOnClickListener(clickListener);
            this.btnTooltipSkyTeamBonus.setOnClickListener(clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.constFrom, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.constTo, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.labelErrorLink, clickListener);
            this.lyRbOneway.setOnClickListener(clickListener);
            this.lyRbRound.setOnClickListener(clickListener);
            this.multiSegText.setOnClickListener(clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.passengerOverlay, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.seatOverlay, clickListener);
            this.skyTeamBonusText.setOnClickListener(clickListener);
        }
        // Applies the from description under 0x303, the same mask that selected it, so a value
        // left null by the else branch is never set.
        if ((dirtyFlags & 0x303L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.constFrom.setContentDescription(constFromContentDescription);
            }
        }
        // The to description follows the same rule with mask 0x30c.
        if ((dirtyFlags & 0x30cL) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.constTo.setContentDescription(constToContentDescription);
            }
        }
        // Uses 0x301, not 0x303, because the code text does not depend on the name; a name-only
        // change (0x2) leaves labelFromCode alone.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromCode, viewModelBonusFromAirportCodeValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromDate, viewModelBonusFromDateValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromName, viewModelBonusFromAirportNameValue);
        }
        // Likewise 0x308 leaves labelToCode untouched on a change to the to name alone (0x4).
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToCode, viewModelBonusToAirportCodeValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToDate, viewModelBonusToDateValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToName, viewModelBonusToAirportNameValue);
        }
        // Any null value read above, such as when the view model is null, is handed to the adapter
        // as is, leaving passengerTotal without a bound string.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerTotal, viewModelBonusPassengerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L - 0x40L: viewModel LiveData fields (fromAirportCode, fromAirportName, toAirportName, toAirportCode, fromDate, passenger, toDate)
        0x80L: clickListener
        0x100L: viewModel
        0x200L: invalidate all
        0x400L / 0x800L: viewModel.bonusFromAirportCode.getValue().equals("From") false / true
        0x1000L / 0x2000L: viewModel.bonusToAirportCode.getValue().equals("To") false / true
    flag mapping end*/
}
