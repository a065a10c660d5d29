/*
 * Binds a booking screen's views to a BookingViewModel and one shared click listener, keeping the
 * departure and arrival airport labels and the content descriptions of the two airport rows in
 * step with four LiveData<String> values. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, clears them, reads
 * only the values the set bits cover and writes only the views that depend on them. Bits 0–3 track
 * the four LiveData fields, bit 4 the listener, bit 5 the view model and bit 6 a full refresh,
 * while bits 7–8 record which branch the arrival description takes.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

/**
 * Concrete binding whose constructor maps a 29-slot view array onto the base class fields; the
 * unchecked suppression covers the MutableLiveData<String> casts in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentBookingLowestBindingImpl extends FragmentBookingLowestBinding {

    /**
     * With no included layouts, mapBindings fills the array only from tagged views and from the id
     * table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each untagged view id to its slot in the bindings array. Slots 13 to 28 are filled from
     * this table, while slots 0 to 12 are views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.const_error, 13);
        sViewsWithIds.put(R.id.imageView11, 14);
        sViewsWithIds.put(R.id.label_error, 15);
        sViewsWithIds.put(R.id.constraintLayout23, 16);
        sViewsWithIds.put(R.id.rd_twoway, 17);
        sViewsWithIds.put(R.id.textView56, 18);
        sViewsWithIds.put(R.id.rd_oneway, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.ly_error_fromto, 21);
        sViewsWithIds.put(R.id.imageView, 22);
        sViewsWithIds.put(R.id.label_error_fromto, 23);
        sViewsWithIds.put(R.id.textView21, 24);
        sViewsWithIds.put(R.id.label_day, 25);
        sViewsWithIds.put(R.id.textView40, 26);
        sViewsWithIds.put(R.id.spinner_seat, 27);
        sViewsWithIds.put(R.id.imageView18, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root and returns 29 slots, one for each index 0–28
     * used below, before the private constructor casts them.
     */
    public FragmentBookingLowestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of LiveData slots that updateLiveDataRegistration may
     * use (0–3), matching the cases in onFieldChange. Each cast assumes the layout puts a view of
     * that type at that index; a mismatch throws ClassCastException here.
     */
    private FragmentBookingLowestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[20]
            );
        // Only slots 0–12 are tagged views, which is why only these views appear in this block.
        // Each one has its binding tag cleared once it has been mapped to a field.
        this.btnLoad.setTag(null);
        this.btnReverse.setTag(null);
        this.labelDayOverlay.setTag(null);
        this.labelFromCode.setTag(null);
        this.labelFromName.setTag(null);
        this.labelToCode.setTag(null);
        this.labelToName.setTag(null);
        this.lyFrom.setTag(null);
        this.lyOneway.setTag(null);
        this.lyTo.setTag(null);
        this.lyTwoway.setTag(null);
        // Slot 0 is the ScrollView at the layout root. It is kept only in this class because the
        // base constructor takes no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.seatOverlay.setTag(null);
        // Stores this binding on root so that lookups from the root view find it. invalidateAll
        // must come after every field is assigned, because the rebind it requests reads them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40 alone. Every top-level mask in executeBindings except
     * the derived 0x80 contains 0x40, so one pass rewrites all bound views, including the
     * button-role calls that no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings. That method clears the
     * field at its start, so this turns false as soon as a pass begins.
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
     * Dispatches by variable id: 1 goes to the click listener and 3 to the view model. Any other
     * id is ignored and reported with false, so the caller learns this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Bit 0x10 limits the next pass to rewiring the six clickable views. notifyPropertyChanged(1)
     * tells observers of this binding that variable 1 changed, and requestRebind schedules
     * executeBindings rather than running it at once.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes the next pass call all four LiveData getters again on the new model and move
     * the observers in slots 0–3 onto what they return. A null model registers null in every slot
     * and passes null values on to the views.
     */
    public void setViewModel(@Nullable com.obvazo.passenger.ui.booking.BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under slot 0–3 emits. The slot number chooses which bit to
     * set, and the return value says whether a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLowestToAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLowestToAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLowestFromAirportCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLowestFromAirportName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1. The LiveData
     * argument itself is not read, because executeBindings fetches it again from the view model.
     */
    private boolean onChangeViewModelLowestToAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLowestToAirportName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2. A change to the arrival code also reruns the "To" check and
     * rebuilds the lyTo description, because 0x2 lies inside mask 0x63.
     */
    private boolean onChangeViewModelLowestToAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLowestToAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x8 both fall inside mask 0x6c, so a change to either departure value rebuilds
     * fromDescription from both values.
     */
    private boolean onChangeViewModelLowestFromAirportCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLowestFromAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowestFromAirportName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLowestFromAirportName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the snapshotted bits into view writes in three phases. First it reads the LiveData
     * values that the set bits need and re-registers their observers, then it derives the two
     * content descriptions, and finally it writes each view only when a bit that view depends on
     * is in the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while this method runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLowestToAirportCodeViewModelLowestToAirportCode = null;
        // Locals start as null or false, and any read that does not run leaves its local at that
        // value; the write blocks below use the same masks as the reads, so they never act on an
        // unread value.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelLowestFromAirportCodeAndroidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportCode = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportNameViewModelLowestFromAirportName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLowestToAirportName1 = null;
        com.obvazo.passenger.ui.booking.BookingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLowestToAirportCode1 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLowestToAirportNameViewModelLowestToAirportName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLowestFromAirportCode1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLowestFromAirportName1 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportCodeViewModelLowestFromAirportCode = null;
        java.lang.String toDescription = null;
        boolean viewModelLowestToAirportCodeViewModelLowestToAirportCodeGetValueToEquals = false;
        java.lang.String fromDescription = null;
        java.lang.String toNameAndToCodeStartsWithToDescription = null;

        // Mask 0x6f covers the four LiveData bits, the view model and a full refresh, so a
        // listener-only change (0x10) skips all value reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Registering slot 0 every time keeps the observer on whatever LiveData the getter
            // currently returns. When the model or the getter gives null, the slot is registered
            // with null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowestToAirportName
                        viewModelLowestToAirportName1 = viewModel.getLowestToAirportName();
                    }
                    // Slot number 0 must match case 0 in onFieldChange, which maps it back to bit
                    // 0x1.
                    updateLiveDataRegistration(0, viewModelLowestToAirportName1);


                    if (viewModelLowestToAirportName1 != null) {
                        // read viewModel.lowestToAirportName.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLowestToAirportNameViewModelLowestToAirportName = viewModelLowestToAirportName1.getValue();
                    }
            }
            // Mask 0x63 also includes the arrival name bit, because the arrival description joins
            // code and name. The equals("To") test below treats a null code as not equal.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowestToAirportCode
                        viewModelLowestToAirportCode1 = viewModel.getLowestToAirportCode();
                    }
                    updateLiveDataRegistration(1, viewModelLowestToAirportCode1);


                    if (viewModelLowestToAirportCode1 != null) {
                        // read viewModel.lowestToAirportCode.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLowestToAirportCodeViewModelLowestToAirportCode = viewModelLowestToAirportCode1.getValue();
                    }


                    // read viewModel.lowestToAirportCode.getValue().equals("To")
                    viewModelLowestToAirportCodeViewModelLowestToAirportCodeGetValueToEquals = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLowestToAirportCodeViewModelLowestToAirportCode) != null) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelLowestToAirportCodeViewModelLowestToAirportCode.equals("To")) : false;
                // Stores the result as a derived bit in the local copy only: 0x100 when the code
                // equals "To", 0x80 otherwise. The 0x80 block then builds the code-plus-name text
                // only when it will actually be shown.
                if((dirtyFlags & 0x63L) != 0) {
                    if(viewModelLowestToAirportCodeViewModelLowestToAirportCodeGetValueToEquals) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Both departure values are fetched together because the description needs both. A
            // null code or name is joined by Java string concatenation as the text null.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowestFromAirportCode
                        viewModelLowestFromAirportCode1 = viewModel.getLowestFromAirportCode();
                        // read viewModel.lowestFromAirportName
                        viewModelLowestFromAirportName1 = viewModel.getLowestFromAirportName();
                    }
                    // Slots 2 and 3 match cases 2 and 3 in onFieldChange, which set 0x4 and 0x8.
                    updateLiveDataRegistration(2, viewModelLowestFromAirportCode1);
                    updateLiveDataRegistration(3, viewModelLowestFromAirportName1);


                    if (viewModelLowestFromAirportCode1 != null) {
                        // read viewModel.lowestFromAirportCode.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportCodeViewModelLowestFromAirportCode = viewModelLowestFromAirportCode1.getValue();
                    }
                    if (viewModelLowestFromAirportName1 != null) {
                        // read viewModel.lowestFromAirportName.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportNameViewModelLowestFromAirportName = viewModelLowestFromAirportName1.getValue();
                    }


                    // read (lyFrom.getResources().getString(com.obvazo.passenger.R.string.A000004) + ", ") + viewModel.lowestFromAirportCode.getValue()
                    viewModelLowestFromAirportCodeAndroidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportCode = (lyFrom.getResources().getString(R.string.A000004) + ", ") + (androidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportCodeViewModelLowestFromAirportCode);


                    // Worked case: if A000004 resolves to S, the code is "ABC" and the name is
                    // "Alpha", fromDescription becomes "S, ABC Alpha".
                    viewModelLowestFromAirportCodeAndroidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportCode = (viewModelLowestFromAirportCodeAndroidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportCode) + (" ");
                    // read ((lyFrom.getResources().getString(com.obvazo.passenger.R.string.A000004) + ", ") + viewModel.lowestFromAirportCode.getValue() + " ") + viewModel.lowestFromAirportName.getValue()
                    fromDescription = (viewModelLowestFromAirportCodeAndroidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportCode) + (androidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportNameViewModelLowestFromAirportName);
            }
        }
        // The arrival name is read again here because this block can run when only 0x2 was dirty,
        // and in that case the 0x61 block above did not fetch it. Registering slot 0 again targets
        // the same LiveData.
        if ((dirtyFlags & 0x80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.lowestToAirportName
                    viewModelLowestToAirportName1 = viewModel.getLowestToAirportName();
                }
            updateLiveDataRegistration(0, viewModelLowestToAirportName1);


                if (viewModelLowestToAirportName1 != null) {
                    // read viewModel.lowestToAirportName.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLowestToAirportNameViewModelLowestToAirportName = viewModelLowestToAirportName1.getValue();
                }
                // read viewModel.lowestToAirportCode.getValue() + " " + viewModel.lowestToAirportName.getValue()
                toDescription = (androidxDatabindingViewDataBindingSafeUnboxViewModelLowestToAirportCodeViewModelLowestToAirportCode + " ") + (androidxDatabindingViewDataBindingSafeUnboxViewModelLowestToAirportNameViewModelLowestToAirportName);
        }
        // Worked case: the code "To" gives only the A000005 text followed by ", ". The code "ABC"
        // with the name "Alpha" gives that text, then ", ", then "ABC Alpha".
        if ((dirtyFlags & 0x63L) != 0) {

                // read viewModel.lowestToAirportCode.getValue().equals("To") ? "" : viewModel.lowestToAirportCode.getValue() + " " + viewModel.lowestToAirportName.getValue()
                toNameAndToCodeStartsWithToDescription = ((viewModelLowestToAirportCodeViewModelLowestToAirportCodeGetValueToEquals) ? ("") : (toDescription));


                // read (lyTo.getResources().getString(com.obvazo.passenger.R.string.A000005) + ", ") + (viewModel.lowestToAirportCode.getValue().equals("To") ? "" : viewModel.lowestToAirportCode.getValue() + " " + viewModel.lowestToAirportName.getValue())
                toNameAndToCodeStartsWithToDescription = (lyTo.getResources().getString(R.string.A000005) + ", ") + (toNameAndToCodeStartsWithToDescription);
        }
        // Mask 0x50 is the listener bit plus a full refresh. btnLoad, lyFrom and lyTo go through
        // setOnSingleClickListener, while btnReverse, lyOneway and lyTwoway get the listener
        // directly; a null listener is passed on unchanged.
        if ((dirtyFlags & 0x50L) != 0) {

            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnLoad, clickListener);
            this.btnReverse.setOnClickListener(clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.lyFrom, clickListener);
            this.lyOneway.setOnClickListener(clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.lyTo, clickListener);
            this.lyTwoway.setOnClickListener(clickListener);
        }
        // Runs only on a full refresh, because the button-role argument is the constant true.
        if ((dirtyFlags & 0x40L) != 0) {

            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.labelDayOverlay, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.lyFrom, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.lyTo, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.seatOverlay, true);
        }
        // Each label has its own mask, so a single LiveData change rewrites only its label: 0x64
        // for the departure code, 0x68 for the departure name, 0x62 for the arrival code and 0x61
        // for the arrival name. Each mask also includes 0x20 and 0x40.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromCode, androidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportCodeViewModelLowestFromAirportCode);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFromName, androidxDatabindingViewDataBindingSafeUnboxViewModelLowestFromAirportNameViewModelLowestFromAirportName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToCode, androidxDatabindingViewDataBindingSafeUnboxViewModelLowestToAirportCodeViewModelLowestToAirportCode);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelToName, androidxDatabindingViewDataBindingSafeUnboxViewModelLowestToAirportNameViewModelLowestToAirportName);
        }
        // setContentDescription needs API level 4, hence the runtime check. Mask 0x6c matches the
        // block that built fromDescription, so the value written here was always computed in this
        // pass.
        if ((dirtyFlags & 0x6cL) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.lyFrom.setContentDescription(fromDescription);
            }
        }
        // Uses the same 0x63 mask as the derivation block, so lyTo's description follows changes
        // to the arrival code, the arrival name, the model or a full refresh.
        if ((dirtyFlags & 0x63L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.lyTo.setContentDescription(toNameAndToCodeStartsWithToDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lowestToAirportName
        flag 1 (0x2L): viewModel.lowestToAirportCode
        flag 2 (0x4L): viewModel.lowestFromAirportCode
        flag 3 (0x8L): viewModel.lowestFromAirportName
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.lowestToAirportCode.getValue().equals("To") ? "" : viewModel.lowestToAirportCode.getValue() + " " + viewModel.lowestToAirportName.getValue()
        flag 8 (0x100L): viewModel.lowestToAirportCode.getValue().equals("To") ? "" : viewModel.lowestToAirportCode.getValue() + " " + viewModel.lowestToAirportName.getValue()
    flag mapping end*/
}
