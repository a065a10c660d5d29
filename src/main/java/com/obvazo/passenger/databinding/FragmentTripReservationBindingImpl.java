/*
 * Binds a TripViewModel to the trip reservation layout: three string LiveData values from the
 * model fill the first-name, family-name and date views, and a separate pass sets accessibility
 * roles and descriptions. mapBindings collects the layout's views into a 38-slot array, and the
 * private constructor hands that array to the superclass. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, invalidateAll and the LiveData callbacks reached through
 * onFieldChange. requestRebind then schedules executeBindings, which takes and clears the bits and
 * refreshes only the views whose bits were set.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

public class FragmentTripReservationBindingImpl extends FragmentTripReservationBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0 to 7 are not listed because
        // mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 8);
        sViewsWithIds.put(R.id.constraintLayout35, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.btn_close, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.icon_scan, 14);
        sViewsWithIds.put(R.id.tv_scan, 15);
        sViewsWithIds.put(R.id.layout_error, 16);
        sViewsWithIds.put(R.id.imageView11, 17);
        sViewsWithIds.put(R.id.label_error, 18);
        sViewsWithIds.put(R.id.constraintLayout36, 19);
        sViewsWithIds.put(R.id.textView15, 20);
        sViewsWithIds.put(R.id.textView54, 21);
        sViewsWithIds.put(R.id.ly_calendar, 22);
        sViewsWithIds.put(R.id.img_calendar, 23);
        sViewsWithIds.put(R.id.layout_error_date, 24);
        sViewsWithIds.put(R.id.textView55, 25);
        sViewsWithIds.put(R.id.layout_error_familyName, 26);
        sViewsWithIds.put(R.id.textView57, 27);
        sViewsWithIds.put(R.id.layout_error_Name, 28);
        sViewsWithIds.put(R.id.image_info, 29);
        sViewsWithIds.put(R.id.ly_add_triplist, 30);
        sViewsWithIds.put(R.id.cb_add_triplist, 31);
        sViewsWithIds.put(R.id.ly_terms, 32);
        sViewsWithIds.put(R.id.cb_terms_first, 33);
        sViewsWithIds.put(R.id.terms_unchecked_msg, 34);
        sViewsWithIds.put(R.id.btn_get, 35);
        sViewsWithIds.put(R.id.progressBar, 36);
        sViewsWithIds.put(R.id.loading_ani, 37);
    }

    public FragmentTripReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 38 must cover the highest slot used, which is 37. mapBindings fills each slot with
        // the view it finds for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentTripReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields and matches the LiveData IDs 0 to 2
        // handled in onFieldChange. Each slot is cast to the view type declared for it.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ScrollView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the binding tags that let mapBindings find these views, so the tags can be used
        // again once the views are in their slots.
        this.btnScan.setTag(null);
        this.inputFamilyName.setTag(null);
        this.inputName.setTag(null);
        this.inputNumber.setTag(null);
        this.labelDate.setTag(null);
        this.labelDateNo.setTag(null);
        this.layoutErrorNumber.setTag(null);
        this.lyTripReservation.setTag(null);
        // Links this binding to the root view, so a later bind or lookup on the same root returns
        // this instance.
        setRootTag(root);
        // Schedules the first binding pass. Until it runs, the views show only what the layout
        // itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set. Every mask in executeBindings includes 0x10, so the next pass
                // reloads all three strings and also runs the accessibility setup, which nothing
                // else triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a change has been flagged that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((TripViewModel) variable);
        }
        else {
            // Any other ID is reported as not set, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TripViewModel ViewModel) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three read masks of executeBindings. Replacing or clearing the model
            // therefore re-registers and re-reads every LiveData; with a null model all three
            // views get null text.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's viewModel property, which has ID 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local IDs 0, 1 and 2 are the slots passed to updateLiveDataRegistration in
        // executeBindings, and each case turns a value change into its dirty bit. Returning true
        // makes the base class request a rebind; an unknown ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReservationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReservationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReservationLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReservationName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReservationName, int fieldId) {
        // Only BR._all counts as a change. Any other field ID leaves the flags alone and returns
        // false.
        if (fieldId == com.obvazo.passenger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReservationDate, int fieldId) {
        // Follows the same pattern for the date value and sets bit 1.
        if (fieldId == com.obvazo.passenger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReservationLastName, int fieldId) {
        // Follows the same pattern for the family-name value and sets bit 2.
        if (fieldId == com.obvazo.passenger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock. A change that arrives while views are being
        // updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReservationNameGetValue = null;
        java.lang.String viewModelReservationDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReservationName = null;
        java.lang.String viewModelReservationLastNameGetValue = null;
        TripViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReservationDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReservationLastName = null;

        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines bits 4, 3 and 0: a full invalidate, a new model, or a change to the
            // name LiveData. For example, a name change alone sets 0x1, which matches this mask
            // but not 0x1a or 0x1c, so only the name view is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reservationName
                        viewModelReservationName = viewModel.getReservationName();
                    }
                    // This runs even when the LiveData is null, so the observer in slot 0 moves to
                    // the current LiveData or is dropped when there is none. Without it, an old
                    // model's LiveData could keep setting bit 0.
                    updateLiveDataRegistration(0, viewModelReservationName);


                    // A null model or null LiveData leaves the value null, and the view is then
                    // given null text.
                    if (viewModelReservationName != null) {
                        // read viewModel.reservationName.getValue()
                        viewModelReservationNameGetValue = viewModelReservationName.getValue();
                    }
            }
            // 0x1a combines bits 4, 3 and 1: a full invalidate, a new model, or a date change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reservationDate
                        viewModelReservationDate = viewModel.getReservationDate();
                    }
                    // Re-registers slot 1 in the same way as slot 0 for the name.
                    updateLiveDataRegistration(1, viewModelReservationDate);


                    if (viewModelReservationDate != null) {
                        // read viewModel.reservationDate.getValue()
                        viewModelReservationDateGetValue = viewModelReservationDate.getValue();
                    }
            }
            // 0x1c combines bits 4, 3 and 2: a full invalidate, a new model, or a family-name
            // change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reservationLastName
                        viewModelReservationLastName = viewModel.getReservationLastName();
                    }
                    updateLiveDataRegistration(2, viewModelReservationLastName);


                    if (viewModelReservationLastName != null) {
                        // read viewModel.reservationLastName.getValue()
                        viewModelReservationLastNameGetValue = viewModelReservationLastName.getValue();
                    }
            }
        }
        // Only invalidateAll sets bit 4, so these accessibility settings are applied once per full
        // invalidation and are not repeated on ordinary value changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Marks the scan area as a button and builds its description from its child views. The
            // number input is passed false for the same helper.
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnScan, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.btnScan, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.inputNumber, false);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.labelDate, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.labelDateNo, true);
            if (getBuildSdkInt() >= 4) {
                // The description joins the three string resources in the order shown.
                this.layoutErrorNumber.setContentDescription(this.layoutErrorNumber.getResources().getString(R.string.W003639)+this.layoutErrorNumber.getResources().getString(R.string.blankness)+this.layoutErrorNumber.getResources().getString(R.string.W000012));
            }
        }
        // Views are written only after all reads are done, using the same masks, so each view is
        // touched only when its own value or the model changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFamilyName, viewModelReservationLastNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, viewModelReservationNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDate, viewModelReservationDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reservationName
        flag 1 (0x2L): viewModel.reservationDate
        flag 2 (0x4L): viewModel.reservationLastName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
